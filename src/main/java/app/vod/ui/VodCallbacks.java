package app.vod.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: IviDetailsFragment_GeneratedInjector.
 */
public interface VodCallbacks extends app.vod.ui.IviDetailsFragment_GeneratedInjector {
}
