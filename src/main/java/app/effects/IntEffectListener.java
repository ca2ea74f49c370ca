/*
 * Callback that receives a progress value as an int.
 */
package app.effects;

public interface IntEffectListener {
   void onProgress(int progress);
}
