/*
 * Abstract pair of KClass-keyed operations: one returns an ObjectEncoder for an object, the other
 * takes a list.
 */
package serialization.module;

import kotlin.reflect.KClass;

import app.serialization.ObjectEncoder;

import java.util.List;

public abstract class ItemDelegate {

    public abstract ObjectEncoder createViewHolder(KClass viewContext, Object view);

    public abstract void bind(KClass viewContext, List data);
}
