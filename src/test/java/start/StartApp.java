package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tv.evrodor.kartinatv.main.activity.SupportActivity;

/**
 * The app's start in its host, Robolectric (run by scripts/start.sh, not by the test run): the back
 * end's stand-in (stubs/backend) is started and the app pointed at it, the manifest's application
 * TorrovoApp is created, MainActivity is set up to its first screen (the sign-in form, with the boarding pages that
 * it opens in the support screen in front), and what the screen in front shows (its views and texts) is printed and
 * drawn to target/start/<screen>.png. -Dscreen=<id name of a
 * nav_graph destination> signs in with the stand-in's first account and goes on to that screen;
 * -Dscreen=SupportActivity:<help_type> opens SupportActivity for that help type instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "");
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The back end's stand-in (stubs/backend) answers on this machine; the setting points the app's hosts at it.
        // Another screen than the first is reached signed in with the stand-in's first account, as a user would.
        try (RunningApp app = screen.isEmpty() || screen.startsWith("SupportActivity") ? RunningApp.start() : RunningApp.signedIn("100001", "1111")) {
            Activity activity = app.shown();
            if (screen.startsWith("SupportActivity")) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)
                        .putExtra("help_type", screen.substring(screen.indexOf(':') + 1));
                activity = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
            } else if (!screen.isEmpty()) {
                app.navigate(app.activity.getResources().getIdentifier(screen, "id", app.activity.getPackageName()), null);
            }
            // Three seconds for the screen's calls to the stand-in to come back and be shown.
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                app.idle();
            }
            System.out.println("activity: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            print(root, "");
            File file = new File("target/start/" + (screen.isEmpty() ? "first" : screen.replace(':', '-')) + ".png");
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // A first draw starts the loaded images' cross-fades (a device draws every frame); the second shows them done.
            root.draw(new Canvas(bitmap));
            for (int i = 0; i < 10; i++) {
                app.idle();
            }
            bitmap.eraseColor(0);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }

    /** Each shown view with its id name, and the text of each text view. */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
