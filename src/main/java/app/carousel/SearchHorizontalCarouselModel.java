/*
 * Epoxy model that shows a list of child models in a SearchCarouselView built in code, and asks
 * Epoxy to save that view's state. Callers must set the child list through models before addTo,
 * which otherwise throws. bind either applies every attribute through applyAttributes or, given a
 * previously bound model of the same class, touches the view only where attributes differ.
 * assignedFlags records which attributes were set, and equals and hashCode cover the child list
 * and paddingDp so Epoxy can spot changed models.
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

public final class SearchHorizontalCarouselModel extends EpoxyModel implements GeneratedModel {
   /**
    * Bit 0 marks that models was called; bits 1, 5 and 6 choose the padding branch and bits 3 and
    * 4 the item-count branch in bind and applyAttributes.
    */
   public final BitSet assignedFlags;
   public List<? extends EpoxyModel<?>> models;
   /**
    * Final and assigned -1 in the constructor, so every padding branch that reads it passes -1.
    */
   public final int paddingDp;

   /**
    * Returning true has Epoxy save this carousel's view state, such as its scroll position, when
    * the view is unbound and restore it on a later bind.
    */
   @Override
   public boolean shouldSaveViewState() {
      return true;
   }

   public SearchHorizontalCarouselModel() {
      this.assignedFlags = new BitSet(7);
      this.paddingDp = -1;
   }

   /**
    * Null is refused before any state changes; otherwise bit 0 is set, onMutation runs, and the
    * caller's list is kept by reference.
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
    * super.addTo adds the model first, so a model that never got models is already in the
    * controller when the IllegalStateException is thrown.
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
      // Throws ClassCastException if the bound view is not a SearchCarouselView.
      SearchCarouselView view = (SearchCarouselView)suppressModelCheck;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePostBind(Object suppressModelCheck, int position) {
      SearchCarouselView view = (SearchCarouselView)suppressModelCheck;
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
      ((SearchCarouselView)view).clear();
   }

   @Override
   public void bind(Object view) {
      this.applyAttributes((SearchCarouselView)view);
   }

   /**
    * Diff bind against the model previously bound to this view: padding and item-count setters run
    * only when the chosen branch or value differs, and setModels only when the lists are not
    * equal.
    */
   @Override
   public void bind(Object view, EpoxyModel previousModel) {
      SearchCarouselView carouselView = (SearchCarouselView)view;
      // With no previous model of this class there is nothing to diff against, so every attribute
      // is applied.
      if (!(previousModel instanceof SearchHorizontalCarouselModel)) {
         this.applyAttributes(carouselView);
      } else {
         SearchHorizontalCarouselModel that = (SearchHorizontalCarouselModel)previousModel;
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

         // If only the previous list was non-null, setModels still runs and receives null.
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
      SearchCarouselView padding = new SearchCarouselView(parent.getContext());
      // Match-parent width and wrap-content height (-1 and -2) for the view built in code.
      padding.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return padding;
   }

   @Override
   public boolean equals(Object duplicateStringModel) {
      label55: {
         if (this != duplicateStringModel) {
            // Same class and superclass equality are required first; differing or one-sided null
            // lists break out of label55 and return false.
            if (duplicateStringModel instanceof SearchHorizontalCarouselModel && super.equals(duplicateStringModel)) {
               SearchHorizontalCarouselModel that = (SearchHorizontalCarouselModel)duplicateStringModel;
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
      // Null lists hash to 0, which keeps hashCode consistent with equals.
      hashCode = (hashCode + (this.models != null ? this.models.hashCode() : 0)) * 887503681 + this.paddingDp;
      return hashCode;
   }

   @Override
   public String toString() {
      return "SearchHorizontalCarouselModel_{models_List=" + this.models + ", padding_Padding=" + null + ", hasFixedSize_Boolean=" + false + ", numViewsToShowOnScreen_Float=" + 0.0F + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
   }

   /**
    * First set bit among 1, 5 and 6 picks the padding, falling back to paddingDp; fixed size is
    * turned off, the item-count setting comes from bits 3 and 4, and setModels runs last.
    */
   public void applyAttributes(SearchCarouselView view) {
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
