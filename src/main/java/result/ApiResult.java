package result;

import h5.BaseResponse;

/**
 * A reply with its payload in data. state is not part of the reply: the repositories set it, or
 * success(), fail() and noNetwork() do.
 */
public class ApiResult<T> extends BaseResponse {
    private T data;
    private transient ResultState state;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ResultState getState() {
        return state;
    }

    public void setState(ResultState state) {
        this.state = state;
    }

    /**
     * Marks this result successful; a missing code becomes "0".
     */
    public ApiResult<T> success() {
        state = ResultState.Success;
        if (getCode() == null) setCode("0");
        if (getErrorCode() == null) setErrorCode(0);
        return this;
    }

    /**
     * Marks this result failed; codes and messages it lacks get the generic failure.
     */
    public ApiResult<T> fail() {
        state = ResultState.Error;
        if (getCode() == null) setCode("-1");
        if (getErrorCode() == null) setErrorCode(-1);
        if (getErrorMessage() == null) setErrorMessage("系统异常，请稍后重试");
        if (getMsg() == null) setMsg(getErrorMessage());
        return this;
    }

    /**
     * Marks this result failed for want of a network, as the repositories report it offline.
     */
    public ApiResult<T> noNetwork() {
        state = ResultState.Error;
        setCode("400");
        setMsg("暂无网络");
        setErrorMessage("暂无网络");
        return this;
    }
}
