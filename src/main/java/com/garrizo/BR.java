/*
 * Integer ids that name a layout variable when calling a binding's setVariable or
 * notifyPropertyChanged; every number here is distinct.
 */
package com.garrizo;

/** Data-binding variable ids, as the data-binding compiler generates them (same numbers as DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  /**
   * Id 0 is the data-binding library's all-properties id: notifyChange() and
   * notifyPropertyChanged(BR._all) refresh every bound expression rather than one.
   */
  public static final int _all = 0;
  public static final int loginVM = 1;
  public static final int getStartedVM = 2;
  public static final int videoVM = 3;
  public static final int aboutVM = 4;
  public static final int changePasswordVM = 5;
  public static final int homeVM = 6;
  public static final int signupVM = 7;
  public static final int enterCodeVM = 8;
  public static final int menuVM = 9;
  public static final int routeVM = 10;
  public static final int chatVM = 11;
  public static final int pendingVM = 12;
  public static final int audioVM = 13;
  public static final int placeVisitVM = 14;
  public static final int rowAppStatisticsVM = 15;
  public static final int notificationVM = 16;
  public static final int resetVM = 17;
  /**
   * Unlike the rest, this id has no VM suffix; setVariable(BR.adapter, value) passes whatever
   * object the layout declares under that name.
   */
  public static final int adapter = 18;
  public static final int appStatisticsVM = 19;
  public static final int splashVM = 20;
  public static final int forgotVM = 21;
  public static final int termsServiceVM = 22;
  public static final int subscribeVM = 23;
  public static final int rowKeepVM = 24;
  public static final int otpVM = 25;
  public static final int profileVM = 26;
  public static final int placeVM = 27;
  public static final int recordingVM = 28;
  public static final int childDetailVM = 29;
}
