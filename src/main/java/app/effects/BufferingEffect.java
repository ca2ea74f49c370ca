/*
 * Immutable UI effect holding a buffering flag. EffectsViewModel posts it with true from
 * showBuffering, and with false when loading ends or a URL error is shown. Equality and hash
 * depend on the flag alone.
 */
package app.effects;

import app.events.UiEffect;

public final class BufferingEffect extends UiEffect {

   public final boolean refreshing;

   public BufferingEffect(boolean refreshing) {
      super();
      this.refreshing = refreshing;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BufferingEffect)) {
         return false;
      } else {
         return this.refreshing == ((BufferingEffect)other).refreshing;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.refreshing);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("BufferingEffect(refreshing=");
      builder.append(this.refreshing);
      builder.append(")");
      return builder.toString();
   }
}
