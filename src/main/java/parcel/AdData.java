package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One in-house ad: the app it promotes (store package, texts, icon, banner, screenshots, video,
 * rating and downloads), the link a tap opens and the tracking id its impression reports. It
 * travels to the in-house ad screen inside the launch bundle.
 */
public final class AdData implements Parcelable {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Parcelable.Creator<AdData> CREATOR = new CounterConfigurationCreator(0);

    public String packageName;
    public String title;
    public String description;
    public String iconUrl;
    public String bannerUrl = "";
    public String videoUrl;
    public String callToAction;
    public String clickUrl;
    public String trackingId;
    public List<String> imageUrls = new ArrayList<>();

    /** The ad's image URLs, as the video ads' fallback pager reads them. */
    public List<String> getImages() {
        return imageUrls;
    }
    public double rating;
    public long downloadCount;

    public AdData() {
    }

    public AdData(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        description = in.readString();
        iconUrl = in.readString();
        bannerUrl = in.readString();
        videoUrl = in.readString();
        callToAction = in.readString();
        clickUrl = in.readString();
        trackingId = in.readString();
        in.readStringList(imageUrls);
        rating = in.readDouble();
        downloadCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(title);
        out.writeString(description);
        out.writeString(iconUrl);
        out.writeString(bannerUrl);
        out.writeString(videoUrl);
        out.writeString(callToAction);
        out.writeString(clickUrl);
        out.writeString(trackingId);
        out.writeStringList(imageUrls);
        out.writeDouble(rating);
        out.writeLong(downloadCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
