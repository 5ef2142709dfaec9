// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshKernel), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/**
 * Handle a header receives in onInitialized; the app's headers only take it, so it has no members
 * here.
 */
public interface RefreshKernel {
}
