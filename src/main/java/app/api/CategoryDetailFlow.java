/*
 * Builds, on each invocation, a pipeline that loads a genre index for one ObretroCategory and the
 * given ids. create copies every captured value into a fresh instance and stores the incoming
 * argument in L$0. invokeSuspend then hands that argument to LoadGenreIndexCoroutine, wraps the
 * loader in CombinedFlow and FlowTransform, and places EmitSuccessCoroutine ahead of it inside a
 * FlowDelay. The method returns the FlowDelay object itself and never suspends.
 */
package app.api;

import java.util.List;

import R3.k_2;
import app.error.ErrorMessageCollector;
import app.favorites2.CombinedFlow;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import coroutines.BaseBlockLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory;

/**
 * Same shape as the category video flow, but it also carries a ObretroCategory into the genre-index
 * loader and reports failures with code 10.
 */
public final class CategoryDetailFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseBlockLoader $fallback;
    public final String $queryKey;
    public final boolean $forceRefresh;
    public final List $ids;
    public final VodRepository this$0;
    public final ObretroCategory category;
    /**
     * Set only by create, from the first argument of invoke; invokeSuspend reads it as the input
     * for the genre-index loader.
     */
    public Object L$0;

    public CategoryDetailFlow(
            BaseBlockLoader baseBlockLoader,
            String str,
            boolean z,
            List list,
            Continuation continuation,
            VodRepository vodRepository,
            ObretroCategory obretroCategory) {
        super(2, continuation);
        this.$fallback = baseBlockLoader;
        this.$queryKey = str;
        this.$forceRefresh = z;
        this.$ids = list;
        this.this$0 = vodRepository;
        this.category = obretroCategory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VodRepository vodRepository = this.this$0;
        ObretroCategory obretroCategory = this.category;
        // A new instance per call keeps invocations apart, so concurrent collectors never share
        // L$0.
        CategoryDetailFlow categoryDetailFlow =
                new CategoryDetailFlow(this.$fallback, this.$queryKey, this.$forceRefresh, this.$ids, continuation, vodRepository, obretroCategory);
        categoryDetailFlow.L$0 = obj;
        return categoryDetailFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit passed in is discarded by invokeSuspend, which reads only L$0 and the captured
        // fields.
        return ((CategoryDetailFlow) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Object obj2 = this.L$0;
        List list = this.$ids;
        // Reading outward: the loader's output goes through CombinedFlow, then FlowTransform with
        // an error collector keyed by $queryKey. EmitSuccessCoroutine, given $forceRefresh, is the
        // first argument to FlowDelay.
        return new FlowDelay(
                new EmitSuccessCoroutine(this.$forceRefresh, null),
                new FlowTransform(
                        new CombinedFlow(
                                new LoadGenreIndexCoroutine(obj2, null, obj2, list, obj2, this.this$0, this.category)),
                        new ErrorMessageCollector(10, this.$queryKey, null)));
    }
}
