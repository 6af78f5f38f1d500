/*
 * Declares a method annotation that carries an optional string and flag. It is recorded in class
 * files but cannot be read through reflection at runtime.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Pure {
    String value() default "";

    boolean pure() default false;
}
