package frames.app.core.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * Writes the bitmap as a JPEG under Pictures/folder, named from the prefix, and tells the
     * gallery about it. A failure throws.
     */
    public static void save(Context context, Bitmap bitmap, String folder, String prefix) throws IOException {
        final File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        directory.mkdirs();
        final File file = File.createTempFile(prefix, ".jpg", directory);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
    }
}
