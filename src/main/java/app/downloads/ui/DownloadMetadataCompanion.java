package app.downloads.ui;

import kotlinx.serialization.KSerializer;

// Companion of DownloadMetadata that hands out its generated serializer
public final class DownloadMetadataCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return DownloadMetadataSerializer.instance;
    }
}
