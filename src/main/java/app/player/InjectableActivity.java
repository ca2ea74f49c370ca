package app.player;

import android.os.Bundle;
import android.support.v4.media.session.u_2;

import app.backpress.n_2;

import app.di.ViewModelFactoryComponent;

import app.viewmodel.s0_2;

import g.k_2;
import g.l_2;

import java.util.Objects;
import java.util.Set;

import l5.i_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import tv.evrodor.kartinatv.main.activity.ExternalPlayerActivity;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder componentHolder;

    /**
     * Registered in the constructor, so it is in place before onCreate runs.
     */
    public InjectableActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final s0_2 e() {
        // requireNonNull throws if the superclass returns null instead of a default factory.
        s0_2 defaultViewModelProviderFactory = super.e();
        ViewModelFactoryComponent component = (ViewModelFactoryComponent) R3.k_2.t
                (k5.a_2.class, this);
        i2.c_2 companion = component.a();
        Set defaultArgs = (Set) companion.A;
        return new k5.f_2(defaultArgs, Objects.requireNonNull
                (defaultViewModelProviderFactory), (j5.a_2) companion.B);
    }

    @Override
    public void onCreate(Bundle p0) {
        super.onCreate(p0);
        // Setup runs only when the application also implements n5.b_2; otherwise componentHolder
        // stays null.
        if (getApplication() instanceof n5.b_2) {
            l5.f_2 registry = getComponentManager().D;
            n_2 owner = registry.A;
            u_2 provider = new u_2(owner,
                    new k5.d_2(registry, 1, registry.B));
            l5.d_2 component = (l5.d_2) provider.o
                    (l5.d_2.class);
            this.componentHolder = component.e;
            // Only filled when empty, so an existing value is kept.
            if (this.componentHolder.a == null) {
                this.componentHolder.a = f();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.componentHolder != null) {
            // The null check covers activities whose onCreate skipped the setup above.
            this.componentHolder.a = null;
        }
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed manager visible to
     * threads that skip the lock. It is created on the first call.
     */
    public final ActivityComponentManager getComponentManager() {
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
