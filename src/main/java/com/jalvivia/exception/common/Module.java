/*
 * Runtime-visible annotation, placed on types and inherited by subclasses, that tags a class with
 * its business module name.
 */
package com.jalvivia.exception.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p/>
 * 标注类所属的业务模块名称
 */
@Target({ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Module {

    public String value() ;

}
