package app.animation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * Base for float-valued properties of an object.
 */
public abstract class FloatValueProperty extends FloatPropertyCompat {

    /**
     * The object is the property name handed to FloatPropertyCompat. ViewProperty passes its name string.
     */
    public FloatValueProperty(Object object) {
        super((String) object);
    }
}
