package tv.evrodor.kartinatv;

import com.google.common.collect.ImmutableMap;

import app.di.SingletonComponent;

import androidx.work.Configuration;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;



import javax.inject.Provider;

import app.context.AppContext;

public final class TorrovoApp extends Application implements Configuration.Provider, GeneratedComponentManagerHolder {
    public HiltWorkerFactory workerFactory;
    public boolean injected = false;
    public final ApplicationComponentManager injector;

    public TorrovoApp() {
        // The injector is given an Initializer bound to this application and hands out the
        // component through getInjector.
        this.injector = new ApplicationComponentManager(() -> new SingletonComponent(new ApplicationContextModule(this)));
    }

    @Override
    public final Object generatedComponent() {
        return this.injector.generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.injector;
    }

    /** WorkManager creates the app's workers through the Hilt worker factory set up in onCreate. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }

    @Override
    public final void onCreate() {
        // Set before anything else, so code reached from this method can find the application.
        AppContext.application = this;
        // The flag keeps the worker factories from being built twice if onCreate runs again on the
        // same instance.
        if (!this.injected) {
            this.injected = true;
            // Worker class names alternate with their factories.
            Object[] keysAndValues = new Object[4];
            keysAndValues[0] = "tv.evrodor.kartinatv.tv.workers.ImageClearWorker";
            SingletonComponent component = (SingletonComponent) this.injector.generatedComponent();
            Provider imageClearFactory = component.provider0;
            keysAndValues[1] = imageClearFactory;
            keysAndValues[2] = "tv.evrodor.kartinatv.billing.google.PurchaseAckWorker";
            Provider purchaseAckFactory = component.provider1;
            keysAndValues[3] = purchaseAckFactory;
            // Each worker name is checked against its factory (no null key or value) as the map is
            // built from the array.
            ImmutableMap factories = ImmutableMap.of(keysAndValues[0], keysAndValues[1], keysAndValues[2], keysAndValues[3]);
            this.workerFactory = new HiltWorkerFactory(factories);
        }
        // The platform's onCreate runs only after the worker factory is in place.
        super.onCreate();
    }
}
