/*
 * Stateless error definition whose getters always return code 10000 and one constant message.
 */
package com.jalvivia.exception.common;

public class SystemError implements ErrorDefinition {
    @Override
    public int getErrorCode() {
        return 10000;
    }

    @Override
    public String getErrorMessage() {
        return "系统内部错误";
    }
}
