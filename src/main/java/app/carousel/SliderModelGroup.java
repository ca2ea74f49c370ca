package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;

/**
 * Like BoardingModelGroup but for a SliderCarouselModel, with an extra reset to zero dp padding.
 */
public final class SliderModelGroup implements ModelCollector {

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

      model.paddingDp(0);
   }

   @Override
   public void add(EpoxyModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.models.add(model);
      SliderCarouselModel carouselModel = this.sliderModel;
      ArrayList models = this.models;

      // The list is shared, so later adds show up in the model.
      carouselModel.models(models);
   }


   /** The slider model, under the name SearchCarouselBuilder reads. */
   public final SliderCarouselModel getCarousel() {
      return this.sliderModel;
   }

   /** resetSliderState, under the name SearchCarouselBuilder calls. */
   public final void initialize() {
      resetSliderState();
   }
}
