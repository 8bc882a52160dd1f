/*
 * Builds a WARN-level exception for the order module, with an order number as context and a
 * failing cause, and hands it with system code shop to the Log4j handler to be logged.
 */
package com.jalvivia.exception;

import com.jalvivia.exception.common.ExceptionLevel;
import com.jalvivia.exception.common.Module;
import com.jalvivia.exception.common.SystemError;
import com.jalvivia.exception.common.SystemException;
import com.jalvivia.exception.common.SystemExceptionWrapper;
import com.jalvivia.exception.handler.Log4jExceptionHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Example of a caller: raises a module's exception and logs it through the handler.
 */
public class Example {

	/**
	 * getBusinessModule reads this annotation from the runtime class, so the logged module is
	 * order.
	 */
	@Module("order")
	static class OrderException extends SystemException {
		OrderException(Map<String, Object> context, Throwable cause) {
			super(new SystemError(), ExceptionLevel.WARN, context, cause);
		}
	}

	public static void main(String[] args) {
		Map<String, Object> context = new HashMap<>();
		context.put("orderNo", "A1001");
		SystemException ex = new OrderException(context, new IllegalStateException("stock service down"));
		new Log4jExceptionHandler().handle(ex, new SystemExceptionWrapper("shop"));
	}
}
