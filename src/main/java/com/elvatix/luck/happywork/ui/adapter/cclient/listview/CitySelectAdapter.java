/*
 * Backs a city picker with sticky headers and a letter index, where each row is a CityBean. Hot
 * cities are drawn as one grid inside a row, and other cities as a name. The constructor calls
 * buildIndex, which records in letterPositions the first position of each first letter, with hot
 * cities under one shared key. getPositionForSection reads that map to jump from an index letter
 * to a row, and getSectionForPosition maps back by scanning SortIndexKeys.KEYS. Headers are
 * grouped by the first character of each city's first letter through getHeaderId and drawn by
 * ViewHeaderHolder.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.GridViewForScrollView;
import com.elvatix.luck.happywork.bean.CityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.BaseViewHolder;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import unnamed.SortIndexKeys;

public class CitySelectAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer{

    Context context;
    List<CityBean> cities;
    List<CityBean> hotCities;
    /**
     * Maps each first letter, or the shared hot-city key, to the position of its first city. It is
     * filled once by buildIndex, so later changes to cities are not reflected.
     */
    HashMap<String, Integer> letterPositions;
    /**
     * Sorted copy of letterPositions' keys, built at the end of buildIndex.
     */
    String[] sections;
    /**
     * Handed to the hot-city grid only when a holder first creates its inner adapter, so it must
     * be set before the hot row is first bound.
     */
    AdapterView.OnItemClickListener itemClickListener;

    /**
     * cities must not be null here, because buildIndex calls cities.size() without a check.
     */
    public CitySelectAdapter(Context context, List<CityBean> cities, List<CityBean> hotCities) {
        this.context = context;
        this.cities = cities;
        this.hotCities = hotCities;
        letterPositions = new HashMap<>();
        buildIndex();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same city only while the list is
        // unchanged.
        return position;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * Throws for a null list or an out-of-range position; getCityAt is the checked form that
     * returns null instead.
     */
    public CityBean getCity(int position) {
        return cities.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder(context);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and reused views alike, so a recycled row always shows the city at
        // its new position.
        viewHolder.bindCity(getCity(position));
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return SortIndexKeys.KEYS;
    }

    @Override
    public int getPositionForSection(int i) {
        // i indexes SortIndexKeys.KEYS, and the position is looked up in letterPositions under
        // that same letter string.
        // A letter with no city falls through to the next letter that has one, else to the end.
        for (int j = i; j < SortIndexKeys.KEYS.length; j++) {
            Integer position = letterPositions.get(SortIndexKeys.KEYS[j]);
            if (position != null) {
                return position;
            }
        }
        // When no later letter is found, this returns the last row, or 0 for an empty list; for
        // example, 12 cities give 11.
        return getCount() > 0 ? getCount() - 1 : 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Returns the index of the city's first letter in KEYS; a letter missing from KEYS, null
        // included, leaves index at 0.
        CityBean city = cities.get(i);
        String fl = city.getFirstNameLetter();
        int index = 0;
        for (int j = 0; j < SortIndexKeys.KEYS.length; j++) {
            String letter = SortIndexKeys.KEYS[j];
            if (letter.equals(fl)) {
                index = j;
                break;
            }
        }
        return index;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ViewHeaderHolder headerHolder;
        if (convertView == null) {
            headerHolder = new ViewHeaderHolder(context);
            convertView = headerHolder.getRootView();
            convertView.setTag(headerHolder);
        } else {
            headerHolder = (ViewHeaderHolder) convertView.getTag();
        }
        headerHolder.bindHeader(getCity(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        CityBean city = cities.get(position);
        String fl = city.getFirstNameLetter();
        // Cities with a null or empty first letter all share header id 0.
        if (TextUtils.isEmpty(fl)) {
            return 0;
        }
        // The char widens to long, so the header id is a character code; for example, a letter
        // starting with 'B' gives 66. Cities with the same initial character share one sticky
        // header.
        return fl.charAt(0);
    }

    /**
     * Returns the live map rather than a copy, so a caller that changes it also changes what
     * getPositionForSection finds.
     */
    public HashMap<String, Integer> getLetterPositions() {
        return letterPositions;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Returns null instead of throwing when the list is null or has no entry at that position.
     */
    public CityBean getHotCityAt(int position) {
        if (hotCities!=null && hotCities.size() > position) {
            return hotCities.get(position);
        }
        return null;
    }

    public CityBean getCityAt(int position) {
        if (cities!=null && cities.size() > position) {
            return cities.get(position);
        }
        return null;
    }

    // Maps each first letter (hot cities share one key) to the first position it appears at
    private void buildIndex() {
        for (int i = 0; i < cities.size(); i++) {
            String letter;
            if (cities.get(i).isHotCity()) {
                letter = "热";
            } else {
                letter = cities.get(i).getFirstNameLetter();
            }
            // Only the first occurrence of each key is kept. For example, cities [hot, hot, A, A,
            // B] give the hot key 0, A 2 and B 4.
            if (!letterPositions.containsKey(letter)) {
                letterPositions.put(letter, i);
            }
        }
        Set<String> letters = letterPositions.keySet();
        ArrayList<String> iterator = new ArrayList<String>(letters);
        // Natural String order, so sections is sorted by character code.
        Collections.sort(iterator);
        sections = new String[iterator.size()];
        iterator.toArray(sections);
    }

    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.gv_city)
        GridViewForScrollView gvCity;
        @BindView(R.id.lv_city)
        LabelsView lvCity;
        @BindView(R.id.v_line)
        View vLine;

        /**
         * Fully qualified because it is the gridview package's CitySelectAdapter, not this class;
         * it is created on the first hot-city bind and reused afterwards.
         */
        com.elvatix.luck.happywork.ui.adapter.cclient.gridview.CitySelectAdapter hotCityAdapter;

        public ViewHolder(Context context) {
            super(context);
        }

        public void bindCity(CityBean city) {
            if (city.isHotCity()) {
                tvCity.setVisibility(View.GONE);
                // With a null hotCities the grid's visibility is left as it was, while the name
                // view stays hidden.
                if (hotCities != null) {
                    // The inner adapter is created once per holder, and later binds only tell it
                    // to refresh, so in-place changes to hotCities show up.
                    if (hotCityAdapter == null) {
                        hotCityAdapter = new com.elvatix.luck.happywork.ui.adapter.cclient.gridview.CitySelectAdapter(context,hotCities);
                        gvCity.setOnItemClickListener(itemClickListener);
                        gvCity.setAdapter(hotCityAdapter);
                    } else {
                        hotCityAdapter.notifyDataSetChanged();
                    }
                    gvCity.setVisibility(View.VISIBLE);
                }
            } else {
                // A recycled row that last showed the hot grid is reset here by showing the name
                // and hiding the grid.
                tvCity.setText(city.getCityName());
                tvCity.setVisibility(View.VISIBLE);
                gvCity.setVisibility(View.GONE);
                getRootView().setBackgroundResource(R.color.white);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_city;
        }

    }

    class ViewHeaderHolder extends BaseViewHolder{

        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;
        @BindView(R.id.v_margin_top)
        View vMarginTop;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHeaderHolder(Context context) {
            super(context);
        }

        /**
         * Both branches set the color, the text and the two spacer views, so a recycled header
         * never keeps the look of the other kind.
         */
        public void bindHeader(CityBean city) {
            if (city.isHotCity()) {
                tvLetter.setTextColor(context.getResources().getColorStateList(R.color.text_black_33));
                tvLetter.setText(context.getString(R.string.hot_city));
                vMarginTop.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            } else {
                tvLetter.setTextColor(context.getResources().getColorStateList(R.color.blue_01));
                tvLetter.setText(city.getFirstNameLetter());
                vMarginTop.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_city_header;
        }
    }
}
