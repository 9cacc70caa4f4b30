/*
 * Fixed set of admin menu entries, each pairing a display label with a drawable resource id and a
 * numeric type code. The constructor stores the three values once, and the getters expose them
 * unchanged.
 */
package com.lorvato.fsyuncai.main.data.base;

import com.lorvato.fsyuncai.main.R;

import org.jetbrains.annotations.NotNull;

public enum AdminViewType {
    /**
     * Type codes run 1 to 5 in declaration order, so each code is unique among the constants.
     */
    ORDER_MANAGER("订单管理", R.drawable.person_icon_order_manager,1),
    USER_MANAGER("成员管理", R.drawable.person_icon_user_manager,2),
    COST_MANAGER("成本管理", R.drawable.person_icon_cost_manager,3),
    ROLE_MANAGER("角色管理", R.drawable.person_icon_role_manager,4),
    ACCOUNT_APPROVAL("账号审批", R.drawable.person_icon_account_approval,5);

    @NotNull
    public final String getAdminViewTypeName() {
        return adminViewTypeName;
    }

    public final int getAdminViewIcon() {
        return adminViewIcon;
    }

    /**
     * This code differs from ordinal(): USER_MANAGER has ordinal 1 but code 2, so the two must not
     * be swapped in lookups.
     */
    public final int getAdminViewType() {
        return adminViewType;
    }

    private final String adminViewTypeName;
    private final int adminViewIcon;
    private final int adminViewType;

    private AdminViewType(String adminViewTypeName, int adminViewIcon,int adminViewType) {
        this.adminViewTypeName = adminViewTypeName;
        this.adminViewIcon = adminViewIcon;
        this.adminViewType = adminViewType;
    }
}
