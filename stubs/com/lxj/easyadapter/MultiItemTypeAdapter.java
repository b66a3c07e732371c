// Stand-in for the library easy-adapter (com.lxj.easyadapter), which the registry does not serve.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header views before its items and an item click listener. Subclasses create
 * and bind the item views. The stand-in leaves mOnItemClickListener public so that the app's click
 * helpers (app.view.ClickListener, adapter.AdapterLongClickHandler) can reach it.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /** Told of clicks and long clicks on items; positions do not count the headers. */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /** Returns whether the long click is consumed. */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public OnItemClickListener mOnItemClickListener;
    protected final List<T> data;
    private final List<View> mHeaderViews = new ArrayList<>();

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    @Override
    public int getItemCount() {
        // No header can be added in this stub, so this count equals data.size(). The library adds
        // headers through addHeaderView and also counts footers.
        return getHeadersCount() + data.size();
    }
}
