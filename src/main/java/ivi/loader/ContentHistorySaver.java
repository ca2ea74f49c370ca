/*
 * Coroutine body that asks an IviDetailsViewModel for history ids from one content id and a list
 * of items. If any ids come back, it builds a flow over them with the model's repository and
 * launches it through the model. invoke wraps the captured model, id and items into a fresh
 * instance bound to the given continuation before running it.
 */
package ivi.loader;

import P5.t_2;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import P5.r_2;
import kotlinx.coroutines.flow.Flow;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import app.vod.ivi.IviRepository;
import app.vod.ivi.ProgressMapLambda;
import app.favorites2.h_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class ContentHistorySaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviDetailsViewModel model;
    public final String contentId;
    public final List items;

    public ContentHistorySaver(IviDetailsViewModel iviDetailsViewModel, String str, List list, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.contentId = str;
        this.items = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentHistorySaver(this.model, this.contentId, this.items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContentHistorySaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        // The ids depend on both contentId and items; the step that sets an empty list to null
        // folds the empty case into the single null check below.
        ArrayList ids = this.model.collectHistoryIds(this.contentId, this.items);
        // Nothing to load without history ids
        if (ids.isEmpty()) {
            ids = null;
        }
        if (ids == null) {
            return Unit.INSTANCE;
        }
        IviRepository repository = this.model.repository;
        repository.getClass();
        // ProgressMapLambda gets the ids and the repository, the error side is labelled
        // "loadContentHistory", and the outer r_2 pairs the chain with a ReportEmitter built with
        // true.
        r_2 flow = new r_2(new ReportEmitter(true, null), new t_2(new h_2(new ProgressMapLambda(null, ids, null, repository)), new ErrorMessageCollector(0, "loadContentHistory", null)));
        this.model.launchFlow(flow);
        return Unit.INSTANCE;
    }
}
