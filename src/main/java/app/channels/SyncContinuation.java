/*
 * Stores the state of _fetchChannelList between suspensions and restarts that method with this
 * object when resumed.
 */
package app.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ChannelRepository._fetchChannelList.
public final class SyncContinuation extends ContinuationImpl {

    public final ChannelRepository repository;
    public Object savedValue;
    public ChannelRepository cachedRepository;
    public Object result;
    public int cnt;

    public SyncContinuation(ChannelRepository channelRepository, Continuation continuation) {
        super(continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.cnt |= Integer.MIN_VALUE;
        // Re-entry always passes false for the boolean argument; the sign bit set just before
        // tells _fetchChannelList it is resuming.
        return ChannelRepository._fetchChannelList(this.repository, false, this);
    }
}
