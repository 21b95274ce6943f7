package com.welvaria.interlove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static View row(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.top_listview);
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    static String clickAndGetLink(Activity activity, View root, int buttonId) {
        root.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startShowsTheSitesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Top 10 Interracial Dating Sites", text(activity.getWindow().getDecorView(), R.id.text_topbar));
        ListView list = activity.findViewById(R.id.top_listview);
        assertEquals(3, list.getAdapter().getCount());
        View first = row(activity, 0);
        assertEquals("MixedHearts", text(first, R.id.top_name));
        assertEquals("9.8", text(first, R.id.top_rating));
        assertEquals("3.5 million members", text(first, R.id.top_user_base));
        assertEquals("120,000 couples", text(first, R.id.top_relationships));
        assertEquals("Love knows no colour.", text(first, R.id.top_slogan));
        assertEquals(View.GONE, visibility(first, R.id.top_installsAll));
        assertEquals(R.mipmap.top1, shadowOf(((ImageView) first.findViewById(R.id.top_num)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.logo_mixedhearts, shadowOf(((ImageView) first.findViewById(R.id.top_index_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.stars5, shadowOf(((ImageView) first.findViewById(R.id.top_rating_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachTabShowsItsOwnList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        activity.findViewById(R.id.rb_app).performClick();
        assertEquals("Top 10 Interracial Dating Apps", text(decor, R.id.text_topbar));
        View app = row(activity, 0);
        assertEquals("SwirlChat", text(app, R.id.top_name));
        assertEquals("1,000,000+ installs", text(app, R.id.top_installs));
        assertEquals(View.VISIBLE, visibility(app, R.id.top_installsAll));
        assertEquals(View.GONE, visibility(app, R.id.top_sloganAll));
        assertEquals(View.GONE, visibility(app, R.id.top_sloganhr));
        assertEquals(View.GONE, visibility(app, R.id.top_user_baseAll));
        assertEquals("Join Now", text(app, R.id.top_login));
        assertEquals("Download", text(app, R.id.top_joinforfree));

        activity.findViewById(R.id.rb_blackdating).performClick();
        assertEquals("Top 10 Black Dating Sites", text(decor, R.id.text_topbar));
        View black = row(activity, 2);
        assertEquals("CocoaLove", text(black, R.id.top_name));
        assertEquals(View.GONE, visibility(black, R.id.top_installsAll));
        assertEquals(View.VISIBLE, visibility(black, R.id.top_sloganAll));

        activity.findViewById(R.id.rb_advice).performClick();
        assertEquals("Dating Advice & Tips", text(decor, R.id.text_topbar));
        View tip = row(activity, 0);
        assertEquals("Write an honest profile", text(tip, R.id.advice_title));
        assertEquals("Say who you are and what you want; the right match will like it.", text(tip, R.id.advice_content));

        activity.findViewById(R.id.rb_home).performClick();
        assertEquals("MixedHearts", text(row(activity, 0), R.id.top_name));
    }

    @Test
    public void rowButtonsOpenTheirLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View site = row(activity, 0);
        assertEquals("https://www.example.com/mixedhearts/login", clickAndGetLink(activity, site, R.id.top_login));
        assertEquals("https://www.example.com/mixedhearts", clickAndGetLink(activity, site, R.id.top_joinforfree));

        activity.findViewById(R.id.rb_app).performClick();
        View app = row(activity, 1);
        assertEquals("https://www.example.com/colourmix", clickAndGetLink(activity, app, R.id.top_login));
        assertEquals("https://www.example.org/apps/colourmix", clickAndGetLink(activity, app, R.id.top_joinforfree));
    }

    @Test
    public void topFragmentInflatesItsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopFragment fragment = new TopFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}
