/*
 * Tags a method with a string array, kept in class files but invisible to runtime reflection.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface ApiMethodAliases {
    String[] value();
}
