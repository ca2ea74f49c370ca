/*
 * Epoxy model for one day in the date carousel, bound to a DateModelHolder from a fixed layout.
 * bindDateHolder sets the click listener and renders the abbreviated weekday with a capitalised
 * first letter and the day of month. It swaps text colours and the day background according to
 * selected. unbind removes the click listener. equals and hashCode compare date, selected and only
 * whether onClick is present.
 */
package app.cards;

import N3.B2_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.channel.db.CommonUtils;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateModel
        extends EpoxyModelWithHolder<DateModelHolder>
        implements GeneratedModel<DateModelHolder> {

    /**
     * Epoch milliseconds, converted by CommonUtils.epochMillisToDateTime for both displayed
     * fields.
     */
    public long date;
    public boolean selected;
    public View.OnClickListener onClick;

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DateModelHolder p0, int p1) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p1);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558498;
    }

    @Override
    public final EpoxyModel<DateModelHolder> id(long p0) {
        super.id(p0);
        return this;
    }


    @Override
    public final void unbind(DateModelHolder p0) {
        DateModelHolder holder = (DateModelHolder) p0;
        B2_2.u(holder, "holder");

        // Clearing the listener stops a recycled row from firing a click meant for this model's
        // date.
        holder.getRoot().setOnClickListener(null);

    }

    @Override
    public final void handlePostBind(DateModelHolder p0, int p1) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DateModel)) {
            return false;
        } else if (super.equals(o)) {
            DateModel other = (DateModel) o;
            if (this.date != other.date) {
                return false;
            } else if (this.selected != other.selected) {
                return false;
            } else {
                // Only the listener's presence counts. Two models that differ only in listener
                // instance are equal, so Epoxy may skip rebinding and the view keeps the earlier
                // listener.
                return (this.onClick == null) == (other.onClick == null);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // Folds the 64-bit date into an int by XORing its high and low halves, as Long.hashCode
        // does.
        int dateHash = (int) (this.date ^ this.date >>> 32);
        result = ((result + dateHash) * 31 + (this.selected ? 1 : 0)) * 31;
        result += (this.onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(DateModelHolder p1) {
        DateModelHolder holder = (DateModelHolder) p1;
        bindDateHolder(holder);
    }

    public final void bindDateHolder(DateModelHolder holder) {
        B2_2.u(holder, "holder");
        Context context = holder.getRoot().getContext();
        int textColorNoActive = ContextCompat.getColor(context, 2131100511);
        int textColorActive = ContextCompat.getColor(context, 2131099732);
        holder.getRoot().setOnClickListener(this.onClick);
        // The weekday is drawn in the active colour when selected, while the day number below uses
        // the opposite pairing.
        holder.getWeekday().setTextColor(this.selected ? textColorActive : textColorNoActive);
        TextView weekdayView = holder.getWeekday();
        // Pattern EEE gives the short weekday name in the formatter's default locale, which in
        // some locales begins with a lowercase letter.
        String weekdayText = CommonUtils.epochMillisToDateTime(this.date).format(DateTimeFormatter.ofPattern("EEE"));
        B2_2.t(weekdayText, "toFormattedString(...)");
        Locale locale = Locale.ROOT;
        B2_2.t(locale, "ROOT");
        // Capitalize the first letter of the weekday name
        if (weekdayText.length() > 0) {
            char first = weekdayText.charAt(0);
            if (Character.isLowerCase(first)) {
                StringBuilder builder = new StringBuilder();
                char titleCase = Character.toTitleCase(first);
                // Characters whose title case differs from their upper case, such as the digraph
                // ǆ, get title case. Others are upper-cased with Locale.ROOT, so "пн" becomes
                // "Пн". Text that starts with a character that is not lowercase is left unchanged.
                if (titleCase != Character.toUpperCase(first)) {
                    builder.append(titleCase);
                } else {
                    String head = weekdayText.substring(0, 1);
                    B2_2.t(head, "substring(...)");
                    String upperHead = head.toUpperCase(locale);
                    B2_2.t(upperHead, "toUpperCase(...)");
                    builder.append(upperHead);
                }

                String rest = weekdayText.substring(1);
                B2_2.t(rest, "substring(...)");
                weekdayText = builder.append(rest).toString();
                B2_2.t(weekdayText, "toString(...)");
            }
        }

        weekdayView.setText(weekdayText);
        holder.getDayNumber().setTextColor(this.selected ? textColorNoActive : textColorActive);
        // Selected days get a different background resource along with the inverted text colour.
        holder.getDayNumber().setBackgroundResource(this.selected ? 2131230896 : 2131230895);
        // Pattern d gives the day of month without zero padding, e.g. 5 rather than 05.
        holder.getDayNumber().setText(CommonUtils.epochMillisToDateTime(this.date).format(DateTimeFormatter.ofPattern("d")));

    }

    @Override
    public final String toString() {
        return "DateModel_{item=" + this.date + ", selected=" + this.selected + ", onClick=" + this.onClick + "}" + super.toString();
    }


    @Override
    public final DateModelHolder createNewHolder(android.view.ViewParent parent) {
        return new DateModelHolder();
    }


}
