/*
 * Value object that wraps a single ProductRequestContext. Equality and hashing are based only on
 * that field, so two contexts built from equal requests compare equal.
 */
package app.telemetry;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final ProductRequestContext prequest;

    public ExternalPrivacyContext(ProductRequestContext prequest) {
        this.prequest = prequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivacyContext) {
            ExternalPrivacyContext query = (ExternalPrivacyContext) ((PrivacyContext) obj);
            ProductRequestContext query2 = this.prequest;
            // Two null prequest fields count as equal; otherwise the result comes from
            // ProductRequestContext.equals.
            return query2 == null ? query.prequest == null : query2.equals(query.prequest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        ProductRequestContext query = this.prequest;
        // A null request hashes to 0, so the hash is 0 ^ 1000003 = 1000003.
        return (query == null ? 0 : query.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
