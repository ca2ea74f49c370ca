package app.downloads.ui;

import android.view.View;

import app.media.ImageUrls;
import app.navargs.PasswordCheckArgs;
import app.epoxy.NavController;
import core.CarouselSpec;
import coroutines.BaseBlockLoader;
import runtime.KotlinRuntime;
import tv.torrovo.downloads.SettingsDownloadsFragment;

/**
 * One listener class serves three buttons, selected by action: 0 navigates up, 1 opens the
 * authorization destination, and any other value opens the password check.
 */
public final class ClickAction implements View.OnClickListener {
	public final int action;

	public ClickAction(int i) {
		this.action = i;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				int i = SettingsDownloadsFragment.DEFAULT_VALUE;
                KotlinRuntime.checkNotNull(view);
                BaseBlockLoader.findNavController(view).navigateUp();
				break;
			case 1:
                KotlinRuntime.checkNotNull(view);
                NavController controller = BaseBlockLoader.findNavController(view);
                CarouselSpec spec = ImageUrls.carouselSpec;
                controller.navigate(app.newstv.R.id.authorization,
                        null, ImageUrls.createDefaultStyle());
				break;
			default:
                KotlinRuntime.checkNotNull(view);
                NavController navController = BaseBlockLoader.findNavController(view);
                navController.navigate(new PasswordCheckArgs(true, 0, 0));
				break;
		}
	}
}
