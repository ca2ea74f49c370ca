/*
 * Joins origin, container id and playback uid with the separator "###", so ("a", "b", "c") gives
 * "a###b###c"; buildUid returns exactly the same string.
 */
package app.downloads.ui;

import N3.B2_2;

public final class DownloadKeyFactory {
    public final String separator;

    public DownloadKeyFactory() {
        separator = "###";
    }

    public final String buildKey(String origin, String containerId, String playbackUid) {
        B2_2.u(origin, "origin");
        B2_2.u(containerId, "containerId");
        B2_2.u(playbackUid, "playbackUid");
        String sep = this.separator;
        return origin + sep + containerId + sep + playbackUid;
    }

    /** buildKey under the name the playback steps use. */
    public final String buildUid(String origin, String containerId, String playbackUid) {
        return buildKey(origin, containerId, playbackUid);
    }
}
