// Stand-in for the billing library, which is not served: there is no store, so every purchase
// answers unpaid through onBillingError. Only a test may set testPurchasesComplete; then a purchase
// completes and the handler gets onProductPurchased.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

public class BillingProcessor {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /** Set by tests alone. */
    public static boolean testPurchasesComplete = false;
    /** The product that the last purchase asked for. */
    public static String lastProductId;

    private final IBillingHandler handler;

    private BillingProcessor(IBillingHandler handler) {
        this.handler = handler;
    }

    public static BillingProcessor newBillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        return new BillingProcessor(handler);
    }

    public void initialize() {
        handler.onBillingInitialized();
    }

    public boolean purchase(Activity activity, String productId) {
        lastProductId = productId;
        if (!testPurchasesComplete) {
            handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
            return false;
        }
        handler.onProductPurchased(productId, new TransactionDetails(productId));
        return true;
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
