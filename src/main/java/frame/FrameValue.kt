package frame

/** A Lottie keyframe. */
typealias FrameValue = com.airbnb.lottie.value.Keyframe<*>
