/*
 * Wraps a server reply made of a status code and sub_code, a message, a success flag and an
 * AddressBook payload, plus a Long id. The nested converter turns the AddressBook into a JSON
 * string and back with Gson, so the payload can sit in one text column through greenDAO's
 * PropertyConverter interface.
 */
package app.model;

import com.google.gson.Gson;

import java.io.Serializable;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ApiResponse implements Serializable {
    /**
     * Fixed, so that Java serialization keeps accepting stored instances after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String code;
    private String msg;
    private AddressBook data;
    private String sub_code;
    private boolean success;

    // stores the address book as a JSON string column
    public static class AddressBookConverter implements PropertyConverter<AddressBook, String> {

        @Override
        public AddressBook convertToEntityProperty(String databaseValue) {
            // Null maps to null in both directions, so an empty column gives a null payload rather
            // than a parse error.
            if (databaseValue == null) {
                return null;
            }

            // A new Gson is built on each call; malformed JSON makes fromJson throw
            // JsonSyntaxException, which is not caught here.
            return new Gson().fromJson(databaseValue, AddressBook.class);
        }

        @Override
        public String convertToDatabaseValue(AddressBook entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return new Gson().toJson(entityProperty);
        }
    }

    public String getCode() {
        return this.code;
    }

    public AddressBook getData() {
        return this.data;
    }

    public Long getId() {
        return this.id;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getSub_code() {
        return this.sub_code;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(AddressBook data) {
        this.data = data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSub_code(String sub_code) {
        this.sub_code = sub_code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ApiResponse(Long id, String code, String msg, AddressBook data, String sub_code,
                       boolean success) {
        this.id = id;
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.sub_code = sub_code;
        this.success = success;
    }

    public ApiResponse() {
    }
}
