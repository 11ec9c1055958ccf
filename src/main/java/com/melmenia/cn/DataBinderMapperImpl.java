/*
 * Maps Android layout resource ids to the binding classes that wrap views inflated from those
 * layouts, and maps layout tag strings back to resource ids. A resource id is first turned into a
 * small internal id from 1 to 113 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one
 * of three helper switches by the id's group of 50, and the chosen case checks the root view's tag
 * before it constructs the binding. getLayoutId does the reverse through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is filled once in a static initializer and
 * is only read afterwards in this class. collectDependencies returns two further mapper instances
 * for callers to consult.
 */
package com.melmenia.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.databinding.ActivityAboutUsBindingImpl;
import com.melmenia.cn.databinding.ActivityAdviceBindingImpl;
import com.melmenia.cn.databinding.ActivityAgainPhotoBindingImpl;
import com.melmenia.cn.databinding.ActivityAiChangeLevelBindingImpl;
import com.melmenia.cn.databinding.ActivityAiFittingDetailsBindingImpl;
import com.melmenia.cn.databinding.ActivityAiFittingRecordBindingImpl;
import com.melmenia.cn.databinding.ActivityAicameraphotoposeBindingImpl;
import com.melmenia.cn.databinding.ActivityAimakeChangedetailBindingImpl;
import com.melmenia.cn.databinding.ActivityAnalysingBindingImpl;
import com.melmenia.cn.databinding.ActivityAnalysisRecordsBindingImpl;
import com.melmenia.cn.databinding.ActivityBankBindBindingImpl;
import com.melmenia.cn.databinding.ActivityBodyTypeBindingImpl;
import com.melmenia.cn.databinding.ActivityBodyTypeNewBindingImpl;
import com.melmenia.cn.databinding.ActivityCameraBindingImpl;
import com.melmenia.cn.databinding.ActivityEditdataBindingImpl;
import com.melmenia.cn.databinding.ActivityFacialAnalysisBindingImpl;
import com.melmenia.cn.databinding.ActivityFeedBackBindingImpl;
import com.melmenia.cn.databinding.ActivityGuide1BindingImpl;
import com.melmenia.cn.databinding.ActivityGuide2BindingImpl;
import com.melmenia.cn.databinding.ActivityGuide3BindingImpl;
import com.melmenia.cn.databinding.ActivityGuideBindingImpl;
import com.melmenia.cn.databinding.ActivityLauncherBindingImpl;
import com.melmenia.cn.databinding.ActivityMainBindingImpl;
import com.melmenia.cn.databinding.ActivityMakechangeBindingImpl;
import com.melmenia.cn.databinding.ActivityMineBindingImpl;
import com.melmenia.cn.databinding.ActivityMyphotodetailBindingImpl;
import com.melmenia.cn.databinding.ActivityOrderBindingImpl;
import com.melmenia.cn.databinding.ActivityOrderDetailsBindingImpl;
import com.melmenia.cn.databinding.ActivityPhotoPoseBindingImpl;
import com.melmenia.cn.databinding.ActivityPhotoRequireBindingImpl;
import com.melmenia.cn.databinding.ActivityPointsBindingImpl;
import com.melmenia.cn.databinding.ActivityPointsRecordBindingImpl;
import com.melmenia.cn.databinding.ActivityPreviewBindingImpl;
import com.melmenia.cn.databinding.ActivitySelectBankBindingImpl;
import com.melmenia.cn.databinding.ActivitySetBindingImpl;
import com.melmenia.cn.databinding.ActivityTakePhotoBindingImpl;
import com.melmenia.cn.databinding.ActivityTakePhotoNewBindingImpl;
import com.melmenia.cn.databinding.ActivityUploadPhotoBindingImpl;
import com.melmenia.cn.databinding.ActivityVipCenterBindingImpl;
import com.melmenia.cn.databinding.ActivityVipEquityBindingImpl;
import com.melmenia.cn.databinding.ActivityWxEntryBindingImpl;
import com.melmenia.cn.databinding.ActvityWebviewBindingImpl;
import com.melmenia.cn.databinding.DialogAipicBindingImpl;
import com.melmenia.cn.databinding.DialogBirthdayBindingImpl;
import com.melmenia.cn.databinding.DialogBuyInsufficientPointsBindingImpl;
import com.melmenia.cn.databinding.DialogBuyInsufficientPointsNewBindingImpl;
import com.melmenia.cn.databinding.DialogBuyVip2BindingImpl;
import com.melmenia.cn.databinding.DialogBuyVip3BindingImpl;
import com.melmenia.cn.databinding.DialogBuyVip4BindingImpl;
import com.melmenia.cn.databinding.DialogBuyVipBindingImpl;
import com.melmenia.cn.databinding.DialogBuyVipPointsBindingImpl;
import com.melmenia.cn.databinding.DialogCancelAccountBindingImpl;
import com.melmenia.cn.databinding.DialogLoadingBindingImpl;
import com.melmenia.cn.databinding.DialogLoginAgreeBindingImpl;
import com.melmenia.cn.databinding.DialogLoginBindingImpl;
import com.melmenia.cn.databinding.DialogMyphotopicBindingImpl;
import com.melmenia.cn.databinding.DialogOpenCameraOrAlbumBindingImpl;
import com.melmenia.cn.databinding.DialogPermissionBindingImpl;
import com.melmenia.cn.databinding.DialogPhotoBindingImpl;
import com.melmenia.cn.databinding.DialogPrivacyBindingImpl;
import com.melmenia.cn.databinding.DialogRegionBindingImpl;
import com.melmenia.cn.databinding.DialogSexBindingImpl;
import com.melmenia.cn.databinding.DialogSexnewBindingImpl;
import com.melmenia.cn.databinding.DialogToastBindingImpl;
import com.melmenia.cn.databinding.FargmentAichangerecordBindingImpl;
import com.melmenia.cn.databinding.FargmentMyphotoBindingImpl;
import com.melmenia.cn.databinding.FragmentAdviceBindingImpl;
import com.melmenia.cn.databinding.FragmentAiFittingOnBindingImpl;
import com.melmenia.cn.databinding.FragmentAichangeBindingImpl;
import com.melmenia.cn.databinding.FragmentAichangelevelBindingImpl;
import com.melmenia.cn.databinding.FragmentAnalysRecordsBindingImpl;
import com.melmenia.cn.databinding.FragmentDaliyHoroscopeBindingImpl;
import com.melmenia.cn.databinding.FragmentFacialAnalysisBindingImpl;
import com.melmenia.cn.databinding.FragmentItemDaliyHoroscopeBindingImpl;
import com.melmenia.cn.databinding.FragmentItemphotoposeBindingImpl;
import com.melmenia.cn.databinding.FragmentMainBindingImpl;
import com.melmenia.cn.databinding.FragmentMineBindingImpl;
import com.melmenia.cn.databinding.FragmentPersonalTrainerBindingImpl;
import com.melmenia.cn.databinding.FragmentScoreBindingImpl;
import com.melmenia.cn.databinding.FragmentWeekDayBindingImpl;
import com.melmenia.cn.databinding.ItemAddphotoBindingImpl;
import com.melmenia.cn.databinding.ItemAiChangeBindingImpl;
import com.melmenia.cn.databinding.ItemAiChangeLevelBindingImpl;
import com.melmenia.cn.databinding.ItemAiFittingRecordsBindingImpl;
import com.melmenia.cn.databinding.ItemAichangeRecordBindingImpl;
import com.melmenia.cn.databinding.ItemAichangepoptypeBindingImpl;
import com.melmenia.cn.databinding.ItemAichangetypeBindingImpl;
import com.melmenia.cn.databinding.ItemAnalysisRecordsBindingImpl;
import com.melmenia.cn.databinding.ItemBannerBindingImpl;
import com.melmenia.cn.databinding.ItemBannerHairStyleBindingImpl;
import com.melmenia.cn.databinding.ItemBodyTypeBindingImpl;
import com.melmenia.cn.databinding.ItemDaliyHoroscopeBindingImpl;
import com.melmenia.cn.databinding.ItemFaceScoreBindingImpl;
import com.melmenia.cn.databinding.ItemFacialAnalysisBindingImpl;
import com.melmenia.cn.databinding.ItemFeatureBindingImpl;
import com.melmenia.cn.databinding.ItemFuncsBindingImpl;
import com.melmenia.cn.databinding.ItemGridImageBindingImpl;
import com.melmenia.cn.databinding.ItemMainAdvicesBindingImpl;
import com.melmenia.cn.databinding.ItemMainFragmentBindingImpl;
import com.melmenia.cn.databinding.ItemMyphotoBindingImpl;
import com.melmenia.cn.databinding.ItemOrderProductBindingImpl;
import com.melmenia.cn.databinding.ItemPersonalTrainerBindingImpl;
import com.melmenia.cn.databinding.ItemPhotoposeBindingImpl;
import com.melmenia.cn.databinding.ItemResultAdvicesBindingImpl;
import com.melmenia.cn.databinding.ItemSightPhotoBindingImpl;
import com.melmenia.cn.databinding.ItemSkinDetailBindingImpl;
import com.melmenia.cn.databinding.ItemStarBindingImpl;
import com.melmenia.cn.databinding.ItemYanceBindingImpl;
import com.melmenia.cn.databinding.LayoutOnekeyLoginBindingImpl;
import com.melmenia.cn.databinding.LayoutTitleBindingImpl;
import com.melmenia.cn.databinding.NewActivityMainBindingImpl;
import com.melmenia.cn.databinding.NewFragmentScoreBindingImpl;
import com.melmenia.cn.databinding.PsFragmentSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five of its methods. It declares no
 * instance fields, so every instance gives the same answers from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 113 with no gaps and no repeats. They must stay above zero because
   * getDataBinder treats 0 as an unknown layout. The value, not the declaration order, decides
   * which helper handles a layout: 1–50 go to internalGetViewDataBinding0, 51–100 to
   * internalGetViewDataBinding1, and 101–150 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADVICE = 2;

  private static final int LAYOUT_ACTIVITYAGAINPHOTO = 3;

  private static final int LAYOUT_ACTIVITYAICHANGELEVEL = 4;

  private static final int LAYOUT_ACTIVITYAIFITTINGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYAIFITTINGRECORD = 6;

  private static final int LAYOUT_ACTIVITYAICAMERAPHOTOPOSE = 7;

  private static final int LAYOUT_ACTIVITYAIMAKECHANGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYANALYSING = 9;

  private static final int LAYOUT_ACTIVITYANALYSISRECORDS = 10;

  private static final int LAYOUT_ACTIVITYBANKBIND = 11;

  private static final int LAYOUT_ACTIVITYBODYTYPE = 12;

  private static final int LAYOUT_ACTIVITYBODYTYPENEW = 13;

  private static final int LAYOUT_ACTIVITYCAMERA = 14;

  private static final int LAYOUT_ACTIVITYEDITDATA = 15;

  private static final int LAYOUT_ACTIVITYFACIALANALYSIS = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  /**
   * activity_guide takes 18 and the numbered guide layouts take 19 to 21. This follows the
   * layout-name order in the static block, where activity_guide comes before activity_guide_1.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYGUIDE1 = 19;

  private static final int LAYOUT_ACTIVITYGUIDE2 = 20;

  private static final int LAYOUT_ACTIVITYGUIDE3 = 21;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAKECHANGE = 24;

  private static final int LAYOUT_ACTIVITYMINE = 25;

  private static final int LAYOUT_ACTIVITYMYPHOTODETAIL = 26;

  private static final int LAYOUT_ACTIVITYORDER = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 28;

  private static final int LAYOUT_ACTIVITYPHOTOPOSE = 29;

  private static final int LAYOUT_ACTIVITYPHOTOREQUIRE = 30;

  private static final int LAYOUT_ACTIVITYPOINTS = 31;

  private static final int LAYOUT_ACTIVITYPOINTSRECORD = 32;

  private static final int LAYOUT_ACTIVITYPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYSELECTBANK = 34;

  private static final int LAYOUT_ACTIVITYSET = 35;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 36;

  private static final int LAYOUT_ACTIVITYTAKEPHOTONEW = 37;

  private static final int LAYOUT_ACTIVITYUPLOADPHOTO = 38;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 39;

  private static final int LAYOUT_ACTIVITYVIPEQUITY = 40;

  private static final int LAYOUT_ACTIVITYWXENTRY = 41;

  private static final int LAYOUT_ACTVITYWEBVIEW = 42;

  private static final int LAYOUT_DIALOGAIPIC = 43;

  private static final int LAYOUT_DIALOGBIRTHDAY = 44;

  private static final int LAYOUT_DIALOGBUYINSUFFICIENTPOINTS = 45;

  private static final int LAYOUT_DIALOGBUYINSUFFICIENTPOINTSNEW = 46;

  private static final int LAYOUT_DIALOGBUYVIP = 47;

  private static final int LAYOUT_DIALOGBUYVIP2 = 48;

  private static final int LAYOUT_DIALOGBUYVIP3 = 49;

  /**
   * This is the highest id in the first group: (50 - 1) / 50 = 0, so this layout is the last case
   * of internalGetViewDataBinding0. Renumbering it to 51 would route it to the second helper,
   * which has no case for it, and getDataBinder would then return null for this layout.
   */
  private static final int LAYOUT_DIALOGBUYVIP4 = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so its case sits at the top of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGBUYVIPPOINTS = 51;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 52;

  private static final int LAYOUT_DIALOGLOADING = 53;

  private static final int LAYOUT_DIALOGLOGIN = 54;

  private static final int LAYOUT_DIALOGLOGINAGREE = 55;

  private static final int LAYOUT_DIALOGMYPHOTOPIC = 56;

  private static final int LAYOUT_DIALOGOPENCAMERAORALBUM = 57;

  private static final int LAYOUT_DIALOGPERMISSION = 58;

  private static final int LAYOUT_DIALOGPHOTO = 59;

  private static final int LAYOUT_DIALOGPRIVACY = 60;

  private static final int LAYOUT_DIALOGREGION = 61;

  private static final int LAYOUT_DIALOGSEX = 62;

  private static final int LAYOUT_DIALOGSEXNEW = 63;

  private static final int LAYOUT_DIALOGTOAST = 64;

  private static final int LAYOUT_FARGMENTAICHANGERECORD = 65;

  private static final int LAYOUT_FARGMENTMYPHOTO = 66;

  /**
   * Ids 67, 68 and 69 follow the order of the layout names in the static block: fragment_advice,
   * fragment_ai_fitting_on, fragment_aichange. These declarations are ordered by constant name
   * instead, so the constant holding 68 appears two declarations further down.
   */
  private static final int LAYOUT_FRAGMENTADVICE = 67;

  /**
   * Declared before the constant holding 68 but numbered after it. Routing depends only on the
   * number, and both fall in the 51–100 group.
   */
  private static final int LAYOUT_FRAGMENTAICHANGE = 69;

  private static final int LAYOUT_FRAGMENTAICHANGELEVEL = 70;

  /**
   * Value 68 sits between 67 and 69 even though it is declared after them. Because (68 - 1) / 50 =
   * 1, its case is in internalGetViewDataBinding1, placed there between fragment_advice and
   * fragment_aichange.
   */
  private static final int LAYOUT_FRAGMENTAIFITTINGON = 68;

  private static final int LAYOUT_FRAGMENTANALYSRECORDS = 71;

  private static final int LAYOUT_FRAGMENTDALIYHOROSCOPE = 72;

  private static final int LAYOUT_FRAGMENTFACIALANALYSIS = 73;

  private static final int LAYOUT_FRAGMENTITEMDALIYHOROSCOPE = 74;

  private static final int LAYOUT_FRAGMENTITEMPHOTOPOSE = 75;

  private static final int LAYOUT_FRAGMENTMAIN = 76;

  private static final int LAYOUT_FRAGMENTMINE = 77;

  private static final int LAYOUT_FRAGMENTPERSONALTRAINER = 78;

  private static final int LAYOUT_FRAGMENTSCORE = 79;

  private static final int LAYOUT_FRAGMENTWEEKDAY = 80;

  private static final int LAYOUT_ITEMADDPHOTO = 81;

  private static final int LAYOUT_ITEMAICHANGE = 82;

  private static final int LAYOUT_ITEMAICHANGELEVEL = 83;

  /**
   * Ids 84 to 87 are also out of declaration order: ITEMAIFITTINGRECORDS is 84, ITEMAICHANGERECORD
   * is 85, ITEMAICHANGEPOPTYPE is 86 and ITEMAICHANGETYPE is 87. All four fall in the 51–100
   * group, so reordering these declarations changes nothing at runtime.
   */
  private static final int LAYOUT_ITEMAICHANGEPOPTYPE = 86;

  private static final int LAYOUT_ITEMAICHANGERECORD = 85;

  private static final int LAYOUT_ITEMAICHANGETYPE = 87;

  /**
   * Declared last of the four but numbered first. Its put in the static block comes right after
   * item_ai_change_level, which matches the layout-name order of item_ai_fitting_records before
   * item_aichange_record.
   */
  private static final int LAYOUT_ITEMAIFITTINGRECORDS = 84;

  private static final int LAYOUT_ITEMANALYSISRECORDS = 88;

  private static final int LAYOUT_ITEMBANNER = 89;

  private static final int LAYOUT_ITEMBANNERHAIRSTYLE = 90;

  private static final int LAYOUT_ITEMBODYTYPE = 91;

  private static final int LAYOUT_ITEMDALIYHOROSCOPE = 92;

  private static final int LAYOUT_ITEMFACESCORE = 93;

  private static final int LAYOUT_ITEMFACIALANALYSIS = 94;

  private static final int LAYOUT_ITEMFEATURE = 95;

  private static final int LAYOUT_ITEMFUNCS = 96;

  private static final int LAYOUT_ITEMGRIDIMAGE = 97;

  private static final int LAYOUT_ITEMMAINADVICES = 98;

  private static final int LAYOUT_ITEMMAINFRAGMENT = 99;

  /**
   * Highest id of the second group: (100 - 1) / 50 = 1. The next value, 101, gives (101 - 1) / 50
   * = 2 and moves to the third helper.
   */
  private static final int LAYOUT_ITEMMYPHOTO = 100;

  /**
   * First id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMORDERPRODUCT = 101;

  private static final int LAYOUT_ITEMPERSONALTRAINER = 102;

  private static final int LAYOUT_ITEMPHOTOPOSE = 103;

  private static final int LAYOUT_ITEMRESULTADVICES = 104;

  private static final int LAYOUT_ITEMSIGHTPHOTO = 105;

  private static final int LAYOUT_ITEMSKINDETAIL = 106;

  private static final int LAYOUT_ITEMSTAR = 107;

  private static final int LAYOUT_ITEMYANCE = 108;

  private static final int LAYOUT_LAYOUTONEKEYLOGIN = 109;

  private static final int LAYOUT_LAYOUTTITLE = 110;

  private static final int LAYOUT_NEWACTIVITYMAIN = 111;

  private static final int LAYOUT_NEWFRAGMENTSCORE = 112;

  /**
   * This is the current maximum. New layouts can take 114 up to 150 and still be routed to
   * internalGetViewDataBinding2. Id 151 gives methodIndex (151 - 1) / 50 = 3, which no case in
   * getDataBinder handles, so such a layout needs a fourth helper and a matching case or it yields
   * null without any error.
   */
  private static final int LAYOUT_PSFRAGMENTSELECTOR = 113;

  /**
   * Translates an R.layout resource id into the internal id above. SparseIntArray.get returns 0
   * for a key that was never put, so any layout not listed here comes out as 0 and getDataBinder
   * returns null for it. The capacity of 113 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one layout resource with one internal id. A second put with the same resource id would
    // overwrite the first. A layout missing here can never reach its switch case, even if that
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_again_photo, LAYOUT_ACTIVITYAGAINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_change_level, LAYOUT_ACTIVITYAICHANGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_fitting_details, LAYOUT_ACTIVITYAIFITTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_fitting_record, LAYOUT_ACTIVITYAIFITTINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aicameraphotopose, LAYOUT_ACTIVITYAICAMERAPHOTOPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aimake_changedetail, LAYOUT_ACTIVITYAIMAKECHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysing, LAYOUT_ACTIVITYANALYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis_records, LAYOUT_ACTIVITYANALYSISRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_bind, LAYOUT_ACTIVITYBANKBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_type, LAYOUT_ACTIVITYBODYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_type_new, LAYOUT_ACTIVITYBODYTYPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editdata, LAYOUT_ACTIVITYEDITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facial_analysis, LAYOUT_ACTIVITYFACIALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_1, LAYOUT_ACTIVITYGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_2, LAYOUT_ACTIVITYGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_3, LAYOUT_ACTIVITYGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_makechange, LAYOUT_ACTIVITYMAKECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myphotodetail, LAYOUT_ACTIVITYMYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_pose, LAYOUT_ACTIVITYPHOTOPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_require, LAYOUT_ACTIVITYPHOTOREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points, LAYOUT_ACTIVITYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_record, LAYOUT_ACTIVITYPOINTSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank, LAYOUT_ACTIVITYSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo_new, LAYOUT_ACTIVITYTAKEPHOTONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_photo, LAYOUT_ACTIVITYUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_equity, LAYOUT_ACTIVITYVIPEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    // The resource name is used exactly as spelled, actvity_webview. The constant, the tag string
    // in the helper and the key in InnerLayoutIdLookup all use that same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_webview, LAYOUT_ACTVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aipic, LAYOUT_DIALOGAIPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_insufficient_points, LAYOUT_DIALOGBUYINSUFFICIENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_insufficient_points_new, LAYOUT_DIALOGBUYINSUFFICIENTPOINTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip2, LAYOUT_DIALOGBUYVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip3, LAYOUT_DIALOGBUYVIP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip4, LAYOUT_DIALOGBUYVIP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip_points, LAYOUT_DIALOGBUYVIPPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agree, LAYOUT_DIALOGLOGINAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_myphotopic, LAYOUT_DIALOGMYPHOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_camera_or_album, LAYOUT_DIALOGOPENCAMERAORALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_region, LAYOUT_DIALOGREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sexnew, LAYOUT_DIALOGSEXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_toast, LAYOUT_DIALOGTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fargment_aichangerecord, LAYOUT_FARGMENTAICHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fargment_myphoto, LAYOUT_FARGMENTMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advice, LAYOUT_FRAGMENTADVICE);
    // Puts follow layout-name order, and the internal ids rise with it: fragment_advice is 67,
    // fragment_ai_fitting_on is 68, fragment_aichange is 69. The order of the puts has no effect
    // on lookups; only the pairing of key and value matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_fitting_on, LAYOUT_FRAGMENTAIFITTINGON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aichange, LAYOUT_FRAGMENTAICHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aichangelevel, LAYOUT_FRAGMENTAICHANGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analys_records, LAYOUT_FRAGMENTANALYSRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daliy_horoscope, LAYOUT_FRAGMENTDALIYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facial_analysis, LAYOUT_FRAGMENTFACIALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_daliy_horoscope, LAYOUT_FRAGMENTITEMDALIYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itemphotopose, LAYOUT_FRAGMENTITEMPHOTOPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_trainer, LAYOUT_FRAGMENTPERSONALTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_day, LAYOUT_FRAGMENTWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addphoto, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_change, LAYOUT_ITEMAICHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_change_level, LAYOUT_ITEMAICHANGELEVEL);
    // item_ai_fitting_records maps to 84, and the next three lines map to 85, 86 and 87,
    // continuing the rising sequence of ids in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_fitting_records, LAYOUT_ITEMAIFITTINGRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aichange_record, LAYOUT_ITEMAICHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aichangepoptype, LAYOUT_ITEMAICHANGEPOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aichangetype, LAYOUT_ITEMAICHANGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis_records, LAYOUT_ITEMANALYSISRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_hair_style, LAYOUT_ITEMBANNERHAIRSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_type, LAYOUT_ITEMBODYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daliy_horoscope, LAYOUT_ITEMDALIYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_score, LAYOUT_ITEMFACESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facial_analysis, LAYOUT_ITEMFACIALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funcs, LAYOUT_ITEMFUNCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_image, LAYOUT_ITEMGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_advices, LAYOUT_ITEMMAINADVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_fragment, LAYOUT_ITEMMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myphoto, LAYOUT_ITEMMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_trainer, LAYOUT_ITEMPERSONALTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photopose, LAYOUT_ITEMPHOTOPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_advices, LAYOUT_ITEMRESULTADVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sight_photo, LAYOUT_ITEMSIGHTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_detail, LAYOUT_ITEMSKINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star, LAYOUT_ITEMSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yance, LAYOUT_ITEMYANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onekey_login, LAYOUT_LAYOUTONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_main, LAYOUT_NEWACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_score, LAYOUT_NEWFRAGMENTSCORE);
    // Last of the 113 entries. It maps to 113, the top of the third helper's current range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ps_fragment_selector, LAYOUT_PSFRAGMENTSELECTOR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact string expected for its layout. On a match it constructs that layout's binding class
   * from the component and the view. On any other tag it throws IllegalArgumentException naming
   * the layout and the tag it received. An id with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The order of the cases does not matter. Java rejects two identical case labels in one
    // switch, so a duplicated internal id inside this group fails to compile. A duplicate placed
    // in another helper would not be caught this way.
    switch(internalId) {
      // Id 1. equals is called on the string literal, so a tag of another type, such as an
      // Integer, simply fails to match. It reaches the exception below instead of a
      // ClassCastException.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The match is exact and case-sensitive. A tag belonging to any other layout, even one
        // with a similar name, is rejected.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message joins the tag with +, so it prints the tag's toString. For example, a view
        // tagged "layout/activity_advice_0" reaching this case is reported with that exact text.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICE: {
        if ("layout/activity_advice_0".equals(tag)) {
          return new ActivityAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGAINPHOTO: {
        if ("layout/activity_again_photo_0".equals(tag)) {
          return new ActivityAgainPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_again_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAICHANGELEVEL: {
        if ("layout/activity_ai_change_level_0".equals(tag)) {
          return new ActivityAiChangeLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_change_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIFITTINGDETAILS: {
        if ("layout/activity_ai_fitting_details_0".equals(tag)) {
          return new ActivityAiFittingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_fitting_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIFITTINGRECORD: {
        if ("layout/activity_ai_fitting_record_0".equals(tag)) {
          return new ActivityAiFittingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_fitting_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAICAMERAPHOTOPOSE: {
        if ("layout/activity_aicameraphotopose_0".equals(tag)) {
          return new ActivityAicameraphotoposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aicameraphotopose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIMAKECHANGEDETAIL: {
        if ("layout/activity_aimake_changedetail_0".equals(tag)) {
          return new ActivityAimakeChangedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aimake_changedetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANALYSING: {
        if ("layout/activity_analysing_0".equals(tag)) {
          return new ActivityAnalysingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analysing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANALYSISRECORDS: {
        if ("layout/activity_analysis_records_0".equals(tag)) {
          return new ActivityAnalysisRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analysis_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKBIND: {
        if ("layout/activity_bank_bind_0".equals(tag)) {
          return new ActivityBankBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYTYPE: {
        if ("layout/activity_body_type_0".equals(tag)) {
          return new ActivityBodyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYTYPENEW: {
        if ("layout/activity_body_type_new_0".equals(tag)) {
          return new ActivityBodyTypeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_type_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDATA: {
        if ("layout/activity_editdata_0".equals(tag)) {
          return new ActivityEditdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editdata is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACIALANALYSIS: {
        if ("layout/activity_facial_analysis_0".equals(tag)) {
          return new ActivityFacialAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facial_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // Exact equality matters here. activity_guide expects "layout/activity_guide_0", and the tag
      // "layout/activity_guide_1_0" of the next layout fails this check, so a view inflated from
      // one guide layout cannot be bound as another.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE1: {
        if ("layout/activity_guide_1_0".equals(tag)) {
          return new ActivityGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE2: {
        if ("layout/activity_guide_2_0".equals(tag)) {
          return new ActivityGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE3: {
        if ("layout/activity_guide_3_0".equals(tag)) {
          return new ActivityGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKECHANGE: {
        if ("layout/activity_makechange_0".equals(tag)) {
          return new ActivityMakechangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_makechange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHOTODETAIL: {
        if ("layout/activity_myphotodetail_0".equals(tag)) {
          return new ActivityMyphotodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myphotodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPOSE: {
        if ("layout/activity_photo_pose_0".equals(tag)) {
          return new ActivityPhotoPoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_pose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOREQUIRE: {
        if ("layout/activity_photo_require_0".equals(tag)) {
          return new ActivityPhotoRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_require is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTS: {
        if ("layout/activity_points_0".equals(tag)) {
          return new ActivityPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSRECORD: {
        if ("layout/activity_points_record_0".equals(tag)) {
          return new ActivityPointsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBANK: {
        if ("layout/activity_select_bank_0".equals(tag)) {
          return new ActivitySelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEPHOTO: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEPHOTONEW: {
        if ("layout/activity_take_photo_new_0".equals(tag)) {
          return new ActivityTakePhotoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPHOTO: {
        if ("layout/activity_upload_photo_0".equals(tag)) {
          return new ActivityUploadPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPEQUITY: {
        if ("layout/activity_vip_equity_0".equals(tag)) {
          return new ActivityVipEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_equity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      // The tag and the message spell the layout as its resource is named, actvity_webview, and
      // the binding class follows the same spelling. A renamed resource needs all of these changed
      // together with both static tables.
      case  LAYOUT_ACTVITYWEBVIEW: {
        if ("layout/actvity_webview_0".equals(tag)) {
          return new ActvityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actvity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIPIC: {
        if ("layout/dialog_aipic_0".equals(tag)) {
          return new DialogAipicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aipic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIRTHDAY: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYINSUFFICIENTPOINTS: {
        if ("layout/dialog_buy_insufficient_points_0".equals(tag)) {
          return new DialogBuyInsufficientPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_insufficient_points is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYINSUFFICIENTPOINTSNEW: {
        if ("layout/dialog_buy_insufficient_points_new_0".equals(tag)) {
          return new DialogBuyInsufficientPointsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_insufficient_points_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYVIP: {
        if ("layout/dialog_buy_vip_0".equals(tag)) {
          return new DialogBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYVIP2: {
        if ("layout/dialog_buy_vip2_0".equals(tag)) {
          return new DialogBuyVip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYVIP3: {
        if ("layout/dialog_buy_vip3_0".equals(tag)) {
          return new DialogBuyVip3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip3 is invalid. Received: " + tag);
      }
      // Id 50, the last case this helper holds. getDataBinder only sends ids 1 to 50 here.
      case  LAYOUT_DIALOGBUYVIP4: {
        if ("layout/dialog_buy_vip4_0".equals(tag)) {
          return new DialogBuyVip4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip4 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Given the routing in getDataBinder, that
    // happens only if an id in 1 to 50 lacks a case here.
    return null;
  }

  /**
   * Applies the same tag check and construction as internalGetViewDataBinding0 to internal ids 51
   * to 100. This includes 68 and 84 to 86, whose declarations are out of numeric order.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51. A view tagged for any other layout throws here, so mixing up dialog_buy_vip_points
      // with dialog_buy_vip is caught when the binding is made.
      case  LAYOUT_DIALOGBUYVIPPOINTS: {
        if ("layout/dialog_buy_vip_points_0".equals(tag)) {
          return new DialogBuyVipPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip_points is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELACCOUNT: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINAGREE: {
        if ("layout/dialog_login_agree_0".equals(tag)) {
          return new DialogLoginAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYPHOTOPIC: {
        if ("layout/dialog_myphotopic_0".equals(tag)) {
          return new DialogMyphotopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_myphotopic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENCAMERAORALBUM: {
        if ("layout/dialog_open_camera_or_album_0".equals(tag)) {
          return new DialogOpenCameraOrAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_camera_or_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTO: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGION: {
        if ("layout/dialog_region_0".equals(tag)) {
          return new DialogRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_region is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEX: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new DialogSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXNEW: {
        if ("layout/dialog_sexnew_0".equals(tag)) {
          return new DialogSexnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sexnew is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOAST: {
        if ("layout/dialog_toast_0".equals(tag)) {
          return new DialogToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
      }
      // The constant name, the tag and the binding class all keep the spelling fargment from the
      // layout name. The tag must match exactly as written.
      case  LAYOUT_FARGMENTAICHANGERECORD: {
        if ("layout/fargment_aichangerecord_0".equals(tag)) {
          return new FargmentAichangerecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fargment_aichangerecord is invalid. Received: " + tag);
      }
      case  LAYOUT_FARGMENTMYPHOTO: {
        if ("layout/fargment_myphoto_0".equals(tag)) {
          return new FargmentMyphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fargment_myphoto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVICE: {
        if ("layout/fragment_advice_0".equals(tag)) {
          return new FragmentAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advice is invalid. Received: " + tag);
      }
      // Id 68, placed in numeric position between 67 and 69. Moving this case to the first helper
      // would make getDataBinder return null for fragment_ai_fitting_on, because (68 - 1) / 50 = 1
      // still selects this method.
      case  LAYOUT_FRAGMENTAIFITTINGON: {
        if ("layout/fragment_ai_fitting_on_0".equals(tag)) {
          return new FragmentAiFittingOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_fitting_on is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICHANGE: {
        if ("layout/fragment_aichange_0".equals(tag)) {
          return new FragmentAichangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aichange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICHANGELEVEL: {
        if ("layout/fragment_aichangelevel_0".equals(tag)) {
          return new FragmentAichangelevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aichangelevel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANALYSRECORDS: {
        if ("layout/fragment_analys_records_0".equals(tag)) {
          return new FragmentAnalysRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analys_records is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDALIYHOROSCOPE: {
        if ("layout/fragment_daliy_horoscope_0".equals(tag)) {
          return new FragmentDaliyHoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daliy_horoscope is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACIALANALYSIS: {
        if ("layout/fragment_facial_analysis_0".equals(tag)) {
          return new FragmentFacialAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facial_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMDALIYHOROSCOPE: {
        if ("layout/fragment_item_daliy_horoscope_0".equals(tag)) {
          return new FragmentItemDaliyHoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_daliy_horoscope is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMPHOTOPOSE: {
        if ("layout/fragment_itemphotopose_0".equals(tag)) {
          return new FragmentItemphotoposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itemphotopose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALTRAINER: {
        if ("layout/fragment_personal_trainer_0".equals(tag)) {
          return new FragmentPersonalTrainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_trainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORE: {
        if ("layout/fragment_score_0".equals(tag)) {
          return new FragmentScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKDAY: {
        if ("layout/fragment_week_day_0".equals(tag)) {
          return new FragmentWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPHOTO: {
        if ("layout/item_addphoto_0".equals(tag)) {
          return new ItemAddphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addphoto is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHANGE: {
        if ("layout/item_ai_change_0".equals(tag)) {
          return new ItemAiChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHANGELEVEL: {
        if ("layout/item_ai_change_level_0".equals(tag)) {
          return new ItemAiChangeLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_change_level is invalid. Received: " + tag);
      }
      // Id 84. In this switch it is placed in numeric order after 83, unlike its declaration
      // above.
      case  LAYOUT_ITEMAIFITTINGRECORDS: {
        if ("layout/item_ai_fitting_records_0".equals(tag)) {
          return new ItemAiFittingRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_fitting_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHANGERECORD: {
        if ("layout/item_aichange_record_0".equals(tag)) {
          return new ItemAichangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aichange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHANGEPOPTYPE: {
        if ("layout/item_aichangepoptype_0".equals(tag)) {
          return new ItemAichangepoptypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aichangepoptype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICHANGETYPE: {
        if ("layout/item_aichangetype_0".equals(tag)) {
          return new ItemAichangetypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aichangetype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISRECORDS: {
        if ("layout/item_analysis_records_0".equals(tag)) {
          return new ItemAnalysisRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERHAIRSTYLE: {
        if ("layout/item_banner_hair_style_0".equals(tag)) {
          return new ItemBannerHairStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_hair_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBODYTYPE: {
        if ("layout/item_body_type_0".equals(tag)) {
          return new ItemBodyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDALIYHOROSCOPE: {
        if ("layout/item_daliy_horoscope_0".equals(tag)) {
          return new ItemDaliyHoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daliy_horoscope is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACESCORE: {
        if ("layout/item_face_score_0".equals(tag)) {
          return new ItemFaceScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACIALANALYSIS: {
        if ("layout/item_facial_analysis_0".equals(tag)) {
          return new ItemFacialAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facial_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURE: {
        if ("layout/item_feature_0".equals(tag)) {
          return new ItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCS: {
        if ("layout/item_funcs_0".equals(tag)) {
          return new ItemFuncsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_funcs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDIMAGE: {
        if ("layout/item_grid_image_0".equals(tag)) {
          return new ItemGridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINADVICES: {
        if ("layout/item_main_advices_0".equals(tag)) {
          return new ItemMainAdvicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_advices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINFRAGMENT: {
        if ("layout/item_main_fragment_0".equals(tag)) {
          return new ItemMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_fragment is invalid. Received: " + tag);
      }
      // Id 100, the last case of this group.
      case  LAYOUT_ITEMMYPHOTO: {
        if ("layout/item_myphoto_0".equals(tag)) {
          return new ItemMyphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myphoto is invalid. Received: " + tag);
      }
    }
    // Reached only by an id that getDataBinder sends here but that no case names.
    return null;
  }

  /**
   * Handles internal ids 101 to 113 with the same rule: an exact tag match builds the binding, any
   * other tag throws, and an id without a case returns null. Of the three helpers, only this one
   * has room to grow, up to id 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first of the third group.
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALTRAINER: {
        if ("layout/item_personal_trainer_0".equals(tag)) {
          return new ItemPersonalTrainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_trainer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOPOSE: {
        if ("layout/item_photopose_0".equals(tag)) {
          return new ItemPhotoposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photopose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTADVICES: {
        if ("layout/item_result_advices_0".equals(tag)) {
          return new ItemResultAdvicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_advices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGHTPHOTO: {
        if ("layout/item_sight_photo_0".equals(tag)) {
          return new ItemSightPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sight_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKINDETAIL: {
        if ("layout/item_skin_detail_0".equals(tag)) {
          return new ItemSkinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR: {
        if ("layout/item_star_0".equals(tag)) {
          return new ItemStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYANCE: {
        if ("layout/item_yance_0".equals(tag)) {
          return new ItemYanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONEKEYLOGIN: {
        if ("layout/layout_onekey_login_0".equals(tag)) {
          return new LayoutOnekeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onekey_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWACTIVITYMAIN: {
        if ("layout/new_activity_main_0".equals(tag)) {
          return new NewActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTSCORE: {
        if ("layout/new_fragment_score_0".equals(tag)) {
          return new NewFragmentScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_score is invalid. Received: " + tag);
      }
      // Id 113, currently the highest internal id.
      case  LAYOUT_PSFRAGMENTSELECTOR: {
        if ("layout/ps_fragment_selector_0".equals(tag)) {
          return new PsFragmentSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ps_fragment_selector is invalid. Received: " + tag);
      }
    }
    // Also the result for any future id from 114 to 150 that is put in the lookup table but given
    // no case here.
    return null;
  }

  /**
   * Resolves a binding for a single root view. The resource id is turned into an internal id, the
   * view must carry a tag, and the internal id picks a helper whose case checks the tag and
   * constructs the binding. An unknown layout, or an id without a case, gives null. A missing tag
   * gives RuntimeException. A tag for a different layout gives IllegalArgumentException from the
   * helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not listed in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown. Since internal ids start at 1, this test separates unlisted layouts from
    // real entries. Negative values cannot occur because every stored value is positive.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unknown layout returns
      // null even without a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before any helper runs. The literal-first equals in the helpers
        // would also have treated null as a mismatch, but it would then have thrown
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and are split into groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: internal id 68 gives (68 - 1) / 50 = 1 and goes to the second helper; 101
      // gives 100 / 50 = 2 and goes to the third; 50 gives 49 / 50 = 0 and stays in the first.
      // Integer division truncates, so the boundaries fall exactly after 50 and after 100.
      switch(methodIndex) {
        case 0: {
          // Internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Internal ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Internal ids 101 to 150. Ids 101 to 113 are currently in use.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any methodIndex above 2.
    return null;
  }

  /**
   * Variant taking an array of views. Null or empty arrays give null. For a known layout it checks
   * the first view's tag and then enters a switch that has no cases, so a known layout whose first
   * view has a tag also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant. Zero means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are not read. A null tag
      // here throws even though no binding would be built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No internal id has a case in this switch, so control always continues to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Null and unrecognized tags both
   * give 0, so 0 is the only failure signal and callers must not treat it as a layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Without this check, HashMap.get(null) would return null and the result would still be 0. The
    // early return just skips the lookup and avoids initializing the holder class for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the table of 113
    // strings is built only when a tag is first looked up. Keys are full tag strings such as
    // "layout/activity_main_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found Integer. The null test is needed because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric id in InnerBrLookup. Only id 0 is stored. SparseArray.get
   * returns null for any other id, and that null is returned unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static block. Later calls reuse the same table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding two newly created mappers, in a fixed order: the library's base
   * adapters mapper, then the mapper from the com.ray.common package. Nothing is cached, so each
   * call allocates fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package because it has the same simple name as this class; the short
    // name would refer to this class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash.
    result.add(new com.ray.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized on the first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 is named "_all". So convertBrIdToString(0) returns "_all" and
      // convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId, initialized on first use. Each key
   * is a layout name written as "layout/<name>_0", the same strings the helper cases compare tags
   * against. Each value is the layout's R.layout id, never an internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 113 equals the number of entries. HashMap resizes according to its load factor, so
     * this figure is a starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Example: getLayoutId("layout/activity_about_us_0") returns R.layout.activity_about_us.
      // Passing that id to getDataBinder with a view tagged the same string yields
      // ActivityAboutUsBindingImpl through internal id 1.
      sKeys.put("layout/activity_about_us_0", com.melmenia.cn.R.layout.activity_about_us);
      sKeys.put("layout/activity_advice_0", com.melmenia.cn.R.layout.activity_advice);
      sKeys.put("layout/activity_again_photo_0", com.melmenia.cn.R.layout.activity_again_photo);
      sKeys.put("layout/activity_ai_change_level_0", com.melmenia.cn.R.layout.activity_ai_change_level);
      sKeys.put("layout/activity_ai_fitting_details_0", com.melmenia.cn.R.layout.activity_ai_fitting_details);
      sKeys.put("layout/activity_ai_fitting_record_0", com.melmenia.cn.R.layout.activity_ai_fitting_record);
      sKeys.put("layout/activity_aicameraphotopose_0", com.melmenia.cn.R.layout.activity_aicameraphotopose);
      sKeys.put("layout/activity_aimake_changedetail_0", com.melmenia.cn.R.layout.activity_aimake_changedetail);
      sKeys.put("layout/activity_analysing_0", com.melmenia.cn.R.layout.activity_analysing);
      sKeys.put("layout/activity_analysis_records_0", com.melmenia.cn.R.layout.activity_analysis_records);
      sKeys.put("layout/activity_bank_bind_0", com.melmenia.cn.R.layout.activity_bank_bind);
      sKeys.put("layout/activity_body_type_0", com.melmenia.cn.R.layout.activity_body_type);
      sKeys.put("layout/activity_body_type_new_0", com.melmenia.cn.R.layout.activity_body_type_new);
      sKeys.put("layout/activity_camera_0", com.melmenia.cn.R.layout.activity_camera);
      sKeys.put("layout/activity_editdata_0", com.melmenia.cn.R.layout.activity_editdata);
      sKeys.put("layout/activity_facial_analysis_0", com.melmenia.cn.R.layout.activity_facial_analysis);
      sKeys.put("layout/activity_feed_back_0", com.melmenia.cn.R.layout.activity_feed_back);
      sKeys.put("layout/activity_guide_0", com.melmenia.cn.R.layout.activity_guide);
      // These keys differ from their neighbours only by the number before _0.
      // "layout/activity_guide_1_0" and "layout/activity_guide_0" are separate keys for separate
      // layouts.
      sKeys.put("layout/activity_guide_1_0", com.melmenia.cn.R.layout.activity_guide_1);
      sKeys.put("layout/activity_guide_2_0", com.melmenia.cn.R.layout.activity_guide_2);
      sKeys.put("layout/activity_guide_3_0", com.melmenia.cn.R.layout.activity_guide_3);
      sKeys.put("layout/activity_launcher_0", com.melmenia.cn.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.melmenia.cn.R.layout.activity_main);
      sKeys.put("layout/activity_makechange_0", com.melmenia.cn.R.layout.activity_makechange);
      sKeys.put("layout/activity_mine_0", com.melmenia.cn.R.layout.activity_mine);
      sKeys.put("layout/activity_myphotodetail_0", com.melmenia.cn.R.layout.activity_myphotodetail);
      sKeys.put("layout/activity_order_0", com.melmenia.cn.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.melmenia.cn.R.layout.activity_order_details);
      sKeys.put("layout/activity_photo_pose_0", com.melmenia.cn.R.layout.activity_photo_pose);
      sKeys.put("layout/activity_photo_require_0", com.melmenia.cn.R.layout.activity_photo_require);
      sKeys.put("layout/activity_points_0", com.melmenia.cn.R.layout.activity_points);
      sKeys.put("layout/activity_points_record_0", com.melmenia.cn.R.layout.activity_points_record);
      sKeys.put("layout/activity_preview_0", com.melmenia.cn.R.layout.activity_preview);
      sKeys.put("layout/activity_select_bank_0", com.melmenia.cn.R.layout.activity_select_bank);
      sKeys.put("layout/activity_set_0", com.melmenia.cn.R.layout.activity_set);
      sKeys.put("layout/activity_take_photo_0", com.melmenia.cn.R.layout.activity_take_photo);
      sKeys.put("layout/activity_take_photo_new_0", com.melmenia.cn.R.layout.activity_take_photo_new);
      sKeys.put("layout/activity_upload_photo_0", com.melmenia.cn.R.layout.activity_upload_photo);
      sKeys.put("layout/activity_vip_center_0", com.melmenia.cn.R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_equity_0", com.melmenia.cn.R.layout.activity_vip_equity);
      sKeys.put("layout/activity_wx_entry_0", com.melmenia.cn.R.layout.activity_wx_entry);
      sKeys.put("layout/actvity_webview_0", com.melmenia.cn.R.layout.actvity_webview);
      sKeys.put("layout/dialog_aipic_0", com.melmenia.cn.R.layout.dialog_aipic);
      sKeys.put("layout/dialog_birthday_0", com.melmenia.cn.R.layout.dialog_birthday);
      sKeys.put("layout/dialog_buy_insufficient_points_0", com.melmenia.cn.R.layout.dialog_buy_insufficient_points);
      sKeys.put("layout/dialog_buy_insufficient_points_new_0", com.melmenia.cn.R.layout.dialog_buy_insufficient_points_new);
      sKeys.put("layout/dialog_buy_vip_0", com.melmenia.cn.R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_buy_vip2_0", com.melmenia.cn.R.layout.dialog_buy_vip2);
      sKeys.put("layout/dialog_buy_vip3_0", com.melmenia.cn.R.layout.dialog_buy_vip3);
      sKeys.put("layout/dialog_buy_vip4_0", com.melmenia.cn.R.layout.dialog_buy_vip4);
      sKeys.put("layout/dialog_buy_vip_points_0", com.melmenia.cn.R.layout.dialog_buy_vip_points);
      sKeys.put("layout/dialog_cancel_account_0", com.melmenia.cn.R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_loading_0", com.melmenia.cn.R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_0", com.melmenia.cn.R.layout.dialog_login);
      sKeys.put("layout/dialog_login_agree_0", com.melmenia.cn.R.layout.dialog_login_agree);
      sKeys.put("layout/dialog_myphotopic_0", com.melmenia.cn.R.layout.dialog_myphotopic);
      sKeys.put("layout/dialog_open_camera_or_album_0", com.melmenia.cn.R.layout.dialog_open_camera_or_album);
      sKeys.put("layout/dialog_permission_0", com.melmenia.cn.R.layout.dialog_permission);
      sKeys.put("layout/dialog_photo_0", com.melmenia.cn.R.layout.dialog_photo);
      sKeys.put("layout/dialog_privacy_0", com.melmenia.cn.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_region_0", com.melmenia.cn.R.layout.dialog_region);
      sKeys.put("layout/dialog_sex_0", com.melmenia.cn.R.layout.dialog_sex);
      sKeys.put("layout/dialog_sexnew_0", com.melmenia.cn.R.layout.dialog_sexnew);
      sKeys.put("layout/dialog_toast_0", com.melmenia.cn.R.layout.dialog_toast);
      sKeys.put("layout/fargment_aichangerecord_0", com.melmenia.cn.R.layout.fargment_aichangerecord);
      sKeys.put("layout/fargment_myphoto_0", com.melmenia.cn.R.layout.fargment_myphoto);
      sKeys.put("layout/fragment_advice_0", com.melmenia.cn.R.layout.fragment_advice);
      // fragment_ai_fitting_on resolves to its resource id here, independent of its internal id
      // 68.
      sKeys.put("layout/fragment_ai_fitting_on_0", com.melmenia.cn.R.layout.fragment_ai_fitting_on);
      sKeys.put("layout/fragment_aichange_0", com.melmenia.cn.R.layout.fragment_aichange);
      sKeys.put("layout/fragment_aichangelevel_0", com.melmenia.cn.R.layout.fragment_aichangelevel);
      sKeys.put("layout/fragment_analys_records_0", com.melmenia.cn.R.layout.fragment_analys_records);
      sKeys.put("layout/fragment_daliy_horoscope_0", com.melmenia.cn.R.layout.fragment_daliy_horoscope);
      sKeys.put("layout/fragment_facial_analysis_0", com.melmenia.cn.R.layout.fragment_facial_analysis);
      sKeys.put("layout/fragment_item_daliy_horoscope_0", com.melmenia.cn.R.layout.fragment_item_daliy_horoscope);
      sKeys.put("layout/fragment_itemphotopose_0", com.melmenia.cn.R.layout.fragment_itemphotopose);
      sKeys.put("layout/fragment_main_0", com.melmenia.cn.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.melmenia.cn.R.layout.fragment_mine);
      sKeys.put("layout/fragment_personal_trainer_0", com.melmenia.cn.R.layout.fragment_personal_trainer);
      sKeys.put("layout/fragment_score_0", com.melmenia.cn.R.layout.fragment_score);
      sKeys.put("layout/fragment_week_day_0", com.melmenia.cn.R.layout.fragment_week_day);
      sKeys.put("layout/item_addphoto_0", com.melmenia.cn.R.layout.item_addphoto);
      sKeys.put("layout/item_ai_change_0", com.melmenia.cn.R.layout.item_ai_change);
      sKeys.put("layout/item_ai_change_level_0", com.melmenia.cn.R.layout.item_ai_change_level);
      sKeys.put("layout/item_ai_fitting_records_0", com.melmenia.cn.R.layout.item_ai_fitting_records);
      sKeys.put("layout/item_aichange_record_0", com.melmenia.cn.R.layout.item_aichange_record);
      sKeys.put("layout/item_aichangepoptype_0", com.melmenia.cn.R.layout.item_aichangepoptype);
      sKeys.put("layout/item_aichangetype_0", com.melmenia.cn.R.layout.item_aichangetype);
      sKeys.put("layout/item_analysis_records_0", com.melmenia.cn.R.layout.item_analysis_records);
      sKeys.put("layout/item_banner_0", com.melmenia.cn.R.layout.item_banner);
      sKeys.put("layout/item_banner_hair_style_0", com.melmenia.cn.R.layout.item_banner_hair_style);
      sKeys.put("layout/item_body_type_0", com.melmenia.cn.R.layout.item_body_type);
      sKeys.put("layout/item_daliy_horoscope_0", com.melmenia.cn.R.layout.item_daliy_horoscope);
      sKeys.put("layout/item_face_score_0", com.melmenia.cn.R.layout.item_face_score);
      sKeys.put("layout/item_facial_analysis_0", com.melmenia.cn.R.layout.item_facial_analysis);
      sKeys.put("layout/item_feature_0", com.melmenia.cn.R.layout.item_feature);
      sKeys.put("layout/item_funcs_0", com.melmenia.cn.R.layout.item_funcs);
      sKeys.put("layout/item_grid_image_0", com.melmenia.cn.R.layout.item_grid_image);
      sKeys.put("layout/item_main_advices_0", com.melmenia.cn.R.layout.item_main_advices);
      sKeys.put("layout/item_main_fragment_0", com.melmenia.cn.R.layout.item_main_fragment);
      sKeys.put("layout/item_myphoto_0", com.melmenia.cn.R.layout.item_myphoto);
      sKeys.put("layout/item_order_product_0", com.melmenia.cn.R.layout.item_order_product);
      sKeys.put("layout/item_personal_trainer_0", com.melmenia.cn.R.layout.item_personal_trainer);
      sKeys.put("layout/item_photopose_0", com.melmenia.cn.R.layout.item_photopose);
      sKeys.put("layout/item_result_advices_0", com.melmenia.cn.R.layout.item_result_advices);
      sKeys.put("layout/item_sight_photo_0", com.melmenia.cn.R.layout.item_sight_photo);
      sKeys.put("layout/item_skin_detail_0", com.melmenia.cn.R.layout.item_skin_detail);
      sKeys.put("layout/item_star_0", com.melmenia.cn.R.layout.item_star);
      sKeys.put("layout/item_yance_0", com.melmenia.cn.R.layout.item_yance);
      sKeys.put("layout/layout_onekey_login_0", com.melmenia.cn.R.layout.layout_onekey_login);
      sKeys.put("layout/layout_title_0", com.melmenia.cn.R.layout.layout_title);
      sKeys.put("layout/new_activity_main_0", com.melmenia.cn.R.layout.new_activity_main);
      sKeys.put("layout/new_fragment_score_0", com.melmenia.cn.R.layout.new_fragment_score);
      // Last entry. Adding a layout means adding a key here, a put in the earlier static block, a
      // constant, and a case in the helper for its id group. Otherwise the two directions of
      // lookup no longer agree.
      sKeys.put("layout/ps_fragment_selector_0", com.melmenia.cn.R.layout.ps_fragment_selector);
    }
  }
}
