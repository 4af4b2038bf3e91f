/*
 * Wraps the banner row of LiveFeedAdapter: its constructor attaches a mode-0 BannerAdapter2 owned
 * by that adapter, fills it with owner.feeds and starts the carousel.
 */
package com.sysaro.home.adapter;

import app.binding.BannerBinding;
import app.grid.BindingViewHolder;

import java.util.ArrayList;

public final class BannerViewHolder extends BindingViewHolder {
    public BannerViewHolder(LiveFeedAdapter owner, BannerBinding binding) {
        super(binding);
        
        BannerAdapter2 bannerAdapter;
        // Starts with no pages; setDatas below supplies them.
        bannerAdapter = new BannerAdapter2(owner, new ArrayList(), 0);
        ((BannerBinding) this.binding).bannerView.setAdapter(bannerAdapter);
        ((BannerBinding) this.binding).bannerView.setDatas(owner.feeds);
        ((BannerBinding) this.binding).bannerView.start();
    }
}
