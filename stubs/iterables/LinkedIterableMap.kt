package iterables

// Made-up name for androidx.arch.core's SafeIterableMap (MediatorLiveData's source map, which the
// app's copy of CoroutineLiveData, app/viewmodel/JobHolder, iterates).
typealias LinkedIterableMap = androidx.arch.core.internal.SafeIterableMap<Any?, Any?>
