/*
 * Coroutine body that merges a season loaded into a captured Result into the seasons list of a
 * captured IviVodInfo, then calls restoreHistory with that info. The list is changed in place, so
 * anything else holding the same info object sees the replaced entry. invoke makes a fresh
 * instance with the same Result, info and model for the given continuation.
 */
package ivi.loader;

import N3.B2_2;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.result.Result;
import app.season.SeasonModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

/**
 * Folds a loaded SeasonModel into info.seasons by season number, then restores the history position
 * against info.
 */
public final class SeasonInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result state;
    public final IviVodInfo info;
    public final IviDetailsViewModel model;

    public SeasonInfoUpdater(Result result, IviVodInfo iviVodInfo, IviDetailsViewModel iviDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = result;
        this.info = iviVodInfo;
        this.model = iviDetailsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        IviVodInfo iviVodInfo = this.info;
        IviDetailsViewModel iviDetailsViewModel = this.model;
        return new SeasonInfoUpdater(this.state, iviVodInfo, iviDetailsViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SeasonInfoUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Object data = this.state.data;
        // data is expected to be set and must be SeasonModel, or the cast throws.
        B2_2.r(data);
        SeasonModel seasonData = (SeasonModel) data;
        ArrayList arrayList = this.info.seasons;
        // Replace the stored season that has the loaded season's number
        Iterator it = arrayList.iterator();
        // Finds the index of the first season whose number matches. With stored numbers 1, 2, 3
        // and a loaded number 2, the loop stops with i = 1; a loaded 5 runs off the end and sets i
        // to -1.
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (((IviSeason) it.next()).number == seasonData.number) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        Integer numberValueOf = i > -1 ? Integer.valueOf(i) : null;
        if (numberValueOf != null) {
            // The replacement is built from the loaded season's id, title, number and episodes
            // plus the fixed 48; when no season matches, the list stays as it was.
            arrayList.set(numberValueOf.intValue(), new IviSeason(seasonData.seasonId, seasonData.title, seasonData.number, seasonData.episodes, 48));
        }
        IviDetailsViewModel iviDetailsViewModel = this.model;
        // Runs whether or not a season was replaced.
        IviDetailsViewModel.restoreHistory(iviDetailsViewModel, this.info);
        return Unit.INSTANCE;
    }
}
