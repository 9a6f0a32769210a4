/*
 * Robolectric tests for saving, sharing and set-as from MainActivity. Without the storage
 * permission, saving makes a request with code 2002 and writes nothing, and a rationale dialog
 * comes first when the platform wants one. With the permission, it writes a JPEG of the editor's
 * size under Pictures in a folder named after the app. Share and set-as each open a chooser around
 * an intent that carries a content URI from the media store, and a toast reports failure when the
 * picture cannot be written or the editor has no size.
 */
package com.freephotoframes.christmasphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private MainActivity activity;
    private File folder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The folder that saving writes into: the app name under the public Pictures directory.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Advances the main looper's clock by 100 ms, so work posted with a short delay after the
        // click also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void saveWithoutPermissionAsksForItAndWritesNothing() {
        click(R.id.saveButton);
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // When no rationale is wanted, the request goes out at once and no dialog appears.
        assertEquals(2002, request.requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // list() returns null because the folder was never created.
        assertNull(folder.list());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        click(R.id.saveButton);
        // The same request object means the second click asked for nothing directly; only the
        // dialog may ask.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        final AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_rationale), shadowOf(rationale).getMessage().toString());
        // OK on the rationale asks again, with the same code 2002.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(2002, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(folder.list());
    }

    @Test
    public void saveWithPermissionWritesTheEditorAsJpeg() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        click(R.id.saveButton);
        final File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // createTempFile keeps the prefix and adds a unique tail, so only the start of the name is
        // checked.
        assertTrue(saved[0].getName().startsWith("JPEG_" + new SimpleDateFormat("yyyyMMdd").format(new Date())));
        final Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved picture has the editor's laid-out size.
        assertEquals(activity.editorLayout.getWidth(), bitmap.getWidth());
        assertEquals(activity.editorLayout.getHeight(), bitmap.getHeight());
        assertEquals(activity.getString(R.string.image_Saved_to_Gallery), ShadowToast.getTextOfLatestToast());
    }

    private Intent chosen(int buttonId) {
        click(buttonId);
        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void shareSendsTheInsertedPicture() {
        final Intent send = chosen(R.id.shareButton);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The picture goes into the media store first, so it is sent as a content URI rather than
        // a file path.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getScheme());
    }

    @Test
    public void setAsAttachesTheInsertedPicture() {
        final Intent attach = chosen(R.id.setAsButton);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertTrue(attach.getData().toString().startsWith("content://media/"));
    }

    @Test
    public void shareAndSetAsReportAPictureThatCannotBeMade() {
        final int[] buttons = {R.id.shareButton, R.id.setAsButton};
        for (int i = 0; i < buttons.length; i++) {
            // The gallery refuses the file, as it does when storage is full or not allowed.
            shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/" + (i + 1)), () -> {
                throw new IllegalStateException("No space left on device");
            });
            click(buttons[i]);
        }
        // An editor with no size yet gives no picture to send.
        activity.editorLayout.layout(0, 0, 0, 0);
        for (int id : buttons) {
            click(id);
        }
        // None of the four clicks started a chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Four clicks give four error toasts: two from failed writes and two from the zero-size
        // editor.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.error_Saving_Image), ShadowToast.getTextOfLatestToast());
    }
}
