package app.ui.card;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import app.ui.models2.ClickableModel;
import app.ui.models2.TitleViewHolder;

/**
 * Equality covers visibility and whether a click handler is set, not which handler it is, so two
 * models with different non-null handlers compare equal.
 */
public final class ErrorTabModel extends ClickableModel implements I_2 {

   @Override
   public final void a(Object object, int position) {
      TitleViewHolder holder = (TitleViewHolder)object;
      // The cast throws ClassCastException early if the holder is not a TitleViewHolder.
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void b(int position, Object object) {
      TitleViewHolder holder = (TitleViewHolder)object;
      this.u(position, "The model was changed during the bind call.");
   }

   @Override
   public final void c(v_2 controller) {
      controller.addInternal(this);
      this.d(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ErrorTabModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         ClickableModel that = (ClickableModel)other;
         that.getClass();
         return this.visible != that.visible ? false : (this.onClick == null) == (that.onClick == null);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same fields as equals (super, onClick presence, visible), so equal models hash
      // equally.
      return 31 * (super.hashCode() * 28629151 + (this.onClick != null?1:0)) + (this.visible?1:0);
   }

   @Override
   public final int i() {
      return 2131558538;
   }

   @Override
   public final C_2 l(long id) {
      // Returns this so the override still yields this model.
      super.l(id);
      return this;
   }

   @Override
   public final void t(Object object) {
      super.unbindHolder((TitleViewHolder)object);
   }

   @Override
   public final String toString() {
      return "ErrorTabModel_{onClick=" + this.onClick + ", visible=" + this.visible + "}" + super.toString();
   }

   @Override
   public final y_2 w() {
      return new TitleViewHolder();
   }
}
