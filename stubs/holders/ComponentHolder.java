// Stand-in: Hilt's DefaultViewModelFactories.InternalFactoryFactory as app/di/ViewModelFactoryComponent
// builds it (new ComponentHolder(keys, builder)); its constructor is package-private, so the factory is
// made through DefaultViewModelFactories_InternalFactoryFactory_Factory and handed on as the real type.
package holders;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

public final class ComponentHolder {
    public final DefaultViewModelFactories.InternalFactoryFactory factory;

    public ComponentHolder(Map<Class<?>, Boolean> keys, ViewModelComponentBuilder builder) {
        this.factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }
}
