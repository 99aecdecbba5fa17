/*
 * Factory that builds a c_2 from the container's e set and the shared d_2.
 */
package b.b.c.o;

import b.b.c.f.i;

public final class b_2 implements i {

  public static final b_2 a = new b_2();

  @Override
  public Object a(b.b.c.f.e container) {
    return new c_2(container.c(e.class), d_2.b());
  }

}
