/*
 * Gives Epoxy a span size for each model by returning the owner screen's span count, with kind
 * choosing the cast: 0 treats the owner as SeriesDownloadsScreen, 1 as DownloadsListDelegate, and
 * any other value as ContentListDelegate.
 */
package app.downloads.ui;

import app.common.BaseBindingFragment;
import app.media.util.ContentListDelegate;
import com.airbnb.epoxy.EpoxyModel;
import runtime.KotlinRuntime;

public final class EpoxyModelIdProvider implements EpoxyModel.SpanSizeOverrideCallback {
	public final int kind;
	public final BaseBindingFragment owner;

	public EpoxyModelIdProvider(BaseBindingFragment baseBindingFragment, int i) {
		this.kind = i;
		this.owner = baseBindingFragment;
	}

	@Override
	public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
		BaseBindingFragment baseBindingFragment = this.owner;
		switch (kind) {
			case 0:
				// The cast throws ClassCastException when kind does not match the owner's actual
				// type.
				SeriesDownloadsScreen seriesDownloadsScreen = (SeriesDownloadsScreen) baseBindingFragment;
				KotlinRuntime.checkNotNullParameter(seriesDownloadsScreen, "this$0");
				return seriesDownloadsScreen.getSpanCount();
			case 1:
				DownloadsListDelegate downloadsListDelegate = (DownloadsListDelegate) baseBindingFragment;
				KotlinRuntime.checkNotNullParameter(downloadsListDelegate, "this$0");
				return downloadsListDelegate.getSpanCount();
			default:
				ContentListDelegate contentListDelegate = (ContentListDelegate) baseBindingFragment;
				KotlinRuntime.checkNotNullParameter(contentListDelegate, "this$0");
				return contentListDelegate.getSpanCount();
		}
	}
}
