/*
 * Runtime-retained marker annotation for methods, readable through reflection; it carries no
 * attributes.
 */
package com.branovik.bpm.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkFlow {

}
