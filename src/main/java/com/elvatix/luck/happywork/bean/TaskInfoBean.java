package com.elvatix.luck.happywork.bean;

/**
 * The setting of a points task.
 */
public class TaskInfoBean {
    private String id;
    private String taskName;
    private String points;
    /**
     * How many times the task must be done.
     */
    private int taskNumber;

    public String getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getPoints() {
        return points;
    }

    public int getTaskNumber() {
        return taskNumber;
    }
}
