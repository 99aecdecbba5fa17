/*
 * Empty abstract base type; a_2 extends it to carry a library name and version.
 */
package b.b.c.o;

public abstract class e {
}
