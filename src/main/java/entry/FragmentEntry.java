package entry;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: FragmentEntryPoint.
 */
public interface FragmentEntry extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
