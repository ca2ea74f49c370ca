package tv.evrodor.kartinatv.menu.fragment;

/**
 * Hilt's injector of SettingsFragment, which the fragment component implements; the fragment has no
 * injected fields, so SettingsFragmentBase only casts to it.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
