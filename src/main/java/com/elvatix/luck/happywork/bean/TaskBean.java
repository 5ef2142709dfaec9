/*
 * Plain data holder with no logic: a header id, an is_get flag that stays false until set, a
 * settings object and an untyped task list.
 */
package com.elvatix.luck.happywork.bean;

import java.util.List;

public class TaskBean {
    private long headerId;
    private boolean is_get;
    private TaskInfoBean taskSetting;
    /**
     * Elements are typed only as Object, so callers must check or cast each entry themselves.
     */
    private List<Object> taskList;

    public TaskInfoBean getTaskSetting() {
        return taskSetting;
    }

    public void setTaskSetting(TaskInfoBean taskSetting) {
        this.taskSetting = taskSetting;
    }

    public List<Object> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<Object> taskList) {
        this.taskList = taskList;
    }

    public boolean isIs_get() {
        return is_get;
    }

    public void setIs_get(boolean is_get) {
        this.is_get = is_get;
    }

    public long getHeaderId() {
        return headerId;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }
}
