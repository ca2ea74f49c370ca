package components;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (a qualified component type) */
public final class QualifiedType {
    public final Class<?> type;

    private QualifiedType(Class<?> type) {
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(type);
    }
}
