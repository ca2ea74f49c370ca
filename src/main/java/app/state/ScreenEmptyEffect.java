/*
 * UI effect with no state. Any two instances are equal, the hash always matches
 * Boolean.hashCode(false), and toString always reports show=false.
 */
package app.state;

import app.events.UiEffect;

public final class ScreenEmptyEffect extends UiEffect {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(other instanceof ScreenEmptyEffect) {
            return true;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      return "ScreenEmptyEffect(show=false)";
   }
}
