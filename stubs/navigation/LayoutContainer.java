package navigation;

import android.content.Context;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * Stand-in: Material's NavigationBarMenuView, which ui/layout/EqualSpacingLayout (the app's copy of
 * BottomNavigationMenuView) extends, with the private state the copy reads under its names: items is
 * the menu (read live), layoutMode the labelVisibilityMode and largeIndex the selectedItemPosition.
 * The two ints are read again from the library's getters whenever the copy counts its children,
 * which its onMeasure does before it reads them. The item views are BottomNavigationMenuView's.
 */
public abstract class LayoutContainer extends NavigationBarMenuView {
    public final menu.ItemList items;
    public int layoutMode;
    public int largeIndex;

    public LayoutContainer(Context context) {
        super(context);
        items = new menu.ItemList(this::getMenu);
    }

    @Override
    public int getChildCount() {
        layoutMode = getLabelVisibilityMode();
        largeIndex = getSelectedItemPosition();
        return super.getChildCount();
    }

    @Override
    protected NavigationBarItemView createNavigationBarItemView(Context context) {
        return new BottomNavigationItemView(context);
    }
}
