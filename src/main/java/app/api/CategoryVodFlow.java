/*
 * Builds, on each invocation, a pipeline that loads the video list for the given ids. create
 * copies the captured values into a fresh instance and stores the call argument in L$0.
 * invokeSuspend passes that argument to VideoListLoader, wraps it in CombinedFlow and a
 * FlowTransform with an error collector using code 11 and $queryKey, and puts
 * ConditionalRefreshAction ahead of it in a FlowDelay. The method returns the FlowDelay directly
 * and does not suspend.
 */
package app.api;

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

import java.util.List;

public final class CategoryVodFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseBlockLoader $fallback;
    public final String $queryKey;
    public final boolean $forceRefresh;
    public final List $ids;
    public final VodRepository this$0;
    /**
     * Written only by create, from invoke's first argument; invokeSuspend uses it as the loader's
     * input.
     */
    public Object L$0;

    public CategoryVodFlow(BaseBlockLoader baseBlockLoader, String str, boolean z, List list, Continuation continuation, VodRepository vodRepository) {
        super(2, continuation);
        this.$fallback = baseBlockLoader;
        this.$queryKey = str;
        this.$forceRefresh = z;
        this.$ids = list;
        this.this$0 = vodRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VodRepository vodRepository = this.this$0;
        // Creating a new instance per call keeps each invocation's L$0 separate.
        CategoryVodFlow categoryVodFlow = new CategoryVodFlow(this.$fallback, this.$queryKey, this.$forceRefresh, this.$ids, continuation, vodRepository);
        categoryVodFlow.L$0 = obj;
        return categoryVodFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryVodFlow) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Object obj2 = this.L$0;
        List list = this.$ids;
        // ConditionalRefreshAction gets $forceRefresh and is the first argument to FlowDelay. The
        // same L$0 value fills three of VideoListLoader's argument slots.
        return new FlowDelay(
                new ConditionalRefreshAction(this.$forceRefresh, null),
                new FlowTransform(
                        new CombinedFlow(
                                new VideoListLoader(obj2, null, obj2, list, obj2, this.this$0)),
                        new ErrorMessageCollector(11, this.$queryKey, null)));
    }
}
