/*
 * Binds a CallCenterModel, unbinds it, then binds a second model to the same holder, as happens
 * when a row's view is reused, and checks the texts that remain in the views.
 */
package app.ui.models;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.vod.model.CallCenterInfo;

import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.evrodor.kartinatv.R;

/** A call-centre row shows its own texts: an empty phone clears what a reused view showed. */
@RunWith(RobolectricTestRunner.class)
public class CallCenterModelTest {

    private static CallCenterModel model(String title, String phone) {
        CallCenterModel model = new CallCenterModel();
        // The middle constructor argument plays no part in these checks; the phone shows in the
        // description view.
        model.item = new CallCenterInfo(title, 0, phone);
        return model;
    }

    @Test
    public void emptyPhoneClearsTheShownPhone() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CallCenterModel first = model("Support", "8 800 000");
        View view = first.buildView(parent);
        EpoxyViewHolder holder = new EpoxyViewHolder(parent, view, false);
        holder.bind(first, null, Collections.emptyList(), 0);
        holder.unbind();

        // The first model's phone is still in the description view at this point, so binding an
        // empty phone must overwrite it rather than skip it.
        holder.bind(model("Sales", ""), null, Collections.emptyList(), 0);

        assertEquals("Sales", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("", ((TextView) view.findViewById(R.id.description)).getText().toString());
    }
}
