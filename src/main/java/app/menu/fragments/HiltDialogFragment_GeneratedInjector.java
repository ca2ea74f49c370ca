package app.menu.fragments;

/**
 * Hilt's injector of HiltDialogFragment, which the fragment component implements (MenuDialogs);
 * the dialog has no injected fields.
 */
public interface HiltDialogFragment_GeneratedInjector {
    void injectHiltDialogFragment(HiltDialogFragment hiltDialogFragment);
}
