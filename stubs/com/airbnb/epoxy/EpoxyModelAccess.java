package com.airbnb.epoxy;

import java.lang.reflect.Field;

/**
 * Stand-in for EpoxyModel members that the shrunk Kotlin callers reach under short names
 * (see stubs/com/airbnb/epoxy/EpoxyShrunkNames.kt): onMutation (protected, reachable from this
 * package) and the private spanSizeOverride field (read by reflection).
 */
public final class EpoxyModelAccess {
    private EpoxyModelAccess() {
    }

    public static void onMutation(EpoxyModel<?> model) {
        model.onMutation();
    }

    public static EpoxyModel.SpanSizeOverrideCallback spanSizeOverride(EpoxyModel<?> model) {
        try {
            Field field = EpoxyModel.class.getDeclaredField("spanSizeOverride");
            field.setAccessible(true);
            return (EpoxyModel.SpanSizeOverrideCallback) field.get(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** EpoxyController's package-private addInternal (the generated models' addTo step). */
    public static void addInternal(EpoxyController controller, EpoxyModel<?> model) {
        controller.addInternal(model);
    }
}
