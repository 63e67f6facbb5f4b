package app.telemetry;

import android.content.Context;

/**
 * AppMetrica's cellular network info with its text in a field the cell-info listener writes:
 * a holds the latest "key=value&..." description, which getCelluralInfo returns.
 */
public class CellularNetworkInfo extends com.yandex.metrica.impl.interact.CellularNetworkInfo {
    public String a = "";

    public CellularNetworkInfo(Context context) {
        super(context);
    }

    @Override
    public String getCelluralInfo() {
        return a;
    }
}
