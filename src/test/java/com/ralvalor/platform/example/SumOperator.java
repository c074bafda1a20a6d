/*
 * Extends Operator with a handler found under the name getMethod returns, plus a main that turns
 * its arguments into a request, looks up the handler through OperatorFactory while a Spring
 * context is open, and prints either the result or the error code and message.
 */
package com.ralvalor.platform.example;

import com.ralvalor.platform.core.ServiceException;
import com.ralvalor.platform.service.bean.*;
import com.ralvalor.platform.service.operator.Operator;
import com.ralvalor.platform.service.operator.OperatorFactory;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Example: operator "sum" adds its params; main answers the request given as arguments.
 */
public class SumOperator extends Operator {

    @Override
    public ResponseBean operate(RequestBean requestBean) {
        // BigDecimal keeps decimal input exact, so params "1" and "2.5" give 3.5; an empty list
        // gives 0.
        BigDecimal sum = BigDecimal.ZERO;
        // Params must be a List; any other type throws ClassCastException here rather than
        // producing an error response.
        for (Object param : (List<?>) requestBean.getParams()) {
            try {
                // String.valueOf turns a null param into "null", which then fails to parse like
                // any other non-number.
                sum = sum.add(new BigDecimal(String.valueOf(param)));
            } catch (NumberFormatException e) {
                // The first non-numeric param ends the loop with -32602, so later params are never
                // checked.
                return toErrorResponseBean(requestBean, ErrorBean.create(-32602, "参数不是数字：" + param, null));
            }
        }
        return toSuccessResponseBean(requestBean, sum);
    }

    @Override
    protected String getMethod() {
        return "sum";
    }

    public static void main(String[] args) {
        RequestBean request = new RequestBean();
        request.setId("1");
        // With no arguments the method is null and subList(0, 0) leaves the params empty;
        // otherwise "sum 1 2" gives method sum and params [1, 2].
        request.setMethod(args.length > 0 ? args[0] : null);
        request.setParams(List.of(args).subList(Math.min(1, args.length), args.length));
        ResponseBean response;
        // Building the context creates the SumOperator bean, which is what makes getOperator able
        // to find it under sum.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(SumOperator.class)) {
            response = OperatorFactory.getOperator(request).operate(request);
        } catch (ServiceException e) {
            response = ResponseBean.create(request.getId(), ErrorBean.create(e.getCode(), e.getMessage(), e.getData()));
        }
        ErrorBean error = response.getError();
        System.out.println(error == null ? "result: " + response.getResult()
                : "error " + error.getCode() + ": " + error.getMessage());
    }
}
