// Example of the user-agent library part (b.b.c.o): it does the component runtime's part, handing
// b_2.a a container of the library versions given as name-version pairs, and prints the user agent.
// After the build: java -cp target/classes examples/UserAgent.java fire-core 20.1.0 kotlin 1.9.0
import b.b.c.f.e;
import b.b.c.o.a_2;
import b.b.c.o.b_2;
import b.b.c.o.c_2;

import java.util.LinkedHashSet;
import java.util.Set;

public class UserAgent {
    public static void main(String[] args) {
        Set<Object> versions = new LinkedHashSet<>();
        // Takes the arguments two at a time as name then version. An odd last argument is dropped,
        // because i + 1 must still be an index: five arguments give two pairs.
        for (int i = 0; i + 1 < args.length; i += 2) {
            versions.add(new a_2(args[i], args[i + 1]));
        }
        e container = new e() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> c(Class<T> type) {
                // The requested type is ignored, and the set of pairs comes back under an
                // unchecked cast.
                return (Set<T>) versions;
            }
        };
        System.out.println(((c_2) b_2.a.a(container)).a);
    }
}
