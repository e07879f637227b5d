// Stand-in for the billing library: the record of a completed purchase.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    public final String productId;

    TransactionDetails(String productId) {
        this.productId = productId;
    }
}
