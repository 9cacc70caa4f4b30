/*
 * A plain Serializable bean for the common fields of a backend reply: a string code with its msg,
 * a numeric errorCode with errorMessage, and a sub_code with sub_msg. Each field stays null until
 * a setter or a deserializer fills it.
 */
package h5;

import java.io.Serializable;

/**
 * The envelope every backend reply shares. A reply succeeds when code is "0" or errorCode is 0;
 * otherwise errorMessage or msg tells why.
 */
public class BaseResponse implements Serializable {
    private String code;
    private String msg;
    /**
     * Declared as Integer, not int, so a missing errorCode stays null; using it as an int without
     * a null check throws NullPointerException on unboxing.
     */
    private Integer errorCode;
    private String errorMessage;
    private String sub_code;
    private String sub_msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSub_code() {
        return sub_code;
    }

    public void setSub_code(String sub_code) {
        this.sub_code = sub_code;
    }

    public String getSub_msg() {
        return sub_msg;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }
}
