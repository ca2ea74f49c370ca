/*
 * Turns one StartGenre into a flow of its rows. invokeSuspend wraps a GenreRowsLoader, built from
 * that genre, the profile list and the repository, in e2.h_2, and pairs it in P5.t_2 with an
 * ErrorMessageCollector coded 13. Unlike ContentHistoryFlow, it adds no ConditionalEmitLambda
 * step. As there, create must run first, since it is what sets the scope.
 */
package app.start;

import app.error.ErrorMessageCollector;

import java.util.List;

import tv.evrodor.kartinatv.vod.start.dto.StartGenre;

// Блоки Start-экрана
public final class StartBlocksFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final List profileIds;
    public final StartRepository this$0;
    public Object scope;

    public StartBlocksFlow(StartRepository repository, List profileIds, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
        this.profileIds = profileIds;
    }

    @Override
    public final Object invokeSuspend(Object suspension) {
        R3.k_2.X(suspension);
        final StartGenre genre = (StartGenre) this.scope;
        GenreRowsLoader rowsLoader = new GenreRowsLoader(genre, this.profileIds, this.this$0, null);
        e2.h_2 blocksFlow = new e2.h_2(rowsLoader);
        // The message names the failing genre: "loadStartBlocks. Block:" followed by the genre's
        // toString.
        ErrorMessageCollector onError = new ErrorMessageCollector(13, "loadStartBlocks. Block:" + genre, null);
        return new P5.t_2(blocksFlow, onError);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation invoker) {
        StartBlocksFlow flow = new StartBlocksFlow(this.this$0, this.profileIds, invoker);
        flow.scope = obj;
        return flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The cast makes any argument that is not a StartGenre fail with ClassCastException before
        // a flow is built.
        return ((StartBlocksFlow) create((StartGenre) obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
