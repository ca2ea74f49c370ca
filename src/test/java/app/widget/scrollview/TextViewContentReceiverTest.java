/*
 * Pastes a two-item plain-text clip into an EditText through TextViewContentReceiver, then checks
 * the resulting text and that no part of the payload is handed back.
 */
package app.widget.scrollview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pasted text replaces the selection; later clip items follow on new lines. */
@RunWith(RobolectricTestRunner.class)
public class TextViewContentReceiverTest {
    @Test
    public void pasteReplacesSelectionAndAppendsLaterItems() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setText("hello world");
        // The selection is given end first, yet the result shows characters 0 to 5 replaced and "
        // world" kept, so the two ends are ordered before replacing.
        text.setSelection(5, 0);
        ClipData clip = ClipData.newPlainText("", "bye");
        clip.addItem(new ClipData.Item("again"));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_CLIPBOARD).build();

        // Under the OnReceiveContentListener contract, null means the whole payload was consumed
        // and nothing remains for default handling.
        assertNull(new TextViewContentReceiver().onReceiveContent(text, payload));
        assertEquals("bye\nagain world", text.getText().toString());
    }
}
