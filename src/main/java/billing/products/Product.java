package billing.products;

/** One product of the catalogue: its Play id, its type ("subs" or "inapp") and, for one-time products, its package. */
public final class Product {
    public final String productId;
    public final String productType;
    public final PackageType packageType;

    public Product(String productId, String productType, PackageType packageType) {
        this.productId = productId;
        this.productType = productType;
        this.packageType = packageType;
    }
}
