package core;

/** Stand-in: MotionLayout's Model layouts (ConstraintWidgetContainer), as its copied constructor makes them. */
public final class ComponentHolder {
}
