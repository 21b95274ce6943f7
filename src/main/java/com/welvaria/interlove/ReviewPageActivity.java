/*
 * Shows one review fetched over HTTP. onCreate shows a progress bar and starts an OkHttp request
 * for the article id taken from the intent. It also wires the back image and the join and download
 * buttons to the links passed in the intent. On success the response is handled on the main
 * thread: parseDiffJson sets the title and returns the article HTML, which a WebView displays. On
 * failure a toast appears, and both outcomes hide the progress bar.
 */
package com.welvaria.interlove;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ReviewPageActivity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext;
    private ProgressBar progressBar;
    private TextView titleTextView;
    // the intent of click event
    private String websiteLink;
    private String appLink;


    private int position;
    private int clickFlag;
    private int articleID;



    @Override
    protected void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.review_page);
        mContext = this;

        position = this.getIntent().getIntExtra("position", 0);
        clickFlag = this.getIntent().getIntExtra("clickFlag", 0);

        progressBar = findViewById(R.id.review_progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // The request starts before titleTextView is assigned. Its callbacks reach the views
        // through runOnUiThread from OkHttp's worker thread, which posts them to the main queue.
        // They therefore run only after onCreate has returned and the view is set.
        getDataAsyncNew();

        titleTextView = findViewById(R.id.review_title_text);
        ImageView back = findViewById(R.id.review_back);
        back.setOnClickListener(this);

        websiteLink = this.getIntent().getStringExtra("websiteLink");
        appLink = this.getIntent().getStringExtra("appLink");

        Button button = findViewById(R.id.join_website);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(websiteLink));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            }
        });

        Button appButton = findViewById(R.id.download_app);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty link both
        // hide the download button.
        if (TextUtils.isEmpty(appLink)) {
            appButton.setVisibility(View.GONE);
        } else {
            appButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(appLink));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }
            });
        }
    }

    private void getDataAsyncNew() {
        // The id comes from the "reviewID" extra, which AppPageListAdapter fills with the row
        // position. If the extra is absent, 30 is used.
        articleID = this.getIntent().getIntExtra("reviewID", 30);
        // The base address can be replaced through the "reviews.api" system property, and the
        // article id is appended as the last query parameter.
        String httpLink = System.getProperty("reviews.api", "https://www.reviews-api.example") + "/admin/public/index.php/api/Reviews/reviewsDetail?time=1554892556&token=YOUR_API_TOKEN&article_id=" + articleID;
        final OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(httpLink)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and runs the call on a background thread. That is why every view
        // change in the callbacks goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Could not load the review", Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read into a string here on the worker thread, since reading it
                    // may do network I/O. Only the finished string is posted to the main thread.
                    final String backJson = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("kwwl", "获取数据成功了");
                            Log.d("kwwl", "response.body().string()==" + backJson);
                            String readyStr = parseDiffJson(backJson);
                            WebView webView = findViewById(R.id.review_webView);
                            webView.getSettings().setJavaScriptEnabled(true); //使用js
                            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据.
                            webView.getSettings().setUserAgentString(System.getProperty("http.agent"));//设置用户代理
                            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置网页自适应
                            webView.getSettings().setAppCacheEnabled(true);
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.loadDataWithBaseURL(null, readyStr, "text/html", "utf-8", null); // 加载的网页的字符串
                            progressBar.setVisibility(View.GONE);
                        }
                    });

                } else {
                    // A non-success status closes the response and reuses the failure path, so the
                    // user sees the same toast and the spinner is hidden. For example, a 404
                    // becomes an IOException with the message "HTTP 404".
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

        });

    }


    /**
     * Expects an object whose "data" member holds "article_title" and "article_content". It sets
     * the title view and returns the content string. On any failure it shows a toast and returns
     * content as far as it got, which is null if the failure came before the content was read. It
     * runs on the main thread, so the Toast and setText calls are allowed here.
     */
    private String parseDiffJson(String Json) {

        String title;
        String content = null;
        try {
            JSONObject obj = new JSONObject(Json);
            Log.e("Json", Json);
            JSONObject data = (JSONObject) obj.get("data");
            title = data.getString("article_title");
            data.getInt("article_ctime");
            content = data.getString("article_content");
            Log.e("Json", title);
            Log.e("Json", content);
            titleTextView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Could not read the review", Toast.LENGTH_SHORT).show();
        }
        return content;
    }

    @Override
    public void onClick(View view) {
        // Only the back image uses this activity as its listener, so any click here closes the
        // screen. The join and download buttons have their own listeners.
        finish();
    }


    /**
     * Reads a whole asset file as one string, joining the lines without separators. If the open or
     * a read fails, it returns what was read so far, possibly an empty string.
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
     * Looks up a mipmap by name in this app's package and returns 0 when no resource has that
     * name.
     */
    public int getResource(String imageName) {

        return getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());
    }

}
