/*
 * Stand-in for afinal's net.tsz.afinal.annotation.sqlite.Table (afinal is not served on Maven
 * Central). Written from its caller, dbSysParams: names the SQLite table of an entity class;
 * FinalDb reads it at run time.
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    String name();
}
