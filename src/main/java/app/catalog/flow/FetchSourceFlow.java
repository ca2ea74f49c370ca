/*
 * Builds, for one receiver value, a flow that loads favorites blocks: a FavoritesBlockLoader is
 * wrapped in a CombinedFlow, passed through an error collector tagged 4 with the path, and paired
 * with a PendingFlagUpdate start action in a FlowDelay. create and invoke give each call its own
 * copy holding that receiver, and invokeSuspend returns the assembled flow object without
 * collecting it.
 */
package app.catalog.flow;

import app.error.ErrorMessageCollector;
import app.favorites2.CombinedFlow;
import app.internal.ResultChecks;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FetchSourceFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final ApiSource client;
    public final String path;
    public final boolean forceRefresh;
    public final List items;
    public final ApiSource source;

    public FetchSourceFlow(ApiSource client, String path, boolean forceRefresh, List items, Continuation continuation, ApiSource source) {
        super(2, continuation);
        this.client = client;
        this.path = path;
        this.forceRefresh = forceRefresh;
        this.items = items;
        this.source = source;
    }

    /**
     * Copies every captured value into a new instance and stores the argument as its receiver, so
     * separate invocations do not share receiver state.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        FetchSourceFlow copy = new FetchSourceFlow(this.client, this.path, this.forceRefresh, this.items, continuation, this.source);
        copy.receiver = obj;
        return copy;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSourceFlow) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Construction only: no collection happens here, and the built FlowDelay is the return value.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Object flow = this.receiver;
        List list = this.items;
        // The receiver fills three slots; the second is cast to String, so a non-null receiver of
        // any other type fails here with ClassCastException.
        FavoritesBlockLoader loader = new FavoritesBlockLoader(flow, (String) flow, list, flow, this.source);
        CombinedFlow combined = new CombinedFlow((Function2) (blockCollector, continuation) -> loader.invoke((FlowCollector) blockCollector, (Continuation) continuation));
        ErrorMessageCollector collector = new ErrorMessageCollector(4, this.path, null);
        FlowTransform transform = new FlowTransform(combined, collector);
        PendingFlagUpdate pending = new PendingFlagUpdate(this.forceRefresh);
        Function2 update = (Function2) (startCollector, continuation) -> pending.invoke((FlowCollector) startCollector, (Continuation) continuation);
        return new FlowDelay(update, transform);
    }
}
