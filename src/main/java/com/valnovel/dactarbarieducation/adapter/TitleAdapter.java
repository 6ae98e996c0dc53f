package com.valnovel.dactarbarieducation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows one text per item, each in a row of the given single-TextView layout. It keeps the list
 * it is given, so refilling that list and calling notifyDataSetChanged shows the new items.
 */
public abstract class TitleAdapter<T> extends RecyclerView.Adapter<TextViewHolder> {
    final List<T> list;
    private final int layout;

    TitleAdapter(List<T> list, int layout) {
        this.list = list;
        this.layout = layout;
    }

    abstract String titleOf(T item);

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(parent, layout);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.text.setText(titleOf(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
