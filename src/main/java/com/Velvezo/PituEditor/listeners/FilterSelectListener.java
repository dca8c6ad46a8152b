package com.Velvezo.PituEditor.listeners;

import android.view.View;

import com.Velvezo.PituEditor.models.SelectionHolder;

/**
 * Switches the LUT filter when the user picks a different list position.
 */
class FilterSelectListener implements it.sephiroth.android.library.widget.g.c_2 {
    final EditorFragment owner;
    final SelectionHolder selection;

    FilterSelectListener(EditorFragment editorFragment, SelectionHolder selectionHolder) {
        owner = editorFragment;
        selection = selectionHolder;
    }

    @Override
    public void a(it.sephiroth.android.library.widget.g<?> adapterView, View view, int i, long id) {
        // Re-selecting the current position does nothing, so the LUT is not reloaded.
        if (selection.getSelectedPosition() != i) {
            selection.setSelectedPosition(i);
            EditorFragment editorFragment = owner;
            editorFragment.selectedIndex = i;
            // i must be a valid index into filterItems; its raw resource is loaded into lutLoader
            // before the filter is set again.
            editorFragment.lutLoader.loadFrom(editorFragment.getResources().openRawResource(owner.filterItems.get(i).getResourceId()));
            EditorFragment editorFragment2 = owner;
            editorFragment2.photoView.setFilter(editorFragment2.filter);
        }
    }
}
