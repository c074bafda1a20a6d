/*
 * Gives every client subclass a logger named after its runtime class.
 */
package com.ralvalor.platform.service.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseClient {

    protected transient Logger logger = LoggerFactory.getLogger(getClass());

}
