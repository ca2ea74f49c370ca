package ivi.loader;

import R3.k_2;
import r5.y_2;
import w5.a_2;

import D5.p_2;
import app.result.Result;
import app.result.Status2;
import app.context.e_2;
import lambda.internal.i_2;

import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

/**
 * Unlike the other loaders, this one keeps its first argument. On SUCCESS it stores the history
 * item and restores the position for info.
 */
public final class HistoryItemApplier extends i_2 implements p_2 {
    public Object result;
    public final IviDetailsViewModel model;
    public final IviVodInfo info;

    public HistoryItemApplier(IviDetailsViewModel iviDetailsViewModel, IviVodInfo iviVodInfo, e_2 continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.info = iviVodInfo;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        HistoryItemApplier applier = new HistoryItemApplier(this.model, this.info, continuation);
        // The incoming Result is kept here because invokeSuspend reads it. invoke casts it to
        // Result first.
        applier.result = obj;
        return applier;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryItemApplier) create((Result) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Result result = (Result) this.result;
        // Any other status leaves historyItem and the position unchanged.
        if (result.status == Status2.SUCCESS) {
            this.model.historyItem = (IviCompilationHistoryItem) result.data;
            IviDetailsViewModel iviDetailsViewModel = this.model;
            // historyItem is assigned before this call, which is given the same model.
            IviDetailsViewModel.restoreHistoryPosition(iviDetailsViewModel, this.info);
        }
        return y_2.a;
    }
}
