/*
 * Epoxy model that shows a list of child models in a DefaultCarouselView with a
 * LineIndicatorDecoration. Setters mark the given properties as bits in changedProps, and addTo
 * throws unless models was set. bind(view) applies everything through bindSliderCarousel.
 * bind(view, previous) touches only properties that differ from the model last bound to the view.
 * SliderModelGroup creates one of these, feeds it its growing list and can set paddingDp to 0.
 */
package app.carousel;

import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;

public final class SliderCarouselModel extends EpoxyModel implements GeneratedModel {

   /**
    * One decoration per model; it is added on each full bind and removed on unbind.
    */
   public final LineIndicatorDecoration carouselListener;

   /**
    * Stays -1 until paddingDp(int) is called; bindSliderCarousel passes it to setPaddingDp
    * whenever bits 1 and 5 are clear.
    */
   public int paddingDp;

   /**
    * One bit per property, in the order toString lists them; bind reads bits 0, 1 and 3 to 6.
    */
   public final BitSet changedProps;


   /**
    * Kept by reference, so later additions to the caller's list are visible here.
    */
   public List models;

   public SliderCarouselModel() {
      BitSet props = new BitSet(7);
      this.changedProps = props;
      this.paddingDp = -1;
      LineIndicatorDecoration decoration = new LineIndicatorDecoration();
      this.carouselListener = decoration;
   }

   /**
    * The setters that SliderModelGroup calls: bit 0 marks models as set, bit 6 a dp padding (which
    * clears the padding and padding-res bits 1 and 5).
    */
   public void models(List models) {
      if (models == null) {
         throw new IllegalArgumentException("models cannot be null");
      } else {
         this.changedProps.set(0);
         // onMutation runs before the list is stored, so Epoxy can refuse changes to a model
         // already in a controller.
         this.onMutation();
         this.models = models;
      }
   }

   public void paddingDp(int paddingDp) {
      this.changedProps.set(6);
      // bindSliderCarousel tests bits 1 and 5 before bit 6; if either stayed set, the dp value
      // would never be applied.
      this.changedProps.clear(1);
      this.changedProps.clear(5);
      this.onMutation();
      this.paddingDp = paddingDp;
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object view, int position) {
      DefaultCarouselView carousel = (DefaultCarouselView)view;
      // Throws through Epoxy if the model changed after being added; handlePostBind checks again
      // after bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePostBind(Object view, int position) {
      DefaultCarouselView carousel = (DefaultCarouselView)view;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // Checked only after the model is passed to the controller, so forgetting models fails at
      // this point.
      if (!this.changedProps.get(0)) {
         throw new IllegalStateException("A value is required for setModels");
      }
   }

   @Override
   public void bind(Object renderable, EpoxyModel previousModel) {
      DefaultCarouselView carousel = (DefaultCarouselView)renderable;

      // A previous model of another type, or null, cannot be diffed, so everything is bound.
      if (!(previousModel instanceof SliderCarouselModel)) {
         this.bindSliderCarousel(carousel);
      } else {
         SliderCarouselModel previous = (SliderCarouselModel)previousModel;
         // Same padding priority as the full bind. Example: SliderModelGroup set paddingDp(0) on
         // both the new and the previous model, so nothing is called; if the previous one held 8,
         // setPaddingDp(0) runs.
         boolean hasPadding = this.changedProps.get(1);
         int padding;
         if (hasPadding) {
            if (!previous.changedProps.get(1)) {
               carousel.setPaddingDp(0);
            }
         } else if (!this.changedProps.get(5)) {
            if (this.changedProps.get(6)) {
               padding = this.paddingDp;
               if (padding != previous.paddingDp) {
                  carousel.setPaddingDp(padding);
               }
            } else if (previous.changedProps.get(1) || previous.changedProps.get(5) || previous.changedProps.get(6)) {
               padding = this.paddingDp;
               carousel.setPaddingDp(padding);
            }
         }

         if (this.changedProps.get(3)) {
            if (Float.compare(0.0F, 0.0F) != 0) {
               carousel.setNumViewsToShowOnScreen(0.0F);
            }
         } else if (!this.changedProps.get(4)) {
            boolean previousHadCount = previous.changedProps.get(3);
            if (previousHadCount || previous.changedProps.get(4)) {
               carousel.setNumViewsToShowOnScreen(0.0F);
            }
         }

         // Pushes the list only when it is not equal to the previous list, or when it changed from
         // non-null to null.
         List models = this.models;
         List previousModels = previous.models;
         if (models != null) {
            if (!models.equals(previousModels)) {
               carousel.setModels(this.models);
            }
         } else if (previousModels != null) {
            carousel.setModels(this.models);
         }

      }
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         // Epoxy compares models by equals; this covers base state, the models list and paddingDp.
         if (!(other instanceof SliderCarouselModel) || !super.equals(other)) {
            return false;
         }

         SliderCarouselModel model = (SliderCarouselModel)other;
         List models = this.models;
         if (models != null) {
            if (!models.equals(model.models)) {
               return false;
            }
         } else if (model.models != null) {
            return false;
         }

         if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
         }

