/*
 * Handles a choice from a download item's popup menu by closing the menu and starting a background
 * removal on the owner's view model. action 0 expects a SeriesDownloadsScreen owner and a
 * MediaEpisodeDownload state and runs TitleDeleteAction, while other values expect a
 * DownloadsListDelegate and a MediaDownload and run TitleRemoveAction. The casts throw if action
 * does not match the objects passed in.
 */
package app.downloads.ui;

import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.common.BaseBindingFragment;
import lifecycle.ViewModelScopes;
import runtime.KotlinRuntime;

public final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {
	public final int action;
	public final PopupMenu menu;
	public final BaseBindingFragment owner;
	public final Parcelable state;

	public PopupMenuListener(PopupMenu popupMenu, BaseBindingFragment baseBindingFragment, Parcelable parcelable, int i) {
		this.action = i;
		this.menu = popupMenu;
		this.owner = baseBindingFragment;
		this.state = parcelable;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		PopupMenu popupMenu = this.menu;
		BaseBindingFragment baseBindingFragment = this.owner;
		Parcelable parcelable = this.state;
		switch (action) {
			case 0:
				popupMenu.dismiss();
				SeriesDownloadsScreen seriesDownloadsScreen = (SeriesDownloadsScreen) baseBindingFragment;
				MediaEpisodeDownload mediaEpisodeDownload = (MediaEpisodeDownload) parcelable;
				DownloadsBaseViewModel seriesViewModel = seriesDownloadsScreen.viewModel;
				String episodeUid = mediaEpisodeDownload.mediaId;
				KotlinRuntime.checkNotNullParameter(episodeUid, "playbackUid");
				// The removal is handed to KotlinRuntime.launch with the scope from
				// ViewModelScopes.of and the view model's io dispatcher, rather than running
				// inline in the click handler.
				KotlinRuntime.launch(ViewModelScopes.of(seriesViewModel), seriesViewModel.dispatchers.io, null,
						new TitleDeleteAction(seriesViewModel, episodeUid, null), 2);
				return true;
			default:
				popupMenu.dismiss();
				DownloadsListDelegate downloadsListDelegate = (DownloadsListDelegate) baseBindingFragment;
				MediaDownload mediaDownload = (MediaDownload) parcelable;
				DownloadsBaseViewModel listViewModel = downloadsListDelegate.viewModel;
				String mediaUid = mediaDownload.mediaId;
				KotlinRuntime.checkNotNullParameter(mediaUid, "playbackUid");
				// Same launch as the series branch, but it runs TitleRemoveAction against the list
				// view model with the whole media id.
				KotlinRuntime.launch(ViewModelScopes.of(listViewModel), listViewModel.dispatchers.io, null,
						new TitleRemoveAction(listViewModel, mediaUid, null), 2);
				return true;
		}
	}
}
