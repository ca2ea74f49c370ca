/*
 * Coroutine body that turns an episode list from a captured Result into a new IviSeason based on a
 * captured season. It writes that season over the matching one in the current value of the model's
 * vodInfoFlow and hands it to seasonState. invoke rebuilds the instance with the same season,
 * Result and model for the given continuation.
 */
package ivi.loader;

import N3.B2_2;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.result.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class SeasonUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviSeason season;
    public final Result state;
    public final IviDetailsViewModel model;

    public SeasonUpdater(IviSeason iviSeason, Result result, IviDetailsViewModel iviDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.season = iviSeason;
        this.state = result;
        this.model = iviDetailsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Result result = this.state;
        IviDetailsViewModel iviDetailsViewModel = this.model;
        return new SeasonUpdater(this.season, result, iviDetailsViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SeasonUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        long currentTimeMillis = System.currentTimeMillis();
        Object obj2 = this.state.data;
        B2_2.r(obj2);
        // Keeps id, title, number and episodeCount from the captured season, and takes the
        // episodes from state.data, which must be a List or the cast throws. It also stamps the
        // current wall-clock time in milliseconds.
        IviSeason iviSeason = new IviSeason(this.season.id, this.season.title, this.season.number, (List) obj2, this.season.episodeCount, currentTimeMillis);
        // The seasons list of the live IviVodInfo is edited in place; no new value is set on
        // vodInfoFlow.
        ArrayList arrayList = ((IviVodInfo) this.model.vodInfoFlow.getValue()).seasons;
        // Replace the stored season that has the same number
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (((IviSeason) it.next()).number == iviSeason.number) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // With stored numbers 1, 2, 3 and season 3, i stops at 2 and that slot is overwritten;
        // when nothing matches, the list is left unchanged.
        Integer numberValueOf = i > -1 ? Integer.valueOf(i) : null;
        if (numberValueOf != null) {
            arrayList.set(numberValueOf.intValue(), iviSeason);
        }
        // Called even when no slot matched, so seasonState still gets the new season.
        this.model.seasonState.k(iviSeason);
        return Unit.INSTANCE;
    }
}
