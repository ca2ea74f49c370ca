/*
 * Holder that keeps the root view from bindView; lazyView gives a LazyValue whose initializer is a
 * ViewFinder built from i.
 */
package app.ui.models3;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public class ItemHolder extends EpoxyHolder {
    public View view;

    @Override
    protected void bindView(View itemView) {
        this.view = itemView;
    }

    public static <T> LazyValue<T> lazyView(int i) {
        return new LazyValue(new ViewFinder(i));
    }
}
