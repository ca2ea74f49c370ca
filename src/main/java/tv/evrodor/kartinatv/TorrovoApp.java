/*
 * Android application object that owns a dependency injector and, on its first onCreate, builds
 * the worker factory that WorkManager is configured with. onCreate publishes the app in
 * AppContext. Then, guarded by the injected flag, it takes one provider per worker from the
 * injector's SingletonComponent and pairs each provider with its worker class name. It wraps the
 * resulting map in a StartCastCompanion stored in workerFactory. getWorkManagerConfiguration reads
 * that field, so it has a factory only once onCreate has run.
 */
package tv.evrodor.kartinatv;

import models.MediaDownloadModel;

import app.di.SingletonComponent;

import startup.Initializer;

import runtime.RuntimeHelpers;

import services.VodServiceCompanion;

import android.app.Application;

import cast.StartCastCompanion;

import inject.LazyInjector;

import components.ComponentProvider;

import javax.inject.Provider;

import app.context.AppContext;

public final class TorrovoApp extends Application implements VodServiceCompanion, ComponentProvider {
    public StartCastCompanion workerFactory;
    /**
     * Set before the map is built, so a repeated onCreate on the same instance skips the rebuild.
     */
    public boolean injected = false;
    public final LazyInjector injector;
    public final Initializer initializer;

    public TorrovoApp() {
        this.injector = new LazyInjector(new Initializer(this));
        this.initializer = new Initializer(10);
    }

    @Override
    public final Object getInjector() {
        return this.injector.getInjector();
    }

    @Override
    public final inject.LazyInjector componentManager() {
        return this.injector;
    }

    /** WorkManager creates the app's workers through the Hilt worker factory set up in onCreate. */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }

    @Override
    public final void onCreate() {
        // Assigned on every call, outside the injected guard.
        AppContext.application = this;
        if (!this.injected) {
            this.injected = true;
            // Worker class names alternate with their factories.
            Object[] keysAndValues = new Object[4];
            keysAndValues[0] = "tv.evrodor.kartinatv.tv.workers.ImageClearWorker";
            SingletonComponent component = (SingletonComponent) this.injector.getInjector();
            Provider imageClearFactory = component.provider0;
            keysAndValues[1] = imageClearFactory;
            keysAndValues[2] = "tv.evrodor.kartinatv.billing.google.PurchaseAckWorker";
            Provider purchaseAckFactory = component.provider1;
            keysAndValues[3] = purchaseAckFactory;
            RuntimeHelpers.checkEntry("tv.evrodor.kartinatv.tv.workers.ImageClearWorker", imageClearFactory);
            RuntimeHelpers.checkEntry("tv.evrodor.kartinatv.billing.google.PurchaseAckWorker", purchaseAckFactory);
            // The count 2 matches the two name/provider pairs held in the four-slot array.
            MediaDownloadModel factories = MediaDownloadModel.create(2, keysAndValues, null);
            this.workerFactory = new StartCastCompanion(factories);
        }
        // The base onCreate runs after the worker map has been built.
        super.onCreate();
    }
}
