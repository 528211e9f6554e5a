// Stand-in for Google Play Billing's BillingClient: the app's connection to the Play Store. This
// device has no Play account that pays: product details list only the products registered through
// Device, every purchase flow ends with USER_CANCELED, and the only purchases the user owns are
// those a test recorded with Device.pay. Results arrive on the main thread, after the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /** The Play Store side of this device, which tests fill: the products on sale and what was paid. */
    public static final class Device {
        static final List<String> products = new ArrayList<>();
        /** Owned, not yet consumed purchases by purchase token. */
        static final Map<String, Purchase> purchases = new LinkedHashMap<>();
        private static int nextId = 1;

        private Device() {
        }

        /** Puts an in-app product on sale. */
        public static synchronized void addProduct(String productId) {
            products.add(productId);
        }

        /** Records that the user paid for productId in a flow the app launched with this profile id. */
        public static synchronized void pay(String productId, String obfuscatedProfileId) {
            int id = nextId++;
            JSONObject json = new JSONObject();
            try {
                json.put("orderId", "GPA.0000-" + id);
                json.put("productId", productId);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
                json.put("purchaseToken", "token-" + id);
                json.put("obfuscatedProfileId", obfuscatedProfileId);
                json.put("quantity", 1);
                json.put("acknowledged", false);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            purchases.put("token-" + id, new Purchase(json));
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
    }

    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Unknown feature " + feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (Device.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (Device.products.contains(product.productId)) {
                    found.add(new ProductDetails(product.productId, product.productType));
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** The flow opens, but no payment method on this device pays: the user cancels. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "No payment method on this device"), null));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned;
        synchronized (Device.class) {
            owned = new ArrayList<>(Device.purchases.values());
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned;
        synchronized (Device.class) {
            owned = Device.purchases.remove(params.purchaseToken) != null;
        }
        main.post(() -> responseListener.onConsumeResponse(ownedResult(owned), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean owned;
        synchronized (Device.class) {
            Purchase purchase = Device.purchases.get(params.purchaseToken);
            owned = purchase != null;
            if (owned) {
                purchase.acknowledge();
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(ownedResult(owned)));
    }

    private static BillingResult ownedResult(boolean owned) {
        return owned ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }
}
