/*
 * Posts a system notification when a media3 download finishes or fails, titled from JSON metadata
 * stored in the request's data bytes. DownloadManager calls onDownloadChanged on each state
 * change. The method decodes the bytes as UTF-8 text, parses that text as DownloadMetadata with
 * the injected Json, and builds the notification with the injected helper. notificationCount
 * persists across calls and supplies a new id for every notification posted.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import kotlinx.serialization.json.Json;

public final class DownloadNotificationUpdater implements DownloadManager.Listener {
    public final Context context;
    public final DownloadNotificationHelper notificationFactory;
    public final Json json;

    /**
     * Next notification id. It starts at 2 and grows only when a notification is actually posted.
     */
    public int notificationCount;

    public DownloadNotificationUpdater(Context c, DownloadNotificationHelper f, Json j) {
        context = c;
        notificationFactory = f;
        notificationCount = 2;
        json = j;
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        int notificationId;
        Intrinsics.checkNotNullParameter(download, "download");

        String stateTitle = Util.fromUtf8Bytes(download.request.data);

        // Stays empty if the bytes are not valid DownloadMetadata JSON. The catch swallows every
        // exception, so a bad payload still produces a notification, just with an empty title.
        String title = "";
        try {
            Json json0 = json;
            json0.getSerializersModule();
            DownloadMetadata metadata = (DownloadMetadata) json0.decodeFromString(DownloadMetadata.Companion.serializer(), stateTitle);

            String episodeTitle = "";
            if(metadata.episodeTitle != null) {
                episodeTitle = ": "+metadata.episodeTitle;
            }
            // For example, containerTitle Show with episodeTitle Pilot gives Show: Pilot; a null
            // episodeTitle gives just Show.
            title = metadata.containerTitle + episodeTitle;
        } catch (Exception e) {
        }

        Notification notification = null;
        // media3 uses 3 for completed and 4 for failed. Every other state returns before an id is
        // used.
        switch (download.state) {
            case 3: {
                // States 3 and 4 differ only in the message resource passed (completed, failed).
                notification = notificationFactory.buildDownloadCompletedNotification(context, 2131231353, null, title);
                break;
            }
            case 4: {
                notification = notificationFactory.buildDownloadFailedNotification(context, 2131231353, null, title);
                break;
            }
            default:
                return;
        }

        Intrinsics.checkNotNull(notification);

        // Taking a fresh id on each call gives every finished download its own notification
        // instead of replacing the last one; three events get ids 2, 3 and 4.
        notificationId = notificationCount;
        notificationCount++;

        Object service = context.getSystemService(Context.NOTIFICATION_SERVICE);
        ((NotificationManager)service).notify(notificationId, notification);
    }
}
