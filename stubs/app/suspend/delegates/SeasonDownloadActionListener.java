package app.suspend.delegates;

import kotlinx.coroutines.flow.SharingStarted;

/** Stand-in for a shrunk library name (LoginViewModel's stateIn): SharingStarted.Eagerly. */
public final class SeasonDownloadActionListener {
    public static final SharingStarted INSTANCE = SharingStarted.Companion.getEagerly();

    private SeasonDownloadActionListener() {
    }
}
