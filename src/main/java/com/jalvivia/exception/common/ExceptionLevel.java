package com.jalvivia.exception.common;

/**
 * Severity of a SystemException; the more severe level has the lower value.
 */
public enum ExceptionLevel {
	/**
	 * Lower value means more severe; handler levels are compared against these numbers.
	 */
	ERROR(1),
	WARN(2);

	private int value;

	ExceptionLevel(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
