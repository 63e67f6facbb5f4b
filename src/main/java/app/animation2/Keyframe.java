/*
 * Describes one animation segment: a start and end value, the frame span they cover and the
 * interpolators that shape the motion between them. getStartProgress and getEndProgress turn that
 * span into fractions of the owning Composition's frame range. Each getter computes its fraction
 * once and caches it in a field that holds Float.MIN_VALUE until then. Without a Composition the
 * span is the whole range, 0 to 1. Keyframes built with no interpolator of any kind report
 * isSingleValue as true.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.animation.Composition;
import app.values.KeyframeValue;

public class Keyframe {
    /**
     * Null in the value-only constructors; getStartProgress and getEndProgress then skip the frame
     * math and return 0 and 1.
     */
    public final Composition composition;
    public Object endValue;
    public final float startFrame;
    public Float endFrame;
    public float cachedStartProgress;
    public float cachedEndProgress;
    public int cachedStartColor;
    public int cachedEndColor;
    /**
     * Float.MIN_VALUE marks these two as not yet computed; the first call to the matching getter
     * fills them when a Composition is present.
     */
    public float cachedStartFrameProgress;
    public float cachedEndFrameProgress;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Object startValue;
    public PointF pathStartPoint;
    public PointF pathEndPoint;

    /**
     * General form with one interpolator shared by both axes; the x and y interpolators stay null.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = -3987645.8f;
        this.cachedEndProgress = -3987645.8f;
        this.cachedStartColor = 784923401;
        this.cachedEndColor = 784923401;
        this.cachedStartFrameProgress = Float.MIN_VALUE;
        this.cachedEndFrameProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Point form that keeps a shared interpolator and separate x and y interpolators together.
     */
    public Keyframe(Composition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = -3987645.8f;
        this.cachedEndProgress = -3987645.8f;
        this.cachedStartColor = 784923401;
        this.cachedEndColor = 784923401;
        this.cachedStartFrameProgress = Float.MIN_VALUE;
        this.cachedEndFrameProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Form with x and y interpolators only; endFrame is null, so getEndProgress returns 1 when a
     * Composition is present.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.cachedStartProgress = -3987645.8f;
        this.cachedEndProgress = -3987645.8f;
        this.cachedStartColor = 784923401;
        this.cachedEndColor = 784923401;
        this.cachedStartFrameProgress = Float.MIN_VALUE;
        this.cachedEndFrameProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Constant form: start and end hold the same value, frames span Float.MIN_VALUE to
     * Float.MAX_VALUE, and with no interpolators isSingleValue is true.
     */
    public Keyframe(Object value) {
        this.cachedStartProgress = -3987645.8f;
        this.cachedEndProgress = -3987645.8f;
        this.cachedStartColor = 784923401;
        this.cachedEndColor = 784923401;
        this.cachedStartFrameProgress = Float.MIN_VALUE;
        this.cachedEndFrameProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Two values with no Composition or interpolators, so progress runs 0 to 1 and isSingleValue
     * is true.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.cachedStartProgress = -3987645.8f;
        this.cachedEndProgress = -3987645.8f;
        this.cachedStartColor = 784923401;
        this.cachedEndColor = 784923401;
        this.cachedStartFrameProgress = Float.MIN_VALUE;
        this.cachedEndFrameProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.cachedEndFrameProgress == Float.MIN_VALUE) {
                // A keyframe with no end frame is treated as lasting to the end of the
                // composition.
                if (this.endFrame == null) {
                    this.cachedEndFrameProgress = 1.0F;
                } else {
                    // The end fraction is the start fraction plus the span's share of the
                    // composition; for a composition over frames 0 to 100 and a keyframe from 20
                    // to 50 this gives 0.2 + 30 / 100 = 0.5.
                    this.cachedEndFrameProgress = this.getStartProgress() + (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame);

                }
            }
            return this.cachedEndFrameProgress;
        }
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.cachedStartFrameProgress == Float.MIN_VALUE) {
                // Offset of startFrame from the composition's first frame over its length; frame
                // 20 in 0 to 100 gives 0.2.
                this.cachedStartFrameProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
            }

            return this.cachedStartFrameProgress;
        }
    }

    public final boolean isSingleValue() {
        // True only when none of the three interpolators is set, as in the constant and two-value
        // constructors.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
