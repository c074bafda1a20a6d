/*
 * Incoming call naming a method and its params, plus the inherited id; params is untyped, and the
 * sum handler casts it to a List.
 */
package com.ralvalor.platform.service.bean;

public class RequestBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    private String method;

    private Object params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

}
