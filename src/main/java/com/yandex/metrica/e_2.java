package com.yandex.metrica;

/**
 * AppMetrica internal interface under its R8 name, which the app's merged callback
 * (callbacks.MultiCallback) is declared with. The app calls none of its members.
 */
public interface e_2 {
}
