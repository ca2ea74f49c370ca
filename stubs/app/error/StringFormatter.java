package app.error;

/**
 * Stand-in for a shrunk helper: the shrinker outlined small string-building steps (text followed
 * by a value) into static methods under this name. Each builds the string as the code did.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix + value. */
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /*
     * The outlined steps below stand under several made-up names in the data models
     * (InteropUtils, DataClassSupport, DataHelpers, Outlines, HashUtils, StringBuilderUtils,
     * ParcelOutlines); their callers point here.
     */

    /** prefix + value. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** builder.append(left).append(right).toString(). */
    public static String appendTwo(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String finishString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a generated hashCode(): (running + value.hashCode()) * multiplier. */
    public static int hashStringWith(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** As hashStringWith. */
    public static int hashString(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int hashWith(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int mixHash(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int mixStringHash(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int combineStringHash(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int combineHash(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int combine(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** (running + Integer.hashCode(value)) * multiplier. */
    public static int hashInt(int value, int running, int multiplier) {
        return (running + Integer.hashCode(value)) * multiplier;
    }

    /** As hashInt. */
    public static int hashIntWith(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    /** As hashInt. */
    public static int combineHash(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    /** (running + Long.hashCode(value)) * multiplier. */
    public static int combineHash(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    /** (running + Boolean.hashCode(value)) * multiplier. */
    public static int hashBooleanWith(boolean value, int running, int multiplier) {
        return (running + Boolean.hashCode(value)) * multiplier;
    }

    /** As hashBooleanWith. */
    public static int combineBooleanHash(boolean value, int running, int multiplier) {
        return hashBooleanWith(value, running, multiplier);
    }

    /** (running + value.hashCode()) * multiplier for a list. */
    public static int hashListWith(java.util.List value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** As hashListWith. */
    public static int hashList(java.util.List value, int running, int multiplier) {
        return hashListWith(value, running, multiplier);
    }

    /** As hashListWith. */
    public static int mixListHash(java.util.List value, int running, int multiplier) {
        return hashListWith(value, running, multiplier);
    }

    /** As hashListWith. */
    public static int combineListHash(java.util.List value, int running, int multiplier) {
        return hashListWith(value, running, multiplier);
    }

    /** Writes the list's size and hands back its iterator, for the caller to write each element. */
    public static java.util.Iterator writeListSize(java.util.List value, android.os.Parcel target) {
        target.writeInt(value.size());
        return value.iterator();
    }

    /** As writeListSize. */
    public static java.util.Iterator writeSizeAndIterate(java.util.List value, android.os.Parcel target) {
        return writeListSize(value, target);
    }

    /** Reads one element into target through creator; returns index + step. */
    public static int readParcelableInto(android.os.Parcelable.Creator creator, android.os.Parcel parcel, java.util.ArrayList target, int index, int step) {
        target.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Writes the present marker, then the unboxed value (a null value throws after the marker). */
    public static void writeIntPair(android.os.Parcel target, int marker, Integer value) {
        target.writeInt(marker);
        target.writeInt(value);
    }

    /** As writeIntPair. */
    public static void writeIntWithFlag(android.os.Parcel target, int marker, Integer value) {
        writeIntPair(target, marker, value);
    }

    /** As writeIntPair. */
    public static void writePresentInt(android.os.Parcel target, int marker, Integer value) {
        writeIntPair(target, marker, value);
    }

    /** Writes the present marker, then the unboxed long (a null value throws after the marker). */
    public static void writeLongPair(android.os.Parcel target, int marker, Long value) {
        target.writeInt(marker);
        target.writeLong(value);
    }

    /** As writeLongPair. */
    public static void writeLongValue(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** As writeLongPair. */
    public static void writeFlaggedLong(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** As writeLongPair. */
    public static void writeIntAndLong(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** As writeLongPair. */
    public static void writeNonNullLong(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** As writeLongPair. */
    public static void writePresentLong(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** (running + value.hashCode()) * multiplier. */
    public static int hashValue(Object value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** (running + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    /** As hashInt (SizeChangedEvent). */
    public static int hash(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }
    /** target.requireActivity().getDefaultViewModelProviderFactory(), checked as not null with fieldName (outlined viewModels step). */
    public static androidx.lifecycle.ViewModelProvider.Factory sharedPrefs(androidx.fragment.app.Fragment target, String fieldName) {
        androidx.lifecycle.ViewModelProvider.Factory value = target.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, fieldName);
        return value;
    }

    /** target.requireActivity().getViewModelStore(), checked as not null with fieldName (outlined viewModels step). */
    public static androidx.lifecycle.ViewModelStore sessionStore(androidx.fragment.app.Fragment target, String fieldName) {
        androidx.lifecycle.ViewModelStore value = target.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, fieldName);
        return value;
    }

    /** As hashStringWith (data models' outlined hashCode step). */
    public static int accumulateHash(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As hashLong. */
    public static int hashLongWith(long value, int running, int multiplier) {
        return hashLong(value, running, multiplier);
    }

    /** As hashLong. */
    public static int mixLong(long value, int running, int multiplier) {
        return hashLong(value, running, multiplier);
    }

    /** As hashStringWith. */
    public static int mixString(String value, int running, int multiplier) {
        return hashStringWith(value, running, multiplier);
    }

    /** As writeLongPair. */
    public static void writeLongWithFlag(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** As sharedPrefs (app/vod/ui/FragmentArgumentsLambda, outlined activityViewModels step). */
    public static androidx.lifecycle.ViewModelProvider.Factory activityViewModelFactory(androidx.fragment.app.Fragment target, String fieldName) {
        return sharedPrefs(target, fieldName);
    }

    /** As sessionStore (app/vod/ui/FragmentArgumentsLambda, outlined activityViewModels step). */
    public static androidx.lifecycle.ViewModelStore activityViewModelStore(androidx.fragment.app.Fragment target, String fieldName) {
        return sessionStore(target, fieldName);
    }

    /** prefix + value + suffix (outlined message of requireArguments()). */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** (running + (value == null ? 0 : value.hashCode())) * multiplier (app/downloads/ui, nullable strings). */
    public static int combineString(String value, int running, int multiplier) {
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** As hashInt (app/downloads/ui). */
    public static int combineInt(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    /** (running + Long.hashCode(value)) * multiplier (app/downloads/ui/DownloadEntry). */
    public static int combineLong(long value, int running, int multiplier) {
        return combineHash(value, running, multiplier);
    }

    /** As writeLongPair (app/downloads/ui). */
    public static void writeNullableLong(android.os.Parcel target, int marker, Long value) {
        writeLongPair(target, marker, value);
    }

    /** As hashLong (ProgressData's position). */
    public static int mixHash(long value, int running, int multiplier) {
        return hashLong(value, running, multiplier);
    }

    /** new Result(status, data, error); the first argument is the same data (outlined, app/channels page results). */
    public static app.result.Result buildResult(Object source, app.result.Status2 status, Object data, api.models.Error error) {
        return new app.result.Result(status, data, error);
    }

    /** Outlined message step: prefix, the value and a suffix, left open for more appends. */
    public static StringBuilder format(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** prefix + text (a null text prints as "null", as a string template does). */
    public static String format(String prefix, String text) {
        return prefix + text;
    }

    /**
     * The outlined Result constructor of the loaders (first argument the value the shrunk call
     * passed along, then status, data and error): new Result(status, data, error).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static app.result.Result create(Object value, app.result.Status2 status, Object data, api.models.Error error) {
        return new app.result.Result(status, data, error);
    }

    /** The same outlined Result constructor under the other name the home loaders call. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static app.result.Result format(Object value, app.result.Status2 status, Object data, api.models.Error error) {
        return new app.result.Result(status, data, error);
    }

    /** The three strings joined (a string concatenation the shrinker kept as a call; ImageBindings.formatTimeSpan). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
