package gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i1_2;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager with one image page per URL. urls must be set before the pager asks for the count or a
 * page.
 */
@SuppressWarnings("deprecation")
public final class UrlPagerAdapter extends i1_2 {

    public List<String> urls;
    public ImageClickListener clickListener;

    public UrlPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /** The image URLs, under the name the video ads' fallback pager sets them by. */
    public List<String> getImages() {
        return urls;
    }

    public void setImages(List<String> images) {
        this.urls = images;
    }

    @Override
    public Fragment a(int index) {
        String url = this.urls.get(index);
        ImageFragment imageFragment = new ImageFragment();

        Bundle args = new Bundle();
        // The fragment reads the URL back from its arguments under this same key.
        args.putString("KEY_URL", url);
        imageFragment.setArguments(args);
        imageFragment.clickListener = this.clickListener;
        return imageFragment;
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    /** The image tap listener under the name the video ad screen's fallback pager sets. */
    public ImageClickListener getItemClickListener() {
        return clickListener;
    }

    public void setItemClickListener(ImageClickListener listener) {
        this.clickListener = listener;
    }
}
