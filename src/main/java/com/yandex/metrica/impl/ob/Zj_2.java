package com.yandex.metrica.impl.ob;

/** AppMetrica: one network-state reading (R8 name Zj); b() is its cell info, null when none. */
public final class Zj_2 {
    private final uj_2 cellInfo;

    public Zj_2(uj_2 cellInfo) {
        this.cellInfo = cellInfo;
    }

    public uj_2 b() {
        return cellInfo;
    }
}
