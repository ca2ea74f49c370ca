/*
 * Supplies Epoxy span sizes for search-screen models, read from the owning SearchFragment2.
 */
package app.search;

import N3.B2_2;

import com.airbnb.epoxy.EpoxyModel;

public final class SpanSizeProvider implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;
    public final SearchFragment2 owner;

    public SpanSizeProvider(SearchFragment2 searchFragment2, int i) {
        this.kind = i;
        this.owner = searchFragment2;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {

        // Each of the three kind branches returns the owner's spanCount and ignores
        // totalSpanCount, position and itemCount, so every item gets the same size wherever it
        // sits.
        switch (this.kind) {
            case 0:
                SearchFragment2 searchFragment2 = this.owner;
                B2_2.u(searchFragment2, "this$0");
                return searchFragment2.spanCount;
            case 1:
                SearchFragment2 searchFragment22 = this.owner;
                B2_2.u(searchFragment22, "this$0");
                return searchFragment22.spanCount;
            default:
                SearchFragment2 searchFragment23 = this.owner;
                B2_2.u(searchFragment23, "this$0");
                return searchFragment23.spanCount;
        }
    }
}
