package b.b.c.o;

/**
 * The user-agent type that c_2 provides. It has no members.
 */
public interface f {
}
