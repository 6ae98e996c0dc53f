package com.valnovel.dactarbarieducation.model;

/**
 * One text blog of the blog list.
 */
public class TextBlogModel {
    public int id;
    public String title;
    public String description;
}
