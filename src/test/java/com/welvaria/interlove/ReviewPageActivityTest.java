package com.welvaria.interlove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReviewPageActivityTest {
    private HttpServer mServer;
    private volatile int mRequests;

    @Before
    public void startServer() throws Exception {
        // Answers article N with title "Review N", and 404 for article 999.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/admin/public/index.php/api/Reviews/reviewsDetail", exchange -> {
            mRequests++;
            String id = exchange.getRequestURI().getQuery().replaceAll(".*article_id=", "");
            byte[] body = ("{\"data\":{\"article_title\":\"Review " + id + "\",\"article_ctime\":1554892556,"
                    + "\"article_content\":\"<p>Body " + id + "</p>\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(id.equals("999") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
        System.setProperty("reviews.api", "http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("reviews.api");
        mServer.stop(0);
    }

    private Intent rowIntent(int tab, int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        MainActivityTest.row(main, position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Runs the main looper until the page has shown the review, for at most ten seconds. */
    private ReviewPageActivity open(Intent intent) throws InterruptedException {
        ReviewPageActivity page = Robolectric.buildActivity(ReviewPageActivity.class, intent).setup().get();
        View progress = page.findViewById(R.id.review_progressBar);
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    private static String clickAndGetLink(ReviewPageActivity page, int buttonId) {
        return MainActivityTest.clickAndGetLink(page, page.getWindow().getDecorView(), buttonId);
    }

    @Test
    public void tappedRowShowsItsReview() throws Exception {
        ReviewPageActivity page = open(rowIntent(R.id.rb_blackdating, 1));

        assertEquals("Review 302", ((TextView) page.findViewById(R.id.review_title_text)).getText().toString());
        WebView webView = page.findViewById(R.id.review_webView);
        assertEquals("<p>Body 302</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, page.findViewById(R.id.review_progressBar).getVisibility());

        page.findViewById(R.id.review_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void reviewButtonsOpenTheRowsLinks() throws Exception {
        ReviewPageActivity app = open(rowIntent(R.id.rb_app, 0));
        assertEquals("https://www.example.com/swirlchat", clickAndGetLink(app, R.id.join_website));
        assertEquals("https://www.example.org/apps/swirlchat", clickAndGetLink(app, R.id.download_app));

        ReviewPageActivity noApp = open(rowIntent(R.id.rb_home, 1));
        assertEquals(View.GONE, noApp.findViewById(R.id.download_app).getVisibility());
        assertEquals("https://www.example.com/blendsingles", clickAndGetLink(noApp, R.id.join_website));
    }

    @Test
    public void failedRequestHidesTheProgressBarAndSaysSo() throws Exception {
        ReviewPageActivity notFound = open(new Intent().putExtra("reviewID", 999));
        assertEquals(1, mRequests);
        assertEquals("", ((TextView) notFound.findViewById(R.id.review_title_text)).getText().toString());
        assertEquals(View.GONE, notFound.findViewById(R.id.review_progressBar).getVisibility());
        assertEquals("Could not load the review", ShadowToast.getTextOfLatestToast());

        mServer.stop(0);
        ReviewPageActivity unreachable = open(new Intent().putExtra("reviewID", 101));
        assertEquals(View.GONE, unreachable.findViewById(R.id.review_progressBar).getVisibility());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Could not load the review", ShadowToast.getTextOfLatestToast());
    }
}
