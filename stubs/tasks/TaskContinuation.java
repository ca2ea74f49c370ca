package tasks;

/** Stand-in for a Firebase / datatransport internal (a task continuation) merged into app.media.util.DispatchAdapter; nothing in the app reaches it. */
public interface TaskContinuation {
    Object handle(PendingResult task);
}
