/*
 * Builds a membership certification form that collects contact name, mobile, company name, credit
 * code, business type, company address and a licence image, and turns them into a request body.
 * The host must call init with an activity before the form is used: it sets the input limits and
 * filters, creates the business-type picker and the area list, and wires the click handlers.
 * setText fills the form from saved data, while setImage, setImgUrl and setVipBridge connect it to
 * an upload flow that runs outside this view. Address picks go from the area dialog into
 * selectedArea, and getMemberInfo copies them into the code and name fields. getMemberInfo then
 * checks the inputs in a fixed order, showing a toast and returning null at the first failure.
 */
package com.lorvato.fsyuncai.user.weiget.vip;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity;
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.logic.widget.area.AreaSelectorDialog;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterChineseAndEnglish;
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.MemberDetailEntity;
import com.lorvato.fsyuncai.user.databinding.IncludeMemberInfoBinding;
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody;

import app.network2.AccountHelper;
import ext.TextViewExtKt;
import app.common.callback.AppNavigator;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 认证自定义视图
 */
public final class VipCommonLayouts extends RelativeLayout implements View.OnClickListener{
    /**
     * 地址
     */
    @Nullable
    private ArrayList<AddressAreaEntity.ListBean> selectedArea;

    /**
     * 地址选择参数集
     * 省市区街道编码、名字
     */
    @Nullable
    private String provinceCode;
    /**
     * Unlike the deeper levels, the province fields have no default, so getMemberInfo rejects the
     * form until a province code comes from setText or from the area dialog.
     */
    @Nullable
    private String provinceName;
    /**
     * City, area and street codes start as "0" and their names as "". getMemberInfo writes the
     * same values back when the picked area has fewer levels, so a body built from a partial pick
     * always carries these values for the missing levels.
     */
    @Nullable
    private String cityCode = "0";
    @Nullable
    private String cityName = "";
    @Nullable
    private String areaCode ="0";
    @Nullable
    private String areaName = "";
    @Nullable
    private String streetCode="0";
    @Nullable
    private String streetName = "";
    /**
     * Holds the picked business type id as text, for example "30". It is set by the picker
     * callback in init or by setText from the saved business type, and getMemberInfo rejects the
     * form while it is empty.
     */
    @Nullable
    private String companyTypeCode = "";

    /**
     * Remote licence image URL. When it is empty, tapping the image starts an upload; when it is
     * set, the tap opens the gallery. getMemberInfo requires it to be non-empty.
     */
    @Nullable
    private String imgUrl;
    @Nullable
    private String imgLocalUrl;

    /**
     * 权限
     */
    @Nullable
    private RxPermissions rxPermissions;
    /**
     * 地址选择框
     */
    @Nullable
    private AreaSelectorDialog mAreaSelectorDialog;

    /**
     * Filled by the constructor with six entries whose ids run from 10 to 60 in steps of 10. init
     * hands this list to the picker, and setText searches it to turn a saved id back into a label.
     */
    @NotNull
    private ArrayList<PickerEntity> mCompanyTypeList = new ArrayList<>();

    /**
     * Stays null until init runs, so selectType does nothing before then.
     */
    @Nullable
    private DiaSelectPicker picker;

    /**
     * A single callback that starts a licence upload. Both the re-upload button and a tap on an
     * empty licence image call it, and each caller skips it when no bridge has been set.
     */
    public interface VipBridge{
         void uploadImg();
    }

    /**
     *
     *  上传营业执照
     */
    @Nullable
    private VipBridge mVipBridge;

    /**
     * 有内容时显示清除图标，否则隐藏
     */
    private void toggleClear(XEditText editText) {
      // TextUtils.isEmpty also treats null text as empty, so a field with no text gets 0 instead
      // of the clear drawable.
      if(!TextUtils.isEmpty(editText.getText())){
          editText.setRightImage(R.drawable.clear);
      }else{
          editText.setRightImage(0);
      }
    }

