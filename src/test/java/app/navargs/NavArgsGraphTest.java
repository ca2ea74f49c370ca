package app.navargs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import tv.evrodor.kartinatv.R;

/**
 * The directions' Bundle is what the destination of their action in the navigation graph reads:
 * the same argument names, each readable with the type that the graph gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class NavArgsGraphTest {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    /** The argument names and types of the destination that the action with this id leads to. */
    private static Map<String, String> destinationArguments(int actionId) throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Map<Integer, Integer> actions = new HashMap<>();
        Map<Integer, Map<String, String>> destinations = new HashMap<>();
        Map<Integer, Integer> graphStarts = new HashMap<>();
        XmlResourceParser parser = resources.getXml(R.navigation.nav_graph);
        Map<String, String> current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (tag.equals("fragment") || tag.equals("dialog")) {
                current = new HashMap<>();
                destinations.put(parser.getAttributeResourceValue(ANDROID, "id", 0), current);
            } else if (tag.equals("argument")) {
                current.put(parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(APP, "argType"));
            } else if (tag.equals("navigation")) {
                graphStarts.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeResourceValue(APP, "startDestination", 0));
            } else if (tag.equals("action")) {
                actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeResourceValue(APP, "destination", 0));
            }
        }
        Integer destination = actions.get(actionId);
        assertNotNull("no action with the directions' id in the graph", destination);
        // An action to a nested graph lands on the graph's start destination, which reads the arguments.
        while (graphStarts.containsKey(destination)) {
            destination = graphStarts.get(destination);
        }
        return destinations.get(destination);
    }

    private static void assertReadBack(NavDirections directions, Map<String, Object> expected) throws Exception {
        Map<String, String> arguments = destinationArguments(directions.getActionId());
        Bundle bundle = directions.getArguments();
        assertEquals(arguments.keySet(), bundle.keySet());
        for (Map.Entry<String, String> argument : arguments.entrySet()) {
            String name = argument.getKey();
            Object value;
            switch (argument.getValue()) {
                case "boolean": value = bundle.getBoolean(name, !((Boolean) expected.get(name))); break;
                case "integer": value = bundle.getInt(name, -1); break;
                case "string": value = bundle.getString(name); break;
                default: throw new AssertionError("unexpected type " + argument.getValue());
            }
            assertEquals(name, expected.get(name), value);
        }
    }

    @Test
    public void downloadDetailsArgumentsReadBackAtTheirDestination() throws Exception {
        Map<String, Object> expected = new HashMap<>();
        expected.put("media_id", "m42");
        expected.put("title", "Film");
        expected.put("offline", true);
        assertReadBack(new DownloadDetailsDirections("m42", "Film", true), expected);
    }

    @Test
    public void passwordCheckArgumentsReadBackAtTheirDestination() throws Exception {
        Map<String, Object> expected = new HashMap<>();
        expected.put("check", false);
        expected.put("oldPassword", 1234);
        expected.put("type", 2);
        assertReadBack(new PasswordCheckArgs(false, 1234, 2), expected);
    }

    @Test
    public void obretroDetailsArgumentsReadBackAtTheirDestination() throws Exception {
        Map<String, Object> expected = new HashMap<>();
        expected.put("promo", null);
        expected.put("play", false);
        expected.put("id", "7");
        expected.put("related", true);
        assertReadBack(new ObretroDetailsDirections(null, "7", true), expected);
    }
}
