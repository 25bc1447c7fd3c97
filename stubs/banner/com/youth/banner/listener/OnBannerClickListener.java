/** Stand-in for the Banner library (com.youth.banner), which no registry serves: written from this app's calls. */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** @param position the tapped page, counted from 1. */
    void OnBannerClick(int position);
}
