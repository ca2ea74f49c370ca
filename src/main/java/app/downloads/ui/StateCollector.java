/*
 * Reacts to values collected from the series downloads screen's flows, where kind names the value
 * type: 0 a Boolean, 1 a List, 2 a Set, anything else a Map. Every branch ends by calling render
 * on the screen, so each emission redraws it, and emit returns Unit each time.
 */
package app.downloads.ui;

import android.view.View;
import android.widget.FrameLayout;

import tv.evrodor.databinding.FragmentListContentBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import runtime.KotlinRuntime;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateCollector implements FlowCollector {
	public final int kind;
	public final SeriesDownloadsScreen owner;

	public StateCollector(CoroutineScope coroutinescope, SeriesDownloadsScreen seriesDownloadsScreen, int i) {
		this.kind = i;
		this.owner = seriesDownloadsScreen;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				boolean booleanValue = ((Boolean) obj).booleanValue();
				SeriesDownloadsScreen seriesDownloadsScreen = this.owner;
				FragmentListContentBinding bindingTabbed = seriesDownloadsScreen.getBinding();
				int i = 0;
				// The flag swaps the menu button icon between the collapse and expand drawables
				// before the redraw.
				if (booleanValue) {
					i = tv.evrodor.kartinatv.R.drawable.ic_collapse;
				} else {
					i = tv.evrodor.kartinatv.R.drawable.ic_expand;
				}
				bindingTabbed.menu.setImageResource(i);
				seriesDownloadsScreen.render();
				break;
			case 1:
				// The List here and the Map below are only cast and never read, so their emission
				// serves purely as a redraw signal.
				obj = (List) obj;
				this.owner.render();
				break;
			case 2:
				Set set = (Set) obj;
				SeriesDownloadsScreen seriesDownloadsScreen0 = this.owner;
				View frameLayout = (FrameLayout) seriesDownloadsScreen0.getBinding().pageContent;
				KotlinRuntime.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
				// isEmpty() ^ true is true for a non-empty set, giving VISIBLE (0), while an empty
				// set gives GONE (8) and hides the page content.
				frameLayout.setVisibility(set.isEmpty() ^ true ? 0 : 8);
				seriesDownloadsScreen0.render();
				break;
			default:
				Map map = (Map) obj;
				this.owner.render();
		}
		return unit;
	}
}
