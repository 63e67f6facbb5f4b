package app.solver

import androidx.core.util.Pools

/** Pool of reusable solver rows/variables holding up to maxSize entries. */
class ObjectPool(maxSize: Int, kind: Int) : Pools.SimplePool<Any>(maxSize)
