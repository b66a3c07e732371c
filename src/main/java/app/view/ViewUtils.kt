/*
 * View helper extensions for debounced clicks, RecyclerView focus and animation, keyboard hiding,
 * margins, padding, visibility and clickable text spans; ViewUtils exposes most of them again as
 * static methods.
 */
package app.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) {
    // No duration tag is set here, so clicks pass through unless the view already carries an
    // R.id.tag_clickDuration tag.
    setOnClickListener(ClickListener(0, this, onClick))
}

fun RecyclerView.disableFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
}

fun RecyclerView.configureItemAnimator() {
    (itemAnimator as? DefaultItemAnimator)?.apply {
        supportsChangeAnimations = false // 禁用 item 动画的闪烁
    }
    itemAnimator?.changeDuration = 200
    itemAnimator?.moveDuration = 200
}

fun View.hideKeyboard() {
    // Focus is cleared first so the view no longer holds input, then the keyboard is hidden for
    // this view's window.
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.setVerticalPadding(top: Int = 0, bottom: Int = 0) {
    // Left and right padding are set to 0 rather than kept.
    setPadding(0, top, 0, bottom)
}

fun View.setTopMargin(topMargin: Int) {
    val lp = this.layoutParams
    if (lp !is ViewGroup.MarginLayoutParams) {
        return
    }

    // Start, end and bottom margins are written back unchanged, so only the top margin can change;
    // for example, -1 keeps an existing top margin of 16.
    val start = lp.marginStart
    // 负数表示保留原有的上边距
    val value = if (topMargin < 0) lp.topMargin else topMargin
    val end = lp.marginEnd
    val bottom = lp.bottomMargin
    lp.marginStart = start
    lp.topMargin = value
    lp.marginEnd = end
    lp.bottomMargin = bottom
    requestLayout()
}

fun View.setVisible(visible: Boolean) {
    // Hidden views use GONE, so they take no layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows text with the part in range (first inclusive, last exclusive) in color; a tap on that part
 * goes to listener.
 */
fun TextView.setClickableSpan(text: String, range: IntRange, color: Int, listener: View.OnClickListener) {
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // LinkMovementMethod is what routes taps to the span, and a transparent highlight hides the
    // selection colour on tap.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    setText(spannable)
}

/**
 * The extensions above for callers that name them as ViewUtils members.
 */
object ViewUtils {
    @JvmStatic
    fun setOnDebouncedClickListener(view: View?, onClick: (View) -> Unit) = view?.setOnDebouncedClickListener(onClick)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun setTopMargin(view: View, topMargin: Int) = view.setTopMargin(topMargin)

    @JvmStatic
    fun configureItemAnimator(recyclerView: RecyclerView) = recyclerView.configureItemAnimator()

    @JvmStatic
    fun disableFocus(recyclerView: RecyclerView) = recyclerView.disableFocus()

    @JvmStatic
    fun setClickableSpan(textView: TextView, text: String, range: IntRange, color: Int, listener: View.OnClickListener) =
        textView.setClickableSpan(text, range, color, listener)
}
