package com.valnovel.dactarbarieducation.model;

/**
 * A blog category: its id, as onSelected receives it, and its name.
 */
public class BlogCategoryNameID {
    public int id;
    public String name;

    public BlogCategoryNameID(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
