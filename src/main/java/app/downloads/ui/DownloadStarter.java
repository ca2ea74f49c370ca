package app.downloads.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.io.IOException;

import playback.TrackSelectionDialog;
import tv.torrovo.downloads.ContentDownloadService;

/**
 * Starts one download after task finishes preparing, then releases task on every path through
 * onPrepared(helper).
 */
public final class DownloadStarter implements DownloadHelper.Callback {
    public final MediaDownloadStore manager;
    public final DownloadHelper task;
    public final MediaItem mediaItem;
    public final byte[] keyData;

    public DownloadStarter(MediaDownloadStore mediaDownloadStore, DownloadHelper task, MediaItem mediaItem, byte[] keyData) {
        this.manager = mediaDownloadStore;
        this.task = task;
        this.mediaItem = mediaItem;
        this.keyData = keyData;
        // A task takes only one callback; preparation reports back to this object.
        task.prepare(this);
    }

    /**
     * The request carries the keys selected in every period, under the media item's id and with
     * the metadata as its data.
     */
    public final DownloadRequest buildDownloadRequest() {
        return task.getDownloadRequest(mediaItem.mediaId, keyData);
    }

    /**
     * Three paths: with no periods, the request is added as built; when no first-period group
     * has one of the dialog's supported track types, it is added with the current selection;
     * otherwise the stored preferences are applied and tracks are reselected first.
     */
    @Override
    public final void onPrepared(DownloadHelper helper) {
        int periodCount = helper.getPeriodCount();
        MediaDownloadStore downloader = this.manager;
        DownloadHelper task = this.task;
        if (periodCount != 0) {
            // Only the first period's groups decide whether reselection happens.
            Tracks tracks = task.getTracks(0);
            boolean reselect = false;
            for (Tracks.Group group : tracks.getGroups()) {
                if (TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(group.getType())) {
                    reselect = true;
                    break;
                }
            }
            if (!reselect) {
                // Adds the download through the service with foreground false.
                DownloadService.sendAddDownload(downloader.context, ContentDownloadService.class, buildDownloadRequest(), false);
            } else {
                // The setting defaults to true, so without a stored value only unmetered networks
                // are allowed.
                Requirements requirements = downloader.preferences.getBoolean("download_wifi_only_setting", true) ? new Requirements(Requirements.NETWORK_UNMETERED) : new Requirements(Requirements.NETWORK);
                downloader.downloadManager.setRequirements(requirements);
                DefaultTrackSelector.Parameters newParams = DownloadHelper.getDefaultTrackSelectorParameters(downloader.context);
                DefaultTrackSelector.Parameters.Builder builder = newParams.buildUpon();
                // The stored value maps as follows: 1 (the default) caps the video at SD, 2 caps
                // it at 719x575, 3 takes the lowest bitrate, and any other value the highest.
                int quality = downloader.preferences.getInt("download_quality", 1);
                if (quality != 1) {
                    if (quality != 2) {
                        if (quality != 3) {
                            builder.setForceHighestSupportedBitrate(true);
                        } else {
                            builder.setForceLowestBitrate(true);
                        }
                    } else {
                        builder.setMaxVideoSize(719, 575);
                    }
                } else {
                    builder.setMaxVideoSizeSd();
                }
                DefaultTrackSelector.Parameters newDefaultParams = builder.build();
                for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
                    // Earlier selections are cleared before this period is reselected.
                    task.clearTrackSelections(periodIndex);
                    task.addTrackSelection(periodIndex, newDefaultParams);
                }
                DownloadRequest request = buildDownloadRequest();
                // An empty key list queues nothing, but the task is still released afterwards.
                if (!request.streamKeys.isEmpty()) {
                    DownloadService.sendAddDownload(downloader.context, ContentDownloadService.class, request, false);
                }
            }
            task.release();
            return;
        }
        DownloadService.sendAddDownload(downloader.context, ContentDownloadService.class, buildDownloadRequest(), false);
        task.release();
    }

    @Override
    public final void onPrepareError(DownloadHelper helper, IOException e) {
        task.release();
    }
}
