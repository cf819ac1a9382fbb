/*
 * Application class built on MultiDexApplication; onCreate only calls the superclass.
 */
package com.zenvirex.ontime.base

import androidx.multidex.MultiDexApplication

class OntimeApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}
