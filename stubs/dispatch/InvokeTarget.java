package dispatch;

import androidx.media3.common.util.ListenerSet;

/** Made-up name for media3's ListenerSet.Event (invoke(listener)), as app/common/DispatchHandler implements it. */
public interface InvokeTarget extends ListenerSet.Event<Object> {
}
