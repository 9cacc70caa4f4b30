/*
 * Shows a product's images taken from an HTML string: the factory puts the string into the
 * fragment's arguments, onCreate copies it into content, and logic pulls each img tag's src out of
 * it and adds one full-width ImageView per source to llImg. Content is only set in onCreate, so
 * logic finds nothing to show unless onCreate has already run.
 */
package com.lorvato.fsyuncai.goods.ui.detail.spu

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.goods.R
import kotlinx.android.synthetic.main.fragment_info.*
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

class InfoFragment :BaseFragment() {

    private var content:String? = null
    private val argKey = "ARG_SPU_IMAGES"

    companion object{
        @JvmStatic
        fun instance(images:String?):InfoFragment {
            val fragment = InfoFragment()
            // A null images string leaves arguments unset, so content stays null and logic adds no
            // views.
            images?.let {
                val bundle = Bundle()
                bundle.putString(fragment.argKey,images)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun init() {

    }

    override fun layoutResId(): Int {
        return R.layout.fragment_info
    }

    override fun logic() {
        content?.let {
            // An empty string also adds no views.
            if(it.isEmpty()) return
            val imageSrcs  = parseImageSrcs(it)
           val img_s = ArrayList<ImageView>()
            imageSrcs
                .forEach { match ->
                    val img = ImageView(context)
                    img.scaleType = ImageView.ScaleType.CENTER_CROP
                    img.adjustViewBounds = true //设置图片的宽高比与原图比例一致
                    img.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    LoadImage.instance().loadImage(img, match)
                    img_s.add(img)
                }
            // Views are added in the order their tags appear in the HTML.
            img_s.forEach { image ->  llImg.addView(image)}
        }

    }

    private fun parseImageSrcs(html: String):List<String> {
        val srcs = ArrayList<String>()
        // Group 2 captures everything between the tag name and its end; for <img src="a.jpg"/> it
        // is ' src="a.jpg"'.
        val pImg: Pattern = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)")
        val mImg: Matcher = pImg.matcher(html)
        var result:Boolean = mImg.find()
        if(result) {
            while(result) {
                //获取到匹配的<img />中的src数据
                val str_img = mImg.group(2)
                // Only the first quoted src in each tag counts, and group 3 yields a.jpg for the
                // example above; tags with no src, or an unquoted one, add nothing.
                val pSrc = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')")
                val mSrc = pSrc.matcher(str_img)
                if(mSrc.find()) {
                    srcs.add(mSrc.group(3))
                }
                result = mImg.find()
            }
        }
        return srcs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, content stays null.
        arguments?.let { bundle ->
            content = bundle.getString(argKey)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
