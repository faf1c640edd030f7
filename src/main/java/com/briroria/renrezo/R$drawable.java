/*
 * Maps each drawable name to a fixed positive int that code passes wherever an Android drawable
 * resource id is expected, such as Resources.getDrawable or ImageView.setImageResource. The 663
 * fields are public static final int constants in a final class with no instances, so callers read
 * them only as static fields and share no mutable state. Names run in ASCII order, and the values
 * climb by one with them from 0x7f070006 to 0x7f07029c, so a field's value also fixes its position
 * in the table. Because the fields are compile-time constants, their numbers are copied into the
 * code that reads them.
 */
package com.briroria.renrezo;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached as R$drawable.name. Under Java's rules the fields are
 * constant variables, so a class that reads one embeds the number itself rather than a field
 * reference. A value changed here reaches callers only after they are recompiled too. A stale
 * caller keeps asking the resource system for the old number.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table, 0x7f070006, which is 2131165190 in decimal: 0x7f070000
   * is 2131165184 and the low part adds 6. Android logs and exception messages often print ids in
   * decimal, so converting that way is how to find the matching name here. Subtracting 0x7f070006
   * from any value in this class gives a zero-based index, which is 0 for this field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  /**
   * One above the previous field: 0x7f070007, or 2131165191. From here on, the low half of each
   * value minus 6 tells how many entries come before it, here 1.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * This field and the next differ only in their numeric suffix, yet each has its own value,
   * 0x7f07000b (2131165195) and 0x7f07000c (2131165196). The suffix digits play no part in the
   * number beyond sorting. Code that wants a sequence of these must list the fields one by one
   * rather than add to one of them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  /**
   * These values can serve as switch case labels because they are constant expressions. The values
   * climb strictly, so the table holds no duplicates, and two case labels drawn from this class
   * never clash at compile time. For example, this field is 0x7f070018, or 2131165208.
   */
  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_star_black_16dp = 0x7f070027;

  public static final int abc_ic_star_black_36dp = 0x7f070028;

  public static final int abc_ic_star_black_48dp = 0x7f070029;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;

  public static final int abc_ic_voice_search_api_material = 0x7f07002d;

  public static final int abc_item_background_holo_dark = 0x7f07002e;

  public static final int abc_item_background_holo_light = 0x7f07002f;

  /**
   * When an id is kept in an Integer, as a map key or a view tag, compare it with equals or unbox
   * it first. == on two Integer objects compares references, and values above 127, such as
   * 2131165232 for this field, lie outside the range Integer.valueOf is required to cache.
   */
  public static final int abc_list_divider_material = 0x7f070030;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;

  public static final int abc_list_focused_holo = 0x7f070032;

  public static final int abc_list_longpressed_holo = 0x7f070033;

  public static final int abc_list_pressed_holo_dark = 0x7f070034;

  public static final int abc_list_pressed_holo_light = 0x7f070035;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;

  public static final int abc_list_selector_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_holo_light = 0x7f07003b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;

  public static final int abc_ratingbar_indicator_material = 0x7f07003e;

  public static final int abc_ratingbar_material = 0x7f07003f;

  public static final int abc_ratingbar_small_material = 0x7f070040;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;

  /**
   * No value in this class is zero or negative; the smallest is 2131165190. Callers can therefore
   * use 0 to mean no drawable, the value Android treats as a null resource id, without colliding
   * with any field here. The 0x7f high byte also keeps every value below Integer.MAX_VALUE, so a
   * -1 sentinel never clashes either.
   */
  public static final int abc_seekbar_thumb_material = 0x7f070046;

  public static final int abc_seekbar_tick_mark_material = 0x7f070047;

  public static final int abc_seekbar_track_material = 0x7f070048;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;

  public static final int abc_spinner_textfield_background_material = 0x7f07004a;

  public static final int abc_switch_thumb_material = 0x7f07004b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;

  public static final int abc_tab_indicator_material = 0x7f07004d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;

  public static final int abc_text_cursor_material = 0x7f07004f;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_material = 0x7f07005a;

  /**
   * This is the last of the abc_ entries, at index 85; ai_design_background follows at 0x7f07005c,
   * index 86. Entries sharing a prefix form one run of values only because their names sort
   * together. A range check such as value <= 0x7f07005b picks out this group now, but it would
   * stop matching if the table's names or order changed.
   */
  public static final int abc_vector_test = 0x7f07005b;

  public static final int ai_design_background = 0x7f07005c;

  public static final int ai_design_illustration = 0x7f07005d;

  /**
   * These paired names get neighbouring values, 0x7f07005e and 0x7f07005f, purely through sorting.
   * Toggling between them by adding or subtracting 1 works only while no other name sorts between
   * them, so pick each by its field name.
   */
  public static final int avd_hide_password = 0x7f07005e;

  public static final int avd_show_password = 0x7f07005f;

  public static final int background_auto_logo_progress_item = 0x7f070060;

  public static final int background_buy_loading = 0x7f070061;

  /**
   * banner1_bei_cha through banner4_notch_guo_shu (0x7f070062 to 0x7f070069) come before
   * banner_icon (0x7f07006a) because the digits '1' to '4' sort below the underscore in ASCII.
   * Within one digit, the next word decides the order, so banner2_notch_qing_shi precedes
   * banner2_qing_shi.
   */
  public static final int banner1_bei_cha = 0x7f070062;

  public static final int banner1_notch_bei_cha = 0x7f070063;

  public static final int banner2_notch_qing_shi = 0x7f070064;

  public static final int banner2_qing_shi = 0x7f070065;

  public static final int banner3_notch_ying_er = 0x7f070066;

  public static final int banner3_ying_er = 0x7f070067;

  public static final int banner4_guo_shu = 0x7f070068;

  public static final int banner4_notch_guo_shu = 0x7f070069;

  public static final int banner_icon = 0x7f07006a;

  /**
   * A two-letter name is a field like any other. bg is 0x7f07006b (2131165291, index 101), and
   * bg_white, which extends it, takes the next value, because a name sorts before any longer name
   * that starts with it.
   */
  public static final int bg = 0x7f07006b;

  public static final int bg_white = 0x7f07006c;

  public static final int brvah_sample_footer_loading = 0x7f07006d;

  public static final int brvah_sample_footer_loading_progress = 0x7f07006e;

  public static final int btn_checkbox_checked_mtrl = 0x7f07006f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070070;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070071;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070072;

  public static final int btn_radio_off_mtrl = 0x7f070073;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070074;

  public static final int btn_radio_on_mtrl = 0x7f070075;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070076;

  public static final int business_card_icon = 0x7f070077;

  public static final int check_collect = 0x7f070078;

  public static final int check_select_status = 0x7f070079;

  public static final int collect_delete = 0x7f07007a;

  /**
   * The create_ names run from create_agriculture (0x7f07007b) to create_sport (0x7f07008a),
   * sixteen values ordered by name. That is why create_other lands between create_internate and
   * create_personal instead of at the end of the group.
   */
  public static final int create_agriculture = 0x7f07007b;

  public static final int create_art = 0x7f07007c;

  public static final int create_beauty = 0x7f07007d;

  public static final int create_building = 0x7f07007e;

  public static final int create_business = 0x7f07007f;

  public static final int create_celebration = 0x7f070080;

  public static final int create_education = 0x7f070081;

  public static final int create_engineering = 0x7f070082;

  public static final int create_english = 0x7f070083;

  public static final int create_financial = 0x7f070084;

  public static final int create_food = 0x7f070085;

  public static final int create_internate = 0x7f070086;

  public static final int create_other = 0x7f070087;

  public static final int create_personal = 0x7f070088;

  public static final int create_school = 0x7f070089;

  public static final int create_sport = 0x7f07008a;

  public static final int customize_back = 0x7f07008b;

  public static final int customize_text_1 = 0x7f07008c;

  public static final int customize_text_2 = 0x7f07008d;

  public static final int design_bottom_navigation_item_background = 0x7f07008e;

  public static final int design_fab_background = 0x7f07008f;

  public static final int design_ic_visibility = 0x7f070090;

  public static final int design_ic_visibility_off = 0x7f070091;

  public static final int design_password_eye = 0x7f070092;

  public static final int design_snackbar_background = 0x7f070093;

  public static final int dialog_change_file_bg = 0x7f070094;

  /**
   * A digit may follow the first character of a Java identifier, so edit_1spacing is a legal field
   * name. Its '1' sorts below letters, which puts it (0x7f070095, 2131165333) and
   * edit_1spacing_gray (0x7f070096) ahead of edit_addtext_direction_transverse (0x7f070097).
   */
  public static final int edit_1spacing = 0x7f070095;

  public static final int edit_1spacing_gray = 0x7f070096;

  public static final int edit_addtext_direction_transverse = 0x7f070097;

  public static final int edit_addtext_direction_vertical = 0x7f070098;

  public static final int edit_addtxt_guide = 0x7f070099;

  public static final int edit_album_add = 0x7f07009a;

  public static final int edit_back = 0x7f07009b;

  public static final int edit_banner_background_selected = 0x7f07009c;

  /**
   * The edit_bg_ entries from edit_bg_business (0x7f07009d) to edit_bg_wooden (0x7f0700ae) are
   * eighteen consecutive values. edit_bg_press and edit_bg_unpress sit among them by name, not
   * next to each other.
   */
  public static final int edit_bg_business = 0x7f07009d;

  public static final int edit_bg_color = 0x7f07009e;

  public static final int edit_bg_decorative = 0x7f07009f;

  public static final int edit_bg_geometric = 0x7f0700a0;

  public static final int edit_bg_gradient = 0x7f0700a1;

  public static final int edit_bg_graphics = 0x7f0700a2;

  public static final int edit_bg_halo = 0x7f0700a3;

  public static final int edit_bg_oilpainting = 0x7f0700a4;

  public static final int edit_bg_paper = 0x7f0700a5;

  public static final int edit_bg_photo = 0x7f0700a6;

  public static final int edit_bg_press = 0x7f0700a7;

  public static final int edit_bg_shiny = 0x7f0700a8;

  public static final int edit_bg_starrysky = 0x7f0700a9;

  public static final int edit_bg_technology = 0x7f0700aa;

  public static final int edit_bg_transparent = 0x7f0700ab;

  public static final int edit_bg_unpress = 0x7f0700ac;

  public static final int edit_bg_watercolor = 0x7f0700ad;

  public static final int edit_bg_wooden = 0x7f0700ae;

  public static final int edit_card_background_selected = 0x7f0700af;

  public static final int edit_change_picture = 0x7f0700b0;

  public static final int edit_choose_delete = 0x7f0700b1;

  public static final int edit_choose_rotate = 0x7f0700b2;

  public static final int edit_close = 0x7f0700b3;

  public static final int edit_color_choosed = 0x7f0700b4;

  public static final int edit_color_straw = 0x7f0700b5;

  public static final int edit_element_add = 0x7f0700b6;

  public static final int edit_element_addsmall = 0x7f0700b7;

  public static final int edit_element_addsmall_unpress = 0x7f0700b8;

  public static final int edit_element_animal = 0x7f0700b9;

  public static final int edit_element_back_arrow = 0x7f0700ba;

  public static final int edit_element_badge = 0x7f0700bb;

  public static final int edit_element_basic = 0x7f0700bc;

  public static final int edit_element_building = 0x7f0700bd;

  public static final int edit_element_business = 0x7f0700be;

  public static final int edit_element_color = 0x7f0700bf;

  public static final int edit_element_color_unpress = 0x7f0700c0;

  public static final int edit_element_education = 0x7f0700c1;

  public static final int edit_element_food = 0x7f0700c2;

  public static final int edit_element_graffiti = 0x7f0700c3;

  public static final int edit_element_nature = 0x7f0700c4;

  public static final int edit_element_photo = 0x7f0700c5;

  public static final int edit_element_press = 0x7f0700c6;

  public static final int edit_element_recreation = 0x7f0700c7;

  public static final int edit_element_science = 0x7f0700c8;

  public static final int edit_element_shopping = 0x7f0700c9;

  public static final int edit_element_sport = 0x7f0700ca;

  public static final int edit_element_transparency = 0x7f0700cb;

  public static final int edit_element_transparency_unpress = 0x7f0700cc;

  public static final int edit_element_travel = 0x7f0700cd;

  public static final int edit_element_unpress = 0x7f0700ce;

  public static final int edit_font_download = 0x7f0700cf;

  public static final int edit_font_lock = 0x7f0700d0;

  public static final int edit_font_press = 0x7f0700d1;

  public static final int edit_font_unpress = 0x7f0700d2;

  public static final int edit_layer = 0x7f0700d3;

  public static final int edit_layer_lock = 0x7f0700d4;

  public static final int edit_poster_background_selected = 0x7f0700d5;

  public static final int edit_qr_code_add = 0x7f0700d6;

  public static final int edit_qr_code_card = 0x7f0700d7;

  public static final int edit_qr_code_picture = 0x7f0700d8;

  public static final int edit_qr_code_text = 0x7f0700d9;

  public static final int edit_qr_code_url = 0x7f0700da;

  public static final int edit_question = 0x7f0700db;

  public static final int edit_save = 0x7f0700dc;

  public static final int edit_save_back = 0x7f0700dd;

  public static final int edit_save_bg = 0x7f0700de;

  public static final int edit_save_comment = 0x7f0700df;

  /**
   * edit_save_e_mail and edit_save_email are separate fields with separate values, 0x7f0700e0
   * (2131165408) and 0x7f0700e1 (2131165409); the underscore sorting before 'm' fixes their order.
   * Using the wrong one still compiles, and the mistake shows up only at run time as a different
   * image.
   */
  public static final int edit_save_e_mail = 0x7f0700e0;

  public static final int edit_save_email = 0x7f0700e1;

  public static final int edit_save_emoji = 0x7f0700e2;

  public static final int edit_text_1spacing = 0x7f0700e3;

  public static final int edit_text_add = 0x7f0700e4;

  public static final int edit_text_align = 0x7f0700e5;

  public static final int edit_text_align_gray = 0x7f0700e6;

  public static final int edit_text_center = 0x7f0700e7;

  public static final int edit_text_cursor = 0x7f0700e8;

  public static final int edit_text_font = 0x7f0700e9;

  public static final int edit_text_gray = 0x7f0700ea;

  public static final int edit_text_left = 0x7f0700eb;

  public static final int edit_text_press = 0x7f0700ec;

  public static final int edit_text_right = 0x7f0700ed;

  public static final int edit_text_shadow = 0x7f0700ee;

  public static final int edit_text_shadow_grey = 0x7f0700ef;

  public static final int edit_text_stroke = 0x7f0700f0;

  public static final int edit_text_stroke_grey = 0x7f0700f1;

  public static final int edit_text_transparency = 0x7f0700f2;

  /**
   * edit_text_unpress (0x7f0700f3) is directly followed by edit_texture_press (0x7f0700f4). The
   * underscore after edit_text sorts below 'u', so every edit_text_ name comes before the
   * edit_texture_ pair.
   */
  public static final int edit_text_unpress = 0x7f0700f3;

  public static final int edit_texture_press = 0x7f0700f4;

  public static final int edit_texture_unpress = 0x7f0700f5;

  public static final int edit_transparency = 0x7f0700f6;

  public static final int edit_transparency_gray = 0x7f0700f7;

  /**
   * edit_transparency and edit_transparency_gray (0x7f0700f6 and 0x7f0700f7) come before this
   * field (0x7f0700f8) because, where the names part, 'c' sorts below 't'.
   */
  public static final int edit_transparentbg = 0x7f0700f8;

  public static final int edit_web_search = 0x7f0700f9;

  public static final int export_back_to_homepage = 0x7f0700fa;

  public static final int export_bg = 0x7f0700fb;

  public static final int export_choose = 0x7f0700fc;

  public static final int export_img = 0x7f0700fd;

  public static final int export_pageturning_warning = 0x7f0700fe;

  /**
   * This is the last value whose low byte is still 0xff: 0x7f0700ff, or 2131165439, index 249. The
   * next field rolls over to 0x7f070100. Code that masked an id with 0xff to get an index would
   * wrap back to 0 there, so subtract the first value instead.
   */
  public static final int export_service_choose = 0x7f0700ff;

  /**
   * 0x7f070100 is 2131165440, index 250. The carry into the third hex digit is ordinary addition,
   * and the upper half 0x7f07 stays the same for every field in this class.
   */
  public static final int export_service_unchoose = 0x7f070100;

  public static final int feedback_add = 0x7f070101;

  public static final int font_business = 0x7f070102;

  public static final int font_vip = 0x7f070103;

  public static final int gdt_ic_express_pause = 0x7f070104;

  public static final int gdt_ic_express_play = 0x7f070105;

  public static final int homepage_ai_design = 0x7f070106;

  public static final int homepage_banner = 0x7f070107;

  public static final int homepage_brand = 0x7f070108;

  public static final int homepage_business_card = 0x7f070109;

  public static final int homepage_club = 0x7f07010a;

  public static final int homepage_creat = 0x7f07010b;

  public static final int homepage_free = 0x7f07010c;

  public static final int homepage_oneyuan = 0x7f07010d;

  public static final int homepage_online_business = 0x7f07010e;

  public static final int homepage_poster = 0x7f07010f;

  public static final int homepage_shop = 0x7f070110;

  public static final int homepage_team = 0x7f070111;

  public static final int homepage_theme = 0x7f070112;

  public static final int homepage_theme_unpress = 0x7f070113;

  public static final int homepage_we_media = 0x7f070114;

  public static final int hp_ai_make = 0x7f070115;

  public static final int hp_banner_scroll1 = 0x7f070116;

  public static final int hp_banner_scroll2 = 0x7f070117;

  /**
   * The near-identical names hp_collected and hp_collection hold 0x7f070118 (2131165464) and
   * 0x7f070119 (2131165465). A typo between them still compiles, so check the exact name when the
   * wrong icon appears.
   */
  public static final int hp_collected = 0x7f070118;

  public static final int hp_collection = 0x7f070119;

  public static final int hp_make = 0x7f07011a;

  public static final int hp_make_1step = 0x7f07011b;

  public static final int hp_make_2step = 0x7f07011c;

  /**
   * Press and unpress happen to be adjacent here (0x7f07011d, 0x7f07011e), but edit_element_press
   * (0x7f0700c6) and edit_element_unpress (0x7f0700ce) are eight apart. Adjacency is therefore not
   * a rule to build on.
   */
  public static final int hp_pay_press = 0x7f07011d;

  public static final int hp_pay_unpress = 0x7f07011e;

  public static final int hp_share = 0x7f07011f;

  public static final int ic_clock_black_24dp = 0x7f070120;

  public static final int ic_keyboard_black_24dp = 0x7f070121;

  public static final int ic_mtrl_checked_circle = 0x7f070122;

  public static final int ic_mtrl_chip_checked_black = 0x7f070123;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070124;

  public static final int ic_mtrl_chip_close_circle = 0x7f070125;

  /**
   * ic_mtrl_chip_close_circle (0x7f070125) comes before icon_foreground (0x7f070126) because the
   * underscore in ic_ sorts below 'o'.
   */
  public static final int icon_foreground = 0x7f070126;

  public static final int labelbar = 0x7f070127;

  /**
   * A stored id such as 2131165480, the value of this field, names this entry only while the table
   * keeps the same names in the same places. Saving the field name instead and mapping it back
   * with Resources.getIdentifier avoids depending on the number.
   */
  public static final int launch_background = 0x7f070128;

  public static final int launch_bitmap = 0x7f070129;

  public static final int live_loading_anim = 0x7f07012a;

  public static final int live_loading_background = 0x7f07012b;

  /**
   * loading and loading_close are 0x7f07012c and 0x7f07012d. loading_screen and its two suffixed
   * forms follow at 0x7f07012e to 0x7f070130, with the bare name first because a prefix sorts
   * ahead of its extensions.
   */
  public static final int loading = 0x7f07012c;

  public static final int loading_close = 0x7f07012d;

  public static final int loading_screen = 0x7f07012e;

  public static final int loading_screen_huawei = 0x7f07012f;

  public static final int loading_screen_xiaomi = 0x7f070130;

  /**
   * The selected and unselected forms are two distinct ids, 0x7f070131 and 0x7f070132. To switch
   * between them, reference each constant by name; adding or subtracting 1 would hold only while
   * nothing sorts in between.
   */
  public static final int login_agree_selected = 0x7f070131;

  public static final int login_agree_unselected = 0x7f070132;

  public static final int login_background = 0x7f070133;

  public static final int login_text = 0x7f070134;

  /**
   * Worked lookup: an error that reports resource id 0x7f070135, or 2131165493, refers to this
   * field. 2131165493 minus 2131165190 is 303, so logo is the 304th constant in the class.
   */
  public static final int logo = 0x7f070135;

  /**
   * logo_customize, logo_customize_2 and logo_customize_3 take 0x7f070136 to 0x7f070138.
   * logo_customize_close comes after them at 0x7f070139 because '2' and '3' sort below 'c'.
   */
  public static final int logo_customize = 0x7f070136;

  public static final int logo_customize_2 = 0x7f070137;

  public static final int logo_customize_3 = 0x7f070138;

  public static final int logo_customize_close = 0x7f070139;

  public static final int logo_edit_bottom_menu_bg = 0x7f07013a;

  public static final int logo_edit_bottom_menu_element = 0x7f07013b;

  public static final int logo_edit_bottom_menu_text = 0x7f07013c;

  public static final int logo_edit_layer_background_border = 0x7f07013d;

  public static final int logo_edit_layer_background_locked = 0x7f07013e;

  public static final int logo_edit_save_button_background = 0x7f07013f;

  public static final int logo_edit_seekbar_progress = 0x7f070140;

  public static final int logo_edit_stroke_shadow_seekbar_progress = 0x7f070141;

  public static final int logo_placeholder = 0x7f070142;

  public static final int logo_vip_new = 0x7f070143;

  public static final int logo_watermark = 0x7f070144;

  /**
   * Resources.getDrawable throws Resources.NotFoundException for an id the running app's resources
   * lack. If that exception names a number from this class, such as 2131165509 for this field,
   * then this table and the packaged resources no longer agree.
   */
  public static final int material_cursor_drawable = 0x7f070145;

  public static final int material_ic_calendar_black_24dp = 0x7f070146;

  public static final int material_ic_clear_black_24dp = 0x7f070147;

  public static final int material_ic_edit_black_24dp = 0x7f070148;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070149;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07014a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07014b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07014c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07014d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07014e;

  public static final int mtrl_dialog_background = 0x7f07014f;

  public static final int mtrl_dropdown_arrow = 0x7f070150;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070151;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070152;

  public static final int mtrl_ic_cancel = 0x7f070153;

  public static final int mtrl_ic_error = 0x7f070154;

  public static final int mtrl_popupmenu_background = 0x7f070155;

  public static final int mtrl_popupmenu_background_dark = 0x7f070156;

  public static final int mtrl_tabs_default_indicator = 0x7f070157;

  /**
   * my is 0x7f070158 (2131165528, index 338), and the 21 my_ names that follow occupy 0x7f070159
   * through 0x7f07016d, starting with my_back and ending with my_vip_purchased.
   */
  public static final int my = 0x7f070158;

  public static final int my_back = 0x7f070159;

  public static final int my_bg = 0x7f07015a;

  public static final int my_delete = 0x7f07015b;

  public static final int my_service = 0x7f07015c;

  public static final int my_setting = 0x7f07015d;

  public static final int my_setting_back = 0x7f07015e;

  public static final int my_setting_more = 0x7f07015f;

  public static final int my_share_bg = 0x7f070160;

  public static final int my_share_download = 0x7f070161;

  public static final int my_share_icon = 0x7f070162;

  public static final int my_share_qq = 0x7f070163;

  public static final int my_share_text = 0x7f070164;

  public static final int my_share_wechat = 0x7f070165;

  public static final int my_share_weibo = 0x7f070166;

  public static final int my_unpress = 0x7f070167;

  public static final int my_user = 0x7f070168;

  public static final int my_users = 0x7f070169;

  public static final int my_vip = 0x7f07016a;

  public static final int my_vip_banner = 0x7f07016b;

  public static final int my_vip_btn = 0x7f07016c;

  public static final int my_vip_purchased = 0x7f07016d;

  public static final int navigation_empty_icon = 0x7f07016e;

  public static final int nocontent = 0x7f07016f;

  /**
   * The notification_ names take 0x7f070170 to 0x7f07017a, and notify_panel_notification_icon_bg
   * follows at 0x7f07017b because, at the sixth letter, 'i' sorts below 'y'.
   */
  public static final int notification_action_background = 0x7f070170;

  public static final int notification_bg = 0x7f070171;

  public static final int notification_bg_low = 0x7f070172;

  public static final int notification_bg_low_normal = 0x7f070173;

  public static final int notification_bg_low_pressed = 0x7f070174;

  public static final int notification_bg_normal = 0x7f070175;

  public static final int notification_bg_normal_pressed = 0x7f070176;

  public static final int notification_icon_background = 0x7f070177;

  public static final int notification_template_icon_bg = 0x7f070178;

  public static final int notification_template_icon_low_bg = 0x7f070179;

  public static final int notification_tile_bg = 0x7f07017a;

  public static final int notify_panel_notification_icon_bg = 0x7f07017b;

  /**
   * operational_guidelines_arrows1 to arrows4 hold 0x7f07017c to 0x7f07017f, and text1 to text4
   * hold 0x7f070184 to 0x7f070187. Within each set the trailing digit and the value rise together,
   * so the value minus the set's first gives 0 to 3, but only while no other name sorts inside the
   * set.
   */
  public static final int operational_guidelines_arrows1 = 0x7f07017c;

  public static final int operational_guidelines_arrows2 = 0x7f07017d;

  public static final int operational_guidelines_arrows3 = 0x7f07017e;

  public static final int operational_guidelines_arrows4 = 0x7f07017f;

  public static final int operational_guidelines_button = 0x7f070180;

  public static final int operational_guidelines_color = 0x7f070181;

  public static final int operational_guidelines_gesture = 0x7f070182;

  public static final int operational_guidelines_lock = 0x7f070183;

  public static final int operational_guidelines_text1 = 0x7f070184;

  public static final int operational_guidelines_text2 = 0x7f070185;

  public static final int operational_guidelines_text3 = 0x7f070186;

  public static final int operational_guidelines_text4 = 0x7f070187;

  /**
   * A value such as 2131165576, for oval, cannot index a plain array directly. Keyed lookups need
   * a map or SparseArray, or the value minus 0x7f070006, which gives 386 here and never exceeds
   * 662 in this class.
   */
  public static final int oval = 0x7f070188;

  public static final int permission_bg = 0x7f070189;

  public static final int permission_requests_album = 0x7f07018a;

  public static final int permission_requests_save = 0x7f07018b;

  public static final int personal_tailor = 0x7f07018c;

  public static final int pop_button = 0x7f07018d;

  public static final int pop_circle = 0x7f07018e;

  public static final int poster_icon = 0x7f07018f;

  /**
   * The preview_ names sort by the spelled-out word, not by the number it names: five
   * (0x7f070190), then four, three and two. That leaves preview_two_logo at the end of the run at
   * 0x7f070196.
   */
  public static final int preview_five_bg = 0x7f070190;

  public static final int preview_five_logo = 0x7f070191;

  public static final int preview_four_bg = 0x7f070192;

  public static final int preview_three_bg = 0x7f070193;

  public static final int preview_three_logo = 0x7f070194;

  public static final int preview_two_bg = 0x7f070195;

  public static final int preview_two_logo = 0x7f070196;

  public static final int purchase_alipay = 0x7f070197;

  public static final int purchase_wechat = 0x7f070198;

  public static final int qr_code = 0x7f070199;

  public static final int question_arrow_down = 0x7f07019a;

  public static final int question_arrow_up = 0x7f07019b;

  public static final int question_list = 0x7f07019c;

  public static final int question_text = 0x7f07019d;

  public static final int radio_bottom_selector_tab_color = 0x7f07019e;

  public static final int radio_button_payment = 0x7f07019f;

  public static final int sale_bg = 0x7f0701a0;

  public static final int sale_close = 0x7f0701a1;

  public static final int sale_lifelong_text = 0x7f0701a2;

  public static final int sale_purchase = 0x7f0701a3;

  public static final int sale_week_text = 0x7f0701a4;

  public static final int save_logo_video = 0x7f0701a5;

  public static final int seek_bar_thumb = 0x7f0701a6;

  public static final int set_watermark = 0x7f0701a7;

  /**
   * set_watermark (0x7f0701a7) and set_zjz (0x7f0701a8) sort before setting_more_clock
   * (0x7f0701a9) because the underscore after set is lower than 't' in ASCII.
   */
  public static final int set_zjz = 0x7f0701a8;

  public static final int setting_more_clock = 0x7f0701a9;

  public static final int setting_more_draw = 0x7f0701aa;

  public static final int setting_more_music = 0x7f0701ab;

  public static final int setting_more_photo = 0x7f0701ac;

  public static final int setting_more_rubbish = 0x7f0701ad;

  public static final int setting_more_touxiang = 0x7f0701ae;

  public static final int setting_more_watermark = 0x7f0701af;

  public static final int shadow = 0x7f0701b0;

  public static final int shape_close_session = 0x7f0701b1;

  public static final int shape_feed_back_false_bg = 0x7f0701b2;

  public static final int shape_feed_back_true_bg = 0x7f0701b3;

  public static final int shape_image_cut_mask_border = 0x7f0701b4;

  public static final int shape_lite_edit_background_selected = 0x7f0701b5;

  public static final int shape_lite_edit_border = 0x7f0701b6;

  public static final int shape_logo_reset_bg = 0x7f0701b7;

  public static final int shape_oval_bg = 0x7f0701b8;

  public static final int shape_preview_back_bg = 0x7f0701b9;

  public static final int shape_preview_bg = 0x7f0701ba;

  public static final int shape_preview_bottom_bg = 0x7f0701bb;

  public static final int shape_random_verification_code_bg = 0x7f0701bc;

  public static final int shape_rectangle_activity_template_buy_tv_bg = 0x7f0701bd;

  /**
   * shape_rectangle_btn_bg and its _vip_week and _vip_year variants take 0x7f0701be to 0x7f0701c0.
   * Week comes before year only because 'w' sorts before 'y'.
   */
  public static final int shape_rectangle_btn_bg = 0x7f0701be;

  public static final int shape_rectangle_btn_bg_vip_week = 0x7f0701bf;

  public static final int shape_rectangle_btn_bg_vip_year = 0x7f0701c0;

  public static final int shape_rectangle_btn_cancel_bg = 0x7f0701c1;

  public static final int shape_rectangle_btn_need_bg = 0x7f0701c2;

  public static final int shape_rectangle_btn_no_click_bg = 0x7f0701c3;

  public static final int shape_rectangle_btn_select_photo_bg = 0x7f0701c4;

  public static final int shape_rectangle_btn_use_water_mark = 0x7f0701c5;

  public static final int shape_rectangle_cursor = 0x7f0701c6;

  public static final int shape_rectangle_custom_btn_bg = 0x7f0701c7;

  public static final int shape_rectangle_dialog_delete_bg = 0x7f0701c8;

  public static final int shape_rectangle_dialog_delete_btn_left = 0x7f0701c9;

  public static final int shape_rectangle_dialog_delete_btn_right = 0x7f0701ca;

  public static final int shape_rectangle_dialog_edit_close_alert_bg = 0x7f0701cb;

  public static final int shape_rectangle_dialog_warm_prompt_bg = 0x7f0701cc;

  public static final int shape_rectangle_edit_bg = 0x7f0701cd;

  public static final int shape_rectangle_edit_bg_gray = 0x7f0701ce;

  public static final int shape_rectangle_edit_border_bg = 0x7f0701cf;

  public static final int shape_rectangle_indicator_selected = 0x7f0701d0;

  public static final int shape_rectangle_indicator_unselected = 0x7f0701d1;

  public static final int shape_rectangle_item_export_logo_select_bg = 0x7f0701d2;

  public static final int shape_rectangle_item_net_work_search = 0x7f0701d3;

  public static final int shape_rectangle_lite_edit_menu_bg = 0x7f0701d4;

  public static final int shape_rectangle_qr_code_convert_edit_bg = 0x7f0701d5;

  public static final int shape_rectangle_selected = 0x7f0701d6;

  public static final int shape_rectangle_size_name_bg = 0x7f0701d7;

  public static final int shape_rectangle_tv_make = 0x7f0701d8;

  public static final int shape_rectangle_tv_price = 0x7f0701d9;

  public static final int shape_rectangle_unselected = 0x7f0701da;

  public static final int shape_rectangle_view_hot_template = 0x7f0701db;

  public static final int shape_rectangle_vip_desc = 0x7f0701dc;

  /**
   * This is the last shape_ entry (0x7f0701dd), placed after the whole shape_rectangle_ run
   * because 'v' sorts above 'r'. The digits in its name affect only the sort order, not the value
   * beyond that.
   */
  public static final int shape_v39_bottom_fragment_bg = 0x7f0701dd;

  public static final int share_picture_bg = 0x7f0701de;

  public static final int share_user_dp = 0x7f0701df;

  public static final int signin_bg = 0x7f0701e0;

  public static final int signin_code = 0x7f0701e1;

  public static final int signin_phone = 0x7f0701e2;

  public static final int signin_phone_code = 0x7f0701e3;

  public static final int signin_verify_refresh = 0x7f0701e4;

  public static final int sticker_ic_close_white_18dp = 0x7f0701e5;

  public static final int sticker_ic_flip_white_18dp = 0x7f0701e6;

  public static final int sticker_ic_scale_white_18dp = 0x7f0701e7;

  public static final int sticker_transparent_background = 0x7f0701e8;

  public static final int test_custom_background = 0x7f0701e9;

  /**
   * text is an ordinary identifier in Java, not a keyword, so it is a legal field name. Its value
   * 0x7f0701ea (2131165674) sits between test_custom_background (0x7f0701e9) and
   * tooltip_frame_dark (0x7f0701eb), since 's' sorts below 'x' and 'e' below 'o'.
   */
  public static final int text = 0x7f0701ea;

  public static final int tooltip_frame_dark = 0x7f0701eb;

  public static final int tooltip_frame_light = 0x7f0701ec;

  /**
   * The tt_ entries start here at 0x7f0701ed (2131165677, index 487) and run to
   * tt_wriggle_union_white at 0x7f07027d, 145 values. The ttdownloader_ names come after them
   * rather than mixing in, because the underscore in tt_ sorts below 'd'.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0701ed;

  public static final int tt_ad_logo = 0x7f0701ee;

  public static final int tt_ad_logo_backup = 0x7f0701ef;

  public static final int tt_ad_logo_new = 0x7f0701f0;

  public static final int tt_ad_logo_small = 0x7f0701f1;

  public static final int tt_ad_skip_btn_bg = 0x7f0701f2;

  public static final int tt_adapter_baidu_logo = 0x7f0701f3;

  public static final int tt_adapter_gdt_logo = 0x7f0701f4;

  public static final int tt_adapter_ks_logo = 0x7f0701f5;

  public static final int tt_adl_action_bg = 0x7f0701f6;

  public static final int tt_adl_action_new_bg = 0x7f0701f7;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f0701f8;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0701f9;

  public static final int tt_adl_install_action_bg = 0x7f0701fa;

  public static final int tt_app_detail_back_btn = 0x7f0701fb;

  public static final int tt_app_detail_black = 0x7f0701fc;

  public static final int tt_app_detail_info = 0x7f0701fd;

  public static final int tt_appdownloader_action_bg = 0x7f0701fe;

  public static final int tt_appdownloader_action_new_bg = 0x7f0701ff;

  /**
   * This is the second rollover of the low byte: 0x7f070200 is 2131165696, index 506. As at
   * 0x7f070100, the values simply count upward, and no hex digit has a meaning of its own in this
   * class.
   */
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070200;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f070201;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070202;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070203;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070204;

  public static final int tt_arrow_down = 0x7f070205;

  public static final int tt_arrow_left = 0x7f070206;

  public static final int tt_arrow_right = 0x7f070207;

  public static final int tt_arrow_up = 0x7f070208;

  public static final int tt_back_video = 0x7f070209;

  public static final int tt_blue_hand = 0x7f07020a;

  public static final int tt_browser_progress_style = 0x7f07020b;

  public static final int tt_close_btn = 0x7f07020c;

  public static final int tt_close_move_details_normal = 0x7f07020d;

  public static final int tt_copy_privacy_url_btn = 0x7f07020e;

  public static final int tt_coupon_bg = 0x7f07020f;

  public static final int tt_dislike_icon = 0x7f070210;

  public static final int tt_dislike_icon2 = 0x7f070211;

  public static final int tt_dislike_icon_inter_night = 0x7f070212;

  public static final int tt_dislike_icon_night = 0x7f070213;

  public static final int tt_download_btn_bg = 0x7f070214;

  public static final int tt_download_dialog_btn_bg = 0x7f070215;

  public static final int tt_ecomm_page_backup_img = 0x7f070216;

  public static final int tt_ecomm_page_btn_bg = 0x7f070217;

  public static final int tt_ecomm_page_line = 0x7f070218;

  public static final int tt_enlarge_video = 0x7f070219;

  public static final int tt_forward_video = 0x7f07021a;

  public static final int tt_ic_back_light = 0x7f07021b;

  public static final int tt_ic_top_again_bg = 0x7f07021c;

  public static final int tt_ic_top_arrow_right = 0x7f07021d;

  public static final int tt_icon_live_video = 0x7f07021e;

  public static final int tt_im_fs_handle = 0x7f07021f;

  public static final int tt_im_fs_tip = 0x7f070220;

  public static final int tt_live_ad_loading_btn_status = 0x7f070221;

  public static final int tt_live_ad_status_icon = 0x7f070222;

  public static final int tt_live_avatar_bg = 0x7f070223;

  public static final int tt_live_feed_status_icon = 0x7f070224;

  public static final int tt_live_icon_red = 0x7f070225;

  public static final int tt_live_loading = 0x7f070226;

  public static final int tt_live_video_loading_progress = 0x7f070227;

  public static final int tt_lu_backup_img = 0x7f070228;

  /**
   * tt_mute (0x7f070229) and tt_unmute (0x7f070275) are far apart because order follows the name,
   * not the pairing. The same holds for tt_splash_mute (0x7f070258) and tt_splash_unmute
   * (0x7f070267).
   */
  public static final int tt_mute = 0x7f070229;

  public static final int tt_new_pause_video = 0x7f07022a;

  public static final int tt_new_play_video = 0x7f07022b;

  public static final int tt_normalscreen_loading = 0x7f07022c;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f07022d;

  public static final int tt_open_app_detail_list_item = 0x7f07022e;

  public static final int tt_play_movebar_textpage = 0x7f07022f;

  public static final int tt_playable_btn_bk = 0x7f070230;

  public static final int tt_playable_game_icon = 0x7f070231;

  public static final int tt_ratingbar_empty_star2 = 0x7f070232;

  public static final int tt_ratingbar_full_star2 = 0x7f070233;

  public static final int tt_refreshing_video_textpage = 0x7f070234;

  public static final int tt_refreshing_video_textpage_normal = 0x7f070235;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f070236;

  public static final int tt_retain_gift = 0x7f070237;

  public static final int tt_reward_auth_gold_icon = 0x7f070238;

  public static final int tt_reward_box_time_bg = 0x7f070239;

  public static final int tt_reward_browse_multi_icon = 0x7f07023a;

  public static final int tt_reward_chest_box = 0x7f07023b;

  public static final int tt_reward_chest_btn_bg = 0x7f07023c;

  public static final int tt_reward_chest_gift2 = 0x7f07023d;

  public static final int tt_reward_chest_gift_open2 = 0x7f07023e;

  public static final int tt_reward_chest_tip = 0x7f07023f;

  public static final int tt_reward_coin = 0x7f070240;

  public static final int tt_reward_dislike_icon = 0x7f070241;

  public static final int tt_reward_full_feedback = 0x7f070242;

  public static final int tt_reward_full_mute = 0x7f070243;

  public static final int tt_reward_full_unmute = 0x7f070244;

  public static final int tt_right_arrow = 0x7f070245;

  public static final int tt_saas_close = 0x7f070246;

  public static final int tt_shadow_fullscreen_top = 0x7f070247;

  public static final int tt_shop_page_red_bag = 0x7f070248;

  public static final int tt_shop_page_return = 0x7f070249;

  public static final int tt_shrink_fullscreen = 0x7f07024a;

  public static final int tt_shrink_video = 0x7f07024b;

  public static final int tt_skip_btn = 0x7f07024c;

  public static final int tt_splash_ad_backup_bg = 0x7f07024d;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f07024e;

  public static final int tt_splash_arrow = 0x7f07024f;

  public static final int tt_splash_card_btn_bg = 0x7f070250;

  public static final int tt_splash_card_close = 0x7f070251;

  public static final int tt_splash_card_feedback_bg = 0x7f070252;

  public static final int tt_splash_card_shake = 0x7f070253;

  public static final int tt_splash_click_bar_go = 0x7f070254;

  public static final int tt_splash_hand = 0x7f070255;

  public static final int tt_splash_hand2 = 0x7f070256;

  public static final int tt_splash_hand3 = 0x7f070257;

  public static final int tt_splash_mute = 0x7f070258;

  public static final int tt_splash_rock = 0x7f070259;

  public static final int tt_splash_shake_hand = 0x7f07025a;

  public static final int tt_splash_slide_right_bg = 0x7f07025b;

  public static final int tt_splash_slide_right_circle = 0x7f07025c;

  public static final int tt_splash_slide_up_10 = 0x7f07025d;

  public static final int tt_splash_slide_up_arrow = 0x7f07025e;

  public static final int tt_splash_slide_up_bg = 0x7f07025f;

  public static final int tt_splash_slide_up_circle = 0x7f070260;

  public static final int tt_splash_slide_up_finger = 0x7f070261;

  public static final int tt_splash_twist = 0x7f070262;

  public static final int tt_splash_unlock_btn_bg = 0x7f070263;

  public static final int tt_splash_unlock_icon_empty = 0x7f070264;

  public static final int tt_splash_unlock_image_arrow = 0x7f070265;

  public static final int tt_splash_unlock_image_go = 0x7f070266;

  public static final int tt_splash_unmute = 0x7f070267;

  /**
   * tt_star, tt_star_empty_bg, tt_star_full_bg and tt_star_thick take 0x7f070268 to 0x7f07026b:
   * the bare name comes first, then its extensions ordered by their next letter, e, f and t.
   */
  public static final int tt_star = 0x7f070268;

  public static final int tt_star_empty_bg = 0x7f070269;

  public static final int tt_star_full_bg = 0x7f07026a;

  public static final int tt_star_thick = 0x7f07026b;

  public static final int tt_stop_movebar_textpage = 0x7f07026c;

  public static final int tt_suggestion_logo = 0x7f07026d;

  public static final int tt_tooltip_people = 0x7f07026e;

  public static final int tt_ugen_back = 0x7f07026f;

  public static final int tt_ugen_close = 0x7f070270;

  public static final int tt_ugen_logo = 0x7f070271;

  public static final int tt_ugen_muted = 0x7f070272;

  public static final int tt_ugen_rating_star = 0x7f070273;

  public static final int tt_ugen_unmuted = 0x7f070274;

  public static final int tt_unmute = 0x7f070275;

  public static final int tt_user = 0x7f070276;

  public static final int tt_video_close_drawable = 0x7f070277;

  public static final int tt_video_loading_progress_bar = 0x7f070278;

  public static final int tt_white_hand = 0x7f070279;

  public static final int tt_white_righterbackicon_titlebar = 0x7f07027a;

  public static final int tt_white_slide_up = 0x7f07027b;

  public static final int tt_wriggle_union = 0x7f07027c;

  public static final int tt_wriggle_union_white = 0x7f07027d;

  /**
   * This field (0x7f07027e) follows directly after tt_wriggle_union_white (0x7f07027d), and the
   * eleven ttdownloader_ names run through 0x7f070288.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f07027e;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f07027f;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f070280;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070281;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070282;

  public static final int ttdownloader_bg_transparent = 0x7f070283;

  public static final int ttdownloader_bg_white_corner = 0x7f070284;

  public static final int ttdownloader_dash_line = 0x7f070285;

  public static final int ttdownloader_icon_back_arrow = 0x7f070286;

  public static final int ttdownloader_icon_download = 0x7f070287;

  public static final int ttdownloader_icon_yes = 0x7f070288;

  public static final int unlock_font = 0x7f070289;

  public static final int utils_toast_bg = 0x7f07028a;

  /**
   * vip through vip_year_off hold 0x7f07028b to 0x7f07029b, seventeen values; vip itself is
   * 2131165835, index 645. Pairs such as vip_fonts and vip_fonts_icon are adjacent only because
   * one name extends the other.
   */
  public static final int vip = 0x7f07028b;

  public static final int vip_bg = 0x7f07028c;

  public static final int vip_close = 0x7f07028d;

  public static final int vip_discount_btn = 0x7f07028e;

  public static final int vip_discount_tips = 0x7f07028f;

  public static final int vip_fonts = 0x7f070290;

  public static final int vip_fonts_icon = 0x7f070291;

  public static final int vip_icon = 0x7f070292;

  public static final int vip_icon_nor = 0x7f070293;

  public static final int vip_logo = 0x7f070294;

  public static final int vip_logo_icon = 0x7f070295;

  public static final int vip_new = 0x7f070296;

  public static final int vip_new_icon = 0x7f070297;

  public static final int vip_nowatermark = 0x7f070298;

  public static final int vip_nowatermark_icon = 0x7f070299;

  public static final int vip_template = 0x7f07029a;

  public static final int vip_year_off = 0x7f07029b;

  /**
   * This is the highest value, 0x7f07029c, which is 2131165852 in decimal and index 662. Starting
   * from 0x7f070006, that gives 663 consecutive values for the 663 fields. A bounds check for an
   * id from this class is therefore value >= 0x7f070006 && value <= 0x7f07029c.
   */
  public static final int web_search_close = 0x7f07029c;

  /**
   * Declaring this private constructor stops Java from adding a public default one, so no code
   * outside the class can create an instance. None is needed, since every member is static.
   */
  private R$drawable() {}
}
