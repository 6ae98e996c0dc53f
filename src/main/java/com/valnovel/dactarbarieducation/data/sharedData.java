/*
 * Holds app-wide mutable statics: a base path that ends in a slash, and a TextBlogModel slot that
 * starts null.
 */
package com.valnovel.dactarbarieducation.data;

import com.valnovel.dactarbarieducation.model.TextBlogModel;

public class sharedData {
    public static String IMAGE_BASE = "https://health-portal.example/public/frontend/images/blog/";
    
    public static TextBlogModel NOW_SHOWING_MODEL = null;
}
