/*
 * Hosts the home fragment and runs the photo pick: a caller sets actionType and actionCode, then
 * calls performAction, which starts the system picker from the static instance. onActivityResult
 * then hands the chosen image Uri to Main2Act. Back either pops a fragment or opens ExitAct.
 */
package com.Velvezo.PituEditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.Velvezo.PituEditor.BaseActivity;
import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.listeners.MainFragment;

/**
 * The launcher: the home screen (MainFragment) in R.id.MainContainer.
 */
public class MainAct extends BaseActivity {
    /**
     * Set in onCreate; performAction calls through it, so it works only once a MainAct has been
     * created.
     */
    public static MainAct instance;
    /** What performAction does: 1 picks a photo to edit. */
    public static int actionType;
    /** The request code performAction asks with. */
    public static int actionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        instance = this;
        // On recreation the fragment manager restores MainFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.MainContainer, new MainFragment()).commit();
        }
    }

    public static void performAction() {
        if (actionType == 1) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            instance.startActivityForResult(pick, actionCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request started by performAction counts; a cancelled pick or a result with no
        // Uri is ignored.
        if (requestCode == actionCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Main2Act.start(this, data.getData());
        }
    }

    /** Pops the privacy page if it shows, else opens the exit screen. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, ExitAct.class));
        }
    }
}
