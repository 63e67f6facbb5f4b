/*
 * Immutable record of one logged event: wall-clock and uptime timestamps, an optional event code,
 * compliance data, a raw or JSON source extension, a timezone offset, network info and experiment
 * ids. equals and hashCode read the same nine fields in the same order. Events that are equal
 * therefore hash alike, as long as each field type keeps its own equals and hashCode consistent,
 * which lets the class serve as a map key or set member.
 */
package app.telemetry;

import java.util.Arrays;

public final class LogEvent extends RoomSQLiteQuery {
    public final Integer eventCode;
    public final ViewAnimations complianceData;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final ConnectionInfo networkConnectionInfo;
    public final BillingResults experimentIds;
    /**
     * The array is kept as passed in, not copied, so changing it afterwards also changes what
     * equals, hashCode and toString see for this event.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    public LogEvent(long eventTimeMs, Integer eventCode, ViewAnimations complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo, BillingResults experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RoomSQLiteQuery) {
            RoomSQLiteQuery query = (RoomSQLiteQuery) obj;
            LogEvent other = (LogEvent) query;
            // Each field check nests inside the previous one, so the first mismatch falls through
            // to the return false after the block. Only when all nine fields match does the
            // innermost line return a result.
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer code = this.eventCode;
                if (code == null ? other.eventCode == null : code.equals(other.eventCode)) {
                    ViewAnimations compliance = this.complianceData;
                    if (compliance == null ? other.complianceData == null : compliance.equals(other.complianceData)) {
                        if (this.eventUptimeMs == other.eventUptimeMs) {
                            // The byte array is compared by content with Arrays.equals: two null
                            // arrays match, and two distinct arrays holding the same bytes match.
                            if (Arrays.equals(this.sourceExtension, query instanceof LogEvent ? ((LogEvent) query).sourceExtension : other.sourceExtension)) {
                                String json = this.sourceExtensionJsonProto3;
                                if ((json == null ? other.sourceExtensionJsonProto3 == null : json.equals(other.sourceExtensionJsonProto3)) && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                                    ConnectionInfo connectionInfo = this.networkConnectionInfo;
                                    if (connectionInfo == null ? other.networkConnectionInfo == null : connectionInfo.equals(other.networkConnectionInfo)) {
                                        BillingResults ids = this.experimentIds;
                                        return ids == null ? other.experimentIds == null : ids.equals(other.experimentIds);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long timeMs = this.eventTimeMs;
        // A long field is folded to an int by XORing its high and low 32-bit halves. For
        // eventTimeMs 1 that gives 1, and 1 ^ 1000003 = 1000002 starts the running hash. The hash
        // is then multiplied by 1000003 before each following field is XORed in.
        int result = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        ViewAnimations compliance = this.complianceData;
        int complianceHash = compliance == null ? 0 : compliance.hashCode();
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content, matching the content comparison in equals;
        // a null array contributes 0.
        int withExtension = (((((result ^ complianceHash) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int jsonHash = json == null ? 0 : json.hashCode();
        long offsetSeconds = this.timezoneOffsetSeconds;
        int withOffset = (((withExtension ^ jsonHash) * 1000003) ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003;
        ConnectionInfo connectionInfo = this.networkConnectionInfo;
        int connectionHash = connectionInfo == null ? 0 : connectionInfo.hashCode();
        BillingResults ids = this.experimentIds;
        // The last field is XORed in without a further multiply.
        return ((withOffset ^ connectionHash) * 1000003) ^ (ids != null ? ids.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the extension bytes as a bracketed list, or null when there is no
        // array.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
