package app.search.models;

import I5.h_2;

import K5.j_2;

import N3.B2_2;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

/**
 * Search history row; title must be set before the model is bound.
 */
public final class SearchHistoryModel extends D_2 implements I_2 {
   public String title;
   public View.OnClickListener onClick;

   public final C_2 l(long id) {
      super.l(id);
      return this;
   }

   public final y_2 w() {
      return new HeaderViewHolder();
   }

   /**
    * Unbind removes the click listener so a recycled row cannot fire this model's handler.
    */
   public final void t(Object object) {
      HeaderViewHolder holder = (HeaderViewHolder)object;
      B2_2.u(holder, "holder");
      ((View)holder.parent.getValue(holder, HeaderViewHolder.properties[0])).setOnClickListener(null);
   }

   /**
    * title is compared null-safely; onClick counts only as present or absent, so a new listener
    * alone is not a change.
    */
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SearchHistoryModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SearchHistoryModel model = (SearchHistoryModel)other;
         if (this.title != null) {
            if (!this.title.equals(model.title)) {
               return false;
            }
         } else if (model.title != null) {
            return false;
         }

         return (this.onClick == null) == (model.onClick == null);
      }
   }

   /**
    * Hashes the same fields as equals; 28629151 is 31^5.
    */
   public final int hashCode() {
      int superHash = super.hashCode();
      int titleHash = 0;
      int result = superHash * 28629151;
      if (this.title != null) {
         titleHash = this.title.hashCode();
      }

      return (result + titleHash) * 31 + (this.onClick != null ? 1 : 0);
   }

   public final void a(Object object, int position) {
      HeaderViewHolder holder = (HeaderViewHolder)object;
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   public final void b(int position, Object object) {
      HeaderViewHolder holder = (HeaderViewHolder)object;
      this.u(position, "The model was changed during the bind call.");
   }

   public final void c(v_2 controller) {
      controller.addInternal(this);
      this.d(controller);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchHistoryModel_{title=");
      builder.append(this.title);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   public final int i() {
      return 2131558530;
   }

   public final void f(Object holder) {
      this.bindHolder((HeaderViewHolder)holder);
   }

   public final void v(y_2 holder) {
      this.bindHolder((HeaderViewHolder)holder);
   }

   /**
    * The title text is written before the click listener is attached; without a title, binding
    * stops there.
    */
   public final void bindHolder(HeaderViewHolder holder) {
      B2_2.u(holder, "holder");
      h_2[] properties = HeaderViewHolder.properties;
      TextView titleView = (TextView)holder.title.getValue(holder, properties[1]);
      String currentTitle = this.title;
      if (currentTitle != null) {
         titleView.setText((CharSequence)j_2.k1(currentTitle).toString());
         ((View)holder.parent.getValue(holder, properties[0])).setOnClickListener(this.onClick);
      } else {
         B2_2.g1("title");
         throw (RuntimeException)null;
      }
   }
}
