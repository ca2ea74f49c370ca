package app.player;

import tv.evrodor.kartinatv.main.activity.MainActivity;

/**
 * MainActivity's injector (what Hilt generates as its _GeneratedInjector): the activity component
 * implements it and sets the activity's @Inject fields.
 */
public interface PlayerCallbacks {
    void injectMainActivity(MainActivity activity);
}
