package com.lorvato.fsyuncai.user.data.order.repair;

import java.io.Serializable;

/**
 * One proof picture of a service order.
 */
public class PictureBean implements Serializable {
    public String pic_url;

    public String getPic_url() {
        return pic_url;
    }
}
