package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Stand-in for a shrunk name (d/d_2.c's result): the ActivityResultLauncher that ActivityResultRegistry.register
 * hands back. launch marks the key launched and runs the registry's onLaunch (d_2.b) with the key's request code.
 */
public final class u_2 extends ActivityResultLauncher<Object> {
  private final d_2 registry;
  private final String key;
  private final e.a_2 contract;

  public u_2(d_2 registry, String key, e.a_2 contract) {
    this.registry = registry;
    this.key = key;
    this.contract = contract;
  }

  @Override
  public void launch(Object input, ActivityOptionsCompat options) {
    Object requestCode = registry.b.get(key);
    if (requestCode == null) {
      throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
          + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before"
          + " calling launch().");
    }
    registry.d.add(key);
    try {
      // The options argument is dropped here, unlike the library's launcher, which passes it on to
      // the registry's onLaunch.
      registry.b((Integer) requestCode, contract, input);
    } catch (Exception e) {
      registry.d.remove(key);
      throw e;
    }
  }

  @Override
  public void unregister() {
    registry.d.remove(key);
    Object requestCode = registry.b.remove(key);
    if (requestCode != null) {
      registry.a.remove(requestCode);
    }
    registry.e.remove(key);
    registry.f.remove(key);
    registry.g.remove(key);
  }

  @Override
  public ActivityResultContract<Object, ?> getContract() {
    return contract;
  }
}
