package holder;

import app.media.Toaster;

/**
 * A message posted to the main thread (the shrunk build's merged Runnable, chosen by kind): kind 10
 * is TokenRefreshInterceptor's "update required" (HTTP 426) text, shown as a toast.
 */
public final class DateModelHolder implements Runnable {
    public final int kind;
    public final String message;

    public DateModelHolder(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        Toaster.show(this.message, null);
    }
}
