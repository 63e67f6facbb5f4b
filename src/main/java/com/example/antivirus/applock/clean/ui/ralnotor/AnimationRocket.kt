/*
 * Draws a circular progress wheel with a rocket bitmap at its centre: a plain ring, an arc for the
 * reached part, a pointer dot at the arc's end and a tick outline. The constructor reads styled
 * attributes, clamps the progress and evens out the padding before it builds the paints. onMeasure
 * forces a square size and places the pointer, onSizeChanged lays out the ring and arc bounds and
 * starts two animators, and onDraw paints everything from those fields. Most setters change a
 * field, update the matching paint and redraw, and the style and progress fields round-trip
 * through a Bundle on save and restore.
 */
package com.example.antivirus.applock.clean.ui.ralnotor

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.c_2
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import app.exit.dialog.MultiAnimatorListener
import app.ralnotor.AppListener
import app.ralnotor.RocketUpdateListener
import com.eliteantivirus.booster.applock.R
import androidx.core.content.ContextCompat as ColorCompat
import java.lang.Math.toRadians
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class AnimationRocket : View {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Upper bound of progress; the constructor and setCurProcess clamp curProcess to it.
     */
    private var maxProcess: Int
    @JvmField
    var curProcess: Int
    private var reachedColor: Int
    private var unreachedColor: Int
    private var pointerColor: Int
    private var unreachedWidth: Float
    private var reachedWidth: Float
    private var pointerRadius: Float
    private var hasWheelShadow = false
    private var hasPointerShadow = false
    private var wheelShadowRadius = 0f
    private var pointerShadowRadius = 0f
    /**
     * When true, onDraw paints the unreached ring once into cacheBitmap and then copies that
     * bitmap on each draw; in the constructor it defaults to hasWheelShadow.
     */
    private var wheelHasCache = false
    private var cacheCanvas: Canvas? = null
    private var cacheBitmap: Bitmap? = null
    @JvmField
    val rocketBitmap: Bitmap
    private val rocketPath: Path
    /**
     * Stays null until the first onSizeChanged, and onDraw dereferences it, so drawing has to come
     * after layout.
     */
    private var arcBounds: RectF? = null
    private var wheelCanTouch = false
    private var wheelScrollOnlyOneCircle = false
    private var shadowOffset = 0f
    @JvmField
    var isReversed = false
    @JvmField
    var rotateRocket = false
    @JvmField
    var hasRocketShadow = false
    private var unreachedPaint: Paint? = null
    private var reachedPaint: Paint? = null
    private var reachedPaintCopy: Paint? = null
    private var pointerPaint: Paint? = null
    private var tickPaint: Paint? = null
    /**
     * Plain default paint, used only when the rocket is drawn in the shadow branch of onDraw.
     */
    @JvmField
    var shadowPaint: Paint? = null
    /**
     * Sweep of the reached arc in degrees, set by updatePointerPosition to curProcess / maxProcess
     * * 720, so 50 of 100 gives 360.
     */
    private var angle = 0.0
    /**
     * Degrees the rocket is turned about the view centre in onDraw, except when rotateRocket is
     * false and hasRocketShadow is true.
     */
    @JvmField
    var rotateAngle = 0f
    /**
     * Centre of the pointer dot; only updatePointerPosition writes these, and onDraw reads them.
     */
    private var pointerX = 0f
    private var pointerY = 0f
    private var wheelLeft = 0f
    private var wheelTop = 0f
    private var wheelRight = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Radius of the circle the pointer travels on, set in onMeasure and setUnreachedWidth.
     */
    private var circleRadius = 0f
    /**
     * Upward shift subtracted from the rocket's y, used only in the shadow branch of onDraw.
     */
    var rocketOffset = 0f
    private var hasReachedCornerRound = false

    private var wheelRadius = 0f

    /**
     * Decodes the rocket icon and reads each styled attribute by index, falling back to resource
     * defaults. The TypedArray is recycled before padding and paints are set up.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        // context is declared nullable but is dereferenced with !!, so a null context throws here.
        rocketBitmap = BitmapFactory.decodeResource(
            context!!.resources,
                R.drawable.memory_boost_rocket_icon
        )
        rocketPath = Path()
        val array = this.context.obtainStyledAttributes(
            attrs, R.styleable.AnimationRocket, 0, 0
        )
        maxProcess = array.getInt(
            5,
            100
        )
        curProcess = array.getInt(
            1,
            0
        )
        // A styled value above the maximum is clamped, so 150 with max 100 becomes 100; a negative
        // value is kept as it is.
        if (curProcess > maxProcess) {
            curProcess = maxProcess
        }
        reachedColor = array.getColor(
            9,
            resolveColor(
                R.color.animation_rocket_reached_color
            )
        )
        unreachedColor = array.getColor(
            14,
            resolveColor(
                R.color.def_wheel_color
            )
        )
        unreachedWidth = array.getDimension(
            15,
            resources.getDimension(
                R.dimen.def_wheel_width
            )
        )
        hasReachedCornerRound = array.getBoolean(
            10,
            true
        )
        // Defaults to the unreached width, and pointerRadius below defaults to half of this value,
        // so the dot spans the arc's stroke.
        reachedWidth = array.getDimension(
            11,
            unreachedWidth
        )
        pointerColor = array.getColor(
            6,
            resolveColor(
                R.color.def_pointer_color
            )
        )
        pointerRadius = array.getDimension(
            7,
            reachedWidth / 2
        )
        hasWheelShadow = array.getBoolean(
            4,
            false
        )
        // Shadow radii are read only when the matching flag is on; otherwise they stay 0.
        if (hasWheelShadow) wheelShadowRadius = array.getDimension(
            13,
            resources.getDimension(R.dimen.def_shadow_radius)
        )
        hasPointerShadow = array.getBoolean(
            3,
            false
        )
        if (hasPointerShadow) pointerShadowRadius = array.getDimension(
            8,
            resources.getDimension(R.dimen.def_shadow_radius)
        )
        wheelHasCache = array.getBoolean(
            2,
            hasWheelShadow
        )
        wheelCanTouch = array.getBoolean(
            0,
            true
        )
        wheelScrollOnlyOneCircle = array.getBoolean(
            12,
            false
        )
        // Either shadow switches the view to a software layer before initPaints sets the shadow
        // layers on the paints.
        if (hasPointerShadow || hasWheelShadow) setLayerType(
            LAYER_TYPE_SOFTWARE,
            null
        )
        array.recycle()
        // All six padding values collapse to the largest one, so every side gets the same padding;
        // left 8, top 4 and end 12 give 12 all round. onSizeChanged takes the ring centre from
        // this padding.
        val max =
            max(
                paddingLeft,
                max(
                    paddingTop,
                    max(
                        paddingRight,
                        max(
                            paddingBottom,
                            max(paddingStart, paddingEnd)
                        )
                    )
                )
            )
        setPadding(max, max, max, max)
        initPaints()
    }

    /**
     * Largest of the two stroke widths and the pointer radius; 8, 12 and 6 give 12.
     */
    private val circleWidth: Float
        get() = max(
            unreachedWidth,
            max(
                reachedWidth,
                pointerRadius
            )
        )

    /**
     * Rounds angle / 360 * maxProcess; an angle of 180 with max 100 gives 50.
     */
    private fun getSelectedValue(): Int {
        return (angle.toFloat() / 360 * maxProcess).roundToInt()
    }

    /**
     * Chooses between two color lookups by SDK level, passing the same color resource id to each.
     */
    fun resolveColor(res: Int): Int {
        return if (Build.VERSION.SDK_INT >= 23) c_2.a(
            res,
            context
        ) else ColorCompat.getColor(context, res)
    }

    /**
     * Builds new Paint objects from the current style fields. The constructor and
     * onRestoreInstanceState call it after those fields are set, so changes that setters made to
     * the old paints are replaced.
     */
    fun initPaints() {
        shadowOffset = resources.getDimension(R.dimen.def_shadow_offset)
        unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        unreachedPaint!!.color = unreachedColor
        unreachedPaint!!.style = Paint.Style.STROKE
        unreachedPaint!!.strokeWidth = unreachedWidth
        if (hasWheelShadow) unreachedPaint!!.setShadowLayer(
            wheelShadowRadius,
            shadowOffset,
            shadowOffset,
            Color.DKGRAY
        )
        reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        reachedPaint!!.color = reachedColor
        reachedPaint!!.style = Paint.Style.STROKE
        reachedPaint!!.strokeWidth = reachedWidth
        if (hasReachedCornerRound) reachedPaint!!.strokeCap = Paint.Cap.ROUND
        pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointerPaint!!.color = pointerColor
        pointerPaint!!.style = Paint.Style.FILL
        if (hasPointerShadow) pointerPaint!!.setShadowLayer(
            pointerShadowRadius,
            shadowOffset,
            shadowOffset,
            Color.DKGRAY
        )
        tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tickPaint!!.color =
            resolveColor(R.color.animation_rocket_reached_color)
        tickPaint!!.style = Paint.Style.STROKE
        // densityDpi / 160 is the screen's density scale, so the stroke is 2 dp; a 480 dpi screen
        // gives 2 * 3 = 6 px.
        tickPaint!!.strokeWidth =
            (2 *
                    ((context.resources.displayMetrics.densityDpi).toFloat() / DisplayMetrics.DENSITY_DEFAULT)
                    )
        if (hasPointerShadow) tickPaint!!.setShadowLayer(
            pointerShadowRadius,
            shadowOffset,
            shadowOffset,
            Color.DKGRAY
        )
        shadowPaint = Paint()
        // Filled copy of the reached paint; setReachedColor and setReachedWidth keep its color and
        // width matched to reachedPaint.
        reachedPaintCopy = Paint(
            reachedPaint!!
        )
        reachedPaintCopy!!.style = Paint.Style.FILL
    }

    fun updatePointerPosition() {
        // Progress maps onto two full turns: 25 of 100 gives 180 degrees, and full progress gives
        // 720.
        angle = curProcess.toDouble() / maxProcess * 720
        // The negated cosine puts angle 0 at the top: cos 0 = 1, so cosValue = -1 and pointerY =
        // mid - radius.
        val cosValue = -cos(
            toRadians(angle)
        )
        // sqrt(1 - cos²) is |sin|, which has no sign, so the branch picks the side. In the first
        // 180 degrees of each turn the pointer is right of centre, otherwise left. At angle 90,
        // pointerX = mid + radius and pointerY = mid.
        if (angle % 360 < 180) {
            val realCircleRadius =
                (circleRadius *
                        sqrt(1 - cosValue * cosValue))
            pointerX =
                ((measuredWidth / 2) +
                        realCircleRadius).toFloat()
        } else {
            val rCR =
                (circleRadius *
                        sqrt(1 - cosValue * cosValue))
            pointerX =
                ((measuredWidth / 2) -
                        rCR).toFloat()
        }
        // Uses measuredWidth for the vertical centre as well, which equals the height because
        // onMeasure makes the view square.
        pointerY = cosValue.toFloat() * circleRadius +
                measuredWidth / 2
    }

    /**
     * Paints the ring, then the reached arc, then the rocket, then the pointer dot, the path and
     * the tick circle, so each later item covers the earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        // The cache bitmap is sized from the first draw after a size change and the wheel is
        // painted into it once. It is rebuilt only after cacheCanvas is reset to null.
        if (wheelHasCache) {
            if (cacheCanvas == null) {
                cacheBitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                cacheCanvas = Canvas(
                    cacheBitmap!!
                )
                cacheCanvas!!.drawCircle(
                    centerX,
                    centerY,
                    wheelRadius,
                    unreachedPaint!!
                )
            }
            canvas.drawBitmap(
                cacheBitmap!!,
                0f,
                0f,
                null
            )
        } else canvas.drawCircle(
            centerX,
            centerY,
            wheelRadius,
            unreachedPaint!!
        )
        // Normal mode sweeps clockwise from the top (-90) by angle; at angle 180 the arc is a half
        // circle that ends at the bottom.
        if (!isReversed) canvas.drawArc(
            arcBounds!!,
            -90f,
            angle.toFloat(),
            false,
            reachedPaint!!
        )
        else {
            // Reversed mode draws the remainder: it starts where the normal arc would end and
            // sweeps 720 - angle, so angle 180 starts at 90 and sweeps 540.
            canvas.drawArc(
                arcBounds!!,
                angle.toFloat() - 90,
                720 - angle.toFloat(),
                false,
                reachedPaint!!
            )
        }
        // In every branch the rocket is centred by subtracting half its bitmap size from the view
        // centre; the branch only decides between rotation and a vertical shift.
        val saveCount = canvas.save()
        if (rotateRocket) {
            // The rotation is restored before the pointer, path and tick circle are drawn.
            canvas.rotate(
                rotateAngle,
                width / 2f,
                height / 2f
            )
            canvas.drawBitmap(
                rocketBitmap,
                width / 2f -
                        rocketBitmap.width / 2f,
                height / 2f -
                        rocketBitmap.height / 2f,
                null
            )
        } else {
            // With rotateRocket off, the rocket still rotates unless hasRocketShadow is set; in
            // that case it is drawn unrotated, raised by rocketOffset, with shadowPaint.
            if (!hasRocketShadow) {
                canvas.rotate(
                    rotateAngle,
                    width / 2f,
                    height / 2f
                )
                canvas.drawBitmap(
                    rocketBitmap,
                    width / 2f -
                            rocketBitmap.width / 2f,
                    height / 2f -
                            rocketBitmap.height / 2f,
                    null
                )
            } else {
                canvas.drawBitmap(
                    rocketBitmap,
                    width / 2f -
                            rocketBitmap.width / 2f,
                    height / 2f -
                            rocketBitmap.height / 2f -
                            rocketOffset,
                    shadowPaint
                )
            }
        }
        canvas.restoreToCount(saveCount)
        canvas.drawCircle(
            pointerX,
            pointerY,
            pointerRadius,
            pointerPaint!!
        )
        canvas.drawPath(rocketPath, tickPaint!!)
        // The tick circle sits half a ring stroke right of and below the view centre, with a
        // radius of half the width minus one stroke; width 200 and stroke 10 give centre (105,
        // 105) and radius 90.
        canvas.drawCircle(
            width / 2f + unreachedWidth / 2,
            height / 2f +
                    unreachedWidth / 2,
            width / 2f -
                    unreachedWidth,
            tickPaint!!
        )
    }



    /**
     * Gives both sides the smaller of the two default sizes, so the view is always square; 300 by
     * 500 becomes 300 by 300.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val defaultHeight = getDefaultSize(
            suggestedMinimumHeight,
            heightMeasureSpec
        )
        val defaultWidth = getDefaultSize(
            suggestedMinimumWidth,
            widthMeasureSpec
        )
        val min = min(
            defaultWidth,
            defaultHeight
        )
        setMeasuredDimension(
            min,
            min
        )
        // Half the padded width less one ring stroke; width 300, padding 20 per side and stroke 10
        // give (300 - 40 - 10) / 2 = 125.
        circleRadius =
            (measuredWidth - paddingLeft -
                    paddingRight -
                                unreachedWidth) /2
        // This runs after circleRadius is updated, so the pointer uses the current radius.
        updatePointerPosition()
    }

    /**
     * Unpacks only a Bundle, with the superclass state nested under "state". The keys must match
     * those written by onSaveInstanceState, and a missing key reads back as 0 or false. The paints
     * are rebuilt afterwards because they were built from the fields as they stood before the
     * restore.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            val bundle: Bundle = state
            super.onRestoreInstanceState(
                bundle.getParcelable(
                    "state"
                )
            )
            maxProcess = bundle.getInt("max_process")
            curProcess = bundle.getInt("cur_process")
            reachedColor = bundle.getInt("reached_color")
            reachedWidth = bundle.getFloat("reached_width")
            hasReachedCornerRound = bundle.getBoolean("reached_corner_round")
            unreachedColor = bundle.getInt("unreached_color")
            unreachedWidth = bundle.getFloat("unreached_width")
            pointerColor = bundle.getInt("pointer_color")
            pointerRadius = bundle.getFloat("pointer_radius")
            hasPointerShadow = bundle.getBoolean("pointer_shadow")
            pointerShadowRadius = bundle.getFloat("pointer_shadow_radius")
            hasWheelShadow = bundle.getBoolean("wheel_shadow")
            wheelShadowRadius = bundle.getFloat("wheel_shadow_radius")
            wheelHasCache = bundle.getBoolean("wheel_has_cache")
            wheelCanTouch = bundle.getBoolean("wheel_can_touch")
            wheelScrollOnlyOneCircle =
                bundle.getBoolean("wheel_scroll_only_one_circle")
            initPaints()
        } else super.onRestoreInstanceState(
            state
        )
    }

    /**
     * Wraps the superclass state together with the progress and style fields; isReversed,
     * rotateRocket, rotateAngle and rocketOffset are not written.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle: Bundle = Bundle()
        bundle.putParcelable(
            "state",
            super.onSaveInstanceState()
        )
        bundle.putInt(
            "max_process",
            maxProcess
        )
        bundle.putInt(
            "cur_process",
            curProcess
        )
        bundle.putInt(
            "reached_color",
            reachedColor
        )
        bundle.putFloat(
            "reached_width",
            reachedWidth
        )
        bundle.putBoolean(
            "reached_corner_round",
            hasReachedCornerRound
        )
        bundle.putInt(
            "unreached_color",
            unreachedColor
        )
        bundle.putFloat(
            "unreached_width",
            unreachedWidth
        )
        bundle.putInt(
            "pointer_color",
            pointerColor
        )
        bundle.putFloat(
            "pointer_radius",
            pointerRadius
        )
        bundle.putBoolean(
            "pointer_shadow",
            hasPointerShadow
        )
        bundle.putFloat(
            "pointer_shadow_radius",
            pointerShadowRadius
        )
        bundle.putBoolean(
            "wheel_shadow",
            hasWheelShadow
        )
        bundle.putFloat(
            "wheel_shadow_radius",
            wheelShadowRadius
        )
        bundle.putBoolean(
            "wheel_has_cache",
            wheelHasCache
        )
        bundle.putBoolean(
            "wheel_can_touch",
            wheelCanTouch
        )
        bundle.putBoolean(
            "wheel_scroll_only_one_circle",
            wheelScrollOnlyOneCircle
        )
        return bundle
    }

    /**
     * Recomputes the ring geometry from the new size and drops the wheel cache, so onDraw rebuilds
     * it at that size. Each call also starts both rocket animators again.
     */
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldW: Int,
        oldH: Int
    ) {
        super.onSizeChanged(
            w,
            h,
            oldW,
            oldH
        )

        wheelLeft =
            paddingLeft + unreachedWidth / 2
        wheelTop =
            paddingTop + unreachedWidth / 2
        wheelRight =
            width - paddingRight - unreachedWidth / 2
        val wheelBottom =
            (height - paddingBottom - unreachedWidth / 2)
        centerX = (wheelLeft + wheelRight) / 2
        centerY = (wheelTop + wheelBottom) / 2
        // The padded width over 2.7, less half a stroke; width 300, padding 20 and stroke 10 give
        // 260 / 2.7 - 5 ≈ 91.3.
        wheelRadius =
            ((width - paddingLeft - paddingRight) / 2.7f - unreachedWidth / 2)
        cacheCanvas = null
        cacheBitmap?.recycle()
        cacheBitmap = null
        arcBounds = RectF()
        // Each edge is moved inward from its padded edge by wheelRadius / 2.7 and outward by half
        // a stroke; with the numbers above the inset is about 33.8, so left = 20 - 5 + 33.8 ≈
        // 48.8.
        arcBounds!!.left = (paddingLeft - unreachedWidth /
                2 +
                wheelRadius /
                2.7f)
        arcBounds!!.top = (paddingTop - unreachedWidth / 2 +
                wheelRadius /
                2.7f)
        arcBounds!!.right = ((width -
                paddingRight)) + unreachedWidth /
                2 -
                wheelRadius /
                2.7f
        arcBounds!!.bottom =
            height - paddingBottom +
                    unreachedWidth /
                    2 - wheelRadius / 2.7f
        // Two animators start: one runs from 0 to 200 over 2 seconds, and the other swings from
        // -20 to 20 in 200 ms, played 6 times and reversing each time. Both send updates to
        // RocketUpdateListener with this view and a different integer argument.
        val va =
                ValueAnimator.ofFloat(0f, 200f)
        va.duration = 2000
        va.addUpdateListener(
            RocketUpdateListener(
                    this,
                    1
                )
        )
        va.repeatCount = 0
        va.start()
        val va2 =
                ValueAnimator.ofFloat(-20f, 20f)
        va2.duration = 200
        va2.addUpdateListener(
            RocketUpdateListener(
                    this,
                    0
                )
        )
        va2.addListener(MultiAnimatorListener(this, 3))
        va2.repeatCount = 5
        va2.repeatMode = ValueAnimator.REVERSE
        va2.start()
    }

    /**
     * Clamps to maxProcess and then recomputes the angle and pointer before redrawing, because
     * onDraw only reads those values.
     */
    fun setCurProcess(curProcess: Int) {
        this.curProcess =
            if (curProcess > maxProcess) maxProcess else curProcess
        updatePointerPosition()
        invalidate()
    }

    fun setHasReachedCornerRound(hasReachedCornerRound: Boolean) {
        this.hasReachedCornerRound = hasReachedCornerRound
        reachedPaint!!.strokeCap =
            if (hasReachedCornerRound) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    /**
     * The angle and pointer are recomputed from the current curProcess against the new bound.
     */
    fun setMaxProcess(maxProcess: Int) {
        this.maxProcess = maxProcess
        updatePointerPosition()
        invalidate()
    }

    fun setOnRocketChangeListener(listener: AppListener?) {
    }

    /**
     * Does not invalidate, so the new color appears only on the next redraw.
     */
    fun setPointerColor(pointerColor: Int) {
        this.pointerColor = pointerColor
        pointerPaint!!.color = pointerColor
    }

    fun setPointerRadius(pointerRadius: Float) {
        this.pointerRadius = pointerRadius
        pointerPaint!!.strokeWidth = pointerRadius
        invalidate()
    }

    /**
     * Zero turns the pointer shadow off and clears its layer. Any other value sets the shadow and
     * switches the view to a software layer, and that layer type is kept when the radius later
     * goes back to zero.
     */
    fun setPointerShadowRadius(pointerShadowRadius: Float) {
        this.pointerShadowRadius = pointerShadowRadius
        if (this.pointerShadowRadius == 0f) {
            hasPointerShadow = false
            pointerPaint!!.clearShadowLayer()
        } else {
            pointerPaint!!.setShadowLayer(
                this.pointerShadowRadius,
                shadowOffset,
                shadowOffset,
                Color.DKGRAY
            )
            setLayerType(
                LAYER_TYPE_SOFTWARE,
                null
            )
        }
        invalidate()
    }

    fun setReachedColor(reachedColor: Int) {
        this.reachedColor = reachedColor
        reachedPaint!!.color = this.reachedColor
        reachedPaintCopy!!.color = this.reachedColor
        invalidate()
    }

    fun setReachedWidth(reachedWidth: Float) {
        this.reachedWidth = reachedWidth
        reachedPaint!!.strokeWidth = this.reachedWidth
        reachedPaintCopy!!.strokeWidth = this.reachedWidth
        invalidate()
    }

    fun setUnreachedColor(unreachedColor: Int) {
        this.unreachedColor = unreachedColor
        unreachedPaint!!.color = this.unreachedColor
        invalidate()
    }

    /**
     * Recomputes circleRadius with the same formula as onMeasure; the pointer position and the
     * ring bounds from onSizeChanged are left as they are.
     */
    fun setUnreachedWidth(unreachedWidth: Float) {
        this.unreachedWidth = unreachedWidth
        unreachedPaint!!.strokeWidth = this.unreachedWidth
        circleRadius =
            (measuredWidth - paddingLeft - paddingRight - unreachedWidth) / 2
        invalidate()
    }

    /**
     * Zero also clears the ring's shadow and drops the cached ring bitmap, so onDraw repaints the
     * ring at the next draw.
     */
    fun setWheelShadow(wheelShadowRadius: Float) {
        this.wheelShadowRadius = wheelShadowRadius
        if (this.wheelShadowRadius == 0f) {
            hasWheelShadow = false
            unreachedPaint!!.clearShadowLayer()
            cacheCanvas = null
            cacheBitmap?.recycle()
            cacheBitmap = null
        } else {
            unreachedPaint!!.setShadowLayer(
                this.wheelShadowRadius,
                shadowOffset,
                shadowOffset,
                Color.DKGRAY
            )
            setLayerType(
                LAYER_TYPE_SOFTWARE,
                null
            )
        }
        invalidate()
    }

    fun getCurProcess(): Int {
        return curProcess
    }

    fun getMaxProcess(): Int {
        return maxProcess
    }

    fun getPointerColor(): Int {
        return pointerColor
    }

    fun getPointerRadius(): Float {
        return pointerRadius
    }

    fun getPointerShadowRadius(): Float {
        return pointerShadowRadius
    }

    fun getReachedColor(): Int {
        return reachedColor
    }

    fun getReachedWidth(): Float {
        return reachedWidth
    }

    fun getUnreachedColor(): Int {
        return unreachedColor
    }

    fun getUnreachedWidth(): Float {
        return unreachedWidth
    }

    fun getWheelShadowRadius(): Float {
        return wheelShadowRadius
    }

    /**
     * These three setters only store a value; the paints pick it up when initPaints next runs, for
     * example after a restore.
     */
    fun setHasPointerShadow(hasPointerShadow: Boolean) {
        this.hasPointerShadow = hasPointerShadow
    }

    fun setHasWheelShadow(hasWheelShadow: Boolean) {
        this.hasWheelShadow = hasWheelShadow
    }

    fun setWheelShadowRadius(wheelShadowRadius: Float) {
        this.wheelShadowRadius = wheelShadowRadius
    }
}
