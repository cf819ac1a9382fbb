/*
 * Picks FLAG_IMMUTABLE on API 23 and up, FLAG_UPDATE_CURRENT on older versions.
 */
package com.zenvirex.ontime.util

import android.app.PendingIntent
import android.os.Build

fun getPendingIntentFlag(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
