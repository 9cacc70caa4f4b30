/*
 * A RecyclerView adapter that shows product rows from one of two lists, chosen by the listType
 * given at construction: 1 uses the refund list and any other value uses the maintain list.
 * getItemCount and onBindViewHolder both branch on that type, so only the data from the matching
 * setter is shown. Each row shows name plus SKU info, unit price, count, line total and a picture.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.back.ListBaseAndRefund;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndMaintainBean;

import java.util.List;

public class ProductsListAdapter  extends RecyclerView.Adapter<ProductsListAdapter.MyViewHolder> {
    private  Context  context;
    private List<ListBaseAndMaintainBean> maintainList;
    private List<ListBaseAndRefund> refundList;
    /**
     * Fixed for the adapter's lifetime, since no setter changes it.
     */
    private int listType;  //1  申请退货
    public ProductsListAdapter(Context context,int listType) {
        this.context = context;
        this.listType = listType;
    }

    /**
     * Replaces the list reference and redraws every row; this data is not displayed when listType
     * is 1.
     */
    public void setMaintainList(List<ListBaseAndMaintainBean> maintainList) {
        this.maintainList = maintainList;
        notifyDataSetChanged();
    }

    public void setRefundList(List<ListBaseAndRefund> refundList) {
        this.refundList = refundList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, as RecyclerView requires, so the
        // row gets the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail_products_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getItemCount reports 0 for a null list, so binding is only requested for positions
        // inside the chosen list.
        if (listType == 1){
            if (refundList == null || refundList.isEmpty()){
                return;
            }
            holder.bindRefund(refundList.get(position),position);
        }else {
            if (maintainList == null || maintainList.isEmpty()){
                return;
            }
            holder.bindMaintain(maintainList.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        if (listType == 1){
            // A null list counts as empty.
            return refundList!=null?refundList.size():0;
        }else {
            return maintainList!=null?maintainList.size():0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView,priceView,countView,totalPriceView;
        private ImageView pictureView;
        public MyViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.etName);
            priceView = itemView.findViewById(R.id.price);
            countView = itemView.findViewById(R.id.count_weight);
            totalPriceView =  itemView.findViewById(R.id.small_Price_num);
            pictureView = itemView.findViewById(R.id.picture);
        }

        private void bindMaintain(ListBaseAndMaintainBean bean,int position){
            // A null name or SKU becomes an empty string, so missing parts leave the title blank
            // rather than showing "null".
            nameView.setText((bean.getProduct_name()==null?"":bean.getProduct_name())+(bean.getSku_info()==null?"":bean.getSku_info()));
            // Price is shown as "¥" plus the value rounded by roundByScale with scale 2; a null
            // price leaves the field blank instead of showing a bare "¥".
            priceView.setText(bean.getSale_price()==null?"":"¥"+ StringUtils.roundByScale(Double.valueOf(bean.getSale_price()),2));
            countView.setText(String.valueOf(bean.getMaintain_count()));
            totalPriceView.setText(bean.getGoods_total_price()==null?"":"¥"+StringUtils.roundByScale(Double.valueOf(bean.getGoods_total_price()),2));
            // A null picture path is passed as an empty string, with PictureType.style150.
            LoadImage.instance().loadImage(pictureView,bean.getProduct_pic()!=null?bean.getProduct_pic():"", PictureType.style150);
        }

        private void bindRefund(ListBaseAndRefund refund,int position){
            nameView.setText((refund.getProduct_name()==null?"":refund.getProduct_name())+(refund.getSku_info()==null?"":refund.getSku_info()));
            priceView.setText(refund.getSale_price()==null?"":"¥"+ StringUtils.roundByScale(Double.valueOf(refund.getSale_price()),2));
            // Refund rows show the decimal count value as returned, while maintain rows convert
            // their count with String.valueOf.
            countView.setText(refund.getRefund_count_decimal());
            totalPriceView.setText(refund.getGoods_total_price()==null?"":"¥"+StringUtils.roundByScale(Double.valueOf(refund.getGoods_total_price()),2));
            LoadImage.instance().loadImage(pictureView,refund.getProduct_pic()!=null?refund.getProduct_pic():"", PictureType.style150);
        }
    }
}
