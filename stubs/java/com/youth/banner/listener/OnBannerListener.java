// Stand-in for youth banner 1.4 (com.youth.banner.listener.OnBannerListener), which no registry serves.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position is the index in the image list. */
    void OnBannerClick(int position);
}
