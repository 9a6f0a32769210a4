// Stand-in for the AndroidX activity base class: only the back step that the app calls.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public final BackStep h_2 = new BackStep();

    public class BackStep {
        /** Runs Activity's own back step, whatever a subclass does in onBackPressed. */
        public void a() {
            ComponentActivity.super.onBackPressed();
        }
    }
}
