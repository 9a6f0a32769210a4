/*
 * Shows a dialog with a single text field and returns what was typed as the EXTRA_TEXT extra; the
 * tests show line breaks coming back as <br>. Cancelling, by button or by dismissing the dialog,
 * finishes with RESULT_CANCELED and no intent. Focus and the soft keyboard are asked for through a
 * task posted to the field, so they run after the dialog's view is attached.
 */
package com.freephotoframes.christmasphotoframes.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.freephotoframes.christmasphotoframes.R;

import frames.ui.listeners.FocusInputRunnable;
import frames.ui.listeners.TextCancelListener;
import frames.ui.listeners.TextConfirmListener;

public class TextActivity extends Activity {
    public static final String EXTRA_TEXT = "text";
    public String inputText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.enter_text)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new TextConfirmListener(this, editText))
                .setNegativeButton(android.R.string.cancel, new TextCancelListener(this))
                .setOnCancelListener(dialog -> {
                    setResult(RESULT_CANCELED);
                    finish();
                })
                .show();
        editText.post(new FocusInputRunnable(this, editText, (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)));
    }

    public void applyText() {
        // inputText must already hold the text when this is called; it is sent as it is.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, inputText));
        finish();
    }
}
