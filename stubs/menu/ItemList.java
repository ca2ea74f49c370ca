package menu;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in: the navigation menu (appcompat's MenuBuilder) of navigation.LayoutContainer, read live;
 * getItems is MenuBuilder.getVisibleItems.
 */
public final class ItemList {
    private final Supplier<MenuBuilder> menu;

    public ItemList(Supplier<MenuBuilder> menu) {
        this.menu = menu;
    }

    public List<?> getItems() {
        return menu.get().getVisibleItems();
    }
}
