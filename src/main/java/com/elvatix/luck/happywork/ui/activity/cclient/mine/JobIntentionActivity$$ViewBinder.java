/*
 * Wires a JobIntentionActivity to its layout. Three text fields and the save button are found,
 * stored in the target's fields and given debounced click listeners that all forward to
 * target.onClick. The parent layout is stored without a listener. The unbinder keeps each
 * clickable view so that unbind can remove the listeners and then null every field, leaving the
 * activity with no references into the view tree. unbind works once; a second call throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobIntentionActivity$$ViewBinder<T extends JobIntentionActivity> implements ViewBinder<T> {
    @Override
@SuppressWarnings("unchecked")
    public Unbinder bind(final Finder finder, final T target, Object source) {
         JobIntentionUnbinder<T> unbinder = createUnbinder(target);
        View view;
    // Each clickable view is stored in the unbinder as well as the target, because unbindViews
    // detaches the listener through the unbinder's copy.
    view = finder.findRequiredView(source, R.id.et_job_intention, "field 'etJobIntention' and method 'onClick'"); target.etJobIntention = finder.castView(view, R.id.et_job_intention, "field 'etJobIntention'"); unbinder.intentionView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    view = finder.findRequiredView(source, R.id.et_job_address, "field 'etJobAddress' and method 'onClick'"); target.etJobAddress = finder.castView(view, R.id.et_job_address, "field 'etJobAddress'"); unbinder.addressView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    view = finder.findRequiredView(source, R.id.et_job_structure, "field 'etJobStructure' and method 'onClick'"); target.etJobStructure = finder.castView(view, R.id.et_job_structure, "field 'etJobStructure'"); unbinder.structureView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'"); target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'"); unbinder.saveView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    // ll_parent has no click binding, so it is only stored here and later set to null.
    view = finder.castView(finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'"), R.id.ll_parent, "field 'llParent'"); target.llParent = (LinearLayout) view;
         return unbinder;
}
     protected JobIntentionUnbinder<T> createUnbinder(T target) {
         return new JobIntentionUnbinder<T>(target);
    }
      
    public static class JobIntentionUnbinder<T extends JobIntentionActivity> implements Unbinder {
          /**
           * These four references are set during bind and used without null checks in unbindViews,
           * so unbind must follow a completed bind.
           */
          View intentionView;
          View addressView;
          View structureView;
          View saveView;
        private T target;

        protected JobIntentionUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * For each view, the listener is removed just before the matching target field is set to
         * null. After this, neither the views nor the activity hold references to each other
         * through these bindings.
         */
        protected void unbindViews(T target) {
            intentionView.setOnClickListener(null);
        target.etJobIntention = null;
              addressView.setOnClickListener(null);
        target.etJobAddress = null;
              structureView.setOnClickListener(null);
        target.etJobStructure = null;
              saveView.setOnClickListener(null);
        target.btnSave = null;
              target.llParent = null;
            
        }
    }}
