/*
 * Makes ranges of a TextView's text clickable, colours each range, and reports which range was
 * tapped by its position in the array.
 */
package textutil

import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import span.SpanRange

object SpanUtils {

    /**
     * Shows [text] in [textView] with each range of [spans] drawn in [color] and clickable; a click
     * passes the index of its range to [onClick].
     */
    @JvmStatic
    fun setSpans(textView: TextView, text: String, spans: Array<SpanRange>, color: Int, onClick: (Int) -> Unit) {
        val spannable = SpannableString(text)
        // index is captured per span, so for spans [a, b] a tap on b calls onClick(1); a range
        // outside the text makes setSpan throw.
        spans.forEachIndexed { index, range ->
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick(index)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    // Colour alone marks the ranges, because the default underline is switched
                    // off.
                    ds.isUnderlineText = false
                }
            }, range.start, range.end, range.flag)
        }
        textView.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the press tint over a tapped range.
        textView.highlightColor = Color.TRANSPARENT
    }
}
