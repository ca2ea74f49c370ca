/*
 * Binds Epoxy models to views under Robolectric and checks what the views show and which click
 * listeners they hold. bind() builds the view from the model, wraps it in an EpoxyViewHolder and
 * binds it at position 0, as an adapter would for a fresh row.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.models2.EmptyModel;
import app.ui.models3.SettingsTextModel;
import tv.evrodor.kartinatv.R;

@RunWith(RobolectricTestRunner.class)
public class ModelBindingTest {
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private EpoxyViewHolder bind(EpoxyModel<?> model) {
        View view = model.buildView(parent);
        EpoxyViewHolder holder = new EpoxyViewHolder(parent, view, false);
        // A null previous model means a full bind rather than a diff against an earlier model, and
        // the empty list means there are no partial-update payloads.
        holder.bind(model, null, Collections.emptyList(), 0);
        return holder;
    }

    @Test
    public void settingsRowShowsTitleAndCheckOnlyWhenSelected() {
        SettingsTextModel model = new SettingsTextModel();
        model.title = "Quality";
        model.selected = true;
        model.onClick = v -> { };
        View view = bind(model).itemView;
        assertEquals("Quality", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.check).getVisibility());
        // The click listener ends up on the row's parent view, not on the title.
        assertTrue(view.findViewById(R.id.parent).hasOnClickListeners());

        // This model leaves selected and onClick unset; the check becomes GONE, not INVISIBLE, so
        // it takes no space in the row.
        SettingsTextModel unselected = new SettingsTextModel();
        unselected.title = "Quality";
        ImageView check = bind(unselected).itemView.findViewById(R.id.check);
        assertEquals(View.GONE, check.getVisibility());
    }

    @Test
    public void emptyModelSetsAndClearsItsClickListener() {
        EmptyModel model = new EmptyModel();
        model.onClick = v -> { };
        EpoxyViewHolder holder = bind(model);
        TextView title = holder.itemView.findViewById(R.id.title);
        assertTrue(title.hasOnClickListeners());
        // Unbinding must remove the title's listener, so that a view reused for another model
        // keeps no old handler.
        holder.unbind();
        assertFalse(title.hasOnClickListeners());
    }

    @Test
    public void emptyModelEqualityComparesOnlyWhetherAListenerIsSet() {
        EmptyModel a = new EmptyModel();
        EmptyModel b = new EmptyModel();
        // Both models have the same id, so only the listener differs; two distinct lambdas still
        // compare equal.
        a.id(1);
        b.id(1);
        a.onClick = v -> { };
        b.onClick = v -> { };
        assertEquals(a, b);
        b.onClick = null;
        assertNotEquals(a, b);
    }
}
