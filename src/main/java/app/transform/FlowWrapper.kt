package app.transform

import kotlinx.coroutines.flow.Flow

/** A Room query's flow as the repositories hand it on: the rows of [upstream], unchanged. */
class FlowWrapper<T>(upstream: Flow<T>) : Flow<T> by upstream
