/*
 * Robolectric tests of the gallery screen. The first writes two small PNGs into LoveBlur/Gallery
 * and checks that both are listed. It then checks that tapping the second opens FinalImageAct with
 * that file's Uri, and that FinalImageAct actually shows a picture. The second test checks that an
 * empty gallery shows the empty view, that tapping it leads to MainAct, and that back finishes the
 * screen.
 */
package com.Velvezo.PituEditor.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Velvezo.PituEditor.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** My Work lists LoveBlur/Gallery and opens a tapped picture in FinalImageAct. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    @Test
    public void listsSavedWorkAndOpensTheTappedPicture() throws Exception {
        // The same folder that FileUtils.folder("Gallery") gives, under Robolectric's external
        // storage.
        File gallery = new File(Environment.getExternalStorageDirectory(), "LoveBlur/Gallery");
        gallery.mkdirs();
        for (String name : new String[] {"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(gallery, name))) {
                // Any decodable 8x8 PNG will do; the pixel content is never checked.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        GalleryView view = Robolectric.buildActivity(GalleryView.class).setup().get();
        // Lets queued main-thread work finish, so the grid has bound its items before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = view.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.LL_NoDataFound).getVisibility());
        // Position 1 is the second item; its holder must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(view).getNextStartedActivity();
        assertEquals(view.items.get(1).uri, open.getParcelableExtra("FinalURI"));
        // Feeds the captured intent straight into FinalImageAct, so this checks both ends of the
        // "FinalURI" hand-off.
        FinalImageAct shown = Robolectric.buildActivity(FinalImageAct.class, open).setup().get();
        ViewGroup content = shown.findViewById(android.R.id.content);
        // The image view is the content's only child; a non-null drawable means the file Uri
        // decoded.
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
    }

    @Test
    public void emptyGalleryShowsTheEmptyViewThatLeadsHome() {
        // No files are written here, so the adapter is empty and the empty view must show.
        GalleryView view = Robolectric.buildActivity(GalleryView.class).setup().get();
        View empty = view.findViewById(R.id.LL_NoDataFound);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();
        assertEquals(MainAct.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        view.onBackPressed();
        assertTrue(view.isFinishing());
    }
}
