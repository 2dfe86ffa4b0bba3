/*
 * Turns a list of drawable resource ids into list rows. The list view asks getItemCount for the
 * number of rows, gets each row's view from onCreateViewHolder and fills it with the id at that
 * position through onBindViewHolder, whose cast requires the layout's root to be an ImageView.
 */
package com.velnelio.android.elfique;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Adapter of the colour list: one row a colour, showing its swatch drawable.
 */
public class WearableAdapterColor extends WearableListView.Adapter {

    private final LayoutInflater mInflater;
    /**
     * Resource ids, not colour values; the caller's list is kept as given, not copied, so changes
     * to it show on the next bind.
     */
    private final ArrayList<Integer> mItems;

    public WearableAdapterColor(Context context, ArrayList<Integer> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // False leaves attaching the row to the list view, which adds it itself.
        return new WearableListView.ViewHolder(mInflater.inflate(R.layout.list_item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
