/*
 * Collects Epoxy models into one list and hands that list to a single HorizontalCarouselModel,
 * which callers get back through withKey once it has an id.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;

public final class BoardingCarouselBuilder implements ModelCollector {

   public final HorizontalCarouselModel withKey(String id) {
      HorizontalCarouselModel model = this.builder;
      this.builder.id(id);
      return model;
   }

   @Override
   public void add(EpoxyModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      // Each add appends to the same list and then passes the whole list to builder.models again.
      this.models.add(model);
      builder.models(models);
   }

   public final HorizontalCarouselModel builder;

   public final ArrayList models;

   public BoardingCarouselBuilder() {
      HorizontalCarouselModel model = new HorizontalCarouselModel();
      this.builder = model;
      this.models = new ArrayList();
   }

}
