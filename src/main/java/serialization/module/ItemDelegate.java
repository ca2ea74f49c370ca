package serialization.module;

import reflect.ViewContext;

import app.serialization.ObjectEncoder;

import java.util.List;

/**
 * Subclasses supply holder creation and binding; this class holds no state.
 */
public abstract class ItemDelegate {

    public abstract ObjectEncoder createViewHolder(ViewContext viewContext, Object view);

    public abstract void bind(ViewContext viewContext, List data);
}
