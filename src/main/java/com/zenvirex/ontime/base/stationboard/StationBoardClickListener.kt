/*
 * Wraps a Service click callback so that an onClick call forwards the service to it.
 */
package com.zenvirex.ontime.base.stationboard

import com.zenvirex.ontime.domain.Service

class StationBoardClickListener(val clickListener: (service: Service) -> Unit) {

  fun onClick(service: Service) = clickListener(service)
}
