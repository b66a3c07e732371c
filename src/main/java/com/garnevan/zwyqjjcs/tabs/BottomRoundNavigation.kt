/*
 * A ConstraintLayout bottom navigation bar that paints its own background and lays its children
 * out as one horizontal row. The background has either a flat top edge or a raised curved bump at
 * the horizontal center, and a blurred shadow sits behind it. Two horizontal guidelines, added in
 * the constructor, set where SpecialTabView tabs start and where FrameLayout children start.
 * addTab only appends numbered tabs; selectTab, run again after each size change and on state
 * restore, checks the matching tab and chains every tab and FrameLayout between its neighbours.
 * Clicks go through onTabClicked, where the click listener can veto a change, and selectedIndex is
 * kept across saved instance state.
 */
package com.garnevan.zwyqjjcs.tabs

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf

import com.garnevan.zwyqjjcs.R
import com.garnevan.zwyqjjcs.databinding.LayoutSpecialTabBinding

import app.feedback.ImageUtils.logPrettyWithCaller

import tabview.SpecialTabView

/**
 * The only constructors take (Context, AttributeSet?) or add defStyleAttr. The constructor must
 * run before any tab is added so that the two guidelines hold child slots 0 and 1.
 */
class BottomRoundNavigation : ConstraintLayout {

    private val tabHeight: Int
    /**
     * Top anchor for SpecialTabView children: at shadowRadius in linear mode, else at bezierHeight
     * + shadowRadius, which is the flat top edge of the drawn background.
     */
    private val mTabsGuideline by lazy {
        Guideline(context).apply {
            id = generateViewId()
            layoutParams = generateDefaultLayoutParams().apply {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
            }
        }
    }

    /**
     * Read once from brn_is_linear; it also decides the guideline offsets, the measured height and
     * the width of a middle FrameLayout.
     */
    private val isLinear: Boolean

    // 导航条默认选中位置
    var selectedIndex: Int = DEFAULT_INDEX
        /**
         * Changed only by selectTab when a tab's tag matches, and by a click in onTabClicked that
         * the listener does not intercept.
         */
        private set
    /**
     * Span in px of the bump, centred on the view; in curved mode a middle FrameLayout is given
     * this fixed width so it lines up with the bump.
     */
    private val bezierWidth: Int
    private val bezierHeight: Int
    /**
     * Used both as the blur radius and as the empty band above the drawn top edge that leaves room
     * for the blur; zero means no mask filter is set.
     */
    private val shadowRadius: Float
    val navBackgroundColor: Int
    /**
     * Top anchor for FrameLayout children: at bezierHeight in curved mode, which is shadowRadius
     * above the tab guideline; in linear mode it matches the tab guideline.
     */
    private val mCenterLayoutGuideline by lazy {
        Guideline(context).apply {
            id = generateViewId()
            layoutParams = generateDefaultLayoutParams().apply {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
            }
        }
    }
    /**
     * Null until a tab is selected; onTabClicked unchecks it when another tab takes over.
     */
    private var selectedTab: SpecialTabView? = null

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Drawn first; the SOLID blur keeps the shape opaque and adds a blurred fringe outside it,
     * while fillPaint then covers the opaque core.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val backgroundPath = Path()
    /**
     * Called with (new index, current index) before the selection changes; returning true vetoes
     * the change.
     */
    private var itemClickListener: ((Int, Int) -> Boolean)? = null

    /**
     * Called with the current index when the tab that is already selected is clicked again.
     */
    private var itemReselectListener: ((Int) -> Unit)? = null
    fun setOnItemClick(l: (Int, Int) -> Boolean) {
        itemClickListener = l
    }

