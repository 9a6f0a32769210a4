/*
 * Adds a full-size sticker to the editor when a sticker thumbnail is tapped, and scrolls the strip
 * so the tapped thumbnail sits near its centre. The thumbnail's integer tag picks the drawable
 * named sticker_<tag>, which is looked up by name at run time.
 */
package frames.ui.listeners;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.freephotoframes.christmasphotoframes.MyApplication;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

import frames.app.core.editor.StickerView;

public class StickerClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public StickerClickListener(MainActivity mainActivity){
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Subtracting half the scroll view's width brings the thumbnail's left edge to the middle;
        // for example, x 600 in a 400-wide strip scrolls to 400.
        this.activity.stickersScrollView.smoothScrollTo(((int) view.getX()) - (this.activity.stickersScrollView.getWidth() / 2), (int) view.getY());
        // The tag must be an Integer, as StickersToggleListener sets it; any other tag fails this
        // cast.
        final int index = (Integer) view.getTag();
        final StickerView stickerView = new StickerView(this.activity, true);
        // MATCH_PARENT for both sides, so the sticker view covers the whole editor.
        stickerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final Resources resources = this.activity.getResources();
        Application application = MyApplication.getInstance();
        // Because the drawable is resolved by name, each thumbnail index needs a matching
        // sticker_<n> resource.
        stickerView.setImageBitmap(BitmapFactory.decodeResource(resources, application.getResources().getIdentifier("sticker_" + index, "drawable", application.getPackageName())));
        // Each tap adds another StickerView on top of the editor, and earlier ones stay.
        this.activity.editorLayout.addView(stickerView);
    }
}