    /**
     * For each field it installs two functions: tapping the right drawable empties the text, and
     * the second function ignores its Integer argument and re-runs toggleClear. The focus listener
     * limits the clear drawable to the field that has focus.
     */
    private void textChangToggleClear(XEditText ... editText){
             for (XEditText xEditText:editText){
                 xEditText.setOnClickRightDrawable(new Function0<Unit>() {
                     @Override
                     public Unit invoke() {
                        xEditText.setText("");
                         return Unit.INSTANCE;
                     }
                 }, new Function1<Integer, Unit>() {
                     @Override
                     public Unit invoke(Integer integer) {
                         toggleClear(xEditText);
                         return Unit.INSTANCE;
                     }
                 });
               // On focus loss the field gets 0, the same value toggleClear uses for empty text,
               // so an unfocused field never keeps the clear drawable even when it has text.
               xEditText.setOnFocusChangeListener((v, hasFocus) -> {
                   if (hasFocus) {
                       toggleClear(xEditText);
                   } else {
                       xEditText.setRightImage(0);
                   }
               });
             }
    }

    /**
     *
     * 清除所有焦点和清除图标
     */
   private void clearAllFocus(XEditText ... xEditTexts){
        for(XEditText editText:xEditTexts){
            editText.clearFocus();
            // Focus is cleared before the drawable is reset. The focus listener also sets 0 on
            // focus loss, so the end state is the same either way.
            editText.setRightImage(0);
        }
   }

    /**
     * Assigned once in the constructor and read by every method. setViewBinding replaces it, and
     * after that all later calls act on the new binding's views.
     */
    @NotNull
    private IncludeMemberInfoBinding viewBinding;

