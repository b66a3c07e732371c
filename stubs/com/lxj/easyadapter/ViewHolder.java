// Stand-in for the library easy-adapter (com.lxj.easyadapter), which the registry does not serve.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one item view. */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View convertView) {
        super(convertView);
    }
}
