/*
 * Epoxy model that builds a DateCarousel in code and feeds it a list of child models. buildView
 * creates and configures the view. bindCarousel applies padding, prefetch or visible-count
 * settings and the model list, choosing among them by bits in setFlags. The two-argument bind
 * reapplies only what differs from the model previously bound to the same view. addTo registers
 * the model and then requires bit 0, and unbind empties the carousel so a recycled view keeps no
 * children.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;

import N3.B2_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;

public final class DateCarouselModel
        extends EpoxyModel
        implements GeneratedModel {
    public java.util.List models;
    public final java.util.BitSet setFlags = new java.util.BitSet(7);
    public final int paddingDp;

    public DateCarouselModel() {
        // paddingDp is final and set only here, so every instance binds -1 as its dp padding in
        // the fallback branches.
        paddingDp = -1;
    }

    /**
     * Full bind with no earlier state. Padding takes the first set bit among 1, 5 and 6: bit 1
     * gives zero dp, bit 5 gives a pixel offset on all sides plus equal item spacing, and bit 6 or
     * none gives paddingDp. Then bit 4 without bit 3 sets the prefetch count, otherwise the
     * visible item count is set, and the models are set last.
     */
    public final void bindCarousel(DateCarousel carousel) {
        if (setFlags.get(1)) {
            carousel.setPaddingDp(0);
        } else if (setFlags.get(5)) {
            // Same padding on every side and as spacing between items
            int padding = carousel.getResources().getDimensionPixelOffset(0);
            carousel.setPadding(padding, padding, padding, padding);
            carousel.setItemSpacingPx(padding);
        } else if (setFlags.get(6)) {
            carousel.setPaddingDp(paddingDp);
        } else {
            carousel.setPaddingDp(paddingDp);
        }

        carousel.setHasFixedSize(false);

        if (!setFlags.get(3) && setFlags.get(4)) {
            carousel.setInitialPrefetchItemCount(0);
        } else {
            carousel.setNumViewsToShowOnScreen(0.0F);
        }

        carousel.setModels(models);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object p0, int p1) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p1);
    }

    @Override
    public final void handlePostBind(Object p0, int p1) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Registration happens first, so a model without bit 0 set fails with this exception at
        // the moment it is added to the controller.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public final void bind(Object p1, EpoxyModel previousModel) {
        DateCarousel carousel = (DateCarousel) p1;
        if (!(previousModel instanceof DateCarouselModel)) {
            bindCarousel(carousel);
        } else {
            DateCarouselModel oldModel = (DateCarouselModel) previousModel;
            BitSet oldFlags = oldModel.setFlags;
            if (setFlags.get(1)) {
                if (!oldFlags.get(1)) {
                    carousel.setPaddingDp(0);
                }
            } else if (!setFlags.get(5)) {
                // Example: the old model had bit 1 and the new one has no padding bit, so the old
                // zero padding is replaced with paddingDp. With bit 6 set, padding is reset only
                // when the two paddingDp values differ. A new bit 5 leaves the carousel's padding
                // as it was.
                if (setFlags.get(6)
                        ? paddingDp != oldModel.paddingDp
                        : oldFlags.get(1) || oldFlags.get(5) || oldFlags.get(6)) {
                    carousel.setPaddingDp(paddingDp);
                }
            }

            if (setFlags.get(3)
                    ? Float.compare(0.0F, 0.0F) != 0
                    : !setFlags.get(4) && (oldFlags.get(3) || oldFlags.get(4))) {
                carousel.setNumViewsToShowOnScreen(0.0F);
            }

            List oldModels = oldModel.models;
            // Null-safe list comparison: setModels runs only when the lists are unequal, so an
            // unchanged list does not rebuild the carousel's children.
            if (this.models != null ? !this.models.equals(oldModels) : oldModels != null) {
                carousel.setModels(this.models);
            }
        }
    }

    @Override
    public final void bind(Object p1) {
        bindCarousel((DateCarousel) p1);
    }

    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        B2_2.u(context, "context");
        DateCarousel carousel = new DateCarousel(context);
        carousel.setHasFixedSize(true);
        carousel.setDescendantFocusability(131072);
        carousel.setClipToPadding(false);
        carousel.setVerticalScrollBarEnabled(false);
        carousel.setHorizontalScrollBarEnabled(false);
        carousel.setOverScrollMode(2);
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carousel;
    }

    @Override
    public final int getSpanSize(int p1, int position, int itemCount) {
        return p1;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DateCarouselModel)) {
            return false;
        } else if (super.equals(o)) {
            DateCarouselModel other = (DateCarouselModel) o;

            if (this.models != null ? !this.models.equals(other.models) : other.models != null) {
                return false;
            } else if (Float.compare(0.0F, 0.0F) != 0) {
                return false;
            } else {
                return this.paddingDp == other.paddingDp;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        return (result + (this.models != null ? this.models.hashCode() : 0)) * 887503681 + this.paddingDp;
    }

    @Override
    public final EpoxyModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public final void unbind(Object p0) {
        DateCarousel carousel = (DateCarousel) p0;
        // Empties the carousel's models so the recycled view holds no children from this model.
        carousel.clear();
    }

    @Override
    public final String toString() {
        return "DateCarouselModel_{models_List=" + this.models + ", padding_Padding=null, hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }
}
