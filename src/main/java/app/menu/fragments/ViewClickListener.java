/*
 * Navigation click handler tied to one view. Kinds 0 to 2 pop the back stack. Kinds 3 to 6
 * navigate to their own fixed destination ids, and any other kind navigates to one shared id, all
 * with no arguments or options.
 */
package app.menu.fragments;

import coroutines.BaseBlockLoader;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;
import tv.evrodor.kartinatv.menu.fragment.AccountInfoFragment;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The NavController is looked up from this stored view, not from the view passed to onClick.
     */
    public final View view;

    public ViewClickListener(View view, int n) {
        this.kind = n;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        View view2 = this.view;
        switch (n) {
            // Kinds 0 to 2 all pop the back stack.
            case 0: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                // findNavController throws IllegalStateException when the view is not inside a
                // navigation host.
                NavController navController = Navigation.findNavController(view2);
                // The return value is ignored, so when there is nothing to pop the click has no
                // effect.
                navController.popBackStack();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                NavController navController = Navigation.findNavController(view2);
                navController.popBackStack();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                NavController navController = Navigation.findNavController(view2);
                navController.popBackStack();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                NavController navController = Navigation.findNavController(view2);
                // Kinds 3 to 6 each map to a different destination id.
                navController.navigate(2131362376, null, null);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                NavController navController = Navigation.findNavController(view2);
                navController.navigate(2131362380, null, null);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                NavController navController = Navigation.findNavController(view2);
                navController.navigate(2131362385, null, null);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(view2, "$view");
                NavController navController = Navigation.findNavController(view2);
                navController.navigate(2131362394, null, null);
                return;
            }
        }
        // Fallback for every kind above 6 and for negative kinds, all of which share one
        // destination.
        Intrinsics.checkNotNullParameter(view2, "$view");
        NavController navController = Navigation.findNavController(view2);
        navController.navigate(2131362395, null, null);
    }
}
