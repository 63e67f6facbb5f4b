// Stand-in for the network-task defaults of AppMetrica (com.yandex.metrica.networktasks.impl, not
// served here) under its R8 name: a is the timeout (ms) used for both connecting and reading.
package com.yandex.metrica.networktasks.impl;

public final class a_2 {
    public static final Integer a = 30000;

    private a_2() {
    }
}
