package bean;

import app.model.AddressBook;

/**
 * The GP city list kept for use without network (one row): the whole address book.
 */
public class GPCityListBean {
    private Long id;
    private AddressBook data;

    public GPCityListBean(Long id, AddressBook data) {
        this.id = id;
        this.data = data;
    }

    public GPCityListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public AddressBook getData() {
        return data;
    }

    public void setData(AddressBook data) {
        this.data = data;
    }
}
