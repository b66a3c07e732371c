/*
 * Forwards a long click on a row of a MultiItemTypeAdapter to its item listener, turning the
 * holder's adapter position into an item index by subtracting the header rows.
 */
package adapter;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterLongClickHandler implements View.OnLongClickListener{

    public final Object adapter;
    public final ViewHolder holder;

    public AdapterLongClickHandler( Object adapter, ViewHolder holder )
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick( View v )
    {
        // The adapter field is typed Object, so this cast throws ClassCastException if it holds
        // anything else.
        final MultiItemTypeAdapter itemAdapter = ( MultiItemTypeAdapter ) this.adapter;
        final ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter( itemAdapter, "this$0" );
        Intrinsics.checkNotNullParameter( viewHolder, "$viewHolder" );
        if ( itemAdapter.mOnItemClickListener != null )
        {
            // Headers occupy the first positions: with 2 headers, a holder at adapter position 5
            // is item 3.
            final int position = viewHolder.getAdapterPosition() - itemAdapter.getHeadersCount();
            Intrinsics.checkNotNull( itemAdapter.mOnItemClickListener );
            Intrinsics.checkNotNullExpressionValue( v, "v" );
            // The listener's return value decides whether the long click counts as consumed.
            return itemAdapter.mOnItemClickListener.onItemLongClick( v, viewHolder, position );
        }
        // Without an item listener the long click is not consumed and the view's own handling
        // continues.
        return false;
    }
}
