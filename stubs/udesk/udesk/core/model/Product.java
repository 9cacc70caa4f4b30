// Stand-in for the Udesk SDK (udesk.core, not served): the product card sent into a chat.
package udesk.core.model;

import java.util.List;

public class Product {
    private String imgUrl;
    private String name;
    private String url;
    private List<?> params;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<?> getParams() {
        return params;
    }

    public void setParams(List<?> params) {
        this.params = params;
    }
}
