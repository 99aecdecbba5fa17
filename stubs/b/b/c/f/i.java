// Stand-in for the component runtime's factory type, which b.b.c.o.b_2 implements.
package b.b.c.f;

public interface i {
    Object a(e container);
}
