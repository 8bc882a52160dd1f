/*
 * Tests the Log4j handler by redirecting System.err to a buffer and matching what it writes: the
 * message layout with system, module, error, JSON context and cause trace; the filtering and log
 * level set by setLevel; and a causeless exception without module or context.
 */
package com.jalvivia.exception.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvivia.exception.common.ExceptionLevel;
import com.jalvivia.exception.common.Module;
import com.jalvivia.exception.common.SystemError;
import com.jalvivia.exception.common.SystemException;
import com.jalvivia.exception.common.SystemExceptionWrapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Log4jExceptionHandlerTest {

	@Module("order")
	static class OrderException extends SystemException {
		OrderException(ExceptionLevel level) {
			// Every instance carries context orderNo=A1001 and a cause, so messages include both
			// context and location.
			super(new SystemError(), level, Collections.<String, Object>singletonMap("orderNo", "A1001"), new IllegalStateException("boom"));
		}
	}

	/** Takes its module through @Inherited. */
	static class RefundException extends OrderException {
		RefundException(ExceptionLevel level) {
			super(level);
		}
	}

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private final SystemExceptionWrapper wrapper = new SystemExceptionWrapper("shop");
	private final Log4jExceptionHandler handler = new Log4jExceptionHandler();
	private PrintStream originalErr;

	@Before
	public void captureErr() throws Exception {
		originalErr = System.err;
		// Autoflush and UTF-8, matched when reading back, keep the non-ASCII error text intact.
		System.setErr(new PrintStream(err, true, "UTF-8"));
	}

	@After
	public void restoreErr() {
		// Restoring the stream keeps the redirect out of later tests.
		System.setErr(originalErr);
	}

	private String logged() throws Exception {
		return err.toString("UTF-8");
	}

	@Test
	public void logsSystemModuleMessageContextAndCause() throws Exception {
		handler.handle(new RefundException(ExceptionLevel.WARN), wrapper);

		String log = logged();
		assertTrue(log, log.contains("WARN " + Log4jExceptionHandler.class.getName() + " - system:shop; module:order;"
				+ " error:系统内部错误; context:{\"orderNo\":\"A1001\"}; location:java.lang.IllegalStateException: boom"));
		// The cause is built in OrderException's constructor, whose frame name starts with this
		// class name, so this checks that the stack trace was logged.
		assertTrue(log, log.contains("at " + getClass().getName()));
	}

	@Test
	public void handlesOnlyLevelsUpToItsOwnAndLogsAtItsOwn() throws Exception {
		handler.handle(new OrderException(ExceptionLevel.ERROR), wrapper);
		assertTrue(logged().contains("WARN " + Log4jExceptionHandler.class.getName()));

		err.reset();
		handler.setLevel(ExceptionLevel.ERROR.getValue());
		handler.handle(new OrderException(ExceptionLevel.WARN), wrapper);
		// setLevel(1) is ERROR's value; a WARN exception, value 2, is then skipped and nothing is
		// written.
		assertEquals("", logged());

		handler.handle(new OrderException(ExceptionLevel.ERROR), wrapper);
		assertTrue(logged().contains("ERROR " + Log4jExceptionHandler.class.getName() + " - system:shop; module:order;"));
	}

	@Test
	public void logsCauselessExceptionWithoutLocation() throws Exception {
		handler.handle(new SystemException(new SystemError(), ExceptionLevel.ERROR, null, null), wrapper);

		// With an unannotated class, null context and no cause, the module prints null and the
		// line ends after context:.
		assertTrue(logged().endsWith(" - system:shop; module:null; error:系统内部错误; context:" + System.lineSeparator()));
	}
}
