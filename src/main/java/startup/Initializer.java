package startup;

import android.app.Application;

import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's component supplier (Hilt's generated one in the application base): for an
 * application it builds the SingletonComponent over it. The shrunk build merged it with other
 * small classes chosen by kind (TorrovoApp also makes one of kind 10, which supplies nothing).
 */
public final class Initializer implements ComponentSupplier {
    public final Application application;
    public final int kind;

    public Initializer(Application application) {
        this.application = application;
        this.kind = 0;
    }

    public Initializer(int kind) {
        this.application = null;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.application == null) {
            throw new IllegalStateException("no component of kind " + this.kind);
        }
        return new SingletonComponent(new ApplicationContextModule(this.application));
    }
}
