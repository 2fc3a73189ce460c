// Stand-in for the calendar SDK's response (com.telrolin.calendar.toolkit.http.BaseResponse): the
// server's {"code", "msg", "data"}; code "000000" is success, as the stub server answers.
package com.telrolin.calendar.toolkit.http;

public class BaseResponse<T> {
    private static final String SUCCESS = "000000";

    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    public T getData() {
        return data;
    }
}
