/*
 * Turns a tap in the gallery grid into a FinalImageAct launch: the row's tag gives the position,
 * the hosting GalleryView's items give that file's Uri, and the Uri travels under "FinalURI".
 */
package com.Velvezo.PituEditor.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the tapped thumbnail's file in FinalImageAct; the position is read from the view's tag.
 */
class GalleryItemClickListener implements View.OnClickListener {
    final GalleryView.GalleryAdapter.GalleryViewHolder holder;
    final GalleryView.GalleryAdapter adapter;

    GalleryItemClickListener(GalleryView.GalleryAdapter.GalleryViewHolder holder, GalleryView.GalleryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The item view must have been inflated with GalleryView as its context, because the
        // context is cast to it to reach items and to start the next screen.
        GalleryView gallery = (GalleryView) holder.itemView.getContext();
        int position = Integer.parseInt(view.getTag().toString());
        Intent intent = new Intent(gallery, FinalImageAct.class);
        intent.putExtra("FinalURI", gallery.items.get(position).uri);
        gallery.startActivity(intent);
    }
}
