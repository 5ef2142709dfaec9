/*
 * Binds the nine views of GenerateSharePicturesActivity by id and wires the save button to the
 * activity's onClick. bind creates the unbinder first so that it can keep the save button view.
 * Later, unbindViews uses that view to remove the click listener before clearing the activity's
 * fields. Each lookup fails with the field's description if the id is missing or the view has the
 * wrong type.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;

public class GenerateSharePicturesActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.GenerateSharePicturesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GenerateSharePicturesUnbinder<T> unbinder = createUnbinder(target);
    // Holds the save button's view, which is needed for both the field and the click listener.
    View view;
    target.ivHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_desc, "field 'tvCompanyDesc'"), R.id.tv_company_desc, "field 'tvCompanyDesc'");
    target.tvCompanySalary = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_salary, "field 'tvCompanySalary'"), R.id.tv_company_salary, "field 'tvCompanySalary'");
    target.ivQrCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'"), R.id.iv_qr_code, "field 'ivQrCode'");
    target.rlContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    // The description names both the field and onClick, so a missing button is reported against
    // both.
    view = (View) finder.findRequiredView(source, R.id.btn_save_pictures, "field 'btnSavePictures' and method 'onClick'");
    target.btnSavePictures = (Button) finder.castView(view, R.id.btn_save_pictures, "field 'btnSavePictures'");
    // Stored on the unbinder so that unbindViews can detach the listener from this exact view.
    unbinder.saveButtonView = view;
    // After a click, DebouncingOnClickListener ignores further taps until the main thread runs the
    // re-enable step it posts. Each accepted click is forwarded to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.labels = (LabelsView) finder.castView((View) finder.findRequiredView(source, R.id.labels, "field 'labels'"), R.id.labels, "field 'labels'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected GenerateSharePicturesUnbinder<T> createUnbinder(T target) {
    return new GenerateSharePicturesUnbinder<T>(target);
  }

  public static class GenerateSharePicturesUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.GenerateSharePicturesActivity> implements Unbinder {
    private T target;

    View saveButtonView;

    protected GenerateSharePicturesUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes a second unbind call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.ivHeader = null;
      target.tvCompanyName = null;
      target.tvCompanyDesc = null;
      target.tvCompanySalary = null;
      target.ivQrCode = null;
      target.rlContent = null;
      // Removing the listener stops the button from calling into the activity once the bindings
      // are cleared.
      saveButtonView.setOnClickListener(null);
      target.btnSavePictures = null;
      target.labels = null;
      target.tvName = null;
    }
  }
}
