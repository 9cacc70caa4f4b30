/*
 * Reads account, member, company, level and project details out of one nullable AccountEntity to
 * answer the UserInfoStrategy queries. Each getter walks a null-checked chain from the entity to a
 * nested object and returns a fixed default such as "", 0, "0" or 10 when any link is missing.
 * Project-level values come from getProject, which uses the current project and otherwise the only
 * project in the list. Many display and permission flags honour the stored setup only when
 * accountType() is 10 and return a fixed answer for every other type. Some answers also read
 * global state: the platform check in AccountHelper, the stored user in AccountManager, and the
 * login mode in FsyuncaiApp.
 */
package com.lorvato.fsyuncai.logic.data.accont.strategy;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.ConfigsDto;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;
import com.lorvato.fsyuncai.logic.data.entity.CustomerSaleContact;
import com.lorvato.fsyuncai.logic.data.entity.CustomerSetupInfo;
import com.lorvato.fsyuncai.logic.data.entity.IntegralManageInfo;
import com.lorvato.fsyuncai.logic.data.entity.MainCustomerSetupAndExtFront;
import com.lorvato.fsyuncai.logic.data.entity.MemberCompanyInfo;
import com.lorvato.fsyuncai.logic.data.entity.MemberInfo;
import com.lorvato.fsyuncai.logic.data.entity.MemberLevelResp;
import com.lorvato.fsyuncai.logic.data.entity.OrderConfigsDto;
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom;
import com.lorvato.fsyuncai.logic.data.entity.ProductCustom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import app.network2.AccountHelper;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * No getter caches anything, so every answer is recomputed from the current entity on each call
 * and reflects setEntity or switchProject right away.
 */
@SourceDebugExtension("SMAP\nUserInfo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserInfo.kt\ncom/xfs/fsyuncai/logic/data/accont/strategy/UserInfo\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,471:1\n1#2:472\n*E\n")
public final class UserInfo implements UserInfoStrategy {

    /**
     * Shared by every getter; null means no account is loaded, and then every getter returns its
     * default. Replaced by setEntity and changed in place by switchProject.
     */
    @Nullable
    private AccountEntity entity;

    public UserInfo() {
        // Passes mask 1 to the defaults constructor, which leaves the entity null.
        this(null, 1, null);
    }

    public UserInfo(@Nullable AccountEntity accountEntity) {
        this.entity = accountEntity;
    }

