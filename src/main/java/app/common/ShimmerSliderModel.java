package app.common;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public final class ShimmerSliderModel implements ModelFactory {
    public final int count;

    public ShimmerSliderModel(int count) {
        this.count = count;
    }

    @Override
    public final EpoxyModelWithHolder createItemModel(int position) {
        app.ui.models2.ShimmerSliderModel shimmerModel = new app.ui.models2.ShimmerSliderModel();
        shimmerModel.id("shimmer_slider_view");
        // The item's position becomes the handler's type, so behaviour depends on its index.
        shimmerModel.spanSizeOverride(new DispatchHandler(position));
        return shimmerModel;
    }
}
