package app.ui.models3;

import android.view.View;

import com.airbnb.epoxy.y_2;

public class ItemHolder extends y_2 {
    public View view;

    /**
     * Each call creates a new LazyValue, so every view field has its own cache.
     */
    public static LazyValue lazyView(int i) {
        return new LazyValue(new ViewFinder(i));
    }
}
