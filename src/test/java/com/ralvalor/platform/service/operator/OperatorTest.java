/*
 * Checks that an operator becomes findable through OperatorFactory once Spring creates it as a
 * bean, that an unknown or null method throws -32601, that a null name fails bean creation while a
 * repeated name replaces the earlier operator, and that responses echo the request id.
 * Registrations stay visible after each context closes, so one test's operators can still be found
 * in later tests.
 */
package com.ralvalor.platform.service.operator;

import static org.junit.Assert.*;

import com.ralvalor.platform.core.ServiceException;
import com.ralvalor.platform.example.SumOperator;
import com.ralvalor.platform.service.bean.*;

import java.util.List;
import java.util.concurrent.*;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class OperatorTest {

    /**
     * Refreshing a new context creates the supplied instance as a bean; closing it straight away
     * leaves the factory's registration in place, as the later lookups show.
     */
    private static Operator register(Operator operator) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(Operator.class, () -> operator);
            context.refresh();
        }
        return operator;
    }

    /**
     * Every request gets id "7" so the tests can check that responses echo it.
     */
    private static RequestBean request(String method, Object... params) {
        RequestBean request = new RequestBean();
        request.setId("7");
        request.setMethod(method);
        request.setParams(List.of(params));
        return request;
    }

    @Test
    public void registeredOperatorAnswersWithIdAndResult() throws Exception {
        Operator operator = register(new SumOperator());
        RequestBean request = request("sum", "1", "2", "3");
        assertSame(operator, OperatorFactory.getOperator(request));
        ResponseBean response = operator.operate(request);
        assertEquals("7", response.getId());
        // 1 + 2 + 3 summed as BigDecimal gives 6, compared as text.
        assertEquals("6", response.getResult().toString());
        assertNull(response.getError());
    }

    @Test
    public void unknownOrMissingMethodIsNotFound() {
        for (String method : new String[] {"nosuch", null}) {
            ServiceException e = assertThrows(ServiceException.class, () -> OperatorFactory.getOperator(request(method)));
            assertEquals(-32601, e.getCode());
            // String.valueOf turns null into "null", so the message must name that too.
            assertTrue(e.getMessage().contains(String.valueOf(method)));
        }
    }

    @Test
    public void nullMethodFailsAndRepeatedNameReplaces() throws ServiceException {
        Operator unnamed = new SumOperator() {
            @Override
            protected String getMethod() {
                return null;
            }
        };
        // A null method name must make bean creation fail, and the cause's message is checked word
        // for word.
        BeanCreationException e = assertThrows(BeanCreationException.class, () -> register(unnamed));
        assertEquals("请在子类中实现getMethod方法返回业务操作对应的方法名", e.getMostSpecificCause().getMessage());
        // Registering sum twice must leave the later instance as the one the factory returns.
        register(new SumOperator());
        Operator second = register(new SumOperator());
        assertSame(second, OperatorFactory.getOperator(request("sum")));
    }

    @Test
    public void errorResponseCarriesIdAndError() {
        // "x" fails BigDecimal parsing, so the response holds -32602 and no result.
        ResponseBean response = new SumOperator().operate(request("sum", "1", "x"));
        assertEquals("7", response.getId());
        assertEquals(-32602, response.getError().getCode());
        assertTrue(response.getError().getMessage().contains("x"));
        assertNull(response.getResult());
    }

    @Test
    public void executeRunsTheRunnable() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        // execute comes from Operator; waiting up to five seconds on the latch lets the test pass
        // even if the runnable runs on another thread.
        new SumOperator().execute(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }
}
