/*
 * Routes a click according to kind. When kind is 0, target is cast to BaseActivity and goes back.
 * Any other kind casts target to BottomRoundNavigation and the view to SpecialTabView.
 */
package ui.click

import android.view.KeyEvent
import android.view.View
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation
import tabview.SpecialTabView

class ClickDispatcher(val target: KeyEvent.Callback, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as BaseActivity<*>).onBackPressed()
            else -> (target as BottomRoundNavigation).onTabClicked(view as SpecialTabView)
        }
    }
}
