/*
 * Account picker shown as a drop-down PopupWindow that contains a RecyclerView of AccountData. The
 * constructor builds the window and the list and wires the AccountAdapter callbacks. setData fills
 * mList, refreshes the adapter and shows the window under an anchor view. Taps on a row or its
 * delete button are forwarded by position to the OnClickItem listener, or to OnClickListener
 * through a wrapper that turns the position into an account. Listeners are read only when an event
 * fires, so they may be set at any time after construction.
 */
package com.lorvato.fsyuncai.user.weiget;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.RvDecoration;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.PopAccountBinding;
import com.lorvato.fsyuncai.user.ui.login.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.model.AccountData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择账号PopWindow
 */
public final class PopAccount {
    @NotNull
    private PopAccountBinding viewBinding;
    @Nullable
    private PopupWindow popWindow;
    @Nullable
    private AccountAdapter mAdapter;
    @NotNull
    private ArrayList<AccountData> mList = new ArrayList<>();
    @Nullable
    private OnDismissListener onDismissListener;
    @Nullable
    private OnClickItem onClickItem;


    public PopAccount(@NotNull Context context) {
        this.viewBinding = PopAccountBinding.inflate(LayoutInflater.from(context));
        this.viewBinding.getRoot().setBackgroundColor(UIUtils.getColor(R.color.white));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and only
        // grows as tall as the list.
        this.popWindow = new PopupWindow(this.viewBinding.getRoot(), -1, -2);
        PopupWindow window = this.popWindow;
        // Lets the soft keyboard show with the popup and resize the content instead of covering
        // it.
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window = this.popWindow;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window = this.popWindow;
        window.setFocusable(true);
        window = this.popWindow;
        // A non-null background together with focusable lets taps outside the window and the back
        // key dismiss it.
        window.setBackgroundDrawable(new PaintDrawable());
        window = this.popWindow;
        // Fires on every dismissal, whether from hide or from an outside tap. It does nothing
        // while no listener has been set.
        window.setOnDismissListener(() -> {
            OnDismissListener listener = this.onDismissListener;
            if (listener != null) {
                listener.onDissmiss();
            }
        });
        this.viewBinding.accountList.setLayoutManager(new LinearLayoutManager(context));
        this.viewBinding.accountList.addItemDecoration(new RvDecoration(context, LinearLayoutManager.VERTICAL));
        this.mAdapter = new AccountAdapter(context, this.mList);
        this.viewBinding.accountList.setAdapter(this.mAdapter);
        AccountAdapter adapter = this.mAdapter;
        if (adapter != null) {
            // The adapter takes Kotlin function callbacks, so each lambda returns Unit.INSTANCE
            // after forwarding the position.
            adapter.setOnClickItem(position -> {
                        OnClickItem item = this.onClickItem;
                        if (item != null) {
                            item.onClickItem(position);
                        }

                        return Unit.INSTANCE;
                    }
            );
        }
        adapter = this.mAdapter;
        if (adapter != null) {
            adapter.setOnDelAccount(position -> {
                        OnClickItem item = this.onClickItem;
                        if (item != null) {
                            item.onDelAccount(position);
                        }

                        return Unit.INSTANCE;
                    }
            );
        }
    }

    public final void removeData(int index) {
        // Indexes at or past the end are ignored. For example, with 3 accounts, removeData(3)
        // changes nothing.
        if (this.mList.size() > index) {
            this.mList.remove(index);
            RecyclerView.Adapter mAdapter = this.mAdapter;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void setData(@NotNull List<? extends AccountData> list, @NotNull View view) {
        this.mList.clear();
        // Replaces the whole list rather than appending to it, then refreshes every row.
        this.mList.addAll(list);
        RecyclerView.Adapter mAdapter = this.mAdapter;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        PopupWindow popWindow = this.popWindow;
        if (popWindow != null) {
            // Anchors the popup under view with no horizontal shift and 20 pixels of vertical gap.
            popWindow.showAsDropDown(view, 0, 20);
        }
    }

    public final void clear() {
        AccountAdapter mAdapter = this.mAdapter;
        if (mAdapter != null) {
            // Empties the data through the adapter's own clear. mList is not touched here, and the
            // next setData replaces it anyway.
            mAdapter.clear();
        }

        this.hide();
    }

    public final void hide() {
        // Dismisses only when the window exists and is currently showing, so a second call does
        // nothing.
        if (this.popWindow != null && this.popWindow != null && this.popWindow.isShowing() && this.popWindow != null) {
            this.popWindow.dismiss();
        }

    }

    public final void setOnClickItem(@NotNull OnClickItem onClickItem) {
        // Stores the position-based listener. It shares a field with the overload below, so
        // whichever was set last is used.
        this.onClickItem = onClickItem;
    }

    /**
     * The same clicks as OnClickItem, with the account instead of its position; a deleted account
     * is first taken off the list.
     */
    public final void setOnClickItem(@NotNull OnClickListener listener) {
        this.onClickItem = new OnClickItem() {
            @Override
            public void onClickItem(int position) {
                // A position past the end gives null rather than throwing an exception. For
                // example, with 3 accounts, position 3 gives null.
                listener.onClickSelect(position < mList.size() ? mList.get(position) : null);
            }

            @Override
            public void onDelAccount(int position) {
                // Takes the account before removeData shifts later rows down. For example,
                // deleting position 1 from [A, B, C] keeps B, leaves [A, C] and passes B to
                // onClickDelete.
                AccountData accountData = position < mList.size() ? mList.get(position) : null;
                removeData(position);
                listener.onClickDelete(accountData);
            }
        };
    }

    public final void dismiss() {
        hide();
    }

    public final void setOnDissmissListener(@NotNull OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public final void setPadding() {
        // Adds 10dp of horizontal padding on both sides and keeps vertical padding at zero.
        this.viewBinding.getRoot().setPadding(UIUtils.dip2px(10), 0, UIUtils.dip2px(10), 0);
    }

    public interface OnDismissListener {
        void onDissmiss();
    }

    /**
     * Raw row events carrying adapter positions, called for a row tap and for that row's delete
     * action.
     */
    public interface OnClickItem {
        void onClickItem(int position);

        void onDelAccount(int position);
    }

    /**
     * Account-level callbacks. Either one may receive null when the position had no matching
     * entry.
     */
    public interface OnClickListener {
        void onClickDelete(@Nullable AccountData accountData);

        void onClickSelect(@Nullable AccountData accountData);
    }
}
