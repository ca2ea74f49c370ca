/*
 * Coroutine body that loads watch history for the content ids the view model reports as missing
 * and hands the result to collectPositions. The profile id comes from StartRepository, the
 * candidate ids come from collectMissingIds given the captured id and list, and the view model's
 * repository performs the history load. If no id is missing, the run ends without a request.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.start.StartRepository;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartDetailsSaveTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final StartDetailsViewModel viewModel;

    public final String id;

    /**
     * Raw list handed to collectMissingIds together with id; no element type is checked here.
     */
    public final List list;

    public StartDetailsSaveTask(final StartDetailsViewModel viewModel,
                                final String id,
                                final List list,
                                final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
        this.list = list;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartDetailsSaveTask(viewModel, id, list, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartDetailsSaveTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Read before filtering, so the profile id is fetched on every run, even when nothing
        // turns out to be missing.
        final String startProfileId = StartRepository.getStartProfileId();
        final ArrayList filtered = viewModel.collectMissingIds(id, list);
        // An empty result is turned into null so that a single check covers it. For example,
        // collectMissingIds returning an empty list ends the run with no history load and no
        // collectPositions call.
        final ArrayList checkNotNull = !filtered.isEmpty() ? filtered : null;
        if (checkNotNull == null) {
            return Unit.INSTANCE;
        } else {
            // The loaded history is passed straight to collectPositions inside this coroutine body.
            viewModel.collectPositions(viewModel.repository
                    .loadContentHistory(startProfileId, filtered));
            return Unit.INSTANCE;
        }
    }
}
