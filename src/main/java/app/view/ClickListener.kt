/*
 * One click listener whose type picks the behaviour: 0 drops clicks that come closer together than
 * a duration stored on the view, 1 runs a Snackbar action and then dismisses the Snackbar, and any
 * other value replays an EasyAdapter item click for a holder.
 */
package app.view

import android.view.View
import app.R
import com.google.android.material.snackbar.Snackbar
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ClickListener(val type: Int, val host: Any, val argv: Any) : View.OnClickListener {

    override fun onClick(it: View) {
        when (type) {
            //事件过滤 View.
            0 -> {
                val view = host as View
                val onClick = argv as (View) -> Unit
                val now = System.currentTimeMillis()
                val lastClickTime = view.getTag(R.id.tag_clickTime) as Long? ?: 0L
                val timeDiff = now - lastClickTime
                val duration = view.getTag(R.id.tag_clickDuration) as Long? ?: -1L
                // With no duration tag, the default -1 lets every click through. Each tap resets
                // the time whether it was dropped or not, so with a duration of 500, taps at 1000,
                // 1300 and 1600 run only the first.
                val shouldClick = timeDiff >= duration
                // 更新最后点击时间
                view.setTag(R.id.tag_clickTime, now)
                if (shouldClick) onClick.invoke(it)
            }
            //右边按钮. Snackbar
            1 -> {
                (argv as View.OnClickListener).onClick(it)
                (host as Snackbar).dismiss()
            }
            //绑定RV. Adapter
            else -> {
                //EasyAdapter 手动触发 setOnItemClickListener.
                val adapter = host as MultiItemTypeAdapter<*>
                val holder = argv as ViewHolder
                val itemClickListener = adapter.mOnItemClickListener
                // When the adapter has no item listener, the click is ignored.
                if (itemClickListener == null) return
                // For example, adapterPosition 5 with 2 headers passes position 3.
                val position = holder.adapterPosition - adapter.headersCount
                itemClickListener.onItemClick(it, holder, position)
            }
        }
    }
}
