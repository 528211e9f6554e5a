/*
 * Marker type; implementing None makes the createAPIService extension available.
 */
package com.quaberex.module.request.api.utils

sealed interface BaseModel {

    interface None : BaseModel

}
