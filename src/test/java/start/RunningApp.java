package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.main.activity.MainActivity;
import tv.evrodor.kartinatv.main.activity.SupportActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the app as a user starts it (TorrovoApp, MainActivity at its first screen, the sign-in form, with the
 * boarding pages that it opens on a fresh install in front), its hosts pointed at the back end's stand-in
 * (stubs/backend) on this machine.
 */
public final class RunningApp implements AutoCloseable {
    public final backend.Backend server;
    /** The activity's lifecycle as the system drives it (sent to the background, brought back, left). */
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** The back end's address as the code gives it; the sign-in's host check moves it to the stand-in. */
    private final String baseUrl = config.ApiHosts.currentBaseUrl;
    /** The support screen with the boarding pages while it is in front of MainActivity, else null. */
    private ActivityController<SupportActivity> boarding;

    private RunningApp(backend.Backend server, ActivityController<MainActivity> controller) {
        this.server = server;
        this.controller = controller;
        this.activity = controller.get();
    }

    public static RunningApp start() throws Exception {
        // A fresh install: the app's preferences (a static of the app) hold no account of an earlier run.
        ((android.content.SharedPreferences) app.prefs.DefaultStates.DEFAULT.get(app.context.AppContext.get())).edit().clear().commit();
        backend.Backend server = backend.Backend.start(0);
        System.setProperty("torrovo.backend", server.url());
        // The player's seek arrows animate in an endless cycle: frames follow the clock.
        ShadowChoreographer.setPaused(true);
        try {
            RunningApp app = new RunningApp(server, Robolectric.buildActivity(MainActivity.class).setup());
            app.idle();
            app.boarding = Robolectric.buildActivity(SupportActivity.class, app.startedBoarding()).setup();
            app.idle();
            return app;
        } catch (RuntimeException | Error e) {
            System.clearProperty("torrovo.backend");
            server.stop();
            throw e;
        }
    }

    /** The support screen's intent that the sign-in form starts on a fresh install: the boarding pages. */
    private Intent startedBoarding() {
        Intent[] started = new Intent[1];
        if (!await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && "help_type_boarding".equals(started[0].getStringExtra("help_type")))) {
            throw new AssertionError("the sign-in form opened no boarding pages; shown: " + texts());
        }
        return started[0];
    }

    /** The activity in front: the boarding pages' support screen until it is closed, then MainActivity. */
    public Activity shown() {
        if (boarding != null && boarding.get().isFinishing()) {
            boarding.pause().stop().destroy();
            boarding = null;
        }
        return boarding != null ? boarding.get() : activity;
    }

    /** Starts the app and signs in from its first screen as a user does (boarding, then the form). */
    public static RunningApp signedIn(String login, String password) throws Exception {
        RunningApp app = start();
        try {
            app.click(R.id.boarding_continue);
            app.signIn(login, password);
            if (!app.await(() -> app.destination() == R.id.mainFragment)) {
                throw new AssertionError("no main screen after signing in; shown: " + app.texts());
            }
            return app;
        } catch (RuntimeException | Error e) {
            app.close();
            throw e;
        }
    }

    public NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** The id of the screen shown in the nav host. */
    public int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** The screen (fragment) shown in the nav host. */
    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public void navigate(int id, Bundle args) {
        nav().navigate(id, args);
        idle();
    }

    /** Fills the sign-in form of the login screen and submits it. */
    public void signIn(String login, String password) {
        // The form first takes the stored credentials (none on a fresh install) once the back end's host is resolved;
        // the logo gives way to the form then, and what is typed before would be overwritten.
        if (!await(() -> activity.findViewById(R.id.login_auth_logo) != null && !activity.findViewById(R.id.login_auth_logo).isShown())) {
            throw new AssertionError("the sign-in form never took the stored credentials; shown: " + texts());
        }
        type(R.id.login_auth_email, login);
        type(R.id.login_auth_password, password);
        click(R.id.login_enter);
    }

    /** The view of the activity in front with the id, once the screen that holds it is shown (at most twenty seconds). */
    public View view(int id) {
        if (!await(() -> shown().findViewById(id) != null && shown().findViewById(id).isShown())) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + "; shown: " + texts());
        }
        return shown().findViewById(id);
    }

    public void type(int fieldId, String text) {
        View field = view(fieldId);
        EditText edit = field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field;
        edit.setText(text);
        idle();
    }

    public void click(int viewId) {
        view(viewId).performClick();
        idle();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Draws the window frame by frame for the time given, as a screen shows it (Robolectric draws none by
     * itself): the player layout's transitions, and the modes they settle in, go on as they are drawn.
     */
    public void drawFrames(long millis) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            decor.draw(new Canvas(frame));
            Thread.sleep(20);
        }
    }

    /** Lets the app's work (its own threads and the main looper) go on until the condition holds, at most twenty seconds. */
    public boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The texts that the shown views of the activity in front hold, in layout order. */
    public List<String> texts() {
        return texts(shown().getWindow().getDecorView());
    }

    /** The texts that the shown views of the window (dialogOrActivity()) hold, in layout order. */
    public List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Override
    public void close() {
        // The app is sent to the background: its player is let go and the playback's jobs end, so that none of
        // them reaches the next test's back end.
        if (boarding != null) {
            boarding.pause().stop().destroy();
        }
        controller.pause().stop();
        // The work that the sign-in queued (the downloads' cleanup) is the app's own: it runs in no later test.
        androidx.work.WorkManager.getInstance(activity).cancelAllWork();
        config.ApiHosts.currentBaseUrl = baseUrl;
        System.clearProperty("torrovo.backend");
        server.stop();
        // What the app's threads still hand to the main thread (a load that ends, a view laid out again) runs in this
        // test, not in the next one's start, where the window it lays out has no activity thread.
        long settled = System.currentTimeMillis() + 200;
        await(() -> System.currentTimeMillis() >= settled);
    }

    /** Clicks the shown view that holds the text (or the nearest view around it with a click listener), once it is shown. */
    public void clickText(String text) {
        View[] found = new View[1];
        if (!await(() -> (found[0] = find(dialogOrActivity(), text)) != null || (found[0] = find(shown().getWindow().getDecorView(), text)) != null)) {
            throw new AssertionError("no text " + text + "; shown: " + texts() + " " + texts(dialogOrActivity()));
        }
        View v = found[0];
        while (listening(v) == null && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        listening(v).performClick();
        idle();
    }

    /** The first view of the tree with a click listener (an item's text sits beside the card that listens). */
    private static View listening(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = listening(((ViewGroup) view).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The window on top: a shown dialog's (a picker), else the activity's in front. */
    public View dialogOrActivity() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : shown().getWindow()).getDecorView();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The texts of the screen with its list (R.id.list) scrolled to its end, as the details' season row and episodes follow the title's card. */
    public List<String> textsAtListEnd() {
        RecyclerView list = screen().getView().findViewById(R.id.list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        return texts();
    }

    /** Clicks the poster of the last item of the screen's list (R.id.list) once scrolled to it and shown, as the details' tiles follow the title's card and tabs. */
    public void clickLastTile() {
        RecyclerView list = screen().getView().findViewById(R.id.list);
        View[] poster = new View[1];
        if (!await(() -> {
            list.scrollBy(0, list.computeVerticalScrollRange());
            View item = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return (poster[0] = item == null ? null : item.findViewById(R.id.poster)) != null && poster[0].isShown();
        })) {
            throw new AssertionError("no poster at the list's end; shown: " + texts());
        }
        View v = poster[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }
}
