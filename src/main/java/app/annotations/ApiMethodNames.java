/*
 * Carries a string array on a method; CLASS retention stores it in bytecode, not for reflection.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface ApiMethodNames {
    String[] value();
}
