/*
 * Hosts the editing fragments in MainContainer, starting with ColorPaletteFragment on a fresh
 * launch. start() passes the chosen image as the intent data. Back presses are routed by the
 * current fragment, working with the static menu state that EditorFragment exposes.
 */
package com.Velvezo.PituEditor.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.Velvezo.PituEditor.BaseActivity;
import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.listeners.ColorPaletteFragment;
import com.Velvezo.PituEditor.listeners.EditorFragment;

public class Main2Act extends BaseActivity {

    /**
     * Set to the latest created instance in onCreate, so other classes can reach the running
     * activity statically.
     */
    public static FragmentActivity instance;

    /**
     * The image URI goes into the intent's data field rather than into an extra.
     */
    public static void start(Context context, Uri imageURI) {
        Intent activityIntent = new Intent(context, Main2Act.class);
        activityIntent.setData(imageURI);
        context.startActivity(activityIntent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        instance=this;
        // A recreated screen keeps the fragment that the manager restores into MainContainer.
        if (savedInstanceState != null) {
            return;
        }
        ColorPaletteFragment colorPaletteFragment = new ColorPaletteFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.MainContainer,colorPaletteFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With ColorPaletteFragment showing, back is consumed and nothing happens. In
        // EditorFragment, an open menu 1 or 2 is closed and selectedMenu is reset to 0; any other
        // nonzero value returns without resetting it. With no menu open, MainAct is started and
        // this activity is not finished. Any other fragment gets the default back behaviour.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        if (!(fragment instanceof ColorPaletteFragment)) {
            if (fragment instanceof EditorFragment) {
                if (EditorFragment.selectedMenu != 0) {
                    EditorFragment.nextButton.setImageResource(R.drawable.ic_next);
                    if (EditorFragment.selectedMenu == 1) {
                        EditorFragment.closeMenu(EditorFragment.firstMenuLayout, EditorFragment.firstMenuView);
                    } else if (EditorFragment.selectedMenu == 2) {
                        EditorFragment.closeMenu(EditorFragment.secondMenuLayout, EditorFragment.secondMenuView);
                    } else {
                        return;
                    }
                    EditorFragment.selectedMenu = 0;
                }else {
                    startActivity(new Intent(this, MainAct.class));
                }
            } else {
                super.onBackPressed();
            }
        }
    }

}
