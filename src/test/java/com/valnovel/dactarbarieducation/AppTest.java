/*
 * Drives the whole app under Robolectric against a local MockWebServer that ApiClient is pointed
 * at before each test. Each test queues its answers up front and the server hands them out in the
 * order the requests arrive, so the order of answer's arguments must follow the order in which the
 * screens make their calls. Answers are delivered through the main looper, which Robolectric runs
 * only when asked, so the helpers idle it while waiting for the screen to change.
 */
package com.valnovel.dactarbarieducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovel.dactarbarieducation.api.Api;
import com.valnovel.dactarbarieducation.api.ApiClient;
import com.valnovel.dactarbarieducation.api.ApiListener;
import com.valnovel.dactarbarieducation.fragment.AtoZFragment;
import com.valnovel.dactarbarieducation.fragment.BlogFragment;
import com.valnovel.dactarbarieducation.fragment.VideoFragment;
import com.valnovel.dactarbarieducation.model.AtoZModelDetail;
import com.valnovel.dactarbarieducation.model.SingleBlogViewResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs MainActivity and Api against a MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // ApiClient rebuilds its ApiInterface whenever BASE_URL differs from the URL it was built
        // for, so each test's new server port takes effect.
        ApiClient.BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Queues one answer per body; null answers with an error status. */
    private void answer(String... bodies) {
        for (String body : bodies) {
            server.enqueue(body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body));
        }
    }

    /** Lets an answer that changes nothing on screen arrive. */
    private static void settle() throws InterruptedException {
        // The sleep gives the network thread time to receive the answer and post it; idle then
        // runs the posted delivery.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String path() throws InterruptedException {
        // Takes the next recorded request in arrival order, waiting up to 10 seconds; if none
        // arrives, takeRequest returns null and getPath throws, failing the test.
        return server.takeRequest(10, TimeUnit.SECONDS).getPath();
    }

    /** Runs the main looper, where answers are delivered, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep plus 20 ms of looper time, so a condition that
        // never holds fails after at least ten seconds of real time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private void start() {
        // setup carries the activity through to resumed, so the first A to Z screen is already in
        // the container when this returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    static List<String> rows(RecyclerView recyclerView) {
        List<String> rows = new ArrayList<>();
        // Only rows laid out on screen are children, so this lists what is visible, not the whole
        // adapter.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(((TextView) recyclerView.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private static List<Boolean> marks(RecyclerView recyclerView) {
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            marks.add(recyclerView.getChildAt(i).isSelected());
        }
        return marks;
    }

    private void awaitRows(int id, String... expected) throws InterruptedException {
        await(() -> rows(list(id)).equals(List.of(expected)));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the fragment transaction that the button's commit queued, so shown() sees
        // the new screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final String ENTRIES = "[{\"title\":\"Asthma\",\"routelink\":\"asthma\"},"
            + "{\"title\":\"Back pain\",\"routelink\":\"back-pain\"},{\"title\":\"Burns\",\"routelink\":\"burns\"}]";

    @Test
    public void startShowsAtoZAndSwitchesBetweenTheThreeScreens() throws Exception {
        // The first A to Z answer has an error status: the screen stays up.
        answer(null, "[]", "[]", ENTRIES);
        start();
        assertTrue(shown() instanceof AtoZFragment);
        // Waits for the first A to Z request, so its 500 answer has been sent before settle
        // delivers it.
        path();
        settle();
        // The two queued "[]" answers go to the Blog load and then to the Video load, in that
        // order.
        click(R.id.button_blog);
        assertTrue(shown() instanceof BlogFragment);
        click(R.id.button_video);
        assertTrue(shown() instanceof VideoFragment);
        click(R.id.button_atoz);
        assertTrue(shown() instanceof AtoZFragment);
        // Reopening A to Z makes a new fragment, which loads again and receives ENTRIES, the
        // fourth answer.
        awaitRows(R.id.recycler_view, "Asthma", "Back pain", "Burns");
    }

    @Test
    public void atoZListsAllEntriesWithDividers() throws Exception {
        answer(ENTRIES);
        start();
        awaitRows(R.id.recycler_view, "Asthma", "Back pain", "Burns");
        assertEquals("/health-a-z/0", path());
        RecyclerView entries = list(R.id.recycler_view);
        // The one-pixel gap between the first two rows is the bottom offset the divider decoration
        // reserves, so this checks that the decoration is on the list.
        assertEquals(1, entries.getChildAt(1).getTop() - entries.getChildAt(0).getBottom());
    }

    @Test
    public void letterTapLoadsThatLetterAndMarksItAlone() throws Exception {
        // Answers in order: the first load, letter B, letter D (error), letter C (empty), then
        // All.
        answer(ENTRIES, "[{\"title\":\"Back pain\",\"routelink\":\"back-pain\"}]", null, "[]", ENTRIES);
        start();
        awaitRows(R.id.recycler_view, "Asthma", "Back pain", "Burns");
        RecyclerView index = list(R.id.recycler_viewCategory);
        assertEquals("All", rows(index).get(0));
        // Row 0 is All and the letters follow from row 1, so row 2 is B, row 3 is C and row 4 is
        // D.
        assertEquals("B", rows(index).get(2));

        index.getChildAt(2).performClick();
        awaitRows(R.id.recycler_view, "Back pain");
        path();
        assertEquals("/health-a-z/B", path());
        List<Boolean> marks = marks(index);
        assertTrue(marks.get(2));
        assertEquals(1, marks.stream().filter(b -> b).count());

        // An error status keeps the shown list.
        index.getChildAt(4).performClick();
        assertEquals("/health-a-z/D", path());
        settle();
        assertEquals(List.of("Back pain"), rows(list(R.id.recycler_view)));

        index.getChildAt(3).performClick();
        // An empty answer, unlike an error status, empties the A to Z list.
        awaitRows(R.id.recycler_view);
        assertEquals("/health-a-z/C", path());

        index.getChildAt(0).performClick();
        awaitRows(R.id.recycler_view, "Asthma", "Back pain", "Burns");
        assertEquals("/health-a-z/0", path());
        assertEquals(List.of(true, false, false), marks(index).subList(0, 3));
    }

    private static final String BLOGS = "[{\"id\":1,\"title\":\"Sleep well\"},{\"id\":2,\"title\":\"Eat greens\"}]";

    @Test
    public void blogShowsSixCategoriesAndReloadsOnCategoryTap() throws Exception {
        // Answers in order: the A to Z start, the first Blog load, category row 2, category row 1,
        // then A to Z and Blog again on reopening.
        answer(ENTRIES, BLOGS, "[{\"id\":3,\"title\":\"Walk daily\"}]", "[]", ENTRIES, BLOGS);
        start();
        click(R.id.button_blog);
        awaitRows(R.id.recycler_view, "Sleep well", "Eat greens");
        path();
        assertEquals("/blog", path());
        RecyclerView categories = list(R.id.recycler_viewCategory);
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals(List.of(true, false, false), marks(categories).subList(0, 3));

        categories.getChildAt(2).performClick();
        awaitRows(R.id.recycler_view, "Walk daily");
        assertEquals("/blog", path());
        assertEquals(List.of(false, false, true), marks(categories).subList(0, 3));

        // An empty answer keeps the shown list.
        categories.getChildAt(1).performClick();
        assertEquals("/blog", path());
        settle();
        // Unlike the A to Z screen, an empty blog answer leaves the shown rows in place.
        assertEquals(List.of("Walk daily"), rows(list(R.id.recycler_view)));

        // Opening the screen again shows the six categories once.
        click(R.id.button_atoz);
        click(R.id.button_blog);
        awaitRows(R.id.recycler_view, "Sleep well", "Eat greens");
        // BlogFragment.list_ is static and outlives the fragment, so a count still at six shows
        // that reopening does not add the categories a second time.
        assertEquals(6, list(R.id.recycler_viewCategory).getAdapter().getItemCount());
    }

    private static String gallery(int from, int count) {
        StringBuilder page = new StringBuilder("[");
        for (int id = from; id < from + count; id++) {
            // Puts a comma before every item but the first, e.g. gallery(1, 2) gives
            // [{"id":1,"title":"Video 1"},{"id":2,"title":"Video 2"}].
            page.append(id > from ? "," : "").append("{\"id\":").append(id).append(",\"title\":\"Video ").append(id).append("\"}");
        }
        return page.append("]").toString();
    }

    private List<String> galleryRows(int from, int to) {
        List<String> rows = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            rows.add("Video " + id);
        }
        return rows;
    }

    @Test
    public void videoListsFirstPageThenAppendsTheNextOnceAtTheEnd() throws Exception {
        // Answers in order: the A to Z start, page 0 with ten items, then three replies to page 1:
        // an error status, a body that is not JSON, and finally ten more items.
        answer(ENTRIES, gallery(1, 10), null, "<html>", gallery(11, 10));
        start();
        click(R.id.button_video);
        RecyclerView videos = list(R.id.recycler_view);
        await(() -> videos.getChildCount() > 0);
        path();
        RecordedRequest first = server.takeRequest();
        assertEquals("/loadGallery", first.getPath());
        assertEquals("page=0", first.getBody().readUtf8());
        // The visible rows must be Video 1 onward with no gap, however many fit on screen.
        assertEquals(galleryRows(1, rows(videos).size()), rows(videos));

        // An error status, then an answer that can't be read, fail the page: the next scroll to
        // the end asks for that page again.
        for (int i = 0; i < 3; i++) {
            // Scrolling back first makes the scrolls to the end really move the list, so
            // onScrolled fires and sees the last row.
            videos.scrollBy(0, -300);
            videos.scrollBy(0, 100000);
            videos.scrollBy(0, 100000);
            assertEquals("page=1", server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8());
            // Lets the failed answer arrive, so VideoAdapter.loading is clear again before the
            // next pass scrolls to the end.
            settle();
        }
        await(() -> videos.getAdapter().getItemCount() == 20);
        // One A to Z request, one page 0 request and three page 1 requests: no further page was
        // asked for once twenty items were in.
        assertEquals(5, server.getRequestCount());
        videos.scrollBy(0, 300);
        List<String> shown = rows(videos);
        int top = Integer.parseInt(shown.get(0).substring("Video ".length()));
        // Every row after the top one must follow it by id, so the second page was appended in
        // order, without repeats.
        assertEquals(galleryRows(top, top + shown.size() - 1), shown);
    }

    @Test
    public void detailCallsHandOverTheParsedAnswerOrTheFailure() throws Exception {
        // The first answer goes to the blog detail call and the second to the A to Z detail call;
        // no activity is started in this test.
        answer("{\"id\":7,\"title\":\"Sleep well\",\"description\":\"Eight hours.\"}",
                "{\"title\":\"Asthma\",\"description\":\"A lung disease.\"}");
        AtomicReference<SingleBlogViewResponse> blog = new AtomicReference<>();
        AtomicReference<AtoZModelDetail> entry = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        Api.getInstance().getBlogDetail("7", new ApiListener.downlaodSingleBlogListener() {
            @Override
            public void ondownlaodSingleBlogSuccess(SingleBlogViewResponse data) {
                blog.set(data);
            }

            @Override
            public void ondownlaodSingleBlogFailed(String msg) {
                failure.set(msg);
            }
        });
        await(() -> blog.get() != null);
        assertEquals("/blog/7", path());
        assertEquals("Eight hours.", blog.get().description);

        ApiListener.downlaodAtoZDetailListener listener = new ApiListener.downlaodAtoZDetailListener() {
            @Override
            public void ondownlaodAtoZDetailSuccess(AtoZModelDetail data) {
                entry.set(data);
            }

            @Override
            public void ondownlaodAtoZDetailFailed(String msg) {
                failure.set(msg);
            }
        };
        Api.getInstance().getAtoZDetail("asthma", listener);
        await(() -> entry.get() != null);
        assertEquals("/health-a-z/routelink/asthma", path());
        assertEquals("Asthma", entry.get().title);

        server.shutdown();
        // With the server down the call cannot connect, so only the failure callback can set the
        // message.
        Api.getInstance().getAtoZDetail("asthma", listener);
        await(() -> failure.get() != null);
    }
}
