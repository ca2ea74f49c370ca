/*
 * Sorts a three-element list first with the reversed NATURAL comparator and then with the reversed
 * REVERSE comparator, expecting descending and then ascending order. Reversing NATURAL twice must
 * give back the NATURAL instance itself, not an equal wrapper.
 */
package app.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderComparatorTest {

    @Test
    public void reverseOrderSortsDescendingAndReversesBackToNatural() {
        List<Object> list = new ArrayList<>(Arrays.asList(3, 1, 2));
        list.sort(NaturalOrderComparator.NATURAL.reversed());
        assertEquals(Arrays.asList(3, 2, 1), list);
        list.sort(ReverseOrderComparator.REVERSE.reversed());
        assertEquals(Arrays.asList(1, 2, 3), list);
        assertSame(NaturalOrderComparator.NATURAL, NaturalOrderComparator.NATURAL.reversed().reversed());
    }
}
