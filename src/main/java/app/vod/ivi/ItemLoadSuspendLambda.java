/*
 * Coroutine lambda that builds the flow for an item block. create clones the captured title, flag,
 * list and repository into a new instance that keeps its invoke argument in L$0. invokeSuspend
 * then creates a VideoIndexLambda source from that argument, the list and the repository, and
 * wraps the source in CombinedFlow with an ErrorMessageCollector carrying code 6 and the title. It
 * hands that to r_2 together with a ReportEmitter holding the first-block flag, returning without
 * any suspension.
 */
package app.vod.ivi;

import P5.t_2;
import app.favorites2.CombinedFlow;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import java.util.List;

import P5.r_2;
import kotlinx.coroutines.flow.Flow;

public final class ItemLoadSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /* synthetic */ public Object L$0;
    public final boolean $isFirst;
    public final List $itemsArrayList;
    public final String $title;
    public final coroutines.BaseBlockLoader this$0;
    public final IviRepository $context;

    public ItemLoadSuspendLambda(coroutines.BaseBlockLoader baseBlockLoader, String str, boolean z,
                                 List list, kotlin.coroutines.Continuation continuation, IviRepository iviRepository) {
        super(2, continuation);
        this.this$0 = baseBlockLoader;
        this.$title = str;
        this.$isFirst = z;
        this.$itemsArrayList = list;
        this.$context = iviRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation p1) {
        ItemLoadSuspendLambda suspendLambda = new ItemLoadSuspendLambda(this.this$0, this
                .$title, this.$isFirst, this.$itemsArrayList, p1, this.$context);
        // invokeSuspend takes its scope argument from this field, so create must set it first.
        suspendLambda.L$0 = p0;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance at once, with kotlin.Unit.INSTANCE as its input.
        return ((ItemLoadSuspendLambda) create(obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        Object coroutineScope = this.L$0;
        // The source is rebuilt on every call; L$0 fills its first, third and fifth slots, and the
        // second is null.
        VideoIndexLambda itemsSource = new VideoIndexLambda(coroutineScope, null,
                coroutineScope, this.$itemsArrayList, coroutineScope, this.$context);
        // Code 6 separates this loader's error messages from those of the genre loader (8) and the
        // player loader (7).
        return new r_2(new ReportEmitter(this.$isFirst, null), new t_2(new
                CombinedFlow(itemsSource), new ErrorMessageCollector(6, this.$title, null)));
    }
}
