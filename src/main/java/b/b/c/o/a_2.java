/*
 * Immutable value that pairs a required library name with a required version string. Equality and
 * hashing both use the two fields, and toString renders them as LibraryVersion{libraryName=...,
 * version=...}.
 */
package b.b.c.o;

public final class a_2 extends e {

  public final String a;
  public final String b_4;

  public a_2(String libraryName, String version) {
    // Each argument is null-checked before it is assigned, so a built instance never holds a null
    // field.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.a = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.b_4 = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof e) {
      a_2 other = (a_2) o;
      return a.equals(other.a) && b_4.equals(other.b_4);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (a.hashCode() ^ 1000003) * 1000003 ^ b_4.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("LibraryVersion{libraryName=").append(a).append(", version=").append(b_4).append("}")
        .toString();
  }
}
