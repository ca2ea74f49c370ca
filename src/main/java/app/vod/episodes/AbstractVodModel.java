/*
 * Abstract SizedModel base that also implements Epoxy's GeneratedModel, constructed by passing 0
 * to SizedModel.
 */
package app.vod.episodes;

import app.ui.models3.SizedModel;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public abstract class AbstractVodModel extends SizedModel implements GeneratedModel {

  protected AbstractVodModel() {
    super(0);
  }
}
