package app.menu.fragments;

/**
 * Hilt's injector of HiltDialogFragment (the app's code names it LinearButtonComponent), which the
 * fragment component implements; the dialog has no injected fields, so it only casts its component
 * to it.
 */
public interface LinearButtonComponent {
    void injectHiltDialogFragment(HiltDialogFragment hiltDialogFragment);
}
