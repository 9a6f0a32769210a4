/*
 * Builds, in code, a scrolling vertical list with one frame image per LookupTable entry, and lets
 * a tap choose one. The choice goes back through the static LookupTable.selectedIndex rather than
 * through a result intent, and the screen then finishes with RESULT_OK.
 */
package com.freephotoframes.christmasphotoframes.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import frames.tables.LookupTable;

public class FramesPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // One frame per table entry; a tap stores its index for the editor.
        for (int i = 0; i < LookupTable.values.length; i++) {
            final int index = i;
            final ImageView imageView = new ImageView(this);
            // The drawable is found by name at run time, e.g. entry 2 looks up frame_2, so each
            // table entry needs a matching frame_ drawable.
            imageView.setImageResource(getResources().getIdentifier("frame_" + i, "drawable", getPackageName()));
            imageView.setOnClickListener(view -> {
                // MainActivity reads this index when request 700 returns, so it must be set before
                // finish.
                LookupTable.selectedIndex = index;
                setResult(RESULT_OK);
                finish();
            });
            list.addView(imageView);
        }
        final ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }
}
