package app.vod.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: IviFragment_GeneratedInjector.
 */
public interface VodListener extends app.vod.ui.IviFragment_GeneratedInjector {
}
