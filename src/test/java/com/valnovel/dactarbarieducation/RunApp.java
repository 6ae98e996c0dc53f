/*
 * Walks the running app through each screen against whatever server -Dapi.url names, printing the
 * rows on screen after each step instead of asserting. It reuses AppTest's await and rows, so
 * answers arrive through the idled main looper the same way.
 */
package com.valnovel.dactarbarieducation;

import static com.valnovel.dactarbarieducation.AppTest.await;
import static com.valnovel.dactarbarieducation.AppTest.rows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app against the server that -Dapi.url names (see README) and prints what each screen
 * shows. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private MainActivity activity;

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private void print(String screen) throws InterruptedException {
        // Waits for the first rows to appear; the header then shows how many of the adapter's
        // items fit on screen.
        await(() -> list(R.id.recycler_view).getChildCount() > 0);
        RecyclerView rows = list(R.id.recycler_view);
        System.out.println("== " + screen + " (" + rows.getChildCount() + " of " + rows.getAdapter().getItemCount() + " rows on screen)");
        if (activity.findViewById(R.id.recycler_viewCategory) != null) {
            System.out.println("index: " + rows(list(R.id.recycler_viewCategory)));
        }
        for (String row : rows(rows)) {
            System.out.println("  " + row);
        }
    }

    @Test
    public void run() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print("A to Z");
        // Row 2 of the index is the letter B, as AppTest checks.
        list(R.id.recycler_viewCategory).getChildAt(2).performClick();
        // Fewer than eight items is taken as the sign that the letter's list has replaced the full
        // one.
        await(() -> list(R.id.recycler_view).getAdapter().getItemCount() < 8);
        print("A to Z, B tapped");
        activity.findViewById(R.id.button_blog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        print("Blog");
        activity.findViewById(R.id.button_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        print("Video");
        RecyclerView videos = list(R.id.recycler_view);
        videos.scrollBy(0, 100000);
        // More than ten items means a further page was appended after the first scroll to the end.
        await(() -> videos.getAdapter().getItemCount() > 10);
        videos.scrollBy(0, 100000);
        print("Video, scrolled to the end");
    }
}
