/*
 * Checks the privacy flow of a first start. MainActivity starts PrivacyPolicyActivity until the
 * policy is answered, and the policy screen refuses Back. Accepting or declining is stored, so the
 * next start opens no policy and crash collection follows the choice. startMain plays one process
 * start and returns the policy activity, or null when none was started.
 */
package com.zenvirex.ontime

import android.widget.Button
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.settings.PrivacyPolicyActivity
import com.zenvirex.ontime.firebase.Analytics
import com.zenvirex.ontime.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    @get:Rule val app = AppTestRule()
    private val context = RuntimeEnvironment.getApplication()

    /** Starts MainActivity as a fresh process would, with crash reporting off, and opens the policy if it asks. */
    private fun startMain(): PrivacyPolicyActivity? {
        // Turning collection off first means that any enabled state seen afterwards was set by
        // MainActivity's start.
        Analytics.deactivateCrashlytics()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A start that opens nothing returns null, which the tests read as the policy having been
        // answered already.
        val intent = shadowOf(main).nextStartedActivity ?: return null
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
    }

    @Test
    fun acceptedPolicyIsNotShownAgainAndTurnsCrashReportingOnAtEachStart() {
        val policy = startMain()!!
        // Back must not finish the screen until a choice is made, and the toast tells the user
        // why.
        @Suppress("DEPRECATION") policy.onBackPressed()
        assertFalse(policy.isFinishing)
        assertEquals(
            "Please opt-in or opt-out of usage data and crash reports before continuing.",
            ShadowToast.getTextOfLatestToast()
        )

        policy.findViewById<Button>(R.id.acceptButton).performClick()
        assertTrue(policy.isFinishing)
        assertTrue(Preferences.hasAcceptedPrivacyPolicy(context))

        // The second start opens no policy and switches crash collection on again, because
        // startMain turned it off just before.
        assertNull(startMain())
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled())
    }

    @Test
    fun declinedPolicyIsNotShownAgainAndLeavesCrashReportingOff() {
        val policy = startMain()!!
        policy.findViewById<Button>(R.id.declineButton).performClick()
        assertTrue(policy.isFinishing)
        assertFalse(Preferences.hasAcceptedPrivacyPolicy(context))

        // A declined policy is remembered as well, so no screen opens and collection stays off.
        assertNull(startMain())
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled())
    }
}
