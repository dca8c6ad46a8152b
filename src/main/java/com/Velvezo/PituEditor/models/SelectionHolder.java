/*
 * A mutable int, starting at 0, that several objects can share to agree on a selected position.
 */
package com.Velvezo.PituEditor.models;

/**
 * The position picked in a list, kept apart from the list widget itself.
 */
public class SelectionHolder {
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
