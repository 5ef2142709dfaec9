/*
 * Lists salary options from BaseInformationBean entries as single text views in
 * item_recycler_salary rows and marks the chosen one through the view's selected state. Each
 * tv_salary carries its position as a tag. A tap on a non-null entry stores it as selectedSalary
 * and redraws every row. The choice is kept only in selectedSalary, and no callback is invoked.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;

import java.util.List;

/**
 * 功能： 薪资筛选列表适配器
 */

public class SalarySelectAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<BaseInformationBean> salaries;
    private BaseInformationBean selectedSalary;

    public SalarySelectAdapter(Context context, List<BaseInformationBean> salaries) {
        this.context = context;
        this.salaries = salaries;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SalaryHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public SalaryHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_salary,
                parent, false);
        return new SalaryHolder(view);
    }

    public void bindHolder(@NonNull SalaryHolder holder, int position) {
        // Set before the null check, so even a blank row carries its position for onClick.
        holder.tvSalary.setTag(position);
        BaseInformationBean salary = salaries.get(position);
        // For a null entry the row's text is cleared and it is shown unselected.
        if (salary == null) {
            holder.tvSalary.setText("");
            holder.tvSalary.setSelected(false);
        } else {
            holder.tvSalary.setText(salary.getName());
            // Matching uses BaseInformationBean.equals against the stored choice; all other rows
            // are set back to unselected.
            if (selectedSalary != null && selectedSalary.equals(salary)) {
                holder.tvSalary.setSelected(true);
            } else {
                holder.tvSalary.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return salaries == null ? 0 : salaries.size();
    }

    class SalaryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_salary)
        TextView tvSalary;

        public SalaryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_salary)
        public void onClick(View view) {
            int position = (int) view.getTag();
            // The size check ignores a tag that no longer fits the list, and null entries, which
            // show as blank rows, cannot be chosen. Example: with 3 salaries, a tag of 4 does
            // nothing.
            if (position < salaries.size() && salaries.get(position) != null) {
                BaseInformationBean temp = salaries.get(position);
                // Tapping the current choice leaves selectedSalary as it is, so a click never
                // clears the selection.
                if (!temp.equals(selectedSalary)) {
                    selectedSalary = temp;
                }
                // Redrawing all rows moves the selected state from the previous choice to this
                // one.
                notifyDataSetChanged();
            }
        }
    }
}
