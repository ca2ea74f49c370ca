package nav;

import android.view.View;

import androidx.navigation.Navigation;

import app.epoxy.y_2;

/** Navigation.findNavController(view) under the name the help menu calls (its controller wrapped as app.epoxy.y_2). */
public final class NavLookup {
    private NavLookup() {
    }

    public static y_2 find(View view) {
        return new y_2(Navigation.findNavController(view));
    }
}
