/*
 * Shows the privacy policy in a themed alert dialog when the view is clicked. The policy text is
 * assembled from eleven string resources into one HTML fragment. A WebView renders that fragment
 * as the dialog's content, and a single positive button closes the dialog through
 * DialogDismissListener.
 */
package frames.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.freephotoframes.christmasphotoframes.R;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class PrivacyPolicyListener implements View.OnClickListener {
    private final MainActivity activity;

    public PrivacyPolicyListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(this.activity.menuAnimation);
        final MainActivity mainActivity = this.activity;
        final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme);
        builder.setTitle(mainActivity.getString(R.string.privcy_policy));
        final WebView webView = new WebView(mainActivity);
        final String privacyA = mainActivity.getString(R.string.privacy_a);
        final String privacyB = mainActivity.getString(R.string.privacy_b);
        final String privacyC = mainActivity.getString(R.string.privacy_c);
        // Parts d, e and f share one paragraph: the opening tag goes before d and the closing tag
        // after f, while a, b and c sit outside any paragraph tag.
        final String privacyD = "<p>" + mainActivity.getString(R.string.privacy_d);
        final String privacyE = mainActivity.getString(R.string.privacy_e);
        final String privacyF = mainActivity.getString(R.string.privacy_f) + "</p>";
        // Parts g through k each get their own paragraph.
        final String privacyG = "<p>" + mainActivity.getString(R.string.privacy_g) + "</p>";
        final String privacyH = "<p>" + mainActivity.getString(R.string.privacy_h) + "</p>";
        final String privacyI = "<p>" + mainActivity.getString(R.string.privacy_i) + "</p>";
        final String privacyJ = "<p>" + mainActivity.getString(R.string.privacy_j) + "</p>";
        final String privacyK = "<p>" + mainActivity.getString(R.string.privacy_k) + "</p>";
        final StringBuilder sb = new StringBuilder();
        // The append order below is the display order, and it must keep d, e and f in sequence so
        // the split paragraph tags still enclose them.
        sb.append(privacyA);
        sb.append(privacyB);
        sb.append(privacyC);
        sb.append(privacyD);
        sb.append(privacyE);
        sb.append(privacyF);
        sb.append(privacyG);
        sb.append(privacyH);
        sb.append(privacyI);
        sb.append(privacyJ);
        sb.append(privacyK);
        // The joined string is handed to the WebView as HTML in UTF-8 rather than loaded from a
        // URL.
        webView.loadData(sb.toString(), "text/html", "utf-8");
        builder.setView(webView);
        final String closeText = mainActivity.getString(R.string.close);
        final DialogDismissListener dialogDismissListener = new DialogDismissListener(mainActivity);
        builder.setPositiveButton(closeText, dialogDismissListener);
        // Each click builds a new WebView and dialog; nothing is cached between clicks.
        builder.create().show();
    }

}
