package com.yandex.metrica.identifiers.impl

import android.os.IInterface

/** AppMetrica: the Yandex advertising-id service's binder interface (R8 name c). */
interface c_2 : IInterface
