// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.constant.RefreshState), which no registry serves.
package com.scwang.smartrefresh.layout.constant;

/**
 * States of the pull-down header, in the order a refresh passes through them.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
