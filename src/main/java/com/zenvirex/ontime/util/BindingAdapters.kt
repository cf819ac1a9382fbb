/*
 * Data-binding adapters that turn station, service and calling-point objects into view visibility,
 * text and status-icon colours. Each adapter rebuilds its view's state from the values bound to it
 * and keeps no state between calls. Several attribute names are declared more than once, with
 * either a different parameter type (Service or CallingPointItem) or extra attributes, and data
 * binding picks the overload from the bound expression's type and the attributes the layout sets.
 * Status strings are matched without regard to case against fixed phrases, and day and time text
 * is formatted with Locale.UK.
 */
package com.zenvirex.ontime.util

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.search.SearchAdapter
import com.zenvirex.ontime.domain.CallingPointItem
import com.zenvirex.ontime.domain.Service
import com.zenvirex.ontime.domain.ServiceInfo
import com.zenvirex.ontime.domain.Station
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@BindingAdapter("goneIfNotNull")
fun goneIfNotNull(view: View, it: Any?) {
    // A null value shows the view and any non-null value hides it; goneIfNull below is the exact
    // inverse.
    view.visibility = if (it == null) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIfNull")
fun goneIfNull(view: View, it: Any?) {
    view.visibility = if (it != null) View.VISIBLE else View.GONE
}


/**
 * The cast assumes the RecyclerView already has a SearchAdapter before binding runs; with no
 * adapter or a different one, the cast throws.
 */
@BindingAdapter("stationListData")
fun bindStationRecyclerView(recyclerView: RecyclerView, data: List<Station>?) {
    (recyclerView.adapter as SearchAdapter).submitList(data)
}

@BindingAdapter("tapToEnter")
fun tapToEnter(textview: TextView, it: Station?) {
    textview.text = it?.name ?: "Tap to enter"
}

@BindingAdapter("goneIfTrue")
fun goneIfTrue(view: View, it: Boolean) {
    view.visibility = if (it) View.GONE else View.VISIBLE
}

@BindingAdapter("goneIfFalse")
fun goneIfFalse(view: View, it: Boolean) {
    view.visibility = if (!it) View.GONE else View.VISIBLE
}

@BindingAdapter("goneIfEmpty")
fun goneIfEmpty(view: View, it: List<Any>?) {
    // Both null and empty hide the view; only a list with at least one element shows it.
    view.visibility = if (it?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIfNotEmpty")
fun goneIfNotEmpty(view: View, it: List<Any>?) {
    view.visibility = if (it?.isNotEmpty() == true) View.GONE else View.VISIBLE
}

/**
 * This variant applies when the layout sets both attributes: while loading is true the view stays
 * hidden whatever the list holds, so it appears only once loading is false and the list is null or
 * empty.
 */
@BindingAdapter("goneIfNotEmpty", "isLoading")
fun goneIfNotEmptyAndIsNotLoading(view: View, it: List<Any>?, isLoading: Boolean) {
    if (isLoading) {
        view.visibility = View.GONE
    } else {
        if (it?.isNotEmpty() == true) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("stationBoardTitleOrigin", "stationBoardTitleDestination")
fun stationBoardTitle(
    textView: TextView,
    stationBoardTitleOrigin: Station,
    stationBoardTitleDestination: Station?
) {
    val stationName = stationBoardTitleOrigin.name
    // With a destination, origin "Leeds" and destination "York" give "Leeds to York"; without one,
    // only the origin name is shown.
    val destinationName = stationBoardTitleDestination?.run { " to $name" } ?: ""
    textView.text = "$stationName$destinationName"
}

@BindingAdapter("destinationText")
fun destinationText(textView: TextView, service: Service) {
    // A set eta marks an arriving service, so the origin is shown instead of the destination. Only
    // the first location is used; an empty list shows no name.
    textView.text = if (service.eta != null) {
        service.origin?.location?.firstOrNull()?.locationName
    } else {
        service.destination?.location?.firstOrNull()?.locationName
    }
}

@BindingAdapter("imageColor")
fun imageColor(imageView: ImageView, service: Service?) {
    // A null, departed or arrived service is always grey, before any status text is read;
    // otherwise the expected arrival is preferred over the expected departure.
    val colorResource = when {
        service == null -> android.R.color.darker_gray
        service.departed -> android.R.color.darker_gray
        service.arrived -> android.R.color.darker_gray
        else -> {
            val status = service.eta ?: service.etd
            status?.let {
                // For example, "On time" becomes "ON TIME" and maps to green, while unlisted text
                // such as a clock time "10:42" falls through to orange; with no status at all the
                // icon is grey.
                when (status.uppercase(Locale.ROOT)) {
                    "ON TIME" -> android.R.color.holo_green_light
                    "DELAYED", null -> android.R.color.holo_orange_light
                    "CANCELLED" -> android.R.color.holo_red_light
                    else -> android.R.color.holo_orange_light
                }
            } ?: android.R.color.darker_gray
        }
    }

    imageView.setImageResource(colorResource)

}

@BindingAdapter("scheduledText")
fun scheduledText(textView: TextView, service: Service) {
    // Scheduled arrival takes precedence over scheduled departure; when both are null, the
    // TextView keeps whatever text it already had.
    val scheduledTime = service.sta ?: service.std
    scheduledTime?.let { textView.text = scheduledTime }
}

@BindingAdapter("statusText")
fun statusText(textView: TextView, service: Service) {
    // Expected arrival wins over expected departure; with neither set, the text is left untouched.
    val status = service.eta ?: service.etd
    status?.let { textView.text = status }
}

@BindingAdapter("statusText")
fun statusText(textView: TextView, callingPointItem: CallingPointItem) {
    // For a calling point, the estimated time wins over the actual time, and with neither the text
    // is unchanged.
    val status = callingPointItem.et ?: callingPointItem.at
    status?.let { textView.text = status }
}

@BindingAdapter("platformText")
fun platformText(textView: TextView, platform: String?) {
    // A null platform leaves the existing text in place instead of clearing it.
    platform?.let { textView.text = "Platform $it" }
}

@BindingAdapter("platformText", "arrived", "departed")
fun platformText(textView: TextView, platform: String?, arrived: Boolean, departed: Boolean) {

    // Builds text such as "Platform 3 • Departed". Departed is checked before arrived, so when
    // both flags are true only "Departed" appears. Without a platform the bullet is dropped, and
    // with neither a platform nor a flag the text becomes empty.
    val stringBuilder = StringBuilder()

    platform?.run {
        stringBuilder.append("Platform $this")
    }

    when {
        departed -> {
            if (platform != null) {
                stringBuilder.append(" \u2022 ")
            }
            stringBuilder.append("Departed")
        }
        arrived -> {
            if (platform != null) {
                stringBuilder.append(" \u2022 ")
            }
            stringBuilder.append("Arrived")
        }
    }

    textView.text = stringBuilder

}

@BindingAdapter("operatorText")
fun operatorText(textView: TextView, service: Service?) {

    // Gives text such as the operator name followed by " • 4 carriages"; with only a length the
    // bullet is omitted, and a null service yields empty text.
    val stringBuilder = StringBuilder()

    val operator = service?.operator
    val length = service?.length

    operator?.run {
        stringBuilder.append(this)
    }

    length?.run {
        if (operator != null) {
            stringBuilder.append(" \u2022 ")
        }
        stringBuilder.append("$this carriages")
    }

    textView.text = stringBuilder
}

@BindingAdapter("callingAtText")
fun callingAtText(textView: TextView, service: Service) {

    // An arriving service (eta set) lists its previous calling points and any other service lists
    // its subsequent ones; only the first calling-point list is read.
    val items: List<CallingPointItem?>?
    val arrived = service.eta != null

    if (arrived) {
        items = service.previousCallingPoints?.callingPointList?.get(0)?.callingPoint
    } else {
        items = service.subsequentCallingPoints?.callingPointList?.get(0)?.callingPoint
    }

    val stringBuilder = StringBuilder()
    if (items != null && items.isNotEmpty()) {
        if (arrived) stringBuilder.append("Called at ") else stringBuilder.append("Calling at ")
        // For items A, B and C, i=0 gives ", ", i=1 (size-2) gives " and " and i=2 gives nothing,
        // so the text reads "Calling at A, B and C." A single item gets no separator.
        for (i in items.indices) {
            stringBuilder.apply {
                append(items[i]?.locationName)
                val seperator = when {
                    i == items.size - 2 -> " and "
                    i < items.size - 1 -> ", "
                    else -> ""
                }
                append(seperator)
            }
        }
        stringBuilder.append(".")
        // The view is shown only when there are items; otherwise it is hidden and its text is set
        // empty.
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
    }
    textView.text = stringBuilder
}

@BindingAdapter("replacementServiceIcon")
fun replacementServiceIcon(imageView: ImageView, service: Service) {
    // If both flags are set, the bus icon wins because it is applied last; with neither set, the
    // image is not changed.
    if (service.isReplacementFerry) imageView.setImageResource(R.drawable.ic_boat)
    if (service.isReplacementBus) imageView.setImageResource(R.drawable.ic_bus)
}

@BindingAdapter("replacementServiceText")
fun replacementServiceText(textView: TextView, service: Service) {
    // The ordering matches the icon adapter: bus text overwrites ferry text, and with neither flag
    // set the text is kept.
    if (service.isReplacementFerry) textView.text =
        textView.resources.getString(R.string.replacement_ferry_service)
    if (service.isReplacementBus) textView.text =
        textView.resources.getString(R.string.replacement_bus_service)
}

@BindingAdapter("nrccText")
fun nrccText(textView: TextView, message: String) {
    // The message is parsed as HTML so that its anchors become link spans, and LinkMovementMethod
    // makes those spans respond to taps.
    val messageSpanned: Spanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = messageSpanned
}

@BindingAdapter("disruptionText")
fun disruptionText(textView: TextView, serviceInfo: ServiceInfo?) {
    // The priority is cancel reason, then delay reason, then overdue message; when none is set, or
    // serviceInfo is null, the text is empty.
    val message = serviceInfo?.cancelReason ?: serviceInfo?.delayReason ?: serviceInfo?.overdueMessage ?: ""
    textView.text = message
}

@BindingAdapter("imageColor")
fun imageColor(imageView: ImageView, service: CallingPointItem) {
    // Works like the Service overload but has no departed or arrived checks; a null et gives grey.
    val colorResource = service.et?.run {
        when (service.et.uppercase(Locale.ROOT)) {
            "ON TIME" -> android.R.color.holo_green_light
            "DELAYED", null -> android.R.color.holo_orange_light
            "CANCELLED" -> android.R.color.holo_red_light
            else -> android.R.color.holo_orange_light
        }
    } ?: android.R.color.darker_gray
    imageView.setImageResource(colorResource)
}

@BindingAdapter("operatorText")
fun operatorText(textView: TextView, service: CallingPointItem) {
    val stringBuilder = StringBuilder()

    val operator = service.operator
    val length = service.length

    operator?.run {
        stringBuilder.append(this)
    }

    length?.run {
        if (operator != null) {
            stringBuilder.append(" \u2022 ")
        }
        stringBuilder.append("$this carriages")
    }
    textView.text = stringBuilder
}

@BindingAdapter("hideDisruptionCardView")
fun hideDisruptionCardView(cardView: MaterialCardView, serviceInfo: ServiceInfo?) {
    // The card is shown only when at least one of the three fields that disruptionText falls back
    // through is non-null.
    cardView.visibility = if (
            serviceInfo != null && (
                serviceInfo.cancelReason != null ||
                serviceInfo.delayReason != null ||
                serviceInfo.overdueMessage != null
            )
    ) View.VISIBLE else View.GONE
}

@BindingAdapter("dayRange")
fun dayRange(textView: TextView, dayRange: List<String>) {
    // Each entry is a Calendar day-of-week number, so ["2","3"] gives "Monday, Tuesday". One
    // Calendar is reused, with only its day field changed per entry, and entries that are not
    // numbers make toInt throw.
    val c = Calendar.getInstance()
    var operatingDays = ""
    for (i in dayRange.indices) {
        c.set(Calendar.DAY_OF_WEEK, dayRange[i].toInt())
        operatingDays += c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.UK)
        if (i < dayRange.size - 1) operatingDays += ", "
    }
    textView.text = operatingDays
}

@BindingAdapter("startTime", "endTime")
fun timeRange(textView: TextView, startTime: String, endTime: String) {
    // Both strings hold epoch milliseconds, which are formatted as 24-hour clock times, for
    // example "07:00 to 19:30".
    textView.text = "${convertMillisToHuman(startTime)} to ${convertMillisToHuman(endTime)}"
}

/**
 * The time is formatted in the device's default time zone, so 0 gives "00:00" under UTC but
 * "01:00" under UTC+1.
 */
private fun convertMillisToHuman(time: String): String {
    val parsedTime = time.toLong()
    val sdf = SimpleDateFormat("HH:mm", Locale.UK)
    val netDate = Calendar.getInstance()
    netDate.timeInMillis = parsedTime
    return sdf.format(netDate.time)
}

@BindingAdapter("originStation", "destinationStation")
fun savedText(textView: TextView, origin: Station, destination: Station?) {
    val stringBuilder = StringBuilder()

    // Uses the same "origin to destination" format as stationBoardTitle; a null destination shows
    // the origin alone.
    stringBuilder.append(origin.name)

    destination?.run {
        stringBuilder.append(" to ${this.name}")
    }
    textView.text = stringBuilder
}
