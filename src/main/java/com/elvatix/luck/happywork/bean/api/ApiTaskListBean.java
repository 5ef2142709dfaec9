/*
 * Holds two separate lists of TaskBean, new_task and day_task, each with its own accessors, and
 * each stays null until its setter runs.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.TaskBean;

import java.util.List;

public class ApiTaskListBean {
    List<TaskBean> new_task;
    List<TaskBean> day_task;

    public List<TaskBean> getDay_task() {
        return day_task;
    }

    public void setDay_task(List<TaskBean> day_task) {
        this.day_task = day_task;
    }

    public List<TaskBean> getNew_task() {
        return new_task;
    }

    public void setNew_task(List<TaskBean> new_task) {
        this.new_task = new_task;
    }
}
