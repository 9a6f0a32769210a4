/*
 * Robolectric tests that drive MainActivity through its buttons and through the result path of
 * each screen it opens. They cover the action panel toggle, photo and frame picks, typed text, the
 * sticker strip and sticker dragging, the privacy dialog, and the back press with and without an
 * ad. Every test starts a fresh activity with frame index 0, since LookupTable is static and would
 * otherwise carry a pick from one test into the next. Native graphics mode lets the sticker test
 * compare real drawn pixels.
 */
package com.freephotoframes.christmasphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.freephotoframes.christmasphotoframes.activity.FramesPickerActivity;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;
import com.freephotoframes.christmasphotoframes.activity.TextActivity;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import frames.app.core.editor.StickerView;
import frames.tables.LookupTable;
import frames.ui.listeners.InterstitialLoadListener;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Reset before the activity is built, because onCreate reads it to choose the first frame.
        LookupTable.selectedIndex = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper runs any work the click posted before the assertions look at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean touch(int action, float x, float y) {
        final long now = SystemClock.uptimeMillis();
        // Dispatches through editorLayout, so normal dispatch offers the event to its children.
        // The return value tells whether any view took it. The down time and event time are the
        // same, with no meta state.
        return activity.editorLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void startsAndTogglesTheActionPanel() {
        // At start, the sticker strip is hidden and the action panel is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.stickersScrollView).getVisibility());
        assertEquals(View.VISIBLE, activity.togglePanel.getVisibility());
        click(activity.findViewById(R.id.actionsButton));
        assertEquals(View.GONE, activity.togglePanel.getVisibility());
        click(activity.findViewById(R.id.actionsButton));
        assertEquals(View.VISIBLE, activity.togglePanel.getVisibility());
    }

    @Test
    public void pickedPhotoShowsAndCancelledPickChangesNothing() {
        click(activity.findViewById(R.id.pickImageButton));
        final ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // MainActivity treats request code 1 as a photo pick.
        assertEquals(1, pick.requestCode);
        final ImageView photoView = activity.findViewById(R.id.photoView);
        // A cancelled result is ignored, so the photo view still has no image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(photoView.getDrawable());

        // A 7 by 5 bitmap is put into the media store to get a real content URI; a width of 7 in
        // the view proves it is this image.
        final Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888), "photo", null));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(7, ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void chosenFrameShowsOverThePhoto() {
        final ImageView frameView = activity.findViewById(R.id.frameView);
        // Frame 0 shows at start because setUp set the index to 0.
        assertEquals(R.drawable.frame_0, shadowOf(frameView.getDrawable()).getCreatedFromResId());
        click(activity.findViewById(R.id.framesButton));
        final ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(700, open.requestCode);
        final FramesPickerActivity picker = Robolectric.buildActivity(FramesPickerActivity.class, open.intent).setup().get();
        // The content's first child is the ScrollView, and its first child is the list of frame
        // images.
        final ViewGroup list = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        final ViewGroup frames = (ViewGroup) list.getChildAt(0);
        assertEquals(LookupTable.values.length, frames.getChildCount());
        click(frames.getChildAt(2));
        assertEquals(2, LookupTable.selectedIndex);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker answers through the static index, so null data is enough here, as
        // MainActivity does not read data for request 700.
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertEquals(R.drawable.frame_2, shadowOf(frameView.getDrawable()).getCreatedFromResId());
    }

    private TextActivity openText() {
        click(activity.findViewById(R.id.textButton));
        final ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, open.requestCode);
        // The text screen is built from the intent MainActivity started; idling then lets its
        // posted focus task run.
        final TextActivity textActivity = Robolectric.buildActivity(TextActivity.class, open.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return textActivity;
    }

    @Test
    public void typedTextShowsOnTheEditorInTwoLines() {
        final TextActivity textActivity = openText();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        final EditText editText = (EditText) shadowOf(dialog).getView();
        // Focus and a visible keyboard show that the posted focus task has run.
        assertTrue(editText.hasFocus());
        assertTrue(shadowOf(textActivity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        editText.setText("first\nsecond");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(textActivity.isFinishing());
        final Intent result = shadowOf(textActivity).getResultIntent();
        // Each newline comes back as <br>, and MainActivity's HTML rendering turns it back into a
        // newline.
        assertEquals("first<br>second", result.getStringExtra(TextActivity.EXTRA_TEXT));
        // receiveResult matches this intent against the one started for result, which ties it to
        // request 3.
        shadowOf(activity).receiveResult(new Intent(activity, TextActivity.class), shadowOf(textActivity).getResultCode(), result);
        // The text view is the last child added to the editor.
        final View added = activity.editorLayout.getChildAt(activity.editorLayout.getChildCount() - 1);
        assertEquals("first\nsecond", ((TextView) added).getText().toString());
    }

    @Test
    public void cancelledTextClosesWithoutResult() {
        final TextActivity textActivity = openText();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(textActivity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(textActivity).getResultCode());
        assertNull(shadowOf(textActivity).getResultIntent());
    }

    @Test
    public void stickerStripTogglesAndATappedStickerCanBeDragged() {
        final View toggle = activity.findViewById(R.id.stickersButton);
        click(toggle);
        // Opening the strip the first time fills it with 140 sticker thumbnails.
        assertEquals(140, activity.stickersLinearLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.stickersScrollView.getVisibility());
        click(toggle);
        assertEquals(View.GONE, activity.stickersScrollView.getVisibility());
        // Opened again so the thumbnails can be tapped.
        click(toggle);

        click(activity.stickersLinearLayout.getChildAt(5));
        final View sticker = activity.editorLayout.getChildAt(activity.editorLayout.getChildCount() - 1);
        assertTrue(sticker instanceof StickerView);
        // Idling lets the new view be laid out, so its width and height are set.
        shadowOf(Looper.getMainLooper()).idle();
        final int x = sticker.getWidth() / 2;
        final int y = sticker.getHeight() / 2;
        final Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        final Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_5);
        // The sticker is drawn at its own size, centred, so the view's centre falls on the
        // bitmap's centre, which the test reads as pixel 48,48.
        assertEquals(expected.getPixel(48, 48), drawn.getPixel(x, y));

        // A drag from off the sticker passes it by and leaves it in place.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 5, 5));
        // No view holds this gesture, so the move never reaches the sticker and its offset stays
        // 0.
        touch(MotionEvent.ACTION_MOVE, x, y);
        // A drag from on the sticker moves it by the drag's distance.
        assertTrue(touch(MotionEvent.ACTION_DOWN, x, y));
        // The two moves add 60 + 50 = 110 across and 10 + 10 = 20 down, measured from the last
        // recorded point.
        touch(MotionEvent.ACTION_MOVE, x + 60, y + 10);
        touch(MotionEvent.ACTION_MOVE, x + 110, y + 20);
        touch(MotionEvent.ACTION_UP, x + 110, y + 20);
        // After the 110 shift, x - 40 misses the sticker and x + 150 hits it, which shows the
        // whole sticker moved right.
        assertFalse(touch(MotionEvent.ACTION_DOWN, x - 40, y));
        assertTrue(touch(MotionEvent.ACTION_DOWN, x + 150, y + 20));
    }

    @Test
    public void privacyPolicyShowsAndCloses() {
        click(activity.findViewById(R.id.privacyButton));
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.privcy_policy), shadowOf(dialog).getTitle().toString());
        // Reads the HTML that was last loaded into the dialog's WebView.
        final String html = shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadData().data;
        // The policy is one HTML string: the first three parts joined with no markup, then d to f
        // in one paragraph, then g to k in a paragraph each.
        assertEquals(text(R.string.privacy_a) + text(R.string.privacy_b) + text(R.string.privacy_c)
                + "<p>" + text(R.string.privacy_d) + text(R.string.privacy_e) + text(R.string.privacy_f) + "</p>"
                + "<p>" + text(R.string.privacy_g) + "</p><p>" + text(R.string.privacy_h) + "</p><p>" + text(R.string.privacy_i)
                + "</p><p>" + text(R.string.privacy_j) + "</p><p>" + text(R.string.privacy_k) + "</p>", html);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
    }

    private String text(int id) {
        return activity.getString(id);
    }

    private void pressBack() {
        // A full down and up pair is sent, because the platform treats back as pressed only when
        // the key is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backShowsTheLoadedAdThenCloses() {
        // InterstitialAd.load calls its callback at once, so an ad is ready right after setup.
        assertNotNull(activity.interstitialAd);
        pressBack();
        assertTrue(activity.isFinishing());
        // FullScreenCallback logs each step, so the close came through the ad.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals("onAdDismissedFullScreenContent")));
    }

    @Test
    public void backWithoutAdClosesAtOnce() {
        // Calling the failure callback directly clears the ad that loaded in onCreate.
        new InterstitialLoadListener(activity).onAdFailedToLoad(new LoadAdError("no fill"));
        assertNull(activity.interstitialAd);
        pressBack();
        assertTrue(activity.isFinishing());
    }
}
