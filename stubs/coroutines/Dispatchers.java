package coroutines;

/** The dispatcher the player delegates' sync and timer jobs run on (background work: Dispatchers.IO). */
public final class Dispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
