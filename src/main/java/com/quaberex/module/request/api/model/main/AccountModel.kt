/*
 * Wraps the sign-out call. The API service is created on first use through the lazy delegate and
 * reused after that.
 */
package com.quaberex.module.request.api.model.main

import com.quaberex.module.request.api.apis.APIServices
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.module.request.api.utils.createAPIService

class AccountModel : BaseModel.None {

    private val apiServices by createAPIService<APIServices>()

    suspend fun signOut(): Boolean {
        val result = apiServices.signOut()
        return result.successful
    }

}
