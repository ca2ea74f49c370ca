/*
 * Coroutine body that publishes a prepared list of blocks to the start screen's blocksState. When
 * the captured VodBlock's title equals "slider", it first calls emitScreenEmptyDefault on the view
 * model with false. The block list is set whether or not the title matches, and create gives each
 * run a copy that shares the same section, view model and list.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlin.jvm.functions.Function2;

import app.vod.model.VodBlock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.ArrayList;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel;

public final class StartSliderLoadTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    /**
     * Only the title is read; it decides whether the empty-screen call is made.
     */
    public final VodBlock section;

    public final StartViewModel viewModel;

    /**
     * List captured at construction; every copy made by create refers to this same instance.
     */
    public final ArrayList items;

    public StartSliderLoadTask(final VodBlock section,
                               final StartViewModel viewModel,
                               final ArrayList items,
                               final Continuation continuation) {
        super(2, continuation);
        this.section = section;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartSliderLoadTask(section, viewModel, items, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartSliderLoadTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Exact, case-sensitive comparison; areEqual also accepts a null title and treats it as no
        // match.
        if (Intrinsics.areEqual(section.title, "slider")) {
            // the last argument is the mask of defaulted parameters
            EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3);
        }
        // Runs for every section, after the optional empty-screen call.
        viewModel.blocksState.setValue(items);
        return Unit.INSTANCE;
    }
}
