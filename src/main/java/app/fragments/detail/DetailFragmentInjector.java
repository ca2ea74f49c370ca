package app.fragments.detail;

/**
 * The Hilt injector of a fragment that app/di/FragmentComponent implements; the shrunk build kept the
 * type but none of its methods (its fragment's injector is not written).
 */
public interface DetailFragmentInjector {
}
