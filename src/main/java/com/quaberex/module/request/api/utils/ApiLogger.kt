package com.quaberex.module.request.api.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 接口日志
 * [level]日志等级(none/basic/headers/body==>0/1/2/3)
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiLogger(val level: Int = 0)
