/*
 * Collects a flow on behalf of a PlaybackBinder and calls refresh(false) on it for every emitted
 * value. Kind 0 expects Boolean values and any other kind expects TabInfo; the value is cast but
 * otherwise ignored. The coroutine scope argument is not stored.
 */
package app.playback;

import app.common.BaseListPresenter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.vod.model.TabInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PlaybackCollector implements FlowCollector {
    public final int kind;
    public final PlaybackBinder binder;

    public PlaybackCollector(CoroutineScope coroutineScope, PlaybackBinder playbackBinder, int i) {
        this.kind = i;
        this.binder = playbackBinder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseListPresenter presenter = this.binder;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();

                presenter.refresh(false);
                return unit;
            default:
                TabInfo tabInfo = (TabInfo) obj;

                presenter.refresh(false);
                return unit;
        }
    }
}
