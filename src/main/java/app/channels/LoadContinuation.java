/*
 * Keeps the resume state of loadFavoriteChannels and calls it again on the same repository when
 * the awaited result arrives.
 */
package app.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ChannelRepository.loadFavoriteChannels.
public final class LoadContinuation extends ContinuationImpl {
    public int cnt;
    public Object result;
    public final ChannelRepository repository;

    public LoadContinuation(ChannelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadFavoriteChannels reuses this frame instead of
        // starting over.
        this.cnt |= Integer.MIN_VALUE;
        return this.repository.loadFavoriteChannels(this);
    }
}
