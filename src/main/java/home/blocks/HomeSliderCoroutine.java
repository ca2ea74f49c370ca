/*
 * Suspend lambda that applies a list of blocks to the captured HomeViewModel's state. When the
 * Result's block has type "slider", it first calls the default empty-screen effect.
 */
package home.blocks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import N3.B2_2;

import R3.k_2;

import java.util.ArrayList;

import kotlin.Unit;

import app.result.Result;

import app.effects.EffectsViewModel;

import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeSliderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The data in this Result is read as a Block, while the separately captured $blocks list is
     * what ends up in the state.
     */
    public final Result $state;
    public final HomeViewModel this$0;
    public final ArrayList $blocks;

    public HomeSliderCoroutine(Result result, HomeViewModel homeViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$state = result;
        this.this$0 = homeViewModel;
        this.$blocks = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSliderCoroutine(this.$state, this.this$0, this.$blocks, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeSliderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.X(obj);
        // $state.data must be a non-null Block. Other data throws ClassCastException at the cast,
        // and null data throws NullPointerException at the type access.
        if (B2_2.f(((Block) this.$state.data).type, "slider")) {
            EffectsViewModel.emitScreenEmptyDefault(this.this$0, false, 3);
        }
        // The state update runs for every block type, after the optional effect call.
        this.this$0.state.setValue(this.$blocks);
        return Unit.INSTANCE;
    }
}
