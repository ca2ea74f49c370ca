/*
 * Single-method callback that receives a TabInfo as the new state.
 */
package app.common;

import app.vod.model.TabInfo;

public interface BarStateListener {
    void onStateChanged(TabInfo state);
}
