package com.valnovel.dactarbarieducation.model;

/**
 * The body of blog/{id}: one blog with its text.
 */
public class SingleBlogViewResponse {
    public int id;
    public String title;
    public String description;
}