    /**
     * Mask 6 has bits 2 and 4 set, so the masked constructor passes a null attrs and a
     * defStyleAttr of 0.
     */
    public VipCommonLayouts(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 has only bit 4 set, so attrs is kept and defStyleAttr becomes 0.
     */
    public VipCommonLayouts(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public VipCommonLayouts(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // RelativeLayout, which is why nothing is added by hand afterwards.
        IncludeMemberInfoBinding binding = IncludeMemberInfoBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.viewBinding = binding;
        // All seven labels, mTv1 to mTv7, get the required marker here. setImports may later strip
        // it from five of them.
        TextView[] textViewArr = new TextView[7];
        TextView textView = this.viewBinding.mTv1;
        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.mTv1");
        textViewArr[0] = textView;
        TextView textView2 = this.viewBinding.mTv2;
        Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.mTv2");
        textViewArr[1] = textView2;
        TextView textView3 = this.viewBinding.mTv3;
        Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.mTv3");
        textViewArr[2] = textView3;
        TextView textView4 = this.viewBinding.mTv4;
        Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.mTv4");
        textViewArr[3] = textView4;
        TextView textView5 = this.viewBinding.mTv5;
        Intrinsics.checkNotNullExpressionValue(textView5, "viewBinding.mTv5");
        textViewArr[4] = textView5;
        TextView textView6 = this.viewBinding.mTv6;
        Intrinsics.checkNotNullExpressionValue(textView6, "viewBinding.mTv6");
        textViewArr[5] = textView6;
        TextView textView7 = this.viewBinding.mTv7;
        Intrinsics.checkNotNullExpressionValue(textView7, "viewBinding.mTv7");
        textViewArr[6] = textView7;
        setImportOpt(textViewArr);
        // The list order sets the order of the picker rows, and the ids are what end up in
        // companyTypeCode.
        this.mCompanyTypeList.add(new PickerEntity(10, "工程"));
        this.mCompanyTypeList.add(new PickerEntity(20, "工矿"));
        this.mCompanyTypeList.add(new PickerEntity(30, "商店"));
        this.mCompanyTypeList.add(new PickerEntity(40, "外贸"));
        this.mCompanyTypeList.add(new PickerEntity(50, "物业"));
        this.mCompanyTypeList.add(new PickerEntity(60, "其他"));
    }

    /**
     * Each mask bit swaps one argument for its default: bit 2 replaces attrs with null and bit 4
     * replaces defStyleAttr with 0. For example, mask 6 yields (context, null, 0). The marker
     * argument is never read.
     */
    public VipCommonLayouts(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @NotNull
    public final IncludeMemberInfoBinding getViewBinding() {
        return this.viewBinding;
    }

    public final void setViewBinding(@NotNull IncludeMemberInfoBinding includeMemberInfoBinding) {
        Intrinsics.checkNotNullParameter(includeMemberInfoBinding, "<set-?>");
        this.viewBinding = includeMemberInfoBinding;
    }

      /**
       * Must run before the form is used. Until it has run, the picker and selectedArea are null,
       * so the business-type selector and the address selection have no effect.
       */
      public final void init(@NotNull RxAppCompatActivity context) {
          Intrinsics.checkNotNullParameter(context, "context");
          UIUtils utils = UIUtils.INSTANCE;
          XEditText nameEdit = this.viewBinding.mEtName;
          Intrinsics.checkNotNullExpressionValue(nameEdit, "viewBinding.mEtName");
          // Name input is capped at 10 characters here, while getMemberInfo accepts 2 to 20, so
          // the lower cap is the one the user meets. Company and detail address are capped at 50,
          // which matches their checks.
          utils.limitEditTextLength(nameEdit, 10, () -> Unit.INSTANCE);
          XEditText mobileEdit = this.viewBinding.mEtMob;
          Intrinsics.checkNotNullExpressionValue(mobileEdit, "viewBinding.mEtMob");
          // Mobile input goes through the phone variant of the limiter with a cap of 11.
          utils.phoneLimitEditTextLength(mobileEdit, 11, () -> Unit.INSTANCE);
          XEditText companyEdit = this.viewBinding.mEtCompany;
          Intrinsics.checkNotNullExpressionValue(companyEdit, "viewBinding.mEtCompany");
          utils.limitEditTextLength(companyEdit, 50, () -> Unit.INSTANCE);
          XEditText addressDetailEdit = this.viewBinding.mEtAddrDet;
          Intrinsics.checkNotNullExpressionValue(addressDetailEdit, "viewBinding.mEtAddrDet");
          utils.limitEditTextLength(addressDetailEdit, 50, () -> Unit.INSTANCE);
          this.viewBinding.mEtName.setFilters(new InputFilterChineseAndEnglish[]{new InputFilterChineseAndEnglish()});
          this.viewBinding.mEtCompany.setFilters(new InputFilterChineseAndEnglish[]{new InputFilterChineseAndEnglish()});
          this.rxPermissions = new RxPermissions(context);
          // Each call to init starts with an empty area list, which drops any address picked
          // earlier.
          this.selectedArea = new ArrayList<>();
          this.picker = new DiaSelectPicker(context);
          DiaSelectPicker diaSelectPicker = this.picker;
          if (diaSelectPicker != null) {
              // A pick writes the entry name to the label and its id as text to companyTypeCode,
              // so choosing the entry with id 30 stores "30".
              diaSelectPicker.setOnClickText((i, pickerEntity) -> {
                  this.viewBinding.mTvCompanyType.setText(pickerEntity.getName());
                  this.companyTypeCode = String.valueOf(pickerEntity.getId());
              });
          }
          DiaSelectPicker diaSelectPicker2 = this.picker;
          if (diaSelectPicker2 != null) {
              diaSelectPicker2.setData(this.mCompanyTypeList, "");
          }
          // The re-upload button goes through onClick, which forwards to the upload bridge.
          this.viewBinding.mBtnReUpload.setOnClickListener(this);
          // The address label gets its own listener, which passes the activity on to the area
          // dialog.
          this.viewBinding.companyAddressLabel.setOnClickListener(view -> {
              selectAddr(context);
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
          });
          // This lambda replaces any earlier listener on the type label and opens the picker
          // directly, then records the click for tracking.
          this.viewBinding.mTvCompanyType.setOnClickListener(view -> {
              selectType();
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
          });
          // These are the same five fields that clear() resets, so the clear-drawable wiring and
          // the reset cover the same set.
          textChangToggleClear(this.viewBinding.mEtAddrDet,
                  this.viewBinding.mEtCompany,
                  this.viewBinding.mEtLicense,
                  this.viewBinding.mEtMob,
                  this.viewBinding.mEtName);
      }


    /**
     * 回显认证信息
     */
    public final void setText(@NotNull MemberDetailEntity.CertifyMemberInfo bean, boolean flag) {
        // When flag is true, every field is filled from bean and shown. When it is false, only
        // name and phone are set and clear() resets the focus and drawables of the inputs.
        Intrinsics.checkNotNullParameter(bean, "bean");
        String businessMan = bean.getBusinessMan();
        // All spaces are removed from the saved contact name, so "a b" becomes "ab".
        this.viewBinding.mEtName.setText(StringsKt.replace(businessMan == null ? "" : businessMan, " ", "", false));
        String businessPhone = bean.getBusinessPhone();
        this.viewBinding.mEtMob.setText(businessPhone == null ? "" : businessPhone);
        if (flag) {
            String companyName = bean.getCompanyName();
            this.viewBinding.mEtCompany.setText(companyName == null ? "" : companyName);
            String locateProvinceCode = bean.getLocateProvinceCode();
            // A missing province code falls back to "" while deeper codes fall back to "0". These
            // match the field defaults, and the "" makes getMemberInfo still require a province.
            this.provinceCode = locateProvinceCode == null ? "" : locateProvinceCode;
            String locateCityCode = bean.getLocateCityCode();
            this.cityCode = locateCityCode == null ? "0" : locateCityCode;
            String locateAreaCode = bean.getLocateAreaCode();
            this.areaCode = locateAreaCode == null ? "0" : locateAreaCode;
            String locateStreetCode = bean.getLocateStreetCode();
            this.streetCode = locateStreetCode == null ? "0" : locateStreetCode;
            this.provinceName = bean.getLocateProvinceName() == null ? "" : bean.getLocateProvinceName();
            this.cityName = bean.getLocateCityName() == null ? "" : bean.getLocateCityName();
            this.areaName = bean.getLocateAreaName() == null ? "" : bean.getLocateAreaName();
            this.streetName = bean.getLocateStreetName() == null ? "" : bean.getLocateStreetName();
            // Both the absolute and the relative drawable slots are cleared, so no drawable is
            // left on the address label once saved data is shown.
            this.viewBinding.companyAddressLabel.setCompoundDrawables(null, null, null, null);
            this.viewBinding.companyAddressLabel.setCompoundDrawablesRelative(null, null, null, null);
            // The four names from bean are joined with no separator, so "A", "B", "C" and "D"
            // display as "ABCD".
            this.viewBinding.companyAddressLabel.setText(bean.getLocateProvinceName() + bean.getLocateCityName() + bean.getLocateAreaName() + bean.getLocateStreetName());
            String detailAddress = bean.getDetailAddress();
            this.viewBinding.mEtAddrDet.setText(detailAddress == null ? "" : detailAddress);
            String businessType = bean.getBusinessType();
            // A null business type is parsed as 0, which matches no entry and leaves the label
            // empty. Text that is not a number makes Integer.parseInt throw NumberFormatException.
            int businessTypeId = Integer.parseInt(businessType != null ? businessType : "0");
            // The raw value is stored, so a null business type leaves companyTypeCode null and
            // getMemberInfo later rejects the form.
            this.companyTypeCode = bean.getBusinessType();
            Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.mCompanyTypeList, 10));
            String companyTypeName = null;
            // The loop keeps the last matching entry. The ids are distinct, so at most one can
            // match: "40" maps to the entry with id 40.
            for (PickerEntity entity : this.mCompanyTypeList) {
                if (entity.getId() == businessTypeId) {
                    companyTypeName = entity.getName();
                }
                results.add(Unit.INSTANCE);
            }
            this.viewBinding.mTvCompanyType.setCompoundDrawablesRelative(null, null, null, null);
            this.viewBinding.mTvCompanyType.setCompoundDrawables(null, null, null, null);
            this.viewBinding.mTvCompanyType.setText(companyTypeName == null ? "" : companyTypeName);
            String businessLicenseNum = bean.getBusinessLicenseNum();
            this.viewBinding.mEtLicense.setText(businessLicenseNum == null ? "" : businessLicenseNum);
            String licencePicPath = bean.getLicencePicPath();
            // A null path becomes "", which is why the null check just below always passes. An
            // empty URL still makes clickImg treat the form as having no image.
            this.imgUrl = licencePicPath != null ? licencePicPath : "";
            this.viewBinding.mIvLicense.setVisibility(View.VISIBLE);
            this.viewBinding.mIvLicense.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LoadImageStrategy instance = LoadImage.Companion.instance();
            ImageView imageView = this.viewBinding.mIvLicense;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.mIvLicense");
            String licenceUrl = this.imgUrl;
            Intrinsics.checkNotNull(licenceUrl);
            instance.loadImage(imageView, licenceUrl);
            // The error tip is hidden because saved data is taken as already recognised.
            this.viewBinding.tip.setVisibility(View.GONE);
            return;
        }
        clear();
    }

    /**
     * 清除所有输入框焦点
     */
    private void clear() {
        clearAllFocus(this.viewBinding.mEtAddrDet,
                this.viewBinding.mEtCompany,
                this.viewBinding.mEtLicense,
                this.viewBinding.mEtMob,
                this.viewBinding.mEtName);
    }

    /**
     * 显示错误提示
     */
    public final void setImageError() {
        // The re-upload button is shown along with the red tip so the user can try the licence
        // image again.
        this.viewBinding.mBtnReUpload.setVisibility(View.VISIBLE);
        showErrorTip();
    }

    private void showErrorTip() {
        this.viewBinding.tip.setVisibility(View.VISIBLE);
        this.viewBinding.tip.setText("公司名称和统一社会信用代码识别失败，请重新上传或者手动填写信息");
        this.viewBinding.tip.setTextColor(UIUtils.getColor(R.color.color_ff5533));
    }

    /**
     * 设置营业执照-img 照片url
     */
    public final void setImage( @NotNull String fileUrl,  @Nullable String number,  @Nullable String companyName) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        // The URL is stored even when it is empty, which clears any earlier image for clickImg and
        // getMemberInfo. The image is loaded and the re-upload button shown only when the URL is
        // non-empty.
        this.imgUrl = fileUrl;
        if (!TextUtils.isEmpty(this.imgUrl)) {
            this.viewBinding.mIvLicense.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LoadImageStrategy instance = LoadImage.Companion.instance();
            ImageView imageView = this.viewBinding.mIvLicense;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.mIvLicense");
            String licenceUrl = this.imgUrl;
            if (licenceUrl == null) {
                licenceUrl = "";
            }
            instance.loadImage(imageView, licenceUrl);
            this.viewBinding.mBtnReUpload.setVisibility(View.VISIBLE);
        }
        // Recognised values overwrite the inputs only when non-empty, so a failed recognition
        // keeps what the user has typed.
        if (!TextUtils.isEmpty(companyName)) {
            this.viewBinding.mEtCompany.setText(companyName);
        }
        if (!TextUtils.isEmpty(number)) {
            this.viewBinding.mEtLicense.setText(number);
        }
        // The tip is hidden only when both values arrived. For example, a credit code with no
        // company name fills the licence field and still shows the error tip.
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(companyName)) {
            this.viewBinding.tip.setVisibility(View.GONE);
        } else {
            showErrorTip();
        }
    }

    /**
     * 本地图片路径（上传前选中的图片）
     */
    public final void setLocalImgUrl(@Nullable String localUrl) {
        this.imgLocalUrl = localUrl;
    }

    /**
     * 营业执照上传后的地址
     */
    public final void setImgUrl(@Nullable String fileUrl) {
        // Only the field is updated; the image does not change until setImage() with no arguments
        // is called.
        this.imgUrl = fileUrl;
    }

    /**
     * 显示已上传的营业执照
     */
    public final void setImage() {
        // Loads whatever imgUrl holds, with null treated as "", and shows the re-upload button
        // whatever the result.
        this.viewBinding.mIvLicense.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LoadImage.Companion.instance().loadImage(this.viewBinding.mIvLicense, this.imgUrl == null ? "" : this.imgUrl);
        this.viewBinding.mBtnReUpload.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the function in a VipBridge; each call replaces the previous bridge.
     */
    public final void setVipBridge( @NotNull Function0<Unit> uploadImg) {
        Intrinsics.checkNotNullParameter(uploadImg, "uploadImg");
        this.mVipBridge = new VipBridge() {
            @Override
            public void uploadImg() {
                uploadImg.invoke();
            }
        };
    }


    /**
     * 点击图片
     */
    public final void clickImg( @NotNull RxAppCompatActivity activity, final boolean readOnly) {
        // Installs or replaces the image tap listener. In read-only mode a tap is only tracked;
        // otherwise an empty imgUrl starts an upload through the bridge, if one is set, and a
        // stored URL opens it in the gallery.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.viewBinding.mIvLicense.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                 if(readOnly){
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  return;
                 }
                // imgUrl is read when the tap happens, not when the listener is installed, so
                // later calls to setImage or setImgUrl change what a tap does.
                boolean noImg = TextUtils.isEmpty(imgUrl);
                if(noImg){
                  if(mVipBridge!=null){
                      mVipBridge.uploadImg();
                  }
                }else{
                    boolean isHaveImg = !TextUtils.isEmpty(imgUrl);
                    if(isHaveImg){
                        AppNavigator.GalleryNavigator.openNetImage(activity, imgUrl == null ? "" : imgUrl, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     *
     * 校验并组装提交参数
     */
    @Nullable
    public final MemberCertificationBody getMemberInfo() {
        // selectedArea is null if init never ran; an empty list is put in its place so the size
        // checks below leave the address fields as they are.
        if(selectedArea ==null){
            selectedArea = new ArrayList<>();
        }
        // Area levels are read by index: 0 province, 1 city, 2 area, 3 street. A shorter selection
        // resets the deeper fields to their "0"/"" defaults; with no selection the fields keep the
        // defaults or the values loaded by setText. For example, two picked levels send the new
        // province and city with area and street codes "0".
        if(selectedArea.size()>=1){
            this.provinceCode = selectedArea.get(0).getCode();
            this.provinceName = selectedArea.get(0).getName();
            this.cityCode = "0";
            this.cityName = "";
            this.areaCode = "0";
            this.areaName = "";
            this.streetCode = "0";
            this.streetName = "";
        }
        if(selectedArea.size()>=2){
            this.cityCode = selectedArea.get(1).getCode();
            this.cityName = selectedArea.get(1).getName();
        }
        if(selectedArea.size()>=3){
            this.areaCode = selectedArea.get(2).getCode();
            this.areaName = selectedArea.get(2).getName();
        }
        if(selectedArea.size()>=4){
            this.streetCode = selectedArea.get(3).getCode();
            this.streetName = selectedArea.get(3).getName();
        }
        // The checks run in this order: image, company name, credit code, contact name, mobile,
        // business type, province, detail address. Only the first failure is shown.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtil.INSTANCE.showToast("请上传营业执照");
            return null;
        }
        String companyName = TextViewExtKt.getInputText(this.viewBinding.mEtCompany);
        // Company name must be 1 to 50 characters long.
        if (companyName.length() == 0) {
            ToastUtil.INSTANCE.showToast("公司名称不能为空");
            return null;
        } else if( companyName.length()>50){
            ToastUtil.INSTANCE.showToast("公司名称最多输入50个字");
            return null;
        }else {
            String creditCode = TextViewExtKt.getInputText(this.viewBinding.mEtLicense);
            if (creditCode.length() == 0) {
                ToastUtil.INSTANCE.showToast("统一社会信用代码不能为空");
                return null;
            } else {
                String contactName = TextViewExtKt.getInputText(this.viewBinding.mEtName);
                if (contactName.length() == 0) {
                    ToastUtil.INSTANCE.showToast("联系人姓名不能为空");
                    return null;
                } else if (2 > contactName.length() || contactName.length() >= 21) {
                    ToastUtil.INSTANCE.showToast("联系人姓名支持汉字/字母2-20位");
                    return null;
                } else {
                    String mobile = TextViewExtKt.getInputText(this.viewBinding.mEtMob);
                    if(mobile.length() == 0){
                        ToastUtil.INSTANCE.showToast("联系人手机号码不能为空");
                        return null;
                    }else if(!StringUtils.isChinaPhoneLegal(mobile)){
                        ToastUtil.INSTANCE.showToast("联系人手机为11位有效手机号码");
                        return null;
                    }else {
                        if (TextUtils.isEmpty(this.companyTypeCode)) {
                            ToastUtil.INSTANCE.showToast("业务类型不能为空");
                            return null;
                        } else if (TextUtils.isEmpty(this.provinceCode)) {
                            ToastUtil.INSTANCE.showToast("公司所在地不能为空");
                            return null;
                        } else {
                            String detailAddress = TextViewExtKt.getInputText(this.viewBinding.mEtAddrDet);
                            if (detailAddress.length() == 0) {
                                ToastUtil.INSTANCE.showToast("公司详细地址不能为空");
                                return null;
                            } else if ( detailAddress.length()>50) {
                                ToastUtil.INSTANCE.showToast("公司详细地址最多输入50个字");
                                return null;
                            }else
                                 {
                                // The member id comes from the current account's user info and is
                                // sent as text. The last six constructor arguments are passed as
                                // null.
                                return new MemberCertificationBody(String.valueOf(AccountManager.Companion.getUserInfo().memberId()), companyName, this.provinceCode, this.provinceName, this.cityCode, this.cityName, this.areaCode, this.areaName, this.streetCode, this.streetName, detailAddress, this.companyTypeCode, this.imgUrl, creditCode, contactName, mobile, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
                                }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, so neither branch runs and only the tracking call below
        // happens.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.mBtnReUpload) {
            VipBridge mVipBridge = this.mVipBridge;
            if (mVipBridge != null) {
                mVipBridge.uploadImg();
            }
        } else if (id != null && id == R.id.mTvCompanyType) {
            selectType();
        }
        // Tracking runs after either branch, and also when the id matches neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The picker is null until init has run, and then nothing opens.
     */
    private void selectType() {
        DiaSelectPicker diaSelectPicker = this.picker;
        if (diaSelectPicker != null) {
            diaSelectPicker.showDia();
        }
    }

    /**
     * A new dialog is created on every call, and its highlight colour depends on which platform
     * the account belongs to. The picked areas go into selectedArea, but codes and names are only
     * copied into the fields when getMemberInfo runs.
     */
    private void selectAddr(@NotNull RxAppCompatActivity activity) {
        int colorRes = AccountHelper.INSTANCE.isGongpinPlatform() ? R.color.color_FF0D35 : R.color.color_ff5533;
        AreaSelectorDialog newDialog = new AreaSelectorDialog(activity, new AreaSelectorDialog.ResultCallBack() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onDismissForResult(@Nullable ArrayList<AddressAreaEntity.ListBean> data) {
                // The previous selection is replaced as a whole rather than merged. A null result
                // with a non-null selectedArea makes Intrinsics.checkNotNull throw
                // NullPointerException.
                String address = "";
                if (selectedArea != null) {
                    selectedArea.clear();
                }
                if (selectedArea != null) {
                    Intrinsics.checkNotNull(data);
                    selectedArea.addAll(data);
                }
                // The label shows the picked names joined with no separator, and an empty pick
                // clears the label text.
                if (!(selectedArea == null || selectedArea.isEmpty())) {
                    Iterable<AddressAreaEntity.ListBean> areas = selectedArea;
                    if (areas != null) {
                        for (AddressAreaEntity.ListBean it : areas) {
                            address = address + it.getName();
                        }
                    }
                    viewBinding.companyAddressLabel.setText(address);
                    return;
                }
                viewBinding.companyAddressLabel.setText("");

            }
        }, colorRes, false);
        this.mAreaSelectorDialog = newDialog;
        if (newDialog != null) {
            // On dismiss the dialog is cancelled and the field set to null, so a later
            // layoutDestory call finds nothing to cancel.
            newDialog.setOnDismissListener(dialog -> {
                if (mAreaSelectorDialog != null) {
                    AreaSelectorDialog areaSelectorDialog = mAreaSelectorDialog;
                    Intrinsics.checkNotNull(areaSelectorDialog);
                    areaSelectorDialog.cancel();
                    mAreaSelectorDialog = null;
                }
            });
        }
        // Reads the field rather than newDialog, so the dialog is shown only while the field still
        // points at it.
        AreaSelectorDialog currentDialog = mAreaSelectorDialog;
        if (currentDialog != null) {
            currentDialog.showDia("公司所在地");
        }
    }

    /**
     * 导入必填,提示
     */
    private void setImportOpt( TextView... views) {
        // Each label becomes HTML with a coloured "* " in front of its current text, so a label
        // "Name" shows as "* Name" with the star coloured.
        Collection<Unit> results = new ArrayList<>(views.length);
       for (TextView textView:views){
           String htmlString = "<font color='#F56C6C'>* </font>"+textView.getText();
           textView.setText(Html.fromHtml(htmlString));
           results.add(Unit.INSTANCE);
       }
    }

    /**
     * 非10时去掉必填标记和提示
     */
    public final void setImports(int platform) {
        // Platform 10 keeps every marker. Any other value strips the star from mTv1, mTv2, mTv4,
        // mTv5 and mTv6, leaving mTv3 and mTv7 marked, and empties the hints of the two selectors.
        if (platform != 10) {
            TextView[] textViewArr = new TextView[5];
            TextView textView = this.viewBinding.mTv1;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.mTv1");
            textViewArr[0] = textView;
            TextView textView2 = this.viewBinding.mTv2;
            Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.mTv2");
            textViewArr[1] = textView2;
            TextView textView3 = this.viewBinding.mTv4;
            Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.mTv4");
            textViewArr[2] = textView3;
            TextView textView4 = this.viewBinding.mTv5;
            Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.mTv5");
            textViewArr[3] = textView4;
            TextView textView5 = this.viewBinding.mTv6;
            Intrinsics.checkNotNullExpressionValue(textView5, "viewBinding.mTv6");
            textViewArr[4] = textView5;
            replaceImport(textViewArr);
            this.viewBinding.companyAddressLabel.setHint("");
            this.viewBinding.mTvCompanyType.setHint("");
        }
    }

    private void replaceImport( TextView... views) {
        Collection<Unit> results = new ArrayList<>(views.length);
        for (TextView textView:views){
          String text = TextViewExtKt.getTextString(textView);
          // Each "*" is replaced by a space rather than removed, so text reading "* Name" becomes
          // two spaces followed by "Name".
          textView.setText(StringsKt.replace(text,"*"," ",false));
          results.add(Unit.INSTANCE);
        }
    }

    /**
     * 输入框不可编辑
     */
    public final void setEtUnEnabled() {
        // Only the five text inputs are disabled and lose their hints. The address and
        // business-type selectors keep their click listeners and can still be changed.
        TextView[] textViewArr = new TextView[5];
        XEditText editText = this.viewBinding.mEtCompany;
        Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.mEtCompany");
        textViewArr[0] = editText;
        XEditText editText2 = this.viewBinding.mEtAddrDet;
        Intrinsics.checkNotNullExpressionValue(editText2, "viewBinding.mEtAddrDet");
        textViewArr[1] = editText2;
        XEditText editText3 = this.viewBinding.mEtLicense;
        Intrinsics.checkNotNullExpressionValue(editText3, "viewBinding.mEtLicense");
        textViewArr[2] = editText3;
        XEditText editText4 = this.viewBinding.mEtName;
        Intrinsics.checkNotNullExpressionValue(editText4, "viewBinding.mEtName");
        textViewArr[3] = editText4;
        XEditText editText5 = this.viewBinding.mEtMob;
        Intrinsics.checkNotNullExpressionValue(editText5, "viewBinding.mEtMob");
        textViewArr[4] = editText5;
        setUnEnabled(textViewArr);
    }

    private void setUnEnabled( TextView... views) {
        Collection<Unit> results = new ArrayList<>(views.length);
        for (TextView textView:views){
            textView.setEnabled(false);
            textView.setHint("");
            results.add(Unit.INSTANCE);
        }
    }


    /**
     * Cancels an address dialog that is still open and drops the reference, so a second call does
     * nothing.
     */
    public final void layoutDestory() {
        if (mAreaSelectorDialog != null) {
            Intrinsics.checkNotNull(mAreaSelectorDialog);
            mAreaSelectorDialog.cancel();
            mAreaSelectorDialog = null;
        }
    }
}
