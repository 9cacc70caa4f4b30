/*
 * Drives the address add, edit, load and delete screen. The constructor hands the presenter to the
 * view, and each operation sends a repository request through HttpManager, bound to the lifecycle
 * of the view's context. Each response is parsed with Gson. A failing errorCode shows the server's
 * errorMessage as a toast; otherwise the matching success callback on the view runs. subscribe and
 * unsubscribe do nothing.
 */
package com.lorvato.fsyuncai.logic.data.address

import android.content.Context

import com.google.gson.Gson
import com.dalnevio.repo.art.network.retrofit.callback.HttpOnNextListener
import com.dalnevio.repo.art.network.retrofit.http.HttpManager
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.lorvato.fsyuncai.logic.data.entity.BaseEntity
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEditEntity
import com.lorvato.fsyuncai.order.entity.repository.AddressRepository

import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class AddressControlPresenter(view: AddressControlContract.View):AddressControlContract.Presenter {
    var view: AddressControlContract.View = view

    init {
        // Registering here gives the view its presenter as soon as the presenter is built.
        this.view.setPresenter(this)
    }

    override fun subscribe() {
    }

    override fun unsubscribe() {
    }

    override fun saveAddress(map: HashMap<String, String>) {
        // view.context() must also be a LifecycleProvider or this cast throws; binding ties the
        // request to that lifecycle.
        HttpManager.instance().doHttpDeal(view.context(), AddressRepository.saveAddress(map).bindToLifecycle(view.context() as LifecycleProvider<*>), object : HttpOnNextListener {
            override fun onNext(json: String) {
                val addressEntity = Gson().fromJson(json, AddressEditEntity::class.java)
                // For save, only errorCode 0 counts as success; any other code shows errorMessage,
                // which must not be null here.
                if (addressEntity.errorCode != 0) {
                    ToastUtil.showToast(addressEntity.errorMessage!!)
                    return
                } else {
                    view.saveAddressSuccess()
                }
            }
        })
    }

    override fun updateAddress(map: HashMap<String, String>) {
        HttpManager.instance().doHttpDeal(view.context(), AddressRepository.updateAddress(map).bindToLifecycle(view.context() as LifecycleProvider<*>), object : HttpOnNextListener {
            override fun onNext(json: String) {
                val addressEntity = Gson().fromJson(json, AddressEditEntity::class.java)
                // Update follows the same rule as save: only errorCode 0 leads to
                // updateAddressSuccess.
                if (addressEntity.errorCode != 0) {
                    ToastUtil.showToast(addressEntity.errorMessage!!)
                    return
                }
                view.updateAddressSuccess()
            }
        })
    }

    override fun getEditableData(shipAddId: Int, memberId: Int) {
        // The repository receives memberId first, then shipAddId, the reverse of this method's
        // parameter order.
        HttpManager.instance().doHttpDeal(view.context(), AddressRepository.getAddressEditable(memberId, shipAddId).bindToLifecycle(view.context() as LifecycleProvider<*>), object : HttpOnNextListener {
            override fun onNext(json: String) {
                val addressEntity = Gson().fromJson(json, AddressEditEntity::class.java)
                // Here only errorCode 1 counts as success, and the parsed entity itself is passed
                // to the view.
                if (addressEntity.errorCode != 1) {
                    ToastUtil.showToast(addressEntity.errorMessage!!)
                    return
                }
                view.getEditableDataSuccess(addressEntity)
            }
        })
    }

    override fun deleteAddress(shipAddId: Int, memberId: Int) {
        HttpManager.instance().doHttpDeal(view.context(),
                AddressRepository.deleteAddress(memberId, shipAddId).bindToLifecycle(view.context() as LifecycleProvider<*>),
                object : HttpOnNextListener {
                    override fun onNext(json: String) {
                        val result1 = Gson().fromJson(json,BaseEntity::class.java)
                        // If Gson yields null, neither a toast nor deleteAddressSuccess follows.
                        if(result1!=null){
                            // Delete also treats only errorCode 1 as success.
                            if(result1.errorCode!=1){
                                ToastUtil.showToast(result1.errorMessage)
                                return;
                            }
                            view.deleteAddressSuccess();
                        }
                    }
                })
    }
}
