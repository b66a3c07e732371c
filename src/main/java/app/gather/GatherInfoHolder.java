package app.gather;

import adapter.GatherItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

/**
 * 持有适配器、采集信息和位置
 */
public final class GatherInfoHolder implements GatherItem {
    public final BaseQuickAdapter adapter;
    public final AccountResponse.GatherInfoList gatherInfo;
    public final int position;

    public GatherInfoHolder(BaseQuickAdapter adapter, AccountResponse.GatherInfoList gatherInfo, int position) {
        this.position = position;
        this.adapter = adapter;
        this.gatherInfo = gatherInfo;
    }
}
