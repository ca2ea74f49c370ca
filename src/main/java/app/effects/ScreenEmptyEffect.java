/*
 * Immutable effect telling the screen whether to show its empty view; EffectsViewModel posts it on
 * screenEmptyChannel. Two instances are equal when their flags match.
 */
package app.effects;

import app.events.UiEffect;

public final class ScreenEmptyEffect extends UiEffect {

   public final boolean show;

   public ScreenEmptyEffect(boolean show) {
      super();
      this.show = show;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScreenEmptyEffect)) {
         return false;
      } else {
         return this.show == ((ScreenEmptyEffect)other).show;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.show);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ScreenEmptyEffect(show=");
      builder.append(this.show);
      builder.append(")");
      return builder.toString();
   }
}
