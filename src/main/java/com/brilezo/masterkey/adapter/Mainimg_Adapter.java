/*
 * Supplies the pages of a ViewPager banner slider from a list of Banners. instantiateItem inflates
 * a row_slider page and has Picasso load the banner image from a fixed server path followed by the
 * banner's image name. It then adds the page to the pager and returns the page itself as its key.
 * isViewFromObject matches a view against that key, and destroyItem removes the page again.
 */
package com.brilezo.masterkey.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.Banners;

import java.util.ArrayList;

public class Mainimg_Adapter extends PagerAdapter {

    ArrayList<Banners> images;
    private LayoutInflater inflater;
    Context mcontext;

    public Mainimg_Adapter(Context context, ArrayList<Banners> images) {
        this.images = images;
        mcontext = context;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so this cast requires row_slider's root to be a
        // LinearLayout.
        return view == ((LinearLayout) object);
    }

    class ViewHolder {
        ImageView imageview;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is not attached here; the addView call below puts it into the pager.
        View itemView = inflater.inflate(R.layout.row_slider, container, false);
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.imageview = itemView.findViewById(R.id.imageview);

        // The logo placeholder shows until the download finishes.
        Picasso.with(mcontext).load("http://content.example/upload/banner/" + images.get(position).getImage()).placeholder(R.drawable.ic_key_logo).into(viewHolder.imageview);
        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }
}
