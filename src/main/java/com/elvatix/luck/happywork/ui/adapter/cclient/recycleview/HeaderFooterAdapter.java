/*
 * Abstract RecyclerView adapter base, generic in its holder type, that gives each instance two raw
 * lists, headers and footers, created empty.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderFooterAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final List headers = new ArrayList();
    private final List footers = new ArrayList();
}
