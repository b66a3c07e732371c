/*
 * Callback contract receiving the adapter, the clicked view and the item position.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

@SuppressWarnings( "unused" )
public interface OnItemClickListener{

    void onItemClick(
        final BaseQuickAdapter adapter, final View view, final int position
    );

}
