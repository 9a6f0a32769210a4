// Stand-in for the AndroidX dialog controller: only the dialog parameters that the app sets.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class b_2 {
        /** The title. */
        public CharSequence d;
        /** The positive button's text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** The custom view. */
        public View n;
    }
}
