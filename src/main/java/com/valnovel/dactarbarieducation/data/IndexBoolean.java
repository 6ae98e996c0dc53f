package com.valnovel.dactarbarieducation.data;

/**
 * One entry of the A to Z letter index, with whether it is the selected one.
 */
public class IndexBoolean {
    public String text;
    public boolean selected;

    public IndexBoolean(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
