// Stand-in for the component runtime's container, which that runtime hands to component factories.
package b.b.c.f;

import java.util.Set;

public interface e {
    <T> Set<T> c(Class<T> type);
}
