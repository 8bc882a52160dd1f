package com.jalvivia.exception.handler;

import com.jalvivia.exception.common.SystemException;
import com.jalvivia.exception.common.SystemExceptionWrapper;

/**
 * Base of the exception handlers: handles an exception only when the handler supports it.
 */
public abstract class AbstractExceptionHandler {

	public abstract boolean supports(SystemException ex);

	protected abstract void doHandle(SystemException ex, SystemExceptionWrapper wrapper);

	/**
	 * Unsupported exceptions are skipped without notice; doHandle only ever receives exceptions
	 * that supports accepted.
	 */
	public void handle(SystemException ex, SystemExceptionWrapper wrapper) {
		if (supports(ex)) {
			doHandle(ex, wrapper);
		}
	}
}
