/*
 * Download service that gives its base class the injected download manager, a platform job
 * scheduler and a progress notification built by the notification helper. The json, downloader and
 * notificationHelper fields are assigned from outside. They must be set before the base asks for
 * the manager or a notification, since both methods read them directly.
 */
package tv.torrovo.downloads;

import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Scheduler;

import app.downloads.ui.DownloadNotificationUpdater;
import app.downloads.ui.DownloadServiceBase;

import java.util.List;

import kotlinx.serialization.json.Json;

import tv.evrodor.kartinatv.R;

public final class ContentDownloadService extends DownloadServiceBase {
    public Json json;
    public DownloadManager downloader;
    public DownloadNotificationHelper notificationHelper;

    public ContentDownloadService() {
        // Foreground notification 1, updated every second, on the "download_channel" channel.
        super(1, 1000L, "download_channel", R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // Completed and failed downloads get their own notification.
        downloader.addListener(new DownloadNotificationUpdater(this, notificationHelper, json));
        return downloader;
    }

    @Override
    protected Scheduler getScheduler() {
        // Job id 1 names the JobScheduler job that PlatformScheduler uses to resume downloads once
        // their requirements are met.
        return new PlatformScheduler(this, 1);
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return notificationHelper.buildProgressNotification(this, R.drawable.ic_notification_download, null, null, downloads, notMetRequirements);
    }
}
