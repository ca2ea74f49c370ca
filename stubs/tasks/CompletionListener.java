package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Play services' OnCompleteListener under the name and method (onTaskComplete) that
 * app.media.util.DispatchAdapter uses: onComplete hands the task on, wrapped as a PendingResult.
 */
public interface CompletionListener extends OnCompleteListener<String> {
    void onTaskComplete(PendingResult task);

    @Override
    default void onComplete(Task<String> task) {
        onTaskComplete(new PendingResult(task));
    }
}
