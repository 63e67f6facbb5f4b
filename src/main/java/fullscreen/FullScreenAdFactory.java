package fullscreen;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.cache.AdSlotHolder;
import appwall.ui.AppWallGridActivity;
import appwall.ui.AppWallListActivity;
import parcel.AdData;

/**
 * The app wall screens, by view type (the AppWallStyle names): list or grid, mode 0 with the
 * typed-item layout, mode 1 with the header layout.
 */
public enum FullScreenAdFactory {
    LIST_ADS {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, ArrayList<AdData> ads, String title) {
            return new AppWallListActivity(activity, sessionId, ads, title, 0);
        }
    },
    LIST_HEADER {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, ArrayList<AdData> ads, String title) {
            return new AppWallListActivity(activity, sessionId, ads, title, 1);
        }
    },
    GRID_ADS {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, ArrayList<AdData> ads, String title) {
            return new AppWallGridActivity(activity, sessionId, ads, title, 0);
        }
    },
    GRID_HEADER {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, ArrayList<AdData> ads, String title) {
            return new AppWallGridActivity(activity, sessionId, ads, title, 1);
        }
    };

    public abstract AdSlotHolder create(AppCompatActivity activity, int sessionId, ArrayList<AdData> ads, String title);
}
