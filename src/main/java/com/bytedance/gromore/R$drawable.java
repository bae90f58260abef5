/*
 * Holds integer ids for drawable resources, one public static final int per drawable name, which
 * other code passes to Android resource calls such as getDrawable or setImageResource in place of
 * the name. The class has no methods and no mutable state, and each field stands alone. The values
 * all share the 0x7f07 high bits and rise in step with the alphabetical order of the names. Every
 * field but one is a compile-time constant, so the compiler copies its value into each class that
 * reads it. The remaining field gets its value in the static initializer at the end and is read at
 * run time.
 */
package com.bytedance.gromore;

/**
 * Used only through the class name, for example R$drawable.tt_close_btn; no instance is ever
 * needed because every member is static. Since the initialized fields are constants inlined into
 * callers, changing a value here has no effect on an already compiled caller until that caller is
 * rebuilt.
 */
public final class R$drawable {
    /**
     * The ids are not contiguous, so no code may derive one id from another by adding an offset.
     * This first value is 0x7f07009c, but the block below has holes and two large jumps, so a
     * name's position in the list says nothing reliable about its value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07009c;
    public static final int abc_action_bar_item_background_material = 0x7f07009d;
    public static final int abc_btn_borderless_material = 0x7f07009e;
    public static final int abc_btn_check_material = 0x7f07009f;
    /**
     * The first hole is here: 0x7f07009f is followed by 0x7f0700a1, and no field in this class
     * holds 0x7f0700a0.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700a1;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700a2;
    public static final int abc_btn_colored_material = 0x7f0700a3;
    public static final int abc_btn_default_mtrl_shape = 0x7f0700a4;
    public static final int abc_btn_radio_material = 0x7f0700a5;
    /**
     * Another hole: 0x7f0700a5 is followed by 0x7f0700a7, so 0x7f0700a6 is absent from this class.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700a7;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700a8;
    /**
     * These two fields differ only in their numeric suffix and have adjacent values, 0x7f0700a9
     * and 0x7f0700aa. Each suffix is a distinct resource, not a frame index that code can compute.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700a9;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700aa;
    public static final int abc_cab_background_internal_bg = 0x7f0700ab;
    public static final int abc_cab_background_top_material = 0x7f0700ac;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700ad;
    public static final int abc_control_background_material = 0x7f0700ae;
    public static final int abc_dialog_material_background = 0x7f0700af;
    public static final int abc_edit_text_material = 0x7f0700b0;
    public static final int abc_ic_ab_back_material = 0x7f0700b1;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700b2;
    public static final int abc_ic_clear_material = 0x7f0700b3;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700b4;
    public static final int abc_ic_go_search_api_material = 0x7f0700b5;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700b6;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700b7;
    public static final int abc_ic_menu_overflow_material = 0x7f0700b8;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700b9;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ba;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700bb;
    public static final int abc_ic_search_api_material = 0x7f0700bc;
    public static final int abc_ic_voice_search_api_material = 0x7f0700bd;
    public static final int abc_item_background_holo_dark = 0x7f0700be;
    public static final int abc_item_background_holo_light = 0x7f0700bf;
    public static final int abc_list_divider_material = 0x7f0700c0;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0700c1;
    public static final int abc_list_focused_holo = 0x7f0700c2;
    public static final int abc_list_longpressed_holo = 0x7f0700c3;
    public static final int abc_list_pressed_holo_dark = 0x7f0700c4;
    public static final int abc_list_pressed_holo_light = 0x7f0700c5;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700c6;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0700c7;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0700c8;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0700c9;
    public static final int abc_list_selector_holo_dark = 0x7f0700ca;
    public static final int abc_list_selector_holo_light = 0x7f0700cb;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700cc;
    public static final int abc_popup_background_mtrl_mult = 0x7f0700cd;
    public static final int abc_ratingbar_indicator_material = 0x7f0700ce;
    public static final int abc_ratingbar_material = 0x7f0700cf;
    public static final int abc_ratingbar_small_material = 0x7f0700d0;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700d1;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700d2;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700d3;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700d4;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700d5;
    public static final int abc_seekbar_thumb_material = 0x7f0700d6;
    public static final int abc_seekbar_tick_mark_material = 0x7f0700d7;
    public static final int abc_seekbar_track_material = 0x7f0700d8;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0700d9;
    public static final int abc_spinner_textfield_background_material = 0x7f0700da;
    /**
     * The value jumps from 0x7f0700da to 0x7f0700dd, skipping two values, even though the names
     * stay in alphabetical order.
     */
    public static final int abc_switch_thumb_material = 0x7f0700dd;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0700de;
    public static final int abc_tab_indicator_material = 0x7f0700df;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700e0;
    public static final int abc_text_cursor_material = 0x7f0700e1;
    /**
     * After 0x7f0700e1 the next value is 0x7f0700e5, so three values between them have no field
     * here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700e5;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0700e6;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700e7;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700e8;
    public static final int abc_textfield_search_material = 0x7f0700e9;
    public static final int abc_vector_test = 0x7f0700ea;
    /**
     * This is the first large jump. The value before is 0x7f0700ea (234 in the low bits) and this
     * one is 0x7f07015d (349), so 114 values in between have no name in this class.
     */
    public static final int bg_round_blue = 0x7f07015d;
    public static final int bg_round_white = 0x7f07015e;
    /**
     * A jump from 0x7f07015e (350) to 0x7f07029a (666). Any lookup table keyed by these ids must
     * be sparse rather than an array indexed from the first id.
     */
    public static final int live_loading_anim = 0x7f07029a;
    public static final int live_loading_background = 0x7f07029b;
    /**
     * Values resume at 0x7f0702b9 after 0x7f07029b, a gap of 29 unused values. The notification
     * group that starts here runs without holes up to 0x7f0702c4.
     */
    public static final int notification_action_background = 0x7f0702b9;
    public static final int notification_bg = 0x7f0702ba;
    public static final int notification_bg_low = 0x7f0702bb;
    public static final int notification_bg_low_normal = 0x7f0702bc;
    public static final int notification_bg_low_pressed = 0x7f0702bd;
    public static final int notification_bg_normal = 0x7f0702be;
    public static final int notification_bg_normal_pressed = 0x7f0702bf;
    public static final int notification_icon_background = 0x7f0702c0;
    public static final int notification_template_icon_bg = 0x7f0702c1;
    public static final int notification_template_icon_low_bg = 0x7f0702c2;
    public static final int notification_tile_bg = 0x7f0702c3;
    public static final int notify_panel_notification_icon_bg = 0x7f0702c4;
    /**
     * A jump from 0x7f0702c4 (708) to 0x7f070392 (914). From this point the values run nearly
     * without holes to the end of the class.
     */
    public static final int tooltip_frame_dark = 0x7f070392;
    public static final int tooltip_frame_light = 0x7f070393;
    /**
     * This group starts at 0x7f070394, directly after the 0x7f070393 above it, so the two groups
     * share one run of values with no separator between them.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f070394;
    public static final int tt_ad_logo = 0x7f070395;
    public static final int tt_ad_logo_backup = 0x7f070396;
    public static final int tt_ad_logo_new = 0x7f070397;
    public static final int tt_ad_logo_small = 0x7f070398;
    public static final int tt_ad_skip_btn_bg = 0x7f070399;
    public static final int tt_adapter_baidu_logo = 0x7f07039a;
    public static final int tt_adapter_gdt_logo = 0x7f07039b;
    public static final int tt_adapter_ks_logo = 0x7f07039c;
    public static final int tt_adl_action_bg = 0x7f07039d;
    public static final int tt_adl_action_new_bg = 0x7f07039e;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f07039f;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0703a0;
    public static final int tt_adl_install_action_bg = 0x7f0703a1;
    public static final int tt_app_detail_back_btn = 0x7f0703a2;
    public static final int tt_app_detail_black = 0x7f0703a3;
    public static final int tt_app_detail_info = 0x7f0703a4;
    public static final int tt_appdownloader_action_bg = 0x7f0703a5;
    public static final int tt_appdownloader_action_new_bg = 0x7f0703a6;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0703a7;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0703a8;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0703a9;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0703aa;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0703ab;
    public static final int tt_arrow_down = 0x7f0703ac;
    public static final int tt_arrow_left = 0x7f0703ad;
    public static final int tt_arrow_right = 0x7f0703ae;
    public static final int tt_arrow_up = 0x7f0703af;
    public static final int tt_back_video = 0x7f0703b0;
    /**
     * A single hole: 0x7f0703b0 is followed by 0x7f0703b2, and no field here holds 0x7f0703b1.
     */
    public static final int tt_blue_hand = 0x7f0703b2;
    public static final int tt_browser_progress_style = 0x7f0703b3;
    public static final int tt_close_btn = 0x7f0703b4;
    public static final int tt_close_move_details_normal = 0x7f0703b5;
    public static final int tt_copy_privacy_url_btn = 0x7f0703b6;
    public static final int tt_coupon_bg = 0x7f0703b7;
    public static final int tt_dislike_icon = 0x7f0703b8;
    public static final int tt_dislike_icon2 = 0x7f0703b9;
    public static final int tt_dislike_icon_inter_night = 0x7f0703ba;
    public static final int tt_dislike_icon_night = 0x7f0703bb;
    public static final int tt_download_btn_bg = 0x7f0703bc;
    public static final int tt_download_dialog_btn_bg = 0x7f0703bd;
    public static final int tt_ecomm_page_backup_img = 0x7f0703be;
    public static final int tt_ecomm_page_btn_bg = 0x7f0703bf;
    public static final int tt_ecomm_page_line = 0x7f0703c0;
    public static final int tt_enlarge_video = 0x7f0703c1;
    public static final int tt_forward_video = 0x7f0703c2;
    /**
     * Another single hole: 0x7f0703c2 is followed by 0x7f0703c4, skipping 0x7f0703c3.
     */
    public static final int tt_ic_back_light = 0x7f0703c4;
    public static final int tt_ic_top_again_bg = 0x7f0703c5;
    public static final int tt_ic_top_arrow_right = 0x7f0703c6;
    public static final int tt_icon_live_video = 0x7f0703c7;
    public static final int tt_im_fs_handle = 0x7f0703c8;
    public static final int tt_im_fs_tip = 0x7f0703c9;
    /**
     * This is the last hole. From 0x7f0703cb to the final field the values are contiguous: 0x433
     * minus 0x3cb is 0x68, so 105 consecutive values, including the one assigned in the static
     * initializer.
     */
    public static final int tt_live_ad_loading_btn_status = 0x7f0703cb;
    public static final int tt_live_ad_status_icon = 0x7f0703cc;
    public static final int tt_live_avatar_bg = 0x7f0703cd;
    public static final int tt_live_feed_status_icon = 0x7f0703ce;
    public static final int tt_live_icon_red = 0x7f0703cf;
    public static final int tt_live_loading = 0x7f0703d0;
    public static final int tt_live_video_loading_progress = 0x7f0703d1;
    public static final int tt_lu_backup_img = 0x7f0703d2;
    public static final int tt_mute = 0x7f0703d3;
    public static final int tt_new_pause_video = 0x7f0703d4;
    public static final int tt_new_play_video = 0x7f0703d5;
    public static final int tt_normalscreen_loading = 0x7f0703d6;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f0703d7;
    public static final int tt_open_app_detail_list_item = 0x7f0703d8;
    public static final int tt_play_movebar_textpage = 0x7f0703d9;
    public static final int tt_playable_btn_bk = 0x7f0703da;
    public static final int tt_playable_game_icon = 0x7f0703db;
    public static final int tt_ratingbar_empty_star2 = 0x7f0703dc;
    public static final int tt_ratingbar_full_star2 = 0x7f0703dd;
    public static final int tt_refreshing_video_textpage = 0x7f0703de;
    public static final int tt_refreshing_video_textpage_normal = 0x7f0703df;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f0703e0;
    public static final int tt_retain_gift = 0x7f0703e1;
    public static final int tt_reward_again_gift = 0x7f0703e2;
    public static final int tt_reward_auth_gold_icon = 0x7f0703e3;
    public static final int tt_reward_box_time_bg = 0x7f0703e4;
    public static final int tt_reward_browse_multi_icon = 0x7f0703e5;
    public static final int tt_reward_chest_box = 0x7f0703e6;
    public static final int tt_reward_chest_btn_bg = 0x7f0703e7;
    public static final int tt_reward_chest_gift2 = 0x7f0703e8;
    public static final int tt_reward_chest_gift_open2 = 0x7f0703e9;
    public static final int tt_reward_chest_tip = 0x7f0703ea;
    public static final int tt_reward_coin = 0x7f0703eb;
    public static final int tt_reward_dislike_icon = 0x7f0703ec;
    public static final int tt_reward_full_feedback = 0x7f0703ed;
    public static final int tt_reward_full_mute = 0x7f0703ee;
    public static final int tt_reward_full_unmute = 0x7f0703ef;
    public static final int tt_right_arrow = 0x7f0703f0;
    public static final int tt_saas_close = 0x7f0703f1;
    public static final int tt_shadow_fullscreen_top = 0x7f0703f2;
    public static final int tt_shop_page_red_bag = 0x7f0703f3;
    public static final int tt_shop_page_return = 0x7f0703f4;
    public static final int tt_shrink_fullscreen = 0x7f0703f5;
    public static final int tt_shrink_video = 0x7f0703f6;
    public static final int tt_skip_btn = 0x7f0703f7;
    public static final int tt_splash_ad_backup_bg = 0x7f0703f8;
    public static final int tt_splash_ad_backup_btn_bg = 0x7f0703f9;
    public static final int tt_splash_arrow = 0x7f0703fa;
    public static final int tt_splash_card_btn_bg = 0x7f0703fb;
    public static final int tt_splash_card_close = 0x7f0703fc;
    public static final int tt_splash_card_feedback_bg = 0x7f0703fd;
    public static final int tt_splash_card_shake = 0x7f0703fe;
    public static final int tt_splash_click_bar_go = 0x7f0703ff;
    public static final int tt_splash_hand = 0x7f070400;
    public static final int tt_splash_hand2 = 0x7f070401;
    public static final int tt_splash_hand3 = 0x7f070402;
    public static final int tt_splash_mute = 0x7f070403;
    public static final int tt_splash_rock = 0x7f070404;
    public static final int tt_splash_shake_hand = 0x7f070405;
    public static final int tt_splash_slide_right_bg = 0x7f070406;
    public static final int tt_splash_slide_right_circle = 0x7f070407;
    public static final int tt_splash_slide_up_10 = 0x7f070408;
    public static final int tt_splash_slide_up_arrow = 0x7f070409;
    public static final int tt_splash_slide_up_bg = 0x7f07040a;
    public static final int tt_splash_slide_up_circle = 0x7f07040b;
    public static final int tt_splash_slide_up_finger = 0x7f07040c;
    public static final int tt_splash_twist = 0x7f07040d;
    public static final int tt_splash_unlock_btn_bg = 0x7f07040e;
    public static final int tt_splash_unlock_icon_empty = 0x7f07040f;
    public static final int tt_splash_unlock_image_arrow = 0x7f070410;
    public static final int tt_splash_unlock_image_go = 0x7f070411;
    public static final int tt_splash_unmute = 0x7f070412;
    /**
     * The star-related names here (tt_star, tt_star_empty_bg, tt_star_full_bg, tt_star_thick) are
     * four separate ids, 0x7f070413 to 0x7f070416. Code choosing between empty and full must name
     * each field and must not add one to another.
     */
    public static final int tt_star = 0x7f070413;
    public static final int tt_star_empty_bg = 0x7f070414;
    public static final int tt_star_full_bg = 0x7f070415;
    public static final int tt_star_thick = 0x7f070416;
    public static final int tt_stop_movebar_textpage = 0x7f070417;
    public static final int tt_suggestion_logo = 0x7f070418;
    public static final int tt_tooltip_people = 0x7f070419;
    public static final int tt_ugen_back = 0x7f07041a;
    public static final int tt_ugen_close = 0x7f07041b;
    public static final int tt_ugen_logo = 0x7f07041c;
    public static final int tt_ugen_muted = 0x7f07041d;
    public static final int tt_ugen_rating_star = 0x7f07041e;
    public static final int tt_ugen_unmuted = 0x7f07041f;
    public static final int tt_unmute = 0x7f070420;
    public static final int tt_user = 0x7f070421;
    public static final int tt_video_close_drawable = 0x7f070422;
    public static final int tt_video_loading_progress_bar = 0x7f070423;
    public static final int tt_white_hand = 0x7f070424;
    public static final int tt_white_righterbackicon_titlebar = 0x7f070425;
    public static final int tt_white_slide_up = 0x7f070426;
    public static final int tt_wriggle_union = 0x7f070427;
    public static final int tt_wriggle_union_white = 0x7f070428;
    /**
     * A new name prefix starts here, but the numbering simply continues from 0x7f070428 to
     * 0x7f070429, so the prefix does not mark a separate range of values.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f070429;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f07042a;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f07042b;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f07042c;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f07042d;
    /**
     * A blank final: it has no initializer here and gets its value once in the static block below.
     * Because of that it is not a constant expression. It cannot be used as a switch case label,
     * it is not copied into callers at compile time, and each read goes through the field, which
     * first causes this class to be initialized.
     */
    public static final int ttdownloader_bg_transparent;
    public static final int ttdownloader_bg_white_corner = 0x7f07042f;
    public static final int ttdownloader_dash_line = 0x7f070430;
    public static final int ttdownloader_icon_back_arrow = 0x7f070431;
    public static final int ttdownloader_icon_download = 0x7f070432;
    /**
     * The last and highest id in the class, 0x7f070433. A newly added drawable name does not have
     * to take the next value; the value comes with the resource, not from this list.
     */
    public static final int ttdownloader_icon_yes = 0x7f070433;

    static {
        // Java requires every blank static final to be assigned exactly once before the static
        // initializer finishes. Removing this line would stop the class from compiling, and a
        // second assignment would be rejected as well. The value 0x7f07042e fills the slot between
        // 0x7f07042d and 0x7f07042f, which keeps the run of values above unbroken.
        ttdownloader_bg_transparent = 0x7f07042e;
    }
}
