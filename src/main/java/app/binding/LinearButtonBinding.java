package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class LinearButtonBinding implements W1.a_2 {
    public final LinearLayout root;
    public final MaterialButton retryButton;

    /**
     * The int argument is ignored; root is what b() returns.
     */
    public LinearButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, int i) {
        this.root = linearLayout;
        this.retryButton = materialButton;
    }

    @Override // W1.a_2
    public final View b() {
        return this.root;
    }
}
