// Stand-in for Google User Messaging Platform consent (not served here): no consent form; the status says consent is not required.
package com.google.android.ump;

public interface ConsentInformation {
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    int getConsentStatus();

    boolean canRequestAds();
}
