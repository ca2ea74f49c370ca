package app.carousel;

import app.runtime.Intrinsics;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.L_2;

import java.util.ArrayList;

/**
 * Feeds each added model into a HorizontalCarouselModel through setModels, passing the same
 * growing list every time.
 */
public final class BoardingCarouselBuilder implements L_2 {

   /**
    * Sets the id on the wrapped model and returns it for further configuration.
    */
   public final HorizontalCarouselModel withKey(String id) {
      HorizontalCarouselModel model = this.builder;
      this.builder.m(id);
      return model;
   }

   @Override
   public void add(EpoxyModel model) {
      Intrinsics.u(model, "model");
      this.models.add(model);
      builder.setModels(models);
   }

   public final HorizontalCarouselModel builder;

   public final ArrayList models;

   public BoardingCarouselBuilder() {
      HorizontalCarouselModel model = new HorizontalCarouselModel();
      this.builder = model;
      this.models = new ArrayList();
   }

}
