/*
 * Immutable effect stating whether the swipe-to-refresh indicator is spinning. showLoading sets it
 * to the opposite of the shimmer flag, and the other helpers in EffectsViewModel set it false.
 * Equality and hash follow the flag.
 */
package app.effects;

import app.events.UiEffect;

public final class SwipeToRefreshEffect extends UiEffect {

   public final boolean refreshing;

   public SwipeToRefreshEffect(boolean refreshing) {
      super();
      this.refreshing = refreshing;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SwipeToRefreshEffect)) {
         return false;
      } else {
         return this.refreshing == ((SwipeToRefreshEffect)other).refreshing;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.refreshing);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SwipeToRefreshEffect(refreshing=");
      builder.append(this.refreshing);
      builder.append(")");
      return builder.toString();
   }
}
