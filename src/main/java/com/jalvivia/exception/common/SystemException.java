package com.jalvivia.exception.common;

import java.util.Map;

/**
 * Business exception carrying its error definition, level, context and the business module
 * named by the {@link Module} on its class.
 */
public class SystemException extends RuntimeException {

	private ErrorDefinition errorDefinition;
	private ExceptionLevel level;
	private Map<String, Object> context;

	public SystemException(ErrorDefinition errorDefinition, ExceptionLevel level, Map<String, Object> context, Throwable cause) {
		// The message comes from the definition, so a null errorDefinition throws
		// NullPointerException here.
		super(errorDefinition.getErrorMessage(), cause);
		this.errorDefinition = errorDefinition;
		this.level = level;
		// Context is kept as given and may be null.
		this.context = context;
	}

	public String getErrorMessage() {
		return errorDefinition.getErrorMessage();
	}

	public ExceptionLevel getLevel() {
		return level;
	}

	public Map<String, Object> getContext() {
		return context;
	}

	public String getBusinessModule() {
		// Read from the runtime class, so subclasses name the module; without @Module the result
		// is null.
		Module module = getClass().getAnnotation(Module.class);
		return module == null ? null : module.value();
	}
}
