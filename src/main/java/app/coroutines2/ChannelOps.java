package app.coroutines2;

import app.flow.internal.Element;

import java.util.concurrent.CancellationException;

/**
 * Every result is typed Object, so callers must know what each implementation returns.
 */
public interface ChannelOps {
    Object receiveNow();

    InfoHolder iterator();

    Object offer(Element l);

    void cancel(CancellationException dex);
}
