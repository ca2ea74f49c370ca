package app.menu.fragments;

/**
 * A Hilt entry point of the fragment component (app/di/FragmentComponent implements it), under the
 * name the component uses: HiltDialogFragment_GeneratedInjector, and under LinearButtonComponent, the
 * name the dialog casts its component to.
 */
public interface MenuDialogs extends app.menu.fragments.HiltDialogFragment_GeneratedInjector, LinearButtonComponent {
}
