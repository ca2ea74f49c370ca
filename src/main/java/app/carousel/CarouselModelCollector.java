/*
 * Gathers Epoxy models into a list and keeps one SearchHorizontalCarouselModel pointed at that
 * same list, so the filled carousel can be read back through getCarousel once adding is done.
 */
package app.carousel;

import N3.B2_2;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;

public final class CarouselModelCollector implements ModelCollector {
   public final SearchHorizontalCarouselModel searchCarouselModel;
   public final ArrayList<EpoxyModel<?>> models;

   @Override
   public void add(EpoxyModel model) {
      B2_2.u(model, "model");
      this.models.add(model);
      // Passing the list again after each add sets the models bit and calls onMutation, so once
      // anything was added the carousel model passes its addTo check.
      this.searchCarouselModel.models(this.models);
   }

   public CarouselModelCollector() {
      this.searchCarouselModel = new SearchHorizontalCarouselModel();
      this.models = new ArrayList<>();
   }

   /** The carousel model, under the name SearchCarouselBuilder reads. */
   public final SearchHorizontalCarouselModel getCarousel() {
      return this.searchCarouselModel;
   }
}
