/*
 * Epoxy model that shows one call-center entry in a SearchResultHolder: the entry's image, title
 * and phone, plus a click listener on the row. item must be assigned before binding, or getItem
 * throws. bind pushes the item's fields into the holder's views, and unbind clears the click
 * listener so a recycled row does not call this model's handler. equals and hashCode let Epoxy's
 * diffing decide when a row needs rebinding.
 */
package app.ui.models;

import app.vod.model.CallCenterInfo;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

public final class CallCenterModel extends EpoxyModelWithHolder implements GeneratedModel {
    /**
     * Read through getItem, which throws until this field is set.
     */
    public CallCenterInfo item;
    /**
     * Only whether this is null counts in equals and hashCode, so swapping one listener for
     * another does not by itself mark the model as changed.
     */
    public View.OnClickListener onClickListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int n) {
        SearchResultHolder searchResultHolder = (SearchResultHolder) object;
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final void handlePostBind(Object object, int n) {
        SearchResultHolder searchResultHolder = (SearchResultHolder) object;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof CallCenterModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            CallCenterModel callCenterModel = (CallCenterModel) object;
            if (this.item == null ? callCenterModel.item != null : !this.item.equals(callCenterModel.item)) {
                return false;
            } else {
                // Listeners are compared by presence only, matching the 1-or-0 term in hashCode.
                return (this.onClickListener == null) == (callCenterModel.onClickListener == null);
            }
        }
    }

    @Override
    public final void bind(Object object) {
        bind((SearchResultHolder) object);
    }

    @Override
    public final boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save and restore this row's view state when the view is
        // recycled.
        return true;
    }

    @Override
    public final void unbind(Object object) {
        SearchResultHolder searchResultHolder = (SearchResultHolder) object;
        Intrinsics.checkNotNullParameter(searchResultHolder, "holder");
        searchResultHolder.getParent().setOnClickListener(null);
    }

    @Override
    public final String toString() {
        return "CallCenterModel_{item=" + this.item + ", onClick=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        // Both untyped bind overloads cast the holder and forward it to the SearchResultHolder
        // version, which does the work.
        bind((SearchResultHolder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new SearchResultHolder();
    }

    @Override
    public final int getDefaultLayout() {
        // layout resource id
        return 2131558492;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        int hashCode2 = this.item != null ? this.item.hashCode() : 0;
        // Mirrors equals: item adds its own hash, or 0 when null, and the listener adds 1 only
        // when present.
        return (hashCode2 + hashCode) * 31 + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long n) {
        super.id(n);
        return this;
    }

    public final void bind(SearchResultHolder searchResultHolder) {
        Intrinsics.checkNotNullParameter(searchResultHolder, "holder");
        searchResultHolder.getParent().setOnClickListener(this.onClickListener);
        // image is used as a drawable resource id; if item was never set, getItem throws here
        // before any text is set.
        searchResultHolder.getPoster().setImageResource(getItem().image);
        // An empty title or phone clears the view's text.
        if (getItem().title.length() > 0) {
            searchResultHolder.getTitle().setText(getItem().title);
        } else {
            searchResultHolder.getTitle().setText("");
        }
        if (getItem().phone.length() > 0) {
            searchResultHolder.getDescription().setText(getItem().phone);
        } else {
            searchResultHolder.getDescription().setText("");
        }
    }

    public final CallCenterInfo getItem() {
        CallCenterInfo callCenterInfo = this.item;
        if (callCenterInfo != null) {
            return callCenterInfo;
        }
        // Throws an UninitializedPropertyAccessException naming item when the field was never
        // assigned.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }
}
