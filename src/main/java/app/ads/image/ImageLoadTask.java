/*
 * Downloads one image off the main thread and hands it to a media view. doInBackground fetches
 * imageUrl over HTTP and decodes the body into a BitmapDrawable, or returns null after a bad URL
 * or an I/O error. onPostExecute then runs on the main thread. It stores a non-null result in the
 * shared imageCache under its URL, then passes the result, null included, to the MediaView held as
 * the callback's target.
 */
package app.ads.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.garterix.ads.mediation.adapter.ui.MediaView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import callbacks.ClickCallback;

public final class ImageLoadTask extends AsyncTask<Void, Void, Drawable> {
    public static final HashMap<String, Drawable> imageCache = new HashMap<>();

    public final String imageUrl;
    public final ClickCallback mediaViewRef;

    public ImageLoadTask(String imageUrl, ClickCallback mediaViewRef) {
        this.imageUrl = imageUrl;
        this.mediaViewRef = mediaViewRef;
    }

    @Override
    public final Drawable doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            try {
                connection.connect();
                InputStream in = connection.getInputStream();
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    return new BitmapDrawable(bitmap);
                } finally {
                    // The stream is closed in the inner finally before the connection is
                    // disconnected in the outer one, on success and on failure alike.
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Drawable drawable) {
        if (drawable != null) {
            synchronized (imageCache) {
                // Trimming before the put keeps the map at seven entries or fewer: seven stored
                // drop to six, and the new URL makes seven again.
                trimCache();
                imageCache.put(imageUrl, drawable);
            }
        }

        ClickCallback mediaView = mediaViewRef;
        if (mediaView != null) {
            ((MediaView) mediaView.target).setMediaDrawable(drawable);
        }
    }

    /**
     * Rebuilds the map from a copy and keeps the first six entries in HashMap iteration order,
     * which is not insertion order. It takes no lock itself; the caller here holds the imageCache
     * lock.
     */
    public static void trimCache() {
        if (imageCache.size() > 6) {
            HashMap<String, Drawable> tempMap = new HashMap<>(imageCache);
            imageCache.clear();
            for (String key : tempMap.keySet()) {
                imageCache.put(key, tempMap.get(key));
                if (imageCache.size() >= 6) {
                    break;
                }
            }
        }
    }
}
