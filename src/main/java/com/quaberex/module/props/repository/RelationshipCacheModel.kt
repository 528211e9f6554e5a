/*
 * Fetches the relationship config and the friend level list through RelationshipApiServices,
 * unwrapping the response data.
 */
package com.quaberex.module.props.repository

import com.quaberex.module.props.entity.RelationshipConfigBean
import com.quaberex.module.props.entity.RelationshipLevelBean
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel

class RelationshipCacheModel : BaseModel.None {

    private val apiServices by APIServiceLazy<RelationshipApiServices>()

    suspend fun getSourcesConfig(): RelationshipConfigBean? {
        // Returns null when the response carries no config.
        return apiServices.getSourcesConfig().data
    }

    suspend fun getFriendRelationshipLevels(): List<RelationshipLevelBean> {
        // Missing levels become an empty list.
        return apiServices.getFriendLevels().data.orEmpty()
    }

}
