package app.ui.card;

import com.google.android.material.tabs.TabLayout;

/**
 * Hands the position of each newly selected tab to the model's tabSelectionCallback.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   public final VodDetailsTabModel model;

   public TabSelectionListener(VodDetailsTabModel model) {
      this.model = model;
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      this.model.tabSelectionCallback.invoke(tab.getPosition());
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }
}