         if (this.paddingDp != model.paddingDp) {
            return false;
         }
      }

      return equal;
   }

   @Override
   public void bind(Object renderable) {
      this.bindSliderCarousel((DefaultCarouselView)renderable);
   }

   @Override
   public View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      // The view is built in code, which is why getDefaultLayout throws; focusability, overscroll
      // and layout params are set before it is returned.
      DefaultCarouselView view = new DefaultCarouselView(context);
      view.setDescendantFocusability(131072);
      view.setOverScrollMode(2);
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public int hashCode() {
      int hash;
      hash = super.hashCode() * 28629151;
      List models = this.models;
      // Combines the base hash, the list hash (0 for null) and paddingDp, matching equals.
      return (hash + (models != null ? models.hashCode() : 0)) * 887503681 + this.paddingDp;
   }

   @Override
   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Spans all columns, so in a grid the carousel fills a row.
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   @Override
   public boolean shouldSaveViewState() {
      // Epoxy saves and restores this view's state across recycling, keyed by model id.
      return true;
   }

   @Override
   public void unbind(Object renderable) {
      DefaultCarouselView carousel = (DefaultCarouselView)renderable;
      Intrinsics.checkNotNullParameter(carousel, "carousel");
      // Removing the decoration keeps one copy attached after the next bindSliderCarousel adds it
      // again.
      carousel.clear();
      carousel.removeItemDecoration(this.carouselListener);
   }

   @Override
   public EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public String toString() {
      return "SliderCarouselModel_{models_List=" + this.models + ", padding_Padding=" + null + ", hasFixedSize_Boolean=" + false + ", numViewsToShowOnScreen_Float=" + 0.0F + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
   }

   /**
    * Full bind. Padding comes from the first set bit among 1, 5 and 6, else paddingDp. Then come
    * fixed size, the views-on-screen or prefetch setting, the models and the decoration.
    */
   public final void bindSliderCarousel(DefaultCarouselView carousel) {
      Intrinsics.checkNotNullParameter(carousel, "carousel");
      int padding;
      if (this.changedProps.get(1)) {
         carousel.setPaddingDp(0);
      } else if (this.changedProps.get(5)) {
         padding = carousel.getResources().getDimensionPixelOffset(0);
         // The resource value serves as padding on all four sides and as item spacing.
         carousel.setPadding(padding, padding, padding, padding);
         carousel.setItemSpacingPx(padding);
      } else if (this.changedProps.get(6)) {
         padding = this.paddingDp;
         carousel.setPaddingDp(padding);
      } else {
         padding = this.paddingDp;
         carousel.setPaddingDp(padding);
      }

      carousel.setHasFixedSize(false);
      boolean hasCount = this.changedProps.get(3);
      if (!hasCount) {
         if (this.changedProps.get(4)) {
            carousel.setInitialPrefetchItemCount(0);
         } else {
            carousel.setNumViewsToShowOnScreen(0.0F);
         }
      } else {
         carousel.setNumViewsToShowOnScreen(0.0F);
      }

      carousel.setModels(this.models);
      carousel.addItemDecoration(this.carouselListener);
   }

}
