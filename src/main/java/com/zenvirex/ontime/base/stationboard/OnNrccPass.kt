/*
 * Callback that delivers possibly null NRCC messages to the station board for its alerts menu.
 */
package com.zenvirex.ontime.base.stationboard

import com.zenvirex.ontime.domain.NRCCMessages

interface OnNrccPass {

  fun onNrccPass(messages: NRCCMessages?)
}
