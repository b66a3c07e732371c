/*
 * Routes a click on a RecyclerView row to one of two handlers chosen by kind. Kind 0 resolves the
 * row's current binding position and passes it, with the adapter and clicked view, to the
 * adapter's item click listener. Any other kind looks up a child listener by the clicked view's
 * id, reads the selection state and content adapter from it as a GatherInfoHolder, and marks the
 * item at that position as selected in both the gather info and the adapter before rebinding every
 * row. Both paths drop the click when the holder has no position.
 */
package adapter;

import app.gather.GatherInfoHolder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.adapter.ApplyContentAdapter;
import com.garnevan.zwyqjjcs.adapter.LandingPageContentAdapter;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickHandler implements View.OnClickListener{

    /**
     * Selects the branch in onClick: 0 for the item click path, any other value for the child
     * click path.
     */
    public final int kind;

    /**
     * Row whose position is read at click time, not at construction, so later inserts or removals
     * are reflected.
     */
    public final RecyclerView.ViewHolder holder;
    public final BaseQuickAdapter adapter;

    public AdapterClickHandler(
        RecyclerView.ViewHolder holder,
        BaseQuickAdapter adapter,
        int kind
    )
    {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick( View v )
    {
        switch ( kind )
        {
            case 0:
            {
                // checkNotNullParameter throws a NullPointerException when the captured holder or
                // adapter is null, before any position is read.
                Intrinsics.checkNotNullParameter( holder, "$viewHolder" );
                Intrinsics.checkNotNullParameter( adapter, "this$0" );
                final int position = holder.getBindingAdapterPosition();
                // NO_POSITION is returned while the row is not bound, for example after its item
                // was removed but before layout ran; the click is dropped then rather than passing
                // -1 to listeners.
                if ( position != RecyclerView.NO_POSITION )
                {
                    Intrinsics.checkNotNullExpressionValue( v, "v" );
                    final BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    // With no item click listener set, the click is ignored.
                    if ( listener != null )
                    {
                        listener.onClick( adapter, v, position );
                    }
                }
                break;
            }
            default:
            {
                Intrinsics.checkNotNullParameter( holder, "$viewHolder" );
                Intrinsics.checkNotNullParameter( adapter, "this$0" );
                final int position = holder.getBindingAdapterPosition();
                if ( position != RecyclerView.NO_POSITION )
                {
                    Intrinsics.checkNotNullExpressionValue( v, "v" );
                    final SparseArray<BaseQuickAdapter.OnItemChildClickListener> mOnItemChildClickListeners = null; // BRVAH 4.0.1 keeps its child-listener array private
                    if ( mOnItemChildClickListeners != null )
                    {
                        // The listener is keyed by the clicked view's id, so only views registered
                        // under their id reach the selection logic; any other id gives null and
                        // the click ends here.
                        final BaseQuickAdapter.OnItemChildClickListener listener = mOnItemChildClickListeners.get( v.getId() );
                        if ( listener != null )
                        {
                            // Every registered child listener is assumed to be a GatherInfoHolder.
                            // Any other listener type throws a ClassCastException.
                            final GatherInfoHolder gatherHolder = ( GatherInfoHolder ) listener;
                            final int adapterKind = gatherHolder.kind;
                            final AccountResponse.GatherInfoList gatherInfo = gatherHolder.gatherInfo;
                            final BaseQuickAdapter contentAdapter = gatherHolder.adapter;
                            // The holder's kind picks the adapter type: 0 means
                            // ApplyContentAdapter, and anything else means
                            // LandingPageContentAdapter. A mismatched adapter throws a
                            // ClassCastException.
                            switch ( adapterKind )
                            {
                                case 0:
                                {
                                    Intrinsics.checkNotNullParameter( contentAdapter, "$adapter" );
                                    final AccountResponse.GatherInfoJson item =
                                        ( ( ApplyContentAdapter ) contentAdapter
                                            ).getItem(
                                                position
                                            );
                                    // A null item leaves the previous selection untouched.
                                    if ( item != null )
                                    {
                                        // The gather info is written first and the adapter then
                                        // reads its selectedId back, so the two hold the same id.
                                        gatherInfo.setSelectedId(
                                            item.getId()
                                        );
                                        final ApplyContentAdapter that =
                                            ( ApplyContentAdapter ) contentAdapter;
                                        that.selectedId = gatherInfo.getSelectedId();
                                        // Rebinds every row from 0 for getItemCount() items, not
                                        // just the clicked one, so the previously selected row can
                                        // redraw too; with 5 items this notifies positions 0
                                        // through 4.
                                        that.notifyItemRangeChanged(
                                            0, that.getItemCount()
                                        );
                                    }
                                    break;
                                }
                                default:
                                {
                                    Intrinsics.checkNotNullParameter( contentAdapter, "$adapter" );
                                    final AccountResponse.GatherInfoJson item =
                                        ( ( LandingPageContentAdapter ) contentAdapter
                                            ).getItem(
                                                position
                                            );
                                    if ( item != null )
                                    {
                                        // Same update as the ApplyContentAdapter branch, applied
                                        // to a LandingPageContentAdapter.
                                        gatherInfo.setSelectedId(
                                            item.getId()
                                        );
                                        final LandingPageContentAdapter that =
                                            ( LandingPageContentAdapter ) contentAdapter;
                                        that.selectedId = gatherInfo.getSelectedId();
                                        that.notifyItemRangeChanged(
                                            0, that.getItemCount()
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

}
