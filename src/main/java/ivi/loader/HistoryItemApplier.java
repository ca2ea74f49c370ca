/*
 * Coroutine body that receives a Result as its first argument. On success it stores the Result's
 * data as the model's history item and then restores history against a captured IviVodInfo. Unlike
 * the scope-based loaders here, invoke casts the first argument to Result, and create keeps it in
 * the result field for invokeSuspend to read.
 */
package ivi.loader;

import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import app.result.Result;
import app.result.Status2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class HistoryItemApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; if it is null, invokeSuspend fails at result.status.
     */
    public Object result;
    public final IviDetailsViewModel model;
    public final IviVodInfo info;

    public HistoryItemApplier(IviDetailsViewModel iviDetailsViewModel, IviVodInfo iviVodInfo, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.info = iviVodInfo;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        HistoryItemApplier applier = new HistoryItemApplier(this.model, this.info, continuation);
        applier.result = obj;
        return applier;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryItemApplier) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Result result = (Result) this.result;
        // Any status other than SUCCESS leaves historyItem untouched and skips the restore.
        if (result.status == Status2.SUCCESS) {
            this.model.historyItem = (IviCompilationHistoryItem) result.data;
            IviDetailsViewModel iviDetailsViewModel = this.model;
            IviDetailsViewModel.restoreHistory(iviDetailsViewModel, this.info);
        }
        return Unit.INSTANCE;
    }
}
