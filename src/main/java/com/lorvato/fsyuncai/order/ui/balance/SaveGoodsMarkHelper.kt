/*
 * Keeps per-SKU lists in key-value preferences, stored as JSON arrays under three keys: mark
 * custom fields, material custom fields and cutting conditions. Each save reads the whole array,
 * replaces the list on entries whose skuCode matches or appends a new entry, then writes the whole
 * array back. Each lookup parses the array and returns the first matching entry's list. Mark and
 * material data share the GoodsMarkSPBean shape but live under different keys, so a lookup must
 * use the getter tied to the same key as the save. Exceptions inside the try blocks are caught and
 * not rethrown, and a failure before the write leaves the stored array as it was.
 */
package com.lorvato.fsyuncai.order.ui.balance

import com.google.gson.reflect.TypeToken
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.order.entity.CuttingConditionEntity
import com.lorvato.fsyuncai.order.entity.GoodsCuttingSPBean
import com.lorvato.fsyuncai.order.entity.GoodsMarkSPBean
import com.lorvato.fsyuncai.order.entity.MaterialCustomField

class SaveGoodsMarkHelper {
    /**
     * 存储商品的标记信息
     */
    fun saveGoodsMark(skuCode:String,markInfo:List<MaterialCustomField>){
        try {
            val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_MARK_KEY, "") as String
            // Starts as an empty list so that a missing key (default "") still produces an array:
            // saving skuCode "A" with nothing stored writes a one-element array holding A.
            var resultList: ArrayList<GoodsMarkSPBean>? =  ArrayList<GoodsMarkSPBean>()
            var isHaveMarkInfo = false
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsMarkSPBean>>() {}.type
                // Gson returns null for a JSON null literal, which is why the list is nullable and
                // the update and append below use safe calls.
                resultList =  GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
            }
            val resultMarkInfo = GoodsMarkSPBean(skuCode,markInfo)
            // Every entry with a matching skuCode is updated, not just the first, so duplicate
            // entries all receive the new list.
            resultList?.forEach {
                if(it.skuCode == skuCode){
                    isHaveMarkInfo = true
                    it.customFields = markInfo
                }
            }
            // The append happens only when no entry matched, which keeps one entry per new
            // skuCode.
            if(!isHaveMarkInfo){
                resultList?.add(resultMarkInfo)
            }
            // The whole array is serialized and written back, replacing the previous value under
            // this key.
            SPUtils.setObject(GOODS_MARK_KEY, GsonUtil.gson().toJson(resultList))
        }catch (e:Exception){
            "saveGoodsMark$e"
        }
    }

    /**
     * 存储商品的下料信息
     */
    fun saveCuttingInfo(skuCode:String,markInfo:List<CuttingConditionEntity>){
        // Follows the same read, replace-or-append and write steps as saveGoodsMark, but uses
        // cutting entries under their own key.
        try {
            val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_CUTTING_INFO_KEY, "") as String
            var resultList: ArrayList<GoodsCuttingSPBean>? =  ArrayList<GoodsCuttingSPBean>()
            var isHaveMarkInfo = false
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsCuttingSPBean>>() {}.type
                resultList =  GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
            }
            val resultMarkInfo = GoodsCuttingSPBean(skuCode,markInfo)
            resultList?.forEach {
                if(it.skuCode == skuCode){
                    isHaveMarkInfo = true
                    it.cuttingList = markInfo
                }
            }
            if(!isHaveMarkInfo){
                resultList?.add(resultMarkInfo)
            }
            SPUtils.setObject(GOODS_CUTTING_INFO_KEY, GsonUtil.gson().toJson(resultList))
        }catch (e:Exception){
            "$GOODS_CUTTING_INFO_KEY$e"
        }
    }

    /**
     * 通过skuCode，查询该goods的定制信息
     */
    fun getMarkCustomFields(skuCode:String):List<MaterialCustomField>?{
        // The read and cast sit outside the try, so an exception from them reaches the caller;
        // only parsing and lookup failures end in the null result.
        val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_MARK_KEY, "") as String
        try {
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsMarkSPBean>>() {}.type
                val customFieldList: ArrayList<GoodsMarkSPBean> = GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
                if(customFieldList.isNotEmpty()){
                    customFieldList.forEach {
                        if(it.skuCode == skuCode){
                            // Returns on the first match. The method gives null when nothing is
                            // stored, when no entry matches or when parsing fails.
                            return it.customFields
                        }
                    }
                }
            }
        }catch (e:Exception){
            "queryGoodsMark$e"
        }
        return null
    }

    /**
     * 通过skuCode，查询该goods的定制信息
     */
    fun getMaterialCustomFields(skuCode:String):List<MaterialCustomField>?{
        // Reads the material key, so it finds only data written by saveMaterialMarkInfo, not by
        // saveGoodsMark.
        val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_MATERIAL_INFO_KEY, "") as String
        try {
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsMarkSPBean>>() {}.type
                val customFieldList: ArrayList<GoodsMarkSPBean> = GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
                if(customFieldList.isNotEmpty()){
                    customFieldList.forEach {
                        if(it.skuCode == skuCode){
                            return it.customFields
                        }
                    }
                }
            }
        }catch (e:Exception){
            "queryGoodsMark$e"
        }
        return null
    }

    /**
     * 通过skuCode，查询该goods的cutting信息
     */
    fun getCuttingList(skuCode:String):List<CuttingConditionEntity>?{
        val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_CUTTING_INFO_KEY, "") as String
        try {
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsCuttingSPBean>>() {}.type
                val customFieldList: ArrayList<GoodsCuttingSPBean> = GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
                if(customFieldList.isNotEmpty()){
                    customFieldList.forEach {
                        if(it.skuCode == skuCode){
                            // The first entry with this skuCode supplies the cutting list;
                            // otherwise the method falls through to null.
                            return it.cuttingList
                        }
                    }
                }
            }
        }catch (e:Exception){
            "$GOODS_CUTTING_INFO_KEY$e"
        }
        return null
    }

    /**
     * 获取全部的cutting信息
     */
    fun getAllCuttingInfo():List<GoodsCuttingSPBean>{
        // The method returns the parsed entries. It returns an empty list when the key is missing,
        // when the stored array is empty or when parsing fails.
        val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_CUTTING_INFO_KEY, "") as String
        try {
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsCuttingSPBean>>() {}.type
                val resultList: ArrayList<GoodsCuttingSPBean> = GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
                if(resultList.isNotEmpty()){
                    return resultList
                }else{
                    return emptyList()
                }
            }
        }catch (e:Exception){
            "$GOODS_CUTTING_INFO_KEY$e"
        }
        return emptyList()
    }

    /**
     * 删除某一个 skuCode 的 cutting信息
     */
    fun deleteCuttingInfo(skuCode: String){
        try {
            val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_CUTTING_INFO_KEY, "") as String
            // With nothing stored, an empty list is used, so the write below stores an empty JSON
            // array.
            var resultList:ArrayList<GoodsCuttingSPBean>? = null
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsCuttingSPBean>>() {}.type
                resultList = GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
            }else{
                resultList =  ArrayList<GoodsCuttingSPBean>()
            }
            // Removes every entry with this skuCode. If none matches, the same array is written
            // back unchanged.
            resultList?.removeAll { it.skuCode == skuCode }
            SPUtils.setObject(GOODS_CUTTING_INFO_KEY, GsonUtil.gson().toJson(resultList))
        }catch (e:Exception){
            "$GOODS_CUTTING_INFO_KEY$e"
        }
    }


    /**
     * 保存原材料的Mark信息
     */
    fun saveMaterialMarkInfo(skuCode:String,markInfo:List<MaterialCustomField>){
        // Mirrors saveGoodsMark step for step but writes to the material key.
        try {
            val sharedGoodsMarkStr = SPUtils.getObjectForKey(GOODS_MATERIAL_INFO_KEY, "") as String
            var resultList: ArrayList<GoodsMarkSPBean>? =  ArrayList<GoodsMarkSPBean>()
            var isHaveMarkInfo = false
            if(sharedGoodsMarkStr.isNotEmpty()) {
                val type = object : TypeToken<List<GoodsMarkSPBean>>() {}.type
                resultList =  GsonUtil.gson().fromJson(sharedGoodsMarkStr, type)
            }
            val resultMarkInfo = GoodsMarkSPBean(skuCode,markInfo)
            resultList?.forEach {
                if(it.skuCode == skuCode){
                    isHaveMarkInfo = true
                    it.customFields = markInfo
                }
            }
            if(!isHaveMarkInfo){
                resultList?.add(resultMarkInfo)
            }
            SPUtils.setObject(GOODS_MATERIAL_INFO_KEY, GsonUtil.gson().toJson(resultList))
        }catch (e:Exception){
            "saveGoodsMark$e"
        }
    }

    /**
     * Each key is set to "", which every reader and saver here treats as having no stored data.
     */
    fun clearAll(){
        SPUtils.setObject(GOODS_MARK_KEY, "")
        SPUtils.setObject(GOODS_MATERIAL_INFO_KEY, "")
        SPUtils.setObject(GOODS_CUTTING_INFO_KEY, "")
    }

    companion object {

        /**
         * SYNCHRONIZED mode creates the instance once, on the first getInstance call, even when
         * several threads call it at the same time.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SaveGoodsMarkHelper() }

        private const val TAG = "SaveGoodsMarkHelper"

        private const val GOODS_MARK_KEY = "GoodsMark"

        private const val GOODS_MATERIAL_INFO_KEY = "GoodsMaterialInfo"

        private const val GOODS_CUTTING_INFO_KEY = "GoodsCuttingInfo"

        /**
         * Every caller gets the same instance. The instance holds no state of its own, since all
         * data lives in the preference store.
         */
        fun getInstance() = lazyInstance
    }
}
