/*
 * Coroutine body that publishes a loaded profile list and picks the profile to select. On SUCCESS
 * or ERROR it stores the list in vodState, or an empty list when the Result has no data. If that
 * list is not empty, it publishes the first profile whose main flag is set, or the first profile
 * when none is, to profilesState as a ConsumableEvent. Any other status does nothing.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.result.Result;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.events.ConsumableEvent;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import tv.evrodor.kartinatv.vod.start.dto.StartProfile;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel;

public final class StartProfilesLoader extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    /**
     * Result whose data, when present, is expected to be a List of StartProfile; the cast fails on
     * any other type.
     */
    public final Result resource;

    public final StartViewModel viewModel;

    public StartProfilesLoader(final Continuation continuation,
                               final Result resource,
                               final StartViewModel viewModel) {
        super(2, continuation);
        this.resource = resource;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartProfilesLoader(completion, resource, viewModel);
    }

    @Override
    public Object invoke(Object cse, Object completion) {
        return ((StartProfilesLoader) create((CoroutineScope) cse, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        switch (resource.status) {
            // ERROR is handled exactly like SUCCESS: any data the Result carries is still shown,
            // and an error without data yields an empty list.
            case SUCCESS:
            case ERROR: {
                List profiles = (List) resource.data;
                if (profiles == null) {
                    // Null data is replaced by the shared empty list, so vodState never receives
                    // null.
                    profiles = EmptyList.INSTANCE;
                }
                viewModel.vodState
                        .setValue(profiles);
                // An empty list still updates vodState but leaves profilesState untouched.
                if (!profiles.isEmpty()) {
                    // Prefer the first selected profile, otherwise fall back to the first one
                    StartProfile firstOrNull = null;
                    // For example, with profiles A (main false), B (main true) and C (main true),
                    // the loop stops at B; if no profile is main, A is chosen.
                    for (Object item : profiles) {
                        if (((StartProfile) item).main) {
                            firstOrNull = (StartProfile) item;
                            break;
                        }
                    }
                    final StartProfile profile = firstOrNull == null ?
                            (StartProfile) CollectionsKt.first(profiles) : firstOrNull;
                    viewModel
                            .profilesState
                            .setValue(new ConsumableEvent(profile));
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
