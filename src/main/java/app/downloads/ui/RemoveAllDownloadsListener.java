/*
 * When the dialog is confirmed, asks the download service to remove every download, using the
 * context held by the fragment's download tracker.
 */
package app.downloads.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.media3.exoplayer.offline.DownloadService;

import runtime.KotlinRuntime;
import tv.torrovo.downloads.ContentDownloadService;
import tv.torrovo.downloads.SettingsDownloadsFragment;

public final class RemoveAllDownloadsListener implements DialogInterface.OnClickListener {
	public final SettingsDownloadsFragment fragment;

	public RemoveAllDownloadsListener(SettingsDownloadsFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
		MediaDownloadStore downloadTracker = this.fragment.downloadTracker;
		// downloadTracker must be assigned before the dialog can be clicked, otherwise this path
		// throws an uninitialized-property exception.
		if (downloadTracker == null) {
			KotlinRuntime.throwUninitializedPropertyAccessException("downloadTracker");
			throw null;
		} else {
			Context context = downloadTracker.context;
			// The false flag sends the request without asking for the service to start in the
			// foreground.
			DownloadService.sendRemoveAllDownloads(context, ContentDownloadService.class, false);
		}
	}
}
