/*
 * Holds StateFlows for the spinner and fetch effects, seeded with SpinnerEffect(false) and
 * FetchCompleted(true). The copy constructor reuses the other state's flow objects, so both
 * instances expose the same streams.
 */
package app.state;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenState {
   public final StateFlow spinnerEffect;
   public final StateFlow fetchCompleted;

   public ScreenState() {
      this.spinnerEffect = StateFlowKt.MutableStateFlow(new SpinnerEffect(false));
      StateFlowKt.MutableStateFlow(new ScreenEmptyEffect());
      this.fetchCompleted = StateFlowKt.MutableStateFlow(new FetchCompleted(true));
   }

   public ScreenState(ScreenState other) {
      this.spinnerEffect = other.spinnerEffect;
      this.fetchCompleted = other.fetchCompleted;
   }
}
