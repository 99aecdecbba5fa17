/*
 * Tests the user-agent factory b_2.a, the version pair a_2 and the registrar d_2. build takes the
 * place of the component runtime: it wraps the given versions in an ordered set and hands that set
 * out from a container. The container fails the test if it is asked for any type but e. The
 * registrar test adds an entry to the shared instance's set and removes it again before it ends,
 * so that set is left as it was.
 */
package b.b.c.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class UserAgentTest {
    private static Object build(e... versions) {
        // LinkedHashSet keeps argument order, which the joined string in the first test depends
        // on; equal pairs would collapse into one.
        Set<e> set = new LinkedHashSet<>(List.of(versions));
        return b_2.a.a(new b.b.c.f.e() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> c(Class<T> type) {
                assertEquals(e.class, type);
                return (Set<T>) set;
            }
        });
    }

    @Test
    public void factoryJoinsVersionsAndHoldsTheGlobalRegistrar() {
        c_2 userAgent = (c_2) build(new a_2("fire-core", "20.1.0"), new a_2("kotlin", "1.9.0"));
        assertEquals("fire-core/20.1.0 kotlin/1.9.0", userAgent.a);
        assertSame(d_2.b(), userAgent.b);
        assertEquals("", ((c_2) build()).a);
    }

    @Test
    public void libraryVersionNeedsBothValuesAndComparesByThem() {
        assertThrows(NullPointerException.class, () -> new a_2(null, "1"));
        assertThrows(NullPointerException.class, () -> new a_2("x", null));
        a_2 version = new a_2("x", "y");
        assertEquals(version, new a_2("x", "y"));
        assertEquals(version.hashCode(), new a_2("x", "y").hashCode());
        assertNotEquals(version, new a_2("x", "z"));
        assertNotEquals(version, "x");
        // Swapping name and version must change the hash, so the hash depends on which field holds
        // which value.
        assertNotEquals(version.hashCode(), new a_2("y", "x").hashCode());
        assertEquals("LibraryVersion{libraryName=x, version=y}", version.toString());
    }

    @Test
    public void registrarIsOneInstanceWithReadOnlyLiveView() {
        d_2 registrar = d_2.b();
        assertSame(registrar, d_2.b());
        Set<e> view = registrar.a();
        a_2 late = new a_2("late", "1");
        registrar.a.add(late);
        assertTrue(view.contains(late));
        assertThrows(UnsupportedOperationException.class, () -> view.remove(late));
        registrar.a.remove(late);
    }
}
