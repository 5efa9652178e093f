package net.symevan.j2ee.dao;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the platform's annotation that gives a method its Chinese name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodChinaName {
	String cname();
}
