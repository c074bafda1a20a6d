/*
 * Base class for handlers that each serve one named request method and turn a RequestBean into a
 * ResponseBean. Once Spring has set a subclass's properties, afterPropertiesSet registers it in
 * OperatorFactory under getMethod(), so dispatch by method name reaches it. Subclasses can pass
 * background work to a thread pool shared by all operators, and they build replies that copy the
 * request id.
 */
package com.ralvalor.platform.service.operator;

import com.ralvalor.platform.core.ServiceException;
import com.ralvalor.platform.service.bean.ErrorBean;
import com.ralvalor.platform.service.bean.RequestBean;
import com.ralvalor.platform.service.bean.ResponseBean;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

public abstract class Operator implements InitializingBean {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Static, so every operator shares these threads; the queue is unbounded and idle threads are
     * kept for ten minutes.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 50, 10L, TimeUnit.MINUTES,
            new LinkedBlockingDeque<Runnable>());

    public abstract ResponseBean operate(RequestBean requestBean) throws ServiceException;

    protected abstract String getMethod();

    protected void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    protected ResponseBean toSuccessResponseBean(RequestBean requestBean, Object serviceReturn) {
        return ResponseBean.create(requestBean.getId(), serviceReturn);
    }

    protected ResponseBean toErrorResponseBean(RequestBean requestBean, ErrorBean error) {
        return ResponseBean.create(requestBean.getId(), error);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // A null method name makes Spring initialization fail with an IllegalArgumentException
        // before the operator is registered.
        Assert.notNull(getMethod(), "请在子类中实现getMethod方法返回业务操作对应的方法名");

        OperatorFactory.putOperator(getMethod(), this);
    }
}
