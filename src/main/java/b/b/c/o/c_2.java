/*
 * Turns a set of library entries into one space-separated name/version string, computed once in
 * the constructor, and keeps a d_2 alongside it.
 */
package b.b.c.o;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements f {

  public final String a;
  public final d_2 b;

  // Joins the libraries as "name/version" pairs separated by spaces.
  public static String a(Set<e> libraries) {
    StringBuilder versions = new StringBuilder();
    for (Iterator<e> iterator = libraries.iterator(); iterator.hasNext(); ) {
      a_2 libraryInfo = (a_2) iterator.next();
      versions.append(libraryInfo.a).append('/').append(libraryInfo.b_4);

      // The separator is added only when another entry follows, so there is no trailing space;
      // entries ("x","1") and ("y","2") give "x/1 y/2", in the set's iteration order.
      if (iterator.hasNext()) {
        versions.append(' ');
      }
    }

    return versions.toString();
  }

  public c_2(Set<e> libraries, d_2 registry) {
    this.a = a(libraries);
    this.b = registry;
  }

}
