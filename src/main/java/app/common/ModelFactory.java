/*
 * Produces the Epoxy model with holder for a given list position.
 */
package app.common;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public interface ModelFactory {
    EpoxyModelWithHolder createItemModel(int position);
}
