/*
 * Holds the stored description of one downloaded item: the login, ids tying the episode to its
 * container and origin, display titles and posters, season and episode placement, age, year,
 * genres and duration. Two constructors fill the same nineteen final fields. One takes the values
 * directly. The other first takes a bit mask of present fields and goes to the error path unless
 * all nineteen bits are set. equals, hashCode and toString each walk all nineteen fields in
 * declaration order.
 */
package app.downloads.ui;

import N3.B2_2;
import app.error.StringFormatter;

@U5.f_2
public final class DownloadMetadata {

    /**
     * A single DownloadMetadataCompanion instance, created once when the class is loaded and
     * shared by all callers.
     */
    public static final DownloadMetadataCompanion Companion = new DownloadMetadataCompanion();

    public final String login;
    public final String playbackUid;
    public final String containerPlaybackUid;
    public final String containerId;
    public final String origin;
    public final String originLogoUrl;
    public final String originTitle;
    public final String containerTitle;
    public final String containerPoster;
    public final boolean compilation;
    /**
     * Boxed, unlike episodePosition, so it may be null; hashCode adds 0 for it in that case.
     */
    public final Integer seasonNumber;
    public final String seasonTitle;
    public final String episodeTitle;
    public final String episodePoster;
    /**
     * A primitive int, so it always has a value; equals compares it with != and hashCode passes it
     * to StringFormatter.combineInt.
     */
    public final int episodePosition;
    public final String age;
    public final String year;
    public final String genres;
    public final Long duration;

