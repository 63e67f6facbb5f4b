// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public final String appId;
    public final int appIcon;

    private PAGConfig(Builder b) {
        appId = b.appId;
        appIcon = b.appIcon;
    }

    public static final class Builder {
        private String appId;
        private int appIcon;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
