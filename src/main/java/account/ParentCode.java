/*
 * Value pair of an int code and an int type, equal when both match; the post coroutines send it
 * inside a ConsumableEvent on navigationEvents.
 */
package account;

public final class ParentCode {
    public final int code;
    public final int type;

    public ParentCode(int code, int type) {
        this.code = code;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "ParentCode(code=" + this.code + ", type=" + this.type + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentCode)) {
            return false;
        }
        ParentCode parentCode = (ParentCode) other;
        return this.code == parentCode.code && this.type == parentCode.type;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so code 1 and type 2 hash to 1 * 31 + 2 = 33.
        return Integer.hashCode(this.type) + (Integer.hashCode(this.code) * 31);
    }
}
