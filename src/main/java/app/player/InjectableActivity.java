/*
 * Base activity that wires Hilt injection. A lazily built ActivityComponentManager supplies the
 * generated component, which injects fields once when the context becomes available, and the
 * default view-model factory is routed through Hilt. When the application is itself a component
 * manager, onCreate fetches the saved-state holder and gives it creation extras if it is invalid,
 * and onDestroy clears it. The injection call casts this activity to ExternalPlayerActivity.
 */
package app.player;

import android.os.Bundle;


import app.di.ViewModelFactoryComponent;



import java.util.Objects;
import java.util.Set;


import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import tv.evrodor.kartinatv.main.activity.ExternalPlayerActivity;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked creation in getComponentManager, so a thread that reads a
     * non-null value also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder componentHolder;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before any onCreate call.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, so Hilt view models are created with injection and any
        // others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public void onCreate(Bundle p0) {
        super.onCreate(p0);
        // The holder is taken only in this case; otherwise componentHolder stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a valid one keeps what
            // it already has.
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager is built, and
        // the second read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) this.componentManager = new ActivityComponentManager
                        (this);
            }
        }
        return this.componentManager;
    }

    /**
     * Runs once, when the context becomes available inside super.onCreate: the generated component
     * injects the activity's fields.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PlayerListener) generatedComponent()).injectExternalPlayerActivity((ExternalPlayerActivity) this);
        }
    }
}
