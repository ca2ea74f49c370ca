/*
 * UI effect holding a url that may be null. It is compared and hashed by that url alone, and a
 * null url hashes to 0.
 */
package app.effects;

import app.events.UiEffect;
import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

public final class PopBackStackEffect extends UiEffect {

   public final String url;

   public PopBackStackEffect(String url) {
      super();
      this.url = url;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PopBackStackEffect)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.url, ((PopBackStackEffect)other).url);
      }
   }

   public int hashCode() {
      String url = this.url;
      int hash;
      if(url == null) {
         hash = 0;
      } else {
         hash = url.hashCode();
      }

      return hash;
   }

   public String toString() {
      // Builds the text by passing the prefix, the url and the closing parenthesis to
      // StringFormatter.appendTwo.
      return StringFormatter.appendTwo(new StringBuilder("PopBackStackEffect(url="), this.url, ")");
   }
}
