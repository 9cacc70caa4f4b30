package goods

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lorvato.fsyuncai.logic.data.GoodsInfoEntity
import com.lorvato.fsyuncai.order.R

/**
 * 库存不足商品列表 of the enquiry detail's add-to-cart dialog: one row (carids_dialog_item) per
 * good, with its name and code.
 */
class NoGoodsListAdapter(private val context: Context, private val goods: List<GoodsInfoEntity>) : BaseAdapter() {

    override fun getCount(): Int = goods.size

    override fun getItem(position: Int): Any = goods[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = convertView ?: View.inflate(context, R.layout.carids_dialog_item, null)
        itemView.findViewById<TextView>(R.id.etName).text = goods[position].productName
        itemView.findViewById<TextView>(R.id.goodsCodeTv).text = "编码：" + goods[position].sku_code
        // The last row has no divider line.
        itemView.findViewById<View>(R.id.line).visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return itemView
    }
}
