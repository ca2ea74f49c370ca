package app.player;

import tv.evrodor.kartinatv.main.activity.ExternalPlayerActivity;

/**
 * ExternalPlayerActivity's injector (what Hilt generates as its _GeneratedInjector): the activity
 * component implements it and sets the activity's @Inject fields.
 */
public interface PlayerListener {
    void injectExternalPlayerActivity(ExternalPlayerActivity activity);
}
