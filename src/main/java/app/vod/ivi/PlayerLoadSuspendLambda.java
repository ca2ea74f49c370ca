/*
 * Coroutine lambda that builds the flow for a season or episode block. Besides the title,
 * first-block flag, list and repository, it captures a player-label flag and a second string.
 * create copies all of these into a new instance and puts the invoke argument in L$0.
 * invokeSuspend passes them to a SeasonEpisodesFlow, wraps that in CombinedFlow with an
 * ErrorMessageCollector carrying code 7, and gives the pair, with a ReportEmitter for the flag, to
 * r_2. It returns the result at once.
 */
package app.vod.ivi;

import P5.t_2;
import app.favorites2.CombinedFlow;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import java.util.List;

import P5.r_2;
import kotlinx.coroutines.flow.Flow;

public final class PlayerLoadSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /* synthetic */ public Object L$0;
    public final boolean $isFirst;
    public final List $itemsArrayList;
    public final String $title;
    public final coroutines.BaseBlockLoader this$0;
    public final boolean $showPlayerLabel;
    public final IviRepository $context;
    public final String $finish;

    public PlayerLoadSuspendLambda(coroutines.BaseBlockLoader baseBlockLoader, String str, boolean z,
                                   List list, kotlin.coroutines.Continuation continuation, boolean showPlayerLabel,
                                   IviRepository context, String title) {
        super(2, continuation);
        this.this$0 = baseBlockLoader;
        // The constructor's str argument becomes $title, while its parameter named title is stored
        // in $finish.
        this.$title = str;
        this.$isFirst = z;
        this.$itemsArrayList = list;
        this.$showPlayerLabel = showPlayerLabel;
        this.$context = context;
        // $finish is used only as the last argument to SeasonEpisodesFlow; $title goes to the
        // error collector.
        this.$finish = title;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation p1) {
        // Arguments are passed back in the constructor's own order, so $finish returns through the
        // title parameter and round-trips unchanged.
        PlayerLoadSuspendLambda suspendLambda = new PlayerLoadSuspendLambda(this
                .this$0, this.$title, this.$isFirst, this.$itemsArrayList, p1, this
                .$showPlayerLabel, this.$context, this.$finish);
        suspendLambda.L$0 = p0;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance at once, with kotlin.Unit.INSTANCE as its input.
        return ((PlayerLoadSuspendLambda) create(obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        Object coroutineScope = this.L$0;
        // Only this loader passes the player-label flag and $finish to its source, after the same
        // three uses of the scope object.
        SeasonEpisodesFlow itemsSource = new SeasonEpisodesFlow(coroutineScope, null, coroutineScope, this
                .$itemsArrayList, coroutineScope, this.$showPlayerLabel, this.$context, this
                .$finish);
        // Code 7 marks this loader's errors, unlike the 6 and 8 used by the item and genre
        // loaders.
        return new r_2(new ReportEmitter(this.$isFirst, null), new t_2(new
                CombinedFlow(itemsSource), new ErrorMessageCollector(7, this.$title, null)));
    }
}
