package billing.products;

import com.bumptech.glide.MiscUtilsKt;

import java.util.List;

public abstract class ProductCatalog {

    /**
     * Entries of type "subs" carry no package type. Only the "inapp" lifetime entries name a
     * PackageType.
     */
    public static final List<Product> products = (List<Product>) MiscUtilsKt.listOfElements(new Product[]{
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
