/*
 * Renders province entries, each as a title above a nested three-column grid of child cities built
 * with GPChildCityListAdapter. A tap on a child tile is forwarded, with that child entry, to the
 * listener stored by setChildItemClick. An entry coded "-1" that has no children hides both its
 * title and its grid. Every bind creates a new child adapter and layout manager, while the spacing
 * decoration is added only once per grid view.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.main.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.AddressBook;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dimen.DimenConvert;

public final class GPCityListAdapter extends BaseRvAdapter<AddressBook.AddressEntry> {

    /**
     * Optional; while it is null, taps on child tiles are ignored.
     */
    @Nullable
    public OnChildItemClickListener childItemClick;

    public GPCityListAdapter(@NotNull Context context, @NotNull ArrayList<AddressBook.AddressEntry> cityList) {
        super(cityList,R.layout.gp_item_city,context);
    }


    public final void setChildItemClick(@NotNull OnChildItemClickListener childItemClick) {
        this.childItemClick = childItemClick;
    }

    @Override
    public void onBindView(@NotNull Companion.BaseRvHolder holder, @NotNull AddressBook.AddressEntry data) {
        TextView provinceName=(TextView)holder.findViewById(R.id.tv_province_name);
        RecyclerView chilidRecycler=(RecyclerView)holder.findViewById(R.id.rv_child_city);

        // Only entries coded "-1" can be hidden. Every other entry continues even when it has no
        // children, so its child list must be non-null, since checkNotNull below throws on null.
        if (Intrinsics.areEqual(data.getCode(), "-1")) {
            boolean childrenEmpty = false;
            Collection children = data.getChild_address_library();
            if (children == null || children.isEmpty()) {
                childrenEmpty = true;
            }
            if (childrenEmpty) {
                provinceName.setVisibility(View.GONE);
                chilidRecycler.setVisibility(View.GONE);
                return;
            }
        }

        // Visibility is set back to VISIBLE because this holder may have been hidden while it
        // showed an earlier "-1" entry.
        provinceName.setVisibility(View.VISIBLE);
        chilidRecycler.setVisibility(View.VISIBLE);
        Context context = this.getContext();

        Intrinsics.checkNotNull(data.getChild_address_library());
        // The child adapter gets its own copy of the list, but clicks index into the entry's live
        // list, so the two line up only while that list is unchanged.
        ArrayList childList = new ArrayList(data.getChild_address_library());
        GPChildCityListAdapter childAdapter = new GPChildCityListAdapter(context, childList);
        // The Object overload unboxes the position as a Number, runs the int overload and returns
        // Unit, as Function1 requires.
        childAdapter.setOnClickItem((new Function1() {
            @Override
            public Object invoke(Object position) {
                this.invoke(((Number)position).intValue());
                return Unit.INSTANCE;
            }

            // position is the clicked child position, used as an index into the entry's child list.
            public final void invoke(int position) {
                if (GPCityListAdapter.this.childItemClick != null) {
                    OnChildItemClickListener listener = GPCityListAdapter.this.childItemClick;
                    if (listener != null) {
                        ArrayList<AddressBook.AddressEntry> children = data.getChild_address_library();
                        Intrinsics.checkNotNull(children);
                        listener.onChildItemClick(children.get(position));
                    }
                }

            }
        }));
        CharSequence aliasName = data.getAlias_name();
        boolean aliasEmpty = false;
        String provinceText;
        // The alias wins when it is non-null and non-empty. Otherwise the name is used, or an
        // empty title when the name is null; for example, a null alias with name "N" shows "N".
        if (aliasName != null && aliasName.length() != 0) {
            aliasEmpty = false;
        } else {
            aliasEmpty = true;
        }

        if (aliasEmpty) {
            provinceText = data.getName();
            if (provinceText == null) {
                provinceText = "";
            }
        } else {
            provinceText = data.getAlias_name();
        }

        provinceName.setText(provinceText);
        Context recyclerContext = chilidRecycler.getContext();
        // Three tiles per row; the layout manager and adapter are replaced on every bind, so the
        // grid always reflects the current entry.
        chilidRecycler.setLayoutManager(new GridLayoutManager(recyclerContext, 3));
        chilidRecycler.setAdapter(childAdapter);
        RecyclerView.ItemDecoration itemDecoration=new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves an 8dp gap, converted to pixels, to the right of and below every child
                // tile.
                outRect.right=DimenConvert.dp2px(8.0F);
                outRect.bottom=DimenConvert.dp2px(8.0F);
            }
        };
        // A recycled holder already carries the spacing; adding it again would stack the offsets.
        if (chilidRecycler.getItemDecorationCount() == 0) {
            chilidRecycler.addItemDecoration(itemDecoration);
        }
    }


    /**
     * Receives the child entry whose tile was tapped, taken from the parent entry's child list at
     * the clicked position.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(@NotNull final AddressBook.AddressEntry data);
    }
}
