package priority;

/** Stand-in for datatransport's Priority (not served). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
