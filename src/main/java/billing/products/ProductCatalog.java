/*
 * Fixed list of three purchasable products: one subscription of type subs with no package type,
 * then two one-time inapp products tagged Lifetime and LifetimeSale50.
 */
package billing.products;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ProductCatalog {

    public static final List<Product> products = CollectionsKt.listOf(new Product[]{
            // -----------------------------
            // Subscription Plans
            // -----------------------------
        new Product("subscription_premium_virus_cleaner", "subs", null),

            // ------------------------------------
            // Lifetime Plans
            // ------------------------------------
        new Product("lifetime_iap_virus_cleaner", "inapp", PackageType.Lifetime),
        new Product("lifetime_sale_50_iap_virus_cleaner", "inapp", PackageType.LifetimeSale50)
    });
}
