/*
 * Applies a filter when a list item is tapped: a tap on the already selected position is ignored,
 * otherwise the position becomes the selection in both the holder and the editor.
 */
package com.Velvezo.PituEditor.listeners;

import android.view.View;

import com.Velvezo.PituEditor.models.SelectionHolder;

import it.sephiroth.android.library.widget.AdapterView;

class FilterSelectListener implements AdapterView.OnItemClickListener {
    final EditorFragment owner;
    final SelectionHolder selection;

    FilterSelectListener(EditorFragment editorFragment, SelectionHolder selectionHolder) {
        owner = editorFragment;
        selection = selectionHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        if (selection.getSelectedPosition() != i) {
            selection.setSelectedPosition(i);
            owner.selectedIndex = i;
            // The tapped item's raw resource is opened by its resource id and read through
            // lutLoader before photoView is handed the editor's filter.
            owner.lutLoader.loadFrom(owner.getResources().openRawResource(owner.filterItems.get(i).getResourceId()));
            owner.photoView.setFilter(owner.filter);
        }
    }
}
