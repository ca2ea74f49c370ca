// Stand-in for androidx.hilt:hilt-work (the registry does not serve it): the factory that Hilt
// generates for each @HiltWorker, as HiltWorkerFactory calls it.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
