/*
 * Forwards a click to the owning series screen's view model: index 0 calls onPrimaryClick, and
 * every other index calls onSecondaryClick.
 */
package app.downloads.ui;

import android.view.View;

import runtime.KotlinRuntime;

public final class OwnerClickListener implements View.OnClickListener {
	public final int index;
	public final SeriesDownloadsScreen owner;
	
	public OwnerClickListener(SeriesDownloadsScreen owner, int i) {
		this.index = i;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		// The clicked view is never read, and only the index picks the call.
		switch (index) {
			case 0:
				SeriesDownloadsScreen this$0 = owner;
				KotlinRuntime.checkNotNullParameter(this$0, "this$0");
				this$0.viewModel.onPrimaryClick();
				break;
			default:
				this$0 = owner;
				KotlinRuntime.checkNotNullParameter(this$0, "this$0");
				this$0.viewModel.onSecondaryClick();
				break;
		}
	}
}
