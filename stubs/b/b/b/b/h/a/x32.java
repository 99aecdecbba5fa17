// Stand-in for the ads SDK's entry point; initialising keeps the application context, no ad service
// is reached.
package b.b.b.b.h.a;

import android.content.Context;

public class x32 {
    private static final x32 instance = new x32();

    public Context context;

    public static x32 a() {
        return instance;
    }

    public void a(Context context, String applicationId, Object listener) {
        this.context = context.getApplicationContext();
    }
}
