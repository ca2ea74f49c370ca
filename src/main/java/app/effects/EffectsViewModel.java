/*
 * Base view model that turns load states into UI effects posted on LiveData channels. Static
 * helpers set the refresh indicator, shimmer, empty screen and snack bar, in a fixed order, on an
 * EffectChannels instance. The instance methods post buffering and URL error effects on the
 * channels of a PlaybackEffects holder. A string StateFlow holds the query, and
 * refreshQueryWithTimestamp replaces it to give collectors a new value.
 */
package app.effects;

import app.dispatch.PlaybackDispatcher;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class EffectsViewModel extends ViewModel {
   /**
    * query refers to this same flow object, so a value set here is what readers of query see.
    */
   public final MutableStateFlow queryState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow query;

    public final EffectChannels effects = new EffectChannels();
    /**
     * Shares the channels of effects rather than owning new ones.
     */
    public final EffectChannels scopedEffects;


    public final PlaybackEffects stateHolder = new PlaybackEffects();
    public final PlaybackDispatcher dispatcher;

   public EffectsViewModel() {
      this.query = this.queryState;
      this.scopedEffects = new EffectChannels(this.effects);
      // The dispatcher gets the same PlaybackEffects whose channels the instance methods write.
      this.dispatcher = new PlaybackDispatcher(this.stateHolder);
   }

    // Stops a running shimmer and shows the empty screen instead.
    public static void resetShimmer(EffectsViewModel viewModel) {
        EffectChannels target = viewModel.effects;
        Intrinsics.checkNotNullParameter(target, "effect");
        MutableLiveData shimmerLiveData = target.shimmerChannel;

        // The cast requires the shimmer channel to hold only ShimmerEffect values; anything else
        // throws ClassCastException.
        ShimmerEffect state = (ShimmerEffect) shimmerLiveData.getValue();

        // Nothing changes unless a shimmer is currently shown; a null or hidden shimmer leaves
        // every channel as it was.
        if (state != null && state.show) {
            shimmerLiveData.setValue(new ShimmerEffect(false));
            SwipeToRefreshEffect refresh = new SwipeToRefreshEffect(false);
            target.refreshChannel.setValue(refresh);
            ScreenEmptyEffect empty = new ScreenEmptyEffect(true);
            target.screenEmptyChannel.setValue(empty);
        }

    }

   public static void showError(String reason, EffectChannels resetEffect) {
      Intrinsics.checkNotNullParameter(reason, "message");
      Intrinsics.checkNotNullParameter(resetEffect, "effect");
      // Both loading indicators go off and the empty screen goes on before the message is posted
      // to the snack bar channel.
      SwipeToRefreshEffect refresh = new SwipeToRefreshEffect(false);
      resetEffect.refreshChannel.setValue(refresh);
      ShimmerEffect shimmerOff = new ShimmerEffect(false);
      MutableLiveData shimmerChannel = resetEffect.shimmerChannel;
      shimmerChannel.setValue(shimmerOff);
      ScreenEmptyEffect emptySnap = new ScreenEmptyEffect(true);
      resetEffect.screenEmptyChannel.setValue(emptySnap);
      SnackBarEffect snackBar = new SnackBarEffect(reason);
      resetEffect.snackBarChannel.setValue(snackBar);
   }

   public static void mapErrorToSnackBarFailure2(EffectsViewModel viewModel, String reason) {
      // Forwards to showError using the view model's own effects.
      EffectsViewModel.showError(reason, viewModel.effects);
   }

   public static void showLoading(boolean shimmer, EffectChannels effect) {
      Intrinsics.checkNotNullParameter(effect, "effect");
      ScreenEmptyEffect emptySnap = new ScreenEmptyEffect(false);
      effect.screenEmptyChannel.setValue(emptySnap);
      // Exactly one loading indicator is turned on. shimmer true shows the shimmer and hides the
      // swipe indicator; false shows the swipe indicator instead.
      SwipeToRefreshEffect refresh = new SwipeToRefreshEffect(!shimmer);
      effect.refreshChannel.setValue(refresh);
      ShimmerEffect shimmerOn = new ShimmerEffect(shimmer);
      effect.shimmerChannel.setValue(shimmerOn);
   }

   public static void startLoading(EffectsViewModel viewModel, boolean refresh) {
      // The flag is passed as the shimmer argument, so startLoading(vm, true) shows the shimmer
      // and hides the swipe indicator.
      showLoading(refresh, viewModel.effects);
   }

    public static void emitScreenEmpty(boolean show, EffectChannels effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Both loading indicators go off whatever show is; only the empty screen follows the
        // argument.
        ShimmerEffect shimmerOff = new ShimmerEffect(false);
        MutableLiveData shimmerChannel = effect.shimmerChannel;
        shimmerChannel.setValue(shimmerOff);
        ScreenEmptyEffect emptySnap = new ScreenEmptyEffect(show);
        effect.screenEmptyChannel.setValue(emptySnap);
        SwipeToRefreshEffect refresh = new SwipeToRefreshEffect(false);
        effect.refreshChannel.setValue(refresh);
    }

    // Default arguments: bit 0 replaces show with false; the view model's effects are always the target.
    public static void emitScreenEmptyDefault(EffectsViewModel viewModel, boolean show, int mask) {
        // Example: mask 1 with show true gives false; mask 0 keeps show as passed.
        boolean showEmpty = (mask & 1) != 0 ? false : show;
        EffectChannels effect = viewModel.effects;
        emitScreenEmpty(showEmpty, effect);
    }

    public final void showUrlError(String message, Integer code) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Hides buffering, then publishes the message and optional code. The casts expect
        // stateHolder's channels to be MutableLiveData.
        MutableLiveData bufferingChannel = (MutableLiveData) stateHolder.bufferingChannel;
        BufferingEffect show = new BufferingEffect(false);
        bufferingChannel.setValue(show);
        MutableLiveData errorChannel = (MutableLiveData) stateHolder.errorChannel;
        UrlErrorEffect error = new UrlErrorEffect(message, code);
        errorChannel.setValue(error);
    }

    public final void showBuffering() {
        MutableLiveData bufferingChannel = (MutableLiveData) stateHolder.bufferingChannel;

        BufferingEffect showBuffering = new BufferingEffect(true);
        bufferingChannel.setValue(showBuffering);

        MutableLiveData errorChannel = (MutableLiveData) stateHolder.errorChannel;
        // A UrlErrorEffect with null message and null code stands for no error and replaces any
        // earlier error.
        UrlErrorEffect clearError = new UrlErrorEffect(null, null);
        errorChannel.setValue(clearError);
    }

    public final void hideLoading() {
        // Posts the same pair as hideLoadingState: buffering off and the error cleared.
        MutableLiveData bufferingChannel = (MutableLiveData) stateHolder.bufferingChannel;
        BufferingEffect hideBuffering = new BufferingEffect(false);
        bufferingChannel.setValue(hideBuffering);
        MutableLiveData errorChannel = (MutableLiveData) stateHolder.errorChannel;
        UrlErrorEffect clearError = new UrlErrorEffect(null, null);
        errorChannel.setValue(clearError);
    }

    public final void hideLoadingState() {
        MutableLiveData bufferingChannel = (MutableLiveData) stateHolder.bufferingChannel;
        BufferingEffect hideBuffering = new BufferingEffect(false);
        bufferingChannel.setValue(hideBuffering);
        MutableLiveData errorChannel = (MutableLiveData) stateHolder.errorChannel;
        UrlErrorEffect clearError = new UrlErrorEffect(null, null);
        errorChannel.setValue(clearError);
    }

    public final void refreshQueryWithTimestamp() {
        // Each call sets a new string from the clock. Two calls within one millisecond give equal
        // strings, and MutableStateFlow does not emit an equal value twice.
        String currentMillis = String.valueOf(System.currentTimeMillis());
        queryState.setValue(currentMillis);
    }
}
