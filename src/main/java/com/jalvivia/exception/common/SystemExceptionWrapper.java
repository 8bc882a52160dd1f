package com.jalvivia.exception.common;

/**
 * Carries the code of the system that raised the exception to the handlers.
 */
public class SystemExceptionWrapper {

	/**
	 * Logged as the system field, e.g. "shop" gives system:shop.
	 */
	private String systemCode;

	public SystemExceptionWrapper(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getSystemCode() {
		return systemCode;
	}
}
