package app.menu.fragments;

/**
 * Hilt's injector of HiltDialogFragment, which the fragment component implements; the dialog has
 * no injected fields, so it only casts its component to it.
 */
public interface HiltDialogFragment_GeneratedInjector {
    void injectHiltDialogFragment(HiltDialogFragment hiltDialogFragment);
}
