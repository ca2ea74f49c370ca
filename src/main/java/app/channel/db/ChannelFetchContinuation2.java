/*
 * Holds the suspended state of CommonUtils.refreshCachedItemsAsync between resumptions: the list
 * and ChannelDao it works on, the resume label, and the value it is resumed with.
 */
package app.channel.db;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFetchContinuation2 extends ContinuationImpl {
    public Object result;
    public List item;
    public ChannelDao channelDao;
    public int label;

    public ChannelFetchContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so refreshCachedItemsAsync resumes from the saved
        // label and fields.
        return CommonUtils.refreshCachedItemsAsync(null, null, this);
    }
}
