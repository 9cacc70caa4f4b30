package app.annotations;

import meta.ModifierConstraint;
import meta.ModifierKind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed on fields only and retained at runtime, so reflection can see it.
 */
@Target({ElementType.FIELD})
@ModifierConstraint(modifier = ModifierKind.FINAL)
@Retention(RetentionPolicy.RUNTIME)
public @interface FinalField {
}
