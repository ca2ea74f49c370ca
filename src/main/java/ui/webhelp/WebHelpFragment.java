/*
 * Inflates the help screen and attaches a LinkButtonListener to two of its views, one with action
 * 0 and one with action 1.
 */
package ui.webhelp;

import N3.B2_2;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WebHelpFragment extends Fragment {
    public static final int LINK_BUTTON_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        B2_2.u(inflater, "inflater");
        // attachToRoot is false, so the fragment framework, not this method, adds the view to the
        // container.
        View view = inflater.inflate(2131558487, container, false);
        view.findViewById(2131362604).setOnClickListener(new LinkButtonListener(this, 0));
        view.findViewById(2131362061).setOnClickListener(new LinkButtonListener(this, 1));
        return view;
    }
}
