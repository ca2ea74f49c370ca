/*
 * Keeps a registry of launchers keyed by string. c gives each key a random request code (maps a
 * and b hold both directions) and stores its callback entry in e. a routes an incoming request
 * code, result code and Intent back to that key. Results that cannot be delivered yet are parked
 * in Bundle g until c next registers the key.
 */
package d;

import app.lambda.G_2;

import android.content.Intent;
import android.os.Bundle;
import d.u_2;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class d_2 {

  public final transient HashMap e;
  public final HashMap a;
  public final HashMap b;
  public ArrayList d;
  public final HashMap c;
  public final HashMap f;
  public final Bundle g;

  public d_2() {
    this.a = new HashMap();
    this.b = new HashMap();
    this.c = new HashMap();
    this.d = new ArrayList();
    this.e = new HashMap();
    this.f = new HashMap();
    this.g = new Bundle();
  }

  public final boolean a(int requestCode, int resultCode, Intent data) {
    // An unknown request code returns false and changes nothing.
    final String key = (String) this.a.get(requestCode);
    if (key == null) {
      return false;
    }
    final c_2 entry = (c_2) this.e.get(key);
    if (entry != null) {
      b_2 callback = entry.a;
      // Direct delivery needs both a callback and the key listed in d. Otherwise the raw data and
      // code are stored in g below, and any older output in f is dropped.
      if (callback != null && this.d.contains(key)) {
        Object output = entry.b.p(data, resultCode);
        ((G_2) callback).b(output);
        this.d.remove(key);
        return true;
      }
    }

    this.f.remove(key);

    final a_2 pendingResult = new a_2(data, resultCode);

    this.g.putParcelable(key, pendingResult);

    return true;
  }

  public abstract void b(int requestCode, e.a_2 contract, Object input);

  public final u_2 c(final String key, final e.a_2 contract, final G_2 callback) {
    if (this.b.get(key) == null) {
      // random request code above 0xFFFF, drawn again until it is unused
      int newRequestCode = F5.d_2.B.d().nextInt(2147418112);
      while (true) {
        // nextInt(2147418112) plus 65536 spans 65536 to 2147483647, so the sum never overflows an
        // int.
        newRequestCode += 65536;
        if (!this.a.containsKey(newRequestCode))
          break;
        newRequestCode = F5.d_2.B.d().nextInt(2147418112);
      }

      this.a.put(newRequestCode, key);
      this.b.put(key, newRequestCode);
    }

    final c_2 launcherEntry = new c_2(callback, contract);

    this.e.put(key, launcherEntry);

    // Outputs parked in f or g are delivered at once to the new callback and removed, so each is
    // handed over only once.
    if (this.f.containsKey(key)) {
      final Object pendingOutput = this.f.get(key);
      this.f.remove(key);
      callback.b(pendingOutput);
    }

    final a_2 pendingResult = (a_2) this.g.getParcelable(key);
    if (pendingResult != null) {
      this.g.remove(key);
      final Object result = contract.p(pendingResult.B, pendingResult.A);
      callback.b(result);
    }


    return new u_2(this, key, contract);

  }
}
