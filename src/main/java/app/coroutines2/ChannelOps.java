/*
 * Declares the channel operations used here: immediate receive, iteration, offering one element
 * and cancellation.
 */
package app.coroutines2;

import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

public interface ChannelOps<Element> {
    Object receiveNow();

    ChannelIterator<Element> iterator();

    Object offer(Element l);

    void cancel(CancellationException dex);
}
