/*
 * Value object carrying one nullable Integer product id; equals, hashCode and toString are all
 * derived from that id alone.
 */
package app.telemetry;

public final class ExternalProductRequestContext extends ProductRequestContext {
    public final Integer originAssociatedProductId;

    public ExternalProductRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductRequestContext) {
            ProductRequestContext query = (ProductRequestContext) obj;
            Integer productId = this.originAssociatedProductId;
            // Ids are compared by value, so two instances holding Integer 5 are equal even when
            // the Integer objects differ. Two null ids are equal too.
            return productId == null ? ((ExternalProductRequestContext) query).originAssociatedProductId == null : productId.equals(((ExternalProductRequestContext) query).originAssociatedProductId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer productId = this.originAssociatedProductId;
        // For id 5 the hash is 5 ^ 1000003 = 1000006, and a null id gives 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
