/*
 * Binds each person-control grid cell, loading its icon and setting its title from one
 * PersonControlDao in the gp_item_grid_person_control layout.
 */
package com.lorvato.gpyuncai

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.PersonControlDao

class GPPersonControlGridAdapter(val list: ArrayList<PersonControlDao>,context: Context) : BaseRvAdapter<PersonControlDao>(list, R.layout.gp_item_grid_person_control,context){
    override fun onBindView(holder: BaseRvHolder, data: PersonControlDao) {
        val mIvIcon = holder.findViewById<ImageView>(R.id.mIvIcon)
        val mTvTitle = holder.findViewById<TextView>(R.id.mTvTitle)
        // A null icon is passed to the loader as resource id 0 instead of skipping the load.
        LoadImage.instance().loadImage(mIvIcon,data.icon?: 0)
        mTvTitle.text = data.text
    }

}
