/*
 * Epoxy model that shows a list of child models in a PaddedCarouselView built in code. Callers
 * must set the child list through models before addTo, which otherwise throws. bind either applies
 * every attribute through applyAttributes or, given a previously bound model of the same class,
 * touches the view only for the attributes that differ. assignedFlags records which attributes
 * were set, and equals and hashCode compare the child list and paddingDp so Epoxy can tell when a
 * rebind is needed.
 */
package app.carousel;

import com.airbnb.epoxy.EpoxyViewHolder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

public final class HorizontalCarouselModel extends EpoxyModel implements GeneratedModel {
   /**
    * One bit per attribute: bit 0 is set by models, and bind and applyAttributes choose the
    * padding branch from bits 1, 5 and 6 and the item-count branch from bits 3 and 4.
    */
   public final BitSet assignedFlags;
   public List<? extends EpoxyModel<?>> models;
   /**
    * Final and assigned only in the constructor, so it is always -1 here; it reaches setPaddingDp
    * when neither bit 1 nor bit 5 is set.
    */
   public final int paddingDp;

   public HorizontalCarouselModel() {
      this.assignedFlags = new BitSet(7);
      this.paddingDp = -1;
   }

   /**
    * Rejects null, then sets bit 0 and calls onMutation before storing the list; the reference is
    * stored as passed, so later changes to that list are seen by this model.
    */
   public void models(List<? extends EpoxyModel<?>> models) {
      if (models == null) {
         throw new IllegalArgumentException("models cannot be null");
      } else {
         this.assignedFlags.set(0);
         this.onMutation();
         this.models = models;
      }
   }

   @Override
   public EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The bit-0 check runs after super.addTo, so a model without models throws
    * IllegalStateException only after the controller has been handed it.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      if (!this.assignedFlags.get(0)) {
         throw new IllegalStateException("A value is required for setModels");
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object suppressModelCheck, int position) {
      // The cast throws ClassCastException if Epoxy hands over any view other than a
      // PaddedCarouselView.
      PaddedCarouselView view = (PaddedCarouselView)suppressModelCheck;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePostBind(Object suppressModelCheck, int position) {
      PaddedCarouselView view = (PaddedCarouselView)suppressModelCheck;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   @Override
   public void unbind(Object view) {
      ((PaddedCarouselView)view).clear();
   }

   @Override
   public void bind(Object view) {
      this.applyAttributes((PaddedCarouselView)view);
   }

   /**
    * Diff bind: padding is set again only when the padding choice or paddingDp differs from the
    * previous model, and setModels runs only when the child lists are not equal, so an unchanged
    * list leaves the carousel's items alone.
    */
   @Override
   public void bind(Object view, EpoxyModel previousModel) {
      PaddedCarouselView carouselView = (PaddedCarouselView)view;
      // A previous model of another class gives nothing to compare against, so every attribute is
      // applied as in a first bind.
      if (!(previousModel instanceof HorizontalCarouselModel)) {
         this.applyAttributes(carouselView);
      } else {
         HorizontalCarouselModel that = (HorizontalCarouselModel)previousModel;
         if (this.assignedFlags.get(1)) {
            if (!that.assignedFlags.get(1)) {
               carouselView.setPaddingDp(0);
            }
         } else if (!this.assignedFlags.get(5)) {
            if (this.assignedFlags.get(6)) {
               if (this.paddingDp != that.paddingDp) {
                  carouselView.setPaddingDp(this.paddingDp);
               }
            } else if (that.assignedFlags.get(1) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
               carouselView.setPaddingDp(this.paddingDp);
            }
         }

         if (this.assignedFlags.get(3)) {
            if (Float.compare(0.0F, 0.0F) != 0) {
               carouselView.setNumViewsToShowOnScreen(0.0F);
            }
         } else if (!this.assignedFlags.get(4) && (that.assignedFlags.get(3) || that.assignedFlags.get(4))) {
            carouselView.setNumViewsToShowOnScreen(0.0F);
         }

         // Null-aware comparison: if this list is null but the previous one is not, setModels is
         // called with null.
         if (this.models != null) {
            if (!this.models.equals(that.models)) {
               carouselView.setModels(this.models);
            }
         } else if (that.models != null) {
            carouselView.setModels(this.models);
         }

      }
   }

   @Override
   public View buildView(ViewGroup parent) {
      PaddedCarouselView padding = new PaddedCarouselView(parent.getContext());
      // The view is built in code rather than inflated, with match-parent width (-1) and
      // wrap-content height (-2).
      padding.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return padding;
   }

   @Override
   public boolean equals(Object duplicateStringModel) {
      label55: {
         if (this != duplicateStringModel) {
            // Requires the same class and the superclass's equals before comparing fields; the
            // label55 breaks return false when the child lists differ, including one null and one
            // not.
            if (duplicateStringModel instanceof HorizontalCarouselModel && super.equals(duplicateStringModel)) {
               HorizontalCarouselModel that = (HorizontalCarouselModel)duplicateStringModel;
               if (this.models != null) {
                  if (!this.models.equals(that.models)) {
                     break label55;
                  }
               } else if (that.models != null) {
                  break label55;
               }

               if (Float.compare(0.0F, 0.0F) != 0) {
                  return false;
               }

               if (this.paddingDp != that.paddingDp) {
                  return false;
               }

               return true;
            }

            return false;
         }

         return true;
      }

      return false;
   }

   @Override
   public int hashCode() {
      // 31^5 and 31^6: the generated 31-based hash with the constant attributes folded in
      int hashCode = super.hashCode() * 28629151;
      // A null child list adds 0, which matches equals treating two null lists as equal.
      hashCode = (hashCode + (this.models != null ? this.models.hashCode() : 0)) * 887503681 + this.paddingDp;
      return hashCode;
   }

   @Override
   public String toString() {
      return "HorizontalCarouselModel_{models_List=" + this.models + ", padding_Padding=" + null + ", hasFixedSize_Boolean=" + false + ", numViewsToShowOnScreen_Float=" + 0.0F + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
   }

   /**
    * Full bind: padding comes from the first of bits 1, 5 and 6 that is set, else from paddingDp;
    * then fixed size is turned off, the item-count setting is picked from bits 3 and 4, and the
    * child models are handed over last.
    */
   public void applyAttributes(PaddedCarouselView view) {
      if (this.assignedFlags.get(1)) {
         view.setPaddingDp(0);
      } else if (this.assignedFlags.get(5)) {
         int padding = view.getResources().getDimensionPixelOffset(0);
         view.setPadding(padding, padding, padding, padding);
         view.setItemSpacingPx(padding);
      } else if (this.assignedFlags.get(6)) {
         view.setPaddingDp(this.paddingDp);
      } else {
         view.setPaddingDp(this.paddingDp);
      }

      view.setHasFixedSize(false);
      if (this.assignedFlags.get(3)) {
         view.setNumViewsToShowOnScreen(0.0F);
      } else if (this.assignedFlags.get(4)) {
         view.setInitialPrefetchItemCount(0);
      } else {
         view.setNumViewsToShowOnScreen(0.0F);
      }

      view.setModels(this.models);
   }
}
