/*
 * Promotes a service to the foreground, choosing the form of startForeground by API level. On
 * Android 14 and above it first asks for the media-playback and microphone types, retries with
 * media playback alone if that throws, and stops the service if both attempts fail; older versions
 * use the untyped two-argument call.
 */
package com.quaberex.android.utils

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

object ForegroundServiceHelper {

    private const val TAG = "ForegroundServiceHelper"
    /**
     * Read once, when the object is first used; SDK_INT cannot change while the process runs.
     */
    private val isAboveOrEqualAndroid14 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    fun startService(service: Service, id: Int, notification: Notification) {
        if (isAboveOrEqualAndroid14) {
            try {
                service.startForeground(
                    id,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } catch (exceprion: Exception) {
                exceprion.printStackTrace()
                try {
                    service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                } catch (fallbackException: Exception) {
                    fallbackException.printStackTrace()
                    service.stopSelf()
                }
            }
        } else {
            service.startForeground(id, notification)
        }
    }
}
