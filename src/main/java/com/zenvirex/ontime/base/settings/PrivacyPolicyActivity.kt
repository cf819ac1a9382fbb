/*
 * Shows the privacy policy text with tappable links and makes the user choose to accept or decline
 * usage data and crash reports. Either button records that the policy was viewed, hands the choice
 * to Analytics, then closes the screen.
 */
package com.zenvirex.ontime.base.settings

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zenvirex.ontime.databinding.ActivityPrivacyPolicyV2Binding
import com.zenvirex.ontime.firebase.Analytics
import com.zenvirex.ontime.util.Preferences

class PrivacyPolicyActivity : AppCompatActivity() {

  private lateinit var binding: ActivityPrivacyPolicyV2Binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPrivacyPolicyV2Binding.inflate(layoutInflater)
    setContentView(binding.root)
    // Without this movement method, links inside the policy text would not respond to taps.
    binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
    binding.acceptButton.setOnClickListener { proceed(true) }
    binding.declineButton.setOnClickListener { proceed(false) }
  }

  private fun proceed(hasAcceptedAnalytics: Boolean) {
    // Set before branching, so accepting and declining both mark the policy as viewed.
    Preferences.setViewedPrivacyPolicy(this, true)
    if (hasAcceptedAnalytics) accept() else decline()
  }

  private fun accept() {
    Analytics.acceptPrivacyPolicy(this)
    finish()
  }

  private fun decline() {
    Analytics.denyPrivacyPolicy(this)
    finish()
  }

  /**
   * Does not call super, so Back never closes the screen; the user must press one of the two
   * buttons.
   */
  override fun onBackPressed() {
    Toast.makeText(this, "Please opt-in or opt-out of usage data and crash reports before continuing.", Toast.LENGTH_LONG).show()
  }
}
