package emitters

/** Where analytics event names are emitted: RxJava 2's FlowableEmitter. */
typealias Emitter = io.reactivex.FlowableEmitter<String>
