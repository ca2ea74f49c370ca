/*
 * Binds a LinearLayout root and its MaterialButton, both set once at construction; getRoot()
 * returns that LinearLayout so the caller can attach or show the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class LinearButtonBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final MaterialButton retryButton;

    /**
     * The int argument is ignored; root is what getRoot() returns.
     */
    public LinearButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, int i) {
        this.root = linearLayout;
        this.retryButton = materialButton;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
