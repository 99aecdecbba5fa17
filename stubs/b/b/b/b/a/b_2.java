// Stand-in for the ads SDK's ad listener: closed a(), failed a(code), left c(), loaded d(),
// opened e(), clicked l().
package b.b.b.b.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
