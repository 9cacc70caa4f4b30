/*
 * Lays out a horizontal row with a title TextView followed by one content view: a read-only
 * TextView or an editable XEditText, chosen by the h_content_editable attribute. The constructor
 * creates three lazy view holders, copies the styled attributes into the m-fields, then initView
 * builds and adds the title and the chosen content view. Attributes must be read before any lazy
 * view is first fetched. Each public setter updates its cached field and then the view that
 * matches mContentIsEditable, so the other content view is never created. In editable mode an
 * optional clear icon on the right follows focus, text and the enabled flag.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;

import ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HorizontalTitleView extends LinearLayout {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Default text size in dp for both title and content when their size attributes are absent.
     */
    private static final int DEFAULT_TEXT_SIZE = 14;

    /**
     * Gravity flags from h_content_gravity. A value of 0 means unset and leaves the content view's
     * own gravity in place.
     */
    private int mContentGravity;

    @Nullable
    private String mContent;
    @Nullable
    private String mContentHint;
    @Nullable
    private String mTitle;
    @Nullable
    private ColorStateList mContentColor;
    @Nullable
    private ColorStateList mTitleColor;
    private boolean mContentEnable;
    /**
     * Fixed after initAttr. It chooses which content view is built and which one every setter and
     * getter touches.
     */
    private boolean mContentIsEditable;
    private boolean mTitleEnable = true;
    private int mTitleSize = DEFAULT_TEXT_SIZE;
    private int mContentSize = DEFAULT_TEXT_SIZE;
    /**
     * Package-visible so the content factories can read it when they build their view. It holds
     * the title-to-content gap as a dp count, not pixels.
     */
    int mHMargin;

    /**
     * Drawable resource id for the content's right icon; 0 means none.
     */
    private int mContentRightDrawable;
    /**
     * Lazy holders that the factory classes fill on first getValue. They exist before initAttr
     * runs, but no view is built until initView fetches it.
     */
    @NotNull
    private final Lazy mTvTitle;
    @NotNull
    private final Lazy mTvContent;
    @NotNull
    private final Lazy mEtContent;
    /**
     * When true, the editable field's right slot holds the clear icon instead of
     * mContentRightDrawable.
     */
    private boolean mContentHasClear = true;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @JvmOverloads
    public HorizontalTitleView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public HorizontalTitleView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public HorizontalTitleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mTvTitle = LazyKt.lazy(new TvTitleFactory(context));
        this.mTvContent = LazyKt.lazy(new TvContentFactory(context, this));
        this.mEtContent = LazyKt.lazy(new EtContentFactory(context, this));
        setOrientation(HORIZONTAL);
        // initAttr must run before initView, because initView reads every m-field and the content
        // factories read mHMargin when a view is first fetched.
        initAttr(context, attributeSet);
        initView();
    }

    private final void initAttr(Context context, AttributeSet attr) {
        // With a null attribute set, obtainStyledAttributes still returns an array, so the
        // one-argument constructor gets the defaults given below.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.HorizontalTitleView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…able.HorizontalTitleView)");
        this.mTitle = typedArray.getString(R.styleable.HorizontalTitleView_h_title);
        this.mTitleColor = typedArray.getColorStateList(R.styleable.HorizontalTitleView_h_title_color);
        // Sizes are read as plain integers and later applied as dp, for example 14 becomes 14dp.
        this.mTitleSize = typedArray.getInteger(R.styleable.HorizontalTitleView_h_title_text_size, DEFAULT_TEXT_SIZE);
        this.mTitleEnable = typedArray.getBoolean(R.styleable.HorizontalTitleView_h_title_enable, true);
        this.mContent = typedArray.getString(R.styleable.HorizontalTitleView_h_content);
        this.mContentColor = typedArray.getColorStateList(R.styleable.HorizontalTitleView_h_content_color);
        this.mContentSize = typedArray.getInteger(R.styleable.HorizontalTitleView_h_content_text_size, DEFAULT_TEXT_SIZE);
        this.mContentIsEditable = typedArray.getBoolean(R.styleable.HorizontalTitleView_h_content_editable, false);
        this.mContentEnable = typedArray.getBoolean(R.styleable.HorizontalTitleView_h_content_enable, false);
        this.mContentHint = typedArray.getString(R.styleable.HorizontalTitleView_h_content_hint);
        // 0 is the fallback id, which the create and set methods treat as no icon.
        this.mContentRightDrawable = typedArray.getResourceId(R.styleable.HorizontalTitleView_h_content_right_drawable, 0);
        this.mContentGravity = typedArray.getInt(R.styleable.HorizontalTitleView_h_content_gravity, 0);
        this.mHMargin = typedArray.getInteger(R.styleable.HorizontalTitleView_h_title_content_margin, 0);
        this.mContentHasClear = typedArray.getBoolean(R.styleable.HorizontalTitleView_h_content_has_clear, true);
        // The array goes back to the pool once all values are copied into fields, so it must not
        // be read after this line.
        typedArray.recycle();
    }

    private final TextView getMTvTitle() {
        return (TextView) this.mTvTitle.getValue();
    }

    private final TextView getMTvContent() {
        return (TextView) this.mTvContent.getValue();
    }

    private final XEditText getMEtContent() {
        return (XEditText) this.mEtContent.getValue();
    }


    /**
     * The title is added first so it sits on the left, followed by exactly one content view chosen
     * by mContentIsEditable.
     */
    private final void initView() {
        createTitle();
        if (this.mContentIsEditable) {
            createEtContent();
        } else {
            createTvContent();
        }
    }

    private final void createTitle() {
        TextView titleView = getMTvTitle();
        ColorStateList titleColor = this.mTitleColor;
        // Without a color attribute the view keeps its theme's default text color.
        if (titleColor != null) {
            titleView.setTextColor(titleColor);
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) this.mTitleSize);
        titleView.setText(this.mTitle);
        titleView.setEnabled(this.mTitleEnable);
        addView(getMTvTitle());
    }

    private final void createTvContent() {
        TextView contentView = getMTvContent();
        ColorStateList contentColor = this.mContentColor;
        if (contentColor != null) {
            contentView.setTextColor(contentColor);
        }
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) this.mContentSize);
        contentView.setText(this.mContent);
        contentView.setEnabled(this.mContentEnable);
        contentView.setHint(this.mContentHint);
        if (this.mContentGravity != 0) {
            contentView.setGravity(this.mContentGravity);
        }
        // The icon is drawn right of the text with a 10dp gap. setCompoundDrawables uses the
        // drawable's own bounds, so they are set to its minimum size first.
        if (this.mContentRightDrawable != 0) {
            Drawable drawable = UIUtils.getResDrawable(this.mContentRightDrawable);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            contentView.setCompoundDrawables(null, null, drawable, null);
            contentView.setCompoundDrawablePadding(UIUtils.dip2px(10));
        }
        addView(getMTvContent());
    }

    private final void createEtContent() {
        XEditText editText = getMEtContent();
        ColorStateList contentColor = this.mContentColor;
        if (contentColor != null) {
            editText.setTextColor(contentColor);
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) this.mContentSize);
        editText.setText(this.mContent);
        editText.setEnabled(this.mContentEnable);
        // Dropping the background removes the EditText's default background so the field blends
        // into the row.
        editText.setBackground(null);
        editText.setHint(this.mContentHint);
        if (this.mContentGravity != 0) {
            editText.setGravity(this.mContentGravity);
        }
        addView(getMEtContent());
        // With the clear option on, the right slot goes to the clear icon and
        // mContentRightDrawable is not applied.
        if (this.mContentHasClear) {
            // tapping the right drawable clears the text; the clear icon only shows while the content is enabled
            getMEtContent().setOnClickRightDrawable(() -> {
                getMEtContent().setText("");
                return Unit.INSTANCE;
            }, index -> {
                if (mContentEnable) {
                    toggleClear(getMEtContent());
                } else {
                    getMEtContent().setRightImage(0);
                }
                return Unit.INSTANCE;
            });
            // Gaining focus recomputes the icon, so it appears only if text is already present.
            // Losing focus always hides it.
            getMEtContent().setOnFocusChangeListener((View.OnFocusChangeListener) (v, hasFocus) -> {
                if (hasFocus) {
                    toggleClear(getMEtContent());
                } else {
                    getMEtContent().setRightImage(0);
                }
            });
        } else if (this.mContentRightDrawable != 0) {
            Drawable drawable = UIUtils.getResDrawable(this.mContentRightDrawable);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            getMEtContent().setCompoundDrawables(null, null, drawable, null);
            getMEtContent().setCompoundDrawablePadding(UIUtils.dip2px(10));
        }
    }

    // shows the clear icon only while the field is focused and not empty
    private final void toggleClear(XEditText editText) {
        // For example, a focused field holding one character shows R.drawable.clear. After it is
        // emptied, or once it loses focus, setRightImage(0) removes the icon.
        boolean showClear = false;
        if (editText.hasFocus() && editText.getText().length() > 0) {
            showClear = true;
        }
        if (showClear) {
            editText.setRightImage(R.drawable.clear);
        } else {
            editText.setRightImage(0);
        }
    }

    /**
     * The title view always exists after construction, so this never builds a new one.
     */
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        getMTvTitle().setText(this.mTitle);
    }

    public final void setTitleEnable(boolean enable) {
        this.mTitleEnable = enable;
        getMTvTitle().setEnabled(this.mTitleEnable);
    }

    /**
     * mContent holds only the last value set here or read from attributes. User edits are read
     * through getContent, not through this field.
     */
    public final void setContent(@Nullable String content) {
        this.mContent = content;
        if (!this.mContentIsEditable) {
            getMTvContent().setText(this.mContent);
        } else {
            getMEtContent().setText(this.mContent);
        }
    }

    /**
     * Reads live text from the active content view through the ViewExtKt helpers, so text typed in
     * editable mode is included.
     */
    @NotNull
    public final String getContent() {
        if (!this.mContentIsEditable) {
            return ViewExtKt.getTextContent(getMTvContent());
        }
        return ViewExtKt.getEditContent(getMEtContent());
    }

    /**
     * Exactly one of getContentEditView and getContentTextView returns a view and the other
     * returns null, depending on mContentIsEditable.
     */
    @Nullable
    public final XEditText getContentEditView() {
        return !this.mContentIsEditable ? null : getMEtContent();
    }

    @Nullable
    public final TextView getContentTextView() {
        return this.mContentIsEditable ? null : getMTvContent();
    }

    /**
     * Disabling an editable field also removes any clear icon at once. Enabling it does not
     * restore the icon here.
     */
    public final void setContentEnable(boolean enable) {
        this.mContentEnable = enable;
        if (!this.mContentIsEditable) {
            getMTvContent().setEnabled(enable);
            return;
        }
        getMEtContent().setEnabled(enable);
        if (!enable) {
            getMEtContent().setRightImage(0);
        }
    }

    /**
     * Sets the title and content flags together. In read-only mode the content follows
     * mTitleEnable, which already equals enable at that point.
     */
    public final void setAllEnable(boolean enable) {
        this.mTitleEnable = enable;
        this.mContentEnable = enable;
        getMTvTitle().setEnabled(enable);
        if (!this.mContentIsEditable) {
            getMTvContent().setEnabled(this.mTitleEnable);
            return;
        }
        // The clear icon is removed before the field is disabled, the same as in setContentEnable.
        if (!enable) {
            getMEtContent().setRightImage(0);
        }
        getMEtContent().setEnabled(enable);
    }

    /**
     * Stores the new id and applies it only where the right slot is free: always on the read-only
     * view, and on the editable field only without the clear option. An id of 0 gives a null
     * drawable, which removes the icon.
     */
    public final void setContentRightDrawable(int mContentRightDrawableId) {
        Drawable drawable;
        this.mContentRightDrawable = mContentRightDrawableId;
        if (mContentRightDrawableId == 0) {
            drawable = null;
        } else {
            drawable = UIUtils.getResDrawable(mContentRightDrawableId);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        if (this.mContentIsEditable) {
            if (!this.mContentHasClear) {
                getMEtContent().setCompoundDrawables(null, null, drawable, null);
                getMEtContent().setCompoundDrawablePadding(UIUtils.dip2px(10));
                return;
            }
            // With the clear option on, only the id is stored and the right slot stays with the
            // clear icon.
            return;
        }
        getMTvContent().setCompoundDrawables(null, null, drawable, null);
        getMTvContent().setCompoundDrawablePadding(UIUtils.dip2px(10));
    }

    /**
     * Bit 2 of i replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, i = 6 from the one-argument constructor resets both, while i = 4 keeps the given
     * attributeSet.
     */
    public HorizontalTitleView(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker $constructor_marker) {
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }
}
