/*
 * Drives the blog category row on top of TitleAdapter, binding each category's name into an
 * item_index row and its selected flag onto the row's selected state. A tap leaves only that
 * category selected, redraws every row, then passes the category's id to the listener if one is
 * set.
 */
package com.valnovel.dactarbarieducation.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.valnovel.dactarbarieducation.R;
import com.valnovel.dactarbarieducation.fragment.BlogFragment;
import com.valnovel.dactarbarieducation.model.BlogCategorySelectedBoolean;

/**
 * The row of blog categories in BlogFragment.list_. A tap selects that category alone and hands
 * its id to the listener.
 */
public class BlogCategoryHorizontalAdapter extends TitleAdapter<BlogCategorySelectedBoolean> {

    public interface BlogCategorySelectListener {
        void onSelected(int id);
    }

    private BlogCategorySelectListener blogCategorySelectListener;

    public BlogCategoryHorizontalAdapter() {
        // Shares the static BlogFragment.list_ rather than a list of its own, so whatever is put
        // in that list shows here once the adapter is notified.
        super(BlogFragment.list_, R.layout.item_index);
    }

    public void setBlogCategorySelectListener(BlogCategorySelectListener blogCategorySelectListener) {
        this.blogCategorySelectListener = blogCategorySelectListener;
    }

    @Override
    String titleOf(BlogCategorySelectedBoolean item) {
        return item.category.name;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BlogCategorySelectedBoolean item = list.get(position);
        holder.itemView.setSelected(item.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (BlogCategorySelectedBoolean entry : list) {
                    entry.selected = entry == item;
                }
                // Rebinds all rows so the previously selected category's row is cleared too.
                notifyDataSetChanged();
                if (blogCategorySelectListener != null) {
                    blogCategorySelectListener.onSelected(item.category.id);
                }
            }
        });
    }
}
