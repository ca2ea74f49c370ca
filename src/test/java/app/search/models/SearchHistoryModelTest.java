/*
 * Builds SearchHistoryModel instances that share an id and checks what their equals and hashCode
 * compare: the title by value, and the click listener only by whether it is null.
 */
package app.search.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;

public class SearchHistoryModelTest {

    private static SearchHistoryModel model(String title, View.OnClickListener onClick) {
        SearchHistoryModel model = new SearchHistoryModel();
        // Every model gets id 7, so any inequality comes from title or onClick.
        model.id(7L);
        model.title = title;
        model.onClick = onClick;
        return model;
    }

    @Test
    public void onClickCountsOnlyAsPresentOrAbsent() {
        SearchHistoryModel first = model("news", v -> { });
        SearchHistoryModel second = model("news", v -> { });
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, model("news", null));
    }

    @Test
    public void titleTakesPartInEquality() {
        assertNotEquals(model("news", null), model("sport", null));
    }
}
