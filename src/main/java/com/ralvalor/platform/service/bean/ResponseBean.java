/*
 * Carries the reply to one request: the request id plus either a result or an error, with each
 * factory setting only one of the two.
 */
package com.ralvalor.platform.service.bean;

public class ResponseBean extends BaseBean {

    private static final long serialVersionUID = -2990464139391883287L;

    private ErrorBean error;

    private Object result;

    public static ResponseBean create(String id, Object result) {
        ResponseBean response = new ResponseBean();
        response.setId(id);
        response.setResult(result);
        return response;
    }

    /**
     * Java picks this overload by the argument's declared type: an argument declared as ErrorBean
     * lands here, and any other type goes to the result version.
     */
    public static ResponseBean create(String id, ErrorBean error) {
        ResponseBean response = new ResponseBean();
        response.setId(id);
        response.setError(error);
        return response;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

}
