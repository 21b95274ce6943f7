package com.welvaria.interlove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdviceContentPageActivityTest {

    private static String text(AdviceContentPageActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedAdviceRowShowsItsTip() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_advice).performClick();
        ListView list = main.findViewById(R.id.top_listview);
        list.performItemClick(MainActivityTest.row(main, 1), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();

        AdviceContentPageActivity page = Robolectric.buildActivity(AdviceContentPageActivity.class, intent).setup().get();
        assertEquals("Ask about their culture", text(page, R.id.advice_content_title_h1));
        String content = text(page, R.id.advice_content_text);
        assertTrue(content, content.startsWith("Ask about family traditions, food and holidays, and listen to the answers."));
        assertFalse(content, content.contains("<"));
        ImageView image = page.findViewById(R.id.advice_content_image);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void outOfRangePositionLeavesThePageBlankAndBackCloses() {
        Intent intent = new Intent().putExtra("position", 3).putExtra("clickFlag", 4);
        AdviceContentPageActivity page = Robolectric.buildActivity(AdviceContentPageActivity.class, intent).setup().get();
        assertEquals("", text(page, R.id.advice_content_title_h1));
        assertEquals("", text(page, R.id.advice_content_text));

        page.findViewById(R.id.advice_content_back).performClick();
        assertTrue(page.isFinishing());
    }
}
