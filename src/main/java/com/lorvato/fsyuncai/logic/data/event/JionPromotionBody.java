package com.lorvato.fsyuncai.logic.data.event;

import java.util.ArrayList;

/**
 * The cart lines whose selection or promotion changed, sent to join a promotion.
 */
public class JionPromotionBody {
    private ArrayList<UpdateCartListBean> updateCartList;

    public ArrayList<UpdateCartListBean> getUpdateCartList() {
        return updateCartList;
    }

    public void setUpdateCartList(ArrayList<UpdateCartListBean> updateCartList) {
        this.updateCartList = updateCartList;
    }

    /** One cart line: its id, whether it is selected (10 yes, 20 no) and the promotion it joins. */
    public static class UpdateCartListBean {
        private String cartId;
        private Integer selectedStatus;
        private String activityParticipate;

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public Integer getSelectedStatus() {
            return selectedStatus;
        }

        public void setSelectedStatus(Integer selectedStatus) {
            this.selectedStatus = selectedStatus;
        }

        public String getActivityParticipate() {
            return activityParticipate;
        }

        public void setActivityParticipate(String activityParticipate) {
            this.activityParticipate = activityParticipate;
        }
    }

}
