/*
 * Holds the suspended state of CommonUtils.refreshCachedItems between resumptions: the list and
 * EpgDao it works on, the resume label, and the value it is resumed with.
 */
package app.channel.db;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFetchContinuation extends ContinuationImpl {
    public Object result;
    public List items;
    public EpgDao epgDao;
    public int label;

    public ChannelFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so refreshCachedItems resumes from the saved label
        // and fields.
        return CommonUtils.refreshCachedItems(null, 0, null, this);
    }
}
