/*
 * Shows the header form of an enquiry: contact name and mobile, company, address, arrival date and
 * an attached-file count. The three-argument constructor, which the other two chain to, inflates
 * the view binding and then runs initView. initView sets input limits, prefills the company from
 * the logged-in account, wires clear icons and routes row taps to handlers. The switch and file
 * taps are forwarded to an ActionListener that setActionListener installs. The date tap opens a
 * picker whose result fills the time view. Setters push values into the fields and getters read
 * them back through the binding.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ext.ViewTextExt;
import app.network2.AccountHelper;
import app.picker.CrossChooseTimePicker;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;
import com.lorvato.fsyuncai.logic.data.entity.MemberCompanyInfo;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterChinese;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.LayoutHeaderCreateEnquiryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * @Description: 询价信息
 */
public final class CreateEnquiryLayout extends LinearLayout {
    /**
     * Stays null until setActionListener is called.
     */
    private ActionListener actionListener;
    /**
     * Rebuilt on every tap of the arrival-time row.
     */
    private CrossChooseTimePicker datePicker;
    private LayoutHeaderCreateEnquiryBinding viewBinding;
    /**
     * Tomorrow at the current clock time, formatted when the time row is tapped. It serves as the
     * picker's start bound and its default selection.
     */
    private String time;

    public CreateEnquiryLayout(Context context) {
        this(context, null, 0);
    }

