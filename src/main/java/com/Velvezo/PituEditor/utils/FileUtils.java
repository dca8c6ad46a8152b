/*
 * Static helpers for files under the LoveBlur/ folder at the external storage root, plus
 * sourceImage, the one bitmap handed from the frame step to the editor. folder only builds paths
 * and creates nothing, while extract and saveToGallery create the folders they write into.
 */
package com.Velvezo.PituEditor.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's folder in external storage: Frames/ for frames, Gallery/ for saved work.
 */
public class FileUtils {
    /**
     * Ends in a slash, so folder("Gallery") gives LoveBlur/Gallery.
     */
    public static final String appFolder = "LoveBlur/";

    /** The composed picture that the editor starts from. */
    public static Bitmap sourceImage;

    /** A folder under LoveBlur/, such as "Gallery" or "Frames/<name>". */
    public static File folder(String name) {
        return new File(Environment.getExternalStorageDirectory(), appFolder + name);
    }

    /** Whether fileName is in the frame's folder, LoveBlur/Frames/frameName/. */
    public static boolean fileExists(String frameName, String fileName) {
        return new File(folder("Frames/" + frameName), fileName).exists();
    }

    /** Unzips archive into the folder destination. */
    public static void extract(File archive, String destination) throws IOException {
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            // Directory entries only create folders; file entries create their parent folder
            // first, since a zip may list a file before its folder's entry or without one.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File target = new File(destination, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    // Copies in 8 KB chunks until read reports the end of the entry; an existing
                    // file with the same name is overwritten.
                    for (int read; (read = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /** Saves the picture as a PNG in LoveBlur/Gallery and gives its Uri. */
    public static Uri saveToGallery(Bitmap picture) throws IOException {
        File gallery = folder("Gallery");
        gallery.mkdirs();
        // The name carries the current time in milliseconds, so successive saves get separate
        // files.
        File file = new File(gallery, "PituEditor_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
