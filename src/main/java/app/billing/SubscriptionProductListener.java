/*
 * Serves four callback roles over one untyped target. onProductDetailsResponse takes the first
 * product and its first subscription offer from a product-details query, builds FlowParams for a
 * single product and launches the billing flow through the SubscriptionActivity's billingClient,
 * logging and returning at each failed check. apply decides whether a CampaignContent passes: test
 * campaigns go straight through, and the others are checked against stored impressions and kept or
 * dropped by CaseFunction(7). onAcknowledgeResponse marks an AdConfig subscribed, and create
 * forwards component construction to the display registrar.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import app.dispatch.FlowParams;
import app.dispatch.Listener;
import app.dispatch.ParamsValidator;
import app.dispatch.ProductDetails;
import app.dispatch.Response;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import fallbacks.ErrorFallback;

import fiam.ImpressionStorageClient;
import fiam.MessageStream;

import handlers.ListMapper;

import mappers.CaseFunction;

import proto.campaign.CampaignContent;

import reactive.Maybe;
import reactive.flatten.FlattenMaybe;
import reactive.functions.Function;
import reactive.internal.Functions;
import reactive.maybe.MaybeFilter;
import reactive.maybe.MaybeMap;
import reactive.observable.ObservableContains;
import reactive.observable.ObservableMap;
import reactive.single.SingleDefault;
import reactive.single.SingleOnSuccess;
import reactive.single.SingleResume;
import reactive.single.SingleWrap;

import support.CaseMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SubscriptionProductListener implements Listener, Response, ComponentFactory, Function {

    /**
     * Depending on the method called, target is cast to SubscriptionActivity, MessageStream,
     * AdConfig or FirebaseInAppMessagingDisplayRegistrar.
     */
    public final Object target;

    public SubscriptionProductListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.a_2 d10, ArrayList result) {
        int i2 = SubscriptionActivity.DEFAULT_STATE;
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        // Any a value other than 0 skips to the final log, which reports both a and b.
        if (d10.a == 0) {
            Log.d("SubscriptionActivity", "Product details query successful. Number of products: " + result.size());
            if (result.isEmpty()) {
                Log.e("SubscriptionActivity", "No product details found for subscription ID: " + subscriptionActivity.productId);
                return;
            }
            // Only the first product is used; any further results are ignored.
            ProductDetails productDetails = (ProductDetails) result.get(0);
            Log.d("SubscriptionActivity", "Product details retrieved: " + productDetails.productId);
            List list = productDetails.subscriptionOfferDetails;
            if (list == null || list.isEmpty()) {
                Log.e("SubscriptionActivity", "No subscription offer details found for product: " + productDetails.productId);
                return;
            }
            // Likewise, only the first offer's token feeds the flow.
            String offerToken = ((ProductDetails.SubscriptionOfferDetails) list.get(0)).offerToken;
            Log.d("SubscriptionActivity", "Offer token retrieved: " + offerToken);
            FlowParams.ProductParams.Builder builder = new FlowParams.ProductParams.Builder();
            builder.productDetails = productDetails;
            // A one-time offer token copied here is always replaced by the subscription offer
            // token set below, unless the emptiness check throws first.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                String str = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                if (str != null) {
                    builder.offerToken = str;
                }
            }
            // An empty or null offer token throws out of the callback instead of logging. After
            // this check, offerToken is non-null, so the subscription check below cannot fire.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            builder.offerToken = offerToken;
            ProductDetails details = builder.productDetails;
            if (details == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (details.subscriptionOfferDetails != null && offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            Object[] paramsArray = {new FlowParams.ProductParams(builder)};
            ArrayList singleList = new ArrayList<>(1);
            Object params = paramsArray[0];
            Objects.requireNonNull(params);
            singleList.add(params);
            List unmodifiableList = Collections.unmodifiableList(singleList);
            // The single params object is wrapped unmodifiably and then copied into a mutable
            // list, so productParamsList always holds exactly one entry and the emptiness check
            // passes.
            ArrayList productParamsList = new ArrayList<>(unmodifiableList);
            boolean hasProducts = !productParamsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            productParamsList.forEach(new ParamsValidator());
            FlowParams flowParams = new FlowParams();
            // hasProducts is always true here, so hasPackageName depends only on whether the first
            // product's package name is non-empty.
            flowParams.hasPackageName = hasProducts && !((FlowParams.ProductParams) productParamsList.get(0)).productDetails.getPackageName().isEmpty();
            flowParams.accountId = null;
            flowParams.profileId = null;
            // Both inputs are null, so oldPurchaseInfo is 0 and hasExternalTransaction is false.
            // The both-supplied check therefore never throws, and the update params carry no old
            // purchase or external ID.
            int oldPurchaseInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (oldPurchaseInfo != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            FlowParams.UpdateParams updateParams = new FlowParams.UpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.replacementMode = 0;
            updateParams.externalTransactionId = null;
            flowParams.updateParams = updateParams;
            flowParams.skuDetailsList = new ArrayList<>();
            flowParams.vrPurchaseFlow = false;
            flowParams.productParamsList = T_2.w(productParamsList);
            com.android.billingclient.api.a_2 dLaunchBillingFlow = subscriptionActivity.billingClient.c(subscriptionActivity, flowParams);
            // A non-zero a on the launch result logs its b as the failure reason and returns; only
            // a 0 reaches the success log.
            if (dLaunchBillingFlow.a != 0) {
                Log.e("SubscriptionActivity", "Failed to launch billing flow: " + dLaunchBillingFlow.b);
                return;
            }
            Log.d("SubscriptionActivity", "Billing flow launched successfully");
            return;
        }
        Log.e("SubscriptionActivity", "Failed to query product details. Response code: " + d10.a + ", Debug message: " + d10.b);
    }

    @Override
    public Object apply(Object obj) {
        CampaignContent inAppMessage = (CampaignContent) obj;
        MessageStream messageStream = (MessageStream) this.target;
        Maybe result;
        // Test campaigns skip the impression lookup and are emitted as they are.
        if (inAppMessage.isTestCampaign()) {
            result = Maybe.just(inAppMessage);
        } else {
            ImpressionStorageClient storageClient = messageStream.impressionStorage;
            // The ID comes from the vanilla payload when that case is set; any other case is read
            // from the experimental payload.
            final String impressionIdentifier = inAppMessage.getPayloadCase().equals(CampaignContent.PayloadCase.VANILLA_PAYLOAD) ? inAppMessage.getVanillaPayload().getCampaignId() : inAppMessage.getExperimentalPayload().getCampaignId();
            Maybe allImpressions = storageClient.getAllImpressions();
            MaybeMap mapped = new MaybeMap<>(allImpressions, new ListMapper());
            FlattenMaybe flattened = new FlattenMaybe<>(mapped, new CaseFunction(6));
            // Stored impressions are mapped by ListMapper, flattened by CaseFunction(6) and mapped
            // again by CaseMapper(9). The resulting stream is then searched for this campaign's
            // ID.
            ObservableMap campaignIds = new ObservableMap<>(flattened, new CaseMapper(9));
            i0_2.e(impressionIdentifier, "element is null");
            // ObservableContains reduces the search to a single Boolean: whether
            // impressionIdentifier appeared.
            ObservableContains contains = new ObservableContains<>(campaignIds, new Functions.JustCallable<>(impressionIdentifier));
            SingleWrap wrapped = new SingleWrap<>(contains, new ErrorFallback());
            // If the lookup fails, the Single resumes with the SingleDefault source, so an error
            // still yields a value rather than ending the chain.
            SingleResume resumed = new SingleResume<>(wrapped, new Functions.JustFunction<>(new SingleDefault<>()));
            // TaggedCallbackHandler kind 7 only logs the Boolean along with the campaign name; it
            // passes the value on unchanged.
            SingleOnSuccess logged = new SingleOnSuccess<>(resumed, new TaggedCallbackHandler(7, inAppMessage));
            MaybeFilter filtered = new MaybeFilter<>(logged, new CaseFunction(7));
            // CaseFunction(7) decides on the Boolean, and FiamImpressionTask kind 7 maps a passing
            // value back to inAppMessage. The result therefore emits the campaign or completes
            // empty.
            result = new MaybeMap<>(filtered, new FiamImpressionTask(7, inAppMessage));
        }
        return result;
    }

    @Override
    public void onAcknowledgeResponse(com.android.billingclient.api.a_2 d10) {
        AdConfig adConfig = (AdConfig) this.target;
        // Only a result whose a is 0 sets subscribed; other results leave the flag as it was.
        if (d10.a == 0) {
            adConfig.setSubscribed(true);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, container);
    }
}
