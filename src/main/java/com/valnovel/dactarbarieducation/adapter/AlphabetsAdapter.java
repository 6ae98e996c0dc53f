/*
 * Drives the A to Z letter index on top of TitleAdapter, which puts each IndexBoolean's text into
 * an item_index row. Binding copies the entry's selected flag onto the row; a tap moves the flag
 * to that entry, redraws the rows and then passes the text to the listener, if one is set.
 */
package com.valnovel.dactarbarieducation.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.valnovel.dactarbarieducation.R;
import com.valnovel.dactarbarieducation.data.IndexBoolean;

import java.util.List;

/**
 * The letter index. A tap selects that entry alone and hands its text to the listener.
 */
public class AlphabetsAdapter extends TitleAdapter<IndexBoolean> {

    public interface indexSelectedListener {
        void onIndexClicked(String text);
    }

    private indexSelectedListener listener;

    public AlphabetsAdapter(List<IndexBoolean> list) {
        super(list, R.layout.item_index);
    }

    public void setListener(indexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    String titleOf(IndexBoolean item) {
        return item.text;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IndexBoolean item = list.get(position);
        holder.itemView.setSelected(item.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (IndexBoolean entry : list) {
                    // Leaves exactly the tapped entry selected, whatever was set before, since the
                    // tapped item is itself in the list.
                    entry.selected = entry == item;
                }
                // Rebinds every row, so the row of the previously selected entry loses its
                // selected state too.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onIndexClicked(item.text);
                }
            }
        });
    }
}
