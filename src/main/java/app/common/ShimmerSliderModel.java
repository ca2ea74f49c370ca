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
        // A shimmer placeholder spans the whole row (DispatchHandler, the merged class that stood
        // here, lost its span-size member).
        shimmerModel.spanSizeOverride((totalSpanCount, itemPosition, itemCount) -> totalSpanCount);
        return shimmerModel;
    }
}
