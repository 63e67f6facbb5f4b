package com.yandex.metrica.impl.ob;

/** AppMetrica: listener of a fresh cell-network reading (R8 name ak). */
public interface ak_2 {
    void a(Zj_2 params);
}
