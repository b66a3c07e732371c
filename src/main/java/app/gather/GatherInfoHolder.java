/*
 * Child-click handler for one option in a gather-info group. When an option cell is tapped, it
 * records that option's ID as the group's selected ID, copies it into the adapter, and redraws the
 * list so the highlight moves. The adapter passed to onItemClick is not used; the adapter stored
 * at construction is cast according to kind. Because of that cast, kind must match the stored
 * adapter's real type, or a ClassCastException is thrown.
 */
package app.gather;

import adapter.GatherItem;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.adapter.ApplyContentAdapter;
import com.garnevan.zwyqjjcs.adapter.LandingPageContentAdapter;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

/**
 * 持有适配器、采集信息和位置
 *
 * Child-click listener of an option cell: the tapped option becomes the group's selection.
 * kind picks the adapter: 0 is ApplyContentAdapter, anything else LandingPageContentAdapter.
 */
public final class GatherInfoHolder implements GatherItem, BaseQuickAdapter.OnItemChildClickListener<AccountResponse.GatherInfoJson> {
    public final BaseQuickAdapter adapter;
    public final AccountResponse.GatherInfoList gatherInfo;
    /**
     * Must agree with the adapter's real class: 0 only with ApplyContentAdapter.
     */
    public final int kind;

    public GatherInfoHolder(BaseQuickAdapter adapter, AccountResponse.GatherInfoList gatherInfo, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.gatherInfo = gatherInfo;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<AccountResponse.GatherInfoJson, ?> quickAdapter, @NonNull View view, int itemPosition) {
        switch (kind) {
            case 0: {
                ApplyContentAdapter that = (ApplyContentAdapter) adapter;
                AccountResponse.GatherInfoJson item = that.getItem(itemPosition);
                // When the adapter has no item, selection stays unchanged.
                if (item != null) {
                    // The group model is updated first, and the adapter then copies its value
                    // back, so model and adapter hold the same ID even if the setter changes it.
                    gatherInfo.setSelectedId(item.getId());
                    that.selectedId = gatherInfo.getSelectedId();
                    // The whole list is rebound so that both the old and the new selected cells
                    // redraw.
                    that.notifyItemRangeChanged(0, that.getItemCount());
                }
                break;
            }
            default: {
                // Same steps as kind 0, applied to a LandingPageContentAdapter.
                LandingPageContentAdapter that = (LandingPageContentAdapter) adapter;
                AccountResponse.GatherInfoJson item = that.getItem(itemPosition);
                if (item != null) {
                    gatherInfo.setSelectedId(item.getId());
                    that.selectedId = gatherInfo.getSelectedId();
                    that.notifyItemRangeChanged(0, that.getItemCount());
                }
            }
        }
    }
}
