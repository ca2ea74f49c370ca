/*
 * Drives a fresh start under Robolectric through the boarding carousel. RunningApp.start shows
 * SupportActivity, and the test waits through app.await for the first page's title. It then finds
 * the carousel with find, a walk of the window's view tree, and scrolls it page by page, waiting
 * each time for that page's title. Pressing the continue button must return to the activity that
 * RunningApp holds, on the login destination, with its email field shown.
 */
package tv.evrodor.kartinatv.boarding.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.BoardingCarouselView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.main.activity.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A fresh install's first start: the sign-in form opens the boarding pages, which are paged through and closed by their enter button. */
@RunWith(RobolectricTestRunner.class)
public class BoardingJobTest {

    @Test
    public void boardingPagesLeadToTheSignInForm() throws Exception {
        try (RunningApp app = RunningApp.start()) {
            assertTrue(app.shown() instanceof SupportActivity);
            String[] titles = {"телеканалы", "Подборками", "Избранное", "В дороге, в самолёте, за городом", "Голосового поиска"};
            assertTrue(app.await(() -> app.texts().contains(titles[0])));
            // find returns null when no carousel is in the tree, and the scroll below would then
            // throw a NullPointerException rather than fail an assertion.
            RecyclerView pages = find(app.shown().getWindow().getDecorView());
            // The loop starts at 1 because page 0's title was awaited above; each page is reached
            // by its index, so the titles must stay in page order.
            for (int i = 1; i < titles.length; i++) {
                String title = titles[i];
                pages.scrollToPosition(i);
                assertTrue(title, app.await(() -> app.texts().contains(title)));
            }
            app.click(R.id.boarding_continue);
            // This is reference equality, so closing boarding must bring back the same activity
            // object that the app started with.
            assertTrue(app.shown() == app.activity);
            assertEquals(R.id.login, app.destination());
            assertTrue(app.view(R.id.login_auth_email).isShown());
        }
    }

    /**
     * The search is depth-first and pre-order: a view that is itself a carousel wins, otherwise
     * children are searched in index order and the first hit is returned.
     */
    private static BoardingCarouselView find(android.view.View view) {
        if (view instanceof BoardingCarouselView) {
            return (BoardingCarouselView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                BoardingCarouselView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
