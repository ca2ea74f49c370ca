/*
 * A two-argument suspending lambda that turns its first argument into a paging flow. invoke makes
 * a fresh copy through create, which stores that argument in input, and then runs invokeSuspend on
 * the copy. invokeSuspend builds a BlockIndexSuspend over the input, the items and the
 * VodBlockLoader, and wraps it in a CombinedFlow. It then applies an ErrorMessageCollector
 * carrying errorMessage and places a ReportEmitter configured by resetFlag around the result.
 */
package app.vod.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import app.favorites2.CombinedFlow;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import coroutines.BaseBlockLoader;
import lambda.internal.FinalArityLambdaImpl;
import kotlin.Unit;
import util.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class VodPagingFlow extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public Object input;

    public final BaseBlockLoader blockLoader;

    public final String errorMessage;

    public final boolean resetFlag;

    public VodPagingFlow(BaseBlockLoader baseBlockLoader, String str, boolean z2, List list, Continuation continuation, VodBlockLoader vodBlockLoader) {
        super(2, continuation);
        this.blockLoader = baseBlockLoader;
        this.errorMessage = str;
        this.resetFlag = z2;
        this.items = list;
        this.vodBlockLoader = vodBlockLoader;
    }

    public final List items;

    public final VodBlockLoader vodBlockLoader;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so the input set here is never shared between
        // calls, while the captured loader, message, flag and list are the same objects in every
        // copy.
        VodPagingFlow vodPagingFlow = new VodPagingFlow(this.blockLoader, this.errorMessage, this.resetFlag, this.items, continuation, this.vodBlockLoader);
        vodPagingFlow.input = obj;
        return vodPagingFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VodPagingFlow) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result. The flow object is returned directly,
        // so this lambda never returns the suspended marker.
        ResultKt.throwOnFailure(obj);
        Object value = this.input;
        return new FlowDelay(new ReportEmitter(this.resetFlag, null), new FlowTransform(new CombinedFlow(new BlockIndexSuspend(value, null, value, this.items, value, this.vodBlockLoader)), new ErrorMessageCollector(3, this.errorMessage, null)));
    }
}
