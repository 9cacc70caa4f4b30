/*
 * Shows value-added-tax invoice entries as numbered check boxes, highlighted from each entry's
 * select flag. Tapping an entry makes it the only selected one in the list. The adapter then asks
 * the owning SignInvoiceFragment to show the add-tax panel, fill company info from that entry,
 * scroll to it and refresh its confirm button. The list is held by reference, so selection flags
 * are written straight into the caller's data.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.InvoiceEntity;

import java.util.List;

/**
 * 展示增值税专用发票的
 */
public class SignAddTaxadapter extends RecyclerView.Adapter {


    private Context context;
    private SignInvoiceFragment fragment;
    private List<InvoiceEntity.DataBean> taxList;

    SignAddTaxadapter(SignInvoiceFragment fragment, Context context, List<InvoiceEntity.DataBean> list) {
        this.context=context;
        this.fragment=fragment;
        taxList=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  itemView = LayoutInflater.from(context).inflate(R.layout.item_add_tax,null);
        return new TaxItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaxItemViewHolder viewHolder = (TaxItemViewHolder) holder;
        // A null list binds nothing, and getItemCount reports 0 for it.
        if (taxList != null) {
            viewHolder.bind(taxList, position);
        }

    }

    @Override
    public int getItemCount() {
        return taxList != null ? taxList.size() : 0;
    }

    private class TaxItemViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkBox;

        private TaxItemViewHolder(View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.num_tv_add_tax);
        }

        /**
         * 绑定数据
         */
        void bind(List<InvoiceEntity.DataBean> list, int position) {
            if (list.get(position).getSelect()){
                checkBox.setTextColor(Color.parseColor(context.getString(R.string.color_FF9514)));
                checkBox.setBackgroundResource(R.drawable.bg_invoice_select_true);
            }else{
                checkBox.setTextColor(UIUtils.getColor(R.color.text_color_light));
                checkBox.setBackgroundResource(R.drawable.bg_invoice_select_false);
            }

            // Labels count from 1: position 0 shows suffix 1.
            checkBox.setText("增值税专用发票"+(position+1));
            // The listener captures this bind's position; notifyDataSetChanged after each tap
            // rebinds every row, which refreshes the captured positions.
            checkBox.setOnClickListener(view -> onItemClick(list,position,view));
        }

        /**
         * 点击事件，设置每条数据是否被选中，然后更新UI
         */
        private void onItemClick(List<InvoiceEntity.DataBean> list,int position, View view) {

            // Clears every other entry, so after a tap exactly one entry in the list is selected.
            for (int i = 0;i<list.size();i++){
                if (i==position){
                    list.get(i).setSelect(true);
                    fragment.setSelectedTaxPosition(position);
                }else{
                    list.get(i).setSelect(false);
                }
            }
            // The fragment is updated before the list redraws. refreshConfirmButton runs last,
            // after the selection and the fillCompanyInfo call with "20".
            fragment.showAddTaxInvoice();
            fragment.fillCompanyInfo(list,position,"20");
            fragment.scrollToAddTaxPosition(position);
            notifyDataSetChanged();

            //刷新确认按钮
            fragment.refreshConfirmButton();
        }

    }
}
