package androidx.work

import androidx.lifecycle.f1_2

/** A pending operation result under its R8 name (as OperationImpl): a receives the posted state. */
class m_2(@JvmField val a: f1_2<Any?> = f1_2())
