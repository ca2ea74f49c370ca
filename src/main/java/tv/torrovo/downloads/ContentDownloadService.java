package tv.torrovo.downloads;

import media.ControlsBinding;
import media.SubscriptionHolder;

import app.downloads.ui.DownloadServiceBase;

import kotlinx.serialization.json.Json;

/**
 * No field here has an initializer, so each stays null until something outside assigns it.
 */
public final class ContentDownloadService extends DownloadServiceBase {
    public Json json;
    public ControlsBinding controlsBinding;
    public SubscriptionHolder subscriptionHolder;
}
