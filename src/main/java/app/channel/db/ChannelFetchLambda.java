/*
 * Turns a call to CommonUtils.refreshCachedItems into a one-argument function: the dao, count and
 * list are captured when it is built, and the argument given to invoke is cast to the
 * Continuation.
 */
package app.channel.db;

import kotlin.coroutines.Continuation;
import app.functions.Function1;
import java.util.List;

public final class ChannelFetchLambda implements Function1 {
    public final List items;
    public final int count;
    public final EpgDaoImpl dao;

    public ChannelFetchLambda(EpgDaoImpl dao, int count, List items) {
        this.dao = dao;
        this.count = count;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        EpgDaoImpl dao = this.dao;
        int count = this.count;
        List items = this.items;
        // getClass() throws NullPointerException when dao is null, so a missing dao fails here
        // before refreshCachedItems runs.
        dao.getClass();
        return CommonUtils.refreshCachedItems(dao, count, items, continuation);
    }
}
