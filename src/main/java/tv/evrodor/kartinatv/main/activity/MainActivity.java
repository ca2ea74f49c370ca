/*
 * An activity with no members of its own; PlayerActivity supplies all of its behaviour.
 */
package tv.evrodor.kartinatv.main.activity;

import app.player.PlayerActivity;

public final class MainActivity extends PlayerActivity {
}
