/*
 * Wraps a lambda so layouts can call onClick with the tapped calling point.
 */
package com.zenvirex.ontime.base.serviceinfo

import com.zenvirex.ontime.domain.CallingPointItem

class ServiceInfoClickListener(val clickListener: (callingPointItem: CallingPointItem) -> Unit) {
    fun onClick(callingPointItem: CallingPointItem) = clickListener(callingPointItem)
}
