/*
 * UI effect carrying a refreshing flag. equals and hashCode depend only on that flag, so a
 * StateFlow holding one treats a new instance with the same flag as equal to its current value.
 */
package app.state;

import app.events.UiEffect;

public final class SpinnerEffect extends UiEffect {
   public final boolean refreshing;

   public SpinnerEffect(boolean refreshing) {
      this.refreshing = refreshing;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // When refreshing differs, or other is null or of another type, control falls through to
      // false.
      if(this != other) {
         if(other instanceof SpinnerEffect) {
            if(this.refreshing == ((SpinnerEffect)other).refreshing) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.refreshing);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpinnerEffect(refreshing=");
      builder.append(this.refreshing);
      builder.append(")");
      return builder.toString();
   }
}
