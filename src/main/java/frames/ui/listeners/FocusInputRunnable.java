/*
 * Runnable that gives an EditText focus and then asks the input method to show the soft keyboard
 * for it, so the work can be posted to run later.
 */
package frames.ui.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.freephotoframes.christmasphotoframes.activity.TextActivity;

public class FocusInputRunnable implements Runnable {
    private final EditText editText;
    private final InputMethodManager inputMethodManager;

    public FocusInputRunnable(TextActivity textActivity, EditText editText, InputMethodManager inputMethodManager) {
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.editText.requestFocus();
        // Focus is requested first because showSoftInput acts on the focused view; flag 0 asks for
        // no special show mode.
        this.inputMethodManager.showSoftInput(this.editText, 0);
    }
}
