/*
 * Fragment that shows one image loaded from its KEY_URL argument and reports taps on it to an
 * optional listener.
 */
package gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.eliteantivirus.booster.applock.R;

import utils.ResultUtils;

public class ImageFragment extends Fragment {

    /**
     * Read at tap time, so it may be set or replaced after the view is created. While it is null,
     * taps are ignored.
     */
    public ImageClickListener clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.inhouse_fragment_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageView imageView = view.findViewById(R.id.iv_content);
        // With no arguments or no KEY_URL entry, the empty string is passed to loadImage.
        String url = "";
        if (getArguments() != null) {
            url = getArguments().getString("KEY_URL", "");
        }
        ResultUtils.loadImage(imageView, url, true);
        if (imageView != null) {
            imageView.setOnClickListener(v -> handleImageClick());
        }
    }

    private void handleImageClick() {
        if (clickListener != null) {
            clickListener.onImageClick();
        }
    }
}
