// Stand-in: Hilt's ApplicationComponentManager (final) under the name tv/evrodor/kartinatv/TorrovoApp
// uses; the component is created once, on the first getInjector, by the supplier.
package inject;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class LazyInjector implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager manager;

    public LazyInjector(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public Object getInjector() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
