/*
 * Applies a loaded season's item list: it reports the status to the details view model, then, for
 * ERROR or SUCCESS, builds a new ObretroSeason from the old season's fields, the loaded list and
 * the current time. That season replaces the entry with the same seasonId inside the seasons list
 * of the current vodInfoFlow value and is then published to seasonFlow, while other statuses stop
 * after the status report.
 */
package app.vod.detail;

import kotlin.ResultKt;
import app.result.Result;
import app.result.Status2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeasonCompanion;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SeasonUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObretroDetailsViewModel viewModel;
    public final Result result;
    public final ObretroSeason season;

    public SeasonUpdate(ObretroDetailsViewModel viewModel, Result result, ObretroSeason season, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = result;
        this.season = season;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SeasonUpdate(this.viewModel, this.result, this.season, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        SeasonUpdate update = (SeasonUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Status2 status = this.result.status;
        // The status is reported before the switch, so every status, including ones that skip the
        // body, reaches updateStatus.
        this.viewModel.updateStatus(2132017697, status);
        switch (status) {
            case ERROR:
            case SUCCESS:
                long currentTimeMillis = System.currentTimeMillis();
                Object data = this.result.data;
                // ERROR shares this branch, so an ERROR result must still carry a non-null list or
                // checkNotNull throws.
                Intrinsics.checkNotNull(data);
                List items = (List) data;
                int seasonId = this.season.seasonId;
                int number = this.season.number;
                int total = this.season.total;
                ObretroSeasonCompanion companion = ObretroSeason.Companion;
                String title = this.season.title;
                Intrinsics.checkNotNullParameter(title, "title");
                // Id, title, number and total come from the old season; only the items and the
                // timestamp are new.
                ObretroSeason update = new ObretroSeason(seasonId, title, number, items, total, currentTimeMillis);
                ArrayList seasons = ((ObretroVodInfo) this.viewModel.vodInfoFlow.getValue()).seasons;
                // Find the position of the season with the same id
                Iterator iterator = seasons.iterator();
                // Linear scan for the first match: with ids 10, 20, 30 and update id 20, index
                // stops at 1; with no match it becomes -1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (((ObretroSeason) iterator.next()).seasonId == update.seasonId) {
                        break;
                    } else {
                        index++;
                    }
                }
                Number position = new Integer(index);
                if (position.intValue() <= -1) {
                    position = null;
                } 
                // The list held by the current vodInfoFlow value is changed in place; no new
                // ObretroVodInfo is set, and with no match the list is left as is.
                if (position != null) {
                    ObretroSeason previous = (ObretroSeason) seasons.set(position.intValue(), update);
                }
                this.viewModel.seasonFlow.setValue(update);
                break;
        }
        return Unit.INSTANCE;
    }
}
