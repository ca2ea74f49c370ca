package app.carousel;

import app.runtime.Intrinsics;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.L_2;

import java.util.ArrayList;

/**
 * Collects child models and hands the growing list to a single BoardingCarouselModel.
 */
public final class BoardingModelGroup implements L_2 {

   public final BoardingCarouselModel carousel;
   public final ArrayList models;

   public BoardingModelGroup() {
      BoardingCarouselModel model = new BoardingCarouselModel();
      this.carousel = model;
      this.models = new ArrayList();
   }

   @Override
   public void add(EpoxyModel model) {
      Intrinsics.u(model, "model");
      this.models.add(model);
      BoardingCarouselModel carouselModel = this.carousel;
      ArrayList models = this.models;

      if (models == null) {
         carouselModel.getClass();
         throw new IllegalArgumentException("models cannot be null");
      } else {
         // Bit 0 marks models as set; without it, c() throws on build.
         carouselModel.changedProps.set(0);
         carouselModel.p();
         // The carousel holds this group's own list, not a copy, so later adds are visible through
         // it.
         carouselModel.models = models;
      }
   }

}
