package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Stand-in: hands on to ChannelFlow.collectTo, which is protected; a Java class in ChannelFlow's
 * package may call it. Used by collectTo in ChannelFlowCollect.kt.
 */
public final class ChannelFlowAccess {
    private ChannelFlowAccess() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object collectTo(ChannelFlow flow, ProducerScope scope, Continuation continuation) {
        return flow.collectTo(scope, continuation);
    }
}
