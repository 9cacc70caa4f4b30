/*
 * Declares the queries an implementation answers about the signed-in account: its CRM projects,
 * customer and identity details, member level and points, and many display and permission
 * switches. switchProject takes a project or null, and permissionToInt maps a boolean to an int.
 * Every other method takes no arguments and returns a value. All String results and integralNum
 * are declared @NotNull, so callers can use them directly. currentProject and getProductCustomList
 * are the declared nullable results.
 */
package com.lorvato.fsyuncai.logic.data.accont.strategy;

import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;
import com.lorvato.fsyuncai.logic.data.entity.ProductCustom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * allProjects carries no nullability annotation, so its contract does not rule out null. Int codes
 * such as accountType, customerType and wareHouseCode have no range fixed here, so callers should
 * not assume one.
 */
public interface UserInfoStrategy {

    /**
     * 当前账户CRM信息
     */
    List<CrmCustomerInfo> allProjects();

    /**
     * 当前项目
     */
    @Nullable CrmCustomerInfo currentProject();

    /**
     * 切换项目
     */
    void switchProject(@Nullable  CrmCustomerInfo  value);

    /**
     * 客户ID
     */
    @NotNull String customerId();

    /**
     * Declared beside customerId with a Pe suffix and the same non-null promise. The interface
     * does not say how the two values relate.
     */
    @NotNull String customerIdPe();


    /**
     * 客户Code
     */
    @NotNull String customerCode();

    /**
     * Pairs with customerCode the way customerIdPe pairs with customerId. It is also non-null, and
     * no relation between the two is defined here.
     */
    @NotNull String customerCodePe();

    /**
     * 账户类型
     */
    int accountType();

    /**
     * 是否绑定电话
     */
    boolean isBindPhone();

    /**
     * 关联的客户数量
     */
    int accountCustomerBindCount();

    /**
     * 是否是分销商
     */
    boolean isFxSale();

    /**
     * 客户名字
     */
    @NotNull String customerName();

    /**
     * 客户类型
     */
    int customerType();

    /**
     * 账户角色
     */
    @NotNull String accountRole();

    /**
     * 是否是经理
     */
    boolean isManager();

    /**
     * 获取用户真实身份
     */
    @NotNull String userIdentity();

    /**
     * Returns a non-null string with no further contract. Nothing here ties it to userIdentity or
     * userIdentityName, and callers should not rely on it being non-empty.
     */
    @NotNull String getExpertSelectName();

    /**
     * 当前身份名称
     */
    @NotNull String userIdentityName();

    /**
     * 审核状态
     */
    @NotNull String examStatus();

    /**
     * 账户ID
     */
    int memberId();

    /**
     * 参与活动标识
     */
    int joinActivity();

    /**
     * token
     */
    @NotNull String token();

    /**
     * 会员等级图标
     */
    @NotNull String levelIconUrl();

    /**
     * 等级图片地址
     */
    @NotNull String appLevelPictureUrl();

    /**
     * CRM客户名称
     */
    @NotNull String crmCustomerName();

    /**
     * 显示名称
     */
    @NotNull String getShowName();

    /**
     * 头像
     */
    @NotNull String headPic();

    /**
     * 积分数值
     */
    @NotNull BigDecimal integralNum();

    /**
     * 积分等级
     */
    @NotNull String integralLevel();

    /**
     * 平台类型
     */
    @NotNull String platformType();

    /**
     * 登录账号
     */
    @NotNull String loginAccount();

    /**
     * 手机号
     */
    @NotNull String mobile();

    /**
     * Non-null string with no description in this interface; its meaning is left to
     * implementations.
     */
    @NotNull String employUser();

    /**
     * 业务员
     */
    @NotNull String getSalesName();

    /**
     * 可使用仓编号
     */
    int wareHouseCode();

    /**
     * 会员当前成长值
     */
    int memberGrowth();

    /**
     * 会员距离下一个等级所需成长值
     */
    int memberNextGrowth();

    /**
     * 会员等级id
     */
    int levelId();

    /**
     * 会员等级名称
     */
    @NotNull String levelName();

    /**
     * 权限转换为数值
     */
    int permissionToInt(boolean permission);

    /**
     * 职务
     */
    @NotNull String position();

    /**
     * 工号
     */
    @NotNull String jobNumber();

    /**
     * 是否有地址
     */
    boolean isHasShopCustomerAddress();

    /**
     * 会员vip图片地址
     */
    @NotNull String levelIconUrlNew();

    /**
     * 营业执照号
     */
    @NotNull String businessLicenseNum();

    /**
     * 是否企业CRM客户
     */
    boolean isCompanyCrm();

    /**
     * 是否无需重置密码
     */
    boolean isNoResetPas();

    /**
     * 负责人名字
     */
    @NotNull String getOperatorUserName();

    /**
     * 当前客户是否配置了云仓
     */
    boolean isConfigCloudWarehouse();


    /**
     * 是否需求方
     */
    boolean isDemander();

    /**
     * 是否可以为所有人下单
     */
    boolean canOrderForAll();

    /**
     * 自定义订单编号配置
     */
    @NotNull String getCustomOrderNumberConfig();

    /**
     * 是否显示品牌推荐
     */
    boolean isShowBrandRecommend();

    /**
     * 成本中心配置项
     */
    int getCostCenterStatue();
    
    /**
     * 是否仓库主管
     */
    boolean isWarehouseManager();

    /**
     * 是否对账主管
     */
    boolean isReconciliationManager();

    /**
     * 商品需求描述
     */
    @NotNull String getProductDemandDescribe();

    /**
     * 商品需求描述配置项
     */
    @NotNull String getProductDemandDescribeConfig();

    /**
     * 商品自定义项列表
     */
    @Nullable ArrayList<ProductCustom> getProductCustomList();

    /**
     * 是否显示业务员电话
     */
    boolean showSalePhone();

    /**
     * 获取确认收货角色
     */
    @NotNull String getConfirmReceiptRole();
    
    /**
     * 是否显示订单价格
     */
    boolean isShowOrderPrice();

    /**
     * 是否显示线上价格
     */
    boolean isShowLinePrice();

    /**
     * 是否显示含税价格
     */
    boolean isShowTaxPrice();

    /**
     * 是否显示场景
     */
    boolean isShowScene();

    /**
     * 是否显示商品涨价提醒
     */
    boolean showProductPriceRiseRemind();

    /**
     * 是否显示商品降价提醒
     */
    boolean showProductPriceReduceRemind();

    /**
     * 是否显示商品备注
     */
    boolean isShowProductRemark();

    /*
    是否显示积分兑换入口
     */
    boolean showIntegerExchangeEnter();
    /*
    账户登录记录
     */
    boolean getAccountLoginRecord();

    /**
     * 是否显示高级筛选
     */
    boolean showPremiumSearch();
}
