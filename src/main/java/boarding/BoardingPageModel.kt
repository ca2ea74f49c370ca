/*
 * An Epoxy model binds one boarding page: picture and title come from resource ids, and the
 * description is copied into a SpannableString where each occurrence of every highlight word is
 * set bold. Equality and hashing include the item, so Epoxy's diff sees a changed item.
 */
package boarding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.boarding.BoardingItem
import com.airbnb.epoxy.EpoxyModel
import tv.evrodor.kartinatv.R

/**
 * One page of the login screen's boarding carousel: the item's picture, title and description,
 * with the item's highlight words (spanWords) set in bold wherever they stand in the description.
 */
class BoardingPageModel(private val item: BoardingItem) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.item_boarding_page

    override fun bind(view: View) {
        view.findViewById<ImageView>(R.id.boarding_page_image)!!.setImageResource(item.image)
        view.findViewById<TextView>(R.id.boarding_page_title)!!.setText(item.title)
        val text = view.context.getString(item.description)
        val spanned = SpannableString(text)
        for (word in item.spanWords) {
            val highlight = word as? String ?: continue
            // Empty words are skipped because indexOf of an empty string returns its start index,
            // so the loop below would never advance.
            if (highlight.isEmpty()) continue
            var start = text.indexOf(highlight)
            while (start >= 0) {
                spanned.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after each match, so matches never overlap: "aa" in "aaa" is
                // bolded once, at index 0.
                start = text.indexOf(highlight, start + highlight.length)
            }
        }
        view.findViewById<TextView>(R.id.boarding_page_description)!!.text = spanned
    }

    override fun equals(other: Any?): Boolean = other is BoardingPageModel && super.equals(other) && item == other.item

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
