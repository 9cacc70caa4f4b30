/*
 * Shows a pop-up list of address entries passed in by the caller and returns the one the user
 * taps. The caller opens it through start, which puts the list in the intent under sourceDataList
 * and starts the activity for a result. logic reads the list back and gives it to the adapter. On
 * an item click it sets RESULT_OK with the chosen entry under county_area and finishes.
 */
package com.lorvato.fsyuncai.main.ui.location

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.SystemUtils
import com.dalnevio.repo.art.view.activity.BasePopActivity
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.GpActivityCountyAreaBinding
import com.lorvato.fsyuncai.main.ui.location.adapter.GpCountyAreaSelectAdapter
import app.model.AddressBook.AddressEntry
import app.network2.ClickThrottle

class GPCountyAreaActivity : BasePopActivity<GpActivityCountyAreaBinding>() {

    companion object {
        fun start(context: AppCompatActivity, sourceDataList: ArrayList<AddressEntry>, requestCode: Int) {
            //限制连续点击事件
            if (ClickThrottle.isRapidClick()) {
                val intent = Intent(context, GPCountyAreaActivity::class.java)
                intent.putExtra("sourceDataList", sourceDataList)
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    lateinit var mAreaSelectAdapter: GpCountyAreaSelectAdapter
    var cityList: ArrayList<AddressEntry> = arrayListOf()

    override fun getPopHeight(): Int {
        // Multiplying before dividing keeps integer math from cutting the ratio to zero; a
        // 1624-pixel screen gives 1624*724/812 = 1448.
        return SystemUtils.getScreenHeight(this) * 724 / 812
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            this.statusBarDarkFont(true)
            this.statusBarColor(R.color.white)
            this.fitsSystemWindows(true)
            this.init()
        }
        // Touching outside the pop-up does not close it.
        setFinishOnTouchOutside(false)
    }

    override fun logic() {
        viewBinding.close.setOnClickListener {
            finish()
        }
        // The key must match the one used in start, and the cast expects an ArrayList of
        // AddressEntry.
        cityList = intent.getSerializableExtra("sourceDataList") as ArrayList<AddressEntry>
        mAreaSelectAdapter = GpCountyAreaSelectAdapter()
        viewBinding.rvLocationCountyArea.layoutManager = LinearLayoutManager(this)
        viewBinding.rvLocationCountyArea.adapter = mAreaSelectAdapter
        mAreaSelectAdapter.setNewInstance(cityList)

        mAreaSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent().apply {
                // position indexes cityList directly because the adapter was given that same list.
                putExtra(
                    "county_area",
                    cityList[position]
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        mAreaSelectAdapter.notifyDataSetChanged()
    }

    override fun initBinding(): GpActivityCountyAreaBinding = GpActivityCountyAreaBinding.inflate(layoutInflater)
}
