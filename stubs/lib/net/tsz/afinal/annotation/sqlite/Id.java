/*
 * Stand-in for afinal's net.tsz.afinal.annotation.sqlite.Id (afinal is not served on Maven
 * Central). Written from its caller, dbSysParams: marks the primary-key field and names its
 * column; FinalDb reads it at run time.
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {

    String column() default "";
}
