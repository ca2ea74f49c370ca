/*
 * Routes a click to one of three navigation moves, chosen by the int fixed at construction,
 * through the NavController found from the clicked view.
 */
package app.downloads.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.media.ImageUrls;
import app.navargs.PasswordCheckArgs;
import runtime.KotlinRuntime;

/**
 * One listener class serves three buttons, selected by action: 0 navigates up, 1 opens the
 * downloads settings, and any other value opens the password check.
 */
public final class ClickAction implements View.OnClickListener {
	/**
	 * Fixed per instance, and only 0 and 1 have their own branches, so 2, -1 or any other value
	 * all open the password check.
	 */
	public final int action;

	public ClickAction(int i) {
		this.action = i;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
                KotlinRuntime.checkNotNull(view);
                // navigateUp returns to the previous destination on the back stack.
                Navigation.findNavController(view).navigateUp();
				break;
			case 1:
                KotlinRuntime.checkNotNull(view);
                NavController controller = Navigation.findNavController(view);
                // The null passes no argument bundle, and the third argument is the NavOptions
                // built by ImageUrls.createDefaultStyle.
                controller.navigate(tv.evrodor.kartinatv.R.id.settingsDownloadsFragment,
                        null, ImageUrls.createDefaultStyle());
				break;
			default:
                KotlinRuntime.checkNotNull(view);
                NavController navController = Navigation.findNavController(view);
                navController.navigate(new PasswordCheckArgs(true, 0, 0));
				break;
		}
	}
}
