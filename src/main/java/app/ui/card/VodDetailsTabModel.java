/*
 * Epoxy list model that shows a list of TabInfo entries as tabs in a Material TabLayout and
 * selects selectedTab. Both bind overloads go to bindTabs. bindTabs either retitles the existing
 * tabs when their count matches or rebuilds them all, then selects selectedTab and attaches
 * tabListener last. equals and hashCode cover tabs, selectedTab and whether a callback is set, and
 * the bind hooks use them to detect changes made after addTo.
 */
package app.ui.card;

import kotlin.jvm.functions.Function1;

import N3.B2_2;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;
import com.google.android.material.tabs.TabLayout;

import app.vod.model.TabInfo;

import java.util.List;


public final class VodDetailsTabModel extends EpoxyModelWithHolder implements GeneratedModel {
   /**
    * TabInfo items whose id is a string resource used as the tab title; it must be set before
    * binding, or bindTabs ends with an exception.
    */
   public List tabs;
   /**
    * Index into tabs; if no tab exists there, getTabAt returns null and the model selects nothing.
    */
   public int selectedTab;
   public Function1<Integer, kotlin.Unit> tabSelectionCallback = IntNoOp.DEFAULT;
   public final TabSelectionListener tabListener = new TabSelectionListener(this);

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
      TabHolder holder = (TabHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object object, int position) {
      TabHolder holder = (TabHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public final void bindTabs(TabHolder holder) {
      B2_2.u(holder, "holder");
      TabLayout layout = holder.getParent();
      List tabs = this.tabs;
      if(tabs == null) {
         B2_2.g1("tabs");
         throw null;
      }

      // A single tab uses a different tab mode than several tabs.
      int mode = 1;
      if(tabs.size() == 1) {
         // 0 is TabLayout.MODE_SCROLLABLE and 1 is MODE_FIXED; setTabMode is skipped when the mode
         // already matches.
         mode = 0;
      }

      if(mode != layout.getTabMode()) {
         layout.setTabMode(mode);
      }

      // Listeners are removed before tabs change or get selected, so none of that work reaches
      // tabListener until it is added back at the end.
      holder.getParent().clearOnTabSelectedListeners();
      int tabCount = holder.getParent().getTabCount();
      TabSelectionListener tabListener = this.tabListener;
      if(tabCount > 0) {
         List currentTabs = this.tabs;
         if(currentTabs == null) {
            B2_2.g1("tabs");
            throw null;
         }

         // Existing tabs are reused when their number matches; only titles are updated.
         if(currentTabs.size() == holder.getParent().getTabCount()) {
            List titledTabs = this.tabs;
            if(titledTabs == null) {
               B2_2.g1("tabs");
               throw null;
            }

            int index = 0;
            for(Object item : titledTabs) {
               int next = index + 1;
               if(index < 0) {
                  B2_2.e1();
                  throw null;
               }

               TabInfo tabInfo = (TabInfo)item;
               TabLayout.Tab tab = holder.getParent().getTabAt(index);
               if(tab != null) {
                  tab.setText(holder.getParent().getContext().getString(tabInfo.id));
               }

               index = next;
            }

            holder.getParent().setVisibility(0);
            TabLayout.Tab selected = holder.getParent().getTabAt(this.selectedTab);
            if(selected != null) {
               selected.select();
            }

            holder.getParent().addOnTabSelectedListener(tabListener);
            return;
         }
      }

      // Reached when the layout has no tabs or a different count; for example, two existing tabs
      // for three TabInfo items are all removed and recreated.
      Context context = holder.getParent().getContext();
      holder.getParent().removeAllTabs();
      List allTabs = this.tabs;
      if(allTabs == null) {
         B2_2.g1("tabs");
         throw null;
      }

      for(TabInfo tabInfo : (List<TabInfo>)allTabs) {
         TabLayout tabLayout = holder.getParent();
         TabLayout.Tab tab = holder.getParent().newTab();
         tab.setText(context.getString(tabInfo.id));
         // The flag is true only for the first tab added, so that tab is selected while building;
         // selectedTab is applied after the loop.
         tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
      }

      // An empty tabs list leaves no tabs, so the layout is set to GONE (8); otherwise it is
      // VISIBLE (0).
      holder.getParent().setVisibility(holder.getParent().getTabCount() <= 0 ? 8 : 0);
      TabLayout.Tab selected = holder.getParent().getTabAt(this.selectedTab);
      if(selected != null) {
         selected.select();
      }

      // Adding the listener after select keeps the model's own selection from reaching
      // tabListener.
      holder.getParent().addOnTabSelectedListener(tabListener);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof VodDetailsTabModel)) {
         return false;
      } else if(!super.equals(other)) {
         return false;
      } else {
         VodDetailsTabModel that = (VodDetailsTabModel)other;
         that.getClass();
         List tabs = this.tabs;
         if(tabs == null) {
            if(that.tabs != null) {
               return false;
            }
         } else if(!tabs.equals(that.tabs)) {
            return false;
         }

         // The callback counts only by being null or not, so swapping one non-null callback for
         // another leaves models equal.
         return this.selectedTab != that.selectedTab?false:(this.tabSelectionCallback == null) == (that.tabSelectionCallback == null);
      }
   }

   @Override
   public final void bind(Object object) {
      TabHolder holder = (TabHolder)object;
      this.bindTabs(holder);
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      List tabs = this.tabs;
      int tabsHash;
      if(tabs != null) {
         tabsHash = tabs.hashCode();
      } else {
         tabsHash = 0;
      }

      // Example: super.hashCode() of 1, tabs null, selectedTab 2 and a callback set give
      // ((28629151 + 0) * 31 + 2) * 31 + 1.
      return ((result + tabsHash) * 31 + this.selectedTab) * 31 + (this.tabSelectionCallback != null?1:0);
   }

   @Override
   public final int getDefaultLayout() {
      return 2131558542;
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object object) {
      TabHolder holder = (TabHolder)object;
      B2_2.u(holder, "holder");
      // Clearing the listeners stops a recycled TabLayout from reporting selections to this
      // model's listener.
      holder.getParent().clearOnTabSelectedListeners();
   }

   @Override
   public final String toString() {
      return "VodDetailsTabModel_{tabs=" + this.tabs + ", tab=" + this.selectedTab + "}" + super.toString();
   }

   @Override
   public final void bind(EpoxyHolder holder) {
      TabHolder tabHolder = (TabHolder)holder;
      this.bindTabs(tabHolder);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new TabHolder();
   }

   // The generated model's setters, as the details builders call them.
   public final VodDetailsTabModel tabs(List tabs) {
      // onMutation comes first so that Epoxy can reject changes made after the model was added.
      onMutation();
      this.tabs = tabs;
      return this;
   }

   public final VodDetailsTabModel selectedTab(int selectedTab) {
      onMutation();
      this.selectedTab = selectedTab;
      return this;
   }
}
