/*
 * Hosts a four-tab bottom bar that switches one ListView between three ranked lists and a list of
 * tips. Each tab change sets clickFlag to a value from 1 to 4, changes the heading, re-reads that
 * tab's JSON asset and installs a fresh adapter. The list tabs go through
 * loadTopWebsitesListViewDataTwo into TopPageListAdapter. The tips tab goes through
 * loadDatingTipsData into AdvicePageListAdapter, with a click handler that opens
 * AdviceContentPageActivity. Image names in the list JSON are turned into mipmap resource ids by
 * getResource.
 */
package com.welvaria.interlove;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Both lists and their adapters are replaced with new objects on every tab switch rather than
     * updated in place.
     */
    private LinkedList<TopPageList> mTopPageList = null;
    private LinkedList<AdvicePageList> mAdvicePageList = null;
    private TopPageListAdapter mTopPageListAdapter;
    private AdvicePageListAdapter mAdvicePageListAdapter;
    private ListView list_website;
    private TextView pageName;
    private SimpleAdapter simpleAdapter;
    private RadioGroup rg_tab_bar;
    private RadioButton rb_channel;

    private FragmentManager fManager;
    private TopFragment fg1, fg2;

    // The context of Activity
    private Context mContext;

    // Setting different flag by click button. The value is between 1 and 4.
    private char clickFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        mContext = this;

        fManager = getSupportFragmentManager();
        pageName = findViewById(R.id.text_topbar);
        rg_tab_bar = findViewById(R.id.rg_tab_bar);
        // The listener is registered before rb_home is checked, so checking it can reach
        // onCheckedChanged and load the first list. In the reverse order, that first check would
        // not be seen.
        rg_tab_bar.setOnCheckedChangeListener(this);
        rb_channel = findViewById(R.id.rb_home);
        rb_channel.setChecked(true);

        list_website = findViewById(R.id.top_listview);

        // Set the default flag is 1. 1 is loading the top 10 interracial dating sites.
        clickFlag = 1;

    }

    /**
     * Hide fragments
     *
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (fg1 != null) {
            fragmentTransaction.hide(fg1);
        }
        if (fg2 != null) {
            fragmentTransaction.hide(fg2);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FragmentTransaction transaction = fManager.beginTransaction();
        hideAllFragment(transaction);
        // Each case sets clickFlag before loading, because the loaders and the tip click handler
        // read it. A checked id outside these four cases leaves the list and heading unchanged.
        switch (checkedId) {
            case R.id.rb_home:
                // Loading Top&10 List websites.
                clickFlag = 1;
                pageName.setText("Top 10 Interracial Dating Sites");
                // Load json dara of top 10 interracial dating sites.
                loadTopWebsitesListViewDataTwo("toplist.json");

                break;


            case R.id.rb_app:
                // Loading Top&10 List apps.
                clickFlag = 2;
                pageName.setText("Top 10 Interracial Dating Apps");
                // Load json dara of top 10 interracial dating Apps.
                loadTopWebsitesListViewDataTwo("applist.json");
                break;
            case R.id.rb_blackdating:
                clickFlag = 3;
                pageName.setText("Top 10 Black Dating Sites");
                // Load json dara of top 10 black dating sites.
                loadTopWebsitesListViewDataTwo("blackdatinglist.json");
                break;
            case R.id.rb_advice:
                clickFlag = 4;
                pageName.setText("Dating Advice & Tips");
                loadDatingTipsData("datingTipsList.json");
                break;
        }

    }

    /**
     * Rebuilds the tip list from an asset array in which every entry needs "title", "content" and
     * "image". A missing key throws and ends the loop, keeping the entries parsed before it. For
     * example, if the third entry lacks "image", only two rows appear. The row index is later
     * looked up in datingTips.json, so the two assets must list tips in the same order.
     */
    private void loadDatingTipsData(String fileName) {

        list_website = findViewById(R.id.top_listview);
        // Get the json data of dating tips.
        mAdvicePageList = new LinkedList<>();
        String str = getJson(fileName);
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AdvicePageList advicePageList = new AdvicePageList();
                advicePageList.setAdviceTitle(jsonObject.getString("title"));
                advicePageList.setAdviceConten(jsonObject.getString("content"));
                advicePageList.setAdviceImage(jsonObject.getString("image"));

                mAdvicePageList.add(advicePageList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mAdvicePageListAdapter = new AdvicePageListAdapter(mAdvicePageList, this);
        list_website.setAdapter(mAdvicePageListAdapter);
        list_website.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Opens the tip at this row; the content page loads it for the advice tab's flag.
                Intent intent = new Intent(mContext, AdviceContentPageActivity.class);
                intent.putExtra("position", position);
                // Cast to int because the receiver calls getIntExtra, which returns its default
                // for a char extra. The receiver would then get 0 and show nothing.
                intent.putExtra("clickFlag", (int) clickFlag);
                startActivity(intent);
            }
        });
    }


    /**
     * Rebuilds the ranking list from an asset array. Each entry needs all thirteen keys, with
     * "articleID" as a number and the three image fields given as mipmap names. As with the tips,
     * a missing key stops parsing and keeps the entries read so far. clickFlag is handed to
     * TopPageListAdapter so it knows which tab it serves.
     */
    private void loadTopWebsitesListViewDataTwo(String fileName) {
        mTopPageList = new LinkedList<>();
        if (mTopPageList.size() > 0) {
            mTopPageList.clear();
        }
        // Get the json date of websites.
        String str = getJson(fileName);

        // Parse each entry, resolving image names to resource ids
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TopPageList topPageList = new TopPageList();
                topPageList.setTopNum(getResource(jsonObject.getString("topNum")));
                topPageList.setIndexImage(getResource(jsonObject.getString("indexImage")));
                topPageList.setWebsiteName(jsonObject.getString("websiteName"));
                topPageList.setRatingImage(getResource(jsonObject.getString("ratingImage")));
                topPageList.setRating(jsonObject.getString("rating"));
                topPageList.setUserBase(jsonObject.getString("userBase"));
                topPageList.setLoginLink(jsonObject.getString("login"));
                topPageList.setApplink(jsonObject.getString("appLink"));
                topPageList.setRelationships(jsonObject.getString("relationships"));

                topPageList.setWebsiteLink(jsonObject.getString("websiteLink"));
                topPageList.setSlogan(jsonObject.getString("slogan"));
                topPageList.setInstalls(jsonObject.getString("installs"));
                topPageList.setArticleID(jsonObject.getInt("articleID"));
                mTopPageList.add(topPageList);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The view is looked up again before the new adapter replaces the previous tab's one.
        list_website = findViewById(R.id.top_listview);
        mTopPageListAdapter = new TopPageListAdapter(mTopPageList, this, clickFlag);
        list_website.setAdapter(mTopPageListAdapter);
    }

    /**
     * Reads a whole asset file as one string, joining the lines without separators. If the open or
     * a read fails, it returns what was read so far, possibly an empty string, which then fails to
     * parse as JSON.
     */
    public String getJson(String fileName) {
        //Create a new StringBuilder
        StringBuilder sb = new StringBuilder();
        AssetManager am = getAssets();
        //Open the asset file as a character stream
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            //Holds one line of the json file
            String next = "";
            //Read line by line until the end of the file
            while (null != (next = br.readLine())) {
                sb.append(next);
                Log.d("AAA", next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Looks up a mipmap by name in this app's package. It returns 0 when no resource has that
     * name.
     */
    public int getResource(String imageName) {

        return getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());
    }


}
