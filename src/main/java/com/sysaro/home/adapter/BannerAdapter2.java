/*
 * Feeds pages into a banner carousel and decides, by mode, how each page is loaded and what a tap
 * does. Modes 0 and 1 send Banner pages through bindBanner, which loads the banner image with the
 * default placeholder and attaches a ClickActionListener carrying the banner and data. Every other
 * mode treats pages as UserAlbum entries and data as the full album list, so a tap can open the
 * whole set of album images. The single-list constructor uses one list both as the pages and as
 * data.
 */
package com.sysaro.home.adapter;

import com.app.global.PageSelectListener;
import com.cb.httpworker.response.list.Banner;
import com.cb.httpworker.response.user.UserAlbum;
import com.sysaro.home.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.events.SdkUtils;
import app.chat.message.ClickActionListener;
import app.person.PersonFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * mode decides what data must be. Mode 0 needs a LiveFeedAdapter, mode 1 a PersonFragment, and
 * any other mode a List of UserAlbum.
 */
public final class BannerAdapter2 extends BannerImageAdapter {
    public final int mode;
    public final Object data;
    
    public BannerAdapter2(Object data, List banners2, int mode) {
        super(banners2);
        this.mode = mode;
        this.data = data;
    }
    
    public BannerAdapter2(List imageList) {
        // The same list is both the carousel pages and data, and mode 2 falls to the default
        // branch of onBindView.
        this(imageList, imageList, 2);
    }
    
    public final void bindBanner(BannerImageHolder viewHolder, Banner banner) {
        // Only modes 0 and 1 reach this method from onBindView, and every mode other than 0 (so
        // mode 1) takes the default branch, which casts data to PersonFragment.
        switch (mode) {
            case 0: {
                SdkUtils.loadInto(viewHolder.imageView, banner.getImage(), R.drawable.placeholder_default, false, null, 12.0f, null, null, null, 988);
                // data is cast here, so mode 0 fails with a ClassCastException unless data is a
                // LiveFeedAdapter.
                viewHolder.imageView.setOnClickListener(new ClickActionListener(2, banner, (LiveFeedAdapter) data));
                break;
            }
            default: {
                SdkUtils.loadInto(viewHolder.imageView, banner.getImage(), R.drawable.placeholder_default, false, null, 12.0f, null, null, null, 988);
                viewHolder.imageView.setOnClickListener(new ClickActionListener(5, banner, (PersonFragment) data));
                break;
            }
        }
    }

    @Override
    public final void onBindView(Object holder, Object data1, int i, int i8) {
        switch (mode) {
            case 0: {
                BannerImageHolder viewHolder = (BannerImageHolder)holder;
                Banner banner = (Banner)data1;
                bindBanner(viewHolder, banner);
                break;
            }
            case 1: {
                BannerImageHolder viewHolder = (BannerImageHolder)holder;
                Banner banner = (Banner)data1;
                bindBanner(viewHolder, banner);
                break;
            }
            default: {
                BannerImageHolder viewHolder = (BannerImageHolder)holder;
                UserAlbum imageData = (UserAlbum)data1;
                SdkUtils.loadInto(viewHolder.imageView, imageData.getImg(), R.drawable.placeholder_default, false, null, 0.0f, null, null, null, 1020);
                // data is the full album list, not just the album being bound, so every URL is
                // gathered for the click.
                Iterable albums = (Iterable) (List) data;
                // collectionSizeOrDefault presizes the list to the album count when data is a
                // Collection, otherwise to 10.
                ArrayList imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albums, 10));
                for (UserAlbum album : (Iterable<UserAlbum>) albums) {
                    imageUrls.add(album.getImg());
                }
                List imageList = CollectionsKt.toList(imageUrls);
                // The listener gets this page's position and every album URL; for example, tapping
                // the third of four albums passes 2 and a four-URL list.
                viewHolder.imageView.setOnClickListener(new PageSelectListener(i, 11, imageList));
                break;
            }
        }
    }
}
