/*
 * Callbacks around a load; StationBoardActivity uses them to show and hide its refresh spinner.
 */
package com.zenvirex.ontime.base.stationboard

interface OnLoadingComplete {

  fun onLoadingStarted()

  fun onLoadingComplete()
}
