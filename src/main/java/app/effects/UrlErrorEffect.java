/*
 * Effect carrying an error message and an optional code, either of which may be null.
 * EffectsViewModel posts one with both fields null to clear a shown error, and one with a message
 * when a URL error occurs.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

import app.events.UiEffect;

public final class UrlErrorEffect extends UiEffect {

   public final String message;
   public final Integer code;

   public UrlErrorEffect(String message, Integer code) {
      super();
      this.message = message;
      this.code = code;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UrlErrorEffect)) {
         return false;
      } else {
         // Both fields are compared with null-aware equality, so two cleared effects (null, null)
         // are equal.
         if(!Intrinsics.areEqual(this.message, ((UrlErrorEffect)other).message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.code, ((UrlErrorEffect)other).code);
         }
      }
   }

   public int hashCode() {
      String message = this.message;
      int codeHash = 0;
      int messageHash;
      if(message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      Integer code = this.code;
      if(code != null) {
         codeHash = code.hashCode();
      }

      // Null fields count as 0: message null with code 404 hashes to 0 * 31 + 404 = 404.
      return messageHash * 31 + codeHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("UrlErrorEffect(message=");
      builder.append(this.message);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(")");
      return builder.toString();
   }
}
