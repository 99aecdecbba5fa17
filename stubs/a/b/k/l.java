// Stand-in for the app-compat activity base (AppCompatActivity): the screens' toolbar becomes the
// framework action bar.
package a.b.k;

import android.app.Activity;
import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

public class l extends Activity {
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a t() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
