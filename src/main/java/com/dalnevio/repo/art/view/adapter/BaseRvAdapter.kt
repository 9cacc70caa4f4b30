/*
 * Generic RecyclerView adapter over a caller-supplied ArrayList. It inflates the same layout for
 * every row and hands each item to the subclass's onBindView, together with a BaseRvHolder that
 * caches child views by id. Click and long-click callbacks are stored in fields and attached to
 * each row's itemView during binding, and they receive the bound position. refreshData, addData,
 * clear and removeData change mDatas directly, then redraw the whole list with
 * notifyDataSetChanged.
 */
package com.dalnevio.repo.art.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.dalnevio.repo.art.common.bridge.OnClickItem
import com.dalnevio.repo.art.common.bridge.OnLongClickItem
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder

/**
 * 描述：统一适配器处理
 */
abstract class BaseRvAdapter<T>(val mDatas: ArrayList<T>, private val resLayoutId: Int, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickItem: OnClickItem? = null

    private var onLongClickItem: OnLongClickItem? = null

    /**
     * item的点击事件
     */
    fun setOnClickItem(action: (Int) -> Unit) {
        // Calling this again replaces the previous listener, and rows already bound use the new
        // one, because their click lambdas read the field at click time.
        onClickItem = OnClickItem { action(it) }
    }

    /**
     * item的长按点击事件
     */
    fun setOnLongClickItem(action: (Int) -> Unit) {
        onLongClickItem = OnLongClickItem { action(it) }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,  position: Int) {

        /**
         * 点击事件
         */
        holder.itemView.setOnClickListener {
            // position is captured at bind time, so it stays correct only while rows are rebound
            // after each change, as the mutation methods below do.
            onClickItem?.onClickItem(position)
        }

        holder.itemView.setOnLongClickListener {
            onLongClickItem?.onLongClickItem(position)
            // Returning true consumes the long press even when no listener is set.
            return@setOnLongClickListener true
        }

        if (mDatas.isEmpty().not())
            // The cast holds because onCreateViewHolder here always returns a BaseRvHolder.
            onBindView(holder as BaseRvHolder,mDatas[position])
    }



    abstract fun onBindView(holder: BaseRvHolder, item: T)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(resLayoutId, parent, false)
        return BaseRvHolder(itemView)
    }



    /**
     * 刷新数据
     */
    fun refreshData(list: List<T>) {
        mDatas.clear()
        // Clearing first makes this a replace: refreshData(listOf(a, b)) on a three-item list
        // leaves exactly a and b, with one full redraw from addData.
        addData(list)
    }

    /**
     * 添加数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<T>) {
        mDatas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 清除集合数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        mDatas.clear()
        notifyDataSetChanged()
    }

    /**
     * 移除集合数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeData(position:Int) {
        // A position outside 0 until size throws IndexOutOfBoundsException, which is not caught
        // here.
        mDatas.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * item 显示隐藏
     */
    fun setVisibility(holder:BaseRvHolder, visible: Boolean) {
        // The cast assumes the row already has RecyclerView.LayoutParams. Hiding sets width 0 and
        // height 1, so the row takes almost no space while staying in the data. Showing restores
        // wrap-content height and match-parent width, overriding sizes from the item layout.
        val param = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (visible) {
            holder.itemView.visibility = View.VISIBLE
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            holder.itemView.visibility = View.GONE
            param.width = 0
            param.height = 1
        }
        holder.itemView.layoutParams = param
    }


    companion object {

        /**
         * RecyclerView ViewHolder 优化
         */
        class BaseRvHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Per-holder cache from view id to child view, filled on first lookup so later binds
             * skip the tree search.
             */
            private var mViews: SparseArray<View> = SparseArray()

            /**
             * 根据Id从 holder中找到 View，并缓存
             * @param id   R.id.ID
             * @return T itemView
             */
            fun <T> findViewById(id: Int): T {
                // An id that was not found leaves null in the cache, which counts as a miss, so it
                // is searched again on every call.
                var view = mViews[id]
                if (view == null) {
                    view = itemView.findViewById(id)
                    mViews.put(id, view)
                }
                return (view ?: itemView.findViewById(id)) as T
            }

            /**
             * 设置文本
             * @param id   id
             * @param txt  文字
             */
            fun setText(id: Int, txt: Any?) {
                val view = findViewById<TextView>(id)
                var text: String = ""
                if (txt!=null)
                    // Any non-null value is shown through toString, so the number 12 shows "12";
                    // null shows an empty string.
                    text = txt.toString()

                view.text = text
            }

            /**
             * 设置Text文字
             * @param id   id
             * @param txt  文字
             */
            fun setText(id: Int, txt: Spanned?) {
                val view: TextView = findViewById(id)
                // A Spanned value keeps its styling, and null empties the view.
                view.text = txt ?: ""
            }

            /**
             * 显示隐藏
             * @param id   id
             * @param visibility  显示 隐藏
             */
            fun setVisible(id: Int, visibility: Int) {
                findViewById<View>(id).visibility = visibility
            }

            /**
             * 加载图片
             * @param id   id
             * @param url  图片地址
             */
             fun loadImage(@IdRes id: Int?, url: String?, type: PictureType? = null) {

                // A null id skips loading entirely; a null url is passed to LoadImage as an empty
                // string.
                id?.let {
                    val view = findViewById<ImageView>(it)
                    LoadImage.instance().loadImage(view, url ?: "", type)
                }
            }

            /**
             * 加载图片
             * @param id   id
             * @param url  图片地址
             */
            fun loadImage(@IdRes id: Int, @DrawableRes url: Int) {
                // Loads a drawable resource id through the same LoadImage instance as the URL
                // overload.
                val view = findViewById<ImageView>(id)
                LoadImage.instance().loadImage(view, url)
            }
        }
    }

}
