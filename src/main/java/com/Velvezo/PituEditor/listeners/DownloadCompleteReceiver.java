/*
 * Reacts to a download-finished broadcast for the adapter's current download id. It looks up that
 * download's status through DownloadManager: on success it unpacks the fetched archive from the
 * Frames/temp folder into Frames and deletes it, and on failure it only updates the progress text.
 * It then advances the adapter's queue of pending list positions, starting the next download or
 * clearing the downloading flag, and refreshes the list. ItemClickListener fills that same queue
 * and sets the flag before startDownload runs, so both classes share pendingPositions and
 * downloading through the adapter.
 */
package com.Velvezo.PituEditor.listeners;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.Velvezo.PituEditor.utils.FileUtils;

import java.io.File;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final ColorPaletteFragment.DownloadListAdapter outer;

    DownloadCompleteReceiver(ColorPaletteFragment.DownloadListAdapter downloadListAdapter) {
        outer = downloadListAdapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(outer.downloadId);
        Cursor cursor = outer.downloadManager.query(query);
        // An id the manager no longer knows gives an empty cursor, so nothing changes and the
        // cursor is only closed.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                outer.progressDisplay.setDescription("Please Wait ...");
                try {
                    outer.progressDisplay.setDescription("Download Complete");
                    outer.progressDisplay.setDescription("Please Wait ...");
                    // The archive path is built from the adapter's fileName, so it must still name
                    // the download whose id was queried above.
                    File file = new File(FileUtils.folder("Frames/temp"), outer.fileName);
                    FileUtils.extract(file, FileUtils.folder("Frames").getPath());
                    if (!file.delete()) {
                        outer.progressDisplay.setDescription("Download Complete");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (status == DownloadManager.STATUS_FAILED) {
                outer.progressDisplay.setDescription("Download failed");
            }
            // Whether its archive extracts, throws or never came, the download in flight leaves
            // the queue. A later broadcast that finds the same id again, with none in flight,
            // leaves the queue alone.
            if ((status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED)
                    && outer.downloading) {
                // remove(0) takes an index, not the value 0: the finished head of the queue.
                outer.pendingPositions.remove(0);
                if (outer.pendingPositions.size() != 0) {
                    // Downloading stays true while the queue drains, e.g. queue [3, 7] becomes [7]
                    // and position 7 starts without the flag ever being cleared.
                    outer.startDownload(outer.pendingPositions.get(0).intValue());
                } else {
                    outer.downloading = false;
                }
                // Rebinds every row so the list reflects the shortened queue.
                outer.notifyDataSetChanged();
            }
        }
        // Closed after both the empty-cursor case and a handled status.
        cursor.close();
    }
}
