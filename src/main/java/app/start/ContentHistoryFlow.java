/*
 * Builds, for one scope value, a flow of saved-progress history. invokeSuspend wraps a
 * SaveProgressLambda in e2.h_2, pairs it with an ErrorMessageCollector (code 12, the tag) in
 * P5.t_2, and combines that with a ConditionalEmitLambda built from flag in P5.r_2. Calls run
 * invoke, then create, then invokeSuspend, because only create stores the scope that invokeSuspend
 * reads. StartRepository.loadContentHistory passes one instance to B2_2.X with tag
 * "loadContentHistory" and flag true.
 */
package app.start;

import app.error.ErrorMessageCollector;
import coroutines.BaseBlockLoader;

import java.util.List;

public final class ContentHistoryFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean flag;
    public final BaseBlockLoader owner;
    public final String profileId;
    public final List profileIds;
    /**
     * Set by create from the first invoke argument and read by invokeSuspend; an instance made by
     * the constructor alone leaves it null.
     */
    public Object scope;
    public final StartRepository this$0;
    public final String tag;

    public ContentHistoryFlow(BaseBlockLoader owner, String tag, boolean flag, List profileIds, kotlin.coroutines.Continuation continuation, StartRepository receiver, String profileId) {
        super(2, continuation);
        this.owner = owner;
        this.tag = tag;
        this.flag = flag;
        this.profileIds = profileIds;
        this.this$0 = receiver;
        this.profileId = profileId;
    }

    @Override
    public final Object invokeSuspend(Object suspension) {
        R3.k_2.X(suspension);
        Object coroutine = this.scope;
        final List ids = this.profileIds;
        // The same scope object fills three of the loader's arguments, next to the captured
        // profile list, repository and profileId.
        SaveProgressLambda saveProgress = new SaveProgressLambda(coroutine, null, coroutine, ids, coroutine, this.this$0, this.profileId);
        e2.h_2 historyFlow = new e2.h_2(saveProgress);
        ErrorMessageCollector onError = new ErrorMessageCollector(12, this.tag, null);
        kotlinx.coroutines.flow.Flow caughtFlow = new P5.t_2(historyFlow, onError);
        ConditionalEmitLambda onStart = new ConditionalEmitLambda(this.flag, null);
        return new P5.r_2(onStart, caughtFlow);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation invoker) {
        ContentHistoryFlow flow = new ContentHistoryFlow(this.owner, this.tag, this.flag, this.profileIds, invoker, this.this$0, this.profileId);
        flow.scope = obj;
        return flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ContentHistoryFlow) create(obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
