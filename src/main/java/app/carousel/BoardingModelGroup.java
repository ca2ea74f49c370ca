/*
 * Gathers Epoxy models into one ArrayList and keeps a BoardingCarouselModel pointing at it. The
 * carousel model can be added to a controller once at least one model has been collected.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;

public final class BoardingModelGroup implements ModelCollector {

   public final BoardingCarouselModel carousel;
   public final ArrayList models;

   public BoardingModelGroup() {
      BoardingCarouselModel model = new BoardingCarouselModel();
      this.carousel = model;
      this.models = new ArrayList();
   }

   @Override
   public void add(EpoxyModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.models.add(model);
      BoardingCarouselModel carouselModel = this.carousel;
      ArrayList models = this.models;

      // Calling models on each add sets bit 0, which BoardingCarouselModel.addTo requires; a group
      // that never receives a model never makes this call.
      carouselModel.models(models);
   }

}
