/*
 * Holds five MutableLiveData channels through which a view model posts UI effects: refresh
 * indicator, shimmer, snack bar, empty screen and errors. The no-argument constructor creates
 * fresh channels. The copying constructor reuses the source's channel objects, so a value set
 * through either instance reaches the observers of both.
 */
package app.effects;

import androidx.lifecycle.MutableLiveData;

public final class EffectChannels {
   public final MutableLiveData refreshChannel;
   public final MutableLiveData shimmerChannel;
   public final MutableLiveData snackBarChannel;
   public final MutableLiveData screenEmptyChannel;
   public final MutableLiveData errorChannel;

   public EffectChannels() {
      MutableLiveData refreshChannel = new MutableLiveData();
      MutableLiveData shimmerChannel = new MutableLiveData();
      MutableLiveData snackBarChannel = new MutableLiveData();
      MutableLiveData screenEmptyChannel = new MutableLiveData();
      MutableLiveData errorChannel = new MutableLiveData();
      this.refreshChannel = refreshChannel;
      this.shimmerChannel = shimmerChannel;
      this.snackBarChannel = snackBarChannel;
      this.screenEmptyChannel = screenEmptyChannel;
      this.errorChannel = errorChannel;
   }

   // Shares the channels of another instance.
   public EffectChannels(EffectChannels source) {
      // EffectsViewModel builds scopedEffects this way, so its effects and scopedEffects post to
      // the same observers.
      MutableLiveData refreshChannel = source.refreshChannel;
      MutableLiveData shimmerChannel = source.shimmerChannel;
      MutableLiveData snackBarChannel = source.snackBarChannel;
      MutableLiveData screenEmptyChannel = source.screenEmptyChannel;
      MutableLiveData errorChannel = source.errorChannel;
      this.refreshChannel = refreshChannel;
      this.shimmerChannel = shimmerChannel;
      this.snackBarChannel = snackBarChannel;
      this.screenEmptyChannel = screenEmptyChannel;
      this.errorChannel = errorChannel;

   }
}
