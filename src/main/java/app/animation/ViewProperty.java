/*
 * Maps propertyId to one float property of a View: 2 is alpha, 8 scaleX, 9 scaleY, 10 rotation, 11
 * rotationX, and any other id rotationY. getValue and setValue cast the object to View and send
 * every id to the same helper. The choice of property is made only in the switches of
 * getPropertyValue and setPropertyValue.
 */
package app.animation;

import android.view.View;

/**
 * Float property of a View, selected by id.
 */
public final class ViewProperty extends FloatValueProperty {
    /**
     * Fixed at construction, so one instance always drives the same View property.
     */
    public final int propertyId;

    public ViewProperty(String name, int id) {
        super(name);
        this.propertyId = id;
    }

    @Override
    public final float getValue(Object object) {
        switch (this.propertyId) {
            case 2: return getPropertyValue((View) object);
            case 8: return getPropertyValue((View) object);
            case 9: return getPropertyValue((View) object);
            case 10: return getPropertyValue((View) object);
            case 11: return getPropertyValue((View) object);
            default: return getPropertyValue((View) object);
        }
    }

    @Override
    public final void setValue(Object object, float value) {
        switch (this.propertyId) {
            case 2: setPropertyValue((View) object, value); break;
            case 8: setPropertyValue((View) object, value); break;
            case 9: setPropertyValue((View) object, value); break;
            case 10: setPropertyValue((View) object, value); break;
            case 11: setPropertyValue((View) object, value); break;
            default: setPropertyValue((View) object, value); break;
        }
    }

    public final float getPropertyValue(View view) {
        switch (this.propertyId) {
            case 2: return view.getAlpha();
            case 8: return view.getScaleX();
            case 9: return view.getScaleY();
            case 10: return view.getRotation();
            case 11: return view.getRotationX();
            // Reached by every id outside 2 and 8 to 11, including 0 or negative ids.
            default: return view.getRotationY();
        }
    }

    public final void setPropertyValue(View view, float value) {
        switch (this.propertyId) {
            case 2: view.setAlpha(value); break;
            case 8: view.setScaleX(value); break;
            case 9: view.setScaleY(value); break;
            case 10: view.setRotation(value); break;
            case 11: view.setRotationX(value); break;
            // Writes go straight to the View setter with no clamping, so the range rules are those
            // of the View itself.
            default: view.setRotationY(value); break;
        }
    }
}
