package app.carousel;

import app.runtime.Intrinsics;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.L_2;

import java.util.ArrayList;

/**
 * Like BoardingModelGroup but for a SliderCarouselModel, with an extra reset to zero dp padding.
 */
public final class SliderModelGroup implements L_2 {

   public final ArrayList models;
   public final SliderCarouselModel sliderModel;

   public SliderModelGroup() {
      SliderCarouselModel model = new SliderCarouselModel();
      this.sliderModel = model;
      this.models = new ArrayList();
   }

   /**
    * Selects dp padding of 0: bit 6 is set and bits 1 and 5 are cleared, so bindSliderCarousel
    * takes the dp branch with 0.
    */
   public final void resetSliderState() {
      SliderCarouselModel model = this.sliderModel;

      model.changedProps.set(6);
      model.changedProps.clear(1);
      model.changedProps.clear(5);
      model.p();
      model.paddingDp = 0;
   }

   @Override
   public void add(EpoxyModel model) {
      Intrinsics.u(model, "model");
      this.models.add(model);
      SliderCarouselModel carouselModel = this.sliderModel;
      ArrayList models = this.models;

      if (models == null) {
         carouselModel.getClass();
         throw new IllegalArgumentException("models cannot be null");
      } else {
         // Bit 0 satisfies the models check in c(). The list is shared, so later adds show up in
         // the model.
         carouselModel.changedProps.set(0);
         carouselModel.p();
         carouselModel.models = models;
      }
   }

}