    fun setOnCenterIconClick(l: () -> Unit) {}
    fun setOnItemReselected(l: (Int) -> Unit) {
        itemReselectListener = l
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = measuredWidth * 0.5f
        backgroundPath.reset()

        if (isLinear) {
            backgroundPath.moveTo(0f, shadowRadius)
            backgroundPath.lineTo(measuredWidth.toFloat(), shadowRadius)
        } else {
            // Example with width 1080, bezierWidth 240, bezierHeight 39 and shadowRadius 12: the
            // flat edge at y=51 runs from x=0 to 420, the first curve rises to the peak (540, 12),
            // the second falls to (660, 51), and the edge then runs flat to 1080.
            backgroundPath.moveTo(
                /* x = */ 0f,
                /* y = */ shadowRadius + bezierHeight
            )
            backgroundPath.lineTo(
                /* x = */ centerX - bezierWidth * 0.5f,
                /* y = */ shadowRadius + bezierHeight
            )
            // bezierWidth / 4 and / 2 are integer divisions, so an odd width loses a fraction of a
            // pixel in the control and end points.
            backgroundPath.cubicTo(
                /* x1 = */ centerX - bezierWidth * 0.5f + bezierWidth / 4, // 第一个控制点的X坐标
                /* y1 = */ shadowRadius + bezierHeight, // 第一个控制点的Y坐标
                /* x2 = */ centerX - bezierWidth * 0.5f + bezierWidth / 4,// 第二个控制点的X坐标
                /* y2 = */ shadowRadius, // 第二个控制点的Y坐标
                /* x3 = */ centerX - bezierWidth * 0.5f + bezierWidth / 2,  // 终点的X坐标
                /* y3 = */ shadowRadius // 终点的Y坐标
            )
            backgroundPath.cubicTo(
                /* x1 = */ centerX + bezierWidth * 0.5f - bezierWidth / 4,
                /* y1 = */ shadowRadius,
                /* x2 = */ centerX + bezierWidth * 0.5f - bezierWidth / 4,
                /* y2 = */ shadowRadius + bezierHeight,
                /* x3 = */ centerX + bezierWidth * 0.5f,
                /* y3 = */ shadowRadius + bezierHeight
            )
            backgroundPath.lineTo(measuredWidth.toFloat(), shadowRadius + bezierHeight)
        }
        // Both shapes close down the right side, along the bottom and back to the start, so the
        // fill covers the whole view below the top edge.
        backgroundPath.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        backgroundPath.lineTo(0f, measuredHeight.toFloat())
        backgroundPath.close()

        canvas?.drawPath(backgroundPath, shadowPaint)
        canvas?.drawPath(backgroundPath, fillPaint)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BottomRoundNavigation,
            defStyleAttr,
            0
        )
        tabHeight = typedArray.getDimensionPixelSize(
            R.styleable.BottomRoundNavigation_brn_tab_height,
            context.dpToPx(50.5f)
        )
        val iconSize = typedArray.getDimensionPixelSize(
            R.styleable.BottomRoundNavigation_brn_icon_size,
            context.dpToPx(20f)
        )
        isLinear = typedArray.getBoolean(R.styleable.BottomRoundNavigation_brn_is_linear, false)
        bezierWidth = typedArray.getDimensionPixelSize(
            R.styleable.BottomRoundNavigation_brn_bezier_width,
            context.dpToPx(80f)
        )
        bezierHeight = typedArray.getDimensionPixelSize(
            R.styleable.BottomRoundNavigation_brn_bezier_height,
            context.dpToPx(13f)
        )
        shadowRadius = typedArray.getDimension(
            R.styleable.BottomRoundNavigation_brn_shadow_radius,
            context.dpToPx(4f).toFloat()
        )
        val shadowColor = typedArray.getColor(
            R.styleable.BottomRoundNavigation_brn_shadow_color,
            "#33000000".toColorInt()
        )
        navBackgroundColor =
            typedArray.getColor(R.styleable.BottomRoundNavigation_brn_background_color, "#ffffff".toColorInt())
        typedArray.recycle()
        // Drawn in a software layer so that the blur mask filter on shadowPaint is applied.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        shadowPaint.color = shadowColor
        shadowPaint.style = Paint.Style.FILL

