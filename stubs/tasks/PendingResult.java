package tasks;

import com.google.android.gms.tasks.Task;

/** Play services' Task as app.media.util.DispatchAdapter reads it (getError is getException); hands on to the task. */
public final class PendingResult {
    public final Task<String> task;

    public PendingResult(Task<String> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getError() {
        return task.getException();
    }
}
