package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.main.activity.MainActivity;
import tv.evrodor.kartinatv.main.activity.SupportActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric (run by scripts/start.sh, not by the test run): the back
 * end's stand-in (stubs/backend) is started and the app pointed at it, the manifest's application TorrovoApp is created, MainActivity is set up to its first screen, and
 * what the screen shows (its views and texts) is printed and drawn to target/start/<screen>.png.
 * -Dscreen=<id name of a nav_graph destination> goes on to that screen in MainActivity;
 * -Dscreen=SupportActivity:<help_type> opens SupportActivity for that help type instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The player's seek arrows animate in an endless cycle: frames follow the clock, not each other.
        ShadowChoreographer.setPaused(true);
        // The back end's stand-in (stubs/backend) answers on this machine; the setting points the app's hosts at it.
        backend.Backend server = backend.Backend.start(0);
        System.setProperty("torrovo.backend", server.url());
        String screen = System.getProperty("screen", "");
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity;
        if (screen.startsWith("SupportActivity")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)
                    .putExtra("help_type", screen.substring(screen.indexOf(':') + 1));
            activity = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
        } else {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            if (!screen.isEmpty()) {
                NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                host.getNavController().navigate(main.getResources().getIdentifier(screen, "id", main.getPackageName()));
            }
            activity = main;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("activity: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        File file = new File("target/start/" + (screen.isEmpty() ? "first" : screen.replace(':', '-')) + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        server.stop();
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
