package com.valnovel.dactarbarieducation.model;

/**
 * The body of health-a-z/routelink/{id}: one entry with its text.
 */
public class AtoZModelDetail {
    public String title;
    public String description;
}
