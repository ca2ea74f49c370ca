/*
 * Checks the navigation graph in two ways. destinationArguments reads the nav_graph XML with a
 * pull parser and maps actions to their targets, destinations to their argument names and types,
 * and nested graphs to their starts. assertReadBack uses that to require that a directions
 * object's Bundle holds exactly those keys, each readable by its declared type as the expected
 * value. opens inflates the same graph with real navigators and resolves an id from a given
 * caller. The last test applies opens to the screens' navigation ids, the service board's ids and
 * the bottom menu's items.
 */
package app.navargs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import app.channel.db.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.dto.VodService;

/**
 * The navigation graph: every id the code navigates with leads to a screen class that exists, and the
 * directions' Bundle is what the destination of their action reads (same names, readable with the graph's types).
 */
@RunWith(RobolectricTestRunner.class)
public class NavArgsGraphTest {
    /**
     * android:id and android:name are in the platform namespace; argType, destination and
     * startDestination are in res-auto, the app namespace.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    /** The argument names and types of the destination that the action with this id leads to. */
    private static Map<String, String> destinationArguments(int actionId) throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Three maps are filled in one pass over the XML and joined only afterwards, since an
        // action may appear before the destination it points at.
        Map<Integer, Integer> actions = new HashMap<>();
        Map<Integer, Map<String, String>> destinations = new HashMap<>();
        Map<Integer, Integer> graphStarts = new HashMap<>();
        XmlResourceParser parser = resources.getXml(R.navigation.nav_graph);
        // current is the destination whose argument tags are being read; each fragment or dialog
        // tag starts a new one, so an argument is filed under the nearest destination before it.
        Map<String, String> current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (tag.equals("fragment") || tag.equals("dialog")) {
                current = new HashMap<>();
                // getAttributeResourceValue gives the id resource's integer, or 0 when the
                // attribute is absent. That is the same value R.id fields and getActionId hold, so
                // the maps can be keyed by it.
                destinations.put(parser.getAttributeResourceValue(ANDROID, "id", 0), current);
            } else if (tag.equals("argument")) {
                // argType is kept as written in the XML, such as "string" or "integer", and
                // assertReadBack later switches on it.
                current.put(parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(APP, "argType"));
            } else if (tag.equals("navigation")) {
                // A nested graph's id maps to its start destination, which is used below to follow
                // actions that target a graph.
                graphStarts.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeResourceValue(APP, "startDestination", 0));
            } else if (tag.equals("action")) {
                // Actions nested in different destinations share this one map, so an action id
                // declared twice keeps the target that appears later.
                actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeResourceValue(APP, "destination", 0));
            }
        }
        Integer destination = actions.get(actionId);
        assertNotNull("no action with the directions' id in the graph", destination);
        // An action to a nested graph lands on the graph's start destination, which reads the arguments.
        while (graphStarts.containsKey(destination)) {
            // This loops because a graph's start can itself be a graph: an action to graph A whose
            // start is graph B ends at B's start destination.
            destination = graphStarts.get(destination);
        }
        // Only fragment and dialog destinations have entries in this map.
        return destinations.get(destination);
    }

    private static void assertReadBack(NavDirections directions, Map<String, Object> expected) throws Exception {
        // The names and argType strings come from the graph file itself, not from the inflated
        // graph.
        Map<String, String> arguments = destinationArguments(directions.getActionId());
        Bundle bundle = directions.getArguments();
        // Equal key sets mean the directions add no extra key and leave none out. A string
        // argument given as null must still be put, as promo is in the obretro case.
        assertEquals(arguments.keySet(), bundle.keySet());
        for (Map.Entry<String, String> argument : arguments.entrySet()) {
            String name = argument.getKey();
            Object value;
            switch (argument.getValue()) {
                // The default is the opposite of the expected value, so a missing or differently
                // typed entry cannot pass: when true is expected, a fallback reads false.
                case "boolean": value = bundle.getBoolean(name, !((Boolean) expected.get(name))); break;
                // -1 cannot match the expected ints 1234 and 2, so falling back to the default
                // fails the check.
                case "integer": value = bundle.getInt(name, -1); break;
                // getString gives null when nothing string-typed is stored, which matches only an
                // expected null such as promo.
                case "string": value = bundle.getString(name); break;
                // Any other argType fails the test instead of being skipped.
                default: throw new AssertionError("unexpected type " + argument.getValue());
            }
            // The argument's name is the failure message, so a failure names the mismatched
            // argument.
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
        // Four keys are expected from three constructor values, and the expected true can only be
        // related, so the directions must put play as false themselves.
        expected.put("promo", null);
        expected.put("play", false);
        expected.put("id", "7");
        expected.put("related", true);
        assertReadBack(new ObretroDetailsDirections(null, "7", true), expected);
    }

    /** The destination with this id anywhere in the graph. */
    private static NavDestination find(NavGraph graph, int id) {
        // NavGraph iterates over its direct children; nested graphs are searched depth first and
        // the first match is returned.
        for (NavDestination node : graph) {
            if (node.getId() == id) return node;
            NavDestination inner = node instanceof NavGraph ? find((NavGraph) node, id) : null;
            if (inner != null) return inner;
        }
        // This is null when no destination in the tree has the id. The root graph itself is never
        // compared, which is why opens checks the root's id first.
        return null;
    }

    /** The class of the screen that navigate(id) opens from the caller, as NavController finds it. */
    private static Class<?> opens(NavGraph graph, int callerId, int id) throws Exception {
        // The root graph is not one of its own children, so its id is matched before any search.
        NavDestination caller = callerId == graph.getId() ? graph : find(graph, callerId);
        assertNotNull("no caller " + callerId, caller);
        // getAction also looks through the caller's parent graphs, so actions declared on a graph
        // count. When there is no action, the id is taken as a destination id.
        NavAction action = caller.getAction(id);
        int destinationId = action != null ? action.getDestinationId() : id;
        // The lookup starts from the caller's graph, which is the caller itself when it is a graph
        // and otherwise its parent. findNode also searches enclosing graphs, so an id outside that
        // graph can still be found.
        NavDestination destination = (caller instanceof NavGraph ? (NavGraph) caller : caller.getParent()).findNode(destinationId);
        // The message uses the id's resource name, in the form package:id/name, so a failure shows
        // which id leads nowhere.
        assertNotNull(RuntimeEnvironment.getApplication().getResources().getResourceName(id) + " leads nowhere", destination);
        // Landing on a graph means landing on its start destination, followed down through nested
        // graphs to an actual screen.
        while (destination instanceof NavGraph) {
            destination = ((NavGraph) destination).findNode(((NavGraph) destination).getStartDestinationId());
        }
        // Class.forName throws when the class named in the graph does not exist. Each kind of
        // destination keeps its class name in a different place.
        if (destination instanceof FragmentNavigator.Destination) return Class.forName(((FragmentNavigator.Destination) destination).getClassName());
        if (destination instanceof DialogFragmentNavigator.Destination) return Class.forName(((DialogFragmentNavigator.Destination) destination).getClassName());
        // Anything that is not a fragment or dialog destination is treated as an activity
        // destination, and its component names the class.
        return Class.forName(((ActivityNavigator.Destination) destination).getComponent().getClassName());
    }

    @Test
    public void everyNavigationTargetOfTheCodeOpensAScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The fragment navigators need a FragmentManager at construction, so a set-up
        // FragmentActivity supplies one; nothing is ever added to it.
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        // NavInflater needs a registered navigator for each kind of destination the graph XML
        // contains: nested graph, activity, fragment and dialog.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new ActivityNavigator(context));
        provider.addNavigator(new FragmentNavigator(context, fragments, R.id.nav_host_fragment));
        provider.addNavigator(new DialogFragmentNavigator(context, fragments));
        NavGraph graph = new NavInflater(context, provider).inflate(R.navigation.nav_graph);

        // The start and the starts PlayerActivity and EventCollector set stand directly in the graph.
        assertSame(tv.evrodor.kartinatv.account.fragment.AuthorizationFragment.class, opens(graph, graph.getId(), graph.getStartDestinationId()));
        assertSame(tv.evrodor.kartinatv.account.fragment.AuthorizationFragment.class, opens(graph, graph.getId(), R.id.login));
        assertSame(tv.evrodor.kartinatv.home.fragment.HomeFragment.class, opens(graph, graph.getId(), R.id.mainFragment));
        // action_to_main is resolved from login, as an action reachable from that destination, not
        // from the root.
        assertSame(tv.evrodor.kartinatv.home.fragment.HomeFragment.class, opens(graph, R.id.login, R.id.action_to_main));
        // Each caller's ids: sign-in, downloads, settings, help menu, the catalogues and details, the services board.
        int[][] calls = {
            {R.id.login, R.id.authorization, R.id.menu_opens_to_people, R.id.action_login_to_help, R.id.downloads_dest},
            {R.id.downloads_dest, R.id.authorization, R.id.action_password_check, R.id.action_download_details},
            {R.id.settingsFragment, R.id.action_settingsFragment_to_settingsProtectedFragment},
            {R.id.settingsProtectedFragment, R.id.action_change_password, R.id.action_password_check},
            {R.id.helpMenuFragment, R.id.nav_help_destination_1, R.id.nav_help_destination_3},
            {R.id.iviFragment, R.id.nav_destination_3, R.id.action_ivi_details},
            {R.id.renrovelFragment, R.id.nav_destination_4, R.id.action_renrovel_details},
            {R.id.obretroFragment, R.id.nav_destination_5, R.id.action_obretro_details},
            {R.id.startFragment, R.id.nav_destination_6, R.id.nav_destination_default, R.id.action_start_details},
            {R.id.iviDetailsFragment, R.id.action_ivi_season},
            {R.id.renrovelDetailsFragment, R.id.action_renrovel_url},
            {R.id.obretroDetailsFragment, R.id.action_obretro_season},
            {R.id.startDetailsFragment, R.id.action_startDetailsFragment_to_pickerFragment},
        };
        // In each row, the first id is the caller and the rest are ids navigated from it. opens
        // makes its own assertions and throws on failure, so its result is not used here.
        for (int[] call : calls) {
            for (int i = 1; i < call.length; i++) {
                opens(graph, call[0], call[i]);
            }
        }
        // The services board opens each service's catalogue; one it doesn't know opens the general one.
        String[][] services = {{"iviru", "ivi.fragment.IviFragment"}, {"startru", "start.fragment.StartFragment"},
                {"megogonet", "obretro.fragment.ObretroFragment"}, {"other", "renrovel.fragment.RenrovelFragment"}};
        for (String[] service : services) {
            // Only the name varies: the same text fills the second and fourth constructor values,
            // and the other values are fixed, so the name alone decides the navId.
            int navId = CommonUtils.toServiceItem(new VodService(5, service[0], null, service[0], null, null, true, null, null)).navId;
            // Class names are compared as text under the vod package. For example, iviru must open
            // tv.evrodor.kartinatv.vod.ivi.fragment.IviFragment, and the unknown name other must
            // fall back to the renrovel catalogue.
            assertEquals("tv.evrodor.kartinatv.vod." + service[1], opens(graph, R.id.vodBoardFragment, navId).getName());
        }
        // The bottom navigation's items, from any tab.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new android.view.MenuInflater(context).inflate(R.menu.bottom_navigation, menu);
        // The count is fixed at 5, so adding or removing a tab also fails here.
        assertEquals(5, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            // Resolving every item from one tab's screen requires each item id to be found either
            // among that caller's actions or through findNode in the enclosing graphs.
            opens(graph, R.id.searchFragment, menu.getItem(i).getItemId());
        }
        // From menuFragment, the first item must lead to HomeFragment.
        assertSame(tv.evrodor.kartinatv.home.fragment.HomeFragment.class, opens(graph, R.id.menuFragment, menu.getItem(0).getItemId()));
    }
}
