package app.download;

import kotlinx.coroutines.Job;

import app.compat.pip.PlaybackJobs;
import app.dispatchers.AppDispatchers;
import app.effects.EffectsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

public abstract class PromoBaseViewModel extends EffectsViewModel {
    public final AppDispatchers dispatchers;
    public Job coroutineScope;

    public final MutableStateFlow itemsFlow;
    public final MutableStateFlow items;

    public final MutableStateFlow promoFlow;
    public final MutableStateFlow promo;

    public PromoBaseViewModel(AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;

        // items and itemsFlow are the same object, as are promo and promoFlow. Items start empty
        // and promo starts null.
        MutableStateFlow liveData = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        itemsFlow = liveData;
        items = liveData;

        MutableStateFlow promoLiveEvent = StateFlowKt.MutableStateFlow(null);
        promoFlow = promoLiveEvent;
        promo = promoLiveEvent;
    }

    public final void loadPromo(String promoType) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        // An empty type skips loading entirely and goes straight to onPromoEmpty.
        if (promoType.length() == 0) {
            onPromoEmpty(promoType);
            return;
        }

        Flow promoStream = createPromoFlow(promoType);
        // transformLatest cancels work for an earlier value when a new one arrives. Collection
        // runs on the io dispatcher and ends with the view model scope.
        FlowKt.launchIn(
                FlowKt.flowOn(
                        FlowKt.transformLatest(promoStream, new StateCollector(this, promoType)),
                        dispatchers.io),
                PlaybackJobs.viewModelScope(this));
    }

    public final void collectFlow(Flow flow) {
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.transformLatest(flow, new RefreshCollector(this)), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }

    public abstract Flow createPromoFlow(String promoType);

    public abstract void onPromoEmpty(String promoType);
}
