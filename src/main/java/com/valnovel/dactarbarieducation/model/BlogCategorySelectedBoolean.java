package com.valnovel.dactarbarieducation.model;

/**
 * A blog category together with whether it is the selected one.
 */
public class BlogCategorySelectedBoolean {
    public boolean selected;
    public BlogCategoryNameID category;

    public BlogCategorySelectedBoolean(boolean selected, BlogCategoryNameID category) {
        this.selected = selected;
        this.category = category;
    }
}
