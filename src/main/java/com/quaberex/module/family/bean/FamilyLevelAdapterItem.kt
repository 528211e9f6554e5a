/*
 * List item model with a title and an optional link, both with defaults.
 */
package com.quaberex.module.family.bean

data class FamilyLevelAdapterItem(val title :String = "",val link :String? = null){
}
