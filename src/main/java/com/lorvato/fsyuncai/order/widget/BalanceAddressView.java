/*
 * Renders the delivery address card on the balance screen and opens address selection from it.
 * Every constructor calls initViews, which inflates the binding, wires the click targets and picks
 * one of two color schemes by platform. setAddressData then stores the address and its owning
 * BalanceFragment, fills the card and subscribes to default-address events. The fragment field
 * gates both the click path and the event subscription, and it supplies the activity and lifecycle
 * they use. showAddressViews and showAddAddressViews switch between the filled card and the
 * add-address prompt.
 */
package com.lorvato.fsyuncai.order.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.address.ChangeDefaultAddress;
import com.lorvato.fsyuncai.logic.data.address.ContactsAdapter;
import com.lorvato.fsyuncai.logic.databinding.ViewBalanceAddressBinding;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment;

import io.reactivex.Flowable;

import com.trello.rxlifecycle2.android.FragmentEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import router.RouterHelper;

import app.network2.AccountHelper;
import app.network2.ClickThrottle;

import app.balance.BalanceHelper;

import bus.EventBus2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BalanceAddressView extends LinearLayout {
    /**
     * Address currently shown, set by setAddressData. Its ship id preselects the entry when the
     * selection screen opens, and a null address sends 0.
     */
    @Nullable
    public AccountAddress address;

    /**
     * Owning screen. While it is null, taps are only tracked and no event subscription is made.
     */
    @Nullable
    public BalanceFragment fragment;
    /**
     * Assigned in initViews, which every constructor runs, so it is set before any other method
     * can use it.
     */
    public ViewBalanceAddressBinding viewBinding;

    public BalanceAddressView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(context);
    }

    /**
     * Null views are skipped. Every bound view opens the same address selection handler.
     */
    public final void bindClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(v -> onSelectAddressClick(BalanceAddressView.this, v));
        }
    }

    /**
     * Adapts a Kotlin Function1 to the Rx subscribe callback used in subscribeAddressChanges. Its
     * return value is discarded.
     */
    public static final void callSubscriber(final Function1 function1, final Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public final void initViews(Context context) {
        // Inflated without a parent, so the root's layout parameters from XML are not applied.
        // addView below gives it this LinearLayout's defaults.
        ViewBalanceAddressBinding inflate = ViewBalanceAddressBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.viewBinding = inflate;
        ViewBalanceAddressBinding viewBalanceAddressBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        addView(inflate.getRoot());
        ViewBalanceAddressBinding viewBalanceAddressBinding2 = this.viewBinding;
        if (viewBalanceAddressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding2 = null;
        }
        // The contacts RecyclerView needs a layout manager before the adapter set in
        // setAddressData can lay out rows.
        viewBalanceAddressBinding2.contactsList.setLayoutManager(new LinearLayoutManager(context));
        ViewBalanceAddressBinding viewBalanceAddressBinding3 = this.viewBinding;
        if (viewBalanceAddressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding3 = null;
        }
        // The add-address prompt, the content area and the address info block all share the
        // selection click, so tapping any of them opens the address list.
        bindClickListener(viewBalanceAddressBinding3.addAddressDetail);
        ViewBalanceAddressBinding viewBalanceAddressBinding4 = this.viewBinding;
        if (viewBalanceAddressBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding4 = null;
        }
        bindClickListener(viewBalanceAddressBinding4.contentLayout);
        ViewBalanceAddressBinding viewBalanceAddressBinding5 = this.viewBinding;
        if (viewBalanceAddressBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding5 = null;
        }
        bindClickListener(viewBalanceAddressBinding5.addressInfoLayout);
        // Both branches apply the same three settings to the default tag and the limit badge. They
        // differ only in the drawables and the text color they choose.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            ViewBalanceAddressBinding viewBalanceAddressBinding6 = this.viewBinding;
            if (viewBalanceAddressBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBalanceAddressBinding6 = null;
            }
            viewBalanceAddressBinding6.contactsType.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_solid);
            ViewBalanceAddressBinding viewBalanceAddressBinding7 = this.viewBinding;
            if (viewBalanceAddressBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBalanceAddressBinding7 = null;
            }
            viewBalanceAddressBinding7.addressLimit.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke);
            ViewBalanceAddressBinding viewBalanceAddressBinding8 = this.viewBinding;
            if (viewBalanceAddressBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            } else {
                viewBalanceAddressBinding = viewBalanceAddressBinding8;
            }
            viewBalanceAddressBinding.addressLimit.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            return;
        }
        ViewBalanceAddressBinding viewBalanceAddressBinding9 = this.viewBinding;
        if (viewBalanceAddressBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding9 = null;
        }
        viewBalanceAddressBinding9.contactsType.setBackgroundResource(R.drawable.shape_radius_4_ff5533_solid);
        ViewBalanceAddressBinding viewBalanceAddressBinding10 = this.viewBinding;
        if (viewBalanceAddressBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding10 = null;
        }
        viewBalanceAddressBinding10.addressLimit.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke);
        ViewBalanceAddressBinding viewBalanceAddressBinding11 = this.viewBinding;
        if (viewBalanceAddressBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            viewBalanceAddressBinding = viewBalanceAddressBinding11;
        }
        viewBalanceAddressBinding.addressLimit.setTextColor(UIUtils.getColor(R.color.color_ff5533));
    }

    /**
     * Forwards each touch on the contacts list to addressInfoLayout, so that layout's click
     * listener can fire for taps on the list. Returning false leaves the list to handle the event
     * as well.
     */
    public static final boolean onAddressTouch(BalanceAddressView balanceAddressView, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(balanceAddressView, "this$0");
        ViewBalanceAddressBinding viewBalanceAddressBinding = balanceAddressView.viewBinding;
        if (viewBalanceAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBalanceAddressBinding = null;
        }
        viewBalanceAddressBinding.addressInfoLayout.onTouchEvent(event);
        return false;
    }

    /**
     * Shared click handler. The click is reported to SensorsData tracking on every path, including
     * the early return when no fragment is attached.
     */
    @SensorsDataInstrumented
    public static final void onSelectAddressClick(BalanceAddressView balanceAddressView, View view) {
        Intrinsics.checkNotNullParameter(balanceAddressView, "this$0");
        if (balanceAddressView.fragment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Navigation happens only when ClickThrottle.isRapidClick() returns true; otherwise the
        // tap is only tracked.
        if (ClickThrottle.isRapidClick().booleanValue()) {
            // Opens the address list in selection mode with the current address preselected.
            Postcard postcard = RouterHelper.getInstance().build("/address/address").withString("ADDRESS_SELECT_TAG", "1");
            AccountAddress selectedAddress = balanceAddressView.address;
            Postcard selectPostcard = postcard.withInt("ADDRESS_SELECT_ID", selectedAddress != null ? selectedAddress.getShip_add_id() : 0);
            BalanceFragment balanceFragment = balanceAddressView.fragment;
            // ARouter starts the route from the fragment's activity with request code 2, so the
            // result is delivered to that activity under that code.
            selectPostcard.navigation(balanceFragment != null ? balanceFragment.requireRxActivity() : null, 2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Switches the card to the filled layout: it shows the content, the location icon and the
     * street line and hides the add-address prompt. The default tag, limit badge and info block
     * keep their current visibility.
     */
    public final void showAddressViews() {
        this.viewBinding.contentLayout.setVisibility(View.VISIBLE);
        this.viewBinding.addAddressDetail.setVisibility(View.GONE);
        this.viewBinding.locationIcon.setVisibility(View.VISIBLE);
        this.viewBinding.addressDetail.setVisibility(View.VISIBLE);
        this.viewBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the empty state: it hides the default tag, street line, limit badge and info
     * block and shows the add-address prompt. contentLayout ends up visible because the last call
     * on it wins.
     */
    public final void showAddAddressViews() {
        this.viewBinding.contactsType.setVisibility(View.GONE);
        this.viewBinding.contentLayout.setVisibility(View.GONE);
        this.viewBinding.addressDetail.setVisibility(View.GONE);
        this.viewBinding.addressLimit.setVisibility(View.GONE);
        this.viewBinding.addressInfoLayout.setVisibility(View.GONE);
        this.viewBinding.addAddressDetail.setVisibility(View.VISIBLE);
        this.viewBinding.contentLayout.setVisibility(View.VISIBLE);
    }

        /**
         * Listens for ChangeDefaultAddress events on EventBus2 and toggles the default tag for the
         * given address. Without a fragment there is no lifecycle to bind to, so nothing
         * subscribes. Each call adds a new subscription alongside any earlier ones, and all of
         * them end when the fragment's view is destroyed.
         */
        @SuppressLint("CheckResult")
        public final void subscribeAddressChanges(@Nullable final AccountAddress accountAddress) {
            if (this.fragment == null) {
                return;
            }
            // Shows the default tag while this address is the default one, until the fragment's view is destroyed.
            Flowable boundObservable = EventBus2.getInstance().toFlowable(ChangeDefaultAddress.class).compose(this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            Function1<ChangeDefaultAddress, Unit> onAddressChange = new Function1<ChangeDefaultAddress, Unit>() {
                @Override
                public Unit invoke(@NotNull ChangeDefaultAddress changeAddress) {
                    Intrinsics.checkNotNullParameter(changeAddress, "s");
                    // A null address ignores every event. For an event with ship id 12, the tag
                    // shows when the bound address has id 12 and hides when it has id 15.
                    if (accountAddress != null) {
                        if (changeAddress.getShipAddId() == accountAddress.getShip_add_id()) {
                            BalanceAddressView.this.viewBinding.contactsType.setVisibility(View.VISIBLE);
                        } else {
                            BalanceAddressView.this.viewBinding.contactsType.setVisibility(View.GONE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            };
            // Cancellation comes from the bindUntilEvent composition above, not from a stored
            // Disposable.
            boundObservable.subscribe(o -> callSubscriber(onAddressChange, o));
        }

        /**
         * Stores both arguments before any check, so the click handler sees them even when this
         * method returns early. A null fragment or a null address leaves the views untouched.
         * Otherwise it fills the contacts, tags and address text and subscribes for
         * default-address changes.
         */
        @SuppressLint("ClickableViewAccessibility")
        public final void setAddressData(@Nullable AccountAddress accountAddress, @Nullable BalanceFragment balanceFragment) {
            this.fragment = balanceFragment;
            this.address = accountAddress;
            if (this.fragment == null) {
                return;
            }
            ContactsAdapter contactsAdapter = new ContactsAdapter(0);
            if (this.address == null) {
                return;
            }
            this.viewBinding.locationIcon.setVisibility(View.VISIBLE);
            this.viewBinding.addressInfoLayout.setVisibility(View.VISIBLE);
            this.viewBinding.addAddressDetail.setVisibility(View.GONE);
            AccountAddress accountAddress2 = this.address;
            // When the person list is null, the adapter keeps whatever data it was constructed
            // with.
            if ((accountAddress2 == null ? null : accountAddress2.getAddressPersonList()) != null) {
                AccountAddress accountAddress3 = this.address;
                Intrinsics.checkNotNull(accountAddress3);
                contactsAdapter.setNewInstance(accountAddress3.getAddressPersonList());
            }
            // Set on every call, replacing the previous listener; onAddressTouch explains why
            // touches are forwarded.
            this.viewBinding.contactsList.setOnTouchListener((v, event) -> onAddressTouch(BalanceAddressView.this, v, event));
            this.viewBinding.contactsList.setAdapter(contactsAdapter);
            AccountAddress accountAddress4 = this.address;
            // The default tag shows only when is_default is exactly the string "1". Null or any
            // other value hides it.
            if (Intrinsics.areEqual("1", accountAddress4 == null ? null : accountAddress4.is_default())) {
                this.viewBinding.contactsType.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.contactsType.setVisibility(View.GONE);
            }
            AccountAddress accountAddress5 = this.address;
            // The limit badge shows only for limit line "10". Any other value, null included,
            // hides it.
            if (Intrinsics.areEqual("10", accountAddress5 == null ? null : accountAddress5.getLimitLine())) {
                this.viewBinding.addressLimit.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.addressLimit.setVisibility(View.GONE);
            }
            // The city and street text come from BalanceHelper formatting the whole address
            // object.
            this.viewBinding.addressCity.setText(BalanceHelper.INSTANCE.formatProvinceCityArea(this.address));
            this.viewBinding.addressDetail.setText(BalanceHelper.INSTANCE.formatStreetAddress(this.address));
            this.viewBinding.addressDetail.setVisibility(View.VISIBLE);
            // Bound to this address, so later default-address events update the tag without
            // another setAddressData call.
            subscribeAddressChanges(this.address);
        }

    /**
     * Inflation in initViews runs after the framework constructor, so XML attributes apply to this
     * outer layout and not to the inflated card.
     */
    public BalanceAddressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(context);
    }

    public BalanceAddressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(context);
    }
}
