package com.google.android.material.tabs;

/**
 * The size of a tab's content (its text or custom view), which TabLayout.TabView keeps to its
 * package: read here for the tab indicator bounds the app draws.
 */
public final class TabViewAccess {
    private TabViewAccess() {
    }

    public static int contentWidth(TabLayout.TabView tabView) {
        return tabView.getContentWidth();
    }

    public static int contentHeight(TabLayout.TabView tabView) {
        return tabView.getContentHeight();
    }
}
