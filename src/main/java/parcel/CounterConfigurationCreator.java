package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.metrica.CounterConfiguration;

/**
 * One creator for two types: type 0 builds AdData, any other value builds CounterConfiguration.
 */
public final class CounterConfigurationCreator implements Parcelable.Creator {
    public final int type;

    public CounterConfigurationCreator(int type) {
        this.type = type;
    }


    public final Object createFromParcel(Parcel parcelin) {
        switch(this.type){
            case 0:
                return new AdData(parcelin);

            default:
                return CounterConfiguration.CREATOR.createFromParcel(parcelin);

        }
    }

    /**
     * Array type follows the same type rule as createFromParcel.
     */
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AdData[size];
            default:
                return new CounterConfiguration[size];
        }
    }
}
