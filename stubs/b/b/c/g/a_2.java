// Stand-in for the AndroidX dialog builder: hands its parameters on to the framework's builder.
package b.b.c.g;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class a_2 {
    public final AlertController.b_2 a = new AlertController.b_2();
    private final Context context;
    private final int theme;

    public a_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /** Creates the dialog. */
    public AlertDialog a() {
        return new AlertDialog.Builder(context, theme)
                .setTitle(a.d)
                .setView(a.n)
                .setPositiveButton(a.i, a.j)
                .create();
    }
}
