package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.BannerBean;
import java.util.List;

/**
 * Answer of the banner request: the home banners and the texts of the scrolling notice.
 */
public class ApiBannerBean {
    private List<BannerBean> bannerList;
    private List<String> broadcastList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<String> getBroadcastList() {
        return broadcastList;
    }
}
