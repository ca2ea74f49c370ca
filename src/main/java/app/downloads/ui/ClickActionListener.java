package app.downloads.ui;

import android.view.View;

/**
 * Click on the empty-list text: kind 0 (the series screen, whose last episode is gone) goes back,
 * any other kind (the downloads screen) loads the list again.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((SeriesDownloadsScreen) owner).getNavController().navigateUp();
                return;
            default:
                ((DownloadsListDelegate) owner).refresh(true);
                return;
        }
    }
}
