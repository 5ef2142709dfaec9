package com.elvatix.luck.happywork.bean.api;

/**
 * Answer of the favourite request: whether the position is a favourite after the change.
 */
public class ApiFavoriteBean {
    private boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }
}
