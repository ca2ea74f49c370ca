/*
 * Holds a worker class, passing it unchanged to the ClassHolder constructor.
 */
package app.util2;

public final class WorkerClassRef extends ClassHolder {
    public WorkerClassRef(Class workerClass) {
        super(workerClass);
    }
}
