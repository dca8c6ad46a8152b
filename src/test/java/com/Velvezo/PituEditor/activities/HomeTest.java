/*
 * Robolectric tests that drive MainAct by taps and back presses, then check the fragment held in
 * R.id.MainContainer and the intents the activity starts. Each test works on its own activity from
 * the field below. tap clicks a view and drains the main looper, shown reads the container, and
 * next takes the oldest intent still queued on the activity's shadow.
 */
package com.Velvezo.PituEditor.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.listeners.MainFragment;
import com.Velvezo.PituEditor.listeners.PrivacyPolicyFragment;
import com.facebook.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The home screen and what it leads to, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit creates a new HomeTest for every test, so each test starts from its own MainAct,
     * already created, started and resumed by setup().
     */
    final MainAct home = Robolectric.buildActivity(MainAct.class).setup().get();

    void tap(int id) {
        home.findViewById(id).performClick();
        // A click may commit a fragment transaction or post work, and idling the main looper runs
        // it before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent next() {
        // The returned intent leaves the shadow's queue, so each call yields the next one, and
        // null once none is left.
        return shadowOf(home).getNextStartedActivity();
    }

    Object shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    @Test
    public void homeShowsTheMainFragmentWithBanner() {
        assertTrue(shown() instanceof MainFragment);
        assertTrue(((ViewGroup) home.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void beelyOpensTheMarketElseTheWebPage() {
        String web = "http://play.google.com/store/apps/details?id=com.example.companionapp";
        tap(R.id.beely);
        // By Robolectric's default, startActivity records an intent whether or not any app handles
        // it, so the first tap is seen going to the market link.
        assertEquals("market://details?id=com.example.companionapp", next().getDataString());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here startActivity throws when nothing resolves the intent. Only the web link has a
        // handler, the browser entry above, so the second tap fails on the market link and falls
        // back to the web page.
        shadowOf(home.getApplication()).checkActivities(true);
        tap(R.id.beely);
        assertEquals(web, next().getDataString());
    }

    @Test
    public void privacyPageGoesOnTheBackStack() {
        tap(R.id.ic_PrivacyPolicy);
        assertTrue(shown() instanceof PrivacyPolicyFragment);
        // With the privacy page on the back stack, back pops it and returns to MainFragment
        // instead of starting the exit screen.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof MainFragment);
        assertNull(next());
    }

    @Test
    public void overlayPicksAPhotoForTheEditor() {
        tap(R.id.LL_overlay);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(4, pick.requestCode);
        // The pick was also queued among plainly started intents, and this drops it so the null
        // check below sees only what the cancelled result started.
        next();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(next());
        Uri photo = Uri.parse("file:///sdcard/photo.png");
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Intent edit = next();
        assertEquals(Main2Act.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo, edit.getData());
    }

    @Test
    public void myWorkOpensTheGalleryAndShowsTheInterstitial() {
        tap(R.id.LL_MyWork);
        assertTrue(home.isFinishing());
        assertEquals(GalleryView.class.getName(), next().getComponent().getClassName());
        // show() reports the displayed callback at once, so the log line is already there after
        // the tap.
        assertTrue(ShadowLog.getLogsForTag("MainFragment").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void backAtHomeOpensTheExitScreen() {
        home.onBackPressed();
        Intent exit = next();
        assertEquals(ExitAct.class.getName(), exit.getComponent().getClassName());
        ExitAct exitAct = Robolectric.buildActivity(ExitAct.class, exit).setup().get();
        // Tiles are found by position: the content root's first child, then that view's first
        // child. That view's children 0 to 7 are link tiles and child 8 closes the screen, so any
        // change in this nesting breaks the lookup.
        ViewGroup tiles = (ViewGroup) ((ViewGroup) exitAct.findViewById(android.R.id.content)).getChildAt(0);
        tiles = (ViewGroup) tiles.getChildAt(0);
        Set<String> links = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            tiles.getChildAt(i).performClick();
            links.add(shadowOf(exitAct).getNextStartedActivity().getDataString());
        }
        // A set of eight proves that all eight tiles open different links.
        assertEquals(8, links.size());
        assertTrue(links.contains("market://details?id=com.exampleapps.beely"));
        tiles.getChildAt(8).performClick();
        assertTrue(exitAct.isFinishing());
    }
}
