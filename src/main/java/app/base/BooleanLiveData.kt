package app.base

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData of a flag that starts out false. */
class BooleanLiveData : MutableLiveData<Boolean>(false)
