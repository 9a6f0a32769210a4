/*
 * Shows or hides the sticker strip on each click, building the strip on first use. The first click
 * looks up the scroll view and its row, then fills the row with 140 thumbnails decoded from
 * drawables named sticker_<i>_thumb. Each thumbnail is tagged with its index and wired to a
 * StickerClickListener that adds the matching full sticker. Later clicks only flip visibility.
 */
package frames.ui.listeners;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.freephotoframes.christmasphotoframes.MyApplication;
import com.freephotoframes.christmasphotoframes.R;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class StickersToggleListener implements View.OnClickListener {
    private final MainActivity activity;

    public StickersToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(this.activity.toolAnimation);
        final MainActivity mainActivity = this.activity;
        // The sticker strip is built lazily on first use
        if (mainActivity.stickersScrollView == null) {
            // A null scroll view is the only first-run marker, so both fields are assigned here
            // before the loop uses the row.
            mainActivity.stickersScrollView = mainActivity.findViewById(R.id.stickersScrollView);
            mainActivity.stickersLinearLayout = mainActivity.findViewById(R.id.stickersLinearLayout);
            // Indices run from 0 to 139, and each one needs both sticker_<i>_thumb and sticker_<i>
            // drawables, since the same tag is reused when the thumbnail is tapped.
            for (int i = 0; i < 140; i++) {
                final ImageView imageView = new ImageView(mainActivity);
                // StickerClickListener casts this boxed Integer tag back to choose the full
                // sticker.
                imageView.setTag(i);
                final int buttonSize = (int) mainActivity.getResources().getDimension(R.dimen.stickButtonWH);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
                final int margin = mainActivity.stickerMargin;
                // stickerMargin is applied left and right, with 2 px above and below.
                layoutParams.setMargins(margin, 2, margin, 2);
                imageView.setLayoutParams(layoutParams);
                final Resources resources = mainActivity.getResources();
                Application application = MyApplication.getInstance();
                // All 140 thumbnails are decoded in this one click, on the calling thread.
                imageView.setImageBitmap(BitmapFactory.decodeResource(resources, application.getResources().getIdentifier("sticker_" + i + "_thumb", "drawable", application.getPackageName())));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setClickable(true);
                imageView.setOnClickListener(new StickerClickListener(mainActivity));
                mainActivity.stickersLinearLayout.addView(imageView);
            }
        }
        // Any state other than GONE, including INVISIBLE, counts as shown, so the click hides the
        // strip.
        if (mainActivity.stickersScrollView.getVisibility() == View.GONE) {
            mainActivity.stickersScrollView.setVisibility(View.VISIBLE);
        } else {
            mainActivity.stickersScrollView.setVisibility(View.GONE);
        }
    }
}
