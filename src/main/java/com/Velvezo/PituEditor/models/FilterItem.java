/*
 * Pairs a display name with the raw resource id of its LUT; toString gives the name, which list
 * adapters show as the label.
 */
package com.Velvezo.PituEditor.models;

/**
 * A LUT filter: its name as listed and the raw resource holding its table.
 */
public class FilterItem {
    private final String name;
    private final int resourceId;

    public FilterItem(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    @Override
    public String toString() {
        return name;
    }
}
