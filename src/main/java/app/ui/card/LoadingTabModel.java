package app.ui.card;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import app.ui.models3.ItemHolder;

/**
 * Has no fields of its own, so equality and hashing depend only on the superclass.
 */
public final class LoadingTabModel extends D_2 implements I_2 {

   @Override
   public final void a(Object object, int position) {
      ItemHolder holder = (ItemHolder)object;
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void b(int position, Object object) {
      ItemHolder holder = (ItemHolder)object;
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
      } else if(!(other instanceof LoadingTabModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         ((LoadingTabModel)other).getClass();
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // 923521 is 31^4, so the hash is just the superclass hash scaled by a constant.
      return super.hashCode() * 923521;
   }

   @Override
   public final int i() {
      return 2131558539;
   }

   @Override
   public final C_2 l(long id) {
      super.l(id);
      return this;
   }

   @Override
   public final void t(Object object) {
      // Nothing to unbind; the cast only checks the holder type.
      ItemHolder holder = (ItemHolder)object;
   }

   @Override
   public final String toString() {
      return "LoadingTabModel_{}" + super.toString();
   }

   @Override
   public final y_2 w() {
      return new ItemHolder();
   }
}
