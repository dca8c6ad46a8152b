/*
 * Builds the exit screen entirely in code: a vertical column of buttons inside a ScrollView, one
 * per app name, then an Exit button, with no layout resource. Each tile's click goes to the store
 * listener at the same index, and each listener is given this activity.
 */
package com.Velvezo.PituEditor.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.Velvezo.PituEditor.BaseActivity;

/**
 * The exit screen: a tile for each of eight apps, opening its store page, and an exit button.
 */
public class ExitAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // names and listeners are paired by index, so both arrays must keep the same length and
        // order; a shorter listeners array would throw inside the loop.
        String[] names = {"Beely", "Free Roposo", "Hanuman Chalisa", "Home Workout", "Max Player",
                "Pitu Editor", "Snack Video", "Viva Video"};
        View.OnClickListener[] listeners = {new BeelyStoreListener(this), new FreeRoposoStoreListener(this),
                new HanumanChalisaStoreListener(this), new HomeWorkoutStoreListener(this),
                new MaxPlayerStoreListener(this), new PituEditorStoreListener(this),
                new SnackVideoStoreListener(this), new VivaVideoStoreListener(this)};
        LinearLayout tiles = new LinearLayout(this);
        tiles.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < names.length; i++) {
            Button tile = new Button(this);
            tile.setText(names[i]);
            tile.setOnClickListener(listeners[i]);
            tiles.addView(tile);
        }
        Button exit = new Button(this);
        exit.setText("Exit");
        // finishAffinity closes this activity and the ones beneath it in the task that share its
        // affinity, not only this screen.
        exit.setOnClickListener(view -> finishAffinity());
        tiles.addView(exit);
        ScrollView page = new ScrollView(this);
        page.addView(tiles);
        setContentView(page);
    }
}
