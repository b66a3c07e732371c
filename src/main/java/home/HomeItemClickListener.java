/*
 * Forwards item clicks from a BaseQuickAdapter list to HomeFragment's static onServiceItemClick.
 * It passes along the fragment given at construction with the adapter, view and position.
 */
package home;

import adapter.OnItemClickListener;

import listener.ListenerMarker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.fragment.HomeFragment;

public final class HomeItemClickListener implements ListenerMarker, OnItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFragment.onServiceItemClick(this.fragment, adapter, view, position);
    }
}
