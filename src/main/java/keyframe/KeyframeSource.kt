package keyframe

import frame.FrameValue

/** The keyframes behind an animation: current frame, start/end progress and change checks. */
interface KeyframeSource {
    fun isEmpty(): Boolean

    fun d(f: Float): Boolean

    fun e(): FrameValue

    fun h(f: Float): Boolean

    fun j(): Float

    fun p(): Float
}
