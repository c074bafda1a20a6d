/*
 * Keeps a static registry of operators keyed by method name, filled by Operator.afterPropertiesSet
 * and read when a request is dispatched by its method name.
 */
package com.ralvalor.platform.service.operator;

import com.ralvalor.platform.core.ServiceException;
import com.ralvalor.platform.service.bean.RequestBean;

import java.util.HashMap;
import java.util.Map;

public class OperatorFactory {

    private static final Map<String, Operator> operators = new HashMap<String, Operator>();

    public static void putOperator(String method, Operator operator) {
        // A second operator with the same name replaces the first.
        operators.put(method, operator);
    }

    public static Operator getOperator(RequestBean requestBean) throws ServiceException {
        Operator operator = operators.get(requestBean.getMethod());

        if (operator != null) {
            return operator;
        }

        // An unknown name becomes a ServiceException with code -32601 and a message naming the
        // method.
        throw ServiceException.create(-32601, "客户端请求方法不存在。方法名是" + requestBean.getMethod() + "。", null);
    }
}
