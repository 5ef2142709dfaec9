/*
 * Binds a PayActivity's payment screen: two amount text views, three selection-marker views, three
 * method rows and the pay button. The text and marker views are only stored. The three rows and
 * the button get debounced listeners that call target.onClick, and each of these is also kept in
 * the unbinder. Unbinding walks the same order, detaching each stored view's listener and nulling
 * the matching field, and is allowed once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
    @Override
@SuppressWarnings("unchecked")
    public Unbinder bind(final Finder finder, final T target, Object source) {
         PayUnbinder<T> unbinder = createUnbinder(target);
        View view;
    view = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'"); target.tvMoney = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.tv_money_have, "field 'tvMoneyHave'"), R.id.tv_money_have, "field 'tvMoneyHave'"); target.tvMoneyHave = (TextView) view;
    // v_wallet is stored without a cast, because the target field is a plain View.
    view = finder.findRequiredView(source, R.id.v_wallet, "field 'vWallet'"); target.vWallet = view; 
    // Every view with a click binding is stored in both the target and the unbinder. The
    // unbinder's copy is what unbindViews uses to detach the listener.
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClick'"); target.llWallet = finder.castView(view, R.id.ll_wallet, "field 'llWallet'"); unbinder.walletView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    view = finder.findRequiredView(source, R.id.v_wechat, "field 'vWechat'"); target.vWechat = view; 
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'"); target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'"); unbinder.wechatView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    view = finder.findRequiredView(source, R.id.v_alipay, "field 'vAlipay'"); target.vAlipay = view; 
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'"); target.llAlipay = finder.castView(view, R.id.ll_alipay, "field 'llAlipay'"); unbinder.alipayView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
    // Like the rows, the pay button uses DebouncingOnClickListener. After one click fires on any
    // bound view, it ignores further clicks until a task it posts to the main thread re-enables
    // them.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'"); target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'"); unbinder.payView = view; view.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }); 
         return unbinder;
}
     protected PayUnbinder<T> createUnbinder(T target) {
         return new PayUnbinder<T>(target);
    }
      
    public static class PayUnbinder<T extends PayActivity> implements Unbinder {
          /**
           * Set in bind and used without null checks in unbindViews, so unbind must follow a
           * completed bind.
           */
          View walletView;
          View wechatView;
          View alipayView;
          View payView;
        private T target;

        protected PayUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * For each clickable view, its listener is removed just before its field is set to null.
         */
        protected void unbindViews(T target) {
            target.tvMoney = null;
              target.tvMoneyHave = null;
              target.vWallet = null;
              walletView.setOnClickListener(null);
        target.llWallet = null;
              target.vWechat = null;
              wechatView.setOnClickListener(null);
        target.llWechat = null;
              target.vAlipay = null;
              alipayView.setOnClickListener(null);
        target.llAlipay = null;
              payView.setOnClickListener(null);
        target.btnPay = null;
            
        }
    }}
