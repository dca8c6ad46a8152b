/*
 * Handles a tap on a frame row of the download list. If that frame's first image is already on
 * disk, the frame is applied and the frame list is swapped for the color panel; otherwise the
 * position joins the adapter's download queue, a download starts when none runs, and the row's
 * loading indicator is shown. DownloadCompleteReceiver later drains that queue.
 */
package com.Velvezo.PituEditor.listeners;

import android.view.View;

import com.Velvezo.PituEditor.utils.FileUtils;

class ItemClickListener implements View.OnClickListener {
    final ColorPaletteFragment.DownloadListAdapter outer;
    final ColorPaletteFragment.DownloadListAdapter.ItemViewHolder holder;

    ItemClickListener(ColorPaletteFragment.DownloadListAdapter downloadListAdapter,
            ColorPaletteFragment.DownloadListAdapter.ItemViewHolder itemViewHolder) {
        outer = downloadListAdapter;
        holder = itemViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tag must hold the position as text; a missing or non-numeric tag throws, is
            // caught below, and the tap does nothing.
            int position = Integer.parseInt(view.getTag().toString());
            String frameName = outer.items.get(position).getName().trim();
            frameName.replaceAll(" ", "%20");
            if (FileUtils.fileExists(frameName, "1.png")) {
                outer.fragment.applyFrame(frameName);
                ColorPaletteFragment.swapViews(ColorPaletteFragment.frameListView, ColorPaletteFragment.colorPanelView);
                ColorPaletteFragment.pendingRequest = 12;
            } else {
                // queue the position once; only one download runs at a time
                if (!outer.pendingPositions.contains(position)) {
                    outer.pendingPositions.add(Integer.valueOf(position));
                }
                if (!outer.downloading) {
                    outer.downloading = true;
                    // Tapping 3 then 7 while idle queues [3, 7] but starts only 3; the receiver
                    // starts 7 after 3 finishes.
                    outer.startDownload(position);
                }
                holder.loadingIndicator.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
