/*
 * Epoxy list model for a loading tab that has no fields of its own and binds an ItemHolder. addTo
 * registers the model with the controller for debug validation. handlePreBind and handlePostBind
 * then re-check around each bind that its state has not changed since it was added.
 */
package app.ui.card;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

import app.ui.models3.ItemHolder;

public final class LoadingTabModel extends EpoxyModelWithHolder implements GeneratedModel {

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
      // The cast makes the hook fail with ClassCastException if it is handed a holder of another
      // type.
      ItemHolder holder = (ItemHolder)object;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object object, int position) {
      ItemHolder holder = (ItemHolder)object;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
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
         // With no fields of its own, two instances are equal whenever the superclass's equals
         // agrees.
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the superclass hash times a constant, so it changes only when the superclass
      // hash changes.
      return super.hashCode() * 923521;
   }

   @Override
   public final int getDefaultLayout() {
      return 2131558539;
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object object) {
      ItemHolder holder = (ItemHolder)object;
   }

   @Override
   public final String toString() {
      return "LoadingTabModel_{}" + super.toString();
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new ItemHolder();
   }
}
