/*
 * Epoxy model that shows a list of child models in a BoardingCarouselView built in code. Setters
 * record which properties were given as bits in changedProps, and addTo refuses the model until
 * models has been set (bit 0). bind(view) applies every property through bindCarousel. bind(view,
 * previous) compares against the model last bound to that view and calls only the setters whose
 * values differ. unbind clears the carousel and removes the indicator decoration that bindCarousel
 * adds, so the two calls stay paired.
 */
package app.carousel;

import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;

public final class BoardingCarouselModel extends EpoxyModel implements GeneratedModel {

   /**
    * Held by reference: BoardingModelGroup passes its own ArrayList here, so models it adds later
    * also appear in this list.
    */
   public List models;

   /**
    * One decoration per model; it is added to the view on each full bind and removed on unbind.
    */
   public final CircleIndicatorDecoration carouselListener;

   /**
    * Stays -1 unless changed, and bindCarousel passes it to setPaddingDp when no other padding bit
    * is set.
    */
   public int paddingDp;

   /**
    * One bit per property, in the order toString lists them; bind reads bits 0, 1 and 3 to 6.
    */
   public final BitSet changedProps;

   public BoardingCarouselModel() {
      BitSet props = new BitSet(7);
      this.changedProps = props;
      this.paddingDp = -1;
      CircleIndicatorDecoration decoration = new CircleIndicatorDecoration();
      this.carouselListener = decoration;
   }

   /**
    * The setter that BoardingModelGroup hands its list to: bit 0 marks models as set.
    */
   public void models(List models) {
      if (models == null) {
         throw new IllegalArgumentException("models cannot be null");
      } else {
         this.changedProps.set(0);
         // onMutation runs before the new list is stored, so Epoxy can reject a change to a model
         // that is already in a controller.
         this.onMutation();
         this.models = models;
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object view, int position) {
      BoardingCarouselView carousel = (BoardingCarouselView)view;
      // Epoxy's check throws if the model's state differs from when it was added; handlePostBind
      // repeats the check after bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePostBind(Object view, int position) {
      BoardingCarouselView carousel = (BoardingCarouselView)view;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // The check runs only after the model has been handed to the controller, so a missing models
      // call throws after addTo's earlier steps.
      if (!this.changedProps.get(0)) {
         throw new IllegalStateException("A value is required for setModels");
      }
   }

   @Override
   public void bind(Object renderable, EpoxyModel previousModel) {
      BoardingCarouselView carousel = (BoardingCarouselView)renderable;

      // A previous model of another type, or null, has no state to diff against, so every property
      // is applied.
      if (!(previousModel instanceof BoardingCarouselModel)) {
         this.bindCarousel(carousel);
      } else {
         BoardingCarouselModel previous = (BoardingCarouselModel)previousModel;
         // Padding follows bindCarousel's priority: bit 1, then bit 5, then bit 6, and otherwise
         // paddingDp if the previous model had set any padding. Example: both models set bit 6,
         // this one with 16 and the previous with 8, so setPaddingDp(16) runs; with 16 on both,
         // nothing is called.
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

         // The list is pushed only when it differs by equals from the previous one, or when it
         // went from non-null to null.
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
         // Epoxy diffs models by equals, so equality covers the base model state, the models list
         // and paddingDp.
         if (!(other instanceof BoardingCarouselModel) || !super.equals(other)) {
            return false;
         }

         BoardingCarouselModel model = (BoardingCarouselModel)other;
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
      this.bindCarousel((BoardingCarouselView)renderable);
   }

   @Override
   public View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      // The view is created in code rather than inflated, which is why getDefaultLayout throws; it
      // gets its layout manager and layout params before it is returned.
      BoardingCarouselView view = new BoardingCarouselView(context);
      view.setOverScrollMode(2);

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
      view.setLayoutManager(linearLayoutManager);

      ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
      view.setLayoutParams(layoutParams);

      return view;
   }

   @Override
   public int hashCode() {
      int hash;
      hash = super.hashCode() * 28629151;
      List models = this.models;
      // Mixes the base hash, the list hash (0 for null) and paddingDp, the same fields equals
      // compares.
      return (hash + (models != null ? models.hashCode() : 0)) * 887503681 + this.paddingDp;
   }

   @Override
   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Spans every column, so in a grid the carousel takes a full row.
      return totalSpanCount;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   @Override
   public boolean shouldSaveViewState() {
      // Asks Epoxy to save and restore this view's state across recycling, keyed by the model id.
      return true;
   }

   @Override
   public void unbind(Object renderable) {
      BoardingCarouselView carousel = (BoardingCarouselView)renderable;
      Intrinsics.checkNotNullParameter(carousel, "carousel");
      // The decoration is removed here because the next bindCarousel adds it again; without the
      // removal, copies would pile up.
      carousel.clear();
      carousel.removeItemDecoration(this.carouselListener);
   }

   @Override
   public EpoxyModel id(long id) {
      // Returns this model so that calls can be chained.
      super.id(id);
      return this;
   }

   @Override
   public String toString() {
      return "BoardingCarouselModel_{models_List=" + this.models + ", padding_Padding=" + null + ", hasFixedSize_Boolean=" + false + ", numViewsToShowOnScreen_Float=" + 0.0F + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
   }

   /**
    * Full bind. Padding comes from the first set bit among 1, 5 and 6, falling back to paddingDp.
    * Then come fixed size, the views-on-screen or prefetch setting, the models, and last the
    * indicator decoration.
    */
   public final void bindCarousel(BoardingCarouselView carousel) {
      Intrinsics.checkNotNullParameter(carousel, "carousel");
      int padding;
      if (this.changedProps.get(1)) {
         carousel.setPaddingDp(0);
      } else if (this.changedProps.get(5)) {
         padding = carousel.getResources().getDimensionPixelOffset(0);
         // The padding resource value is used both as padding on all four sides and as item
         // spacing.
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
