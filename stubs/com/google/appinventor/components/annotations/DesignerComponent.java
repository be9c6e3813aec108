// Stand-in for App Inventor's @DesignerComponent annotation, written for this app (used by the EXO_Player extension).
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DesignerComponent {
  com.google.appinventor.components.common.ComponentCategory category();

  String description() default "";

  String iconName() default "";

  boolean nonVisible() default false;

  int version() default 1;
}
