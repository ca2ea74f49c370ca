/*
 * Holds the saved locals and resume point of ChannelRepository.applyEntityUpdate across
 * suspensions, and re-enters that method with itself when resumed.
 */
package app.channels;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tv.evrodor.kartinatv.tv.dto.TVEntity;

// Suspension state for ChannelRepository.applyEntityUpdate.
public final class ChannelsContinuation extends ContinuationImpl {

    public Object result;
    public int cnt;
    public ArrayList channels;
    public ChannelRepository repository;
    public final ChannelRepository repositoryRef;
    public TVEntity channel;

    public ChannelsContinuation(ChannelRepository channelRepository, Continuation continuation) {
        super(continuation);
        this.repositoryRef = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of cnt flags this call as a resume, so applyEntityUpdate can tell
        // it apart from a first call and continue from the stored state.
        this.cnt |= Integer.MIN_VALUE;
        return ChannelRepository.applyEntityUpdate(this.repositoryRef, null, (Continuation) this);
    }
}
