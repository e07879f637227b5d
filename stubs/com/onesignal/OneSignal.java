// Stand-in for the push-notification SDK, which is not served: init() keeps the settings and
// nothing is sent or received.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Builder settings;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The settings of the last init(), or null before it. */
    public static Builder getSettings() {
        return settings;
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {
        public OSInFocusDisplayOption displayOption;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
