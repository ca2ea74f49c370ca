/*
 * Epoxy list model for a season entry in a picker, bound through a TitleTextViewHolder and built
 * on ComponentHolder, which supplies the title and click listener. It has no state of its own:
 * equals and hashCode cover only the inherited title and whether a listener is set. The
 * clickListener setter calls onMutation before storing the wrapped listener. The pre and post bind
 * hooks re-check that this state has not changed since addTo added the model.
 */
package app.ui.card;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.ui.models3.ComponentHolder;
import app.ui.models2.TitleTextViewHolder;

public final class PickerSeasonModel extends ComponentHolder implements GeneratedModel {

   public PickerSeasonModel(int layout) {
      super(layout);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
      TitleTextViewHolder holder = (TitleTextViewHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object object, int position) {
      TitleTextViewHolder holder = (TitleTextViewHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * Each call replaces the listener with a new wrapper and returns the model for chaining.
    */
   public final PickerSeasonModel clickListener(OnModelClickListener listener) {
      this.onMutation();
      this.setClickListener(new WrappedEpoxyModelClickListener(listener));
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PickerSeasonModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         // Casting to ComponentHolder is enough because title and the listener are inherited from
         // it.
         ComponentHolder that = (ComponentHolder)other;
         that.getClass();
         // Titles are compared null-safely: two null titles match, while a null and a non-null
         // title do not.
         String title = this.title;
         if(title == null) {
            if(that.title != null) {
               return false;
            }
         } else if(!title.equals(that.title)) {
            return false;
         }

         // Only the listener's null-ness matters, so models differing just in which listener they
         // hold are equal.
         return (this.getOnClickListener() == null) == (that.getOnClickListener() == null);
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      String title = this.title;
      int titleHash;
      if(title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      // Example: super.hashCode() of 1, title null and a listener set give (1 * 28629151 + 0) * 31
      // + 1.
      return (result + titleHash) * 31 + (this.getOnClickListener() != null?1:0);
   }

   @Override
   public final int getDefaultLayout() {
      return 2131558525;
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object object) {
      super.unbindClickListener((TitleTextViewHolder)object);
   }

   @Override
   public final String toString() {
      return "PickerSeasonModel_{title=" + this.title + ", onClick=" + this.getOnClickListener() + "}" + super.toString();
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new TitleTextViewHolder();
   }
}
