package app.annotations;

import com.google.errorprone.annotations.RequiredModifiers;
import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field marker readable by reflection at runtime; Error Prone's RequiredModifiers check rejects
 * any annotated field not declared final.
 */
@Target({ElementType.FIELD})
@RequiredModifiers(modifier = Modifier.FINAL)
@Retention(RetentionPolicy.RUNTIME)
public @interface FinalField {
}
