/*
 * Lays out a list of data items as TextView labels that flow left to right and wrap onto new
 * lines, optionally stopping after maxLines lines. Data enters through setLabels or
 * setLabelsWithAdapter, which build one label per item and tag it with its data object and its
 * position. onMeasure and onLayout then walk the children in the same order and wrap whenever a
 * label would pass the available width. onClick applies the selection mode and cap and keeps
 * selectLabels in step through setLabelSelected. Styling setters push changes onto existing
 * labels, and the instance-state methods save and restore styling and selection through a Bundle.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

/**
 * 换行的标签
 */

public class LineLabelsView extends ViewGroup implements View.OnClickListener {

    private Context context;
    /**
     * Raw items from the last setLabelsWithAdapter call, in order, so index i matches child i and
     * that child's position tag.
     */
    private ArrayList<Object> labelDatas = new ArrayList<>();
    /**
     * Template background; each label gets its own new Drawable from the constant state, so labels
     * don't share one drawable's state such as selection.
     */
    private Drawable labelBackground;
    /**
     * Pixels; labels apply it with COMPLEX_UNIT_PX.
     */
    private float textSize;
    /**
     * May be null, in which case labels fall back to black.
     */
    private ColorStateList textColor;
    /**
     * View tag keys under which each label stores its data object and its boxed Integer position.
     */
    private static final int dataTagKey = R.id.tag_key_data;
    private static final int positionTagKey = R.id.tag_key_position;
    private int textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom;
    private int wordMargin;
    private int lineMargin;
    /**
     * Extra right-hand space taken off the available width in onMeasure only; onLayout does not
     * use it.
     */
    private float lineMarginRight;
    private SelectType selectType;
    /**
     * Positions of selected labels in the order they were selected; only setLabelSelected adds or
     * removes entries, and clearSelects empties the list.
     */
    private ArrayList<Integer> selectLabels = new ArrayList<>();
    /**
     * In MULTI mode, positions that a click on an already selected label cannot deselect.
     */
    private ArrayList<Integer> compulsorys = new ArrayList<>();
    /**
     * In MULTI mode, zero or less means no cap on the number selected.
     */
    private int maxSelect;
    /**
     * Zero or less means any number of lines.
     */
    private int maxLines;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener selectChangeListener;
    private OnLineChangeListener lineChangeListener;

    public LineLabelsView(Context context) {
        super(context);
        this.context = context;
        initAttributes(context, null);
    }

