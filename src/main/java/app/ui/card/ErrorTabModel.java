/*
 * Epoxy list model for a tab row that binds a TitleViewHolder and takes its onClick and visible
 * fields from ClickableModel. Epoxy calls addTo when the model is added. It calls handlePreBind
 * and handlePostBind around each bind, and both re-check that the model's state has not changed
 * since then. All fields must therefore be set before addTo.
 */
package app.ui.card;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

import app.ui.models2.ClickableModel;
import app.ui.models2.TitleViewHolder;

public final class ErrorTabModel extends ClickableModel implements GeneratedModel {

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
      TitleViewHolder holder = (TitleViewHolder)object;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object object, int position) {
      TitleViewHolder holder = (TitleViewHolder)object;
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
      } else if(!(other instanceof ErrorTabModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         ClickableModel that = (ClickableModel)other;
         that.getClass();
         // onClick counts only by being null or not, so swapping one non-null listener for another
         // leaves two models equal.
         return this.visible != that.visible ? false : (this.onClick == null) == (that.onClick == null);
      }
   }

   @Override
   public final int hashCode() {
      // Example: with super.hashCode() of 2, a listener set and visible false, the result is 31 *
      // (2 * 28629151 + 1) + 0.
      return 31 * (super.hashCode() * 28629151 + (this.onClick != null?1:0)) + (this.visible?1:0);
   }

   @Override
   public final int getDefaultLayout() {
      return 2131558538;
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object object) {
      super.unbindHolder((TitleViewHolder)object);
   }

   @Override
   public final String toString() {
      return "ErrorTabModel_{onClick=" + this.onClick + ", visible=" + this.visible + "}" + super.toString();
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new TitleViewHolder();
   }
}
