/*
 * Builds an app bar from XML attributes: init reads the TitleBar styleable, sets the background,
 * inflates the toolbar layout, then fills the center slot with either a text title view or a
 * custom layout, and may inflate an extra compose slot. When neither center view is used, the
 * title goes to the Toolbar itself, and both setTitle overloads follow whichever target init
 * chose. Status bar padding and the navigation icon with its back action are applied once during
 * init. A bottom divider is painted in onDraw with a lazily built paint.
 */
package com.garnevan.zwyqjjcs.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.garnevan.zwyqjjcs.databinding.LayoutTitleBarBinding
import com.google.android.material.appbar.AppBarLayout
import app.resource.ColorIds
import app.resource.DimenIds
import app.resource.ResourceIds
import app.resource.StyleableIds
import app.resource.ViewIds
import display.DisplayUtils

open class TitleBar(
    context: Context,
    attrs: AttributeSet?,
) : AppBarLayout(context, attrs) {
    /**
     * Assigned in init right after inflation; getToolBar and every method that reaches the toolbar
     * depend on it.
     */
    private lateinit var mBinding: LayoutTitleBarBinding

    /**
     * Toolbar's height
     * with out status bar's height if StatusBar is enable.
     */
    private var toolbarHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * When true and no custom center layout is given, titles go to centerTitleView instead of the
     * Toolbar.
     */
    private var centerTitle: Boolean = true

    /**
     * Show the bottom divider.
     */
    private var showDivider = true

    /**
     * Whether tint [navigationIconTint] for [Toolbar.getNavigationIcon].
     * Default:
     * true
     */
    private var enableTint = true

    /**
     * Divider thickness in pixels; onDraw also uses it to lift the line that far above the bottom
     * edge.
     */
    private val mDividerWidth by lazy {
        this.context.resources.getDimension(DimenIds.common_divider)
    }
    private val mDividerColor by lazy {
        ContextCompat.getColor(
            this.context,
            ColorIds.color_eeeeee
        )
    }
    /**
     * Created on first use, which is either the transparent background check in init or the first
     * onDraw; init may recolor it afterwards.
     */
    private val mDividerPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mDividerColor
            strokeWidth = mDividerWidth
        }
    }

    /**
     * Never null after init, because a missing or empty attribute is turned into an empty string.
     */
    private var title: String? = null

    /**
     * Menu text color.
     */
    val menuColor: Int

    /**
     * Menu final color.
     */
    val actualMenuColor: Int

    /**
     * Navigation icon tint color
     */
    private val navigationIconTint: Int

    /**
     * Non-null only when init inflated the default center title layout; otherwise setTitle falls
     * back to the Toolbar.
     */
    private var centerTitleView: AppCompatTextView? = null

    init {
        // Init attrs
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TitleBar)
        // -1 marks a missing attribute; getToolbarHeight then falls back to the theme's
        // actionBarSize.
        toolbarHeight = typedArray.getDimensionPixelSize(StyleableIds.TitleBar_tb_toolbar_height, -1)
        val centerLayoutRes = typedArray.getResourceId(StyleableIds.TitleBar_tb_center_layout, -1)
        val centerLayoutMatch = typedArray.getBoolean(StyleableIds.TitleBar_tb_center_layout_match, false)
        val composeLayoutRes = typedArray.getResourceId(StyleableIds.TitleBar_tb_compose_layout, -1)
        title = typedArray.getString(StyleableIds.TitleBar_tb_title)
        // The fallback is 18sp already converted to pixels, which is why setTextSize below uses
        // COMPLEX_UNIT_PX; with a scaled density of 2.0 the default is 36 px.
        val titleSize = typedArray.getFloat(
            StyleableIds.TitleBar_tb_title_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics)
        )
        val titleColor = typedArray.getColor(StyleableIds.TitleBar_tb_title_color, Color.BLACK)
        typedArray.getColor(StyleableIds.TitleBar_tb_actual_title_color, Color.BLACK)
        val bgColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_bg_color,
            ContextCompat.getColor(context, ColorIds.app_common_bg)
        )
        typedArray.getColor(
            StyleableIds.TitleBar_tb_actual_bg_color,
            ContextCompat.getColor(context, ColorIds.app_common_bg)
        )
        menuColor = typedArray.getColor(StyleableIds.TitleBar_tb_menu_color, ContextCompat.getColor(context, ColorIds.white))
        actualMenuColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_actual_menu_color,
            ContextCompat.getColor(context, ColorIds.black)
        )
        val navigationIconRes = typedArray.getResourceId(StyleableIds.TitleBar_tb_nav_icon, -1)
        navigationIconTint = typedArray.getColor(StyleableIds.TitleBar_tb_nav_icon_tint, Color.parseColor("#333333"))
        centerTitle = typedArray.getBoolean(StyleableIds.TitleBar_tb_show_center_title, true)
        showDivider = typedArray.getBoolean(StyleableIds.TitleBar_tb_show_divider, true)
        val immersive = typedArray.getBoolean(StyleableIds.TitleBar_tb_immersive_bar_support, true)
        enableTint = typedArray.getBoolean(StyleableIds.TitleBar_tb_enable_tint, true)
        // -1 means the attribute is absent, and the toolbar keeps the scroll flags it was inflated
        // with.
        val scrollFlags = typedArray.getInt(StyleableIds.TitleBar_tb_layout_scrollFlags, -1)
        if (TextUtils.isEmpty(title)) {
            title = ""
        }
        setBackgroundColor(bgColor)

        // The toolbar and both stub slots used below exist only after this call.
        mBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(this.context), this)
        if (toolbarHeight != -1) {
            val layoutParams = mBinding.toolbar.layoutParams
            layoutParams.height = toolbarHeight
            mBinding.toolbar.layoutParams = layoutParams
        }
        // Removes the extra start gap the Toolbar keeps between the navigation icon and the title.
        mBinding.toolbar.contentInsetStartWithNavigation = 0
        // The cast relies on the toolbar's parent being an AppBarLayout, because only its
        // LayoutParams carry scroll flags.
        if (scrollFlags != -1) {
            (mBinding.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = scrollFlags
        }
        // A transparent background also gets a transparent divider
        if (showDivider && bgColor == Color.TRANSPARENT) {
            // Only the paint changes; onDraw still draws the line, now invisible.
            mDividerPaint.color = Color.TRANSPARENT
        }
        // Immersive is on by default, so the bar takes the status bar height as top padding unless
        // the attribute is false.
        setImmersiveBar(immersive)
        // A missing nav icon attribute gives -1, which setNavigationIcon ignores.
        setNavigationIcon(navigationIconRes)

        if (centerLayoutRes == -1) {
            // Add center title view
            if (centerTitle) {
                // The stub receives its layout and the id the inflated view will carry; the cast
                // requires that layout's root to be an AppCompatTextView.
                mBinding.centerLayout.layoutResource = ResourceIds.layout_center_title
                mBinding.centerLayout.inflatedId = ViewIds.tv_center_title
                centerTitleView = mBinding.centerLayout.inflate() as AppCompatTextView
                centerTitleView?.text = title
                centerTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                centerTitleView?.setTextColor(titleColor)
                // Clearing the Toolbar's own title keeps the text from showing twice.
                getToolBar().title = ""
            } else {
                getToolBar().title = title
            }
        } else {
            // 插入自定义布局
            if (centerLayoutMatch) {
                // These params replace the stub's own, so the inflated custom layout spans the
                // full width of the bar.
                mBinding.centerLayout.layoutParams = AppBarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            mBinding.centerLayout.layoutResource = centerLayoutRes
            mBinding.centerLayout.inflate()
        }
        // The compose slot is independent of the center slot and is filled only when its layout
        // attribute is set.
        if (composeLayoutRes != -1) {
            mBinding.composeLayout.layoutResource = composeLayoutRes
            mBinding.composeLayout.inflate()
        }
    }

    fun getToolbarHeight(): Int {
        // Without tb_toolbar_height the theme's actionBarSize is used, and 0 if the theme does not
        // define it.
        if (toolbarHeight == -1) {
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs)
            val actionBarHeight = typedArray.getDimensionPixelOffset(0, 0)
            typedArray.recycle()
            return actionBarHeight
        }
        return toolbarHeight
    }

    /**
     * Sets the title bars to be in immersive mode (calculates the status bar height and sets it as the height of the top padding.)
     * @param isImmersive true to set in immersive mode
     */
    private fun setImmersiveBar(isImmersive: Boolean) {
        if (isImmersive) {
            // The top padding fills the status bar area with this bar's background while pushing
            // the toolbar below it.
            val statusBarHeight = DisplayUtils.getStatusBarHeight()
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        } else {
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
    }

    fun getToolBar(): Toolbar {
        return mBinding.toolbar
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showDivider && canvas != null) {
            // For a 100 px tall bar with a 2 px divider, the line is drawn across the full width
            // at y = 98.
            canvas.drawLine(0f,
                measuredHeight - mDividerWidth,
                measuredWidth.toFloat(),
                measuredHeight - mDividerWidth,
                mDividerPaint)
        }
    }

    /**
     * Each call replaces the click listener and, when enableTint is true, tints the new drawable
     * with navigationIconTint.
     */
    fun setNavigationIcon(@DrawableRes resId: Int) {
        if (resId != -1) {
            getToolBar().setNavigationIcon(resId)
            // The navigation icon is the back button of the screen holding this bar.
            getToolBar().setNavigationOnClickListener { (context as? Activity)?.onBackPressed() }
            if (this.enableTint) {
                getToolBar().navigationIcon?.setTint(navigationIconTint)
            }
        }
    }

    /**
     * Routing matches init: the center text view when it exists, otherwise the Toolbar's title.
     */
    fun setTitle(@StringRes id: Int) {
        val title = context.getString(id)
        this.title = title
        if (this.centerTitle && centerTitleView != null) {
            centerTitleView!!.text = title
        } else {
            getToolBar().setTitle(title)
        }
    }

    /**
     * Same routing as the resource overload, without the string lookup.
     */
    fun setTitle(title: String) {
        if (this.centerTitle && centerTitleView != null) {
            centerTitleView!!.text = title
        } else {
            getToolBar().setTitle(title)
        }
        this.title = title
    }
}
