/*
 * Robolectric tests that open Main2Act on a picked photo and walk it through frame choice,
 * colours, the editor fragment and saving. Before each test a 60×60 gray PNG is written to
 * external storage, MainAct hands its uri to Main2Act.start, and Main2Act is built from the intent
 * that call started. NATIVE graphics mode gives bitmaps real pixels, which every pixel check
 * relies on. The helpers click a view and then advance the main looper by one second, and toEditor
 * taps next to reach the EditorFragment that most tests start from.
 */
package com.Velvezo.PituEditor.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.activities.Main2Act;
import com.Velvezo.PituEditor.activities.MainAct;
import com.Velvezo.PituEditor.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Main2Act from a picked photo, through frames and colours to the editor and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * This is Robolectric's external storage root, and the tests below show the code reading
     * frames from LoveBlur/Frames/<name> and saving pictures to LoveBlur/Gallery under it.
     */
    final File storage = Environment.getExternalStorageDirectory();
    ActivityController<Main2Act> screen;
    Main2Act main2;

    @Before
    public void openPhoto() throws Exception {
        File photo = new File(storage, "photo.png");
        Bitmap gray = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        gray.eraseColor(Color.GRAY);
        save(gray, photo);
        MainAct home = Robolectric.buildActivity(MainAct.class).setup().get();
        Main2Act.start(home, Uri.fromFile(photo));
        // Building from the intent that Main2Act.start started gives the activity the photo
        // exactly as the app passes it.
        screen = Robolectric.buildActivity(Main2Act.class, shadowOf(home).getNextStartedActivity()).setup();
        main2 = screen.get();
        idle();
    }

    static void save(Bitmap picture, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void idle() {
        // idleFor moves the looper clock forward one second and runs every task due by then, so
        // posts delayed by up to a second also finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    <T extends View> T view(int id) {
        return main2.findViewById(id);
    }

    void tap(int id) {
        view(id).performClick();
        idle();
    }

    void tapFrame(int position) {
        ((RecyclerView) view(R.id.frameList)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    EditorFragment toEditor() {
        tap(R.id.nextButton);
        // The cast throws ClassCastException if next leaves anything other than EditorFragment in
        // the container.
        return (EditorFragment) main2.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    @Test
    public void frameOnDiskIsDrawnOverThePhoto() throws Exception {
        // Frame 0 reads Hearts/1.png. With that file already on disk, the tap applies it without a
        // download, hides the frame list and shows the colour panel.
        save(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), new File(storage, "LoveBlur/Frames/Hearts/1.png"));
        tapFrame(0);
        assertNotNull(((ImageView) view(R.id.frame)).getDrawable());
        assertEquals(View.GONE, view(R.id.frameList).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.colorPanel).getVisibility());
    }

    @Test
    public void missingFramesAreFetchedOneAfterAnother() throws Exception {
        tapFrame(1);
        tapFrame(2);
        ColorPaletteFragment.DownloadListAdapter frames =
                (ColorPaletteFragment.DownloadListAdapter) ((RecyclerView) view(R.id.frameList)).getAdapter();
        // Both missing frames are queued in tap order, yet only one request goes out, because
        // downloads run one after another.
        assertEquals(Arrays.asList(1, 2), frames.pendingPositions);
        DownloadManager manager = (DownloadManager) main2.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(frames.downloadId);
        // Position 1 fetches Roses.zip, named after its frame folder.
        assertEquals("http://localhost:8080/frames/Roses.zip", shadowOf(request).getUri().toString());
        // The test writes the archive at the request's destination itself, holding Roses/1.png, as
        // the downloaded content.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(shadowOf(request).getDestination().getPath()))) {
            zip.putNextEntry(new ZipEntry("Roses/1.png"));
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        finish(frames, DownloadManager.STATUS_SUCCESSFUL);
        // Success unpacks into the Roses folder, drops position 1 from the queue and requests
        // position 2, which brings the count to 2.
        assertTrue(FileUtils.fileExists("Roses", "1.png"));
        assertEquals(Arrays.asList(2), frames.pendingPositions);
        assertEquals(2, shadowOf(manager).getRequestCount());
        // No archive came for Stars, so its extraction throws: the queue still moves on.
        finish(frames, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(Arrays.asList(), frames.pendingPositions);
        tapFrame(3);
        assertEquals(3, shadowOf(manager).getRequestCount());
        // Once the queue is empty, tapping frame 3 starts a third request. Its failure shows a
        // message, leaves the queue empty and clears the downloading flag.
        finish(frames, DownloadManager.STATUS_FAILED);
        assertEquals("Download failed", ((TextView) view(R.id.progressDisplay)).getText().toString());
        assertEquals(Arrays.asList(), frames.pendingPositions);
        assertFalse(frames.downloading);
    }

    void finish(ColorPaletteFragment.DownloadListAdapter frames, int status) {
        DownloadManager manager = (DownloadManager) main2.getSystemService(Context.DOWNLOAD_SERVICE);
        // The status is set before the broadcast so the receiver can read it. The intent carries
        // no EXTRA_DOWNLOAD_ID, so the adapter's own downloadId picks the request.
        shadowOf(shadowOf(manager).getRequest(frames.downloadId)).setStatus(status);
        main2.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
    }

    @Test
    public void onePickerPreviewsTheOtherColoursTheBackground() {
        tap(R.id.previewColor);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker lists eight named colours, and item 2 is red. A tap reports the colour
        // straight to the colour-selected listener, so the preview changes before any button is
        // pressed.
        shadowOf(picker).clickOnItem(2);
        assertEquals(Color.RED, ((ColorDrawable) view(R.id.colorPreview).getBackground()).getColor());
        // The negative button closes the preview picker without applying anything.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        tap(R.id.applyColor);
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 4 is blue. The positive button passes it on, which colours the picture background
        // while the preview stays red, so the two pickers are independent.
        shadowOf(picker).clickOnItem(4);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Color.BLUE, ((ColorDrawable) view(R.id.picture).getBackground()).getColor());
        assertEquals(Color.RED, ((ColorDrawable) view(R.id.colorPreview).getBackground()).getColor());
    }

    @Test
    public void nextComposesThePictureForTheEditor() {
        // Sets the background colour directly, with no picker.
        ColorPaletteFragment.applyColor(Color.BLUE);
        EditorFragment editor = toEditor();
        Bitmap source = FileUtils.sourceImage;
        // Pixel (1,1) shows the background colour while the centre keeps the gray photo, so the
        // photo is composed over the background.
        assertEquals(Color.BLUE, source.getPixel(1, 1));
        assertEquals(Color.GRAY, source.getPixel(source.getWidth() / 2, source.getHeight() / 2));
        assertNotNull(editor.photoView.getRendered());
        // recreate destroys and rebuilds the activity, and the fragment manager must restore
        // EditorFragment.
        main2 = screen.recreate().get();
        assertTrue(main2.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof EditorFragment);
    }

    int centre(EditorFragment editor) {
        Bitmap shown = editor.photoView.getRendered();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void pickingAFilterRendersThroughItsLut() {
        EditorFragment editor = toEditor();
        int before = centre(editor);
        tap(R.id.filtersButton);
        ((ViewGroup) ((ViewGroup) view(R.id.filterStrip)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, editor.selectedIndex);
        // Only the direction of change at the gray centre is checked, not exact values.
        assertTrue(Color.red(centre(editor)) > Color.red(before));
        assertTrue(Color.blue(centre(editor)) < Color.blue(before));
    }

    @Test
    public void adjustmentsRenderAgain() {
        EditorFragment editor = toEditor();
        Bitmap shown = editor.photoView.getRendered();
        assertTrue(Color.red(shown.getPixel(0, 0)) < 255);
        int before = centre(editor);
        SeekBar brightness = view(R.id.brightnessBar);
        // The listener is called directly with fromUser true, as a drag would do. A value of 80
        // against the default of 50 must brighten the centre.
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 80, true);
        assertEquals(80, editor.brightness);
        assertTrue(Color.green(centre(editor)) > Color.green(before));
    }

    @Test
    public void menusOpenWithTheFadeAndCloseOnBackOrNext() {
        toEditor();
        tap(R.id.filtersButton);
        assertEquals(1, EditorFragment.selectedMenu);
        assertEquals(View.VISIBLE, view(R.id.filterStrip).getVisibility());
        assertEquals(View.GONE, view(R.id.menuBar).getVisibility());
        assertEquals(200, Color.red(((BitmapDrawable) EditorFragment.nextButton.getDrawable()).getBitmap().getPixel(8, 20)));
        // Back inside an open menu closes it and returns selectedMenu to 0 instead of leaving the
        // activity.
        main2.onBackPressed();
        idle();
        assertEquals(0, EditorFragment.selectedMenu);
        assertEquals(View.GONE, view(R.id.filterStrip).getVisibility());
        tap(R.id.adjustButton);
        assertEquals(View.VISIBLE, view(R.id.adjustPanel).getVisibility());
        // Next inside an open menu only closes it and brings back the menu bar, without saving.
        tap(R.id.nextButton);
        assertEquals(0, EditorFragment.selectedMenu);
        assertEquals(View.VISIBLE, view(R.id.menuBar).getVisibility());
        assertFalse(main2.isFinishing());
    }

    @Test
    public void resetAsksThenRestoresTheDefaults() {
        EditorFragment editor = toEditor();
        int original = centre(editor);
        editor.selectedIndex = 3;
        editor.brightness = 90;
        // applyValues renders the edits set directly above, so reset has something to undo.
        editor.applyValues();
        tap(R.id.resetButton);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        assertEquals(90, editor.brightness);
        tap(R.id.resetButton);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertEquals(0, editor.selectedIndex);
        assertEquals(50, editor.brightness);
        assertEquals(50, ((SeekBar) view(R.id.brightnessBar)).getProgress());
        // The defaults render the same centre pixel as before any edit, so index 0 and brightness
        // 50 leave the photo unchanged.
        assertEquals(original, centre(editor));
    }

    @Test
    public void nextSavesIntoTheGalleryAndShowsTheResult() {
        toEditor();
        // Next from the menu bar, with no menu open, saves exactly one file.
        tap(R.id.nextButton);
        File[] saved = new File(storage, "LoveBlur/Gallery").listFiles();
        assertEquals(1, saved.length);
        Intent result = shadowOf(main2).getNextStartedActivity();
        // The result screen gets the saved file's uri in the FinalURI extra.
        assertEquals(Uri.fromFile(saved[0]), result.getParcelableExtra("FinalURI"));
        assertTrue(main2.isFinishing());
    }
}
