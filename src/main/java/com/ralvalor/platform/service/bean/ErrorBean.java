/*
 * Serializable error record of an int code, a message and arbitrary data; create sets all three in
 * one call, and SumOperator builds its error responses and its printed failures from it.
 */
package com.ralvalor.platform.service.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;

    private String message;

    /**
     * May be null: the sum handler passes null, while main passes whatever payload the caught
     * exception holds.
     */
    private Object data;

    public static ErrorBean create(int code, String message, Object data) {
        ErrorBean error = new ErrorBean();
        error.setCode(code);
        error.setMessage(message);
        error.setData(data);
        return error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
