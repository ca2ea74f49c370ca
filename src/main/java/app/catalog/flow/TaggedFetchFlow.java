/*
 * Builds, for one receiver value, a flow for tagged catalog searches: a lambda calling
 * CatalogSearch is wrapped in a CombinedFlow, errors are tagged with 5 and the path, and a
 * ConditionalEmitter driven by forceRefresh is the start action of a FlowDelay. Each invocation
 * gets a fresh copy holding the receiver, and the assembled flow is returned uncollected.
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

public final class TaggedFetchFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final ApiSource client;
    public final String path;
    public final boolean forceRefresh;
    public final List items;
    public final ApiSource source;
    public final String name;
    public final boolean cached;
    public final String token;

    public TaggedFetchFlow(ApiSource client, String path, boolean forceRefresh, List items, Continuation continuation, ApiSource source, String name, boolean cached, String token) {
        super(2, continuation);
        this.client = client;
        this.path = path;
        this.forceRefresh = forceRefresh;
        this.items = items;
        this.source = source;
        this.name = name;
        this.cached = cached;
        this.token = token;
    }

    /**
     * Carries all eight captured values over and sets the receiver on the copy only.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        TaggedFetchFlow copy = new TaggedFetchFlow(this.client, this.path, this.forceRefresh, this.items, continuation, this.source, this.name, this.cached, this.token);
        copy.receiver = obj;
        return copy;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((TaggedFetchFlow) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Object flow = this.receiver;
        List list = this.items;
        // CatalogSearch is not called now; the lambda runs it with each collector it is given,
        // passing the receiver in three positions plus token, source, name and cached read from
        // this copy.
        Function2 search = (Function2) (blockCollector, continuation) -> CatalogSearchKt.CatalogSearch((FlowCollector) blockCollector, flow, flow, list, flow, this.token, this.source, this.name, this.cached, (Continuation) continuation);
        CombinedFlow combined = new CombinedFlow(search);
        ErrorMessageCollector collector = new ErrorMessageCollector(5, this.path, null);
        FlowTransform transform = new FlowTransform(combined, collector);
        // forceRefresh is read when the emitter lambda runs, but the field is final, so it matches
        // the value given at construction.
        Function2 emitter = (Function2) (startCollector, continuation) -> ConditionalEmitterKt.ConditionalEmitter((FlowCollector) startCollector, this.forceRefresh, (Continuation) continuation);
        return new FlowDelay(emitter, transform);
    }
}
