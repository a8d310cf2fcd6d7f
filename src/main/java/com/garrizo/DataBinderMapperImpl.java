package com.garrizo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrizo.databinding.ActivityAboutUsBindingImpl;
import com.garrizo.databinding.ActivityAddPlaceBindingImpl;
import com.garrizo.databinding.ActivityAppStatisticsBindingImpl;
import com.garrizo.databinding.ActivityChangePasswordBindingImpl;
import com.garrizo.databinding.ActivityChatBindingImpl;
import com.garrizo.databinding.ActivityChildDetailBindingImpl;
import com.garrizo.databinding.ActivityEnterCodeBindingImpl;
import com.garrizo.databinding.ActivityForgotBindingImpl;
import com.garrizo.databinding.ActivityGetStartedBindingImpl;
import com.garrizo.databinding.ActivityHomeBindingImpl;
import com.garrizo.databinding.ActivityLoginBindingImpl;
import com.garrizo.databinding.ActivityMenuBindingImpl;
import com.garrizo.databinding.ActivityNotificationBindingImpl;
import com.garrizo.databinding.ActivityPendingProfileBindingImpl;
import com.garrizo.databinding.ActivityPlaceVisitBindingImpl;
import com.garrizo.databinding.ActivityRecordingBindingImpl;
import com.garrizo.databinding.ActivityResetPasswordBindingImpl;
import com.garrizo.databinding.ActivityRouteBindingImpl;
import com.garrizo.databinding.ActivitySignupBindingImpl;
import com.garrizo.databinding.ActivitySplashBindingImpl;
import com.garrizo.databinding.ActivitySubscribeBindingImpl;
import com.garrizo.databinding.ActivityTermsServiceBindingImpl;
import com.garrizo.databinding.BottomSheetRecordingBindingImpl;
import com.garrizo.databinding.BottomSheetReferFriendBindingImpl;
import com.garrizo.databinding.DialogCameraBindingImpl;
import com.garrizo.databinding.DialogChildProfileBindingImpl;
import com.garrizo.databinding.DialogConfirmationBindingImpl;
import com.garrizo.databinding.DialogExpiryReminderBindingImpl;
import com.garrizo.databinding.DialogForceUpdateBindingImpl;
import com.garrizo.databinding.DialogMapBindingImpl;
import com.garrizo.databinding.DialogRecordingBindingImpl;
import com.garrizo.databinding.DialogSubscriptionBindingImpl;
import com.garrizo.databinding.FilterOptionsItemBindingImpl;
import com.garrizo.databinding.FragmentAudioBindingImpl;
import com.garrizo.databinding.FragmentVideoBindingImpl;
import com.garrizo.databinding.ListItemNotificationBindingImpl;
import com.garrizo.databinding.ListItemPendingProfileBindingImpl;
import com.garrizo.databinding.ListItemPlaceBindingImpl;
import com.garrizo.databinding.ListItemSubscribeBindingImpl;
import com.garrizo.databinding.ListItemVisitsBindingImpl;
import com.garrizo.databinding.MarkerPinBindingImpl;
import com.garrizo.databinding.OtpLayoutBindingImpl;
import com.garrizo.databinding.ProfileBindingImpl;
import com.garrizo.databinding.RowAppStatisticsBindingImpl;
import com.garrizo.databinding.RowAudioListBindingImpl;
import com.garrizo.databinding.RowChatListBindingImpl;
import com.garrizo.databinding.RowUserListBindingImpl;
import com.garrizo.databinding.RowVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource IDs to their binding classes for this package. Each layout is listed in
 * four places that must stay in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * case in getDataBinder with its expected tag, and an InnerLayoutIdLookup entry with the same tag
 * string. A layout left out of any one of these either gets no binding or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs are dense, distinct and 1-based, from 1 to 48. Only the switch in getDataBinder uses
   * them, so their values have no meaning beyond that.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDPLACE = 2;

  private static final int LAYOUT_ACTIVITYAPPSTATISTICS = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHILDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYENTERCODE = 7;

  private static final int LAYOUT_ACTIVITYFORGOT = 8;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMENU = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYPENDINGPROFILE = 14;

  private static final int LAYOUT_ACTIVITYPLACEVISIT = 15;

  private static final int LAYOUT_ACTIVITYRECORDING = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYROUTE = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 21;

  private static final int LAYOUT_ACTIVITYTERMSSERVICE = 22;

  private static final int LAYOUT_BOTTOMSHEETRECORDING = 23;

  private static final int LAYOUT_BOTTOMSHEETREFERFRIEND = 24;

  private static final int LAYOUT_DIALOGCAMERA = 25;

  private static final int LAYOUT_DIALOGCHILDPROFILE = 26;

  private static final int LAYOUT_DIALOGCONFIRMATION = 27;

  private static final int LAYOUT_DIALOGEXPIRYREMINDER = 28;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 29;

  private static final int LAYOUT_DIALOGMAP = 30;

  private static final int LAYOUT_DIALOGRECORDING = 31;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 32;

  private static final int LAYOUT_FILTEROPTIONSITEM = 33;

  private static final int LAYOUT_FRAGMENTAUDIO = 34;

  private static final int LAYOUT_FRAGMENTVIDEO = 35;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 36;

  private static final int LAYOUT_LISTITEMPENDINGPROFILE = 37;

  private static final int LAYOUT_LISTITEMPLACE = 38;

  private static final int LAYOUT_LISTITEMSUBSCRIBE = 39;

  private static final int LAYOUT_LISTITEMVISITS = 40;

  private static final int LAYOUT_MARKERPIN = 41;

  private static final int LAYOUT_OTPLAYOUT = 42;

  private static final int LAYOUT_PROFILE = 43;

  private static final int LAYOUT_ROWAPPSTATISTICS = 44;

  private static final int LAYOUT_ROWAUDIOLIST = 45;

  private static final int LAYOUT_ROWCHATLIST = 46;

  private static final int LAYOUT_ROWUSERLIST = 47;

  private static final int LAYOUT_ROWVIDEOLIST = 48;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts". That is
   * why the local IDs start at 1 and must never be 0. The initial capacity of 48 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Keys are the resource IDs from R.layout, which are not small or contiguous. This table turns
    // them into the small constants the switch needs. For example, R.layout.activity_home maps to
    // 10 (LAYOUT_ACTIVITYHOME).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place, LAYOUT_ACTIVITYADDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_statistics, LAYOUT_ACTIVITYAPPSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_detail, LAYOUT_ACTIVITYCHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_code, LAYOUT_ACTIVITYENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_profile, LAYOUT_ACTIVITYPENDINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_visit, LAYOUT_ACTIVITYPLACEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording, LAYOUT_ACTIVITYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_service, LAYOUT_ACTIVITYTERMSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_recording, LAYOUT_BOTTOMSHEETRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_refer_friend, LAYOUT_BOTTOMSHEETREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera, LAYOUT_DIALOGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_profile, LAYOUT_DIALOGCHILDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expiry_reminder, LAYOUT_DIALOGEXPIRYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map, LAYOUT_DIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recording, LAYOUT_DIALOGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_options_item, LAYOUT_FILTEROPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pending_profile, LAYOUT_LISTITEMPENDINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_place, LAYOUT_LISTITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscribe, LAYOUT_LISTITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_visits, LAYOUT_LISTITEMVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_pin, LAYOUT_MARKERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_layout, LAYOUT_OTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_app_statistics, LAYOUT_ROWAPPSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_audio_list, LAYOUT_ROWAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_list, LAYOUT_ROWCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_list, LAYOUT_ROWUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video_list, LAYOUT_ROWVIDEOLIST);
  }

  /**
   * Creates the binding for a single-root layout. It returns null only when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, which leaves the layout to other mappers. For a known layout it
   * either returns a binding or throws; it never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: passing R.layout.activity_home gives 10. The switch then requires the root tag
    // "layout/activity_home_0" and builds ActivityHomeBindingImpl. An unknown ID gives 0 and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated. It is read only after the ID is
      // known to belong here, so a foreign layout with no tag still gets null rather than an
      // exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag string.
      // This is treated as an error and not as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value the lookup can return (1 to 48) has a case, and
      // every case returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left, so a tag that is not a String simply fails equals and
          // reaches the exception below instead of causing a ClassCastException. The string must
          // match the key for this layout in InnerLayoutIdLookup exactly.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws rather than returning null, so a mismatched
          // view fails here at once. The message includes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPLACE: {
          if ("layout/activity_add_place_0".equals(tag)) {
            return new ActivityAddPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSTATISTICS: {
          if ("layout/activity_app_statistics_0".equals(tag)) {
            return new ActivityAppStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDDETAIL: {
          if ("layout/activity_child_detail_0".equals(tag)) {
            return new ActivityChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERCODE: {
          if ("layout/activity_enter_code_0".equals(tag)) {
            return new ActivityEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOT: {
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSTARTED: {
          if ("layout/activity_get_started_0".equals(tag)) {
            return new ActivityGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGPROFILE: {
          if ("layout/activity_pending_profile_0".equals(tag)) {
            return new ActivityPendingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEVISIT: {
          if ("layout/activity_place_visit_0".equals(tag)) {
            return new ActivityPlaceVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING: {
          if ("layout/activity_recording_0".equals(tag)) {
            return new ActivityRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBE: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new ActivitySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSSERVICE: {
          if ("layout/activity_terms_service_0".equals(tag)) {
            return new ActivityTermsServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_service is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRECORDING: {
          if ("layout/bottom_sheet_recording_0".equals(tag)) {
            return new BottomSheetRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREFERFRIEND: {
          if ("layout/bottom_sheet_refer_friend_0".equals(tag)) {
            return new BottomSheetReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERA: {
          if ("layout/dialog_camera_0".equals(tag)) {
            return new DialogCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHILDPROFILE: {
          if ("layout/dialog_child_profile_0".equals(tag)) {
            return new DialogChildProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_child_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPIRYREMINDER: {
          if ("layout/dialog_expiry_reminder_0".equals(tag)) {
            return new DialogExpiryReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expiry_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAP: {
          if ("layout/dialog_map_0".equals(tag)) {
            return new DialogMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDING: {
          if ("layout/dialog_recording_0".equals(tag)) {
            return new DialogRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTION: {
          if ("layout/dialog_subscription_0".equals(tag)) {
            return new DialogSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTEROPTIONSITEM: {
          if ("layout/filter_options_item_0".equals(tag)) {
            return new FilterOptionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPENDINGPROFILE: {
          if ("layout/list_item_pending_profile_0".equals(tag)) {
            return new ListItemPendingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pending_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLACE: {
          if ("layout/list_item_place_0".equals(tag)) {
            return new ListItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBSCRIBE: {
          if ("layout/list_item_subscribe_0".equals(tag)) {
            return new ListItemSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVISITS: {
          if ("layout/list_item_visits_0".equals(tag)) {
            return new ListItemVisitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_visits is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERPIN: {
          if ("layout/marker_pin_0".equals(tag)) {
            return new MarkerPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPLAYOUT: {
          if ("layout/otp_layout_0".equals(tag)) {
            return new OtpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILE: {
          if ("layout/profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPSTATISTICS: {
          if ("layout/row_app_statistics_0".equals(tag)) {
            return new RowAppStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_app_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAUDIOLIST: {
          if ("layout/row_audio_list_0".equals(tag)) {
            return new RowAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATLIST: {
          if ("layout/row_chat_list_0".equals(tag)) {
            return new RowChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERLIST: {
          if ("layout/row_user_list_0".equals(tag)) {
            return new RowUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOLIST: {
          if ("layout/row_video_list_0".equals(tag)) {
            return new RowVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array gives null before
   * any lookup, so views[0] below is always in range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. A missing tag on a known layout throws the same
    // RuntimeException as the single-view method. A present tag falls through to null, because
    // none of the layouts here has a multi-root case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for all layouts in
    // this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout ID. It returns 0 for a null tag and for
   * an unknown tag alike, so callers cannot tell those apart, and 0 must never be a real layout ID
   * here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Accessing sKeys is what first initializes InnerLayoutIdLookup, so its table is built on the
    // first call and not when the outer class loads. An unboxed null would throw, so the null
    // check on the next line is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/row_chat_list_0" returns R.layout.row_chat_list, while
    // "layout/row_chat_list_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable ID into its variable name. SparseArray.get returns null for
   * an ID not in InnerBrLookup, so any ID outside 0 to 29 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers listed here are consulted in addition to this one. That covers layouts and variable
   * IDs this class returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-ID-to-name table used only by convertBrIdToString. Entries run from 0 to 29 with no
   * gaps, and each ID must appear at most once, because a repeated put replaces the earlier name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 31 is only an initial size. Entries beyond it would still be accepted,
     * because SparseArray grows as needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // ID 0 is "_all" and not a view-model variable. Lookups for 0 therefore return that name and
      // never null.
      sKeys.put(0, "_all");
      sKeys.put(1, "loginVM");
      sKeys.put(2, "getStartedVM");
      sKeys.put(3, "videoVM");
      sKeys.put(4, "aboutVM");
      sKeys.put(5, "changePasswordVM");
      sKeys.put(6, "homeVM");
      sKeys.put(7, "signupVM");
      sKeys.put(8, "enterCodeVM");
      sKeys.put(9, "menuVM");
      sKeys.put(10, "routeVM");
      sKeys.put(11, "chatVM");
      sKeys.put(12, "pendingVM");
      sKeys.put(13, "audioVM");
      sKeys.put(14, "placeVisitVM");
      sKeys.put(15, "rowAppStatisticsVM");
      sKeys.put(16, "notificationVM");
      sKeys.put(17, "resetVM");
      // "adapter" is the one entry without the VM suffix. Names are returned exactly as stored,
      // with no case change or suffix handling.
      sKeys.put(18, "adapter");
      sKeys.put(19, "appStatisticsVM");
      sKeys.put(20, "splashVM");
      sKeys.put(21, "forgotVM");
      sKeys.put(22, "termsServiceVM");
      sKeys.put(23, "subscribeVM");
      sKeys.put(24, "rowKeepVM");
      sKeys.put(25, "otpVM");
      sKeys.put(26, "profileVM");
      sKeys.put(27, "placeVM");
      sKeys.put(28, "recordingVM");
      sKeys.put(29, "childDetailVM");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Every key here must equal, character for
   * character, the tag string checked for the same layout in getDataBinder. Otherwise getLayoutId
   * and getDataBinder disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 48 is the initial capacity and matches the entry count. HashMap resizes on its own as
     * entries are added, so the number does not limit the table's size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Values are the same R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // therefore resolves to an ID that getDataBinder recognizes. For example,
      // "layout/activity_about_us_0" gives R.layout.activity_about_us, which maps to 1.
      sKeys.put("layout/activity_about_us_0", com.garrizo.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_place_0", com.garrizo.R.layout.activity_add_place);
      sKeys.put("layout/activity_app_statistics_0", com.garrizo.R.layout.activity_app_statistics);
      sKeys.put("layout/activity_change_password_0", com.garrizo.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", com.garrizo.R.layout.activity_chat);
      sKeys.put("layout/activity_child_detail_0", com.garrizo.R.layout.activity_child_detail);
      sKeys.put("layout/activity_enter_code_0", com.garrizo.R.layout.activity_enter_code);
      sKeys.put("layout/activity_forgot_0", com.garrizo.R.layout.activity_forgot);
      sKeys.put("layout/activity_get_started_0", com.garrizo.R.layout.activity_get_started);
      sKeys.put("layout/activity_home_0", com.garrizo.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.garrizo.R.layout.activity_login);
      sKeys.put("layout/activity_menu_0", com.garrizo.R.layout.activity_menu);
      sKeys.put("layout/activity_notification_0", com.garrizo.R.layout.activity_notification);
      sKeys.put("layout/activity_pending_profile_0", com.garrizo.R.layout.activity_pending_profile);
      sKeys.put("layout/activity_place_visit_0", com.garrizo.R.layout.activity_place_visit);
      sKeys.put("layout/activity_recording_0", com.garrizo.R.layout.activity_recording);
      sKeys.put("layout/activity_reset_password_0", com.garrizo.R.layout.activity_reset_password);
      sKeys.put("layout/activity_route_0", com.garrizo.R.layout.activity_route);
      sKeys.put("layout/activity_signup_0", com.garrizo.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.garrizo.R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_0", com.garrizo.R.layout.activity_subscribe);
      sKeys.put("layout/activity_terms_service_0", com.garrizo.R.layout.activity_terms_service);
      sKeys.put("layout/bottom_sheet_recording_0", com.garrizo.R.layout.bottom_sheet_recording);
      sKeys.put("layout/bottom_sheet_refer_friend_0", com.garrizo.R.layout.bottom_sheet_refer_friend);
      sKeys.put("layout/dialog_camera_0", com.garrizo.R.layout.dialog_camera);
      sKeys.put("layout/dialog_child_profile_0", com.garrizo.R.layout.dialog_child_profile);
      sKeys.put("layout/dialog_confirmation_0", com.garrizo.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_expiry_reminder_0", com.garrizo.R.layout.dialog_expiry_reminder);
      sKeys.put("layout/dialog_force_update_0", com.garrizo.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_map_0", com.garrizo.R.layout.dialog_map);
      sKeys.put("layout/dialog_recording_0", com.garrizo.R.layout.dialog_recording);
      sKeys.put("layout/dialog_subscription_0", com.garrizo.R.layout.dialog_subscription);
      sKeys.put("layout/filter_options_item_0", com.garrizo.R.layout.filter_options_item);
      sKeys.put("layout/fragment_audio_0", com.garrizo.R.layout.fragment_audio);
      sKeys.put("layout/fragment_video_0", com.garrizo.R.layout.fragment_video);
      sKeys.put("layout/list_item_notification_0", com.garrizo.R.layout.list_item_notification);
      sKeys.put("layout/list_item_pending_profile_0", com.garrizo.R.layout.list_item_pending_profile);
      sKeys.put("layout/list_item_place_0", com.garrizo.R.layout.list_item_place);
      sKeys.put("layout/list_item_subscribe_0", com.garrizo.R.layout.list_item_subscribe);
      sKeys.put("layout/list_item_visits_0", com.garrizo.R.layout.list_item_visits);
      sKeys.put("layout/marker_pin_0", com.garrizo.R.layout.marker_pin);
      sKeys.put("layout/otp_layout_0", com.garrizo.R.layout.otp_layout);
      sKeys.put("layout/profile_0", com.garrizo.R.layout.profile);
      sKeys.put("layout/row_app_statistics_0", com.garrizo.R.layout.row_app_statistics);
      sKeys.put("layout/row_audio_list_0", com.garrizo.R.layout.row_audio_list);
      sKeys.put("layout/row_chat_list_0", com.garrizo.R.layout.row_chat_list);
      sKeys.put("layout/row_user_list_0", com.garrizo.R.layout.row_user_list);
      sKeys.put("layout/row_video_list_0", com.garrizo.R.layout.row_video_list);
    }
  }
}
