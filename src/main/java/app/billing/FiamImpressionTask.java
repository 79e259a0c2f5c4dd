/*
 * Bundles several unrelated callbacks into one class: each interface method casts target to the
 * type it needs, and only accept also switches on kind. accept either clears a cached campaign
 * response, empties the stored impressions, or writes a fetched response first to the proto store
 * and then into the campaign cache. apply turns a Boolean back into the wrapped CampaignContent,
 * and onPurchasesUpdated marks an AdConfig subscribed and acknowledges purchases. run logs an
 * in-app message impression and then notifies every impression listener. An instance must be built
 * with a target of the type the called method casts to, or that method throws ClassCastException.
 */
package app.billing;

import android.util.Log;

import app.dispatch.PackageStore;
import app.dispatch.Token;

import com.android.billingclient.api.Purchase;
import com.google.firebase.storage.r_2;
import com.google.firebase.storage.s_2;
import com.google.firebase.storage.v_2;

import fiam.CacheUpdateAction;
import fiam.CampaignCacheClient;
import fiam.DisplayCallbacks;
import fiam.IdListener;
import fiam.ImpressionStorageClient;
import fiam.ListenerManager;
import fiam.MessageStream;
import fiam.MetricsLogger;
import fiam.ProtoStore;
import fiam.StoreAction;

import fiam.model.BannerMessage;
import fiam.model.CardMessage;
import fiam.model.ImageOnlyMessage;
import fiam.model.InAppMessage;
import fiam.model.ModalMessage;

import flows.CaseHandler;

import guard.Guard;

import handlers.CaseConsumer;
import handlers.ErrorSink;

import notify.ImpressionNotifier;

import proto.FetchResponse;
import proto.ImpressionList;
import proto.campaign.CampaignContent;

import reactive.Maybe;
import reactive.completable.CompletableFromAction;
import reactive.completable.CompletablePeek;
import reactive.completable.CompletableRun;
import reactive.functions.Action;
import reactive.functions.Consumer;
import reactive.functions.Function;
import reactive.internal.Functions;
import reactive.maybe.MaybeEmpty;

import scheduling.WorkTask;

