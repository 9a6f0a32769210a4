/*
 * Saves the editor layout as an image when clicked, provided write storage permission is held.
 * Without the permission it asks for it, either through a rationale shown by MyApplication or by a
 * direct request, both using request code 2002, and this click saves nothing. With the permission
 * it builds the layout's drawing cache, waits 100 ms on the Handler's thread, and then passes the
 * bitmap to ImageSaver, reporting the outcome in a toast.
 */
package frames.ui.listeners;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.freephotoframes.christmasphotoframes.MyApplication;
import com.freephotoframes.christmasphotoframes.R;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import frames.app.core.editor.ImageSaver;

public class SaveImageListener implements View.OnClickListener {
    private final MainActivity activity;

    public SaveImageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        boolean granted;
        // Runtime permission checks exist only from API 23 (M). Earlier
        // versions always go straight to saving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mainActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (mainActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                MyApplication.showPermissionRationale(mainActivity, 2002);
            } else {
                mainActivity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2002);
            }
            // Saving is skipped whether a rationale or a request was shown; the permission result
            // arrives later under request code 2002.
            granted = false;
        } else {
            granted = true;
        }
        if (granted) {
            view.startAnimation(this.activity.toolAnimation);
            // The no-argument Handler is bound to the calling thread's looper, which is the main
            // thread for a click, so the delayed task runs there and may touch views.
            final Handler handler = new Handler();
            // The cache is built before the delay, so the task normally finds it ready when it
            // runs.
            this.activity.editorLayout.buildDrawingCache(true);
            handler.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        Bitmap drawingCache = SaveImageListener.this.activity.editorLayout.getDrawingCache(true);
                        // A null cache gets one rebuild and retry. A second null ends with a toast
                        // and no save, and the finally block still runs.
                        if (drawingCache == null) {
                            SaveImageListener.this.activity.editorLayout.destroyDrawingCache();
                            SaveImageListener.this.activity.editorLayout.buildDrawingCache(true);
                            drawingCache = SaveImageListener.this.activity.editorLayout.getDrawingCache(true);
                            if (drawingCache == null) {
                                Toast.makeText(SaveImageListener.this.activity, "Unable to create bitmap from the layout: sorry", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The name prefix is JPEG_, then the current time formatted as
                        // yyyyMMdd_HHmmss, then a trailing underscore; the app name string is
                        // passed alongside it.
                        ImageSaver.save(SaveImageListener.this.activity, drawingCache, SaveImageListener.this.activity.getString(R.string.app_name), "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_");
                        Toast.makeText(SaveImageListener.this.activity, SaveImageListener.this.activity.getString(R.string.image_Saved_to_Gallery), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(SaveImageListener.this.activity, SaveImageListener.this.activity.getString(R.string.error_Saving_Image), Toast.LENGTH_SHORT).show();
                    } finally {
                        // Whatever the outcome, the cache is dropped and rebuilt, so the bitmap
                        // used here is not reused and a fresh cache is left in place.
                        SaveImageListener.this.activity.editorLayout.destroyDrawingCache();
                        SaveImageListener.this.activity.editorLayout.buildDrawingCache(true);
                    }
                }
            }, 100);
        }
    }
}
