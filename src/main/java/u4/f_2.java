package u4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/** Glide RequestOptions under its R8 name: c centerCrop, I transform. */
public class f_2 extends RequestOptions {
    public f_2 c() {
        return (f_2) centerCrop();
    }

    @SafeVarargs
    public final f_2 I(Transformation<Bitmap>... transformations) {
        return (f_2) transform(transformations);
    }
}
