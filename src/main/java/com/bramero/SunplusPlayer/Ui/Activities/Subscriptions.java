/*
 * Lets the user subscribe through a store billing client and shows messages in a snackbar-style
 * bar. onCreate builds the client with a pending-purchase config and a callback, starts the
 * connection, wires the floating button and posts a loader task. onResume then sends a query each
 * time the screen returns. A success outcome passed to handlePurchaseResult stores the
 * subscription state and moves to Main. showSnackbar finds a parent view, inflates the bar and
 * queues it with a shared manager under its lock.
 */
package com.bramero.SunplusPlayer.Ui.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bramero.SunplusPlayer.R;

import java.util.ArrayList;

import unnamed.BillingOutcome;
import unnamed.BillingParams;
import unnamed.ClickDispatcher;
import unnamed.IndexedCallback;
import unnamed.LoaderTask;
import unnamed.ManagerCallback;
import unnamed.MessageBar;
import unnamed.MessageBarManager;
import unnamed.MessageBarRecord;
import unnamed.PendingPurchaseConfig;
import unnamed.PreferenceReader;
import unnamed.ProductListAdapter;
import unnamed.PurchaseInfo;
import unnamed.PurchasesListener;
import unnamed.StoreClient;
import unnamed.StoreClientBuilder;
import unnamed.StringDecoder;
import unnamed.SubscriptionsCallback;

public class Subscriptions extends BaseActivity implements PurchasesListener {

    /**
     * Only this response code makes handlePurchaseResult act; any other outcome is ignored without
     * feedback.
     */
    public static final int SUCCESS_CODE = 0;
    public StoreClient billingClient;
    public ArrayList productList;
    public RecyclerView recyclerView;
    public ProductListAdapter listAdapter;
    public AlertDialog dialog;
    public ExtendedFloatingActionButton floatingButton;
    public ProgressBar progressBar;
    public PendingPurchaseConfig config;
    public Handler handler;
    public Subscriptions activity;
    public PreferenceReader settings;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscriptions);
        productList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        floatingButton = findViewById(R.id.fab);
        progressBar = findViewById(R.id.loadProducts);
        handler = new Handler();
        activity = this;
        settings = new PreferenceReader(this);
        dialog = new AlertDialog.Builder(this).create();
        config = new PendingPurchaseConfig(true, 2);
        StoreClientBuilder builder = new StoreClientBuilder(this);
        // The config and listener are assigned to the builder before build() is called.
        builder.pendingConfig = config;
        builder.listener = new SubscriptionsCallback(this);
        billingClient = builder.build();
        // Both the connection start and the query in onResume use billingClient, and onCreate
        // always runs before onResume, so the field is set by the time onResume uses it.
        billingClient.startConnection(new IndexedCallback(this, 18));
        floatingButton.setOnClickListener(new ClickDispatcher(this, 18));
        LoaderTask loaderTask = new LoaderTask();
        loaderTask.setup(this, new SubscriptionsCallback(this));
        // Posting to a Handler created on this thread runs the loader on a later pass of the
        // looper, after onCreate has returned.
        handler.post(loaderTask);
    }

    /**
     * Static, so the activity is passed in. On success it records state 1, opens Main and calls
     * finish() so Back does not return to this screen.
     */
    public static void handlePurchaseResult (Subscriptions subscriptions, BillingOutcome result) {
        if (result.responseCode == SUCCESS_CODE) {
            Toast.makeText(subscriptions, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            subscriptions.settings.setSubscriptionState(1);
            subscriptions.startActivity(new Intent(subscriptions, Main.class));
            subscriptions.finish();
        }
    }

    public final void acknowledgePurchase (PurchaseInfo purchase) {
        String purchaseToken = purchase.getToken();
        // The null check runs before any parameters are built, so no acknowledge call is made for
        // a purchase without a token.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        BillingParams acknowledgePurchaseParams = new BillingParams();
        acknowledgePurchaseParams.value = purchaseToken;
        billingClient.acknowledge(acknowledgePurchaseParams, new SubscriptionsCallback(this));
    }

    @Override
    public final void onResume () {
        super.onResume();
        // A fresh query is sent on every resume, not only the first.
        BillingParams queryParams = new BillingParams();
        queryParams.value = StringDecoder.decode("");
        billingClient.query(queryParams.build(), new SubscriptionsCallback(this));
    }

    public static void showSnackbar (View view, String message) {
        int[] ATTRS = MessageBar.ATTRS;
        ViewGroup targetParent = null;
        ViewGroup viewGroup = null;
        // Walks up the parents. A CoordinatorLayout, or the FrameLayout whose id is
        // android.R.id.content, ends the search. Any other FrameLayout is kept as a fallback, and
        // a later one overwrites an earlier one. Example: A inside B with neither matching leaves
        // viewGroup = B.
        do {
            if (view instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) view;
                    break;
                } else {
                    viewGroup = (ViewGroup) view;
                }
            }
            if (view != null) {
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // The fallback is used only if the walk reaches the root without a match. With no
        // FrameLayout found at all, an exception is thrown.
        if (targetParent == null) {
            if (viewGroup != null) {
                targetParent = viewGroup;
            } else {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
        Context context = targetParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        // The mtrl layout is chosen only when both styled attributes at index 0 and 1 resolve to a
        // resource. If either is missing (-1), the design layout is used.
        int layoutId =
                typedArray.getResourceId(0, -1) != -1 && typedArray.getResourceId(1, -1) != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include;
        // Recycled right after both reads, since the TypedArray is not used again.
        typedArray.recycle();
        SnackbarContentLayout contentViews = (SnackbarContentLayout) inflater.inflate(layoutId, targetParent, false);
        MessageBar snackbar = new MessageBar(context, targetParent, contentViews, contentViews);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
        // Fixed at -1 here and read back through getDuration() for the record below.
        snackbar.duration = -1;
        MessageBarManager manager = MessageBarManager.getInstance();
        int duration = snackbar.getDuration();
        ManagerCallback callback = snackbar.managerCallback;
        // Queue the bar with the manager, or refresh the timeout of the one already showing
        synchronized (manager.lock) {
            // If this bar is not current, the queued record is reused when it belongs to the same
            // callback; otherwise it is replaced. When a current record exists and cancelRecord
            // accepts it, the method returns and the new bar waits as next. Otherwise current is
            // cleared and showNext runs at once.
            if (!manager.isCurrent(callback)) {
                MessageBarRecord next = manager.nextRecord;
                if (next != null && next.callback.get() == callback) {
                    manager.nextRecord.duration = duration;
                } else {
                    manager.nextRecord = new MessageBarRecord(duration, callback);
                }
                MessageBarRecord current = manager.currentRecord;
                if (current != null && manager.cancelRecord(current, 4)) {
                    return;
                }
                manager.currentRecord = null;
                manager.showNext();
                return;
            }
            // The bar is already showing, so only its duration is updated. Pending messages for
            // the record are removed and the timeout is rescheduled.
            MessageBarRecord current = manager.currentRecord;
            current.duration = duration;
            manager.handler.removeCallbacksAndMessages(current);
            manager.scheduleTimeout(manager.currentRecord);
        }
    }

}
