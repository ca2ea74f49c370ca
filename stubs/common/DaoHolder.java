// Stand-in: the shrunk build's merged class of companion objects (new DaoHolder(kind, 0) made the
// companion of the given kind; net/welvavan/AndroidPlatform keeps OkHttp's Android10Platform
// companion, kind 12, under it). The companions hold no state.
package common;

public final class DaoHolder {
    public final int kind;

    public DaoHolder(int kind, int defaultConstructorMarker) {
        this.kind = kind;
    }
}
