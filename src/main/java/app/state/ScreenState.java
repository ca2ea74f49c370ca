package app.state;

import app.suspend.delegates.LiveEvent;
import app.suspend.delegates.LiveEvents;

public final class ScreenState {
   public final LiveEvent spinnerEffect;
   public final LiveEvent fetchCompleted;

   public ScreenState() {
      this.spinnerEffect = LiveEvents.liveEvent(new SpinnerEffect(false));
      LiveEvents.liveEvent(new ScreenEmptyEffect());
      this.fetchCompleted = LiveEvents.liveEvent(new FetchCompleted(true));
   }

   /**
    * Copies share the same LiveEvent instances with other; no new events are created.
    */
   public ScreenState(ScreenState other) {
      this.spinnerEffect = other.spinnerEffect;
      this.fetchCompleted = other.fetchCompleted;
   }
}
