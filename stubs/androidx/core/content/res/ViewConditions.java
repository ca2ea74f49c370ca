package androidx.core.content.res;

/**
 * Stand-in: androidx.core's ViewingConditions (package-private) for resources/ColorStateListInflater.
 */
public final class ViewConditions {
    /** ViewingConditions.DEFAULT. */
    public static final ViewConditions DEFAULT = new ViewConditions(ViewingConditions.DEFAULT);

    final ViewingConditions conditions;

    ViewConditions(ViewingConditions conditions) {
        this.conditions = conditions;
    }
}
