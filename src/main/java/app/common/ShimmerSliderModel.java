package app.common;

import com.airbnb.epoxy.D_2;

import epoxymodels.ShimmerModel;

import util.thunk.ListItemSpecFactory;

public final class ShimmerSliderModel extends ListItemSpecFactory {
    public ShimmerSliderModel(int count) {
        super(count);
    }

    @Override
    public final D_2 createModel(int position) {
        ShimmerModel shimmerModel = new ShimmerModel();
        shimmerModel.setViewName("shimmer_slider_view");
        // The item's position becomes the handler's type, so behaviour depends on its index.
        shimmerModel.handler = new DispatchHandler(position);
        return shimmerModel;
    }
}
