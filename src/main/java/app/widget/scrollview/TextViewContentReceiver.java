/*
 * Inserts received content into a TextView's Editable. Payloads whose source is 2 are handed back
 * unchanged. Any other payload has each clip item's text written at the selection and is returned
 * as null, marking all of it consumed. Flag bit 1 asks for plain text with styling removed.
 */
package app.widget.scrollview;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewContentReceiver implements OnReceiveContentListener {
   @Override
   public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      // Logs each payload only when the "ReceiveContent" tag allows debug level.
      if (Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      // When payload.getSource() is 2 the payload is returned unchanged; every other path returns null.
      if (payload.getSource() == 2) {
         return payload;
      } else {
         ContentInfoCompat content = payload;
         ClipData clip = content.getClip();
         int flags = content.getFlags();
         // The view must be a TextView whose text is an Editable, or these casts throw.
         TextView textView = (TextView)view;
         Editable editable = (Editable)textView.getText();
         boolean first = true;
         Context context = textView.getContext();
         int index = 0;

         while(index < clip.getItemCount()) {
            ClipData.Item clipItem = clip.getItemAt(index);
            CharSequence text;
            // With flag bit 1, spans are dropped by converting to a String; without it, styled
            // text is kept.
            if ((flags & 1) != 0) {
               text = clipItem.coerceToText(context);
               if (text instanceof Spanned) {
                  text = text.toString();
               }
            } else {
               text = clipItem.coerceToStyledText(context);
            }

            // Items with no text are skipped and do not use up the first-item replacement.
            if (text != null) {
               if (first) {
                  // The first item replaces the current selection; later ones follow on new lines.
                  int selectionStart = Selection.getSelectionStart(editable);
                  int selectionEnd = Selection.getSelectionEnd(editable);
                  // A reversed selection of 8..3 becomes start 3, end 8. No selection (-1, -1)
                  // becomes 0..0, inserting at the start. The cursor is set to end before replace,
                  // so it lands after the inserted text.
                  int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                  int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                  Selection.setSelection(editable, end);
                  editable.replace(start, end, text);
                  first = false;
               } else {
                  // Each later item goes after a newline at the cursor, and each insert moves the
                  // cursor on.
                  editable.insert(Selection.getSelectionEnd(editable), "\n");
                  editable.insert(Selection.getSelectionEnd(editable), text);
               }
            }

            ++index;
         }

         return null;
      }
   }
}
