package androidx.lifecycle;

/**
 * Stand-in for a library internal that app/viewmodel/DispatchLambda (kind 1) reaches:
 * SavedStateHandleSupport's internal ViewModelStoreOwner.savedStateHandlesVM (the
 * SavedStateHandlesVM, an internal class, handed back as the ViewModel it is); and (kind 0)
 * CoroutineLiveData's onDone step, which clears its private blockRunner.
 */
public final class SavedStateHandlesAccess {
    private SavedStateHandlesAccess() {
    }

    public static ViewModel savedStateHandlesVM(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    public static void clearBlockRunner(LiveData<?> liveData) {
        try {
            java.lang.reflect.Field field = CoroutineLiveData.class.getDeclaredField("blockRunner");
            field.setAccessible(true);
            field.set(liveData, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
