/*
 * LinearLayout for the integral order confirm screen that shows either a delivery address or a
 * placeholder prompting the user to add one. initView inflates the address layout and colors the
 * badges by platform. bindAddress stores the address and activity, then fills the contact list,
 * badges and text. showPlaceholder and showAddressContent switch which parts are visible. Tapping
 * the placeholder or the address block routes to the address list in select mode, passing the
 * current address id.
 */
package com.lorvato.fsyuncai.redeem.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.address.ContactsAdapter;
import com.lorvato.fsyuncai.logic.databinding.ViewBalanceAddressBinding;
import com.lorvato.fsyuncai.redeem.ui.mall.order.IntegralConfirmOrderActivity;

import router.RouterHelper;

import app.network2.AccountHelper;
import app.network2.ClickThrottle;

public class IntegralOrderAddressView extends LinearLayout {
    public ViewBalanceAddressBinding binding;
    /**
     * Address from the last bindAddress call, possibly null; the click handler reads its ship id.
     */
    public AccountAddress address;
    public IntegralConfirmOrderActivity activity;

    /**
     * All three constructors run initView, so the layout exists whichever one inflation uses.
     */
    public IntegralOrderAddressView(Context context) {
        super(context);
        initView(context);
    }

    public IntegralOrderAddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntegralOrderAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shows the address text and goAddressList and hides the add prompt. It leaves
     * addressInfoLayout, contactsType and addressLimit as they are.
     */
    public void showAddressContent() {
        binding.goAddressList.setVisibility(VISIBLE);
        binding.addAddressDetail.setVisibility(GONE);
        binding.addressDetail.setVisibility(VISIBLE);
    }

    /**
     * For example, province "A" and city "B" give "A B", a null province with city "B" gives " B",
     * and a null address gives "".
     */
    public final String formatRegion(AccountAddress address) {
        if (address != null) {
            StringBuilder sb = new StringBuilder();
            if (address.getProvinceName() != null) sb.append(address.getProvinceName());
            if (address.getCityName() != null) {
                sb.append(" ");
                sb.append(address.getCityName());
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Joins area, street and detail with no separator and skips any null part.
     */
    public final String formatDetail(AccountAddress address) {
        if (address != null) {
            StringBuilder sb = new StringBuilder();
            if (address.getAreaName() != null) sb.append(address.getAreaName());
            if (address.getStreetName() != null) sb.append(address.getStreetName());
            if (address.getDetail_address() != null) sb.append(address.getDetail_address());
            return sb.toString();
        }
        return "";
    }

    public final void initView(Context context) {
        // Inflated with no parent and then added as the only child, so this view wraps the
        // binding's root.
        binding = ViewBalanceAddressBinding.inflate(LayoutInflater.from(context), null, false);
        this.addView(binding.getRoot());
        binding.contactsList.setLayoutManager(new LinearLayoutManager(context));
        setAddressClickListener(binding.addAddressDetail);
        setAddressClickListener(binding.addressInfoLayout);
        // The two branches differ only in the badge and limit colors.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            binding.contactsType.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_solid);
            binding.addressLimit.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke);
            binding.addressLimit.setTextColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.color_FF0D35));
        } else {
            binding.contactsType.setBackgroundResource(R.drawable.shape_radius_4_ff5533_solid);
            binding.addressLimit.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke);
            binding.addressLimit.setTextColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.color_ff5533));
        }
    }

    /**
     * Hides every address part, including goAddressList and the badges, and shows only the add
     * prompt.
     */
    public void showPlaceholder() {
        binding.contactsType.setVisibility(GONE);
        binding.goAddressList.setVisibility(GONE);
        binding.addressDetail.setVisibility(GONE);
        binding.addressLimit.setVisibility(GONE);
        binding.addressInfoLayout.setVisibility(GONE);
        binding.addAddressDetail.setVisibility(VISIBLE);
    }


    /**
     * The address and activity are stored before the null check, so after a null bind a tap still
     * navigates, with id 0.
     */
    public void bindAddress(AccountAddress address, IntegralConfirmOrderActivity activity) {
        this.address = address;
        this.activity = activity;
        if (address == null) return;
        if (address != null) {
            binding.addressInfoLayout.setVisibility(VISIBLE);
            binding.addAddressDetail.setVisibility(GONE);
            // A new ContactsAdapter is created on each bind; the list stays empty when
            // getAddressPersonList is null.
            BaseQuickAdapter<AccountAddress.AddressPersonListBean, BaseViewHolder> adapter = new ContactsAdapter(0);
            if (address.getAddressPersonList() != null) {
                adapter.setNewInstance(address.getAddressPersonList());
            }
            binding.contactsList.setAdapter(adapter);
            // The default badge shows only for "1", and the limit tag only for "10".
            if ("1".equals(address.is_default())) {
                binding.contactsType.setVisibility(VISIBLE);
            } else {
                binding.contactsType.setVisibility(GONE);
            }
            if ("10".equals(address.getLimitLine())) {
                binding.addressLimit.setVisibility(VISIBLE);
            } else {
                binding.addressLimit.setVisibility(GONE);
            }
            binding.addressDetail.setText(formatDetail(address));
            binding.addressCity.setText(formatRegion(address));
            // goAddressList is not changed here, so after showPlaceholder it stays hidden until
            // showAddressContent runs.
            binding.addressDetail.setVisibility(VISIBLE);
        }
    }

    public final void setAddressClickListener(View view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Navigation runs only when ClickThrottle.isRapidClick() returns true; tracking
                // runs every time.
                if (ClickThrottle.isRapidClick()) {
                    // Select tag "1" and the current ship id are sent as extras; the bound
                    // activity and the number 2 are passed to navigation.
                    RouterHelper.getInstance().build("/address/address")
                            .withString("ADDRESS_SELECT_TAG", "1")
                            .withInt("ADDRESS_SELECT_ID", address == null ? 0 : address.getShip_add_id())
                            .navigation(activity, 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
