/*
 * Inflates the given layout for one RecyclerView row and keeps that row as a TextView.
 */
package com.valnovel.dactarbarieducation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row whose layout is a single TextView.
 */
public class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public TextViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        // The layout's root view must be a TextView, or this cast throws ClassCastException.
        text = (TextView) itemView;
    }
}
