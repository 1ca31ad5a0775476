package com.privatix.danzicallerapp.block;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.databinding.ActivityBlockNumberBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivityDetailEndcallBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivityLoginBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivityMainBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivityRequestPermissionBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivitySplashBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivityTermsBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ActivityWelcomeBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogConfirmBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogInputNameBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogMessageBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogNicelyDoneBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogNotifyUseDataBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogSelectionBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogTitleBindingImpl;
import com.privatix.danzicallerapp.block.databinding.DialogUpdateNameBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentAboutBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentBaseBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentContactBlockBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentContactDeviceBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailCalllogBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailContactBlockBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailContactDeviceBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailListContactSpamBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentDialpadBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentFaqBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentHistoryBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentLanguageBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentNewContactBlockBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentPackageBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentPrivacyPolicyBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentSearchContactBlockBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentSearchContactDeviceBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentSettingsBindingImpl;
import com.privatix.danzicallerapp.block.databinding.FragmentTermsOfServiceBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemCalllogTitleBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemContactBlockBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemContactDeviceBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemDetailContactDeviceBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemFaqBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemHistoryCallBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemLanguageBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ItemSpinnerWarntypeBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutBlockSettingBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutDialpadBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallAskspamBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallAskwhoBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallRecheckBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallReportNameBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutEndcallStandardBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutPackageBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutToolbarBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutTopEndcallBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutUpdateDataBindingImpl;
import com.privatix.danzicallerapp.block.databinding.LayoutUpgradeBindingImpl;
import com.privatix.danzicallerapp.block.databinding.PopupEndCallBindingImpl;
import com.privatix.danzicallerapp.block.databinding.PopupInCallBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ViewDialpadBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ViewLoadingBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ViewSelectSpamBindingImpl;
import com.privatix.danzicallerapp.block.databinding.ViewTypeSpamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's 61 layouts in both directions: from a layout resource id plus the root
 * view's tag to a binding instance, and from a tag string back to the layout resource id. It also
 * turns binding variable ids into their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 61 and act as switch labels in getDataBinder. 0 must stay
   * unused because it is the "not found" result of the lookup. Two constants with the same value
   * would not compile, since Java rejects duplicate case labels. Adding a layout takes four
   * matching edits: a new constant, a put in the static block, a case in the switch, and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBLOCKNUMBER = 1;

  private static final int LAYOUT_ACTIVITYDETAILENDCALL = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREQUESTPERMISSION = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTERMS = 7;

  private static final int LAYOUT_ACTIVITYWELCOME = 8;

  private static final int LAYOUT_DIALOGCONFIRM = 9;

  private static final int LAYOUT_DIALOGINPUTNAME = 10;

  private static final int LAYOUT_DIALOGMESSAGE = 11;

  private static final int LAYOUT_DIALOGNICELYDONE = 12;

  private static final int LAYOUT_DIALOGNOTIFYUSEDATA = 13;

  private static final int LAYOUT_DIALOGSELECTION = 14;

  private static final int LAYOUT_DIALOGTITLE = 15;

  private static final int LAYOUT_DIALOGUPDATENAME = 16;

  private static final int LAYOUT_FRAGMENTABOUT = 17;

  private static final int LAYOUT_FRAGMENTBASE = 18;

  private static final int LAYOUT_FRAGMENTCONTACTBLOCK = 19;

  private static final int LAYOUT_FRAGMENTCONTACTDEVICE = 20;

  private static final int LAYOUT_FRAGMENTDETAILCALLLOG = 21;

  private static final int LAYOUT_FRAGMENTDETAILCONTACTBLOCK = 22;

  private static final int LAYOUT_FRAGMENTDETAILCONTACTDEVICE = 23;

  private static final int LAYOUT_FRAGMENTDETAILLISTCONTACTSPAM = 24;

  private static final int LAYOUT_FRAGMENTDIALPAD = 25;

  private static final int LAYOUT_FRAGMENTFAQ = 26;

  private static final int LAYOUT_FRAGMENTHISTORY = 27;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 28;

  private static final int LAYOUT_FRAGMENTNEWCONTACTBLOCK = 29;

  private static final int LAYOUT_FRAGMENTPACKAGE = 30;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 31;

  private static final int LAYOUT_FRAGMENTSEARCHCONTACTBLOCK = 32;

  private static final int LAYOUT_FRAGMENTSEARCHCONTACTDEVICE = 33;

  private static final int LAYOUT_FRAGMENTSETTINGS = 34;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 35;

  private static final int LAYOUT_ITEMCALLLOGTITLE = 36;

  private static final int LAYOUT_ITEMCONTACTBLOCK = 37;

  private static final int LAYOUT_ITEMCONTACTDEVICE = 38;

  private static final int LAYOUT_ITEMDETAILCONTACTDEVICE = 39;

  private static final int LAYOUT_ITEMFAQ = 40;

  private static final int LAYOUT_ITEMHISTORYCALL = 41;

  private static final int LAYOUT_ITEMLANGUAGE = 42;

  private static final int LAYOUT_ITEMSPINNERWARNTYPE = 43;

  private static final int LAYOUT_LAYOUTBLOCKSETTING = 44;

  private static final int LAYOUT_LAYOUTDIALPAD = 45;

  private static final int LAYOUT_LAYOUTENDCALLASKSPAM = 46;

  private static final int LAYOUT_LAYOUTENDCALLASKWHO = 47;

  private static final int LAYOUT_LAYOUTENDCALLRECHECK = 48;

  private static final int LAYOUT_LAYOUTENDCALLREPORTNAME = 49;

  private static final int LAYOUT_LAYOUTENDCALLSTANDARD = 50;

  private static final int LAYOUT_LAYOUTPACKAGE = 51;

  private static final int LAYOUT_LAYOUTTOOLBAR = 52;

  private static final int LAYOUT_LAYOUTTOPENDCALL = 53;

  private static final int LAYOUT_LAYOUTUPDATEDATA = 54;

  private static final int LAYOUT_LAYOUTUPGRADE = 55;

  private static final int LAYOUT_POPUPENDCALL = 56;

  private static final int LAYOUT_POPUPINCALL = 57;

  private static final int LAYOUT_VIEWDIALPAD = 58;

  private static final int LAYOUT_VIEWLOADING = 59;

  private static final int LAYOUT_VIEWSELECTSPAM = 60;

  private static final int LAYOUT_VIEWTYPESPAM = 61;

  /**
   * The capacity of 61 equals the number of layouts put below, so the array never has to grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Keys are R.layout resource ids, which are distinct from each other, so no put here
    // overwrites another. The order of the puts does not matter for lookups, because each key is
    // independent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_number, LAYOUT_ACTIVITYBLOCKNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_endcall, LAYOUT_ACTIVITYDETAILENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_permission, LAYOUT_ACTIVITYREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_name, LAYOUT_DIALOGINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nicely_done, LAYOUT_DIALOGNICELYDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify_use_data, LAYOUT_DIALOGNOTIFYUSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection, LAYOUT_DIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title, LAYOUT_DIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_name, LAYOUT_DIALOGUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_block, LAYOUT_FRAGMENTCONTACTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_device, LAYOUT_FRAGMENTCONTACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_calllog, LAYOUT_FRAGMENTDETAILCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_contact_block, LAYOUT_FRAGMENTDETAILCONTACTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_contact_device, LAYOUT_FRAGMENTDETAILCONTACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_list_contact_spam, LAYOUT_FRAGMENTDETAILLISTCONTACTSPAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialpad, LAYOUT_FRAGMENTDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_contact_block, LAYOUT_FRAGMENTNEWCONTACTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_contact_block, LAYOUT_FRAGMENTSEARCHCONTACTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_contact_device, LAYOUT_FRAGMENTSEARCHCONTACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calllog_title, LAYOUT_ITEMCALLLOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_block, LAYOUT_ITEMCONTACTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_device, LAYOUT_ITEMCONTACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_contact_device, LAYOUT_ITEMDETAILCONTACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_call, LAYOUT_ITEMHISTORYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_warntype, LAYOUT_ITEMSPINNERWARNTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_block_setting, LAYOUT_LAYOUTBLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialpad, LAYOUT_LAYOUTDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_endcall_askspam, LAYOUT_LAYOUTENDCALLASKSPAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_endcall_askwho, LAYOUT_LAYOUTENDCALLASKWHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_endcall_recheck, LAYOUT_LAYOUTENDCALLRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_endcall_report_name, LAYOUT_LAYOUTENDCALLREPORTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_endcall_standard, LAYOUT_LAYOUTENDCALLSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_package, LAYOUT_LAYOUTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_endcall, LAYOUT_LAYOUTTOPENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_data, LAYOUT_LAYOUTUPDATEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upgrade, LAYOUT_LAYOUTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_end_call, LAYOUT_POPUPENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_in_call, LAYOUT_POPUPINCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialpad, LAYOUT_VIEWDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_spam, LAYOUT_VIEWSELECTSPAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_type_spam, LAYOUT_VIEWTYPESPAM);
  }

  /**
   * Returns a new binding for a single inflated root view. The result is null when the layout id
   * is not one of this module's. The method throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag does not match the layout. Every call that succeeds
   * constructs a fresh binding; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why the internal ids start
    // at 1 and the test below is "> 0". A layout id that belongs to no layout listed here maps to
    // 0, skips the switch and returns null, so the caller can ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be one of this module's layouts. A
      // view from a foreign layout with no tag therefore returns null at the end and does not
      // throw.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard failure, not a null result. Callers
      // cannot tell "not my layout" apart from "view never tagged" unless they catch this
      // exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOCKNUMBER: {
          // The root view's tag must equal this exact string, including the "_0" suffix, and it
          // must match the key used for the same layout in InnerLayoutIdLookup. A view inflated
          // from a different layout under the same resource id carries another tag and lands on
          // the throw below, not on a wrong binding class.
          if ("layout/activity_block_number_0".equals(tag)) {
            return new ActivityBlockNumberBindingImpl(component, view);
          }
          // The exception message includes the received tag, so a mismatch shows up as something
          // like "layout/dialog_title_0" when "layout/dialog_confirm_0" was expected.
          throw new IllegalArgumentException("The tag for activity_block_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILENDCALL: {
          // The same tag rule applies to every case below: the tag is "layout/" plus the layout
          // name plus "_0". If it does not match exactly, the case throws instead of falling
          // through to another case.
          if ("layout/activity_detail_endcall_0".equals(tag)) {
            return new ActivityDetailEndcallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_endcall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTPERMISSION: {
          if ("layout/activity_request_permission_0".equals(tag)) {
            return new ActivityRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTNAME: {
          if ("layout/dialog_input_name_0".equals(tag)) {
            return new DialogInputNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICELYDONE: {
          if ("layout/dialog_nicely_done_0".equals(tag)) {
            return new DialogNicelyDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nicely_done is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFYUSEDATA: {
          if ("layout/dialog_notify_use_data_0".equals(tag)) {
            return new DialogNotifyUseDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notify_use_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTION: {
          if ("layout/dialog_selection_0".equals(tag)) {
            return new DialogSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLE: {
          if ("layout/dialog_title_0".equals(tag)) {
            return new DialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATENAME: {
          if ("layout/dialog_update_name_0".equals(tag)) {
            return new DialogUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTBLOCK: {
          if ("layout/fragment_contact_block_0".equals(tag)) {
            return new FragmentContactBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDEVICE: {
          if ("layout/fragment_contact_device_0".equals(tag)) {
            return new FragmentContactDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILCALLLOG: {
          if ("layout/fragment_detail_calllog_0".equals(tag)) {
            return new FragmentDetailCalllogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_calllog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILCONTACTBLOCK: {
          if ("layout/fragment_detail_contact_block_0".equals(tag)) {
            return new FragmentDetailContactBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_contact_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILCONTACTDEVICE: {
          if ("layout/fragment_detail_contact_device_0".equals(tag)) {
            return new FragmentDetailContactDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_contact_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILLISTCONTACTSPAM: {
          if ("layout/fragment_detail_list_contact_spam_0".equals(tag)) {
            return new FragmentDetailListContactSpamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_list_contact_spam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALPAD: {
          if ("layout/fragment_dialpad_0".equals(tag)) {
            return new FragmentDialpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCONTACTBLOCK: {
          if ("layout/fragment_new_contact_block_0".equals(tag)) {
            return new FragmentNewContactBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_contact_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGE: {
          if ("layout/fragment_package_0".equals(tag)) {
            return new FragmentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCONTACTBLOCK: {
          if ("layout/fragment_search_contact_block_0".equals(tag)) {
            return new FragmentSearchContactBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_contact_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCONTACTDEVICE: {
          if ("layout/fragment_search_contact_device_0".equals(tag)) {
            return new FragmentSearchContactDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_contact_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
          if ("layout/fragment_terms_of_service_0".equals(tag)) {
            return new FragmentTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLLOGTITLE: {
          if ("layout/item_calllog_title_0".equals(tag)) {
            return new ItemCalllogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calllog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTBLOCK: {
          if ("layout/item_contact_block_0".equals(tag)) {
            return new ItemContactBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTDEVICE: {
          if ("layout/item_contact_device_0".equals(tag)) {
            return new ItemContactDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCONTACTDEVICE: {
          if ("layout/item_detail_contact_device_0".equals(tag)) {
            return new ItemDetailContactDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_contact_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYCALL: {
          if ("layout/item_history_call_0".equals(tag)) {
            return new ItemHistoryCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERWARNTYPE: {
          if ("layout/item_spinner_warntype_0".equals(tag)) {
            return new ItemSpinnerWarntypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_warntype is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKSETTING: {
          if ("layout/layout_block_setting_0".equals(tag)) {
            return new LayoutBlockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_block_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALPAD: {
          if ("layout/layout_dialpad_0".equals(tag)) {
            return new LayoutDialpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialpad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDCALLASKSPAM: {
          if ("layout/layout_endcall_askspam_0".equals(tag)) {
            return new LayoutEndcallAskspamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_endcall_askspam is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDCALLASKWHO: {
          if ("layout/layout_endcall_askwho_0".equals(tag)) {
            return new LayoutEndcallAskwhoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_endcall_askwho is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDCALLRECHECK: {
          if ("layout/layout_endcall_recheck_0".equals(tag)) {
            return new LayoutEndcallRecheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_endcall_recheck is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDCALLREPORTNAME: {
          if ("layout/layout_endcall_report_name_0".equals(tag)) {
            return new LayoutEndcallReportNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_endcall_report_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENDCALLSTANDARD: {
          if ("layout/layout_endcall_standard_0".equals(tag)) {
            return new LayoutEndcallStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_endcall_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPACKAGE: {
          if ("layout/layout_package_0".equals(tag)) {
            return new LayoutPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_package is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPENDCALL: {
          if ("layout/layout_top_endcall_0".equals(tag)) {
            return new LayoutTopEndcallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_endcall is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEDATA: {
          if ("layout/layout_update_data_0".equals(tag)) {
            return new LayoutUpdateDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADE: {
          if ("layout/layout_upgrade_0".equals(tag)) {
            return new LayoutUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPENDCALL: {
          if ("layout/popup_end_call_0".equals(tag)) {
            return new PopupEndCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_end_call is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINCALL: {
          if ("layout/popup_in_call_0".equals(tag)) {
            return new PopupInCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_in_call is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALPAD: {
          if ("layout/view_dialpad_0".equals(tag)) {
            return new ViewDialpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialpad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTSPAM: {
          if ("layout/view_select_spam_0".equals(tag)) {
            return new ViewSelectSpamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_spam is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTYPESPAM: {
          if ("layout/view_type_spam_0".equals(tag)) {
            return new ViewTypeSpamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_type_spam is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper. A known id either returns a
    // binding or throws, so null here always means "not this module's layout".
    return null;
  }

  /**
   * This is the array form of getDataBinder for a layout with several root views. Null or empty
   * input returns null, and an untagged first view of a known layout throws. In every other case
   * the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so it is never read past its bounds.
    // Only the first view's tag is checked, and the other views in the array are never inspected.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout id whose first view is tagged, control
      // falls through to the null below. For these layouts the array form never produces a
      // binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag such as "layout/view_loading_0" to its R.layout id. It returns 0, never
   * null, for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers treat 0 as "no layout".
    // HashMap would accept a null key, and this check makes null fall into the unknown case.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed here only after the null check; unboxing a missing entry directly
    // would throw NullPointerException. For example, "layout/item_faq_0" yields R.layout.item_faq,
    // and "layout/item_faq_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; ids outside 0 to 3 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 3. Any other id, negative or too large, gives null, not an exception, and
    // that null is passed straight back to the caller. For example, 2 gives "listener" and 4 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new dependency mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that layouts and binding ids it owns can still be
    // resolved when this mapper returns null or 0 for them. The list is sized for exactly this one
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Like the layout lookup, this table is filled on first use of convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids are dense from 0 to 3, with "_all" at 0, so the initial capacity of 4 holds every
     * entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * This holder class is loaded and its map filled only on the first call to getLayoutId. A
   * process that never resolves a tag to a layout id does not pay for these 61 puts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 61 up to 64 buckets. With the default load factor
     * of 0.75, the resize threshold is 48, so filling all 61 entries triggers one resize to 128
     * buckets during this static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must be the exact tag string tested in the matching case of getDataBinder. If a
      // key changed here without the case changing there, a tag would resolve to a layout id and
      // then fail the tag check in getDataBinder.
      sKeys.put("layout/activity_block_number_0", R.layout.activity_block_number);
      sKeys.put("layout/activity_detail_endcall_0", R.layout.activity_detail_endcall);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_request_permission_0", R.layout.activity_request_permission);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_input_name_0", R.layout.dialog_input_name);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_nicely_done_0", R.layout.dialog_nicely_done);
      sKeys.put("layout/dialog_notify_use_data_0", R.layout.dialog_notify_use_data);
      sKeys.put("layout/dialog_selection_0", R.layout.dialog_selection);
      sKeys.put("layout/dialog_title_0", R.layout.dialog_title);
      sKeys.put("layout/dialog_update_name_0", R.layout.dialog_update_name);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_contact_block_0", R.layout.fragment_contact_block);
      sKeys.put("layout/fragment_contact_device_0", R.layout.fragment_contact_device);
      sKeys.put("layout/fragment_detail_calllog_0", R.layout.fragment_detail_calllog);
      sKeys.put("layout/fragment_detail_contact_block_0", R.layout.fragment_detail_contact_block);
      sKeys.put("layout/fragment_detail_contact_device_0", R.layout.fragment_detail_contact_device);
      sKeys.put("layout/fragment_detail_list_contact_spam_0", R.layout.fragment_detail_list_contact_spam);
      sKeys.put("layout/fragment_dialpad_0", R.layout.fragment_dialpad);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_new_contact_block_0", R.layout.fragment_new_contact_block);
      sKeys.put("layout/fragment_package_0", R.layout.fragment_package);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_search_contact_block_0", R.layout.fragment_search_contact_block);
      sKeys.put("layout/fragment_search_contact_device_0", R.layout.fragment_search_contact_device);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_terms_of_service_0", R.layout.fragment_terms_of_service);
      sKeys.put("layout/item_calllog_title_0", R.layout.item_calllog_title);
      sKeys.put("layout/item_contact_block_0", R.layout.item_contact_block);
      sKeys.put("layout/item_contact_device_0", R.layout.item_contact_device);
      sKeys.put("layout/item_detail_contact_device_0", R.layout.item_detail_contact_device);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_history_call_0", R.layout.item_history_call);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_spinner_warntype_0", R.layout.item_spinner_warntype);
      sKeys.put("layout/layout_block_setting_0", R.layout.layout_block_setting);
      sKeys.put("layout/layout_dialpad_0", R.layout.layout_dialpad);
      sKeys.put("layout/layout_endcall_askspam_0", R.layout.layout_endcall_askspam);
      sKeys.put("layout/layout_endcall_askwho_0", R.layout.layout_endcall_askwho);
      sKeys.put("layout/layout_endcall_recheck_0", R.layout.layout_endcall_recheck);
      sKeys.put("layout/layout_endcall_report_name_0", R.layout.layout_endcall_report_name);
      sKeys.put("layout/layout_endcall_standard_0", R.layout.layout_endcall_standard);
      sKeys.put("layout/layout_package_0", R.layout.layout_package);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_top_endcall_0", R.layout.layout_top_endcall);
      sKeys.put("layout/layout_update_data_0", R.layout.layout_update_data);
      sKeys.put("layout/layout_upgrade_0", R.layout.layout_upgrade);
      sKeys.put("layout/popup_end_call_0", R.layout.popup_end_call);
      sKeys.put("layout/popup_in_call_0", R.layout.popup_in_call);
      sKeys.put("layout/view_dialpad_0", R.layout.view_dialpad);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_select_spam_0", R.layout.view_select_spam);
      sKeys.put("layout/view_type_spam_0", R.layout.view_type_spam);
    }
  }
}
