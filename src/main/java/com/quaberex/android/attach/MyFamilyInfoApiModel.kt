/*
 * Request definition for the HTTP library that supplies the family/judgeExist path.
 */
package com.quaberex.android.attach

import com.hjq.http.config.IRequestApi

class MyFamilyInfoApiModel : IRequestApi {
    override fun getApi(): String {
        return "family/judgeExist"
    }
}
