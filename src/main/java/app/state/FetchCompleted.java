/*
 * UI effect carrying a single show flag. equals and hashCode depend only on that flag, so two
 * instances built with the same value compare equal and hash alike.
 */
package app.state;

import app.events.UiEffect;

public final class FetchCompleted extends UiEffect {
   public final boolean show;

   public FetchCompleted(boolean show) {
      this.show = show;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // When show differs, or other is null or of another type, control falls through to false.
      if(this != other) {
         if(other instanceof FetchCompleted) {
            if(this.show == ((FetchCompleted)other).show) {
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
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FetchCompleted(show=");
      builder.append(this.show);
      builder.append(")");
      return builder.toString();
   }
}
