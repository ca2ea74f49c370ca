// Stand-in for Firebase Analytics (not served): the measurement SDK's internal API interface that
// app/measurement/AppMeasurementBridge implements (its shrunk member names kept).
package N3;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface y2_2 {
    long b();

    String c();

    int d(String name);

    void f(String name);

    void h(Bundle bundle);

    String i();

    void j(String origin, String name, Bundle params);

    List k(String origin, String name);

    void l(String name);

    Map m(String origin, String name, boolean includeInternal);

    String n();

    void o(String origin, String name, Bundle params);

    String p();
}
