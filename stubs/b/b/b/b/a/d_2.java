// Stand-in for the ads SDK's ad request; the stand-in AdView needs nothing from it.
package b.b.b.b.a;

public class d_2 {
    // Stand-in for the ad request builder.
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
