/*
 * Handles the user's privacy-policy choice and switches Firebase Analytics and Crashlytics
 * collection to match it, with the choice stored through Preferences. On startup,
 * initializePrivacyPolicy either opens the policy screen or, for an earlier acceptance, turns
 * Crashlytics back on. The accept and deny methods are then called once the user decides; they
 * write the stored choice first and then flip the collection flags.
 */
package com.zenvirex.ontime.firebase

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.preference.SwitchPreference

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvirex.ontime.base.settings.PrivacyPolicyActivity
import com.zenvirex.ontime.util.Preferences

class Analytics {

    companion object {

        /**
         * Three cases: if the policy has never been viewed, only the policy screen opens and no
         * collection flag changes; if it was viewed and accepted, only Crashlytics is enabled
         * here; if it was viewed and refused, nothing is done.
         */
        fun initializePrivacyPolicy(context: Context) {

            // Start the privacy policy activity if it hasn't been viewed yet.
            if (!Preferences.hasViewedPrivacyPolicy(context)) {
                val intent = Intent(context, PrivacyPolicyActivity::class.java)
                ContextCompat.startActivity(context, intent, null)
            }
            // If the privacy policy previously accepted, activate the crash reporting toolkits.
            else if (Preferences.hasAcceptedPrivacyPolicy(context))
                activateCrashlytics()
        }

        /**
         * Stores acceptance, then enables both Analytics and Crashlytics collection.
         */
        fun acceptPrivacyPolicy(context: Context) {
            Preferences.setAcceptedPrivacyPolicy(context, true)
            activateAnalytics(context)
            activateCrashlytics()
        }

        /**
         * Stores refusal, then disables both Analytics and Crashlytics collection.
         */
        fun denyPrivacyPolicy(context: Context, toggle: SwitchPreference){
            Preferences.setAcceptedPrivacyPolicy(context, false)
            deactivateAnalytics(context)
            deactivateCrashlytics()
        }

        /**
         * Stores refusal and disables Analytics collection.
         */
        fun denyPrivacyPolicy(context: Context){
            Preferences.setAcceptedPrivacyPolicy(context, false)
            deactivateAnalytics(context)

        }

        /**
         * Each of these helpers fetches the Firebase singleton on every call rather than keeping a
         * reference.
         */
        fun activateAnalytics(context: Context){ FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true) }

        fun deactivateAnalytics(context: Context){ FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false) }

        fun activateCrashlytics(){ FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true) }

        fun deactivateCrashlytics(){ FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false) }



    }
}
