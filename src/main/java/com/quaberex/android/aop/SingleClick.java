package com.quaberex.android.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 *    desc   : 防重复点击注解. Marks click handlers meant to take only the first of quick repeated
 *             clicks; no aspect is woven in this build, so the mark has no effect.
 */
@Target(ElementType.METHOD)
public @interface SingleClick {
}
