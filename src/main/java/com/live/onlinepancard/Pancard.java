/*
 * Builds the app's home screen: a two-column grid of cards, one per service, each made from a
 * title, an icon and a web address taken from three parallel arrays. onCreate loads a banner ad,
 * installs the toolbar as the action bar, fills the list of records and hands it to
 * CardViewAdapter, which draws the grid. The options menu offers sharing the app's store link and
 * opening its store page. Pressing back asks for confirmation instead of closing the screen at
 * once.
 */
package com.live.onlinepancard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.live.onlinepancard.adapter.CardViewAdapter;
import com.live.onlinepancard.adapter.Records;

import java.util.ArrayList;

public class Pancard extends AppCompatActivity {
    private AdView adView;
    CardView cardView;
    Context context;
    GridLayoutManager gridLayoutManager;
    public ArrayList<Records> list;
    private RecyclerView.Adapter mAdapter;
    RecyclerView recyclerView;
    /**
     * The titles, icons and urls arrays are parallel: entry i of each makes one card, so edits
     * must keep their order and lengths in step.
     */
    final String[] titles = {"PAN CARD STATUS", "PAN CARD TRANSACTION STATUS", "APPLY PAN FOR CITIZEN OF INDIA", "APPLY PAN FOR FOREIGN CITIZEN", "REPRINT/DUPLICATE/LOST OF PANCARD", "CHANGE/CORRECTION IN PAN DATA", "SEARCH/VERIFY PAN BY PAN NO", "SEARCH/VERIFY PAN BY NAME", "INCOME TAX REFUND STATUS"};
    final int[] icons = {R.mipmap.panstatus, R.mipmap.transaction_status, R.mipmap.applypancard_indian, R.mipmap.applypanfor_foreign, R.mipmap.duplicat_pancard, R.mipmap.change_pancard, R.mipmap.searchpanby_no, R.mipmap.searchpanby_name, R.mipmap.incometax_refund};
    final String[] urls = {"https://tin.tin.nsdl.com/pantan/StatusTrack.html", "https://tin.tin.nsdl.com/pan/changemode.html", "https://www.applypanonline.com/new-pan-card-applicationform.php", "https://www.applypanonline.com/new-pan-card-applicationform.php", "https://www.applypanonline.com/lost-pan-card-applicationform.php", "https://www.applypanonline.com/correction-pan-card-applicationform.php", "http://searchpan.in/search-pan-details-pan-no/", "http://searchpan.in/know-verify-pan-by-name/", "https://tin.tin.nsdl.com/oltas/refundstatuslogin.htm"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancard);
        // The ads SDK is initialized before the ad request below is built and loaded into the
        // banner.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.recyclerView = findViewById(R.id.recycler_view);
        Toolbar topToolBar = findViewById(R.id.toolbar);
        // The title is cleared before the toolbar becomes the action bar, then set to the app name
        // from resources once it is attached.
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);
        topToolBar.setTitle(getResources().getString(R.string.app_name));
        this.list = new ArrayList<>();
        // Only titles bounds the loop. If icons or urls is shorter than titles, this loop
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.titles.length; i++) {
            Records feed = new Records();
            feed.setUrl(this.urls[i]);
            feed.setTitle(this.titles[i]);
            feed.setThumbnail(this.icons[i]);
            this.list.add(feed);
        }
        // The grid's contents are fixed once onCreate ends, so the view can skip re-measuring
        // itself for item changes.
        this.recyclerView.setHasFixedSize(true);
        // Two columns with nine records gives five rows, the last holding a single card.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setVerticalScrollBarEnabled(false);
        // The adapter gets the same list object filled by the loop above.
        this.mAdapter = new CardViewAdapter(this, this.list);
        this.recyclerView.setAdapter(this.mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The link is built from the running package name, so it points at whichever package
            // is installed.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "HELLO THIS APP URL \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            // Wrapping the intent in a chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(sendIntent, "Share URL"));
            handled = true;
        } else {
            // Unlike share, rate_app does not mark the item handled: it opens the store page with
            // whatever app handles ACTION_VIEW and then still falls through, so the result comes
            // from the superclass.
            if (id == R.id.rate_app) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(myIntent);
            }
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // The superclass method is never called, so back never closes the screen directly; only
        // the Yes button does.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do You Want To Exit");
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling just dismisses the dialog and leaves the screen open.
                dialog.cancel();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pancard.this is needed because plain this here refers to the anonymous listener,
                // not the activity.
                Pancard.this.finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
