/*
 * Lazily created shared registry of library entries, with a getter that returns a read-only view
 * of its set.
 */
package b.b.c.o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d_2 {

  public static volatile d_2 b;

  public final Set<e> a = new HashSet<>();

  public static d_2 b() {
    d_2 result = b;
    // This is double-checked locking: the volatile field makes the unlocked read safe, and the
    // recheck under the class lock keeps two threads from each creating an instance.
    if (result == null) {
      synchronized (d_2.class) {
        result = b;
        if (result == null) {
          result = new d_2();
          b = result;
        }
      }
    }

    return result;
  }

  public Set<e> a() {
    synchronized (a) {
      return Collections.unmodifiableSet(a);
    }
  }
}
