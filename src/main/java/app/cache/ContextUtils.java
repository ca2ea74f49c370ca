package app.cache;

import kotlinx.coroutines.Job;

/**
 * Shared slot of the player delegates' pending job (a third one beside PlaybackJobs' sync and
 * timer jobs): whichever delegate stops tracking or releases cancels it and clears the slot.
 */
public final class ContextUtils {
    public static volatile Job pendingJob;

    private ContextUtils() {
    }
}
