/*
 * Checked exception carrying an int code and a payload beside its message, built only through
 * create because the constructor is private.
 */
package com.ralvalor.platform.core;

public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    /**
     * Transient, so the payload comes back null after deserialization.
     */
    private final transient Object data;

    private ServiceException(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public static ServiceException create(int code, String message, Object data) {
        return new ServiceException(code, message, data);
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

}
