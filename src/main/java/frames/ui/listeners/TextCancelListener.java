/*
 * Dialog button handler that cancels the dialog, which, unlike dismiss, also fires any cancel
 * listener set on it.
 */
package frames.ui.listeners;

import android.content.DialogInterface;

import com.freephotoframes.christmasphotoframes.activity.TextActivity;

public class TextCancelListener implements DialogInterface.OnClickListener {

    public TextCancelListener(TextActivity textActivity) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
