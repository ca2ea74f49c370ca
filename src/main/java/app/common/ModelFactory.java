package app.common;

import com.airbnb.epoxy.D_2;

/**
 * Creates the item model for an adapter position.
 */
public interface ModelFactory {
    D_2 createItemModel(int position);
}
