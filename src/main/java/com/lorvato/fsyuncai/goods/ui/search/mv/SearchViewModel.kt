/*
 * Turns search-screen intents into repository calls and publishes each outcome as a SearchResult
 * variant inside SearchUiState. handleIntent dispatches on the intent type. Most branches hand the
 * call to requestDataWithFlow from BaseViewModel; its success callback wraps the result with
 * copyState and emits it through sendUiState. One branch only sends a tracking event and never
 * touches state. Besides the injected repository, the class holds no fields of its own.
 */
package com.lorvato.fsyuncai.goods.ui.search.mv

import com.google.gson.JsonParser
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.goods.data.AssociationEntity
import com.lorvato.fsyuncai.goods.data.SearchHotWordEntity
import org.json.JSONObject
import search.SearchRepository
import search.SearchUiState
import app.agreement.TrackingHelper

class SearchViewModel constructor(val repository: SearchRepository) :
    BaseViewModel<SearchUiState, SearchIntent>() {

    /**
     * Starts in SearchResult.Idle so the view has a defined state before any intent arrives.
     */
    override fun initUiState(): SearchUiState {
        return SearchUiState(result = SearchResult.Idle.INSTANCE)
    }

    /**
     * An intent that matches none of the branches is silently ignored.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is SearchIntent.ShowAssociation -> {
                // ShowAssociation loads the stored search history, not association suggestions;
                // the loaded history is emitted as SuccessHistory.
                requestDataWithFlow(request = {
                    return@requestDataWithFlow repository.queryHistory()
                }, successCallback = {
                    sendUiState {
                        copyState(SearchResult.SuccessHistory(it))
                    }
                }
                )
            }

            is SearchIntent.SaveHistory -> {
                // Passes both the text and the searchAll flag to the repository, then forwards
                // whatever it returns inside SuccessSaveHistory.
                requestDataWithFlow(request = {
                    return@requestDataWithFlow repository.addHistory(intent.text, intent.searchAll)
                }, successCallback = {
                    sendUiState {
                        copyState(SearchResult.SuccessSaveHistory(it))
                    }
                })
            }

            is SearchIntent.ShowHistory -> {
                // ShowHistory clears the stored history; SuccessClearHistory carries no payload,
                // so the view has to empty its own list.
                requestDataWithFlow(request = {
                    return@requestDataWithFlow repository.clearHistory()
                }, successCallback = {
                    sendUiState {
                        copyState(SearchResult.SuccessClearHistory())
                    }
                })
            }

            is SearchIntent.SendSearchResultClickEvent -> {
                // Sends an analytics event without any request or state change. Page and location
                // are fixed at 1 and 0. The raw text fills both keyword and commodity_code, and
                // spuCode becomes content_id. Any exception from building or sending the event is
                // printed and swallowed.
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("keyword", intent.text)
                    jsonObject.put("keyword_type", "精准匹配")
                    jsonObject.put("click_Page", 1)
                    jsonObject.put("click_Location", 0)
                    jsonObject.put("content_id", intent.spuCode)
                    jsonObject.put("commodity_code", intent.text)
                    jsonObject.put("commodity_brand", "无")
                    jsonObject.put("commodity_name", "无")
                    TrackingHelper.trackEvent("SearchResultClick", jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is SearchIntent.ClearHistory -> {
                // ClearHistory fetches hot words rather than clearing anything. Example: items
                // with category_id 8, 9 and 3 give one recommended word, one hot word, and the
                // third is dropped. A null response or null data gives two empty lists.
                requestDataWithFlow(request = {
                    return@requestDataWithFlow repository.searchHotWord()
                }, successCallback = {
                    val mListRe = ArrayList<SearchHotWordEntity>()
                    val mListHot = ArrayList<SearchHotWordEntity>()
                    // category 8: recommended words (without the input hint text), category 9: hot words
                    it?.data?.forEach { ite ->
                        if (ite.category_id == 8 && ite.keyword != "请输入商品名称、品牌、型号、商品编码搜索") {
                            mListRe.add(ite)
                        } else if (ite.category_id == 9) {
                            mListHot.add(ite)
                        }
                    }
                    sendUiState {
                        copyState(SearchResult.SearchHotWordSuccess(mListHot, mListRe))
                    }
                })
            }

            is SearchIntent.ToWhere -> {
                // Checks whether the text is a SKU code. On success the text is echoed back
                // together with the returned data. On failure the server's message, or a fixed
                // fallback, is shown as a toast and the state is left unchanged.
                requestDataWithFlow(request = {
                    return@requestDataWithFlow repository.checkSku(intent.text, intent.searchAll)
                }, successCallback = {
                    sendUiState {
                        copyState(SearchResult.IsSkuCodeSuccess(intent.text, it?.data))
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.errorMessage ?: "输入不正确，请重新输入！")
                })
            }

            is SearchIntent.Association -> {
                // Runs with showLoading = false, so no loading indicator is shown for suggestion
                // lookups.
                requestDataWithFlow(showLoading = false, request = {
                    return@requestDataWithFlow repository.searchAssociation(
                        intent.text
                    )
                }, successCallback = {

                    if (it == null) {
                        sendUiState {
                            copyState(SearchResult.AssociationFail())
                        }
                        return@requestDataWithFlow
                    }

                    if (it.data == null || it.data is String) {
                        sendUiState {
                            copyState(SearchResult.AssociationFail())
                        }
                    } else {
                        val mList = ArrayList<AssociationEntity>()
                        // Round-trips data through Gson into a JsonArray and maps each element to
                        // an AssociationEntity; asJsonArray throws if data is not a JSON array.
                        val jsonArray = JsonParser().parse(GsonUtil.gson().toJson(it.data)).asJsonArray
                        for (json in jsonArray) {
                            val itvalue: AssociationEntity = GsonUtil.gson()
                                .fromJson(json, AssociationEntity::class.java)
                            mList.add(itvalue)
                        }
                        sendUiState {
                            copyState(SearchResult.AssociationSuccess(mList))
                        }
                    }
                }, failCallback = {
                    sendUiState {
                        copyState(SearchResult.AssociationFail())
                    }
                })
            }
        }
    }
}
