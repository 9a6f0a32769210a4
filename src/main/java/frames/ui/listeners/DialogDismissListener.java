/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the activity passed in
 * is not kept.
 */
package frames.ui.listeners;

import android.content.DialogInterface;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

    }
}
