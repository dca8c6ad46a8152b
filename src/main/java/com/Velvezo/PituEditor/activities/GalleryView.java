/*
 * Shows the files of the "Gallery" folder as a two-column grid of thumbnails. onCreate shows a
 * progress dialog, loads the folder listing into items, reverses it, and then either attaches
 * GalleryAdapter or reveals the empty-state view before dismissing the dialog. The adapter reads
 * the activity's items list directly by position, so the list must be filled before the adapter is
 * attached. The home button and the empty view both lead back to MainAct with the same slide
 * animation.
 */
package com.Velvezo.PituEditor.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Velvezo.PituEditor.BaseActivity;
import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings("deprecation")
public class GalleryView extends BaseActivity implements View.OnClickListener {

    private RecyclerView.Adapter adapter;

    private GridLayoutManager layoutManager;

    private RecyclerView recyclerView;

    /**
     * Static and assigned only by showProgress, so dismissProgress must not run before
     * showProgress has created it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Filled once in onCreate; the adapter indexes into this same list rather than keeping its own
     * copy.
     */
    public ArrayList<GalleryItem> items;

    LinearLayout emptyView;
    Activity activity;

    /**
     * One grid entry per folder entry; the adapter reads only uri, while fileName is stored
     * alongside it.
     */
    class GalleryItem {
        String fileName;
        Uri uri;
    }

    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

        public class GalleryViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;

            public GalleryViewHolder(View itemView) {
                super(itemView);
                thumbnail = (ImageView) itemView.findViewById(R.id.ThemePreviewImage);
                // Each holder gets one listener built from the holder and the adapter, so the
                // listener is created once per view and not on every bind.
                thumbnail.setOnClickListener(new GalleryItemClickListener(this, GalleryAdapter.this));
            }
        }

        public GalleryAdapter() {
        }

        @Override
        public GalleryAdapter.GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_view_row, parent, false);
            return new GalleryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final GalleryAdapter.GalleryViewHolder holder, final int position) {
            Log.e("position", position + "");
            holder.thumbnail.setImageURI(items.get(position).uri);
            // The tag carries the bound position as a String, for example position 3 becomes "3",
            // and it is rewritten each time the view is recycled.
            holder.thumbnail.setTag(position + "");
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Appends one item per entry that listFiles returns, with no filter on files or
     * subdirectories, in listing order. A null listing throws at files.length and is handled by
     * the first catch. A failure on one entry only skips that entry.
     */
    private void loadGalleryFiles() {
        try {
            File directory = FileUtils.folder("Gallery");

            File[] files = directory.listFiles();
            if (files.length > 0) {


                for (int i = 0; i < files.length; i++) {


                    try {
                        GalleryItem obj = new GalleryItem();
                        obj.fileName = files[i].getName();
                        obj.uri = Uri.fromFile(files[i]);
                        items.add(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        } catch (NullPointerException e) {
            // the gallery folder does not exist yet
            emptyView.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }

    }

    public void dismissProgress() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Creates a new dialog on each call, which cannot be cancelled by the back key or by a touch
     * outside it, and stores it in the static field.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Finishes this screen before starting MainAct, so going back from MainAct does not return
     * here.
     */
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, MainAct.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Tapping the empty view starts MainAct but leaves this activity on the stack, while the home
     * button finishes it first. The second case needs no break because it is the last case.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.LL_NoDataFound:
                intent = new Intent(this, MainAct.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.imgButtonImage:
                finish();
                intent = new Intent(this, MainAct.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_view);

        ImageView select = (ImageView) findViewById(R.id.imgButtonImage);
        select.setImageResource(R.drawable.ic_home);
        select.setOnClickListener(this);
        select.setPadding(5, 5, 5, 5);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Rochester-Regular.ttf");
        ((TextView) findViewById(R.id.txtHeaderName)).setTypeface(tf);
        ImageView mImgAdd = (ImageView) findViewById(R.id.imgButtonAdd);
        mImgAdd.setImageResource(R.drawable.ic_next);
        mImgAdd.setRotation(180);
        activity = this;
        emptyView = (LinearLayout) findViewById(R.id.LL_NoDataFound);
        emptyView.setOnClickListener(this);
        // Loading runs synchronously on the calling thread between this call and dismissProgress
        // at the end of onCreate.
        showProgress();
        items = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // The span count of 2 sets a grid of two columns.
        this.layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(this.layoutManager);

        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        loadGalleryFiles();
        // Flips the listing order, for example [a, b, c] becomes [c, b, a], so position 0 shows
        // the last entry listed.
        Collections.reverse(items);
        // The adapter is attached only when at least one item loaded; otherwise the recycler is
        // left with no adapter.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.GONE);

            adapter = new GalleryAdapter();

            recyclerView.setAdapter(adapter);
        }
        dismissProgress();
    }
}
