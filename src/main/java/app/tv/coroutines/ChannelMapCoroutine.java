/*
 * Turns a Result holding the managed group list into TVManageViewModel state. LOADING starts the
 * loading indicator, passing on the refreshing flag. ERROR shows the error message as a snackbar
 * failure. SUCCESS flattens the channels of every group into one id-to-visible map and publishes
 * it together with the group list. invoke creates a fresh instance and runs invokeSuspend at once,
 * which returns Unit without suspending.
 */
package app.tv.coroutines;

import api.models.Error;
import kotlin.collections.CollectionsKt;
import app.effects.EffectsViewModel;
import app.model.epg.TVGroupChannels;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import app.result.Result;
import tv.evrodor.kartinatv.tv.dto.TVChannel;
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** @noinspection ALL*/
public final class ChannelMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Result result;
    public final TVManageViewModel viewModel;
    public final boolean refreshing;

    public ChannelMapCoroutine(Result result, TVManageViewModel viewModel, boolean refreshing, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelMapCoroutine(result, viewModel, refreshing, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ChannelMapCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = this.result;
        TVManageViewModel model = viewModel;
        switch (result.status) {
            case LOADING:
                EffectsViewModel.startLoading(model, refreshing);
                break;
            case ERROR: {
                Error error = result.error;
                // An ERROR result must carry an error; a null one throws NullPointerException
                // here.
                Intrinsics.checkNotNull(error);
                EffectsViewModel.mapErrorToSnackBarFailure2(model, error.message);
                break;
            }
            case SUCCESS: {
                EffectsViewModel.emitScreenEmptyDefault(model, false, 3);
                Object data = result.data;
                Intrinsics.checkNotNull(data);
                // On SUCCESS the data must be a non-null List of TVGroupChannels; anything else
                // fails the null check or a cast.
                List groups = (List) data;
                ArrayList channels = new ArrayList<>();
                for (TVGroupChannels group : (Iterable<TVGroupChannels>) groups) {
                    CollectionsKt.addAll(channels, group.channels);
                }
                // Sizes the map for the total channel count. With 20 channels, mapCapacity gives
                // 20 / 0.75 + 1, about 27, so twenty entries fit without a rehash. Small results
                // such as 5 channels (giving 7) or an empty list are raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channels, 10));
                Map visibility = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // channel id -> visible
                for (TVChannel channel : (ArrayList<TVChannel>) channels) {
                    // A channel id listed in several groups keeps its first position in the
                    // insertion-ordered map, but its visibility comes from the last occurrence.
                    visibility.put(new Integer(channel.id), !channel.hidden);
                }
                model.channelsByGroup.setValue(visibility);
                model.managedChannels.setValue(groups);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
