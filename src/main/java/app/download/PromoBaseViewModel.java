/*
 * Base view model for promo screens, holding an item list and a promo value as live events.
 * loadPromo collects a flow supplied by a subclass on the io dispatcher in viewModelScope through
 * transformLatest, so a new emission cancels the handling of the one before it. Subclasses supply
 * the flow and the handling for an empty type.
 */
package app.download;

import kotlinx.coroutines.Job;

import app.compat.pip.PlaybackJobs;
import app.dispatchers.AppDispatchers;
import app.effects.EffectsViewModel;
import app.kt.KtUtils;
import kotlinx.coroutines.flow.Flow;
import app.suspend.delegates.LiveEvents;
import app.suspend.delegates.MutableLiveEvent;
import app.util.EmptyList;

public abstract class PromoBaseViewModel extends EffectsViewModel {
    public final AppDispatchers dispatchers;
    public Job coroutineScope;

    public final MutableLiveEvent itemsFlow;
    public final MutableLiveEvent items;

    public final MutableLiveEvent promoFlow;
    public final MutableLiveEvent promo;

    public PromoBaseViewModel(AppDispatchers dispatchers) {
        KtUtils.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;

        // itemsFlow and items share one event object that starts as EmptyList, so writes through
        // itemsFlow reach observers of items.
        MutableLiveEvent liveData = LiveEvents.of(EmptyList.INSTANCE);
        itemsFlow = liveData;
        items = liveData;

        // The promo pair shares one object in the same way, starting at null.
        MutableLiveEvent promoLiveEvent = LiveEvents.of(null);
        promoFlow = promoLiveEvent;
        promo = promoLiveEvent;
    }

    public final void loadPromo(String promoType) {
        KtUtils.checkNotNullParameter(promoType, "promoType");
        // An empty type never starts a flow and goes to onPromoEmpty instead.
        if (promoType.length() == 0) {
            onPromoEmpty(promoType);
            return;
        }

        Flow promoStream = createPromoFlow(promoType);
        KtUtils.launchIn(
                KtUtils.flowOn(
                        KtUtils.transformLatest(new StateCollector(this, promoType, null), promoStream),
                        dispatchers.io),
                PlaybackJobs.viewModelScope(this));
    }

    /** Collects a one-off flow (a favourite added or removed) in the view model's scope: collectFlow. */
    public final void submit(Flow flow) {
        collectFlow(flow);
    }

    public final void collectFlow(Flow flow) {
        // Runs the same pipeline as loadPromo, but with RefreshCollector and no check for empty
        // input.
        KtUtils.launchIn(KtUtils.flowOn(KtUtils.transformLatest(new RefreshCollector(this, null), flow), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }

    public abstract Flow createPromoFlow(String promoType);

    /**
     * Called by loadPromo for an empty type, and by PromoStateContinuation after a
     * status-ordinal-0 result sets promoFlow.
     */
    public abstract void onPromoEmpty(String promoType);
}
