package adapter;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterLongClickHandler implements View.OnLongClickListener{

    public final Object adapter;
    public final Object holder;

    /**
     * The adapter is cast to MultiItemTypeAdapter on every long click, so it must be one.
     */
    public AdapterLongClickHandler( Object adapter, ViewHolder holder )
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick( View v )
    {
        final MultiItemTypeAdapter that = ( MultiItemTypeAdapter ) this.adapter;
        final ViewHolder viewHolder = ( ViewHolder ) this.holder;
        Intrinsics.checkNotNullParameter( that, "this$0" );
        Intrinsics.checkNotNullParameter( viewHolder, "$viewHolder" );
        if ( that.mOnItemClickListener != null )
        {
            final int position = viewHolder.getAdapterPosition() - that.getHeadersCount();
            Intrinsics.checkNotNull( that.mOnItemClickListener );
            Intrinsics.checkNotNullExpressionValue( v, "v" );
            return that.mOnItemClickListener.onItemLongClick( v, viewHolder, position );
        }
        // Without an item listener the long click is not consumed and the view's own handling
        // continues.
        return false;
    }
}
