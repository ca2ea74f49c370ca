package app.vod.episodes;

import app.ui.models3.SizedModel;

import com.airbnb.epoxy.I_2;

public abstract class AbstractVodModel extends SizedModel implements I_2 {

  /**
   * Every VOD model hands SizedModel a fixed 0.
   */
  protected AbstractVodModel() {
    super(0);
  }
}
