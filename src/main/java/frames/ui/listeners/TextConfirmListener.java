/*
 * Dialog button handler that copies the typed text into TextActivity and then asks it to apply
 * that text.
 */
package frames.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.freephotoframes.christmasphotoframes.activity.TextActivity;

public class TextConfirmListener implements DialogInterface.OnClickListener {
    private final TextActivity textActivity;
    private final EditText editText;

    public TextConfirmListener (TextActivity textActivity, EditText editText) {
        this.textActivity = textActivity;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.textActivity.inputText = this.editText.getText().toString();
        // Line breaks become <br> tags so the text can be used as HTML; for example,
        // "Happy\nHolidays" becomes "Happy<br>Holidays".
        this.textActivity.inputText = this.textActivity.inputText.replace("\n", "<br>");
        this.textActivity.applyText();
    }
}
