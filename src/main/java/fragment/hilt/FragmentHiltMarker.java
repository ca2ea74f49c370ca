package fragment.hilt;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: FragmentComponent.
 */
public interface FragmentHiltMarker extends dagger.hilt.android.components.FragmentComponent {
}