    public CreateEnquiryLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every field passed in gets three behaviors. Tapping its right drawable clears the text, the
     * second callback refreshes the clear icon from the current text, and focus changes show or
     * hide that icon.
     */
    public final void bindEditTexts(XEditText... xEditTextArr) {
        for (final XEditText xEditText : xEditTextArr) {
            // Adapts the boxed Integer callback. The number is ignored, and only the captured
            // field's icon is refreshed.
            class ClearIconAction implements Function1<Integer, Unit> {
                final XEditText editText;

                @Override
                public Unit invoke(Integer num) {
                    invoke(num.intValue());
                    return Unit.INSTANCE;
                }

                public void invoke(int i) {
                    updateClearIcon(editText);
                }

                ClearIconAction(XEditText editText) {
                    this.editText = editText;
                }
            }
            xEditText.setOnClickRightDrawable(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    xEditText.setText("");
                    return Unit.INSTANCE;
                }
            }, new ClearIconAction(xEditText));
            xEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean hasFocus) {
                    onEditFocusChange(CreateEnquiryLayout.this, xEditText, view, hasFocus);
                }
            });
        }
    }

    // Prefixes each label with a red asterisk marking a required field.
    private void setImportOpt(TextView... textViewArr) {
        // The label's current text is appended as-is to HTML, so any markup in it is parsed too.
        // Calling this twice on the same label adds a second asterisk.
        for (TextView textView : textViewArr) {
            StringBuilder html = new StringBuilder();
            html.append("<font color='#E51728'>* </font>");
            CharSequence text = textView.getText();
            html.append((Object) text);
            textView.setText(UIUtils.getSpanned(html.toString()));
        }
    }

    /**
     * Gaining focus shows the clear icon only if the field has text. Losing focus always removes
     * it.
     */
    public static final void onEditFocusChange(CreateEnquiryLayout createEnquiryLayout, XEditText xEditText, View view, boolean hasFocus) {
        if (hasFocus) {
            createEnquiryLayout.updateClearIcon(xEditText);
        } else {
            xEditText.setRightImage(0);
        }
    }

    @SensorsDataInstrumented
    public final void onSwitchClick(View view) {
        // Before setActionListener is called, the tap does nothing except the tracking call.
        ActionListener actionListener = this.actionListener;
        if (actionListener != null) {
            actionListener.onSwitchClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onTimeClick(View view) {
        // This pattern is used for both bounds and the initial selection. 86400000 ms is one day,
        // so the start bound is this moment tomorrow.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.CHINA);
        this.time = simpleDateFormat.format(Long.valueOf(System.currentTimeMillis() + 86400000L));
        Context context = getContext();
        String startTime = this.time;
        // Selectable range ends five years from now.
        String endTime = simpleDateFormat.format(new Date(System.currentTimeMillis() + 157680000000L));
        // The new picker replaces the previous one. Its callback writes the picked value into the
        // time view.
        this.datePicker = new CrossChooseTimePicker(context, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String picked) {
                return onTimePicked(CreateEnquiryLayout.this, picked);
            }
        }, startTime, endTime);
        this.datePicker.setTitle("到货时间");
        this.datePicker.setShowTime(false);
        this.datePicker.setLoop(false);
        TextView textView = this.viewBinding.mTvTime;
        // An empty time view opens the picker at the start bound. Otherwise the shown date gets a
        // midnight time appended, so it matches the picker's date-time pattern.
        if (ViewTextExt.displayText(textView).length() == 0) {
            CrossChooseTimePicker picker = this.datePicker;
            if (picker != null) {
                picker.show(this.time);
            }
        } else {
            CrossChooseTimePicker picker = this.datePicker;
            if (picker != null) {
                TextView timeView = this.viewBinding.mTvTime;
                picker.show(ViewTextExt.displayText(timeView) + " 00:00");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final Unit onTimePicked(CreateEnquiryLayout createEnquiryLayout, String time) {
        TextView textView = createEnquiryLayout.viewBinding.mTvTime;
        // Keeps the first 10 characters, the yyyy-MM-dd part, so the picked string must be at
        // least that long.
        textView.setText(time.substring(0, 10));
        return Unit.INSTANCE;
    }

    @SensorsDataInstrumented
    public final void onFileClick(View view) {
        ActionListener actionListener = this.actionListener;
        if (actionListener != null) {
            actionListener.onFileClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Removes the clear icons from both contact fields, whatever their text or focus.
     */
    public final void clearEditIcons() {
        this.viewBinding.mEtName.setRightImage(0);
        this.viewBinding.mEtMob.setRightImage(0);
    }

    public CreateEnquiryLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates the header layout with this view as its parent. initView reads the binding, so
        // it must run after this line.
        this.viewBinding = LayoutHeaderCreateEnquiryBinding.inflate(LayoutInflater.from(context), this);
        // Being focusable in touch mode lets the container itself hold focus.
        setOrientation(VERTICAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        initView();
    }

    public final void initView() {
        XEditText nameEdit = this.viewBinding.mEtName;
        // The name field takes at most 5 characters and the mobile field 11. The phone limiter's
        // callback does nothing.
        nameEdit.setMaxLength(5);
        XEditText mobEdit = this.viewBinding.mEtMob;
        mobEdit.setMaxLength(11);
        UIUtils uiUtils = UIUtils.INSTANCE;
        XEditText mobLimitEdit = this.viewBinding.mEtMob;
        uiUtils.phoneLimitEditTextLength(mobLimitEdit, 11, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
        // The file badge starts at 0, and setFileNumber later hides or updates it.
        this.viewBinding.tvNumber.setText("0");
        TextView tv2 = this.viewBinding.mTv2;
        TextView tv3 = this.viewBinding.mTv3;
        TextView tv4 = this.viewBinding.mTv4;

        setImportOpt(tv2, tv3, tv4);

        AccountManager.Companion accountManager = AccountManager.Companion;
        // The company prefill depends on the account type. Type 10 uses the current project's
        // customer name, 30 and 40 use the member company name of the locally stored user, and any
        // other type uses the login account. A missing project, user or company info sets null
        // text.
        switch (accountManager.getUserInfo().accountType()) {
            case 10:
                EditText editText = this.viewBinding.mEtCompany;
                CrmCustomerInfo currentProject = accountManager.getUserInfo().currentProject();
                editText.setText(currentProject != null ? currentProject.getCustomerName() : null);
                break;
            case 30:
            case 40:
                EditText editText2 = this.viewBinding.mEtCompany;
                AccountEntity user = accountManager.getUseLocalData().getUser();
                MemberCompanyInfo memberCompanyInfo = user != null ? user.getMemberCompanyInfo() : null;
                editText2.setText(memberCompanyInfo != null ? memberCompanyInfo.getCompanyName() : null);
                break;
            default:
                this.viewBinding.mEtCompany.setText(accountManager.getUserInfo().loginAccount());
                break;
        }

        // Both contact fields are enabled before their clear-icon behavior is wired.
        this.viewBinding.mEtMob.setEnabled(true);
        this.viewBinding.mEtName.setEnabled(true);
        XEditText nameInput = this.viewBinding.mEtName;
        XEditText mobInput = this.viewBinding.mEtMob;
        bindEditTexts(nameInput, mobInput);

        // Each tappable row routes to a handler that does its work and then reports the click to
        // the Sensors Data tracker.
        this.viewBinding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onSwitchClick(view);
            }
        });
        this.viewBinding.arriveTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onTimeClick(view);
            }
        });
        this.viewBinding.fileInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onFileClick(view);
            }
        });
        // On this platform the switch button gets a different background. Other platforms keep the
        // one from the layout.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            this.viewBinding.tvSwitch.setBackgroundResource(R.drawable.shape_radius_ff0d35_2);
        }
    }

    /**
     * The two callbacks are wrapped into one listener, replacing any earlier one. Neither callback
     * is null-checked when it is invoked.
     */
    public final void setActionListener(final Function0<Unit> switchAction, final Function0<Unit> fileAction) {
        this.actionListener = new ActionListener() {
            @Override
            public void onFileClick() {
                fileAction.invoke();
            }

            @Override
            public void onSwitchClick() {
                switchAction.invoke();
            }
        };
    }

    public interface ActionListener {
        void onFileClick();

        void onSwitchClick();
    }

    public final String getAddress() {
        XEditText xEditText = this.viewBinding.mEtAddress;
        return ViewTextExt.inputText(xEditText);
    }

    public final String getCompany() {
        XEditText xEditText = this.viewBinding.mEtCompany;
        return ViewTextExt.inputText(xEditText);
    }

    public final String getLinkMan() {
        XEditText xEditText = this.viewBinding.mEtName;
        return ViewTextExt.inputText(xEditText);
    }

    public final String getLinkMob() {
        XEditText xEditText = this.viewBinding.mEtMob;
        return ViewTextExt.inputText(xEditText);
    }

    /**
     * Returns the shown date only, with no time part, because onTimePicked keeps just the date.
     */
    public final String getTime() {
        TextView textView = this.viewBinding.mTvTime;
        return ViewTextExt.displayText(textView);
    }

    public final void updateClearIcon(XEditText xEditText) {
        // The same rule the focus handler uses: a clear icon only when there is text to clear.
        if (xEditText.getText().length() > 0) {
            xEditText.setRightImage(R.drawable.clear);
        } else {
            xEditText.setRightImage(0);
        }
    }

    public final void setAddress(String address) {
        // A null or empty address gives the switch button one label, and a non-empty address gives
        // it the other. The address field is set either way.
        if (address == null || address.length() == 0) {
            this.viewBinding.tvSwitch.setText("添加");
        } else {
            this.viewBinding.tvSwitch.setText("切换");
        }
        this.viewBinding.mEtAddress.setText(address);
    }

    public final void setCompany(String company) {
        this.viewBinding.mEtCompany.setText(company);
    }

    public final void setFileNumber(String fileNumber) {
        // Null, empty or "0" resets the badge to 0 and hides it. Any other string is shown
        // verbatim, including non-numeric text.
        if (fileNumber == null || fileNumber.length() == 0 || "0".equals(fileNumber)) {
            this.viewBinding.tvNumber.setText("0");
            this.viewBinding.tvNumber.setVisibility(View.GONE);
            return;
        }
        this.viewBinding.tvNumber.setText(fileNumber);
        this.viewBinding.tvNumber.setVisibility(View.VISIBLE);
    }

    public final void setLinkMan(String linkMan) {
        this.viewBinding.mEtName.setText(linkMan);
        // The filters are installed after the text is set, so the given name is not filtered or
        // cut to 5 characters. They apply to later edits and replace the field's existing filter
        // array.
        this.viewBinding.mEtName.setFilters(new InputFilter[]{new InputFilterChinese(), new InputFilter.LengthFilter(5)});
    }

    public final void setLinkMob(String linkMob) {
        this.viewBinding.mEtMob.setText(linkMob);
    }

    public final void setTime(String time) {
        this.viewBinding.mTvTime.setText(time);
    }
}
