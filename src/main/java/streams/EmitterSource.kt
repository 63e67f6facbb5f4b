package streams

/** The source of the in-app messaging's analytics event stream: RxJava 2's FlowableOnSubscribe of event names. */
typealias EmitterSource = io.reactivex.FlowableOnSubscribe<String>
