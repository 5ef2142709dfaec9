// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.constant.SpinnerStyle), which no registry serves.
package com.scwang.smartrefresh.layout.constant;

/**
 * How the header moves while the content is dragged. Translate: it moves down together with the
 * content.
 */
public enum SpinnerStyle {
    Translate
}