import tasks.PendingTask;
import tasks.TaskSignal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FiamImpressionTask implements PackageStore, v_2.a_2, Guard.Section, Consumer, Action, Function {
    /**
     * Only accept reads kind; every other method ignores it and relies on target alone.
     */
    public final int kind;
    public final Object target;

    public FiamImpressionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object obj, Object snapshot) {
        TaskSignal signal = (TaskSignal) obj;
        r_2 task = (r_2) this.target;
        // snapshot is ignored; target goes to s_2.c.a before the signal fires, so whoever waits on
        // the signal runs after that call has returned.
        s_2.c.a(task);
        signal.signal();
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                ((CampaignCacheClient) this.target).cachedResponse = null;
                break;
            case 6:
                ImpressionStorageClient storageClient = (ImpressionStorageClient) this.target;
                // Kind 6 swaps the cached impressions for the shared empty Maybe; the raw cast is
                // needed only to make the generic field accept MaybeEmpty.INSTANCE.
                storageClient.cachedImpressions = (Maybe<ImpressionList>) (Maybe) MaybeEmpty.INSTANCE;
                break;
            default:
                // In the default branch obj must be a FetchResponse and target a MessageStream,
                // whose cache client supplies both the store and the cache to update.
                FetchResponse messages = (FetchResponse) obj;
                CampaignCacheClient cacheClient = ((MessageStream) this.target).cacheClient;
                ProtoStore store = cacheClient.store;
                StoreAction storeAction = new StoreAction(store, 0, messages);
                // andThen links the steps so the StoreAction on the proto store runs before
                // CacheUpdateAction updates the cache client, and CaseHandler(12) runs last.
                CompletablePeek chain = new CompletableFromAction(storeAction).andThen(new CacheUpdateAction(cacheClient, 0, messages)).andThen(new CaseHandler(12));
                CaseConsumer errorConsumer = new CaseConsumer(9);
                Functions.EmptyAction emptyAction = Functions.EMPTY_ACTION;
                CompletablePeek peek = new CompletablePeek(chain, errorConsumer, emptyAction);
                ErrorSink sink = new ErrorSink();
                // Errors reach CaseConsumer(9) through the peek and then ErrorSink. subscribe
                // starts the chain and accept returns without waiting, so the caller never sees
                // whether the store write succeeded.
                new CompletableRun(peek, sink).subscribe();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The Boolean is ignored and the target is always returned.
        // SubscriptionProductListener.apply uses this after its MaybeFilter to turn an accepted
        // Boolean back into the campaign.
        Boolean it = (Boolean) obj;
        return (CampaignContent) this.target;
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.a_2 d10, List purchases) {
        AdConfig adConfig = (AdConfig) this.target;
        int i2 = d10.a;
        // Nothing happens unless the result's a field is 0 and a list is present, so a failed
        // update never clears the subscribed flag.
        if (i2 == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // One purchase whose a() returns 1 is enough to set subscribed. The loop still
                // visits every purchase so that each matching one can be checked for
                // acknowledgement.
                if (purchase.a() == 1) {
                    adConfig.setSubscribed(true);
                    // acknowledged defaults to true when the key is missing from purchase.c, so
                    // only a purchase that explicitly reports false is acknowledged here.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String strB = purchase.b();
                        if (strB == null) {
                            // A null token throws out of the listener, and any purchases after it
                            // in the list go unprocessed.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        Token token = new Token();
                        token.purchaseToken = strB;
                        // The acknowledgement result goes to
                        // SubscriptionProductListener.onAcknowledgeResponse, which sets subscribed
                        // again when that result's a is 0.
                        adConfig.billingClient.a(token, new SubscriptionProductListener(adConfig));
                    }
                }
            }
        }
    }

    @Override
    public Object execute() {
        return ((WorkTask) this.target).perform();
    }

    @Override
    public void run() {
        DisplayCallbacks callbacks = (DisplayCallbacks) this.target;
        MetricsLogger logger = callbacks.logger;
        InAppMessage impressionDetails = callbacks.message;
        // Test messages skip the installation-ID lookup and the impression event, but the listener
        // loop below still runs for them.
        if (!impressionDetails.campaignMetadata.testMessage) {
            PendingTask idAtCurrentGeneration = logger.installations.getId();
            IdListener idListener = new IdListener(logger, impressionDetails);
            // IdListener runs on the logger's executor once the ID task succeeds. The impression
            // event below is logged without waiting for it.
            idAtCurrentGeneration.addSuccessListener(logger.executor, idListener);
            // Whether the impression also counts as a conversion depends on the message actions
            boolean z9 = false;
            switch (impressionDetails.messageType) {
                case CARD:
                    CardMessage cardMessage = (CardMessage) impressionDetails;
                    boolean hasPrimaryAction = !MetricsLogger.isEmpty(cardMessage.primaryAction);
                    boolean hasSecondaryAction = !MetricsLogger.isEmpty(cardMessage.secondaryAction);
                    // A card counts only with both actions present. For example, a card with just
                    // a primary action is logged with z9 false.
                    if (hasPrimaryAction && hasSecondaryAction) {
                        z9 = true;
                    }
                    break;
                case MODAL:
                    z9 = !MetricsLogger.isEmpty(((ModalMessage) impressionDetails).action);
                    break;
                case BANNER:
                    z9 = !MetricsLogger.isEmpty(((BannerMessage) impressionDetails).action);
                    break;
                case IMAGE_ONLY:
                    z9 = !MetricsLogger.isEmpty(((ImageOnlyMessage) impressionDetails).action);
                    break;
                default:
                    // Any other message type is still logged as an impression, with z9 left false.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            logger.logEvent(impressionDetails, "fiam_impression", z9);
        }
        ListenerManager listenerManager = logger.listenerManager;
        // Each registered listener gets its own ImpressionNotifier, which is passed to
        // listenerManager.executor instead of being called inline.
        for (ListenerManager.ImpressionListenerEntry entry : (Collection<ListenerManager.ImpressionListenerEntry>) listenerManager.impressionListeners.values()) {
            ImpressionNotifier notifier = new ImpressionNotifier(entry, impressionDetails);
            listenerManager.executor.execute(notifier);
        }
    }
}
