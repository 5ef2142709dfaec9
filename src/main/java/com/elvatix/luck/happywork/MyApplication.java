package com.elvatix.luck.happywork;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import unnamed.LogUtils;
import unnamed.StringHolder;
import unnamed.UserManager;

/**
 * The application object. It gives static access to the application context, keeps track of the
 * activity in front (getTopContext, used where a request needs a screen to show its progress on)
 * and ends the signed-in session.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private WeakReference<Activity> topActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Debug logging follows the build: on in debuggable builds only.
        LogUtils.DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        registerActivityLifecycleCallbacks(new TopActivityTracker());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The application context, or null before the application was created.
     */
    public static Context getContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    /**
     * The activity most recently resumed, or the application context when none is alive.
     */
    public static Context getTopContext() {
        if (instance == null) {
            return null;
        }
        Activity activity = instance.topActivity == null ? null : instance.topActivity.get();
        if (activity == null || activity.isFinishing()) {
            return instance.getApplicationContext();
        }
        return activity;
    }

    /**
     * Removes the stored account.
     */
    public void clearUserInfo() {
        UserManager.getInstance().clearUser();
    }

    /**
     * Removes the stored account and tells every open screen except the top one to close.
     */
    public void logout() {
        clearUserInfo();
        EventBus.getDefault().post(new StringHolder("logout"));
    }

    private class TopActivityTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity != null && topActivity.get() == activity) {
                topActivity = null;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
