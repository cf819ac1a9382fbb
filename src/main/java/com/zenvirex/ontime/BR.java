/*
 * Gives each bindable variable name a fixed int id. DataBinderMapperImpl's id-to-name table uses
 * the same numbers, and 0, `_all`, stands for every variable at once.
 */
package com.zenvirex.ontime;

public class BR {
  public static final int _all = 0;

  public static final int callingPointItem = 2;

  public static final int clickListener = 3;

  public static final int content = 4;

  public static final int icon = 5;

  public static final int message = 6;

  public static final int removeClickListener = 7;

  public static final int service = 8;

  public static final int station = 9;

  public static final int stationPairing = 10;

  public static final int unit = 11;

  public static final int viewModel = 12;
}
