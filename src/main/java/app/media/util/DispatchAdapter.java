/*
 * A single class serves many unrelated callback interfaces by switching on the kind value fixed at
 * construction: analytics listener events, cursor-to-value functions, dependency factory creation,
 * grid span sizes, task continuations and task completion. Each method switches on kind on its
 * own, so the same number selects different behaviour in each method. A caller must therefore
 * build the adapter with the kind that matches the method it will call. Beyond kind, the only
 * state touched is the shared VersionRegistry.instance singleton, which create reads and fills
 * lazily.
 */
package app.media.util;

import loading.LoadData;
import loading.LoadInfo;

import components.InstanceFactory;
import components.QualifiedType;
import components.RegistrarProcessor;

import checks.NullChecks;

import encoders.EventEncoders;

import encoding.StreamEncoder;

import android.content.SharedPreferences;
import android.database.Cursor;

import com.airbnb.epoxy.EpoxyModel;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import core.DependencyContainer;

import events.ListenerEvent;

import analytics.AnalyticsCallback;
import analytics.EventStamp;

import executors.MainThreadExecutor;

import metrics.MessagingEvent;

import platform.AgentPublisher;
import platform.ValueExtractor;
import platform.VersionEntry;
import platform.VersionRegistry;

import store.CursorFunction;

import tasks.CompletionListener;
import tasks.PendingResult;
import tasks.TaskContinuation;

import transport.PayloadTransformer;

import app.prefs.DefaultStates;
import app.log2.Logger2;
import app.log2.AnalyticsProvider;
import app.context.AppContext;

public final class DispatchAdapter implements EpoxyModel.SpanSizeOverrideCallback, InstanceFactory, CursorFunction, ValueExtractor, RegistrarProcessor, TaskContinuation, PayloadTransformer, CompletionListener, ListenerEvent {
    /**
     * Read by every method except collectComponents and onTaskComplete; a value no switch names
     * falls to that method's default branch.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps only kind; the other three arguments are not stored.
     */
    public DispatchAdapter(EventStamp eventStamp, LoadInfo loadInfo, LoadData loadData, int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 0 signals start, 1 completion, and any other kind cancellation; a listener that is
        // not an AnalyticsCallback makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((AnalyticsCallback) listener).onLoadStart();
                return;
            case 1:
                ((AnalyticsCallback) listener).onLoadComplete();
                return;
            default:
                ((AnalyticsCallback) listener).onLoadCancel();
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Kind 0 reports whether the cursor has any rows without moving it.
                return Boolean.valueOf(((Cursor) input).getCount() > 0);
            case 1:
                // Kind 1 advances the cursor one row and reports whether a row was there.
                return Boolean.valueOf(((Cursor) input).moveToNext());
            case 2: {
                // joins the blobs of the first column of all rows
                Cursor cursor = (Cursor) input;
                // Blobs are buffered first so the total length is known before one output array is
                // allocated. For example, rows of 3 and 5 bytes give an 8-byte array with the
                // second blob at offset 3. Reading starts from the cursor's current position, and
                // no rows give an empty array.
                ArrayList segments = new ArrayList<>();
                int len = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    segments.add(blob);
                    len += blob.length;
                }
                byte[] bytes = new byte[len];
                int pos = 0;
                for (int i = 0; i < segments.size(); i++) {
                    byte[] segment = (byte[]) segments.get(i);
                    System.arraycopy(segment, 0, bytes, pos, segment.length);
                    pos += segment.length;
                }
                return bytes;
            }
            default: {
                // Any other kind serializes a MessagingEvent with the shared encoder into an
                // in-memory buffer.
                MessagingEvent event = (MessagingEvent) input;
                StreamEncoder encoder = EventEncoders.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // an in-memory stream is written; whatever was encoded is returned
                }
                return stream.toByteArray();
            }
        }
    }

    @Override
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as given, whatever kind is.
        return componentRegistrar.getComponents();
    }

    @Override
    public Object create(DependencyContainer container) {
        // Kinds 0 to 2 return executors held by ExecutorsRegistrar and 3 the main-thread executor.
        // Kinds 4 to 6 pass the container to a registrar's factory method, and any other kind
        // builds an AgentPublisher.
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                return MainThreadExecutor.INSTANCE;
            case 4:
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseMessagingRegistrar.a(container);
            default: {
                // Gathers every VersionEntry registered in the container so it is published
                // together with the shared registry.
                Set entries = container.getAll(QualifiedType.of(VersionEntry.class));
                VersionRegistry registry = VersionRegistry.instance;
                // Double-checked lazy creation: the unlocked read skips the lock once the registry
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new AgentPublisher(entries, registry);
            }
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Kinds 0 and 1 give one column when the boolean resource is true, else two. Higher kinds
        // give two only when that resource is true and orientation is 1
        // (Configuration.ORIENTATION_PORTRAIT), else one; for example, true with orientation 2
        // gives 1.
        switch (this.kind) {
            case 0:
                return AppContext.getResources().getBoolean(2131034118) ? 1 : 2;
            case 1:
                return AppContext.getResources().getBoolean(2131034118) ? 1 : 2;
            case 2:
                return !AppContext.getResources().getBoolean(2131034118) || AppContext.getResources().getConfiguration().orientation != 1 ? 1 : 2;
            case 3:
                return !AppContext.getResources().getBoolean(2131034118) || AppContext.getResources().getConfiguration().orientation != 1 ? 1 : 2;
            default:
                return !AppContext.getResources().getBoolean(2131034118) || AppContext.getResources().getConfiguration().orientation != 1 ? 1 : 2;
        }
    }

    @Override
    public Object handle(PendingResult task) {
        switch (this.kind) {
            // Kind 10 yields 403 as the continuation's value and every other kind yields -1; the
            // task itself is never read.
            case 10:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void onTaskComplete(PendingResult task) {
        // Throws for a null task before anything is logged or stored.
        NullChecks.requireParameter(task, "task");
        // On failure the error is logged under the FCM tag and the stored preference is left
        // unchanged.
        if (!task.isSuccessful()) {
            AnalyticsProvider.logger.setTag("FCM");
            Objects.toString(task.getError());
            Logger2.logError();
            return;
        }
        AnalyticsProvider.logger.setTag("FCM");
        Objects.toString(task.getResult());
        Logger2.logDebug();
        // A successful result is taken as a String and stored under key push in the default
        // preferences. A null result removes the key instead, so no earlier value remains.
        String str = (String) task.getResult();
        SharedPreferences.Editor editor = ((SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext())).edit();
        if (str != null) {
            editor.putString("push", str);
        } else {
            editor.remove("push");
        }
        // apply writes asynchronously, so the value may not be on disk when this method returns.
        editor.apply();
    }
}
