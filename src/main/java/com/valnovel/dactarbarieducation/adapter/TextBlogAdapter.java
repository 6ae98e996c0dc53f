/*
 * Binds each TextBlogModel's title into an item_row row; the list it is given is the one
 * TitleAdapter keeps and counts.
 */
package com.valnovel.dactarbarieducation.adapter;

import com.valnovel.dactarbarieducation.R;
import com.valnovel.dactarbarieducation.model.TextBlogModel;

import java.util.List;

/**
 * Shows each text blog's title.
 */
public class TextBlogAdapter extends TitleAdapter<TextBlogModel> {

    public TextBlogAdapter(List<TextBlogModel> list) {
        super(list, R.layout.item_row);
    }

    @Override
    String titleOf(TextBlogModel item) {
        return item.title;
    }
}
