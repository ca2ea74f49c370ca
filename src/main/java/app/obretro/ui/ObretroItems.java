package app.obretro.ui;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: ObretroFragment_GeneratedInjector.
 */
public interface ObretroItems extends app.obretro.ui.ObretroFragment_GeneratedInjector {
}
