package app.cards;

import N3.B2_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.channel.db.CommonUtils;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateModel
        extends D_2
        implements I_2 {

    /**
     * Epoch milliseconds, converted by CommonUtils.epochMillisToDateTime for both texts.
     */
    public long date;
    public boolean selected;
    public View.OnClickListener onClick;

    @Override
    public final void a(Object p0, int p1) {
        u(p1, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final int i() {
        return 2131558498;
    }

    @Override
    public final C_2 l(long p0) {
        super.l(p0);
        return this;
    }


    @Override
    public final void t(Object p0) {
        DateModelHolder holder = (DateModelHolder) p0;
        B2_2.u(holder, "holder");

        ((View) holder.root.getValue(holder, DateModelHolder.delegatedProperties[0])).setOnClickListener(null);

    }

    @Override
    public final void b(int p1, Object p0) {
        u(p1, "The model was changed during the bind call.");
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
                // onClick counts only by null-ness. Replacing one non-null listener with another
                // leaves two models equal.
                return (this.onClick == null) == (other.onClick == null);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // This folds the high and low 32 bits of the long. The result is the same as
        // Long.hashCode.
        int dateHash = (int) (this.date ^ this.date >>> 32);
        // onClick adds only 1 or 0, consistent with equals.
        result = ((result + dateHash) * 31 + (this.selected ? 1 : 0)) * 31;
        result += (this.onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void f(Object p1) {
        DateModelHolder holder = (DateModelHolder) p1;
        bindDateHolder(holder);
    }

    @Override
    public final void v(y_2 holder) {
        DateModelHolder dateHolder = (DateModelHolder) holder;
        bindDateHolder(dateHolder);
    }

    public final void bindDateHolder(DateModelHolder holder) {
        B2_2.u(holder, "holder");
        Context context = ((View) holder.root.getValue(holder, DateModelHolder.delegatedProperties[0])).getContext();
        // The weekday uses the active colour when selected, and the day number uses the opposite
        // one.
        int textColorNoActive = C.d_2.a(context, 2131100511);
        int textColorActive = C.d_2.a(context, 2131099732);
        ((View) holder.root.getValue(holder, DateModelHolder.delegatedProperties[0])).setOnClickListener(this.onClick);
        ((TextView) holder.weekday.getValue(holder, DateModelHolder.delegatedProperties[1])).setTextColor(this.selected ? textColorActive : textColorNoActive);
        TextView weekdayView = (TextView) holder.weekday.getValue(holder, DateModelHolder.delegatedProperties[1]);
        // "EEE" yields the short weekday name in the default locale. Some locales give lower case,
        // e.g. "lun." becomes "Lun.".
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
                // Title case differs from upper case for a few digraph characters. Otherwise ROOT
                // upper-casing keeps the result independent of the default locale.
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
        ((TextView) holder.dayNumber.getValue(holder, DateModelHolder.delegatedProperties[2])).setTextColor(this.selected ? textColorNoActive : textColorActive);
        ((TextView) holder.dayNumber.getValue(holder, DateModelHolder.delegatedProperties[2])).setBackgroundResource(this.selected ? 2131230896 : 2131230895);
        ((TextView) holder.dayNumber.getValue(holder, DateModelHolder.delegatedProperties[2])).setText(CommonUtils.epochMillisToDateTime(this.date).format(DateTimeFormatter.ofPattern("d")));

    }

    @Override
    public final String toString() {
        return "DateModel_{item=" + this.date + ", selected=" + this.selected + ", onClick=" + this.onClick + "}" + super.toString();
    }


    @Override
    public final y_2 w() {
        return new DateModelHolder();
    }


}
