package app.ui.card;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.U_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import app.ui.models3.ViewTypeModel;
import app.ui.models2.TitleTextViewHolder;

/**
 * Unlike PickerItemModel, there is no selected flag and no bind override, so no colour is set
 * here.
 */
public final class PickerSeasonModel extends ViewTypeModel implements I_2 {

   public PickerSeasonModel(int layout) {
      super(layout);
   }

   @Override
   public final void a(Object object, int position) {
      TitleTextViewHolder holder = (TitleTextViewHolder)object;
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void b(int position, Object object) {
      TitleTextViewHolder holder = (TitleTextViewHolder)object;
      this.u(position, "The model was changed during the bind call.");
   }

   @Override
   public final void c(v_2 controller) {
      controller.addInternal(this);
      this.d(controller);
   }

   public final PickerSeasonModel clickListener(U_2 listener) {
      this.p();
      this.setOnClickListener(new d0_2(listener));
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PickerSeasonModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         // Casting to ViewTypeModel is enough because title and the listener are inherited from
         // it.
         ViewTypeModel that = (ViewTypeModel)other;
         that.getClass();
         String title = this.title;
         if(title == null) {
            // Two null titles are equal; a null and a non-null title differ.
            if(that.title != null) {
               return false;
            }
         } else if(!title.equals(that.title)) {
            return false;
         }

         return (this.getOnClickListener() == null) == (that.getOnClickListener() == null);
      }
   }

   @Override
   public final int hashCode() {
      // 28629151 is 31^5; hash = (super * 31^5 + titleHash) * 31 + listener flag, matching the
      // fields equals compares.
      int result = super.hashCode() * 28629151;
      String title = this.title;
      int titleHash;
      if(title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      // A null title adds 0, and only the presence of a listener counts.
      return (result + titleHash) * 31 + (this.getOnClickListener() != null?1:0);
   }

   @Override
   public final int i() {
      return 2131558525;
   }

   @Override
   public final C_2 l(long id) {
      super.l(id);
      return this;
   }

   @Override
   public final void t(Object object) {
      super.unbindClickListener((TitleTextViewHolder)object);
   }

   @Override
   public final String toString() {
      return "PickerSeasonModel_{title=" + this.title + ", onClick=" + this.getOnClickListener() + "}" + super.toString();
   }

   @Override
   public final y_2 w() {
      return new TitleTextViewHolder();
   }
}
