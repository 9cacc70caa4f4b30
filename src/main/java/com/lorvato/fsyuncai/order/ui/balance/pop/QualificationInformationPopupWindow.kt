/*
 * A bottom dialog that asks whether qualification documents are needed, whether originals are
 * needed and how many copies, then hands the answer to a listener. init() sets the copy cap and
 * platform styling and builds the copy list; logic() relies on those values, styles the views from
 * infoUserChange and wires the click handlers, which write into resultEntity. Account type 10 gets
 * a plus/minus stepper with an editable field capped at maxnum; other accounts get a grid of
 * preset counts held in selectNum. Confirm reports resultEntity plus the count with the
 * R.string.fen suffix, then hides the keyboard and dismisses.
 */
package com.lorvato.fsyuncai.order.ui.balance.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network2.AccountHelper
import dimen.DimenConvert
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.uitls.ScreenUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ZizhiBottomtotoppopupwindowBinding
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.OrderQualificationFileBean

class QualificationInformationPopupWindow(
    private val context: Context,
    private var infoUserChange: InfoUserChangeEntity,
    @JvmField val redSealSource: String? = "0"
) :
    BaseBottomDialogFragment<ZizhiBottomtotoppopupwindowBinding>() {
    /**
     * Set only through setOnSelectOnlyMorePaySendListener; when it is null, confirm just
     * dismisses.
     */
    private var listener: OnSelectOnlyMorePaySendListener? = null
    /**
     * Copy options for the grid; at most one entry has isSelect true, and the adapter shares this
     * same list instance.
     */
    private var fileList: ArrayList<OrderQualificationFileBean>? = null
    /**
     * Fresh entity filled by logic() and the toggle handlers, then passed to the listener; the
     * copy count is not stored here but sent as a string.
     */
    val resultEntity: InfoUserChangeEntity = InfoUserChangeEntity()
    /**
     * Stays 10 when backGroundSetNum is 0; caps the stepper buttons and typed input.
     */
    private var maxnum: Int = 10 // 接口返回的设置数量
    /**
     * These four style values start with the default look; init() replaces the selected colour,
     * background and confirm drawable on the Gongpin platform.
     */
    private var selectBg = R.drawable.payway
    private var unSelectBg = R.drawable.shape_radius_4_f9_solid
    private var selectTxtColor = UIUtils.getColor(R.color.color_ff5533)
    private var unSelectTxtColor = UIUtils.getColor(R.color.color_222)
    private var confirmDrawable = R.drawable.shape_radius_4_ff5533_solid
    private var adapter: FileNumAdapter? = null
    /**
     * Grid-mode count; the default "1" matches entry "1", which is preselected while firstIn is
     * true.
     */
    private var selectNum = "1"         //选择的文件份数
    /**
     * A one-element array so the click handlers and the text watcher share one mutable counter;
     * the watcher keeps it in step with the field text.
     */
    private val count = intArrayOf(1)   //数量选择器所选的数量
    private val textColorLightDark = UIUtils.getColor(R.color.text_color_light) //数量选择器+-号和数量可点击的颜色
    private val textColorLightGray = UIUtils.getColor(R.color.color_gray_D6D6D6) //数量选择器+-号和数量不可点击的颜色
    /**
     * True on the Gongpin platform, which adds entries 5 to 10 and uses the alternate highlight.
     */
    private var hasMore = false
    /**
     * Cleared by setInfoUserChange; while true, the grid ignores infoUserChange.num and highlights
     * "1".
     */
    private var firstIn = true

    override fun initBinding(): ZizhiBottomtotoppopupwindowBinding {
        return ZizhiBottomtotoppopupwindowBinding.inflate(layoutInflater)
    }

    /**
     * Height scales with the screen, e.g. a 1624 px screen gives 1624 * 561 / 812 = 1122 px.
     */
    override fun getHeight(): Int {
        return ScreenUtils.getScreenHeight() * 561 / 812
    }

    /**
     * Neither back nor an outside touch closes it; tvClose and tvConfirm both go through
     * onCancel().
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun init() {
        /**
         * 设置该接口返回要传给App的数量
         */
        if (infoUserChange.backGroundSetNum != 0)
            // Zero is treated as unset, so the default of 10 remains.
            maxnum = infoUserChange.backGroundSetNum

        /**
         * 工品版本样式不同
         */
        hasMore = AccountHelper.isGongpinPlatform()
        if (hasMore){
            selectTxtColor = UIUtils.getColor(R.color.color_FF0D35)
            selectBg = R.drawable.payway_gp
            confirmDrawable = R.drawable.shape_radius_4_ff0d35_solid
        }

        // The list has 10 entries with hasMore and 4 otherwise, which exactly fills one row of the
        // 4-column grid.
        fileList = ArrayList<OrderQualificationFileBean>().also {
            it.add(OrderQualificationFileBean("1", firstIn))
            it.add(OrderQualificationFileBean("2", false))
            it.add(OrderQualificationFileBean("3", false))
            it.add(OrderQualificationFileBean("4", false))
            if (hasMore){
                it.add(OrderQualificationFileBean("5", false))
                it.add(OrderQualificationFileBean("6", false))
                it.add(OrderQualificationFileBean("7", false))
                it.add(OrderQualificationFileBean("8", false))
                it.add(OrderQualificationFileBean("9", false))
                it.add(OrderQualificationFileBean("10", false))
            }
        }
    }

    /**
     * "0" means no red seal, "20" means the manufacturer supplies the seal, and any other value,
     * including null, means the example company supplies it.
     */
    override fun logic() {
        // 处理红章类型
        getViewBinding().tvType.text = when (redSealSource) {
            "0" -> "不盖红章"
            "20" -> "盖红章（资质文件红章由厂家提供）"
            else -> "盖红章（资质文件红章由示例公司提供）"
        }
        // The qualification block is shown only when a red seal applies.
        getViewBinding().zizhiLl.visibility = if (redSealSource == "0") View.GONE else View.VISIBLE

        if (infoUserChange.need == 10) {
            getViewBinding().llContent.visibility = View.VISIBLE
            selectYesIssstyle()
        } else {
            getViewBinding().llContent.visibility = View.GONE
            selectNoYesIssstyle()
        }


        if (infoUserChange.original == 10) {
            selectYesOgrstyle()
        } else {
            selectNoOgrstyle()
        }

        // Only one of the two count pickers is visible, and only that picker is initialised.
        if (AccountManager.getUserInfo().accountType() == 10) {
            getViewBinding().llMuchNum.visibility = View.VISIBLE
            getViewBinding().rvMuchNum.visibility = View.GONE
            setNum()
        } else {
            getViewBinding().llMuchNum.visibility = View.GONE
            getViewBinding().rvMuchNum.visibility = View.VISIBLE
            refreshFileNum()
        }

        // Resets both groups to "no" so the block below decides the final highlight; e.g. need 20
        // with original 10 ends with "no" highlighted and resultEntity.original = 20.
        selectNoYesIssstyle()
        selectNoOgrstyle()

        // Each toggle writes resultEntity and restyles its pair; hiding llContent keeps whatever
        // original value was already chosen.
        getViewBinding().noYao.setOnClickListener {
            getViewBinding().llContent.setVisibility(View.GONE)
            resultEntity.need = 20
            selectNoYesIssstyle()
        }
        getViewBinding().yao.setOnClickListener {
            getViewBinding().llContent.setVisibility(View.VISIBLE)
            resultEntity.need = 10
            selectYesIssstyle()
        }
        getViewBinding().yes.setOnClickListener {
            resultEntity.original = 10
            selectYesOgrstyle()
        }

        getViewBinding().no.setOnClickListener {
            resultEntity.original = 20
            selectNoOgrstyle()

        }
        // Seeds resultEntity from the incoming entity so confirming without any taps returns the
        // earlier choice; when need is not 10, both fields are forced to 20.
        infoUserChange.let {
            if (it.need == 10) {
                resultEntity.need = 10
                getViewBinding().llContent.visibility = View.VISIBLE
                selectYesIssstyle()
                if (it.original == 10) {
                    resultEntity.original = 10
                    selectYesOgrstyle()
                } else {
                    resultEntity.original = 20
                }
                // Posted so the text is set after layout; in stepper mode setText also runs the
                // watcher, which syncs count[0] and caps the value at maxnum.
                getViewBinding().numDplusMouse.post {
                    // 需要延迟执行的代码
                    getViewBinding().numDplusMouse.setText(
                        if (infoUserChange.num == 0) "1" else infoUserChange.num.toString()
                    )
                    getViewBinding().numDplusMouse.setSelection(
                        getViewBinding().numDplusMouse.text.toString().trim().length
                    )
                }

            } else {
                getViewBinding().llContent.visibility = View.GONE
                resultEntity.need = 20
                resultEntity.original = 20
            }
        }

        //取消
        getViewBinding().tvClose.setOnClickListener {
            onCancel()
        }

        // The confirm background follows the platform chosen in init().
        getViewBinding().tvConfirm.setBackgroundResource(this.confirmDrawable)
        //确认
        getViewBinding().tvConfirm.setOnClickListener {
            listener?.let {
                // An empty field becomes "1", the same value the watcher uses for empty text.
                if (getViewBinding().numDplusMouse.text.toString() == ""){
                    getViewBinding().numDplusMouse.setText("1")
                }
                // E.g. grid mode with selectNum "3" sends "3" followed by the fen string.
                val result = if (AccountManager.getUserInfo().accountType() == 10) {
                    getViewBinding().numDplusMouse.text.toString()
                } else {
                    selectNum
                }
                it.onSelect(
                    resultEntity,
                    result + context.getString(R.string.fen)
                )
            }
            // The dialog closes whether or not a listener is set.
            onCancel()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshFileNum() {
        // After setInfoUserChange, the entry whose text equals num is selected; if none matches
        // (e.g. num 0 or larger than the list), no cell is highlighted and selectNum keeps its
        // current value.
        if (!firstIn){
            val value = infoUserChange.num
            fileList?.forEach {
                it.isSelect = it.num == value.toString()
                if (it.isSelect) selectNum = it.num ?: "1"
            }
        }


        // 使用Adapter的方法
        adapter = FileNumAdapter(fileList ?: arrayListOf())
        getViewBinding().rvMuchNum.apply {
            layoutManager = GridLayoutManager(this.context, 4)

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each cell gets 8 dp of space on its right and bottom.
                    outRect.right = DimenConvert.dp2px(8F)
                    outRect.bottom = DimenConvert.dp2px(8F)
                }
            })

            this.adapter = this@QualificationInformationPopupWindow.adapter
            // Single choice: the tapped position is selected, every other entry is cleared, and
            // selectNum takes the tapped text.
            this@QualificationInformationPopupWindow.adapter?.setOnItemClickListener { _, _, position ->
                fileList?.let {
                    for (i in 0 until it.size) {
                        if (i == position) {
                            it[i].isSelect = true
                            selectNum = it[i].num ?: "1"
                        } else {
                            it[i].isSelect = false
                        }
                    }
                }
                this@QualificationInformationPopupWindow.adapter?.notifyDataSetChanged()
            }
        }


    }

    /**
     * 设置数量选择器
     */
    @SuppressLint("SetTextI18n")
    private fun setNum() {
        // Captured once, so the initial button colours reflect the incoming num rather than the
        // clamped field value.
        val value = infoUserChange.num
        getViewBinding().numDplusMouse.post {
            // 需要延迟执行的代码
            getViewBinding().numDplusMouse.setText(
                if (infoUserChange.num == 0) {
                    "1"
                } else {
                    infoUserChange.num.toString()
                }
            )
        }

        // Plus is grey only when num equals maxnum, and minus is dark only above 1; e.g. num 0
        // shows "1" with minus grey.
        getViewBinding().dplus.setTextColor(
            if (value == maxnum) textColorLightGray else textColorLightDark
        )
        getViewBinding().mouse.setTextColor(
            if (value > 1) textColorLightDark else textColorLightGray
        )

        // 数量选择器减数量
        getViewBinding().mouse.setOnClickListener {
            // 判断商品的数量
            if (count[0] > 1) {
                //修改颜色
                count[0]--
                getViewBinding().mouse.setTextColor(textColorLightDark)

            } else if (count[0] == 1) {
                // At 1 the count does not change; minus turns grey and the text is rewritten as
                // "1".
                getViewBinding().mouse.setTextColor(textColorLightGray)
            }
            // 防止修改后颜色显示灰色
            getViewBinding().dplus.setTextColor(textColorLightDark)
            // 设置输入框的数量
            getViewBinding().numDplusMouse.setText("" + count[0])
            getViewBinding().numDplusMouse.setSelection(
                getViewBinding().numDplusMouse.text.toString().trim().length
            )
        }

        // 数量选择器加数量
        getViewBinding().dplus.setOnClickListener {
            // Stops at the cap; e.g. with maxnum 10, going from 9 to 10 greys the plus button.
            if (count[0] == maxnum) {
                return@setOnClickListener
            }
            //修改颜色
            getViewBinding().dplus.setTextColor(textColorLightDark)
            //加数量
            count[0]++
            //判断按钮颜色
            if (count[0] == maxnum) {
                getViewBinding().dplus.setTextColor(textColorLightGray)
            }
            //防止修改后颜色显示灰色
            getViewBinding().mouse.setTextColor(textColorLightDark)
            //设置输入框的数量
            getViewBinding().numDplusMouse.setText("" + count[0])
            getViewBinding().numDplusMouse.setSelection(
                getViewBinding().numDplusMouse.text.toString().trim().length
            )
        }

        //输入的数量不超过上限
        getViewBinding().numDplusMouse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Empty text counts as 1, so clearing the field never sets count[0] to 0.
                count[0] = s.toString().trim().run {
                    if (this == "") 1 else this.toInt()
                }
                if (count[0] > maxnum) {
                    // E.g. typing "25" with maxnum 10 rewrites the text to "10"; that setText runs
                    // this watcher again, and since 10 is within range it stops.
                    count[0] = maxnum
                    getViewBinding().numDplusMouse.setText(count[0].toString())
                }
                // Keeps the cursor at the end after every change, including programmatic ones.
                getViewBinding().numDplusMouse.setSelection(getViewBinding().numDplusMouse.text.length)
            }
        })
    }

    /**
     * Clears both need buttons so each select helper highlights exactly one of the pair.
     */
    private fun resetIssstyle() {
        getViewBinding().yao.setBackgroundResource(unSelectBg)
        getViewBinding().yao.setTextColor(unSelectTxtColor)
        getViewBinding().noYao.setBackgroundResource(unSelectBg)
        getViewBinding().noYao.setTextColor(unSelectTxtColor)
    }

    /**
     * Same reset for the original yes/no pair.
     */
    private fun resetOgrstyle() {
        getViewBinding().yes.setBackgroundResource(unSelectBg)
        getViewBinding().yes.setTextColor(unSelectTxtColor)
        getViewBinding().no.setBackgroundResource(unSelectBg)
        getViewBinding().no.setTextColor(unSelectTxtColor)
    }

    /**
     * The select helpers call their reset first, then apply the current selected background and
     * text colour.
     */
    private fun selectYesIssstyle() {
        resetIssstyle()
        getViewBinding().yao.setBackgroundResource(selectBg)
        getViewBinding().yao.setTextColor(selectTxtColor)
    }

    private fun selectYesOgrstyle() {
        resetOgrstyle()
        getViewBinding().yes.setBackgroundResource(selectBg)
        getViewBinding().yes.setTextColor(selectTxtColor)
    }

    private fun selectNoOgrstyle() {
        resetOgrstyle()
        getViewBinding().no.setBackgroundResource(selectBg)
        getViewBinding().no.setTextColor(selectTxtColor)
    }

    private fun selectNoYesIssstyle() {
        resetIssstyle()
        getViewBinding().noYao.setBackgroundResource(selectBg)
        getViewBinding().noYao.setTextColor(selectTxtColor)
    }

    /**
     * 取消
     */
    private fun onCancel() {
        // Hides the keyboard from the count field's window before the dialog goes away.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(this.getViewBinding().numDplusMouse.windowToken, 0)
        }
        this.dismiss()
    }


    fun setOnSelectOnlyMorePaySendListener(listener: OnSelectOnlyMorePaySendListener?) {
        this.listener = listener
    }

    /**
     * str is the copy count followed by the R.string.fen text.
     */
    interface OnSelectOnlyMorePaySendListener {
        fun onSelect(infoUserChange: InfoUserChangeEntity, str: String)
    }

    /**
     * A null manager is ignored; the dialog is shown with an empty tag.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(fragmentManager, "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setInfoUserChange(infoUserChange: InfoUserChangeEntity) {
        this.infoUserChange = infoUserChange
        this.firstIn = false
    }

    /**
     * An inner class so each bind reads the dialog's current, possibly platform-specific,
     * selectBg, unSelectBg and text colours.
     */
    inner class FileNumAdapter(mFileNumList: ArrayList<OrderQualificationFileBean>) :
        BaseQuickAdapter<OrderQualificationFileBean, BaseViewHolder>(
            R.layout.item_order_qualification_file, mFileNumList
        ) {
        /**
         * Each cell shows its number and takes the selected or unselected style from isSelect.
         */
        override fun convert(holder: BaseViewHolder, item: OrderQualificationFileBean) {
            val tv = holder.getView<TextView>(R.id.tv_content)
            tv.text = item.num

            // 设置背景
            val bgResId = if (item.isSelect) {
                selectBg
            } else {
                unSelectBg
            }
            tv.setBackgroundResource(bgResId)

            // 设置文字颜色
            val txColor = if (item.isSelect) {
                selectTxtColor
            } else{
                unSelectTxtColor
            }
            tv.setTextColor(txColor)
        }

    }
}
