/*
 * Shows one help screen chosen by the intent's "help_type" extra. On first creation onCreate sets
 * the layout and builds an a_2 around the support FragmentManager. It then picks a fragment class
 * from the extra, hands it to fragmentTransaction.i and calls e(false) once at the end. The web
 * help type passes a bundle holding the intent's "url" extra; every other case passes null
 * arguments.
 */
package tv.evrodor.kartinatv.main.activity;

import N3.B2_2;

import androidx.fragment.app.FragmentManager;
import app.lambda.a_2;

import app.menu.fragments.WebViewFragment;
import app.player.LocaleBaseActivity;
import coroutines.BaseBlockLoader;
import tuples.KeyValuePair;
import ui.webhelp.WebHelpFragment;

import android.os.Bundle;

import tv.evrodor.kartinatv.boarding.fragment.BoardingFragment;
import tv.evrodor.kartinatv.menu.fragment.CallFragment;

public final class SupportActivity extends LocaleBaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        Class callFragment;
        super.onCreate(bundle);
        setContentView(2131558430);
        // Runs only when there is no saved state. On recreation the FragmentManager brings back
        // its own fragments, so this whole block is skipped.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            B2_2.t(supportFragmentManager, "getSupportFragmentManager(...)");
            a_2 fragmentTransaction = new a_2(supportFragmentManager);
            fragmentTransaction.r = true;
            String stringExtra = getIntent().getStringExtra("help_type");
            if (stringExtra != null) {
                // The hash comparisons only narrow the choice; each branch still checks equals, so
                // an unknown value whose hash happens to match still falls back to CallFragment.
                int hashCode = stringExtra.hashCode();
                if (hashCode != -1713113565) {
                    if (hashCode != 553532227) {
                        // For "help_type_web" the fragment is passed at once with its "url"
                        // argument, which is null if the intent lacks that extra. callFragment
                        // stays null so the class is not passed a second time below.
                        if (hashCode == 2080921613 && stringExtra.equals("help_type_web")) {
                            fragmentTransaction.i(WebViewFragment.class, BaseBlockLoader.bundleOf(new KeyValuePair("url", getIntent().getStringExtra("url"))));
                            callFragment = null;
                        } else {
                            // Any value that is not one of the three known help types, for example
                            // "help_type_faq", ends in this branch or one of the matching else
                            // branches and gets CallFragment.
                            callFragment = CallFragment.class;
                        }
                    } else if (stringExtra.equals("help_type_subscribe")) {
                        callFragment = WebHelpFragment.class;
                    } else {
                        callFragment = CallFragment.class;
                    }
                } else if (stringExtra.equals("help_type_boarding")) {
                    callFragment = BoardingFragment.class;
                } else {
                    callFragment = CallFragment.class;
                }
                // The web page fragment has already been placed together with its arguments.
                if (callFragment != null) {
                    fragmentTransaction.i(callFragment, null);
                }
            } else {
                // An intent with no "help_type" extra at all also gets CallFragment, with null
                // arguments.
                fragmentTransaction.i(CallFragment.class, null);
            }
            // Called once on both paths, after the single fragment class has been chosen.
            fragmentTransaction.e(false);
        }
    }
}
