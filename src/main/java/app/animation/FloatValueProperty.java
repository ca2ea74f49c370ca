package app.animation;

import app.base.ValueHolder;

/**
 * Base for float-valued properties of an object.
 */
public abstract class FloatValueProperty extends ValueHolder {

    /**
     * The object is handed to ValueHolder. ViewProperty passes its name string.
     */
    public FloatValueProperty(Object object) {
        super(object);
    }
}