    public LineLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
    }

    public LineLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    /**
     * Two styleable sets are read; when attrs is null, only selection type NONE, a 14sp text size
     * and a transparent background are set, and the padding and margin fields stay 0.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {

            TypedArray lineLabelsView = context.obtainStyledAttributes(attrs, R.styleable.LineLabelsView);
            float lineMarginRight1 = lineLabelsView.getDimension(R.styleable.LineLabelsView_line_margin_right, 0f);
            lineMarginRight = lineMarginRight1;
            lineLabelsView.recycle();
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.labels_view);
            // The default 1 maps to NONE, and fromValue turns any unknown number into NONE.
            selectType = SelectType.fromValue(ta.getInt(R.styleable.labels_view_selectType, 1));
            maxSelect = ta.getInteger(R.styleable.labels_view_maxSelect, 0);
            maxLines = ta.getInteger(R.styleable.labels_view_maxLines, 0);
            textColor = ta.getColorStateList(R.styleable.labels_view_labelTextColor);
            textSize = ta.getDimension(R.styleable.labels_view_labelTextSize, spToPx(context, 14));
            textPaddingLeft = ta.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingLeft, 0);
            textPaddingTop = ta.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingTop, 0);
            textPaddingRight = ta.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingRight, 0);
            textPaddingBottom = ta.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingBottom, 0);
            lineMargin = ta.getDimensionPixelOffset(R.styleable.labels_view_lineMargin, 0);
            wordMargin = ta.getDimensionPixelOffset(R.styleable.labels_view_wordMargin, 0);

            // The labelBackground attribute may hold a drawable resource or a plain color. The
            // resource id is tried first; otherwise the attribute is read as a color, where the
            // default 0 gives a transparent ColorDrawable.
            int backgroundResId = ta.getResourceId(R.styleable.labels_view_labelBackground, 0);
            if (0 != backgroundResId) {
                labelBackground = getResources().getDrawable(backgroundResId);
            } else {
                int backgroundColor = ta.getColor(R.styleable.labels_view_labelBackground, 0);
                labelBackground = new ColorDrawable(backgroundColor);
            }

            ta.recycle();
        } else {
            selectType = SelectType.NONE;
            textSize = spToPx(context, 14);
            labelBackground = new ColorDrawable(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - (int) lineMarginRight;
        int lineWidth = 0;
        int lineCount = 1;
        int lineHeight = 0;
        int totalHeight = 0;
        int maxLineWidth = 0;

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Each label is measured against the parent's own specs, with this view's padding
            // taken into account.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            // Wrap before placing a label that would overflow the current line.
            if (lineWidth + view.getMeasuredWidth() > width) {
                lineCount++;
                // When the cap is passed the loop stops with lineHeight still holding the last
                // kept line, which is then added after the loop, so exactly maxLines lines are
                // counted. lineCount is left at maxLines + 1, which tells the line listener that
                // labels were cut.
                if (maxLines > 0 && lineCount > maxLines) {
                    break;
                }
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += view.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, view.getMeasuredHeight());
            // wordMargin only goes between labels. If even the gap would overflow, the line ends
            // here, so the gap is not carried onto the next line.
            if (i != count - 1) {
                if (lineWidth + wordMargin > width) {
                    lineCount++;
                    if (maxLines > 0 && lineCount > maxLines) {
                        break;
                    }
                    maxLineWidth = Math.max(maxLineWidth, lineWidth);
                    totalHeight += lineHeight + lineMargin;
                    lineWidth = 0;
                    lineHeight = 0;
                } else lineWidth += wordMargin;
            }
        }
        // Runs on every measure pass, so the listener can see the same values many times.
        if (lineChangeListener != null)
            lineChangeListener.onLineChanged(this, lineCount, maxLines);
        // The last line gets no trailing lineMargin.
        totalHeight += lineHeight;
        // Width of the widest line, which can include one trailing wordMargin, as in the example
        // above where it is 100.
        lineWidth = Math.max(maxLineWidth, lineWidth);
        setMeasuredDimension(measureWidth(widthMeasureSpec, lineWidth), measureHeight(heightMeasureSpec, totalHeight));
    }

    /**
     * EXACTLY takes the spec size. AT_MOST takes content width plus padding, capped at the spec
     * size, and UNSPECIFIED takes it uncapped. The result is never below the suggested minimum
     * width. lineMarginRight is not added back here.
     */
    private int measureWidth(int widthMeasureSpec, int lineWidth) {
        int measureWidth;
        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) measureWidth = sizeWidth;
         else {
             int calculatedWidth = lineWidth + getPaddingLeft() + getPaddingRight();
             measureWidth = specModel == MeasureSpec.AT_MOST ? Math.min(calculatedWidth, sizeWidth) : calculatedWidth;
         }
        return Math.max(measureWidth, getSuggestedMinimumWidth());
    }

    /**
     * Same rule as measureWidth, applied to the summed line heights and the vertical padding.
     */
    private int measureHeight(int heightMeasureSpec, int totalHeight) {
        int measureHeight;
        int specModel = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
             measureHeight = sizeHeight;
         } else {
             int calculatedHeight = totalHeight + getPaddingTop() + getPaddingBottom();
             measureHeight = specModel == MeasureSpec.AT_MOST ? Math.min(calculatedHeight, sizeHeight) : calculatedHeight;
         }
        return Math.max(measureHeight, getSuggestedMinimumHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed against the final width r - l. Once lineIndex passes maxLines the
        // method returns, so the remaining children are not laid out in this pass.
        int lineIndex = 1;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int width = r - l;
        int height = 0;

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            // Unlike onMeasure, this test ignores lineMarginRight and checks the label's right
            // edge plus the right padding, while the gap after a label only shifts x.
            if (width < x + view.getMeasuredWidth() + getPaddingRight()) {
                lineIndex++;
                if (maxLines > 0 && lineIndex > maxLines) return;
                x = getPaddingLeft();
                // The next line starts below the tallest label of the previous line plus
                // lineMargin.
                y += height + lineMargin;
                height = 0;
            }
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
            x += view.getMeasuredWidth() + wordMargin;
            height = Math.max(height, view.getMeasuredHeight());
        }
    }

    private static final String key_super_state = "key_super_state";
    private static final String key_text_color_state = "key_text_color_state";
    private static final String key_text_size_state = "key_text_size_state";
    private static final String key_padding_state = "key_padding_state";
    private static final String key_word_margin_state = "key_word_margin_state";
    private static final String key_line_margin_state = "key_line_margin_state";
    private static final String key_select_type_state = "key_select_type_state";
    private static final String key_select_labels_state = "key_select_labels_state";
    private static final String key_select_compulsory_state = "key_select_compulsory_state";
    private static final String key_max_select_state = "key_max_select_state";
    private static final String key_max_lines_state = "key_max_lines_state";

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent state is nested under key_super_state, so restore can unwrap it and pass it
        // back to super.
        Bundle bundle = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable(key_super_state, superState);
        // A null color is not stored, so restoring keeps whatever color is current.
        if (null != textColor) {
            bundle.putParcelable(key_text_color_state, textColor);
        }
        bundle.putFloat(key_text_size_state, textSize);
        int[] padding = new int[]{textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom};
        bundle.putIntArray(key_padding_state, padding);
        bundle.putInt(key_word_margin_state, wordMargin);
        bundle.putInt(key_line_margin_state, lineMargin);
        // Stores the enum's int value, which fromValue maps back on restore.
        bundle.putInt(key_select_type_state, selectType.value);
        bundle.putInt(key_max_select_state, maxSelect);
        bundle.putInt(key_max_lines_state, maxLines);

        // Empty lists are left out, and restore treats a missing key as nothing to reselect.
        if (!selectLabels.isEmpty()) {
            bundle.putIntegerArrayList(key_select_labels_state, new ArrayList<>(selectLabels));
        }

        if (!compulsorys.isEmpty()) {
            bundle.putIntegerArrayList(key_select_compulsory_state, new ArrayList<>(compulsorys));
        }

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable savedState) {
        // Only a Bundle is unpacked here; any other Parcelable goes straight to super.
        if (savedState instanceof Bundle) {
            Bundle bundle = (Bundle) savedState;

            super.onRestoreInstanceState(bundle.getParcelable(key_super_state));

            ColorStateList color = bundle.getParcelable(key_text_color_state);
            if (null != color) setLabelTextColor(color);
            // Each getter falls back to the current field value when its key is absent.
            setLabelTextSize(bundle.getFloat(key_text_size_state, textSize));

            int[] paddingInts = bundle.getIntArray(key_padding_state);
            if (null != paddingInts && paddingInts.length == 4)
                setTextPadding(paddingInts[0], paddingInts[1], paddingInts[2], paddingInts[3]);
            setWordMargin(bundle.getInt(key_word_margin_state, wordMargin));
            setLineMargin(bundle.getInt(key_line_margin_state, lineMargin));
            // The select type is restored before compulsorys and selection, because changing the
            // type clears selection and, outside MULTI, clears compulsorys. setMaxSelect can also
            // clear selection in MULTI.
            setSelectType(SelectType.fromValue(bundle.getInt(key_select_type_state, selectType.value)));
            setMaxSelect(bundle.getInt(key_max_select_state, maxSelect));
            setMaxLines(bundle.getInt(key_max_lines_state, maxLines));

            // Compulsorys come before the saved selection because setCompulsorys clears and
            // reselects. setSelects then sets the full saved selection, still within the maxSelect
            // cap.
            ArrayList<Integer> compulsoryStateList = bundle.getIntegerArrayList(key_select_compulsory_state);
            if (null != compulsoryStateList && !compulsoryStateList.isEmpty())
                setCompulsorys(compulsoryStateList);

            ArrayList<Integer> selectStateList = bundle.getIntegerArrayList(key_select_labels_state);
            if (null != selectStateList && !selectStateList.isEmpty()) {
                // Unboxes the list into an int array for the varargs overload.
                int[] selectStates = new int[selectStateList.size()];
                for (int i = 0, size = selectStates.length; i < size; i++) {
                    selectStates[i] = selectStateList.get(i);
                }
                setSelects(selectStates);
            }

            return;
        }
        super.onRestoreInstanceState(savedState);
    }

    /**
     * Each string's displayed text is trimmed, but the stored data keeps the untrimmed string.
     * Elements must not be null, since trim is called on each.
     */
    public void setLabels(List<String> labels) {
        setLabelsWithAdapter(labels, new LabelAdapter<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data.trim();
            }
        });
    }

    public <T> void setLabelsWithAdapter(List<T> datas, LabelAdapter<T> adapter) {
        // Selection is cleared while the old labels still exist, so the select listener hears each
        // deselection before the views are removed.
        clearSelects();
        removeAllViews();
        labelDatas.clear();

        // A null list leaves the view empty and skips updateClickable.
        if (null != datas) {
            labelDatas.addAll(datas);
            for (int i = 0, size = datas.size(); i < size; i++) {
                addLabelView(datas.get(i), i, adapter);
            }
            updateClickable();
        }
        // SINGLE_IRREVOCABLY always keeps one label selected, so position 0 is picked. With no
        // labels, setSelects finds no child 0 and selects nothing.
        if (selectType == SelectType.SINGLE_IRREVOCABLY) {
            setSelects(0);
        }
    }


    /**
     * Unchecked cast of the live internal list; the caller picks T, and a wrong T fails with
     * ClassCastException when an element is read.
     */
    public <T> List<T> getLabels() {
        return (List<T>) labelDatas;
    }

    private <T> void addLabelView(T data, int position, LabelAdapter<T> adapter) {
        // Padding, size, color, background, tags and listener are set before addView. The text is
        // set after it, so the adapter gets a label that is already attached and fully tagged.
        TextView label = new TextView(context);

        label.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setTextColor(null != textColor ? textColor : ColorStateList.valueOf(Color.BLACK));
        label.setBackgroundDrawable(labelBackground.getConstantState().newDrawable());
        label.setTag(dataTagKey, data);
        label.setTag(positionTagKey, position);
        // Setting a click listener makes the label clickable; updateClickable may turn that off
        // again afterwards.
        label.setOnClickListener(this);

        addView(label);
        label.setText(adapter.getLabelText(label, position, data));
    }

    private void updateClickable() {
        boolean clickable;
        // Labels accept clicks only when there is a click listener or a selection mode.
        clickable = labelClickListener != null || selectType != SelectType.NONE;
        for (int i = 0, size = getChildCount(); i < size; i++) {
            TextView label = (TextView) getChildAt(i);
            label.setClickable(clickable);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            TextView label = (TextView) v;
            // A selected label is deselected unless the mode is SINGLE_IRREVOCABLY or its position
            // is compulsory. An unselected label replaces the selection in the single modes. In
            // MULTI it is added only below the cap: with maxSelect 2 and two selected, a third
            // click changes nothing.
            if (selectType != SelectType.NONE) {
                if (label.isSelected()) {
                    if (selectType != SelectType.SINGLE_IRREVOCABLY && !compulsorys.contains(label.getTag(positionTagKey)))
                        setLabelSelected(label, false);
                } else {
                    if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) {
                        clearSelects();
                        setLabelSelected(label, true);
                    } else if (selectType == SelectType.MULTI && (maxSelect <= 0 || maxSelect > selectLabels.size())) {
                        setLabelSelected(label, true);
                    }
                }
            }
            // The click listener fires after any selection change, even when the click changed
            // nothing.
            if (null != labelClickListener)
                labelClickListener.onLabelClick(label, label.getTag(dataTagKey), (Integer) label.getTag(positionTagKey));
        }
    }

    private void setLabelSelected(TextView label, boolean selected) {
        // Matching states are a no-op, so a position is never added twice and the listener fires
        // only on a real change.
        if (label.isSelected() != selected) {
            label.setSelected(selected);
            if (selected) {
                selectLabels.add((Integer) label.getTag(positionTagKey));
            } else {
                // The cast to Integer makes this remove(Object), removing the position value
                // rather than the entry at that index.
                selectLabels.remove((Integer) label.getTag(positionTagKey));
            }
            if (null != selectChangeListener) {
                selectChangeListener.onSelectChanged(label, label.getTag(dataTagKey), selected, (Integer) label.getTag(positionTagKey));
            }
        }
    }

    /**
     * Each child is deselected with listener callbacks; the final clear empties the list even if
     * it held positions without a matching selected child.
     */
    private void clearSelects() {
        for (int i = 0, size = getChildCount(); i < size; i++) {
            TextView label = (TextView) getChildAt(i);
            setLabelSelected(label, false);
        }
        selectLabels.clear();
    }


    /**
     * 设置勾选
     */
    public void setSelects(List<Integer> mSelectLabels) {
        // A null list is ignored.
        if (null != mSelectLabels) {
            int[] labelsArr = new int[mSelectLabels.size()];
            for (int i = 0, size = labelsArr.length; i < size; i++) {
                labelsArr[i] = mSelectLabels.get(i);
            }
            setSelects(labelsArr);
        }
    }

    /**
     * 设置勾选
     */
    public void setSelects(int... mSelectLabels) {
        // Replaces the selection rather than adding to it, and does nothing in NONE mode. max is 1
        // for both single modes and maxSelect for MULTI, where zero or less means no cap. Example
        // in SINGLE with 3, 1: label 3 is selected, the count reaches 1 and the loop stops, then
        // label 1 and all others are deselected.
        if (selectType != SelectType.NONE) {
            ArrayList<TextView> selectTexts = new ArrayList<>();
            int count = getChildCount();
            int max = selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY
                    ? 1
                    : maxSelect;

            for (int index : mSelectLabels) {
                // Indexes at or past the child count are skipped, and repeated indexes are handled
                // by the contains check.
                if (index < count) {
                    TextView checkText = (TextView) getChildAt(index);
                    if (!selectTexts.contains(checkText)) {
                        setLabelSelected(checkText, true);
                        selectTexts.add(checkText);
                    }
                    if (max > 0 && selectTexts.size() == max) {
                        break;
                    }
                }
            }
            // Second pass deselects every label not picked above; labels already selected and
            // picked again fire no events.
            for (int i = 0; i < count; i++) {
                TextView textView = (TextView) getChildAt(i);
                if (!selectTexts.contains(textView)) {
                    setLabelSelected(textView, false);
                }
            }
        }
    }

    /**
     * 设置强制勾选(须在setLabels或setLabelsWithAdapter之后使用)
     */
    public void setCompulsorys(List<Integer> compulsorys) {
        // Ignored unless the mode is MULTI. The positions are copied, the selection is cleared and
        // then set to exactly these positions, subject to maxSelect. setLabelsWithAdapter does not
        // clear this list, so it outlives a relabel even though the selection does not.
        if (selectType == SelectType.MULTI && compulsorys != null) {
            this.compulsorys.clear();
            this.compulsorys.addAll(compulsorys);
            clearSelects();
            setSelects(compulsorys);
        }
    }

    /**
     * 设置强制勾选(须在setLabels或setLabelsWithAdapter之后使用)
     */
    public void setCompulsorys(int... positions) {
        if (selectType == SelectType.MULTI && positions != null) {
            // Boxes the positions and delegates to the list overload.
            List<Integer> positionList = new ArrayList<>(positions.length);
            for (int pos : positions) positionList.add(pos);
            setCompulsorys(positionList);
        }
    }

    /**
     * Returns the live internal list, so changes by the caller alter which labels onClick
     * protects.
     */
    public List<Integer> getCompulsorys() {
        return compulsorys;
    }

    /**
     * Live internal list in selection order; changing it puts it out of step with the labels'
     * selected states.
     */
    public List<Integer> getSelectLabels() {
        return selectLabels;
    }

    /**
     * Maps each selected position back to its label's data tag, in selection order, skipping null
     * data.
     */
    public <T> List<T> getSelectLabelDatas() {
        List<T> selectLabelList = new ArrayList<>();
        for (int i = 0, size = selectLabels.size(); i < size; i++) {
            View selectItem = getChildAt(selectLabels.get(i));
            Object tag = selectItem.getTag(dataTagKey);
            if (tag != null) {
                selectLabelList.add((T) tag);
            }
        }
        return selectLabelList;
    }

    public void setLabelBackgroundResource(int resid) {
        setLabelBackgroundDrawable(getResources().getDrawable(resid));
    }

    public void setLabelBackgroundColor(int color) {
        setLabelBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * The drawable becomes the template for future labels, and each existing label gets its own
     * copy.
     */
    public void setLabelBackgroundDrawable(Drawable drawable) {
        this.labelBackground = drawable;
        for (int i = 0, size = getChildCount(); i < size; i++) {
            TextView label = (TextView) getChildAt(i);
            label.setBackgroundDrawable(labelBackground.getConstantState().newDrawable());
        }
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        // Existing labels are touched only when at least one side changes.
        if (this.textPaddingLeft != left || this.textPaddingTop != top || this.textPaddingRight != right || this.textPaddingBottom != bottom) {
            this.textPaddingLeft = left;
            this.textPaddingTop = top;
            this.textPaddingRight = right;
            this.textPaddingBottom = bottom;
            for (int i = 0, size = getChildCount(); i < size; i++) {
                TextView label = (TextView) getChildAt(i);
                label.setPadding(left, top, right, bottom);
            }
        }
    }

    public int getTextPaddingLeft() {
        return textPaddingLeft;
    }

    public int getTextPaddingTop() {
        return textPaddingTop;
    }

    public int getTextPaddingRight() {
        return textPaddingRight;
    }

    public int getTextPaddingBottom() {
        return textPaddingBottom;
    }

    /**
     * The size is in pixels and is applied to existing labels only when it differs.
     */
    public void setLabelTextSize(float size) {
        if (this.textSize != size) {
            this.textSize = size;
            for (int i = 0, length = getChildCount(); i < length; i++) {
                TextView label = (TextView) getChildAt(i);
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    public float getLabelTextSize() {
        return textSize;
    }


    public void setLabelTextColor(int color) {
        setLabelTextColor(ColorStateList.valueOf(color));
    }

    /**
     * null is accepted: labels show black, and onSaveInstanceState then skips the color.
     */
    public void setLabelTextColor(ColorStateList color) {
        this.textColor = color;
        for (int j = 0, length = getChildCount(); j < length; j++) {
            TextView label = (TextView) getChildAt(j);
            label.setTextColor(null != color ? color : ColorStateList.valueOf(Color.BLACK));
        }
    }

    public ColorStateList getLabelTextColor() {
        return textColor;
    }

    /**
     * The value is used directly as pixels by onMeasure and onLayout.
     */
    public void setLineMargin(int dp) {
        if (this.lineMargin != dp) {
            this.lineMargin = dp;
            requestLayout();
        }
    }

    public int getLineMargin() {
        return lineMargin;
    }


    public void setWordMargin(int dp) {
        if (this.wordMargin != dp) {
            this.wordMargin = dp;
            requestLayout();
        }
    }

    public int getWordMargin() {
        return wordMargin;
    }


    /**
     * Calls with the current type do nothing. Otherwise the selection is cleared and
     * SINGLE_IRREVOCABLY forces position 0. Compulsorys are dropped outside MULTI, and
     * clickability is recomputed because it depends on the mode.
     */
    public void setSelectType(SelectType selectType) {
        if (this.selectType != selectType) {
            this.selectType = selectType;
            clearSelects();
            if (this.selectType == SelectType.SINGLE_IRREVOCABLY) {
                setSelects(0);
            }
            if (this.selectType != SelectType.MULTI)
                this.compulsorys.clear();
            updateClickable();
        }
    }

    public SelectType getSelectType() {
        return selectType;
    }

    /**
     * In MULTI any change of cap clears every selection, compulsory positions included, while the
     * compulsorys list itself is kept.
     */
    public void setMaxSelect(int maxSelect) {
        if (this.maxSelect != maxSelect) {
            this.maxSelect = maxSelect;
            if (selectType == SelectType.MULTI)
                clearSelects();
        }
    }

    public int getMaxSelect() {
        return maxSelect;
    }


    /**
     * requestLayout makes onMeasure and onLayout reapply the new line cap.
     */
    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            requestLayout();
        }
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.labelClickListener = onLabelClickListener;
        // Clickability depends on whether a click listener exists, so it is recomputed.
        updateClickable();
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener onLabelSelectChangeListener) {
        this.selectChangeListener = onLabelSelectChangeListener;
    }

    /**
     * The listener is called from onMeasure.
     */
    public void setmLineChangeListener(OnLineChangeListener mLineChangeListener) {
        this.lineChangeListener = mLineChangeListener;
    }


    /**
     * Truncates to int; for example 14sp at a scaled density of 2.0 gives 28.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Called once per item, right after its label is added, to supply the displayed text.
     */
    public interface LabelAdapter<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }


    public interface OnLabelSelectChangeListener {
        void onSelectChanged(TextView label, Object data, boolean isSelect, int position);
    }


    /**
     * currentLine is maxLines + 1 when labels were cut off by the line cap.
     */
    public interface OnLineChangeListener {
        void onLineChanged(LineLabelsView labelsView, int currentLine, int maxLine);
    }

    /**
     * The int values match the selectType attribute and the saved state.
     */
    public enum SelectType {
        NONE(1),
        SINGLE(2),
        SINGLE_IRREVOCABLY(3),
        MULTI(4);

        int value;

        SelectType(int value) {
            this.value = value;
        }

        static SelectType fromValue(int value) {
            switch (value) {
                case 1:
                    return NONE;
                case 2:
                    return SINGLE;
                case 3:
                    return SINGLE_IRREVOCABLY;
                case 4:
                    return MULTI;
                default:
                    return NONE;
            }
        }
    }
}
