/*
 * Contract exposing a numeric code and a message for error enums.
 */
package com.jalvivia.exception.common;

public interface ErrorMsgEnum {
	Integer getCode();
	String getMsg();
}
