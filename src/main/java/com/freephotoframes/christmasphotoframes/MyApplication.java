/*
 * Keeps the running Application in a static field, set in onCreate, so other code can reach it
 * through getInstance. It also provides a shared dialog that explains the storage need before
 * asking for the write-storage permission.
 */
package com.freephotoframes.christmasphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Says why saving needs storage access; OK asks for the permission with the given code.
     */
    public static void showPermissionRationale(final Activity activity, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.requestPermissions(
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode))
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null.
        instance = this;
    }
}
