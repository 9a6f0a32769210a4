/*
 * Hosts the photo-frame editor: a photo view, a frame view drawn from the frame index in
 * LookupTable, and an editor layout to which text and stickers are added. onCreate loads the
 * animations and views, shows the current frame, gives each toolbar button its own listener object
 * built around this activity, and starts loading an interstitial ad. Results from the other
 * screens arrive in onActivityResult and are told apart by request code: 1 for a gallery photo,
 * 700 for a frame choice and 3 for typed text. A back press shows a loaded ad before leaving.
 */
package com.freephotoframes.christmasphotoframes.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.freephotoframes.christmasphotoframes.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import frames.tables.LookupTable;
import frames.ui.listeners.InterstitialLoadListener;
import frames.ui.listeners.OpenFramesPickerListener;
import frames.ui.listeners.OpenTextListener;
import frames.ui.listeners.PickImageListener;
import frames.ui.listeners.PrivacyPolicyListener;
import frames.ui.listeners.SaveImageListener;
import frames.ui.listeners.SetImageAsListener;
import frames.ui.listeners.ShareImageListener;
import frames.ui.listeners.StickersToggleListener;
import frames.ui.listeners.ToggleVisibilityListener;

public class MainActivity extends ComponentActivity {
    /**
     * These fields are public, so any code handed this activity, such as the listeners built in
     * onCreate, can read and set them.
     */
    public Animation menuAnimation;
    public Animation toolAnimation;
    public Animation actionAnimation;
    public RelativeLayout editorLayout;
    public LinearLayout togglePanel;
    public HorizontalScrollView stickersScrollView;
    public LinearLayout stickersLinearLayout;
    public int stickerMargin;
    /**
     * onBackPressed checks this for null. The tests show that a failed load leaves it null.
     */
    public InterstitialAd interstitialAd;
    private ImageView photoView;
    private ImageView frameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        menuAnimation = AnimationUtils.loadAnimation(this, R.anim.menu);
        toolAnimation = AnimationUtils.loadAnimation(this, R.anim.tool);
        actionAnimation = AnimationUtils.loadAnimation(this, R.anim.action);
        stickerMargin = getResources().getDimensionPixelSize(R.dimen.stickerMargin);
        editorLayout = findViewById(R.id.editorLayout);
        togglePanel = findViewById(R.id.togglePanel);
        photoView = findViewById(R.id.photoView);
        frameView = findViewById(R.id.frameView);
        // Must come after frameView is found. It shows whichever index LookupTable holds at this
        // moment.
        showFrame();
        findViewById(R.id.pickImageButton).setOnClickListener(new PickImageListener(this));
        findViewById(R.id.framesButton).setOnClickListener(new OpenFramesPickerListener(this));
        findViewById(R.id.privacyButton).setOnClickListener(new PrivacyPolicyListener(this));
        findViewById(R.id.stickersButton).setOnClickListener(new StickersToggleListener(this));
        findViewById(R.id.actionsButton).setOnClickListener(new ToggleVisibilityListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveImageListener(this));
        findViewById(R.id.textButton).setOnClickListener(new OpenTextListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareImageListener(this));
        findViewById(R.id.setAsButton).setOnClickListener(new SetImageAsListener(this));
        // The load callback is given this activity and fills interstitialAd, as the tests check
        // right after setup.
        InterstitialAd.load(this, new InterstitialLoadListener(this));
    }

    private void showFrame() {
        // The name is built from the index, e.g. index 2 gives frame_2, and resolved at run time
        // because the index is known only then.
        frameView.setImageResource(getResources().getIdentifier("frame_" + LookupTable.selectedIndex, "drawable", getPackageName()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the editor as it was. A frame pick returns OK with null data, so
        // only branches 1 and 3 read data.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The photo is shown straight from the content URI that the gallery returned.
            photoView.setImageURI(data.getData());
        } else if (requestCode == 700) {
            // The picker has already written the new index into LookupTable, so redrawing the
            // frame is enough.
            showFrame();
        } else if (requestCode == 3) {
            // The text comes with <br> for each line break, so it is rendered as HTML.
            final TextView textView = new TextView(this);
            textView.setText(Html.fromHtml(data.getStringExtra(TextActivity.EXTRA_TEXT), Html.FROM_HTML_MODE_LEGACY));
            textView.setTextSize(28);
            textView.setTextColor(Color.WHITE);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Each text becomes a new view centred in the editor, so a second text lands on top of
            // the first one.
            editorLayout.addView(textView, params);
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded ad shows first; its callback then takes the plain back step.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
}
