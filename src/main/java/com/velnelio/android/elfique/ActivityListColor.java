/*
 * Shows a scrolling list of thirteen color swatches. Tapping one stores its position under the
 * "color" key in default shared preferences and sends it as a data item to the theme-color path,
 * then closes the screen. The stored position is the index that the other screens use to look up
 * the light and dark shades in the color arrays. The GoogleApiClient is built in onCreate,
 * connected in onStart and disconnected in onStop.
 */
package com.velnelio.android.elfique;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;

public class ActivityListColor extends Activity {

    private static final String TAG_COLOR = "color";
    /**
     * Data item path for the chosen color; each pick overwrites the item stored here.
     */
    private static final String PARAM_DATA_THEME_COLOR = "/watch_face_config_theme_color";
    private GoogleApiClient mGoogleApiClient;
    // Selected item icons
    private static ArrayList<Integer> mIcons;

    // References to our TextViews
    private TextView            mHeader;

    // Our item click listener
    private WearableListView.ClickListener mClickListener = new WearableListView.ClickListener() {
        @Override
        public void onClick(WearableListView.ViewHolder viewHolder) {
            // The row position is used directly as the color index. For example, tapping the
            // fourth row stores 3, and the other screens then read entry 3 of R.array.colors and
            // R.array.colors_dark.
            PutDataMapRequest putDataMapReq = PutDataMapRequest.create(PARAM_DATA_THEME_COLOR);
            DataMap dataMap = putDataMapReq.getDataMap();
            dataMap.putInt(TAG_COLOR,viewHolder.getLayoutPosition());
            // Committed synchronously before finish(), so the next screen that opens already sees
            // the new index.
            PreferenceManager.getDefaultSharedPreferences(ActivityListColor.this).edit()
                    .putInt(TAG_COLOR, viewHolder.getLayoutPosition()).commit();

            PutDataRequest putDataReq = putDataMapReq.asPutDataRequest();
            Wearable.DataApi
                    .putDataItem(mGoogleApiClient, putDataReq);
            finish();
        }
        @Override
        public void onTopEmptyRegionClick() {
            Toast.makeText(ActivityListColor.this, "Top empty area tapped", Toast.LENGTH_SHORT).show();
        }
    };

    // Our item scroll listener
    private WearableListView.OnScrollListener mOnScrollListener =
            new WearableListView.OnScrollListener() {
                @Override public void onAbsoluteScrollChange(int i) {
                    // Move the header up along with the list
                    if (i > 0) {
                        // For example, an absolute scroll of 40 places the header at Y = -40.
                        // Offsets of zero or below are ignored, so the header stays where it was
                        // last placed.
                        mHeader.setY(-i);
                    }
                }
                @Override public void onScroll(int i){}
                @Override public void onScrollStateChanged(int i){}
                @Override public void onCentralPositionChanged(int i){}
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_color);

        // The order of these drawables sets which position maps to which color index, so
        // reordering them changes the color each row selects.
        mIcons = new ArrayList<Integer>();
        mIcons.add(R.drawable.blue);
        mIcons.add(R.drawable.dark_blue);
        mIcons.add(R.drawable.purple);
        mIcons.add(R.drawable.dark_purple);
        mIcons.add(R.drawable.green);
        mIcons.add(R.drawable.red);
        mIcons.add(R.drawable.dark_red);
        mIcons.add(R.drawable.yellow_light);
        mIcons.add(R.drawable.dark_yellow);
        mIcons.add(R.drawable.orange);
        mIcons.add(R.drawable.dark_orange);
        mIcons.add(R.drawable.white);
        mIcons.add(R.drawable.black);

        mHeader = findViewById(R.id.header);

        // The header starts empty and only moves with the list.
        mHeader.setText("");

        WearableListView wearableListView = findViewById(R.id.wearable_List);


        // Assign an adapter to the list
        wearableListView.setAdapter(new WearableAdapterColor(this, mIcons));

        // Set a click listener
        wearableListView.setClickListener(mClickListener);

        // Registering the listener is what lets list scrolling move the header.
        wearableListView.addOnScrollListener(mOnScrollListener);

        mGoogleApiClient = new GoogleApiClient.Builder(ActivityListColor.this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {

                    }
                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                    }
                })
                .addApi(Wearable.API)
                .build();


    }

    @Override
    protected void onStart() {
        super.onStart();

        // connect() is asynchronous, so these logs show the state at the moment of the call, not
        // after connecting.
        mGoogleApiClient.connect();
        Log.d("connected",""+mGoogleApiClient.isConnected());
        Log.d("connecting",""+mGoogleApiClient.isConnecting());


    }

    @Override
    protected void onStop() {
        super.onStop();
        // The guard skips disconnect when no connection exists or is being made.
        if (mGoogleApiClient != null && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }
}
