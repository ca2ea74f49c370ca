/*
 * Checks, by walking the app's navigation XML with a pull parser, that each screen listed in the
 * test sits inside the nested graph whose id it is checked against. enclosingGraphs keeps a stack
 * of the ids of the navigation elements open at each point, and for each fragment or dialog
 * destination it records a copy of that stack, keyed by the destination's class name. assertIn
 * looks a screen up by its class name under this package and fails when the graph id is not among
 * those that enclose it. The single test reads the map once and then checks each screen.
 */
package tv.evrodor.kartinatv.vod;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import tv.evrodor.kartinatv.R;

/**
 * A screen that takes its view model with navGraphViewModels(graph) must stand inside that nested graph,
 * or the graph's back stack entry is missing when the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphScopeTest {
    /**
     * The namespace of android:id and android:name. The attribute lookups below match on it, so an
     * attribute under another prefix reads as absent.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The ids of the graphs that enclose each destination, by its class name. */
    private static Map<String, Set<Integer>> enclosingGraphs() throws Exception {
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(R.navigation.nav_graph);
        Map<String, Set<Integer>> graphs = new HashMap<>();
        // The innermost open graph is on top. The root navigation element is pushed too, so every
        // recorded destination also carries the root graph's id.
        Deque<Integer> open = new ArrayDeque<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals("navigation")) {
                // A navigation element without android:id pushes 0. The push still matches the pop
                // at its end tag, so the stack stays in step.
                open.push(parser.getAttributeResourceValue(ANDROID, "id", 0));
            } else if (event == XmlPullParser.END_TAG && parser.getName().equals("navigation")) {
                open.pop();
            } else if (event == XmlPullParser.START_TAG && parser.getAttributeValue(ANDROID, "name") != null
                    && (parser.getName().equals("fragment") || parser.getName().equals("dialog"))) {
                // A new set is taken because the stack changes as parsing goes on. For example, a
                // fragment in graph B, which is itself nested in root A, maps to {A, B}. A class
                // that appears twice keeps only the graphs of its last occurrence, since put
                // replaces the earlier entry.
                graphs.put(parser.getAttributeValue(ANDROID, "name"), new HashSet<>(open));
            }
        }
        return graphs;
    }

    private static void assertIn(Map<String, Set<Integer>> graphs, String screen, int graph) {
        // A screen missing from the graph gives null here. The assertion then fails with its
        // message instead of throwing a NullPointerException.
        Set<Integer> enclosing = graphs.get("tv.evrodor.kartinatv.vod." + screen);
        assertTrue(screen + " is not inside its view model's graph", enclosing != null && enclosing.contains(graph));
    }

    @Test
    public void screensSharingAViewModelStandInItsGraph() throws Exception {
        Map<String, Set<Integer>> graphs = enclosingGraphs();
        assertIn(graphs, "obretro.fragment.ObretroDetailsFragment", R.id.nav_obretro_details);
        assertIn(graphs, "obretro.fragment.ObretroSeasonPickerFragment", R.id.nav_obretro_details);
        assertIn(graphs, "obretro.fragment.ObretroFragment", R.id.nav_obretro);
        assertIn(graphs, "obretro.fragment.ObretroGenrePickerFragment", R.id.nav_obretro);
        assertIn(graphs, "start.fragment.StartDetailsFragment", R.id.nav_start_details);
        assertIn(graphs, "start.fragment.StartFragment", R.id.nav_start);
        assertIn(graphs, "ivi.fragment.IviDetailsFragment", R.id.nav_ivi_details);
        assertIn(graphs, "ivi.fragment.IviSeasonPickerFragment", R.id.nav_ivi_details);
        assertIn(graphs, "renrovel.fragment.RenrovelSeasonPickerFragment", R.id.nav_renrovel_details);
    }
}
