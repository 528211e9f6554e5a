package com.quaberex.android.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 *    desc   : 方法日志注解. Marks methods whose calls and timing were meant to be logged, with an
 *             optional label; no aspect is woven in this build, so the mark has no effect.
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Log {

    String value() default "";
}
