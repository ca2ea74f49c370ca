/*
 * Click handler shared by the two buttons of WebHelpFragment, which picks its behaviour from the
 * action code passed at construction. Action 0 opens a URL read from a string resource in whatever
 * app handles ACTION_VIEW. Other codes ask the host activity to go back.
 */
package ui.webhelp;

import N3.B2_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.media.Toaster;

public final class LinkButtonListener implements View.OnClickListener {
    // 0 opens the help link, any other value goes back.
    public final int action;
    /**
     * The fragment whose resources, startActivity and host activity each click uses; the listener
     * holds it for its whole life.
     */
    public final WebHelpFragment fragment;

    public LinkButtonListener(WebHelpFragment webHelpFragment, int i) {
        this.action = i;
        this.fragment = webHelpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WebHelpFragment linkOwner = this.fragment;
                int i = WebHelpFragment.LINK_BUTTON_INDEX;
                B2_2.u(linkOwner, "this$0");
                try {
                    String url = linkOwner.getString(2132017721);
                    B2_2.t(url, "getString(...)");
                    // With no app able to open the link, startActivity throws
                    // ActivityNotFoundException. The catch turns that into a message through
                    // Toaster.show instead of a crash.
                    linkOwner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toaster.show(2132017192, linkOwner.getActivity());
                    return;
                }
            default:
                WebHelpFragment backOwner = this.fragment;
                int i2 = WebHelpFragment.LINK_BUTTON_INDEX;
                B2_2.u(backOwner, "this$0");
                // When getActivity() returns null, the back click does nothing.
                FragmentActivity activity = backOwner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
