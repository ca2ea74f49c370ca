package app.gms;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.Status;

import org.junit.Test;

/** A failed call's exception: the status code, then the message, never the text "null". */
public class ApiStatusExceptionTest {
    @Test
    public void missingStatusMessageLeavesAnEmptySuffix() {
        assertEquals("8: ", new ApiStatusException(new Status(8, null)).getMessage());
    }
}
