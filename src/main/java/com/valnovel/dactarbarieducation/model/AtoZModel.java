package com.valnovel.dactarbarieducation.model;

/**
 * One health A to Z entry of a health-a-z list. routelink is what Api.getAtoZDetail takes.
 */
public class AtoZModel {
    public String title;
    public String routelink;
}
