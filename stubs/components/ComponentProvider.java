// Stand-in name: Hilt's GeneratedComponentManagerHolder as tv/evrodor/kartinatv/TorrovoApp implements
// it; getInjector is generatedComponent (the singleton component).
package components;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface ComponentProvider extends GeneratedComponentManagerHolder {
    Object getInjector();

    @Override
    default Object generatedComponent() {
        return getInjector();
    }
}
