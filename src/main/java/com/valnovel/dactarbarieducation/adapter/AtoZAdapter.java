/*
 * Binds each AtoZModel's title into an item_row row; TitleAdapter keeps the given list and does
 * the rest.
 */
package com.valnovel.dactarbarieducation.adapter;

import com.valnovel.dactarbarieducation.R;
import com.valnovel.dactarbarieducation.model.AtoZModel;

import java.util.List;

/**
 * Shows each health A to Z entry's title.
 */
public class AtoZAdapter extends TitleAdapter<AtoZModel> {

    public AtoZAdapter(List<AtoZModel> list) {
        super(list, R.layout.item_row);
    }

    @Override
    String titleOf(AtoZModel item) {
        return item.title;
    }
}
