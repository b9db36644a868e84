package com.example.sakhi.live_scoure.activity.IPLData;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ypyproductions.utils.ApplicationUtils;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class webViewActivity extends AppCompatActivity {


    private WebView web;
    int count=0;
    private WebView webv;


    int pageIndex = 1;

    /**
     * The raw "stuff" extra, kept for the menu's schedule request.
     */
    String team;
    private AdView adView;
    InterstitialAd mInterstitial;





    /**
     * The banner is added to layout_ad only when ApplicationUtils.isOnline reports a connection;
     * otherwise the layout is hidden and takes no space.
     */
    private void setUpLayoutAdmob() {
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.layout_ad);
        if(ApplicationUtils.isOnline(this)){
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            adLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            adLayout.setVisibility(View.GONE);
        }

    }

    private void setUpLayoutAdmob1() {
        if(ApplicationUtils.isOnline(this)){
            mInterstitial = new InterstitialAd(this);
            mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mInterstitial.loadAd(adRequest1);
            // The interstitial is shown as soon as it loads, so it can appear over the page right
            // after the activity opens.
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if(mInterstitial.isLoaded()){
                        mInterstitial.show();
                    }

                }
            });

        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setUpLayoutAdmob();
        setUpLayoutAdmob1();
        Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();

        // The extras bundle is read without a check; starting this activity without extras throws here.
        // "stuff" is HTML shown directly, "header" is the title; only when it is missing is
        // the title the name setMyTitle gives the team code in "stuff".
        String input1 = getIntent().getExtras().getString("stuff");
        String myTitle=getIntent().hasExtra("header") ? getIntent().getExtras().getString("header") : setMyTitle(input1);

        team=input1;
        setTitle(myTitle);

        ((TextView)findViewById(R.id.toolbar_text)).setText(myTitle);
        ((TextView) findViewById(R.id.title)).setText(myTitle);


        webv = (WebView) findViewById(R.id.webv);
        // Transparent, so the layout behind the WebView shows around the passed HTML.
        webv.setBackgroundColor(Color.TRANSPARENT);



        if(input1!=null)
        {
        // Given with its encoding, so '#' and '%' in the HTML are shown as they are.
        webv.loadDataWithBaseURL(null,input1,"text/html","utf-8",null);
        }

        // myClient hides the progress bar when a page is done and fetches tapped links itself.
        webv.setWebViewClient(new myClient());


    }



    /**
     * Maps a team code to its full name. The codes here are "rc" and "sh", not PointList's "rcb"
     * and "srh", and any other code gives an empty title.
     */
    private String setMyTitle(String selectedItem) {
        String teams = "";
        Integer back = -1;
        switch (selectedItem) {
            case "csk":teams = "Chennai Super Kings";break;
            case"dd":teams = "Delhi Daredevils";break;
            case"kkr":teams = "Kolkata Knight Riders";break;
            case"kxi":teams = "Kings XI Punjab";break;
            case"mi":teams = "Mumbai Indians";break;
            case"rr":teams = "Rajasthan Royals";break;
            case"rc":teams = "Royal Challengers";break;
            case"sh":teams = "Sunrisers Hyderabad";break;
        }
        return teams;
    }

    /**
     * Uses the same codes as setMyTitle to pick a crest drawable, or 0 for any other code.
     */
    private int background(String selectedItem) {
        Integer back = -1;
        switch (selectedItem){
            case"csk":back = R.drawable.csk;break;
            case"dd":back = R.drawable.dd;break;
            case"kkr":back = R.drawable.kkr;break;
            case"kxi":back = R.drawable.kxi;break;
            case"mi":back = R.drawable.mi;break;
            case"rr":back = R.drawable.rr;break;
            case"rc":back = R.drawable.rc;break;
            case"sh":back = R.drawable.sh;break;
            default:back = 0;break;
        }
        return back;
    }

    /**
     * Fetches url with jsoup on the calling thread and sets the screen title to the page title. If
     * the fetch throws IOException, the empty shell is kept and the title is set to its empty
     * title.
     */
    private void jsonTestt(String url) {

        Document doc = Document.createShell("");

        try {
            doc = Jsoup.connect(url).get();
        } catch (IOException e) {
            e.printStackTrace();
        }


        setTitle(doc.title());



    }

    public void jsonTest(final String url, final WebView VV) {

        // The app's one queue, shared by every call.
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is parsed twice: doc supplies the portrait, and doc1 supplies
                        // the text, title and tables, so removing table images from doc1 leaves
                        // doc untouched.
                        Document doc = Jsoup.parse(response);

                        // The first image with a src inside div.pnl490M, or null when there is
                        // none.
                        Element articl = doc.select("div.pnl490M").select("img[src]").first();
                        Element n;

                        try {


                            // A null articl throws here and the catch sets n to null. The "null"
                            // this adds to the page text is stripped by the replace before
                            // loading.
                            if (articl.attr("src").equals("http://i.imgci.com/PLAYERS/player_insight_logo.png")) {
                                // The placeholder logo is swapped for an empty shell document (the
                                // text is only its base URI), so no portrait is shown.
                                n= Document.createShell("Image No Available");
                            } else {
                                articl = doc.select("div.pnl490M").select("img").first();
                                n = articl;
                            }
                        }catch (Exception e){
                            n=articl;
                        }

                        Document doc1 = Jsoup.parse(response);
                        Elements article = doc1.select("p.ciPlayerinformationtxt");
                        Elements headi = doc1.select("title");
                        Elements tab = doc1.select("table");

                        try {
                            // Images inside the tables are removed from doc1, so the table HTML
                            // added below has none.
                            Elements n1 = tab.select("img");
                            n1.remove();
                        }catch (Exception e){}

                        // A "Name | Team | ..." title splits into its parts; headinew1[1] is the
                        // name after the '>' of the title tag and headinew[1] the team. A title
                        // of fewer parts is shown whole.
                        String[] headinew = String.valueOf(headi).split(" \\| ");

                        String[] headinew1 = headinew[0].split(">");
                        // For "<title>A B | Team X | Site</title>", headinew has three parts,
                        // headinew1[1] is "A B" and heading is "A B Team X".
                        String heading = headinew.length > 2 ? headinew1[1] + " " + headinew[1] : doc1.title();

                        String myHtml = "<div>";
                        String last= "</div>";

                        // The fetched url is both the base and the history URL, so relative paths
                        // resolve against that page and back returns through each loaded summary.
                        // The replace also drops the word "null" anywhere in the page text.
                        VV.loadDataWithBaseURL(url,getmyHtml(myHtml + n + " " + article + " " + tab + last).replace("null", ""), "text/html", "utf-8", url);
                        Log.i("infoo",heading);
                        setTitle(heading);
                            Toast.makeText(getBaseContext(), heading, Toast.LENGTH_SHORT).show();


                    }
                }, new WebErrorListener());
        stringRequest.setRetryPolicy(new WebRetryPolicy());
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Same settings as the service's policy: 50,000 ms timeout, and retry() gives the error back,
     * so a failed request is not sent again.
     */
    class WebRetryPolicy implements RetryPolicy {

        @Override
        public int getCurrentTimeout() {
            return 1000 * 50;
        }

        @Override
        public int getCurrentRetryCount() {
            return 1000 * 50;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            throw error;
        }

    }

    class WebErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A failed or timed-out fetch only shows this toast; the WebView keeps its current
            // page.
            Toast.makeText(webViewActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps a fragment in a full HTML page whose only style gives tables a 1px border.
     */
    public String getmyHtml(String data) {

        Log.i("getmyHtml", "getmyHtml: ");

        return "<!DOCTYPE html><html><head><style>table{border:1px;}</style></head><body>" + data + "</body></html>";

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history of loaded summaries and leaves the activity only
        // when none is left.
        if (webv.canGoBack()) {
            webv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class myClient extends WebViewClient {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            // Both overrides show a toast that depends on connectivity, then always a further
            // "Loading..." toast, and send the request either way; an offline request ends in
            // WebErrorListener's toast.
            Uri urii = request.getUrl();

            if(isNetworkAvailable()){
                Toast.makeText(webViewActivity.this, "Loading...", Toast.LENGTH_SHORT).show();
            }else{
    Toast.makeText(webViewActivity.this, "Internet Required", Toast.LENGTH_SHORT).show();
            }



            Toast.makeText(webViewActivity.this, "Loading...", Toast.LENGTH_SHORT).show();

            jsonTest(urii.toString().replace("file:///", "http://www.espncricinfo.com/"), view);

            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

                  if(isNetworkAvailable()){
                   Toast.makeText(webViewActivity.this, "Loading...", Toast.LENGTH_SHORT).show();
               }else{
             Toast.makeText(webViewActivity.this, "Internet Required", Toast.LENGTH_SHORT).show();
               }


            // This older callback swaps in the same host as the newer one above.
            String urri=url.replace("file:///", "http://www.espncricinfo.com/");
            Log.i("urii",urri);

            jsonTest(urri,view);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the progress bar after any page finishes, including the summaries jsonTest
            // loads.
            findViewById(R.id.progressBar).setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            String summary = "Please Connect To Internet";
            findViewById(R.id.progressBar).setVisibility(View.GONE);
            // The failed page is replaced in webv by a plain-text message.
            webv.loadData(summary, "Text/plain", "UTF8");

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sed, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.sed:
                // With team "kxi" the extra is "kixm"; with "csk" it is "cskm".
                Intent intent = new Intent(webViewActivity.this, IplScheduleActivity.class);
                intent.setAction(Intent.ACTION_SEND);
                // The team code gets "m" appended before being passed on as "stuff"; the schedule
                // knows Kings XI Punjab as "kix".
                intent.putExtra("stuff", team.replace("kxi", "kix")+"m");


                startActivity(intent);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * True only when an active network exists and is connected; myClient uses it just to choose
     * its toast.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
