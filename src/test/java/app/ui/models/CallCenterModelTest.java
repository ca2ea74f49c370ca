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

/** A call-centre row sets only the texts it has: an empty phone keeps what the view shows. */
@RunWith(RobolectricTestRunner.class)
public class CallCenterModelTest {

    private static CallCenterModel model(String title, String phone) {
        CallCenterModel model = new CallCenterModel();
        model.item = new CallCenterInfo(title, 0, phone);
        return model;
    }

    @Test
    public void emptyPhoneKeepsTheShownPhone() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CallCenterModel first = model("Support", "8 800 000");
        View view = first.buildView(parent);
        EpoxyViewHolder holder = new EpoxyViewHolder(parent, view, false);
        holder.bind(first, null, Collections.emptyList(), 0);
        holder.unbind();

        holder.bind(model("Sales", ""), null, Collections.emptyList(), 0);

        assertEquals("Sales", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("8 800 000", ((TextView) view.findViewById(R.id.description)).getText().toString());
    }
}
