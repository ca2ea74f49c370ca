/*
 * Immutable effect stating whether the loading shimmer is shown; resetShimmer reads its show flag
 * to decide whether to act. Instances with the same flag are equal.
 */
package app.effects;

import app.events.UiEffect;

public final class ShimmerEffect extends UiEffect {

   public final boolean show;

   public ShimmerEffect(boolean show) {
      super();
      this.show = show;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShimmerEffect)) {
         return false;
      } else {
         return this.show == ((ShimmerEffect)other).show;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.show);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ShimmerEffect(show=");
      builder.append(this.show);
      builder.append(")");
      return builder.toString();
   }
}
