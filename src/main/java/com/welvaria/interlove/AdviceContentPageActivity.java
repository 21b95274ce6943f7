/*
 * Shows one dating tip in full. onCreate reads the row position and tab flag from the launching
 * intent and, for the advice tab, reads a JSON array from the app's assets. It picks the entry at
 * that position and fills the title, the HTML-rendered body and an image fetched by Glide. The
 * back image closes the screen.
 */
package com.welvaria.interlove;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdviceContentPageActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext;

    private int clickFlag;

    private int position;

    private TextView title;

    private TextView content;

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.advice_content_page);
        mContext = this;

        // Get the whole view
        title = findViewById(R.id.advice_content_title_h1);
        content = findViewById(R.id.advice_content_text);
        imageView = findViewById(R.id.advice_content_image);

        // If the extra is absent the index falls back to 0, so the first tip is shown.
        position = this.getIntent().getIntExtra("position", 0);

        clickFlag = this.getIntent().getIntExtra("clickFlag", 0);

        // Only flag 4, the advice tab's, loads content; any other flag, including the default 0,
        // leaves the title, text and image empty.
        if (clickFlag == 4) {
            // Load the data of advice.
            loadAdviceContentData("datingTips.json");
        }

        ImageView back = findViewById(R.id.advice_content_back);
        back.setOnClickListener(this);
    }

    /**
     * Parses the asset text as a JSON array and checks the index against its last slot. For
     * example, position 5 in a 3-entry array fails the check (2 < 5) and leaves the views empty. A
     * parse error or a missing key is only logged.
     */
    private void loadAdviceContentData(String Url) {
        String json = getJson(Url);
        try {
            JSONArray jsonArray = new JSONArray(json);
            if (jsonArray.length() - 1 >= position) {
                JSONObject jsonObj = jsonArray.getJSONObject(position);
                title.setText(jsonObj.getString("title"));
                // The body is treated as HTML markup, so tags in the asset render as formatting
                // rather than as literal text.
                content.setText(Html.fromHtml(jsonObj.getString("content")));
                Glide.with(this).load(jsonObj.getString("image")).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back image uses this activity as its listener, so every click here closes the
        // screen and returns to the list.
        finish();
    }

    /**
     * Reads the whole asset line by line and joins the lines without separators. If the open or a
     * read fails, it returns whatever was read so far, possibly an empty string, which then fails
     * to parse as JSON.
     */
    public String getJson(String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
                Log.d("AAA", next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
