/*
 * Implements many callback interfaces in one class, and the int type fixed at construction chooses
 * the branch each method takes. apply does the SQLite work: it lists transport contexts that have
 * events, maps cursor rows to event objects or to a single long, and turns wait timeouts into
 * TransportException; its type 24 branch builds a type 28 instance to map its cursor. accept
 * starts, stops or releases objects, rankCodec scores decoders by name, and
 * getExtractorConstructor loads optional extractor classes by reflection. decodeOrientedBitmap is
 * static and ignores type.
 */
package app.common;

import mediacodec.CodecPatterns;
import mediacodec.ReleasableLoader;

import loading.ResourceHolder;

import listeners.EventHandler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.airbnb.epoxy.B_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import player.EpisodeActionListener;

import mediautil.BuildInfo;

import media.TrackFormat;

import playback.PlaybackConstants;

import callbacks.ReleaseTarget;

// Shared handler for several call sites; the type selects which behaviour each method runs.
public final class DispatchHandler implements B_2, dispatch.InvokeTarget, mediautil.CodecRanker, mediautil.CodecFilter, mediautil.CodecSelector, ReleaseTarget, ReleasableLoader, EventHandler, extractor.ExtractorProvider, decoder.ImageDecoder, persistence.ServiceHandler {
    /**
     * A value that a method does not list falls to that method's default branch, so for example
     * accept on a type 24 instance casts its argument to ResourceHolder and releases it.
     */
    public final int type;

    public DispatchHandler(int type) {
        this.type = type;
    }

