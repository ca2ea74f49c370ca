/*
 * Coroutine body with two arguments that fills the recycler list of an EpgRelatedFragment. It
 * reads the fragment's binding, takes the list from it and attaches a controller whose model
 * builder gets the fragment and the ChannelWithEpg captured at construction. The body never
 * suspends, so invoke runs it to the end at once.
 */
package app.epg;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import N3.B2_2;

import R3.k_2;

import app.binding.AppBarBinding;
import app.channel.db.CommonUtils;
import app.model.epg.ChannelWithEpg;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.tv.fragment.EpgRelatedFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.epoxy.ModelBuilderLambda2;

public final class EpgRelatedListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpgRelatedFragment fragment;
    /**
     * Holds the ChannelWithEpg given to the constructor, which is handed on to the model builder
     * on each run.
     */
    public final ChannelWithEpg callback;

    public EpgRelatedListInitializer(EpgRelatedFragment epgRelatedFragment, ChannelWithEpg channelWithEpg, Continuation continuation) {
        super(2, continuation);
        this.fragment = epgRelatedFragment;
        this.callback = channelWithEpg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same fragment and channel for the new continuation;
        // the scope argument is not kept.
        return new EpgRelatedListInitializer(this.fragment, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a new instance made by create; invokeSuspend's return is dropped and
        // Unit is returned, which matches because the body always returns Unit.
        EpgRelatedListInitializer created = (EpgRelatedListInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        EpgRelatedFragment epgRelatedFragment = this.fragment;
        AppBarBinding appBarBinding = epgRelatedFragment.getBinding();
        B2_2.r(appBarBinding);
        DimensionRecyclerView list = (DimensionRecyclerView) appBarBinding.recyclerList;
        B2_2.t(list, "list");
        // Attaching the controller is the only effect of a run; the builder receives the fragment,
        // the constant 13 and the captured channel as they are.
        CommonUtils.attachController(list, new ModelBuilderLambda2(epgRelatedFragment, 13, this.callback));
        return Unit.INSTANCE;
    }
}
