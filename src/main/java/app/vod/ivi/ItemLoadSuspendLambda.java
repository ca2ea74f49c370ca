package app.vod.ivi;

import app.error.ErrorMessageCollector;

import java.util.List;

import P5.r_2;
import P5.t_2;

/**
 * Two-argument coroutine lambda. create makes a fresh instance per run, so L$0 belongs to one
 * invocation only.
 */
public final class ItemLoadSuspendLambda extends x5.i_2 implements D5.p_2 {
    /* synthetic */ public Object L$0;
    public final boolean $isFirst;
    public final List $itemsArrayList;
    public final String $title;
    public final M5.A_2 this$0;
    public final IviRepository $context;

    public ItemLoadSuspendLambda(M5.A_2 baseBlockLoader, String str, boolean z,
                                 List list, v5.e_2 continuation, IviRepository iviRepository) {
        super(2, continuation);
        this.this$0 = baseBlockLoader;
        this.$title = str;
        this.$isFirst = z;
        this.$itemsArrayList = list;
        this.$context = iviRepository;
    }

    @Override
    public final v5.e_2 create(Object p0, v5.e_2 p1) {
        ItemLoadSuspendLambda suspendLambda = new ItemLoadSuspendLambda(this.this$0, this
                .$title, this.$isFirst, this.$itemsArrayList, p1, this.$context);
        suspendLambda.L$0 = p0;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance at once, with r5.y_2.a as its input.
        return ((ItemLoadSuspendLambda) create(obj, (v5.e_2) obj2))
                .invokeSuspend(r5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w5.a_2 coroutineSingletons = w5.a_2.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        Object coroutineScope = this.L$0;
        // The same scope object fills three argument positions.
        RefreshSeriesCollector itemsSource = new RefreshSeriesCollector(coroutineScope, null,
                coroutineScope, this.$itemsArrayList, coroutineScope, this.$context);
        // Builds the result without suspending. The error collector is tagged 6 here, unlike the 7
        // and 8 used by the other loaders.
        return new r_2(new ImageHolder(this.$isFirst, null), new t_2(new
                e2.h_2(itemsSource), new ErrorMessageCollector(6, this.$title, null)));
    }
}
