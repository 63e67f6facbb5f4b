package sdk;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

    /**
     * One runnable for two unrelated calls; kind records which constructor filled the shared
     * fields.
     */
    public final class SdkInitTask implements Runnable{

        public final Object first;
        public final Object second;
        public final String key;
        public final long time;
        public final int kind;
        public SdkInitTask(Context context, String exposedClientId, SdkInitializationListener listener, long consentUpdatedTime) {
            // Kind 0 stores the context in first, the listener in second and the consent time in
            // time.
            kind = 0;
            first = context;
            key = exposedClientId;
            second = listener;
            time = consentUpdatedTime;
        }
        public SdkInitTask(Sdk.SDKMetric.SDKMetricType metricType, long value, LogEntry logEntry, String uuid){
            // Kind 1 stores the metric type in first, the log entry in second and the value in
            // time.
            kind = 1;
            first = metricType;
            time = value;
            second = logEntry;
            key = uuid;
        }
        @Override
        public final void run(){
            Object target = first;
            long timeValue;
            String keyValue;
            Object extra;
            timeValue = time;
            keyValue = key;
            extra = second;
            // Kind 0 makes the InMobiSdk call; any other kind makes the AnalyticsClient call, so
            // its casts assume the second constructor filled the fields.
            switch (kind){
                case 0:
                    InMobiSdk.a((Context) target, keyValue, (SdkInitializationListener) extra, timeValue);
                    return;
                default:
                    AnalyticsClient.d((Sdk.SDKMetric.SDKMetricType)target, timeValue, (LogEntry)extra, keyValue);
            }

        }
    }
