/*
 * Wraps a call to CommonUtils.refreshCachedItemsAsync as a Function1 whose only argument is the
 * Continuation, with the ChannelDaoImpl and the channel list captured when it is built.
 */
package app.channel.db;

import kotlin.coroutines.Continuation;
import app.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ChannelListLambda implements Function1 {
    public final List channels;
    public final ChannelDaoImpl dao;

    public ChannelListLambda(ChannelDaoImpl dao, ArrayList channels) {
        this.dao = dao;
        // Keeps the caller's list object itself, so later changes to that list are what
        // refreshCachedItemsAsync sees.
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        ChannelDaoImpl dao = this.dao;
        List channels = this.channels;
        // Throws NullPointerException here if dao is null.
        dao.getClass();
        return CommonUtils.refreshCachedItemsAsync(dao, channels, continuation);
    }
}
