/*
 * Composes the picture the editor starts from: the photo from the hosting activity's intent data,
 * a frame image drawn over it and a background colour behind it, all inside the picture view.
 * Frames are listed by DownloadListAdapter, fetched as zip files through DownloadManager into
 * Frames/temp, and shown from Frames/<name>/1.png. Static fields hold views and the running fade
 * so the dialog, download and animation listeners can reach them; they point at the views the
 * latest onCreateView built. Next snapshots the picture into FileUtils.sourceImage and replaces
 * this fragment with EditorFragment.
 */
package com.Velvezo.PituEditor.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.utils.FileUtils;
import com.Velvezo.PituEditor.views.ProgressDisplay;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor step one: the picked photo, a frame over it and a background colour behind it.
 */
public class ColorPaletteFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the animation most recently started by animateIn or swapViews.
     */
    static Animation fadeAnimation;
    static View colorPreview;
    /** The frame list, and the colour panel that takes its place once a frame is applied. */
    static View frameListView;
    static View colorPanelView;
    static int pendingRequest;
    /**
     * The view holding photo, frame and background; applyColor paints it and Next draws it, so
     * both need onCreateView to have run.
     */
    private static View picture;
    private ImageView frameView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_color_palette, viewGroup, false);
        picture = view.findViewById(R.id.picture);
        ((ImageView) view.findViewById(R.id.photo)).setImageURI(getActivity().getIntent().getData());
        frameView = view.findViewById(R.id.frame);
        colorPreview = view.findViewById(R.id.colorPreview);
        colorPanelView = view.findViewById(R.id.colorPanel);
        RecyclerView frameList = view.findViewById(R.id.frameList);
        frameListView = frameList;
        frameList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        frameList.setAdapter(new DownloadListAdapter(this, view.findViewById(R.id.progressDisplay)));
        // One click handler serves all four buttons; onClick tells them apart by id.
        for (int id : new int[] {R.id.nextButton, R.id.previewColor, R.id.applyColor, R.id.frames}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previewColor) {
            // Both pickers start at white, and each wires its own selection, OK and Cancel
            // listeners, all of them given this fragment.
            ColorPickerDialogBuilder.with(getContext()).setTitle("Preview colour").initialColor(Color.WHITE)
                    .setOnColorSelectedListener(new ColorPreviewListener(this))
                    .setPositiveButton("OK", new ColorPickerCallback(this))
                    .setNegativeButton("Cancel", new DialogCloseListener(this)).build().show();
        } else if (id == R.id.applyColor) {
            ColorPickerDialogBuilder.with(getContext()).setTitle("Background colour").initialColor(Color.WHITE)
                    .setOnColorSelectedListener(new IndexChangeListener(this))
                    .setPositiveButton("OK", new ColorListCallback(this))
                    .setNegativeButton("Cancel", new NoOpDialogListener(this)).build().show();
        } else if (id == R.id.frames) {
            // Fades the colour panel out and brings the frame list back in its place.
            swapViews(colorPanelView, frameListView);
        } else if (id == R.id.nextButton) {
            // Draws the picture view as laid out, at its on-screen size, so the snapshot matches
            // what is shown; a view not yet laid out has width 0, which Bitmap.createBitmap
            // rejects.
            Bitmap composed = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            picture.draw(new Canvas(composed));
            // Set before the transaction, so EditorFragment's onCreateView finds it when it hands
            // the image to PhotoView.
            FileUtils.sourceImage = composed;
            getParentFragmentManager().beginTransaction().replace(R.id.MainContainer, new EditorFragment()).commit();
        }
    }

    /** Draws the frame's 1.png over the photo. */
    void applyFrame(String frameName) {
        // If the file is missing or unreadable, decodeFile returns null, which clears the frame
        // instead of failing.
        File frame = new File(FileUtils.folder("Frames/" + frameName), "1.png");
        frameView.setImageBitmap(BitmapFactory.decodeFile(frame.getPath()));
    }

    /** Colours the picture's background, which shows around the photo. */
    static void applyColor(int color) {
        picture.setBackgroundColor(color);
    }

    static Animation fade(View view, float from, Animation.AnimationListener listener) {
        // A from of 1 fades out (1 to 0) and a from of 0 fades in (0 to 1), both over 300 ms.
        Animation animation = new AlphaAnimation(from, 1 - from);
        animation.setDuration(300);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
        return animation;
    }

    static void animateIn(View view) {
        fadeAnimation = fade(view, 0, new AnimationResetListener(view));
    }

    /** Fades hiddenView out, then shows shownView in its place. */
    static void swapViews(View hiddenView, View shownView) {
        fadeAnimation = fade(hiddenView, 1, new FadeSwapAnimationListener(hiddenView, shownView));
    }

    /** The frames, each fetched once into Frames/ and applied from there. */
    static class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ItemViewHolder> {
        final ColorPaletteFragment fragment;
        final ProgressDisplay progressDisplay;
        final List<File> items = new ArrayList<>();
        /**
         * Positions whose rows show the loading indicator; onBindViewHolder reads this list on
         * every bind.
         */
        final List<Integer> pendingPositions = new ArrayList<>();
        final DownloadManager downloadManager;
        /**
         * The base of every download URL; startDownload appends <name>.zip directly, so it must
         * end where a file name can follow.
         */
        final String address;
        boolean downloading;
        /**
         * The id returned by the latest enqueue and its zip name; there is only one pair, so a
         * second startDownload replaces them.
         */
        long downloadId;
        String fileName;

        DownloadListAdapter(ColorPaletteFragment fragment, ProgressDisplay progressDisplay) {
            this.fragment = fragment;
            this.progressDisplay = progressDisplay;
            // One entry per name in R.array.frames, held as the folder Frames/<name> whether or
            // not it exists yet; the folder's name serves as both the row label and the download's
            // base name.
            for (String name : fragment.getResources().getStringArray(R.array.frames)) {
                items.add(FileUtils.folder("Frames/" + name));
            }
            address = fragment.getResources().getString(R.string.frames_url);
            Context app = fragment.getContext().getApplicationContext();
            downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            // The receiver is registered on the application context rather than the fragment's,
            // and DownloadCompleteReceiver is given this adapter.
            app.registerReceiver(new DownloadCompleteReceiver(this),
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        }

        /** Fetches the frame at position as Frames/temp/name.zip. */
        void startDownload(int position) {
            String name = items.get(position).getName();
            fileName = name + ".zip";
            File target = new File(FileUtils.folder("Frames/temp"), fileName);
            // Creates Frames/temp first, so the destination file's folder exists when
            // DownloadManager writes into it.
            target.getParentFile().mkdirs();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(address + fileName));
            request.setDestinationUri(Uri.fromFile(target));
            downloadId = downloadManager.enqueue(request);
            progressDisplay.setDescription("Downloading " + name + " ...");
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_row, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.name.setText(items.get(position).getName());
            // The position is stored as a string, so the row's click listener can read which frame
            // a reused row now shows.
            holder.itemView.setTag(position + "");
            holder.loadingIndicator.setVisibility(pendingPositions.contains(position) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final View loadingIndicator;

            ItemViewHolder(View view) {
                super(view);
                name = view.findViewById(R.id.frameName);
                loadingIndicator = view.findViewById(R.id.loadingIndicator);
                // Attached once when the holder is created; each bind only updates the label, the
                // tag and the indicator.
                view.setOnClickListener(new ItemClickListener(DownloadListAdapter.this, this));
            }
        }
    }
}
