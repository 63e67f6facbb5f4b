package parcel;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.metrica.CounterConfiguration;
import com.yandex.metrica.impl.ob.f0_2;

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
                // The bundle must hold ContentValues under the data key, or the cast fails; a null
                // bundle makes getParcelable throw.
                Bundle bundle = parcelin.readBundle(f0_2.class.getClassLoader());
                ContentValues parcelable = (ContentValues)bundle.getParcelable("com.yandex.metrica.CounterConfiguration.data");
                return new CounterConfiguration(parcelable);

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