    /**
     * Bit 1 of mask selects the default: mask 1 ignores accountEntity and stores null, while mask
     * 0 stores accountEntity as given. The marker argument is never read.
     */
    public UserInfo(AccountEntity accountEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : accountEntity);
    }

    /**
     * Resolves the project used by the customer getters. Example: with no current project and a
     * list of exactly one project, that project is returned; an empty list, a null list or a list
     * of two or more gives null, so those getters fall back to their defaults.
     */
    private final CrmCustomerInfo getProject() {
        CrmCustomerInfo crmCustomerInfoCurrentProject = currentProject();
        if (crmCustomerInfoCurrentProject != null) {
            return crmCustomerInfoCurrentProject;
        }
        List<CrmCustomerInfo> listAllProjects = allProjects();
        // Several projects with none selected count as ambiguous, so no single project is picked.
        if (listAllProjects == null || listAllProjects.size() != 1) {
            return null;
        }
        List<CrmCustomerInfo> listAllProjects2 = allProjects();
        Intrinsics.checkNotNull(listAllProjects2);
        return listAllProjects2.get(0);
    }

    /**
     * True for account types 10, 20 and 30. On the gongpin platform a member with no account type
     * resolves to 39 and so gives false here.
     */
    private final boolean isXFS() {
        return accountType() == 10 || accountType() == 20 || accountType() == 30;
    }

    @Override
    public int accountCustomerBindCount() {
        // Returns 0 when no entity is loaded.
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            return accountEntity.getAccountCustomerBindCount();
        }
        return 0;
    }

    @Override
    @NotNull
    public String accountRole() {
        // Empty string when the entity, its member info or the role is missing.
        String accountRole;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (accountRole = memberInfo.getAccountRole()) != null) {
                return accountRole;
            }
        }
        return "";
    }

    @Override
    public int accountType() {
        // Parses the member's account type string. Example: "10" gives 10. A null or empty value
        // gives 39 on the gongpin platform and 20 on any other platform. A non-numeric string
        // makes Integer.parseInt throw NumberFormatException, and every caller of accountType()
        // then fails too.
        MemberInfo memberInfo;
        MemberInfo memberInfo2;
        String accountType;
        String accountType2;
        // Without an account type on the member, each platform falls back to its own default
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            AccountEntity accountEntity = this.entity;
            accountType = (accountEntity != null && (memberInfo = accountEntity.getMemberInfo()) != null) ? memberInfo.getAccountType() : null;
            if (accountType == null || accountType.length() == 0) {
                return 39;
            }
            // The type is read again from the entity at this point; the emptiness check above
            // guarantees the value reaching parseInt is not null.
            AccountEntity accountEntity2 = this.entity;
            accountType2 = (accountEntity2 != null && (memberInfo2 = accountEntity2.getMemberInfo()) != null) ? memberInfo2.getAccountType() : null;
            Intrinsics.checkNotNull(accountType2);
            return Integer.parseInt(accountType2);
        } else {
            AccountEntity accountEntity3 = this.entity;
            accountType = (accountEntity3 != null && (memberInfo = accountEntity3.getMemberInfo()) != null) ? memberInfo.getAccountType() : null;
            if (accountType == null || accountType.length() == 0) {
                return 20;
            }
            AccountEntity accountEntity4 = this.entity;
            accountType2 = (accountEntity4 != null && (memberInfo2 = accountEntity4.getMemberInfo()) != null) ? memberInfo2.getAccountType() : null;
            Intrinsics.checkNotNull(accountType2);
            return Integer.parseInt(accountType2);
        }
    }

    @Override
    @Nullable
    public List<CrmCustomerInfo> allProjects() {
        // Returns the list held by the entity, which can itself be null; null also comes back when
        // no entity is loaded.
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            return accountEntity.getCrmCustomerInfos();
        }
        return null;
    }

    @Override
    @NotNull
    public String appLevelPictureUrl() {
        // Empty string when the level response or its picture URL is missing.
        String appLevelPictureUrl;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (appLevelPictureUrl = memberLevelResp.getAppLevelPictureUrl()) != null) {
                return appLevelPictureUrl;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public String businessLicenseNum() {
        String businessLicenseNum;
        // Project-based like the other customer getters, so it is empty when getProject finds no
        // single project.
        CrmCustomerInfo project = getProject();
        return (project == null || (businessLicenseNum = project.getBusinessLicenseNum()) == null) ? "" : businessLicenseNum;
    }

    @Override
    @NotNull
    public String crmCustomerName() {
        String crmCustomerName;
        CrmCustomerInfo project = getProject();
        return (project == null || (crmCustomerName = project.getCrmCustomerName()) == null) ? "" : crmCustomerName;
    }

    @Override
    public boolean canOrderForAll() {
        // Constant true; it does not depend on the entity or the account type.
        return true;
    }

    @Override
    @Nullable
    public CrmCustomerInfo currentProject() {
        // Unlike getProject there is no fallback to a sole project, so this can be null while
        // getProject still returns a project.
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            return accountEntity.getMCurrentProject();
        }
        return null;
    }

    @Override
    @NotNull
    public String customerCode() {
        String customerCode;
        CrmCustomerInfo project = getProject();
        return (project == null || (customerCode = project.getCustomerCode()) == null) ? "" : customerCode;
    }

    @Override
    @NotNull
    public String customerCodePe() {
        // Same value as customerCode.
        return customerCode();
    }

    @Override
    @NotNull
    public String customerId() {
        String customerId;
        CrmCustomerInfo project = getProject();
        return (project == null || (customerId = project.getCustomerId()) == null) ? "" : customerId;
    }

    @Override
    @NotNull
    public String customerIdPe() {
        // Same value as customerId.
        return customerId();
    }

    @Override
    @NotNull
    public String customerName() {
        String customerName;
        CrmCustomerInfo project = getProject();
        return (project == null || (customerName = project.getCustomerName()) == null) ? "" : customerName;
    }

    @Override
    public int customerType() {
        // A missing project or type becomes "0" and so 0. A non-numeric type string makes parseInt
        // throw. isHasShopCustomerAddress depends on this result.
        CrmCustomerInfo project = getProject();
        String customerType = project != null ? project.getCustomerType() : null;
        if (customerType == null) {
            customerType = "0";
        }
        return Integer.parseInt(customerType);
    }

    @Override
    @NotNull
    public String employUser() {
        // Also read by getOperatorUserName, which falls back to the user name when this is empty.
        String employUser;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (employUser = memberInfo.getEmployUser()) != null) {
                return employUser;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public String examStatus() {
        // Defaults to "0" rather than an empty string when the company info or status is missing.
        String examStatus;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberCompanyInfo memberCompanyInfo = accountEntity.getMemberCompanyInfo();
            if (memberCompanyInfo != null && (examStatus = memberCompanyInfo.getExamStatus()) != null) {
                return examStatus;
            }
        }
        return "0";
    }

    @Override
    public boolean getAccountLoginRecord() {
        MemberInfo memberInfo;
        AccountEntity accountEntity = this.entity;
        // True only when the stored record flag is exactly "1"; null and every other value give
        // false.
        return Intrinsics.areEqual((accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null) ? null : memberInfo.getAccountLoginRecord(), "1");
    }

    @Override
    @NotNull
    public String getConfirmReceiptRole() {
        // Empty string when the setup object or its receipt role is missing.
        String confirmReceiptRole;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront();
            if (mainCustomerSetupAndExtFront != null && (confirmReceiptRole = mainCustomerSetupAndExtFront.getConfirmReceiptRole()) != null) {
                return confirmReceiptRole;
            }
        }
        return "";
    }

    @Override
    public int getCostCenterStatue() {
        // Defaults to 10 when no setup or cost centre value is present.
        Integer costCenter;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront();
            if (mainCustomerSetupAndExtFront != null && (costCenter = mainCustomerSetupAndExtFront.getCostCenter()) != null) {
                return costCenter.intValue();
            }
        }
        return 10;
    }

    @Override
    @NotNull
    public String getCustomOrderNumberConfig() {
        List<OrderCustom> orderCustom;
        // Returns "1", "2" or "3"; any type other than 10 always gives "3".
        if (accountType() != 10) {
            return "3";
        }
        // Reads the user stored by AccountManager's local data, not this.entity, so the two can
        // differ if they have not been synchronised.
        AccountEntity userLocalData = AccountManager.Companion.getUseLocalData().getUser();
        if (userLocalData == null) {
            return "3";
        }
        OrderConfigsDto orderConfigsDto = userLocalData.getOrderConfigsDto();
        if (orderConfigsDto == null || (orderCustom = orderConfigsDto.getOrderCustom()) == null) {
            return "3";
        }
        if (orderCustom.isEmpty()) {
            return "3";
        }
        OrderCustom orderNumberCustom = null;
        // Only the first entry whose key is "orderNumber" is used; later duplicates are ignored.
        for (OrderCustom custom : orderCustom) {
            if (Intrinsics.areEqual(custom.getCustomKey(), "orderNumber")) {
                orderNumberCustom = custom;
                break;
            }
        }
        if (orderNumberCustom == null) {
            return "3";
        }
        // Example: show config 20 with required config 20 gives "1"; show 20 with required null or
        // any other value gives "2"; a show config that is not 20 gives "3".
        Integer customShowConfig = orderNumberCustom.getCustomShowConfig();
        if (customShowConfig != null && customShowConfig.intValue() == 20) {
            Integer customRequiredConfig = orderNumberCustom.getCustomRequiredConfig();
            if (customRequiredConfig == null || customRequiredConfig.intValue() != 20) {
                return "2";
            }
            return "1";
        }
        return "3";
    }

    /**
     * Returns the entity reference held by this instance, or null when none is loaded.
     */
    @Nullable
    public final AccountEntity getEntity() {
        return this.entity;
    }

    @Override
    @NotNull
    public String getExpertSelectName() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront2;
        Integer showExpertSelect;
        String expertSelectName;
        // A name is returned only for account type 10 with showExpertSelect equal to 1; every
        // other case gives "".
        if (accountType() != 10) {
            return "";
        }
        AccountEntity accountEntity = this.entity;
        if (accountEntity == null || (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) == null
                || (showExpertSelect = mainCustomerSetupAndExtFront.getShowExpertSelect()) == null || showExpertSelect.intValue() != 1) {
            return "";
        }
        AccountEntity accountEntity2 = this.entity;
        return (accountEntity2 == null || (mainCustomerSetupAndExtFront2 = accountEntity2.getMainCustomerSetupAndExtFront()) == null
                || (expertSelectName = mainCustomerSetupAndExtFront2.getExpertSelectName()) == null) ? "" : expertSelectName;
    }

    @Override
    @NotNull
    public String getOperatorUserName() {
        MemberInfo memberInfo;
        MemberInfo memberInfo2;
        String employUser;
        String userName;
        // Prefers the employee user name. When it is missing or empty it uses the member's user
        // name, and otherwise "".
        AccountEntity accountEntity = this.entity;
        if (accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null || (employUser = memberInfo.getEmployUser()) == null) {
            employUser = "";
        }
        if (employUser.length() != 0) {
            return employUser;
        }
        AccountEntity accountEntity2 = this.entity;
        return (accountEntity2 == null || (memberInfo2 = accountEntity2.getMemberInfo()) == null || (userName = memberInfo2.getUserName()) == null) ? "" : userName;
    }

    @Override
    @Nullable
    public ArrayList<ProductCustom> getProductCustomList() {
        ConfigsDto configsDto;
        // Null when the entity or its config is missing; otherwise the config's own list, which
        // may also be null.
        AccountEntity accountEntity = this.entity;
        if (accountEntity == null || (configsDto = accountEntity.getConfigsDto()) == null) {
            return null;
        }
        return configsDto.getProductCustom();
    }

    @Override
    @NotNull
    public String getProductDemandDescribe() {
        // Empty string when the config or its description is missing.
        String productDemandDescribe;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            ConfigsDto configsDto = accountEntity.getConfigsDto();
            if (configsDto != null && (productDemandDescribe = configsDto.getProductDemandDescribe()) != null) {
                return productDemandDescribe;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public String getProductDemandDescribeConfig() {
        // Defaults to "10" rather than an empty string.
        String productDemandDescribeConfig;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            ConfigsDto configsDto = accountEntity.getConfigsDto();
            if (configsDto != null && (productDemandDescribeConfig = configsDto.getProductDemandDescribeConfig()) != null) {
                return productDemandDescribeConfig;
            }
        }
        return "10";
    }

    @Override
    @NotNull
    public String getSalesName() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        List<CustomerSaleContact> customerSaleContact;
        CustomerSaleContact firstContact;
        String name;
        String salesSupervisorName;
        // The branch depends on showSalePhone() of the user info held by AccountManager, not of
        // this instance. When it is true, the name of the first sales contact is returned; an
        // empty contact list or a null first entry gives "".
        if (AccountManager.Companion.getUserInfo().showSalePhone()) {
            AccountEntity accountEntity = this.entity;
            if (accountEntity == null || (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) == null
                    || (customerSaleContact = mainCustomerSetupAndExtFront.getCustomerSaleContact()) == null || customerSaleContact.isEmpty()
                    || (firstContact = customerSaleContact.get(0)) == null || (name = firstContact.getName()) == null) {
                return "";
            }
            return name;
        } else {
            // Otherwise the sales supervisor comes from currentProject, with no sole-project
            // fallback, so an unselected project gives "".
            CrmCustomerInfo crmCustomerInfoCurrentProject = currentProject();
            if (crmCustomerInfoCurrentProject == null || (salesSupervisorName = crmCustomerInfoCurrentProject.getSalesSupervisorName()) == null) {
                return "";
            }
        }
        return salesSupervisorName;
    }

    @Override
    @NotNull
    public String getShowName() {
        MemberInfo memberInfo;
        String userName;
        // Types 10 and 30 show the project's customer name. Any other type shows the user name, or
        // mobile() when that name is empty. Example: type 20 with an empty user name returns the
        // mobile number.
        AccountEntity accountEntity = this.entity;
        if (accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null || (userName = memberInfo.getUserName()) == null) {
            userName = "";
        }
        return (accountType() == 10 || accountType() == 30) ? customerName() : userName.length() == 0 ? mobile() : userName;
    }

    @Override
    @NotNull
    public String headPic() {
        MemberInfo memberInfo;
        MemberInfo memberInfo2;
        String headPicPath;
        String headPicPathWechat;
        String logo;
        // Each fallback runs only when the value before it is empty, so a non-empty head picture
        // path wins over everything else.
        AccountEntity accountEntity = this.entity;
        if (accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null || (headPicPath = memberInfo.getHeadPicPath()) == null) {
            headPicPath = "";
        }
        // Fall back to the WeChat avatar, then to the project logo for enterprise accounts
        if (headPicPath.length() == 0) {
            AccountEntity accountEntity2 = this.entity;
            headPicPath = (accountEntity2 == null || (memberInfo2 = accountEntity2.getMemberInfo()) == null
                    || (headPicPathWechat = memberInfo2.getHeadPicPathWechat()) == null) ? "" : headPicPathWechat;
        }
        // The logo comes from currentProject only, without the sole-project fallback that
        // getProject applies.
        if (accountType() == 10 && headPicPath.length() == 0) {
            CrmCustomerInfo crmCustomerInfoCurrentProject = currentProject();
            headPicPath = (crmCustomerInfoCurrentProject == null || (logo = crmCustomerInfoCurrentProject.getLogo()) == null) ? "" : logo;
        }
        return headPicPath;
    }

    @Override
    @NotNull
    public String integralLevel() {
        // Reads the same level name as levelName().
        String levelName;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (levelName = memberLevelResp.getLevelName()) != null) {
                return levelName;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public BigDecimal integralNum() {
        // Returns the waiting integral; a new zero BigDecimal is built on each call when no value
        // is present.
        BigDecimal waitIntegral;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            IntegralManageInfo integralManageInfo = accountEntity.getIntegralManageInfo();
            if (integralManageInfo != null && (waitIntegral = integralManageInfo.getWaitIntegral()) != null) {
                return waitIntegral;
            }
        }
        return new BigDecimal("0");
    }

    @Override
    public boolean isBindPhone() {
        MemberInfo memberInfo;
        // When the app is not in SP login mode this always returns true, whatever the stored safe
        // level.
        if (!FsyuncaiApp.Companion.isSpLogin()) {
            return true;
        }
        AccountEntity accountEntity = this.entity;
        // A missing safe level counts as "0". Example: "2" gives true, while "1" or a missing
        // value gives false. A non-numeric value makes parseInt throw.
        String safeLevel = (accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null) ? null : memberInfo.getSafeLevel();
        if (safeLevel == null) {
            safeLevel = "0";
        }
        return Integer.parseInt(safeLevel) > 1;
    }

    @Override
    public boolean isCompanyCrm() {
        CrmCustomerInfo crmCustomerInfoCurrentProject;
        AccountEntity accountEntity = this.entity;
        // Compares the current project's classify value with "10", reading mCurrentProject
        // directly with no fallback to a sole project.
        return Intrinsics.areEqual((accountEntity == null || (crmCustomerInfoCurrentProject = accountEntity.getMCurrentProject()) == null) ? null : crmCustomerInfoCurrentProject.getCustomerClassify(), "10");
    }

    @Override
    public boolean isConfigCloudWarehouse() {
        Integer configCloudWarehouse;
        AccountEntity accountEntity = this.entity;
        // True only when the stored cloud warehouse flag is exactly 1; null gives false.
        return accountEntity != null && (configCloudWarehouse = accountEntity.getConfigCloudWarehouse()) != null && configCloudWarehouse.intValue() == 1;
    }

    @Override
    public boolean isDemander() {
        MemberInfo memberInfo;
        // True only for account type 10 with role "40".
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (Intrinsics.areEqual((accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null) ? null : memberInfo.getAccountRole(), "40")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isFxSale() {
        MemberInfo memberInfo;
        // Always false off the gongpin platform; on it, a null flag also gives false.
        if (!AccountHelper.INSTANCE.isGongpinPlatform()) {
            return false;
        }
        AccountEntity accountEntity = this.entity;
        return accountEntity != null && (memberInfo = accountEntity.getMemberInfo()) != null && Intrinsics.areEqual(memberInfo.isFxSale(), Boolean.TRUE);
    }

    @Override
    public boolean isHasShopCustomerAddress() {
        // Uses customerType(), so a missing project or type gives 0 and hence false.
        return customerType() == 10;
    }

    @Override
    public boolean isManager() {
        MemberInfo memberInfo;
        MemberInfo memberInfo2;
        // Role "10" or "50" counts as manager, but only for account type 10.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (Intrinsics.areEqual((accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null) ? null : memberInfo.getAccountRole(), "10")) {
                return true;
            }
        }
        if (accountType() == 10) {
            AccountEntity accountEntity2 = this.entity;
            if (Intrinsics.areEqual((accountEntity2 == null || (memberInfo2 = accountEntity2.getMemberInfo()) == null) ? null : memberInfo2.getAccountRole(), "50")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNoResetPas() {
        // Outside SP login isBindPhone() is always true, so this is false there whatever the
        // account type.
        return accountType() == 10 && !isBindPhone();
    }

    @Override
    public boolean isReconciliationManager() {
        MemberInfo memberInfo;
        // True only for account type 10 with role "60".
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (Intrinsics.areEqual((accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null) ? null : memberInfo.getAccountRole(), "60")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isShowBrandRecommend() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        Integer showBrandRecommend;
        // Opt-out flag: true unless the type is 10 and the setting is explicitly 0. A null
        // setting, or any other type, gives true.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                    && (showBrandRecommend = mainCustomerSetupAndExtFront.getShowBrandRecommend()) != null && showBrandRecommend.intValue() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isShowLinePrice() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        Integer showLinePrice;
        // Same opt-out pattern as isShowBrandRecommend, applied to the line price setting.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                    && (showLinePrice = mainCustomerSetupAndExtFront.getShowLinePrice()) != null && showLinePrice.intValue() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isShowOrderPrice() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        // For type 10 the price is hidden only when a setup object exists and its show-price value
        // is 0; with no setup object it is shown.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            return !(accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                    && mainCustomerSetupAndExtFront.getShowPrice() == 0);
        }
        return true;
    }

    @Override
    public boolean isShowProductRemark() {
        ProductCustom productCustom;
        // Scans the product custom entries in order and stops at the first whose config is "20" or
        // "30". Example: configs ["10", "30"] give true at index 1, while an empty or null list
        // gives false.
        List<ProductCustom> productCustomList = getProductCustomList();
        if (productCustomList == null || productCustomList.isEmpty()) {
            return false;
        }
        ArrayList<ProductCustom> productCustomList2 = getProductCustomList();
        Intrinsics.checkNotNull(productCustomList2);
        IntRange indices = CollectionsKt.getIndices(productCustomList2);
        int first = indices.getFirst();
        int last = indices.getLast();
        // first exceeds last only for an empty index range.
        if (first > last) {
            return false;
        }
        while (true) {
            ArrayList<ProductCustom> productCustomList3 = getProductCustomList();
            // The list is fetched from the entity again for each index, and a null list or a null
            // entry is treated as a non-match.
            productCustom = productCustomList3 != null ? productCustomList3.get(first) : null;
            if (Intrinsics.areEqual(productCustom != null ? productCustom.getCustomConfig() : null, "20")
                    || Intrinsics.areEqual(productCustom != null ? productCustom.getCustomConfig() : null, "30")) {
                return true;
            }
            if (first == last) {
                break;
            }
            first++;
        }
        return false;
    }

    @Override
    public boolean isShowScene() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        Integer showPurchaseScene;
        // Same opt-out pattern as isShowBrandRecommend, applied to the purchase scene setting.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                    && (showPurchaseScene = mainCustomerSetupAndExtFront.getShowPurchaseScene()) != null && showPurchaseScene.intValue() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isShowTaxPrice() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        Integer showTaxPrice;
        // Opt-in, unlike the opt-out flags above: true only for type 10 with the tax price setting
        // equal to 1; every other type gives false.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            return accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                    && (showTaxPrice = mainCustomerSetupAndExtFront.getShowTaxPrice()) != null && showTaxPrice.intValue() == 1;
        }
        return false;
    }

    @Override
    public boolean isWarehouseManager() {
        MemberInfo memberInfo;
        // True only for account type 10 with role "30".
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (Intrinsics.areEqual((accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null) ? null : memberInfo.getAccountRole(), "30")) {
                return true;
            }
        }
        return false;
    }

    @Override
    @NotNull
    public String jobNumber() {
        // Empty string when the member info or job number is missing.
        String jobNumber;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (jobNumber = memberInfo.getJobNumber()) != null) {
                return jobNumber;
            }
        }
        return "";
    }

    @Override
    public int joinActivity() {
        Integer joinActivity;
        // Project-based through getProject; defaults to 10 when no project, setup or value is
        // present.
        CrmCustomerInfo project = getProject();
        if (project != null) {
            CustomerSetupInfo customerSetupInfo = project.getCustomerSetupInfo();
            if (customerSetupInfo != null && (joinActivity = customerSetupInfo.getJoinActivity()) != null) {
                return joinActivity.intValue();
            }
        }
        return 10;
    }

    @Override
    @NotNull
    public String levelIconUrl() {
        // Empty string when the level response or its icon URL is missing.
        String appLevelIconUrl;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (appLevelIconUrl = memberLevelResp.getAppLevelIconUrl()) != null) {
                return appLevelIconUrl;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public String levelIconUrlNew() {
        // Reads the newer icon URL field, separate from levelIconUrl.
        String appLevelIconUrlNew;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (appLevelIconUrlNew = memberLevelResp.getAppLevelIconUrlNew()) != null) {
                return appLevelIconUrlNew;
            }
        }
        return "";
    }

    @Override
    public int levelId() {
        // Defaults to 1, not 0, when the level id is missing.
        Integer levelId;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (levelId = memberLevelResp.getLevelId()) != null) {
                return levelId.intValue();
            }
        }
        return 1;
    }

    @Override
    @NotNull
    public String levelName() {
        // Empty string when the level response or its level name is missing.
        String levelName;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (levelName = memberLevelResp.getLevelName()) != null) {
                return levelName;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public String loginAccount() {
        // Empty string when the member info or login account is missing.
        String loginAccount;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (loginAccount = memberInfo.getLoginAccount()) != null) {
                return loginAccount;
            }
        }
        return "";
    }

    @Override
    public int memberGrowth() {
        // Defaults to 0 when no growth value is present.
        Integer growth;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (growth = memberLevelResp.getGrowth()) != null) {
                return growth.intValue();
            }
        }
        return 0;
    }

    @Override
    public int memberId() {
        // Defaults to 0 when no member id is present.
        Integer memberId;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (memberId = memberInfo.getMemberId()) != null) {
                return memberId.intValue();
            }
        }
        return 0;
    }

    @Override
    public int memberNextGrowth() {
        // Growth still needed to reach the next level; 0 when missing.
        Integer higherLevelGapGrowth;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberLevelResp memberLevelResp = accountEntity.getMemberLevelResp();
            if (memberLevelResp != null && (higherLevelGapGrowth = memberLevelResp.getHigherLevelGapGrowth()) != null) {
                return higherLevelGapGrowth.intValue();
            }
        }
        return 0;
    }

    @Override
    @NotNull
    public String mobile() {
        // Used by getShowName as the last fallback for accounts that are not type 10 or 30.
        String mobilePhone;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (mobilePhone = memberInfo.getMobilePhone()) != null) {
                return mobilePhone;
            }
        }
        return "";
    }

    @Override
    @NotNull
    public String platformType() {
        // Empty string when the member info or platform type is missing.
        String platformType;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (platformType = memberInfo.getPlatformType()) != null) {
                return platformType;
            }
        }
        return "";
    }

    @Override
    public int permissionToInt(boolean allowed) {
        // Maps true to 10 and false to 20, without reading the entity.
        return allowed ? 10 : 20;
    }

    @Override
    @NotNull
    public String position() {
        // Empty string when the member info or position is missing.
        String position;
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null) {
            MemberInfo memberInfo = accountEntity.getMemberInfo();
            if (memberInfo != null && (position = memberInfo.getPosition()) != null) {
                return position;
            }
        }
        return "";
    }

    /**
     * Replaces the account outright; since nothing is cached, every later getter call reads the
     * new entity.
     */
    public final void setEntity(@Nullable AccountEntity accountEntity) {
        this.entity = accountEntity;
    }

    /**
     * Example: type 20 passes isXFS and is not 10, so this returns true; type 39 fails isXFS and
     * returns false; type 10 returns true only when allowUsedIntegralShop equals 10.
     */
    @Override
    public boolean showIntegerExchangeEnter() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        Integer allowUsedIntegralShop;
        boolean allowed = false;
        if (!isXFS()) {
            return false;
        }
        if (accountType() != 10) {
            return true;
        }
        AccountEntity accountEntity = this.entity;
        if (accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                && (allowUsedIntegralShop = mainCustomerSetupAndExtFront.getAllowUsedIntegralShop()) != null
                && allowUsedIntegralShop.intValue() == 10) {
            allowed = true;
        }
        return allowed;
    }

    @Override
    public boolean showPremiumSearch() {
        Integer configAICProductPool;
        CrmCustomerInfo project;
        Integer franchisee;
        AccountEntity accountEntity = this.entity;
        // Both conditions must hold: the entity's AIC product pool flag is 1 and the resolved
        // project is a franchisee. Because && short-circuits, getProject runs only when the pool
        // flag matches.
        return accountEntity != null && (configAICProductPool = accountEntity.getConfigAICProductPool()) != null && configAICProductPool.intValue() == 1
                && (project = getProject()) != null && (franchisee = project.isFranchisee()) != null && franchisee.intValue() == 1;
    }

    @Override
    public boolean showProductPriceReduceRemind() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        // True only for type 10 with a setup object whose reduce-remind value is 1.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null && mainCustomerSetupAndExtFront.getProductPriceReduceRemind() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean showProductPriceRiseRemind() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        // True only for type 10 with a setup object whose rise-remind value is 1.
        if (accountType() == 10) {
            AccountEntity accountEntity = this.entity;
            if (accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null && mainCustomerSetupAndExtFront.getProductPriceRiseRemind() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean showSalePhone() {
        MainCustomerSetupAndExtFront mainCustomerSetupAndExtFront;
        Integer showSalePhone;
        // Opt-in: true only when the setting is exactly 1. getSalesName reads this through
        // AccountManager's user info.
        AccountEntity accountEntity = this.entity;
        return accountEntity != null && (mainCustomerSetupAndExtFront = accountEntity.getMainCustomerSetupAndExtFront()) != null
                && (showSalePhone = mainCustomerSetupAndExtFront.getShowSalePhone()) != null && showSalePhone.intValue() == 1;
    }

    @Override
    public void switchProject(@Nullable CrmCustomerInfo crmCustomerInfo) {
        // With no entity loaded the call does nothing, and nothing is persisted.
        AccountEntity accountEntity = this.entity;
        if (accountEntity == null) {
            return;
        }
        Intrinsics.checkNotNull(accountEntity);
        // The project is set before updateUser so that the stored copy includes the new selection.
        // A null argument clears the selection, and getProject then falls back to a sole project.
        accountEntity.setMCurrentProject(crmCustomerInfo);
        AccountManager useLocalData = AccountManager.Companion.getUseLocalData();
        AccountEntity accountEntity2 = this.entity;
        Intrinsics.checkNotNull(accountEntity2);
        useLocalData.updateUser(accountEntity2);
    }

    @Override
    @NotNull
    public String token() {
        String token;
        // Empty string when no entity or token is present.
        AccountEntity accountEntity = this.entity;
        return (accountEntity == null || (token = accountEntity.getToken()) == null) ? "" : token;
    }

    @Override
    @NotNull
    public String userIdentity() {
        MemberInfo memberInfo;
        String accountRole;
        String identity = "";
        AccountEntity accountEntity = this.entity;
        // A missing role returns "" right away; an unknown role also ends as "".
        if (accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null || (accountRole = memberInfo.getAccountRole()) == null) {
            return "";
        }
        // Switches on the string hash first and then confirms with equals. Example:
        // "10".hashCode() is 49*31+48 = 1567 and "20" is 1598. The labels are the Chinese names
        // for administrator, purchaser, warehouse keeper, demander, department administrator and
        // reconciliation administrator.
        switch (accountRole.hashCode()) {
            case 1567:
                if (accountRole.equals("10")) {
                    identity = "管理员";
                    break;
                }
                break;
            case 1598:
                if (accountRole.equals("20")) {
                    identity = "采购员";
                    break;
                }
                break;
            case 1629:
                if (accountRole.equals("30")) {
                    identity = "库管员";
                    break;
                }
                break;
            case 1660:
                if (accountRole.equals("40")) {
                    identity = "需求员";
                    break;
                }
                break;
            case 1691:
                if (accountRole.equals("50")) {
                    identity = "部门管理员";
                    break;
                }
                break;
            case 1722:
                if (accountRole.equals("60")) {
                    identity = "对账管理员";
                    break;
                }
                break;
        }
        return identity;
    }

    @Override
    @NotNull
    public String userIdentityName() {
        MemberInfo memberInfo;
        String accountRoleName;
        // Returns the role name stored on the member, unlike userIdentity, which builds its label
        // from the role code.
        AccountEntity accountEntity = this.entity;
        return (accountEntity == null || (memberInfo = accountEntity.getMemberInfo()) == null || (accountRoleName = memberInfo.getAccountRoleName()) == null) ? "" : accountRoleName;
    }

    @Override
    public int wareHouseCode() {
        CustomerSetupInfo customerSetupInfo;
        // Resolves the project the same way getProject does: the current project, or else the only
        // one in the list.
        CrmCustomerInfo project = currentProject();
        String warehouseCode = null;
        if (project == null) {
            List<CrmCustomerInfo> listAllProjects = allProjects();
            if (listAllProjects != null && listAllProjects.size() == 1) {
                List<CrmCustomerInfo> listAllProjects2 = allProjects();
                Intrinsics.checkNotNull(listAllProjects2);
                project = listAllProjects2.get(0);
            }
        }
        if (project != null && (customerSetupInfo = project.getCustomerSetupInfo()) != null) {
            warehouseCode = customerSetupInfo.getWarehouseCode();
        }
        // A null or empty code gives 0. Example: "12" gives 12, while a non-numeric code makes
        // parseInt throw NumberFormatException.
        String code = warehouseCode == null || warehouseCode.length() == 0 ? "" : warehouseCode;
        if (code.length() == 0) {
            return 0;
        }
        return Integer.parseInt(code);
    }
}
