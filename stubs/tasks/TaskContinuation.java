package tasks;

import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (a task continuation) */
public interface TaskContinuation {
    Object handle(Task task);
}
