/*
 * Abstract base holding a timestamp; getItemType returns 5 unless overridden.
 */
package app.vod.model;

public abstract class BaseItem {
    public long timestamp;

    public int getItemType() {
        return 5;
    }
}
