/*
 * Drives MainActivity under Robolectric and checks what the user sees: Home's sixteen numbered
 * rows, the topic page a tap opens, the two menu screens, and ad events read back from the log.
 * Every helper that acts ends with idle(), because fragment commits and ad-load callbacks are
 * posted to the main looper and run only when it is drained.
 */
package com.obderex.oops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected titles in row order. Index i is the topic's position, so row i shows number i + 1
     * and its page has TOPICS[i] as heading.
     */
    private static final String[] TOPICS = {"Object Oriented Programming", "Class and Object",
            "Constructor", "Encapsulation", "static Keyword", "this Keyword", "super Keyword",
            "final Keyword", "Inheritance", "Abstract Class", "Interface", "Singleton Class",
            "Polymorphism", "Method Overloading", "Method Overriding", "Naming Convention"};

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private static void tap(MainActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Only laid-out rows have a view holder, so the row must be on screen or this line throws
        // a NullPointerException.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    /**
     * Counts lines logged under tag Ads whose message equals the given text exactly. Within one
     * test the lines add up across activities.
     */
    private static long adLogs(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void startShowsHomeUnderTheActionBar() {
        MainActivity activity = start();
        assertEquals("OOPs", activity.getSupportActionBar().getTitle());
        assertTrue(shown(activity) instanceof Home);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void homeListsTheSixteenTopicsInOrder() {
        // The h2000dp qualifier makes the screen tall enough for all sixteen rows to be laid out,
        // which getChildCount needs; a normal screen would hold fewer children.
        RecyclerView list = start().findViewById(R.id.list);
        assertEquals(16, list.getChildCount());
        for (int i = 0; i < 16; i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.id);
            TextView topic = list.getChildAt(i).findViewById(R.id.topic);
            assertEquals(String.valueOf(i + 1), id.getText().toString());
            assertEquals(TOPICS[i], topic.getText().toString());
        }
    }

    @Test
    public void tapOpensTheTopicPageAndBackReturns() {
        MainActivity activity = start();
        tap(activity, 2);
        OopsData page = (OopsData) shown(activity);
        // Row 2 is "Constructor", so the page gets Position 2 and loads constructor.html, and
        // opening it requests one banner ad.
        assertEquals(2, page.getArguments().getInt("Position"));
        WebView webView = activity.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/constructor.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(1, adLogs("banner ad requested"));

        back(activity);
        assertTrue(shown(activity) instanceof Home);
        // Back pops the page's back-stack entry, and the restored Home still lists all sixteen
        // topics.
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void everyRowHasItsPageInTheAssets() throws Exception {
        String[] urls = new OopsData().urlarray;
        for (int i = 0; i < TOPICS.length; i++) {
            // Strips the asset-URL prefix to get the path that AssetManager.open expects.
            String page = urls[i].substring("file:///android_asset/".length());
            String html = new String(RuntimeEnvironment.getApplication().getAssets().open(page).readAllBytes());
            assertTrue(page, html.contains("<h2>" + TOPICS[i] + "</h2>"));
        }
    }

    @Test
    public void interstitialShowsOnEveryFifthResumeOnly() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The first setup counts as resume 1, and each tap followed by Back is taken as resumes 2
        // to 4; none of these may show the interstitial.
        for (int resume = 2; resume <= 4; resume++) {
            tap(first.get(), 0);
            back(first.get());
        }
        assertEquals(0, adLogs("interstitial shown"));

        first.pause().stop().destroy();
        // Destroying the first activity and starting another makes the fifth resume. The count
        // kept in shared preferences carries over, so it must read 5 and the interstitial must
        // show once.
        assertEquals(5, start().getSharedPreferences("com.obderex.oops.mypref", 0).getInt("intCount", 0));
        assertEquals(1, adLogs("interstitial shown"));
    }

    private static void assertMenuOpens(int item, int text) {
        MainActivity activity = start();
        Toolbar actionBar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        Menu menu = actionBar.getMenu();
        // The menu must hold exactly two items.
        assertEquals(2, menu.size());
        menu.performIdentifierAction(item, 0);
        idle();
        // The opened screen's root view is a TextView whose text must match the given string
        // resource.
        assertEquals(activity.getString(text), ((TextView) shown(activity).getView()).getText().toString());

        back(activity);
        assertTrue(shown(activity) instanceof Home);
    }

    @Test
    public void menuOpensAbout() {
        assertMenuOpens(R.id.about, R.string.about_text);
    }

    @Test
    public void menuOpensContactUs() {
        assertMenuOpens(R.id.contact_us, R.string.contact_text);
    }
}