    // Deserialization constructor: seenFields is the bit mask of the fields that were present.
    public DownloadMetadata(int seenFields, String login, String playbackUid, String containerPlaybackUid, String containerId, String origin, String originLogoUrl, String originTitle, String containerTitle, String containerPoster, boolean compilation, Integer seasonNumber, String seasonTitle, String episodeTitle, String episodePoster, int episodePosition, String age, String year, String genres, Long duration) {
        // 524287 has its low nineteen bits set, one per field, and masking ignores any higher
        // bits. If any field is missing the test fails: a mask of 524286, with one bit clear,
        // gives 524286 != 524287 and takes the error path.
        if (524287 != (seenFields & 524287)) {
            Z1.H_2.G(DownloadMetadataSerializer.descriptor, seenFields, 524287);
            throw null;
        }
        // On this path none of the values is passed to B2_2.u before being stored, unlike in the
        // direct constructor.
        this.login = login;
        this.playbackUid = playbackUid;
        this.containerPlaybackUid = containerPlaybackUid;
        this.containerId = containerId;
        this.origin = origin;
        this.originLogoUrl = originLogoUrl;
        this.originTitle = originTitle;
        this.containerTitle = containerTitle;
        this.containerPoster = containerPoster;
        this.compilation = compilation;
        this.seasonNumber = seasonNumber;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.episodePoster = episodePoster;
        this.episodePosition = episodePosition;
        this.age = age;
        this.year = year;
        this.genres = genres;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; null or any non-DownloadMetadata argument fails the
        // instanceof test and is unequal.
        if (this == o) return true;
        if (!(o instanceof DownloadMetadata)) return false;
        DownloadMetadata other = (DownloadMetadata) o;
        // Fields are checked in declaration order, stopping at the first mismatch. Reference-typed
        // fields go through B2_2.f, while compilation and episodePosition use !=.
        if (!B2_2.f(this.login, other.login)) return false;
        if (!B2_2.f(this.playbackUid, other.playbackUid)) return false;
        if (!B2_2.f(this.containerPlaybackUid, other.containerPlaybackUid)) return false;
        if (!B2_2.f(this.containerId, other.containerId)) return false;
        if (!B2_2.f(this.origin, other.origin)) return false;
        if (!B2_2.f(this.originLogoUrl, other.originLogoUrl)) return false;
        if (!B2_2.f(this.originTitle, other.originTitle)) return false;
        if (!B2_2.f(this.containerTitle, other.containerTitle)) return false;
        if (!B2_2.f(this.containerPoster, other.containerPoster)) return false;
        if (this.compilation != other.compilation) return false;
        if (!B2_2.f(this.seasonNumber, other.seasonNumber)) return false;
        if (!B2_2.f(this.seasonTitle, other.seasonTitle)) return false;
        if (!B2_2.f(this.episodeTitle, other.episodeTitle)) return false;
        if (!B2_2.f(this.episodePoster, other.episodePoster)) return false;
        if (this.episodePosition != other.episodePosition) return false;
        if (!B2_2.f(this.age, other.age)) return false;
        if (!B2_2.f(this.year, other.year)) return false;
        if (!B2_2.f(this.genres, other.genres)) return false;
        if (!B2_2.f(this.duration, other.duration)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31. The last field,
        // duration, is added without the final multiply, so three fields a, b, c give ((a*31 +
        // b)*31) + c. Nullable fields written inline contribute 0 when null rather than calling
        // hashCode on them.
        int result = this.login.hashCode() * 31;
        result = StringFormatter.combineString(this.playbackUid, result, 31);
        result = StringFormatter.combineString(this.containerPlaybackUid, result, 31);
        result = StringFormatter.combineString(this.containerId, result, 31);
        result = StringFormatter.combineString(this.origin, result, 31);
        result = (result + (this.originLogoUrl == null ? 0 : this.originLogoUrl.hashCode())) * 31;
        result = (result + (this.originTitle == null ? 0 : this.originTitle.hashCode())) * 31;
        result = StringFormatter.combineString(this.containerTitle, result, 31);
        result = (result + (this.containerPoster == null ? 0 : this.containerPoster.hashCode())) * 31;
        result = StringFormatter.hashBooleanWith(this.compilation, result, 31);
        result = (result + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31;
        result = (result + (this.seasonTitle == null ? 0 : this.seasonTitle.hashCode())) * 31;
        result = (result + (this.episodeTitle == null ? 0 : this.episodeTitle.hashCode())) * 31;
        result = (result + (this.episodePoster == null ? 0 : this.episodePoster.hashCode())) * 31;
        result = StringFormatter.combineInt(this.episodePosition, result, 31);
        result = (result + (this.age == null ? 0 : this.age.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.genres == null ? 0 : this.genres.hashCode())) * 31;
        return result + (this.duration == null ? 0 : this.duration.hashCode());
    }

    @Override
    public final String toString() {
        // Names all nineteen fields in declaration order, the same order equals and hashCode use.
        return "DownloadMetadata(login=" + this.login + ", playbackUid=" + this.playbackUid + ", containerPlaybackUid=" + this.containerPlaybackUid + ", containerId=" + this.containerId + ", origin=" + this.origin + ", originLogoUrl=" + this.originLogoUrl + ", originTitle=" + this.originTitle + ", containerTitle=" + this.containerTitle + ", containerPoster=" + this.containerPoster + ", compilation=" + this.compilation + ", seasonNumber=" + this.seasonNumber + ", seasonTitle=" + this.seasonTitle + ", episodeTitle=" + this.episodeTitle + ", episodePoster=" + this.episodePoster + ", episodePosition=" + this.episodePosition + ", age=" + this.age + ", year=" + this.year + ", genres=" + this.genres + ", duration=" + this.duration + ")";
    }

    /**
     * Direct constructor. playbackUid, containerPlaybackUid, containerId, origin and
     * containerTitle are each passed to B2_2.u with their field name before anything is stored.
     * The other fourteen values, login among them, are stored as given.
     */
    public DownloadMetadata(String login, String playbackUid, String containerPlaybackUid, String containerId, String origin, String originLogoUrl, String originTitle, String containerTitle, String containerPoster, boolean compilation, Integer seasonNumber, String seasonTitle, String episodeTitle, String episodePoster, int episodePosition, String age, String year, String genres, Long duration) {
        B2_2.u(playbackUid, "playbackUid");
        B2_2.u(containerPlaybackUid, "containerPlaybackUid");
        B2_2.u(containerId, "containerId");
        B2_2.u(origin, "origin");
        B2_2.u(containerTitle, "containerTitle");
        this.login = login;
        this.playbackUid = playbackUid;
        this.containerPlaybackUid = containerPlaybackUid;
        this.containerId = containerId;
        this.origin = origin;
        this.originLogoUrl = originLogoUrl;
        this.originTitle = originTitle;
        this.containerTitle = containerTitle;
        this.containerPoster = containerPoster;
        this.compilation = compilation;
        this.seasonNumber = seasonNumber;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.episodePoster = episodePoster;
        this.episodePosition = episodePosition;
        this.age = age;
        this.year = year;
        this.genres = genres;
        this.duration = duration;
    }
}
