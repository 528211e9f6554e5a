/*
 * Holds one int id per name, numbered from 0 in alphabetical order, so code can refer to each name
 * by a number rather than a string.
 */
package com.quaberex.main;

public class BR {
  /**
   * _all takes 0, below every named id, so the named ids run 1 to 14 with no value repeated.
   */
  public static final int _all = 0;

  public static final int commentStrQuantity = 1;

  public static final int detailVM = 2;

  public static final int entity = 3;

  public static final int firstData = 4;

  public static final int like = 5;

  public static final int likeStrQuantity = 6;

  public static final int mainAvatar = 7;

  public static final int mainNickname = 8;

  public static final int momentData = 9;

  public static final int secondData = 10;

  public static final int thirdData = 11;

  public static final int unlockAmount = 12;

  public static final int userNickname = 13;

  public static final int viewModel = 14;
}
