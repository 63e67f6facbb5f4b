/*
 * Immutable batch of log events sent together. It holds request timestamps, client info, an
 * optional log source number and name, the event list and a quality-of-service tier. equals and
 * hashCode cover the same seven fields in the same order.
 */
package app.telemetry;

import java.util.List;

public final class LogRequest extends BatchedRequest {
    public final RiskLevel clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Raw List kept as passed, not copied. Its contents are compared and hashed through the list's
     * own equals and hashCode.
     */
    public final List logEvents;
    public final ServiceTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, RiskLevel clientInfo, Integer logSource, String logSourceName, List logEvents, ServiceTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity case sits in the outer else: when obj is this, all field checks are skipped
        // and true is returned.
        if (obj != this) {
            if (obj instanceof BatchedRequest) {
                LogRequest camelCaseNames = (LogRequest) ((BatchedRequest) obj);
                // A mismatch in either timestamp or in clientInfo skips to the return false below.
                if (this.requestTimeMs == camelCaseNames.requestTimeMs && this.requestUptimeMs == camelCaseNames.requestUptimeMs) {
                    RiskLevel clientInfo = this.clientInfo;
                    if (clientInfo != null ? clientInfo.equals(camelCaseNames.clientInfo) : camelCaseNames.clientInfo == null) {
                        Integer source = this.logSource;
                        // logSource, logSourceName and logEvents each return false on the first
                        // difference. A null on both sides counts as equal and moves on to the
                        // next field.
                        if (source == null) {
                            if (camelCaseNames.logSource != null) {
                                return false;
                            }
                        } else if (!source.equals(camelCaseNames.logSource)) {
                            return false;
                        }
                        String sourceName = this.logSourceName;
                        if (sourceName == null) {
                            if (camelCaseNames.logSourceName != null) {
                                return false;
                            }
                        } else if (!sourceName.equals(camelCaseNames.logSourceName)) {
                            return false;
                        }
                        List events = this.logEvents;
                        if (events == null) {
                            if (camelCaseNames.logEvents != null) {
                                return false;
                            }
                        } else if (!events.equals(camelCaseNames.logEvents)) {
                            return false;
                        }
                        ServiceTier tier = this.qosTier;
                        // qosTier is the last field, so its comparison decides the result once all
                        // earlier fields have matched.
                        return tier == null ? camelCaseNames.qosTier == null : tier.equals(camelCaseNames.qosTier);
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // The hash starts from the folded requestTimeMs XOR 1000003; for each further field it
        // multiplies by 1000003 and XORs in that field's hash. A long is folded as (v ^ v >>> 32),
        // so a requestUptimeMs of 0x100000001 contributes 1 ^ 1 = 0.
        int result = (((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003;
        Integer source = this.logSource;
        int withSource = (result ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        int withSourceName = (withSource ^ (sourceName == null ? 0 : sourceName.hashCode())) * 1000003;
        List events = this.logEvents;
        // Under the List contract the element hashes are combined in order, so the same elements
        // in a different order usually give a different hash.
        int withEvents = (withSourceName ^ (events == null ? 0 : events.hashCode())) * 1000003;
        ServiceTier tier = this.qosTier;
        // The tier is XORed in last without a trailing multiply, and null fields contribute 0
        // throughout.
        return withEvents ^ (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
