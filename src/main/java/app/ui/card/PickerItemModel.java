/*
 * Epoxy list model for one selectable entry in a picker, built on ComponentHolder, which supplies
 * the title and the click listener. Both bind overloads route to bindTitle, which lets the
 * superclass fill the title and then colours the text by the selected flag. equals and hashCode
 * cover selected, title and whether a listener is set. The pre and post bind hooks re-check that
 * these have not changed since addTo added the model.
 */
package app.ui.card;

import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import N3.B2_2;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.ui.models3.ComponentHolder;
import app.ui.models2.TitleTextViewHolder;

public final class PickerItemModel extends ComponentHolder implements GeneratedModel {
   /**
    * Public field with no setter; it feeds equals, hashCode and the title colour, so it must be
    * set before the model is added or the bind-time checks fail.
    */
   public boolean selected;

   public PickerItemModel(int layout) {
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
   public final void bind(Object object) {
      this.bindTitle((TitleTextViewHolder)object);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * onMutation runs before the change so that Epoxy can reject a change to a model already added.
    * The wrapper lets the listener receive the model as well as the clicked view.
    */
   public final PickerItemModel clickListener(OnModelClickListener listener) {
      this.onMutation();
      this.setClickListener(new WrappedEpoxyModelClickListener(listener));
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PickerItemModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         PickerItemModel that = (PickerItemModel)other;
         that.getClass();
         if(this.selected != that.selected) {
            return false;
         } else {
            String title = this.title;
            if(title == null) {
               if(that.title != null) {
                  return false;
               }
            } else if(!title.equals(that.title)) {
               return false;
            }

            // Only the listener's null-ness matters, so replacing it with a different listener
            // does not make models unequal.
            return (this.getOnClickListener() == null) == (that.getOnClickListener() == null);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = (super.hashCode() * 28629151 + (this.selected?1:0)) * 31;
      String title = this.title;
      int titleHash;
      if(title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      // Example: super.hashCode() of 1, selected true, title null and a listener set give ((1 *
      // 28629151 + 1) * 31 + 0) * 31 + 1.
      return (result + titleHash) * 31 + (this.getOnClickListener() != null?1:0);
   }

   @Override
   public final int getDefaultLayout() {
      return 2131558522;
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
      return "PickerItemModel_{selected=" + this.selected + ", title=" + this.title + ", onClick=" + this.getOnClickListener() + "}" + super.toString();
   }

   @Override
   public final void bind(EpoxyHolder holder) {
      this.bindTitle((TitleTextViewHolder)holder);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new TitleTextViewHolder();
   }

   // The title colour marks the selected item.
   @Override
   public final void bindTitle(TitleTextViewHolder holder) {
      B2_2.u(holder, "holder");
      // The superclass runs first, so the colour set below is applied after anything it sets on
      // the same TextView.
      super.bindTitle(holder);
      int colorRes;
      if(this.selected) {
         colorRes = 2131100511;
      } else {
         colorRes = 2131100482;
      }

      TextView titleView = holder.getTitle();
      Context context = holder.getTitle().getContext();
      titleView.setTextColor(ContextCompat.getColor(context, colorRes));
   }
}
