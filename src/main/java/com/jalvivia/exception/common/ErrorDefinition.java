/*
 * Contract pairing a numeric error code with a human-readable error message.
 */
package com.jalvivia.exception.common;

public interface ErrorDefinition {

    int getErrorCode();

    String getErrorMessage();
}
