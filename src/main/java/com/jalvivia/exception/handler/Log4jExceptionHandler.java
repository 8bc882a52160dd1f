/*
 * Logs a SystemException as one line when its level value is at or below a settable threshold,
 * which defaults to WARN. The line holds the wrapper's system code, the module, the error message,
 * the context map as JSON and, if present, the cause's stack trace. The threshold drives both the
 * supports check and whether doHandle writes at warn or error.
 */
package com.jalvivia.exception.handler;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.exception.common.ExceptionLevel;
import com.jalvivia.exception.common.SystemException;
import com.jalvivia.exception.common.SystemExceptionWrapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log4jExceptionHandler extends AbstractExceptionHandler {

	private Logger LOG = LoggerFactory.getLogger(Log4jExceptionHandler.class);

	private int level = ExceptionLevel.WARN.getValue();

	@Override
	public boolean supports(SystemException ex) {
		// Smaller level values pass, so raising the threshold admits more exceptions.
		return ex.getLevel().getValue() <= level;
	}

	@Override
	protected void doHandle(SystemException ex, SystemExceptionWrapper wrapper) {
		Map<String, Object> context = ex.getContext();
		// A null context leaves this empty, so the line still ends with a bare "context:" label.
		String errorContext = "";
		if (context != null) {
			errorContext = toJsonString(context);
		}

		// Sized for the JSON plus 128 characters for the fixed labels and short fields.
		StringBuilder messages = new StringBuilder(errorContext.length() + 128);
		messages.append("system:")
                .append(wrapper.getSystemCode())
                .append("; module:")
                .append(ex.getBusinessModule())
                .append("; error:")
                .append(ex.getErrorMessage())
                .append("; context:")
                .append(errorContext);

		getLocationMessage(messages,ex);

		// Chooses the log method by this handler's threshold, not the exception's own level; any
		// threshold other than WARN or ERROR logs nothing.
		if (getLevel() == ExceptionLevel.WARN.getValue()) {
			LOG.warn(messages.toString());
		} else if (getLevel() == ExceptionLevel.ERROR.getValue()) {
			LOG.error(messages.toString());
		}
	}

	private String toJsonString(Map<String, Object> context) {
		return JSONObject.toJSONString(context);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Appends to the given builder in place and returns that same builder.
	 */
	public static StringBuilder getLocationMessage(StringBuilder builder, SystemException ex){
		// Without a cause there is no location part.
		if (ex.getCause() == null) {
			return builder;
		}
		StringWriter sw = new StringWriter();
		try {
			// The auto-flushing PrintWriter copies the cause's full stack trace into the
			// StringWriter.
			ex.getCause().printStackTrace(new PrintWriter(sw, true));
			builder.append("; location:");
			builder.append(sw.toString());
		}finally {
			try {
				sw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return builder;
	}

}