    /**
     * Decodes the first length bytes of data, reads the EXIF Orientation tag from that same range
     * and returns the bitmap rotated to match. Throws DecodeException when BitmapFactory cannot
     * decode the bytes or when reading the EXIF stream fails.
     */
    public static Bitmap decodeOrientedBitmap(int length, byte[] data) throws imaging.DecodeException {
        int degrees = 0;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new imaging.DecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")");
        }
        exif.ExifReader exifReader;
        try (InputStream stream = new ByteArrayInputStream(data, 0, length)) {
            exifReader = new exif.ExifReader(stream);
        } catch (IOException e) {
            throw new imaging.DecodeException(e);
        }
        exif.ExifTag tag = exifReader.getTag("Orientation");
        // Starts at 1, so a missing tag, or a value that throws NumberFormatException, leaves
        // degrees at 0 and the decoded bitmap is returned as is.
        int orientation = 1;
        if (tag != null) {
            try {
                orientation = tag.getIntValue(exifReader.byteOrder);
            } catch (NumberFormatException ignored) {
            }
        }
        // Orientation 3 or 4 rotates 180 degrees, 6 or 7 rotates 90, and 5 or 8 rotates 270; 1, 2
        // and unknown values get no rotation. With orientation 6, a 400x300 bitmap comes back
        // 300x400.
        switch (orientation) {
            case 3:
            case 4:
                degrees = 180;
                break;
            case 5:
            case 8:
                degrees = 270;
                break;
            case 6:
            case 7:
                degrees = 90;
                break;
            default:
                break;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    @Override
    public final void accept(Object obj) {
        // Types 5, 6 and 7 call onStarted, onStopped and onReleased on a Stoppable; any other type
        // expects a ResourceHolder and releases its resource.
        switch (this.type) {
            case 5:
                ((callbacks.Stoppable) obj).onStarted();
                return;
            case 6:
                ((callbacks.Stoppable) obj).onStopped();
                return;
            case 7:
                ((callbacks.Stoppable) obj).onReleased();
                return;
            default:
                ((ResourceHolder) obj).resource.release();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Long empty = null;
        switch (this.type) {
            case 24: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                tracing.DbTracer dbTracer = persistence.DatabaseHelper.tracer;
                // DISTINCT with the join lists each context once, however many events point at it.
                // The cursor goes to withCursor with a type 28 handler, which turns its rows into
                // the list returned here.
                return (List) persistence.DatabaseHelper.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DispatchHandler(28));
            }
            case 25: {
                Throwable th = (Throwable) obj;
                tracing.DbTracer dbTracer = persistence.DatabaseHelper.tracer;
                // Types 25 and 27 never return: they wrap the timeout cause in a
                // TransportException that names the wait that failed, either the db open or the
                // lock.
                throw new errors.TransportException("Timed out while trying to open db.", th);
            }
            case 26: {
                Cursor cursor = (Cursor) obj;
                tracing.DbTracer dbTracer = persistence.DatabaseHelper.tracer;
                // Type 26 yields the first column of the first row, or 0 when there is no row. The
                // default branch yields null instead, so only it lets a caller tell an empty
                // result apart.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 27: {
                Throwable th = (Throwable) obj;
                tracing.DbTracer dbTracer = persistence.DatabaseHelper.tracer;
                throw new errors.TransportException("Timed out while trying to acquire the lock.", th);
            }
            case 28: {
                Cursor cursor = (Cursor) obj;
                tracing.DbTracer dbTracer = persistence.DatabaseHelper.tracer;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    transport.EventBuilder builder = contexts.EventFactory.create();
                    // Columns are read by their SELECT position: 1 is backend_name, 2 is priority
                    // (mapped from an int by PriorityMapper) and 3 is extras; column 0, the _id,
                    // is not used.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(priority.PriorityMapper.fromInt(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // extras is stored as Base64 text and decoded with flags 0, the default; a
                    // null column stays null.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                tracing.DbTracer dbTracer = persistence.DatabaseHelper.tracer;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : empty;
            }
        }
    }

    @Override
    public final void onEvents(Object obj, player.EventFlags flags) {
        analytics.TrackHolder trackHolder = (analytics.TrackHolder) obj;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final void prepare() {
        int count = config.Constants.count;
    }

    public final String describeFormat(TrackFormat format) {
        String label = format.label;
        return label == null ? format.id.toString() : label;
    }

    @Override
    public final int rankCodec(Object obj) {
        // Type 11 scores names starting with OMX.google or c2.android as 1,
        // OMX.MTK.AUDIO.DECODER.RAW as -1 only below SDK 26, and all others 0. Other types score
        // only OMX.google names as 1, so c2.android.aac.decoder scores 1 under type 11 and 0
        // otherwise.
        switch (this.type) {
            case 11: {
                mediacodec.CodecInfo codecInfo = (mediacodec.CodecInfo) obj;
                Pattern pattern = CodecPatterns.pattern;
                String name = codecInfo.name;
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }
                return (BuildInfo.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            }
            default: {
                mediacodec.CodecInfo codecInfo = (mediacodec.CodecInfo) obj;
                Pattern pattern = CodecPatterns.pattern;
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Type 17 returns FlacExtractor's int constructor only when FlacLibrary.isAvailable()
        // reports true, and null otherwise; other types return MidiExtractor's no-argument
        // constructor. Class.forName throws ClassNotFoundException when a class is not on the
        // classpath, and the caller must handle it.
        switch (this.type) {
            case 17: {
                int[] flags = extractor.ExtractorConstants.flags;
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(extractor.ContainerExtractor.class).getConstructor(int.class)
                        : null;
            }
            default: {
                int[] flags = extractor.ExtractorConstants.flags;
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(extractor.ContainerExtractor.class).getConstructor();
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        EpisodeActionListener episodeActionListener = (EpisodeActionListener) obj;
        // Type 2 sends the listener a PlayerAction built around an ErrorInfo; every other type
        // calls onEmpty.
        switch (this.type) {
            case 2: {
                int defaultCode = PlaybackConstants.defaultCode;
                app.lambda.ErrorInfo errorInfo = new app.lambda.ErrorInfo(1);
                episodeActionListener.dispatch(new playback.PlayerAction(2, errorInfo, 1003));
                return;
            }
            default:
                episodeActionListener.onEmpty();
                return;
        }
    }

    @Override
    public final void release() {
    }
}
