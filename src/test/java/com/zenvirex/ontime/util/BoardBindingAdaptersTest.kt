/*
 * Calls the board binding adapters (callingAtText, platformText, operatorText, destinationText,
 * imageColor, disruptionText, hideDisruptionCardView) directly on plain views and checks the text,
 * visibility or colour they set. Inputs come from small builders: point and points for calling
 * points, service for a board row, and info for the service screen. One TextView is shared and
 * reused, so each assertion sees only the most recent adapter call. The views are built in an
 * AppTheme context so that a MaterialCardView can be created.
 */
package com.zenvirex.ontime.util

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.zenvirex.ontime.R
import com.zenvirex.ontime.domain.CallingPoint
import com.zenvirex.ontime.domain.CallingPointItem
import com.zenvirex.ontime.domain.CallingPointList
import com.zenvirex.ontime.domain.Service
import com.zenvirex.ontime.domain.ServiceInfo
import com.zenvirex.ontime.domain.ServiceLocation
import com.zenvirex.ontime.domain.ServiceLocations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pure binding adapters behind the board rows, the calling point rows and the service screen. */
@RunWith(RobolectricTestRunner::class)
class BoardBindingAdaptersTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val text = TextView(context)

    /**
     * The code is the first three letters in upper case and the time is always "10:00"; leaving et
     * null gives a point with no estimate.
     */
    private fun point(name: String, et: String? = null) =
        CallingPointItem(name, name.take(3).uppercase(), "10:00", et, null, null, null, null, null, null, null)

    /**
     * A null list gives no calling points at all; otherwise every name goes into a single
     * CallingPoint.
     */
    private fun points(names: List<String>?) =
        names?.let { CallingPointList(listOf(CallingPoint(it.map { name -> point(name) }, null, null))) }

    /**
     * Every location has code XXX; only the name is ever checked.
     */
    private fun locations(name: String) = ServiceLocations(listOf(ServiceLocation(name, "XXX", null, null, null)))

    /**
     * With eta given, the service gets "10:00" in the slot before eta and none before etd, and the
     * adapters treat it as an arrival; without eta it is a departure at "10:00". Origin is
     * Liverpool Lime Street, destination Leeds, and the id is always "S1".
     */
    private fun service(
        etd: String? = null, eta: String? = null, operator: String? = null, length: String? = null,
        previous: List<String>? = null, subsequent: List<String>? = null
    ) = Service(
        locations("Liverpool Lime Street"), locations("Leeds"), null, null, if (eta != null) "10:00" else null, eta,
        if (eta == null) "10:00" else null, etd, null, operator, null, null, null, null, null, length, null, null, null, null,
        "S1", null, points(previous), points(subsequent)
    )

    /**
     * Only the name, the code and "train" are set, and every reason is null, so the disruption
     * test adds them with copy.
     */
    private val info = ServiceInfo(
        "2024-05-01T10:00:00", "Leeds", "LDS", null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, "train", null, null, null, null
    )

    private fun TextView.shows() = text.toString()
    /**
     * The cast assumes imageColor sets a plain ColorDrawable; any other drawable fails here.
     */
    private fun ImageView.shows() = (drawable as ColorDrawable).color
    private fun color(id: Int) = context.getColor(id)

    @Test
    fun callingAtTextListsTheStopsAheadOrBehind() {
        // Three stops are joined with commas and "and", ending with a full stop.
        callingAtText(text, service(subsequent = listOf("Huddersfield", "Leeds", "York")))
        assertEquals("Calling at Huddersfield, Leeds and York.", text.shows())
        assertEquals(View.VISIBLE, text.visibility)
        // An arrival lists its previous points under "Called at" and ignores the subsequent "X".
        callingAtText(text, service(eta = "On time", previous = listOf("Warrington Central", "Deansgate"), subsequent = listOf("X")))
        assertEquals("Called at Warrington Central and Deansgate.", text.shows())
        callingAtText(text, service(subsequent = listOf("York")))
        assertEquals("Calling at York.", text.shows())
        // With no calling points on either side, the view is hidden rather than left with empty
        // text.
        callingAtText(text, service())
        assertEquals(View.GONE, text.visibility)
    }

    @Test
    fun platformOperatorAndDestinationTexts() {
        platformText(text, "4", false, true)
        assertEquals("Platform 4 \u2022 Departed", text.shows())
        // Without a platform only the status word is shown, with no "Platform" part or bullet.
        platformText(text, null, true, false)
        assertEquals("Arrived", text.shows())
        operatorText(text, service(operator = "Northern", length = "4"))
        assertEquals("Northern \u2022 4 carriages", text.shows())
        // Without an operator only the length is shown, with no leading bullet.
        operatorText(text, service(length = "4"))
        assertEquals("4 carriages", text.shows())
        destinationText(text, service(etd = "On time"))
        assertEquals("Leeds", text.shows())
        // An arrival shows where it came from; a departure shows where it goes.
        destinationText(text, service(eta = "On time"))
        assertEquals("Liverpool Lime Street", text.shows())
    }

    @Test
    fun imageColorFollowsTheStatus() {
        val image = ImageView(context)
        // Any clock time as etd counts as late, a late eta turns an on-time etd orange, and
        // departed turns an on-time service grey.
        val cases = listOf(
            service(etd = "On time") to android.R.color.holo_green_light,
            service(etd = "Cancelled") to android.R.color.holo_red_light,
            service(etd = "10:08") to android.R.color.holo_orange_light,
            service(etd = "On time", eta = "Delayed") to android.R.color.holo_orange_light,
            service(etd = "On time").apply { departed = true } to android.R.color.darker_gray
        )
        for ((service, expected) in cases) {
            imageColor(image, service)
            // service.toString() is the failure message, so a failing case names its input.
            assertEquals(service.toString(), color(expected), image.shows())
        }
        imageColor(image, point("Leeds", et = "On time"))
        assertEquals(color(android.R.color.holo_green_light), image.shows())
        // A calling point with no estimate is grey.
        imageColor(image, point("Leeds"))
        assertEquals(color(android.R.color.darker_gray), image.shows())
    }

    @Test
    fun disruptionTextPutsCancelBeforeDelayBeforeOverdue() {
        val card = MaterialCardView(context)
        // Cancel wins over delay, and delay over overdue; with no reason the text is empty.
        val all = info.copy(cancelReason = "Cancelled: crew", delayReason = "Delayed: signals", overdueMessage = "Overdue")
        for ((shown, expected) in listOf(all to "Cancelled: crew", all.copy(cancelReason = null) to "Delayed: signals",
                all.copy(cancelReason = null, delayReason = null) to "Overdue", info to "")) {
            disruptionText(text, shown)
            assertEquals(expected, text.shows())
            hideDisruptionCardView(card, shown)
            // The card is hidden exactly when the disruption text is empty.
            assertEquals(if (expected.isEmpty()) View.GONE else View.VISIBLE, card.visibility)
        }
    }
}
