/*
 * Effect carrying a snack bar message that must not be null, together with the time the effect was
 * created; both fields take part in equality, hashing and text output.
 */
package app.effects;

import app.events.UiEffect;
import kotlin.jvm.internal.Intrinsics;

public final class SnackBarEffect extends UiEffect {

   public final String text;
   public final long time;

   public SnackBarEffect(String text) {
      super();
      Intrinsics.checkNotNullParameter(text, "text");
      // The creation time makes two effects with the same text unequal unless they are created in
      // the same millisecond.
      long currentTimeMillis = System.currentTimeMillis();
      this.text = text;
      this.time = currentTimeMillis;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SnackBarEffect)) {
         return false;
      } else {
         SnackBarEffect effect = (SnackBarEffect)other;
         if(!Intrinsics.areEqual(this.text, effect.text)) {
            return false;
         } else {
            return this.time == effect.time;
         }
      }
   }

   public int hashCode() {
      int textHash = this.text.hashCode();
      // Example: a text hash of 2 and a time hash of 5 give 2 * 31 + 5 = 67.
      return Long.hashCode(this.time) + textHash * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SnackBarEffect(text=");
      builder.append(this.text);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(")");
      return builder.toString();
   }
}
