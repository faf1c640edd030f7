/*
 * Maps Android layout resource ids and layout tag strings to view-binding objects for this app's
 * screens, dialogs and fragments, and maps small integer binding-variable ids to their names. A
 * lookup runs in two steps: the static layoutIdIndex table turns a resource id from R.layout into
 * a dense local number from 1 to 84, and getDataBinder switches on that number, checks the view's
 * tag string, and builds the matching binding class. getLayoutId works the other way, turning a
 * tag string back into a resource id through InnerLayoutIdLookup. All three tables are filled
 * once, in static initializers, and are only read afterwards, so the resource id, the local number
 * and the tag string for a layout must agree across all of them.
 */
package com.briroria.renrezo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.databinding.ActivityAccountManagementBindingImpl;
import com.briroria.renrezo.databinding.ActivityBannerBindingImpl;
import com.briroria.renrezo.databinding.ActivityBannerEditBindingImpl;
import com.briroria.renrezo.databinding.ActivityBoundPhoneBindingImpl;
import com.briroria.renrezo.databinding.ActivityCardBindingImpl;
import com.briroria.renrezo.databinding.ActivityCardEditBindingImpl;
import com.briroria.renrezo.databinding.ActivityContinuedEditBindingImpl;
import com.briroria.renrezo.databinding.ActivityEnterLogoNameBindingImpl;
import com.briroria.renrezo.databinding.ActivityExportLogoBindingImpl;
import com.briroria.renrezo.databinding.ActivityExportLogoSuccessFullyBindingImpl;
import com.briroria.renrezo.databinding.ActivityFeedBackBindingImpl;
import com.briroria.renrezo.databinding.ActivityFrequentlyAskedQuestionBindingImpl;
import com.briroria.renrezo.databinding.ActivityInformBindingImpl;
import com.briroria.renrezo.databinding.ActivityLiteSaveSuccessBindingImpl;
import com.briroria.renrezo.databinding.ActivityLoginBindingImpl;
import com.briroria.renrezo.databinding.ActivityLogoCategoryBindingImpl;
import com.briroria.renrezo.databinding.ActivityLogoCustomizeBindingImpl;
import com.briroria.renrezo.databinding.ActivityLordeNexBindingImpl;
import com.briroria.renrezo.databinding.ActivityLordeNexSvgBindingImpl;
import com.briroria.renrezo.databinding.ActivityMainBindingImpl;
import com.briroria.renrezo.databinding.ActivityMineLogoDetailsBindingImpl;
import com.briroria.renrezo.databinding.ActivityMineLogoShareBindingImpl;
import com.briroria.renrezo.databinding.ActivityPhoneLoginBindingImpl;
import com.briroria.renrezo.databinding.ActivityPosterCategoryBindingImpl;
import com.briroria.renrezo.databinding.ActivityPosterEditBindingImpl;
import com.briroria.renrezo.databinding.ActivitySelectIndustryBindingImpl;
import com.briroria.renrezo.databinding.ActivitySettingBindingImpl;
import com.briroria.renrezo.databinding.ActivityShareLogoBindingImpl;
import com.briroria.renrezo.databinding.ActivityTemplateCategoryBindingImpl;
import com.briroria.renrezo.databinding.ActivityVipSubscribeBindingImpl;
import com.briroria.renrezo.databinding.DialogAccountBindHintBindingImpl;
import com.briroria.renrezo.databinding.DialogBannerEditBindingImpl;
import com.briroria.renrezo.databinding.DialogContactUsBindingImpl;
import com.briroria.renrezo.databinding.DialogDeleteAccountBindingImpl;
import com.briroria.renrezo.databinding.DialogDeleteLogoBindingImpl;
import com.briroria.renrezo.databinding.DialogDiyLogoSaveHintBindingImpl;
import com.briroria.renrezo.databinding.DialogEditCloseAlertBindingImpl;
import com.briroria.renrezo.databinding.DialogElementCategoryDetailsBindingImpl;
import com.briroria.renrezo.databinding.DialogElementCategoryV39DetailsBindingImpl;
import com.briroria.renrezo.databinding.DialogEnterLogoNameBindingImpl;
import com.briroria.renrezo.databinding.DialogFontCopyrightStatementBindingImpl;
import com.briroria.renrezo.databinding.DialogFontUnlockBindingImpl;
import com.briroria.renrezo.databinding.DialogImageCutBindingImpl;
import com.briroria.renrezo.databinding.DialogLimitSaleBindingImpl;
import com.briroria.renrezo.databinding.DialogLoadingBindingImpl;
import com.briroria.renrezo.databinding.DialogLordeNexTextBindingImpl;
import com.briroria.renrezo.databinding.DialogLogoPreviewBindingImpl;
import com.briroria.renrezo.databinding.DialogNoAgreeWarmPromptBindingImpl;
import com.briroria.renrezo.databinding.DialogOpenStoragePermissionBindingImpl;
import com.briroria.renrezo.databinding.DialogPaymentVipBindingImpl;
import com.briroria.renrezo.databinding.DialogQrCodeConvertResultBindingImpl;
import com.briroria.renrezo.databinding.DialogSelectSaveModeBindingImpl;
import com.briroria.renrezo.databinding.DialogTemplatePaymentBindingImpl;
import com.briroria.renrezo.databinding.DialogWarmPromptBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuAddBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuBackgroundBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuColorBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuElementBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuOpacityBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuReplaceImageBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuTextBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuTextFontBindingImpl;
import com.briroria.renrezo.databinding.FragmentLiteMenuTextSpaceBindingImpl;
import com.briroria.renrezo.databinding.FragmentLogoCategoryDetailsBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundColorBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundMenuBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundPackBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexBackgroundResouceBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexElementListBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexElementListV39BindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexElementMenuBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexTextAndElementColorBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexTextFontBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexTextMenuBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexTextOpacityBindingImpl;
import com.briroria.renrezo.databinding.FragmentLordeNexTextStrokeShadowBindingImpl;
import com.briroria.renrezo.databinding.FragmentLogoSvgEditTextWordSpaceBindingImpl;
import com.briroria.renrezo.databinding.FragmentMineBindingImpl;
import com.briroria.renrezo.databinding.FragmentMineCollectBindingImpl;
import com.briroria.renrezo.databinding.FragmentMineLogoBindingImpl;
import com.briroria.renrezo.databinding.FragmentMinePurchaseHistoryBindingImpl;
import com.briroria.renrezo.databinding.FragmentSvgEditTextureBindingImpl;
import com.briroria.renrezo.databinding.FragmentTopicBindingImpl;
import com.briroria.renrezo.databinding.FragmetCustomBindingImpl;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module: callers pass in a layout
 * resource id or a tag, and get back a binding instance, a resource id, or a variable name. It
 * keeps no per-instance state; every lookup goes through the static tables declared here and in
 * the two nested classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id, the key, to a local case number from 1 to 84, the value, that
   * getDataBinder switches on. The 84 passed to the constructor is only a starting capacity, and
   * it equals the number of entries put below. A resource id missing from this table reads back as
   * 0, which is how unknown layouts fall through to a null result.
   */
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(84);

  static {
    // Local numbers are given out in order, 1 to 84, with no gaps and no repeats. Each number here
    // must equal the case label in getDataBinder that builds the binding for the same layout. For
    // example, activity_account_management gets 1 here, and case 1 expects the tag
    // "layout/activity_account_management_0".
    layoutIdIndex.put(R.layout.activity_account_management, 1);
    layoutIdIndex.put(R.layout.activity_banner, 2);
    layoutIdIndex.put(R.layout.activity_banner_edit, 3);
    layoutIdIndex.put(R.layout.activity_bound_phone, 4);
    layoutIdIndex.put(R.layout.activity_card, 5);
    layoutIdIndex.put(R.layout.activity_card_edit, 6);
    layoutIdIndex.put(R.layout.activity_continued_edit, 7);
    layoutIdIndex.put(R.layout.activity_enter_logo_name, 8);
    layoutIdIndex.put(R.layout.activity_export_logo, 9);
    layoutIdIndex.put(R.layout.activity_export_logo_success_fully, 10);
    layoutIdIndex.put(R.layout.activity_feed_back, 11);
    layoutIdIndex.put(R.layout.activity_frequently_asked_question, 12);
    layoutIdIndex.put(R.layout.activity_inform, 13);
    layoutIdIndex.put(R.layout.activity_lite_save_success, 14);
    layoutIdIndex.put(R.layout.activity_login, 15);
    layoutIdIndex.put(R.layout.activity_logo_category, 16);
    layoutIdIndex.put(R.layout.activity_logo_customize, 17);
    // This resource id is paired with local number 18, and case 18 returns an
    // ActivityLordeNexBindingImpl. The binding class name and the layout name differ, so to find
    // which binding a layout produces, follow the local number into the switch rather than
    // matching names.
    layoutIdIndex.put(R.layout.activity_logo_edit, 18);
    layoutIdIndex.put(R.layout.activity_logo_edit_svg, 19);
    layoutIdIndex.put(R.layout.activity_main, 20);
    layoutIdIndex.put(R.layout.activity_mine_logo_details, 21);
    layoutIdIndex.put(R.layout.activity_mine_logo_share, 22);
    layoutIdIndex.put(R.layout.activity_phone_login, 23);
    layoutIdIndex.put(R.layout.activity_poster_category, 24);
    layoutIdIndex.put(R.layout.activity_poster_edit, 25);
    layoutIdIndex.put(R.layout.activity_select_industry, 26);
    layoutIdIndex.put(R.layout.activity_setting, 27);
    layoutIdIndex.put(R.layout.activity_share_logo, 28);
    layoutIdIndex.put(R.layout.activity_template_category, 29);
    layoutIdIndex.put(R.layout.activity_vip_subscribe, 30);
    // Dialog layouts start here and take numbers 31 to 54. The number is only a position in this
    // table; the switch does not treat dialogs differently from activities or fragments.
    layoutIdIndex.put(R.layout.dialog_account_bind_hint, 31);
    layoutIdIndex.put(R.layout.dialog_banner_edit, 32);
    layoutIdIndex.put(R.layout.dialog_contact_us, 33);
    layoutIdIndex.put(R.layout.dialog_delete_account, 34);
    layoutIdIndex.put(R.layout.dialog_delete_logo, 35);
    layoutIdIndex.put(R.layout.dialog_diy_logo_save_hint, 36);
    layoutIdIndex.put(R.layout.dialog_edit_close_alert, 37);
    layoutIdIndex.put(R.layout.dialog_element_category_details, 38);
    layoutIdIndex.put(R.layout.dialog_element_category_v39_details, 39);
    layoutIdIndex.put(R.layout.dialog_enter_logo_name, 40);
    layoutIdIndex.put(R.layout.dialog_font_copyright_statement, 41);
    layoutIdIndex.put(R.layout.dialog_font_unlock, 42);
    layoutIdIndex.put(R.layout.dialog_image_cut, 43);
    layoutIdIndex.put(R.layout.dialog_limit_sale, 44);
    layoutIdIndex.put(R.layout.dialog_loading, 45);
    layoutIdIndex.put(R.layout.dialog_logo_edit_text, 46);
    layoutIdIndex.put(R.layout.dialog_logo_preview, 47);
    layoutIdIndex.put(R.layout.dialog_no_agree_warm_prompt, 48);
    layoutIdIndex.put(R.layout.dialog_open_storage_permission, 49);
    layoutIdIndex.put(R.layout.dialog_payment_vip, 50);
    layoutIdIndex.put(R.layout.dialog_qr_code_convert_result, 51);
    layoutIdIndex.put(R.layout.dialog_select_save_mode, 52);
    layoutIdIndex.put(R.layout.dialog_template_payment, 53);
    layoutIdIndex.put(R.layout.dialog_warm_prompt, 54);
    // Fragment layouts start here and take numbers 55 to 84. Inserting a new layout in the middle
    // would shift every later number, so each case label from that point on would have to change
    // with it.
    layoutIdIndex.put(R.layout.fragment_lite_menu_add, 55);
    layoutIdIndex.put(R.layout.fragment_lite_menu_background, 56);
    layoutIdIndex.put(R.layout.fragment_lite_menu_color, 57);
    layoutIdIndex.put(R.layout.fragment_lite_menu_element, 58);
    layoutIdIndex.put(R.layout.fragment_lite_menu_opacity, 59);
    layoutIdIndex.put(R.layout.fragment_lite_menu_replace_image, 60);
    layoutIdIndex.put(R.layout.fragment_lite_menu_text, 61);
    layoutIdIndex.put(R.layout.fragment_lite_menu_text_font, 62);
    layoutIdIndex.put(R.layout.fragment_lite_menu_text_space, 63);
    layoutIdIndex.put(R.layout.fragment_logo_category_details, 64);
    // Numbers 65 to 76 cover the layouts named fragment_logo_edit_*. Their cases build classes
    // named FragmentLordeNex*, so the name mismatch seen at 18 repeats here.
    layoutIdIndex.put(R.layout.fragment_logo_edit_background_color, 65);
    layoutIdIndex.put(R.layout.fragment_logo_edit_background_menu, 66);
    layoutIdIndex.put(R.layout.fragment_logo_edit_background_pack, 67);
    layoutIdIndex.put(R.layout.fragment_logo_edit_background_resouce, 68);
    layoutIdIndex.put(R.layout.fragment_logo_edit_element_list, 69);
    layoutIdIndex.put(R.layout.fragment_logo_edit_element_list_v39, 70);
    layoutIdIndex.put(R.layout.fragment_logo_edit_element_menu, 71);
    layoutIdIndex.put(R.layout.fragment_logo_edit_text_and_element_color, 72);
    layoutIdIndex.put(R.layout.fragment_logo_edit_text_font, 73);
    layoutIdIndex.put(R.layout.fragment_logo_edit_text_menu, 74);
    layoutIdIndex.put(R.layout.fragment_logo_edit_text_opacity, 75);
    layoutIdIndex.put(R.layout.fragment_logo_edit_text_stroke_shadow, 76);
    layoutIdIndex.put(R.layout.fragment_logo_svg_edit_text_word_space, 77);
    layoutIdIndex.put(R.layout.fragment_mine, 78);
    layoutIdIndex.put(R.layout.fragment_mine_collect, 79);
    layoutIdIndex.put(R.layout.fragment_mine_logo, 80);
    layoutIdIndex.put(R.layout.fragment_mine_purchase_history, 81);
    layoutIdIndex.put(R.layout.fragment_svg_edit_texture, 82);
    layoutIdIndex.put(R.layout.fragment_topic, 83);
    // This last entry, 84, is the highest local number and the last case label in getDataBinder.
    // The layout name is fragmet_custom, and the same spelling is used in its tag string and in
    // its InnerLayoutIdLookup key.
    layoutIdIndex.put(R.layout.fragmet_custom, 84);
  }

  /**
   * Returns the other mappers the data binding runtime should also search when this one has no
   * match. The list holds exactly one entry: the library's own base-adapters mapper. A new list is
   * built on every call, and the initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup. Only ids 0, 1 and 2 are
   * stored there, so any other id returns null from SparseArray.get rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding object for one inflated root view. First it maps layoutId to a local number
   * through layoutIdIndex, then it requires the view to carry a tag, and finally it picks a case
   * by that number. Inside the case, the tag must equal one exact string. Traced example:
   * R.layout.activity_banner maps to 2, case 2 requires the tag "layout/activity_banner_0", and a
   * match returns new ActivityBannerBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Local numbers start at 1, so 0 can only mean
    // the layout is not one of the 84 known here.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    // For an unknown layout, the view's tag is never read and no exception is thrown; control
    // skips straight to the final return null. This lets a caller try the mappers from
    // collectDependencies next.
    if(localizedLayoutId > 0) {
      // The tag is read once and stored in a final local, so the null check and every case compare
      // against the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error, not as a miss. The
        // method throws instead of returning null, so callers never silently get no binding for a
        // layout listed here.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 84 has exactly one case. Each case either returns a new
      // binding or throws IllegalArgumentException, so no case falls through to the next, and the
      // closing return null is only reached when the number is 0.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag of any other type, such as an
          // Integer, simply compares false and leads to the exception below. Calling equals on the
          // tag itself would hand the comparison to whatever class the tag happens to be.
          if ("layout/activity_account_management_0".equals(tag)) {
            return new ActivityAccountManagementBindingImpl(component, view);
          }
          // The message names the layout and appends the tag actually received, using string
          // concatenation, so a mismatched tag string shows up directly in the stack trace.
          throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_banner_0".equals(tag)) {
            return new ActivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_banner_edit_0".equals(tag)) {
            return new ActivityBannerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_edit is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_bound_phone_0".equals(tag)) {
            return new ActivityBoundPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bound_phone is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_card_edit_0".equals(tag)) {
            return new ActivityCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_edit is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_continued_edit_0".equals(tag)) {
            return new ActivityContinuedEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_continued_edit is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_enter_logo_name_0".equals(tag)) {
            return new ActivityEnterLogoNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_logo_name is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_export_logo_0".equals(tag)) {
            return new ActivityExportLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_logo is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_export_logo_success_fully_0".equals(tag)) {
            return new ActivityExportLogoSuccessFullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_logo_success_fully is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_frequently_asked_question_0".equals(tag)) {
            return new ActivityFrequentlyAskedQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequently_asked_question is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_inform_0".equals(tag)) {
            return new ActivityInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_lite_save_success_0".equals(tag)) {
            return new ActivityLiteSaveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lite_save_success is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_logo_category_0".equals(tag)) {
            return new ActivityLogoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_category is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_logo_customize_0".equals(tag)) {
            return new ActivityLogoCustomizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_customize is invalid. Received: " + tag);
        }
        // Case 18: the tag "layout/activity_logo_edit_0" matches the key that InnerLayoutIdLookup
        // maps to R.layout.activity_logo_edit. So getLayoutId on that tag, followed by
        // getDataBinder with the returned id, arrives at this case and builds
        // ActivityLordeNexBindingImpl.
        case  18: {
          if ("layout/activity_logo_edit_0".equals(tag)) {
            return new ActivityLordeNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_edit is invalid. Received: " + tag);
        }
        // Case 19 follows the same pattern as case 18 for the svg variant of the layout. Its tag
        // string adds the _svg part before the _0 ending, and the two tags must not be mixed up,
        // or the check throws.
        case  19: {
          if ("layout/activity_logo_edit_svg_0".equals(tag)) {
            return new ActivityLordeNexSvgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_edit_svg is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_mine_logo_details_0".equals(tag)) {
            return new ActivityMineLogoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_logo_details is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_mine_logo_share_0".equals(tag)) {
            return new ActivityMineLogoShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_logo_share is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_poster_category_0".equals(tag)) {
            return new ActivityPosterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_category is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_poster_edit_0".equals(tag)) {
            return new ActivityPosterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_edit is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_select_industry_0".equals(tag)) {
            return new ActivitySelectIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_industry is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_share_logo_0".equals(tag)) {
            return new ActivityShareLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_logo is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_template_category_0".equals(tag)) {
            return new ActivityTemplateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_category is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_vip_subscribe_0".equals(tag)) {
            return new ActivityVipSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_subscribe is invalid. Received: " + tag);
        }
        // Case 31, the first dialog case. The tag check and constructor call have the same shape
        // as the activity cases above; only the tag string and the binding class change.
        case  31: {
          if ("layout/dialog_account_bind_hint_0".equals(tag)) {
            return new DialogAccountBindHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_bind_hint is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_banner_edit_0".equals(tag)) {
            return new DialogBannerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner_edit is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new DialogContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_delete_logo_0".equals(tag)) {
            return new DialogDeleteLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_logo is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_diy_logo_save_hint_0".equals(tag)) {
            return new DialogDiyLogoSaveHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diy_logo_save_hint is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_edit_close_alert_0".equals(tag)) {
            return new DialogEditCloseAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_close_alert is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_element_category_details_0".equals(tag)) {
            return new DialogElementCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_element_category_details is invalid. Received: " + tag);
        }
        // Case 39: here the v39 part sits in the middle of the tag string, after element_category
        // and before _details. Any edit to the layout name has to be repeated in this tag, in the
        // exception message, and in the InnerLayoutIdLookup key.
        case  39: {
          if ("layout/dialog_element_category_v39_details_0".equals(tag)) {
            return new DialogElementCategoryV39DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_element_category_v39_details is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_enter_logo_name_0".equals(tag)) {
            return new DialogEnterLogoNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_logo_name is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_font_copyright_statement_0".equals(tag)) {
            return new DialogFontCopyrightStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_copyright_statement is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_font_unlock_0".equals(tag)) {
            return new DialogFontUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_unlock is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_image_cut_0".equals(tag)) {
            return new DialogImageCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_cut is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_limit_sale_0".equals(tag)) {
            return new DialogLimitSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limit_sale is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // Case 46: the tag "layout/dialog_logo_edit_text_0" builds DialogLordeNexTextBindingImpl,
        // another case where the layout name and the class name differ.
        case  46: {
          if ("layout/dialog_logo_edit_text_0".equals(tag)) {
            return new DialogLordeNexTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logo_edit_text is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dialog_logo_preview_0".equals(tag)) {
            return new DialogLogoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logo_preview is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/dialog_no_agree_warm_prompt_0".equals(tag)) {
            return new DialogNoAgreeWarmPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_agree_warm_prompt is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_open_storage_permission_0".equals(tag)) {
            return new DialogOpenStoragePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_storage_permission is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/dialog_payment_vip_0".equals(tag)) {
            return new DialogPaymentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_vip is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/dialog_qr_code_convert_result_0".equals(tag)) {
            return new DialogQrCodeConvertResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code_convert_result is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_select_save_mode_0".equals(tag)) {
            return new DialogSelectSaveModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_save_mode is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_template_payment_0".equals(tag)) {
            return new DialogTemplatePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_template_payment is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_warm_prompt_0".equals(tag)) {
            return new DialogWarmPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm_prompt is invalid. Received: " + tag);
        }
        // Case 55, the first fragment case. From here to case 84, each tag string begins with
        // "layout/fragment" (the last one with "layout/fragmet"), but the matching rule is the
        // same exact equals as for the earlier cases.
        case  55: {
          if ("layout/fragment_lite_menu_add_0".equals(tag)) {
            return new FragmentLiteMenuAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_add is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_lite_menu_background_0".equals(tag)) {
            return new FragmentLiteMenuBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_background is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_lite_menu_color_0".equals(tag)) {
            return new FragmentLiteMenuColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_color is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_lite_menu_element_0".equals(tag)) {
            return new FragmentLiteMenuElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_element is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_lite_menu_opacity_0".equals(tag)) {
            return new FragmentLiteMenuOpacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_opacity is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_lite_menu_replace_image_0".equals(tag)) {
            return new FragmentLiteMenuReplaceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_replace_image is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_lite_menu_text_0".equals(tag)) {
            return new FragmentLiteMenuTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_text is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_lite_menu_text_font_0".equals(tag)) {
            return new FragmentLiteMenuTextFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_text_font is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_lite_menu_text_space_0".equals(tag)) {
            return new FragmentLiteMenuTextSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_menu_text_space is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_logo_category_details_0".equals(tag)) {
            return new FragmentLogoCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_category_details is invalid. Received: " + tag);
        }
        // Case 65, the first of the twelve cases, 65 through 76, whose tags start with
        // "layout/fragment_logo_edit_" and whose binding classes start with FragmentLordeNex.
        case  65: {
          if ("layout/fragment_logo_edit_background_color_0".equals(tag)) {
            return new FragmentLordeNexBackgroundColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_background_color is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_logo_edit_background_menu_0".equals(tag)) {
            return new FragmentLordeNexBackgroundMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_background_menu is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_logo_edit_background_pack_0".equals(tag)) {
            return new FragmentLordeNexBackgroundPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_background_pack is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_logo_edit_background_resouce_0".equals(tag)) {
            return new FragmentLordeNexBackgroundResouceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_background_resouce is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_logo_edit_element_list_0".equals(tag)) {
            return new FragmentLordeNexElementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_element_list is invalid. Received: " + tag);
        }
        // Case 70 is the v39 list variant of case 69. The two tag strings differ only by the _v39
        // part, so a view inflated from one layout cannot be bound by the other's case.
        case  70: {
          if ("layout/fragment_logo_edit_element_list_v39_0".equals(tag)) {
            return new FragmentLordeNexElementListV39BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_element_list_v39 is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_logo_edit_element_menu_0".equals(tag)) {
            return new FragmentLordeNexElementMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_element_menu is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_logo_edit_text_and_element_color_0".equals(tag)) {
            return new FragmentLordeNexTextAndElementColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_text_and_element_color is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_logo_edit_text_font_0".equals(tag)) {
            return new FragmentLordeNexTextFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_text_font is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_logo_edit_text_menu_0".equals(tag)) {
            return new FragmentLordeNexTextMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_text_menu is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_logo_edit_text_opacity_0".equals(tag)) {
            return new FragmentLordeNexTextOpacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_text_opacity is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_logo_edit_text_stroke_shadow_0".equals(tag)) {
            return new FragmentLordeNexTextStrokeShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_edit_text_stroke_shadow is invalid. Received: " + tag);
        }
        // Case 77: this tag and its class both use LogoSvgEditTextWordSpace naming; the class name
        // does not use LordeNex, unlike its neighbours 65 to 76.
        case  77: {
          if ("layout/fragment_logo_svg_edit_text_word_space_0".equals(tag)) {
            return new FragmentLogoSvgEditTextWordSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_svg_edit_text_word_space is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_mine_collect_0".equals(tag)) {
            return new FragmentMineCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collect is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_mine_logo_0".equals(tag)) {
            return new FragmentMineLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_logo is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_mine_purchase_history_0".equals(tag)) {
            return new FragmentMinePurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_purchase_history is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_svg_edit_texture_0".equals(tag)) {
            return new FragmentSvgEditTextureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svg_edit_texture is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        // Case 84, the last case, matching the highest value stored in layoutIdIndex. The spelling
        // fragmet_custom appears consistently in the tag, the class FragmetCustomBindingImpl and
        // the message.
        case  84: {
          if ("layout/fragmet_custom_0".equals(tag)) {
            return new FragmetCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_custom is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when layoutIdIndex returned 0. Every known local number either returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Turns a root view's tag string into its layout resource id using InnerLayoutIdLookup. A result
   * of 0 means the tag is unknown here. For example, "layout/dialog_loading_0" returns
   * R.layout.dialog_loading, and passing that id to getDataBinder leads to case 45.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but no null key is stored, so
    // the result would be the same; the early return just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup result is held as an Integer, not an int, so that a missing key shows up as null
    // instead of failing during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives several root views for one layout. A null or empty array returns null
   * immediately. For a known layout it only checks that the first view carries a tag and throws if
   * it does not. No binding is built on any path shown, so a call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIdIndex lookup as the single-view method, so 0 again marks a layout that
    // is not listed.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags on later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the table used by convertBrIdToString, indexed by binding variable id.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray keyed by the small int ids 0 to 2. The capacity 3 matches the three entries put
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all" and the others to variable names. convertBrIdToString returns these
      // strings unchanged, so an id's name must stay at the same key.
      sKeys.put(0, "_all");
      sKeys.put(1, "isEnable");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId: maps each exact tag string to its R.layout resource id. Its
   * keys must equal the literals tested in getDataBinder's cases; otherwise a tag could resolve
   * here but then throw there, or the other way round.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 84 passed to HashMap is an initial capacity, not a size limit. The map holds one key per
     * layout in layoutIdIndex, 84 in all, and it can grow beyond the starting capacity if needed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", and each value is that
      // layout's R.layout id. For example, this key returns R.layout.activity_account_management,
      // which layoutIdIndex maps to 1.
      sKeys.put("layout/activity_account_management_0", R.layout.activity_account_management);
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/activity_banner_edit_0", R.layout.activity_banner_edit);
      sKeys.put("layout/activity_bound_phone_0", R.layout.activity_bound_phone);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_card_edit_0", R.layout.activity_card_edit);
      sKeys.put("layout/activity_continued_edit_0", R.layout.activity_continued_edit);
      sKeys.put("layout/activity_enter_logo_name_0", R.layout.activity_enter_logo_name);
      sKeys.put("layout/activity_export_logo_0", R.layout.activity_export_logo);
      sKeys.put("layout/activity_export_logo_success_fully_0", R.layout.activity_export_logo_success_fully);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_frequently_asked_question_0", R.layout.activity_frequently_asked_question);
      sKeys.put("layout/activity_inform_0", R.layout.activity_inform);
      sKeys.put("layout/activity_lite_save_success_0", R.layout.activity_lite_save_success);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logo_category_0", R.layout.activity_logo_category);
      sKeys.put("layout/activity_logo_customize_0", R.layout.activity_logo_customize);
      // This key and the case 18 tag are the same string, and both point at
      // R.layout.activity_logo_edit. Keeping the three places in step is what makes a
      // tag-to-binding round trip work for this layout.
      sKeys.put("layout/activity_logo_edit_0", R.layout.activity_logo_edit);
      sKeys.put("layout/activity_logo_edit_svg_0", R.layout.activity_logo_edit_svg);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_logo_details_0", R.layout.activity_mine_logo_details);
      sKeys.put("layout/activity_mine_logo_share_0", R.layout.activity_mine_logo_share);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_poster_category_0", R.layout.activity_poster_category);
      sKeys.put("layout/activity_poster_edit_0", R.layout.activity_poster_edit);
      sKeys.put("layout/activity_select_industry_0", R.layout.activity_select_industry);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_logo_0", R.layout.activity_share_logo);
      sKeys.put("layout/activity_template_category_0", R.layout.activity_template_category);
      sKeys.put("layout/activity_vip_subscribe_0", R.layout.activity_vip_subscribe);
      // Dialog keys begin here, listed in the same order as the dialog numbers in layoutIdIndex.
      // The order does not affect HashMap lookups, but it makes the three tables easy to compare
      // line by line.
      sKeys.put("layout/dialog_account_bind_hint_0", R.layout.dialog_account_bind_hint);
      sKeys.put("layout/dialog_banner_edit_0", R.layout.dialog_banner_edit);
      sKeys.put("layout/dialog_contact_us_0", R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_logo_0", R.layout.dialog_delete_logo);
      sKeys.put("layout/dialog_diy_logo_save_hint_0", R.layout.dialog_diy_logo_save_hint);
      sKeys.put("layout/dialog_edit_close_alert_0", R.layout.dialog_edit_close_alert);
      sKeys.put("layout/dialog_element_category_details_0", R.layout.dialog_element_category_details);
      sKeys.put("layout/dialog_element_category_v39_details_0", R.layout.dialog_element_category_v39_details);
      sKeys.put("layout/dialog_enter_logo_name_0", R.layout.dialog_enter_logo_name);
      sKeys.put("layout/dialog_font_copyright_statement_0", R.layout.dialog_font_copyright_statement);
      sKeys.put("layout/dialog_font_unlock_0", R.layout.dialog_font_unlock);
      sKeys.put("layout/dialog_image_cut_0", R.layout.dialog_image_cut);
      sKeys.put("layout/dialog_limit_sale_0", R.layout.dialog_limit_sale);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_logo_edit_text_0", R.layout.dialog_logo_edit_text);
      sKeys.put("layout/dialog_logo_preview_0", R.layout.dialog_logo_preview);
      sKeys.put("layout/dialog_no_agree_warm_prompt_0", R.layout.dialog_no_agree_warm_prompt);
      sKeys.put("layout/dialog_open_storage_permission_0", R.layout.dialog_open_storage_permission);
      sKeys.put("layout/dialog_payment_vip_0", R.layout.dialog_payment_vip);
      sKeys.put("layout/dialog_qr_code_convert_result_0", R.layout.dialog_qr_code_convert_result);
      sKeys.put("layout/dialog_select_save_mode_0", R.layout.dialog_select_save_mode);
      sKeys.put("layout/dialog_template_payment_0", R.layout.dialog_template_payment);
      sKeys.put("layout/dialog_warm_prompt_0", R.layout.dialog_warm_prompt);
      // Fragment keys begin here. Like every other entry, each one maps a tag literal to the
      // resource id of the same layout named in the tag.
      sKeys.put("layout/fragment_lite_menu_add_0", R.layout.fragment_lite_menu_add);
      sKeys.put("layout/fragment_lite_menu_background_0", R.layout.fragment_lite_menu_background);
      sKeys.put("layout/fragment_lite_menu_color_0", R.layout.fragment_lite_menu_color);
      sKeys.put("layout/fragment_lite_menu_element_0", R.layout.fragment_lite_menu_element);
      sKeys.put("layout/fragment_lite_menu_opacity_0", R.layout.fragment_lite_menu_opacity);
      sKeys.put("layout/fragment_lite_menu_replace_image_0", R.layout.fragment_lite_menu_replace_image);
      sKeys.put("layout/fragment_lite_menu_text_0", R.layout.fragment_lite_menu_text);
      sKeys.put("layout/fragment_lite_menu_text_font_0", R.layout.fragment_lite_menu_text_font);
      sKeys.put("layout/fragment_lite_menu_text_space_0", R.layout.fragment_lite_menu_text_space);
      sKeys.put("layout/fragment_logo_category_details_0", R.layout.fragment_logo_category_details);
      sKeys.put("layout/fragment_logo_edit_background_color_0", R.layout.fragment_logo_edit_background_color);
      sKeys.put("layout/fragment_logo_edit_background_menu_0", R.layout.fragment_logo_edit_background_menu);
      sKeys.put("layout/fragment_logo_edit_background_pack_0", R.layout.fragment_logo_edit_background_pack);
      sKeys.put("layout/fragment_logo_edit_background_resouce_0", R.layout.fragment_logo_edit_background_resouce);
      sKeys.put("layout/fragment_logo_edit_element_list_0", R.layout.fragment_logo_edit_element_list);
      sKeys.put("layout/fragment_logo_edit_element_list_v39_0", R.layout.fragment_logo_edit_element_list_v39);
      sKeys.put("layout/fragment_logo_edit_element_menu_0", R.layout.fragment_logo_edit_element_menu);
      sKeys.put("layout/fragment_logo_edit_text_and_element_color_0", R.layout.fragment_logo_edit_text_and_element_color);
      sKeys.put("layout/fragment_logo_edit_text_font_0", R.layout.fragment_logo_edit_text_font);
      sKeys.put("layout/fragment_logo_edit_text_menu_0", R.layout.fragment_logo_edit_text_menu);
      sKeys.put("layout/fragment_logo_edit_text_opacity_0", R.layout.fragment_logo_edit_text_opacity);
      sKeys.put("layout/fragment_logo_edit_text_stroke_shadow_0", R.layout.fragment_logo_edit_text_stroke_shadow);
      sKeys.put("layout/fragment_logo_svg_edit_text_word_space_0", R.layout.fragment_logo_svg_edit_text_word_space);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_collect_0", R.layout.fragment_mine_collect);
      sKeys.put("layout/fragment_mine_logo_0", R.layout.fragment_mine_logo);
      sKeys.put("layout/fragment_mine_purchase_history_0", R.layout.fragment_mine_purchase_history);
      sKeys.put("layout/fragment_svg_edit_texture_0", R.layout.fragment_svg_edit_texture);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      // Last key, for fragmet_custom, matching case 84 and the last layoutIdIndex entry. After
      // this block the table is fully built and is only read from then on.
      sKeys.put("layout/fragmet_custom_0", R.layout.fragmet_custom);
    }
  }
}
