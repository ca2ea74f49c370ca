/*
 * Handles clicks on the help menu, with the action number given at construction choosing what a
 * click does. The choices are to go back, to pass one of two fixed destination ids to the
 * controller found from the fragment's view, to open one of two links from string resources, or to
 * compose a support message. The message path reads the saved login from shared preferences and
 * builds a text body with device and account details. It hands that body to a mail app, or falls
 * back to a plain-text share when no mail app can take it.
 */
package app.menu.fragments;

import N3.B2_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.context.AppContext;
import lazy.LazyHolder;
import nav.NavLookup;
import navanim.NavAnimations;
import prefs.PreferencesProvider;
import strings.StringConcat;
import text.StringMatching;
import app.epoxy.y_2;

import tv.evrodor.kartinatv.menu.fragment.HelpMenuFragment;

public final class HelpMenuClickListener implements View.OnClickListener {

    /**
     * Values 0 through 4 each have their own branch. Any other value opens the second resource
     * link.
     */
    public final int action;
    public final HelpMenuFragment fragment;

    public HelpMenuClickListener(HelpMenuFragment helpMenuFragment, int i) {
        this.action = i;
        this.fragment = helpMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HelpMenuFragment helpMenuFragment = this.fragment;
        switch (action) {
            case 0:
                {
                    B2_2.u(helpMenuFragment, "this$0");
                    FragmentActivity activity = helpMenuFragment.getActivity();
                    // getActivity is null once the fragment is detached, and the back press is
                    // skipped then.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 1:
                {
                    B2_2.u(helpMenuFragment, "this$0");
                    y_2 controller = NavLookup.find(helpMenuFragment.requireView());
                    LazyHolder options = NavAnimations.lazyOptions;
                    controller.m(2131362365, null, NavAnimations.navOptions());
                    return;
                }
            case 2:
                {
                    B2_2.u(helpMenuFragment, "this$0");
                    SharedPreferences preferences = (SharedPreferences) PreferencesProvider.holder.get(AppContext.getContext());
                    // Starts empty so that a null from getString still leaves a usable string. An
                    // empty login is then replaced by a placeholder label in the next statement.
                    String login = "";
                    String storedLogin = preferences.getString("login", "");
                    if (storedLogin != null) {
                        login = storedLogin;
                    }
                    // For a saved login 12345 this gives the label, then 12345, then a blank line.
                    // With no saved login the placeholder text takes the login's place.
                    String loginLine = "\u0410\u0431\u043e\u043d\u0435\u043c\u0435\u043d\u0442 \u043a\u043b\u0438\u0435\u043d\u0442\u0430: "
                            + String.valueOf(login.length() == 0 ? "\u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d" : login)
                            + "\n\n";
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    B2_2.r(model);
                    B2_2.r(manufacturer);
                    // The device line avoids repeating the brand. Manufacturer "Maker" with model
                    // "X1" gives "Maker X1", while model "Maker X1" is used as it stands because
                    // it already starts with the manufacturer.
                    String body = "\u0412\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f: 3.6.8-origin-canada-19201702\n\u041c\u043e\u0434\u0435\u043b\u044c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430: "
                            + (!StringMatching.startsWith(model, manufacturer, false) ? StringConcat.concat(manufacturer, " ", model) : model)
                            + "\n\u0412\u0435\u0440\u0441\u0438\u044f Android: " + Build.VERSION.RELEASE + "\n" + loginLine;
                    Context context = helpMenuFragment.requireActivity();
                    B2_2.u(body, "body");
                    // The mailto URI goes into a SENDTO selector so that only apps able to send
                    // mail are matched. The SEND intent itself carries the recipient, subject and
                    // body as extras.
                    String mailto = "mailto:" + Uri.encode("support@mail.example") + "?subject=" + Uri.encode("Android Feedback");
                    Intent selector = new Intent("android.intent.action.SENDTO");
                    selector.setData(Uri.parse(mailto));
                    Intent mailIntent = new Intent("android.intent.action.SEND");
                    mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    mailIntent.putExtra("android.intent.extra.SUBJECT", "Android Feedback");
                    mailIntent.putExtra("android.intent.extra.TEXT", body);
                    mailIntent.setSelector(selector);
                    // resolveActivity returns null when no installed app matches the selector, and
                    // in that case the generic text share below is started instead of a chooser
                    // that would list nothing.
                    if (mailIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(Intent.createChooser(mailIntent, null));
                    } else {
                        // no mail app: share the text instead
                        Intent fallback = new Intent();
                        fallback.setAction("android.intent.action.SEND");
                        fallback.putExtra("android.intent.extra.TEXT", body);
                        fallback.setType("text/plain");
                        context.startActivity(Intent.createChooser(fallback, null));
                    }
                    return;
                }
            case 3:
                {
                    B2_2.u(helpMenuFragment, "this$0");
                    y_2 controller = NavLookup.find(helpMenuFragment.requireView());
                    LazyHolder options = NavAnimations.lazyOptions;
                    controller.m(2131362371, null, NavAnimations.navOptions());
                    return;
                }
            case 4:
                {
                    B2_2.u(helpMenuFragment, "this$0");
                    // The link text is read from a string resource and passed to the fragment's
                    // openLink.
                    String link = helpMenuFragment.getString(2132017657);
                    B2_2.t(link, "getString(...)");
                    helpMenuFragment.openLink(link);
                    return;
                }
            default:
                {
                    B2_2.u(helpMenuFragment, "this$0");
                    String link = helpMenuFragment.getString(2132017735);
                    B2_2.t(link, "getString(...)");
                    helpMenuFragment.openLink(link);
                    return;
                }
        }
    }
}
