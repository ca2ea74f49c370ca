package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the player's info panel (the "info" layout inside activity_player): the
 * programme texts, the channel logo, the favourite star and the related button. Also named
 * PlayerControlsLayout and PlayerInfoBinding by its callers.
 */
public final class ControlsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView description;
    public final AppCompatTextView favorite;
    public final AppCompatTextView headerSubtitle;
    public final AppCompatTextView headerTitle;
    public final AppCompatImageView logo;
    public final AppCompatTextView related;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public ControlsBinding(ConstraintLayout root, AppCompatTextView description, AppCompatTextView favorite, AppCompatTextView headerSubtitle, AppCompatTextView headerTitle, AppCompatImageView logo, AppCompatTextView related, AppCompatTextView subtitle, AppCompatTextView title) {
        this.root = root;
        this.description = description;
        this.favorite = favorite;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.logo = logo;
        this.related = related;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
