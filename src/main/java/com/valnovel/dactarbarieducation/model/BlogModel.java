package com.valnovel.dactarbarieducation.model;

/**
 * One gallery item of a loadGallery page.
 */
public class BlogModel {
    public int id;
    public String title;
}
