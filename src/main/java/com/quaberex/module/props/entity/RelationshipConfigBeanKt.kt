/*
 * Top-level helper that returns an item's first prop whose type matches, or null if none does.
 */
@file:JvmName("RelationshipConfigBeanKt")

package com.quaberex.module.props.entity

import com.quaberex.support.sources.types.PropsType

fun RelationshipConfigItemBean.getProps(propsType: PropsType): RelationShipItemConfigBean? {
    return props.find { it.type == propsType }
}