        if (shadowRadius > 0f) {
            shadowPaint.maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID)
        }
        fillPaint.color = navBackgroundColor
        fillPaint.style = Paint.Style.FILL
        // A ViewGroup skips onDraw by default; without this call the background would never be
        // painted.
        setWillNotDraw(false)
        mCenterLayoutGuideline.setGuidelineBegin(if (isLinear) shadowRadius.toInt() else bezierHeight)
        mTabsGuideline.setGuidelineBegin(if (isLinear) shadowRadius.toInt() else (bezierHeight + shadowRadius).toInt())
        // The guidelines are added here, before any tab, and addTab's tag arithmetic subtracts
        // exactly these two children.
        addView(mCenterLayoutGuideline)
        addView(mTabsGuideline)
    }

    /**
     * A negative dimension from the attribute is reported as 0.
     */
    fun getTabHeight(): Int = if (tabHeight < 0) {
        0
    } else {
        tabHeight
    }


    /**
     * Only appends the tab; its constraints are set later by selectTab, which onSizeChanged posts.
     */
    fun addTab(
        @DrawableRes defaultIcon: Int,
        @DrawableRes selectedIcon: Int,
        title: String
    ) {
        val tab =
            SpecialTabView(context, null, 0).apply {
                setTextDefaultColor(ContextCompat.getColor(context, R.color.color_999999))
                setTextCheckedColor(ContextCompat.getColor(context, R.color.color_333333))
                binding = LayoutSpecialTabBinding.inflate(LayoutInflater.from(context), this, true)
                id = generateViewId()
                // Tag = child count minus the two guidelines, so tags start at 0, but any other
                // child added earlier also uses up a number: tab, tab, FrameLayout, tab gives tags
                // 0, 1, 3.
                tag = this@BottomRoundNavigation.childCount - 2
                setDefaultDrawable(ContextCompat.getDrawable(this.context, defaultIcon))
                setSelectedDrawable(ContextCompat.getDrawable(this.context, selectedIcon))
                binding.label.text = title
                setOnClickListener { this@BottomRoundNavigation.onTabClicked(it as SpecialTabView) }
            }
        addView(tab)
    }

    /**
     * Unchecks every tab, checks the one whose tag equals index, then rebuilds the horizontal
     * chain constraints. If no tag matches, every tab stays unchecked and selectedIndex is left as
     * it was.
     */
    fun selectTab(index: Int) {
        val tabs = (0 until childCount).map {
            getChildAt(it)
        }.filter {
            it is SpecialTabView || it is FrameLayout
        }.map {
            if (it is SpecialTabView) {
                it.setChecked(false)
            }
            it
        }
        tabs.also {
            // Fewer than two views only produce a log line; the layout below still runs.
            if (it.size <= 1) {
                logPrettyWithCaller("tab's num must more than 1")

            }
        }.forEachIndexed { rawIndex, view ->
            val position = rawIndex + 1
            if (view is SpecialTabView) {
                // Matched by tag rather than by list position, so an index refers to the number
                // that addTab gave the tab.
                if (view.tag == index) {
                    selectedIndex = view.tag as Int
                    selectedTab = view
                    view.setChecked(true)
                }
            }
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop =
                if (view is SpecialTabView) mTabsGuideline.id else mCenterLayoutGuideline.id
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            // With a single view the 0 branch matches first, so the last-view branch only handles
            // a real right-hand end.
            when (rawIndex) {
                0 -> {
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    layoutParams.leftToLeft = ConstraintSet.PARENT_ID
                    // A single tab has no next view and spans the parent.
                    if (tabs.size > 1) layoutParams.rightToLeft = tabs[position].id
                    else layoutParams.rightToRight = ConstraintSet.PARENT_ID
                }

                tabs.size - 1 -> {
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    layoutParams.leftToRight =
                        tabs[position - 2].id
                    layoutParams.rightToRight = ConstraintSet.PARENT_ID
                }

                else -> {
                    // Tabs share the free width evenly; a middle FrameLayout in curved mode keeps
                    // bezierWidth so it stays under the bump.
                    layoutParams.width = if (view is SpecialTabView || isLinear) {
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    } else {
                        bezierWidth
                    }
                    layoutParams.leftToRight =
                        tabs[position - 2].id
                    layoutParams.rightToLeft =
                        tabs[position].id
                }
            }
            // Setting the params again makes the new constraints take effect on the next layout.
            view.layoutParams = layoutParams
        }
    }

    /**
     * Returns the last SpecialTabView whose tag equals index, or null if none does.
     */
    fun findTabByIndex(index: Int) = (0 until childCount).map {
        getChildAt(it)
    }.filterIsInstance<SpecialTabView>().findLast {
        it.tag is Int && index == it.tag
    }

    fun onTabClicked(view: SpecialTabView) {
        val newSelectedIndex = view.tag as Int

        if (newSelectedIndex == selectedIndex) {
            // A repeat click on the selected tab sets it checked again only when the tab has an
            // animation drawable; the reselect listener is called either way.
            if (view.animationDrawable != null) {
                view.setChecked(true)
            }
            itemReselectListener?.invoke(selectedIndex)
            return
        }

        // With no listener set the click is never intercepted.
        val intercept = itemClickListener?.invoke(
            newSelectedIndex,
            selectedIndex
        ) ?: false
        if (!intercept) {
            // The new tab is checked before the old one is unchecked, and the state is updated
            // only after both calls.
            view.setChecked(true)
            selectedTab?.setChecked(false)
            selectedIndex = newSelectedIndex
            selectedTab = view
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so that the constraints are rebuilt after the current layout pass, once all
        // children exist with their final size.
        handler.post { selectTab(selectedIndex) }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The parent's state is nested under its own key so that onRestoreInstanceState can unwrap
        // it.
        return bundleOf(
            "BottomRoundNavigation" to super.onSaveInstanceState(),
            "selected_index" to selectedIndex
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Falls back to the current selectedIndex when the bundle has no saved index.
            selectTab(state.getInt("selected_index", selectedIndex))
            super.onRestoreInstanceState(state.getParcelable("BottomRoundNavigation"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The height of this view depends on the tab height and whether it is linear.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This pass's measured size comes from super; the rewritten params take effect on a later
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Example at density 3 with default attributes: tabHeight 151 (50.5dp truncated) plus
        // bezierHeight 39 and shadowRadius 12 gives 202 px; in linear mode it gives 163 px.
        layoutParams.height = tabHeight +
                (if (isLinear) {
                    shadowRadius
                } else {
                    (bezierHeight + shadowRadius)
                }).toInt()
        this.layoutParams = layoutParams
    }

    /**
     * The pixel value is truncated toward zero, not rounded.
     */
    private fun Context.dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    companion object {
        private const val DEFAULT_INDEX = 0
    }


}
