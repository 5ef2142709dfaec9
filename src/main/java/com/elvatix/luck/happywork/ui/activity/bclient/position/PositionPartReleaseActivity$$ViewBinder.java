/*
 * Connects PositionPartReleaseActivity's view fields and handlers to the inflated layout, and
 * later disconnects them. bind looks up each required view by id through ButterKnife's Finder and
 * casts it into the matching target field. For each clickable id it installs a debouncing click
 * listener that forwards to target.onClick, and three text views also get a TextWatcher that
 * forwards onTextChanged to a handler for that field. Each view that received a listener, and each
 * watcher, is kept on the ActivityUnbinder that bind returns. The first call to unbind detaches
 * those listeners and nulls every target field; a second call throws.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.GridViewForScrollView;

/**
 * The bound T is PositionPartReleaseActivity or a subclass, and every binding only touches fields
 * and methods declared on that activity.
 */
public class PositionPartReleaseActivity$$ViewBinder<T extends PositionPartReleaseActivity>
    implements ViewBinder<T> {

  /**
   * source is the object that views are looked up in, and it goes straight to Finder. The returned
   * Unbinder holds the only references to the listener views and watchers needed to undo this
   * binding.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be stored on it as soon
    // as it is found. createUnbinder is the hook a subclass can override to return its own
    // ActivityUnbinder.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Plain field binding: findRequiredView fails when the id is absent from source, and castView
    // fails when the found view is not the declared type. The description string only appears in
    // those error messages.
    target.gvType = (GridViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.gv_type, "field 'gvType'"), R.id.gv_type, "field 'gvType'");
    // One local is reused for every view that needs both a field and a listener, so each listener
    // is attached before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // Stored so unbindViews can clear this listener after the target field has been set to null.
    unbinder.btnNextView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All clickable views share one onClick, which dispatches on view.getId(). A new clickable
        // id needs a case there as well as a listener here.
        target.onClick(view);
      }
    });
    target.etTitle = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
    target.etDesc = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'");
    target.etNum = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
    // The id is tv_settlement_interval while the field is tvSettlementMethod. Binding goes by id,
    // so a rename on either side has to keep the two paired.
    view = finder.findRequiredView(source, R.id.tv_settlement_interval, "field 'tvSettlementMethod' and method 'onClick'");
    target.tvSettlementMethod = (TextView) finder.castView(view, R.id.tv_settlement_interval, "field 'tvSettlementMethod'");
    unbinder.settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    unbinder.moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_address, "field 'tvWorkAddress' and method 'onClick'");
    target.tvWorkAddress = (TextView) finder.castView(view, R.id.tv_work_address, "field 'tvWorkAddress'");
    unbinder.workAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.llWorkAddress = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_work_address, "field 'llWorkAddress'"), R.id.ll_work_address, "field 'llWorkAddress'");
    target.tvNoAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_address, "field 'tvNoAddress'"), R.id.tv_no_address, "field 'tvNoAddress'");
    // tv_work_time, tv_work_time_frame and tv_deadline each carry two bindings: a click listener
    // that opens a picker, and a text watcher that swaps their side icon.
    view = finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime', method 'onClick', and method 'onTextChangedWorkTime'");
    target.tvWorkTime = (TextView) finder.castView(view, R.id.tv_work_time, "field 'tvWorkTime'");
    unbinder.workTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.workTimeWatcher = new TextWatcher() {
      // Only onTextChanged is forwarded; the before and after callbacks are empty. The watcher is
      // saved on the unbinder in the same expression because removeTextChangedListener needs that
      // exact instance.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedWorkTime(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The icon beside a date field is clickable too. onClick uses it to clear the field's text,
    // which in turn fires the watcher on that field.
    view = finder.findRequiredView(source, R.id.iv_work_time, "field 'ivWorkTime' and method 'onClick'");
    target.ivWorkTime = (ImageView) finder.castView(view, R.id.iv_work_time, "field 'ivWorkTime'");
    unbinder.workTimeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_time_frame, "field 'tvWorkTimeFrame', method 'onClick', and method 'onTextChangedWorkTimeFrame'");
    target.tvWorkTimeFrame = (TextView) finder.castView(view, R.id.tv_work_time_frame, "field 'tvWorkTimeFrame'");
    unbinder.workTimeFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.workTimeFrameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedWorkTimeFrame(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.iv_work_time_frame, "field 'ivWorkTimeFrame' and method 'onClick'");
    target.ivWorkTimeFrame = (ImageView) finder.castView(view, R.id.iv_work_time_frame, "field 'ivWorkTimeFrame'");
    unbinder.workTimeFrameIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline', method 'onClick', and method 'onTextChangedDeadLine'");
    target.tvDeadline = (TextView) finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    unbinder.deadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.deadlineWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedDeadLine(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deadline, "field 'ivDeadline' and method 'onClick'");
    target.ivDeadline = (ImageView) finder.castView(view, R.id.iv_deadline, "field 'ivDeadline'");
    unbinder.deadlineIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etContact = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
    target.etContactNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact_number, "field 'etContactNumber'"), R.id.et_contact_number, "field 'etContactNumber'");
    view = finder.findRequiredView(source, R.id.btn_next2, "field 'btnNext2' and method 'onClick'");
    target.btnNext2 = (Button) finder.castView(view, R.id.btn_next2, "field 'btnNext2'");
    unbinder.btnNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Fields with no listener need no unbinder entry; on unbind they are only set to null.
    target.sv = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
    target.gvWelfare = (GridViewForScrollView) finder.castView(finder.findRequiredView(source, R.id.gv_welfare, "field 'gvWelfare'"), R.id.gv_welfare, "field 'gvWelfare'");
    target.etRewards = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_rewards, "field 'etRewards'"), R.id.et_rewards, "field 'etRewards'");
    view = finder.findRequiredView(source, R.id.tv_educational_requirement, "field 'tvEducationalRequirement' and method 'onClick'");
    target.tvEducationalRequirement = (TextView) finder.castView(view, R.id.tv_educational_requirement, "field 'tvEducationalRequirement'");
    unbinder.educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivEducationalRequirement = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_educational_requirement, "field 'ivEducationalRequirement'"), R.id.iv_educational_requirement, "field 'ivEducationalRequirement'");
    view = finder.findRequiredView(source, R.id.tv_gender_requirement, "field 'tvGenderRequirement' and method 'onClick'");
    target.tvGenderRequirement = (TextView) finder.castView(view, R.id.tv_gender_requirement, "field 'tvGenderRequirement'");
    unbinder.genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivGenderRequirement = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_gender_requirement, "field 'ivGenderRequirement'"), R.id.iv_gender_requirement, "field 'ivGenderRequirement'");
    view = finder.findRequiredView(source, R.id.tv_health_card, "field 'tvHealthCard' and method 'onClick'");
    target.tvHealthCard = (TextView) finder.castView(view, R.id.tv_health_card, "field 'tvHealthCard'");
    unbinder.healthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivHealthCard = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_health_card, "field 'ivHealthCard'"), R.id.iv_health_card, "field 'ivHealthCard'");
    view = finder.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onClick'");
    target.tvTeam = (TextView) finder.castView(view, R.id.tv_team, "field 'tvTeam'");
    unbinder.teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivTeam = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_team, "field 'ivTeam'"), R.id.iv_team, "field 'ivTeam'");
    view = finder.findRequiredView(source, R.id.btn_next3, "field 'btnNext3' and method 'onClick'");
    target.btnNext3 = (Button) finder.castView(view, R.id.btn_next3, "field 'btnNext3'");
    unbinder.btnNext3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.vfPart = (ViewFlipper) finder.castView(finder.findRequiredView(source, R.id.vf_part, "field 'vfPart'"), R.id.vf_part, "field 'vfPart'");
    // The caller keeps this to call unbind when the activity's views go away.
    return unbinder;
  }

  /**
   * Called once per bind. Overriding it lets a subclass binder return an ActivityUnbinder subclass
   * with extra state.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target plus the views and watchers that bind attached listeners to, so unbind can
   * reverse exactly what bind added.
   */
  public static class ActivityUnbinder<T extends PositionPartReleaseActivity> implements Unbinder {
    /**
     * Also serves as the bound flag: non-null while bound, null after unbind.
     */
    private T target;

    /**
     * Package-visible so bind can assign these directly. bind sets each one before it returns, and
     * unbindViews dereferences all of them without null checks.
     */
    View btnNextView;
    View settlementView;
    View moneyView;
    View workAddressView;
    View workTimeView;
    View workTimeIconView;
    View workTimeFrameView;
    View workTimeFrameIconView;
    View deadlineView;
    View deadlineIconView;
    View btnNext2View;
    View educationView;
    View genderView;
    View healthCardView;
    View teamView;
    View btnNext3View;
    /**
     * The exact watcher instances added in bind; a new TextWatcher would not match in
     * removeTextChangedListener.
     */
    TextWatcher workTimeWatcher;
    TextWatcher workTimeFrameWatcher;
    TextWatcher deadlineWatcher;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final keeps the once-only guard in place; subclasses extend unbindViews instead.
     */
    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of passing a null target to
      // unbindViews.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Cleared after the fields so the activity is no longer reachable through this unbinder.
      target = null;
    }

    /**
     * Reverses bind in the same order. For each view with a listener, the stored view is detached
     * first, then the target field is set to null.
     */
    protected void unbindViews(T target) {
      target.gvType = null;
      btnNextView.setOnClickListener(null);
      target.btnNext = null;
      target.etTitle = null;
      target.etDesc = null;
      target.etNum = null;
      settlementView.setOnClickListener(null);
      target.tvSettlementMethod = null;
      moneyView.setOnClickListener(null);
      target.tvMoney = null;
      workAddressView.setOnClickListener(null);
      target.tvWorkAddress = null;
      target.llWorkAddress = null;
      target.tvNoAddress = null;
      // tv_work_time also had a watcher, so it is removed along with the click listener. The
      // work-time-frame and deadline views below get the same treatment.
      workTimeView.setOnClickListener(null);
      ((TextView) workTimeView).removeTextChangedListener(workTimeWatcher);
      target.tvWorkTime = null;
      workTimeIconView.setOnClickListener(null);
      target.ivWorkTime = null;
      workTimeFrameView.setOnClickListener(null);
      ((TextView) workTimeFrameView).removeTextChangedListener(workTimeFrameWatcher);
      target.tvWorkTimeFrame = null;
      workTimeFrameIconView.setOnClickListener(null);
      target.ivWorkTimeFrame = null;
      deadlineView.setOnClickListener(null);
      ((TextView) deadlineView).removeTextChangedListener(deadlineWatcher);
      target.tvDeadline = null;
      deadlineIconView.setOnClickListener(null);
      target.ivDeadline = null;
      target.etContact = null;
      target.etContactNumber = null;
      btnNext2View.setOnClickListener(null);
      target.btnNext2 = null;
      target.sv = null;
      target.gvWelfare = null;
      target.etRewards = null;
      educationView.setOnClickListener(null);
      target.tvEducationalRequirement = null;
      target.ivEducationalRequirement = null;
      genderView.setOnClickListener(null);
      target.tvGenderRequirement = null;
      target.ivGenderRequirement = null;
      healthCardView.setOnClickListener(null);
      target.tvHealthCard = null;
      target.ivHealthCard = null;
      teamView.setOnClickListener(null);
      target.tvTeam = null;
      target.ivTeam = null;
      btnNext3View.setOnClickListener(null);
      target.btnNext3 = null;
      target.vfPart = null;
    }
  }
}
