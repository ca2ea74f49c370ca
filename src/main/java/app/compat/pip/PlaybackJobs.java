package app.compat.pip;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Shared state of the playback jobs.
 */
public final class PlaybackJobs {
    /**
     * Tag that the playback callbacks are handed with; null until set.
     */
    public static volatile String tag;

    /**
     * The running sync and timer jobs of the player delegates: one static slot each, so a new job
     * replaces (after cancelling) the one before it, whichever delegate started it.
     */
    public static volatile Job syncJob;
    public static volatile Job timerJob;

    /** When the timer job started (System.currentTimeMillis()), for the elapsed time reported. */
    public static volatile long timerStartMillis;

    /** Key of the item being tracked; "" when none. */
    public static volatile String activeKey = "";

    /** The dispatcher that the view models' loading flows run on. */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private PlaybackJobs() {
    }

    /** The view model's own scope, cancelled when it is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** As viewModelScope. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    /** As viewModelScope. */
    public static CoroutineScope scopeFor(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    /** As viewModelScope. */
    public static CoroutineScope getScope(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    /**
     * The details screens' share click (ItemClickHandler.openVodInfo): sends the title and its
     * page on the provider's site. The provider key is the site's host without its dot ("iviru"
     * is ivi.ru, "megogonet" megogo.net, "startru" start.ru); path is the page under it.
     */
    public static void openProvider(FragmentActivity activity, String provider, String title, String path) {
        String host = provider;
        for (String domain : new String[] {"ru", "net", "com", "tv"}) {
            if (provider.length() > domain.length() && provider.endsWith(domain)) {
                host = provider.substring(0, provider.length() - domain.length()) + "." + domain;
                break;
            }
        }
        String link = "https://" + host + "/" + (path != null ? path : "");
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title != null && title.length() > 0 ? title + "\n" + link : link);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
