/*
 * Lists saved collages from the Constant.Collage folder, with a thumbnail, share and delete
 * controls for each row, under a banner ad. onCreate reads the screen size, scans the folder into
 * FileItem records, sorts them with SortComparator and hands them to GroupListAdapter, which shows
 * at most three rows. The adapter reads the screen size stored in point, so that size must be set
 * before the adapter is built. An interstitial ad is loaded at start, reloaded after each close,
 * and shown on the back button when ready.
 */
package com.solnonia.photocollagelite.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnonia.photocollagelite.R;
import com.solnonia.photocollagelite.utils.Constant;
import com.solnonia.photocollagelite.utils.SortComparator;
import com.solnonia.photocollagelite.utils.ThumbnailLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class YourCreation extends Activity implements View.OnClickListener {
    File mFolder;
    InterstitialAd mInterstitial;
    private Point point;
    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_yourcreation);

        mList = findViewById(R.id.listViewCreations);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The adapter constructor derives its row height from point.y, so this must run before the
        // adapter is created.
        point = getDisplaySize(display);

        final AdView adView = findViewById(R.id.creationsAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mFolder = new File(Constant.Collage);
        // Creating a missing folder lets a first run show an empty list instead of scanning a path
        // that is absent.
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }

        File[] images = mFolder.listFiles();
        // listFiles() returns null when the folder can't be read
        if (images == null) {
            images = new File[0];
        }
        ArrayList<FileItem> images_path = new ArrayList<FileItem>();
        for (int i = 0; i < images.length; i++) {
            File file = images[i];
            // Only regular files become rows, so subfolders in the collage folder are skipped.
            if (file.isFile()) {
                FileItem itm = new FileItem();
                itm.modified = file.lastModified();
                itm.url = file.getAbsolutePath();
                images_path.add(itm);
            }
        }

        // The order set here decides which files appear, because getCount caps the list at its
        // first three entries.
        Collections.sort(images_path, new SortComparator());

        YourCreation.GroupListAdapter adapter = new YourCreation.GroupListAdapter(
                getBaseContext(), R.layout.list_item_creations, images_path);

        mList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mInterstitial = new InterstitialAd(YourCreation.this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_interstial));
        mInterstitial.loadAd(new AdRequest.Builder().build());
        // Loading a new ad after each close keeps one ready for the next back press.
        mInterstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitial.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other id falls to the default branch and does
        // nothing.
        switch (v.getId()) {

            default:
                break;
            case R.id.imageButtonAllCollageBack:
                // The screen finishes whether or not an ad was ready to show.
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
                finish();
                break;

        }
    }
    /**
     * Holds one listed file: modified is its lastModified time in milliseconds, and url is its
     * absolute path.
     */
    public class FileItem {
        public Long modified;
        String url;

        public FileItem() {

        }
    }


    public class GroupListAdapter extends BaseAdapter {
        ArrayList<YourCreation.FileItem> resources = null;
        int mGridHeight;
        private Context             mcontext;
        private int resource;
        private ViewHolder      mHolder;
        private ThumbnailLoader     mLoader;

        private LayoutInflater inflater;

        public GroupListAdapter(Context context, int layoutResourceId,
                                ArrayList<YourCreation.FileItem> objects) {

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            resource = layoutResourceId;
            this.mcontext=context;

            this.resources = objects;

            // The row height is the screen height divided by 3.8, cast down; for example, 1920
            // pixels gives 505.26, stored as 505.
            mGridHeight  = (int) (point.y * 1.0f / 3.8f);
            // Every row gets its bitmap through this one loader, built with 300 and 300.
            mLoader      = new ThumbnailLoader(context, 300, 300);
        }

        @Override
        public int getCount() {
            // at most three creations are listed
            return resources == null ? 0
                    : (resources.size() > 3 ? 3
                    : resources.size());
        }

        @Override
        public Object getItem(int position) {
            // There is no clamp here; the list only asks for positions below getCount, which is at
            // most three.
            return resources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // The row is inflated without a parent, and its layout params are then set
                // explicitly further down.
                convertView = inflater.inflate(resource, null);
                mHolder = new ViewHolder();
                mHolder.txt_share = convertView.findViewById(R.id.textViewShareCollage);
                mHolder.txt_delete = convertView.findViewById(R.id.textViewDeleteCollage);


                mHolder.imgThumbnail = convertView.findViewById(R.id.imgview_grid_item);
            } else {
                // A recycled row carries the holder stored in its tag on an earlier bind.
                // resetViews puts the launcher icon back before the new bitmap is set.
                mHolder = (ViewHolder) convertView.getTag();
                mHolder.resetViews();
            }

            Bitmap imageBitmap  =  mLoader.getBitmap(resources.get(position).url, false);

            mHolder.imgThumbnail.setImageBitmap(imageBitmap);
            // The share and delete views carry the file path in their tags, so their listeners
            // read the path from the clicked view instead of from a position.
            mHolder.txt_share.setTag(resources.get(position).url);
            mHolder.txt_delete.setTag(resources.get(position).url);

            convertView.setTag(mHolder);

            ListView.LayoutParams param = new ListView.LayoutParams(
                    ListView.LayoutParams.MATCH_PARENT, mGridHeight);

            convertView.setLayoutParams(param);
            // Each bind sets a new listener, which replaces the one left from the row's previous
            // use.
            mHolder.txt_share.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String imageurl =  (String) v.getTag();
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    // The share intent passes a file Uri built from the tagged absolute path, both
                    // as the data and as EXTRA_STREAM.
                    Uri photoUri = Uri.fromFile(new File(imageurl));
                    sharingIntent.setData(photoUri);

                    sharingIntent.setType("image/png");
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    startActivity(Intent.createChooser(sharingIntent, "Share image using"));
                }
            });
            mHolder.txt_delete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String imageurl= (String) v.getTag();
                    File file = new File(imageurl);
                    // After a delete the activity finishes, so the list is not refreshed in place.
                    if (file.exists()) {
                        file.delete();
                    }
                    finish();
                }
            });


            return convertView;

        }

        /**
         * Caches one row's views between binds; it is stored in and read back from the row's tag.
         */
        private class ViewHolder{
            public ImageView     imgThumbnail;
            public TextView txt_share;
            public TextView txt_delete;
            public void resetViews() {
                imgThumbnail.setImageResource(R.mipmap.ic_launcher);
            }
        }

    }

    @SuppressWarnings("deprecation")
    @SuppressLint ("NewApi")
    private static Point getDisplaySize (Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        }
        catch (NoSuchMethodError error) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }
}
