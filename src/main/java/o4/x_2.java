package o4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Glide's (package-private) ImageReader under its R8 name: a decodeBitmap, c stopGrowingBuffers,
 * e getImageOrientation, h getImageType.
 */
public interface x_2 {
    Bitmap a(BitmapFactory.Options options) throws IOException;

    void c();

    int e() throws IOException;

    ImageHeaderParser.ImageType h() throws IOException;
}
