/*
 * Maps a long list of names to int ids, one public static field per name, so code can refer to an
 * id by a Java name instead of a literal number. Nothing is computed: the class only holds values,
 * and the private constructor means callers read the fields through the class name. Values rise
 * strictly from the first field to the last and no two are equal. They are not contiguous,
 * however, so one field cannot reliably be derived from another by adding an offset, except inside
 * the runs shown below to have no gaps.
 */
package com.chat.voice;

/**
 * Final and extending R_.id, with every member static, so fields are read as R$id.name with no
 * instance. None of the fields is declared final, so none is a compile-time constant. Java will
 * not accept them as case labels in a switch statement. Each read also fetches the field's current
 * value at run time rather than a value copied into the caller. Code that branches on one of these
 * ids has to compare with if/else against the fields.
 */
public final class R$id extends R_.id {
    /**
     * Fields are listed in character-code order of their names: capitals sort before the
     * underscore, and the underscore before lowercase letters. That is why tvYesterdayStar
     * precedes tv_accept and tv_yesterday precedes type_fl. Values follow the same order, each one
     * larger than the one above, with the single exception noted at the last field.
     */
    public static int tvTotalDiamonds = 0x7f090e88;
    public static int tvTotalExp = 0x7f090e89;
    public static int tvTotalRet = 0x7f090e8a;
    public static int tvTranslate = 0x7f090e8b;
    public static int tvTurnOffSound = 0x7f090e8c;
    public static int tvTxt1 = 0x7f090e8d;
    public static int tvType = 0x7f090e8e;
    public static int tvUnit = 0x7f090e8f;
    public static int tvUpgradeHint = 0x7f090e90;
    public static int tvUse = 0x7f090e91;
    public static int tvUseMedal = 0x7f090e92;
    /**
     * The values have gaps. tvUseMedal is 0x7f090e92 and tvUserInfo is 0x7f090e95, a step of 3
     * rather than 1, so the two values in between match no field in this class. Adding one to a
     * field's value therefore does not reliably give the next listed field.
     */
    public static int tvUserInfo = 0x7f090e95;
    public static int tvValue = 0x7f090e96;
    public static int tvValue1 = 0x7f090e97;
    public static int tvValue2 = 0x7f090e98;
    public static int tvValue3 = 0x7f090e99;
    public static int tvViewWinners = 0x7f090e9a;
    public static int tvVip = 0x7f090e9b;
    public static int tvVisitor = 0x7f090e9c;
    public static int tvWaiting = 0x7f090e9d;
    public static int tvWallet = 0x7f090e9e;
    public static int tvWashCard = 0x7f090e9f;
    public static int tvWatchCard = 0x7f090ea0;
    public static int tvWealthRank = 0x7f090ea1;
    public static int tvWearTag = 0x7f090ea2;
    public static int tvWearTitle = 0x7f090ea3;
    public static int tvWeekReward = 0x7f090ea4;
    public static int tvWeeklyPointsRank = 0x7f090ea5;
    public static int tvWeeklyRank = 0x7f090ea6;
    public static int tvWelcome = 0x7f090ea7;
    public static int tvWheelBalance = 0x7f090ea8;
    public static int tvWheelRound = 0x7f090ea9;
    public static int tvWheelStatus = 0x7f090eaa;
    public static int tvWheelTimer = 0x7f090eab;
    public static int tvWin = 0x7f090eac;
    public static int tvWinDiamonds = 0x7f090ead;
    public static int tvWinningRank = 0x7f090eae;
    public static int tvWinningUser = 0x7f090eaf;
    public static int tvWithdraw = 0x7f090eb0;
    public static int tvWonDiamonds = 0x7f090eb1;
    public static int tvWorth = 0x7f090eb2;
    public static int tvWorthDesc = 0x7f090eb3;
    public static int tvYesterdayRefund = 0x7f090eb4;
    public static int tvYesterdayStar = 0x7f090eb5;
    /**
     * tv_accept (0x7f090eb6) continues straight on from tvYesterdayStar (0x7f090eb5). The
     * camel-case names and the underscore names share one ascending sequence rather than occupying
     * two separate ranges, so a value alone does not tell which naming style its field uses.
     */
    public static int tv_accept = 0x7f090eb6;
    public static int tv_add = 0x7f090eb7;
    public static int tv_add_music = 0x7f090eb9;
    public static int tv_again = 0x7f090eba;
    public static int tv_agent_amount = 0x7f090ebb;
    public static int tv_agent_name = 0x7f090ebc;
    public static int tv_agree_friend = 0x7f090ebe;
    public static int tv_announce = 0x7f090ebf;
    public static int tv_area = 0x7f090ec0;
    public static int tv_area_index = 0x7f090ec1;
    public static int tv_bag_desc = 0x7f090ec2;
    public static int tv_bag_price = 0x7f090ec3;
    public static int tv_bag_title = 0x7f090ec4;
    public static int tv_balance = 0x7f090ec5;
    public static int tv_bg_price = 0x7f090ec6;
    public static int tv_big_gift_count = 0x7f090ec7;
    public static int tv_bill_name = 0x7f090ec8;
    public static int tv_blacklist_name = 0x7f090ec9;
    public static int tv_blind_count = 0x7f090eca;
    public static int tv_blind_gift_price = 0x7f090ecb;
    public static int tv_blind_rate = 0x7f090ecc;
    public static int tv_btn = 0x7f090ece;
    public static int tv_cache_count = 0x7f090ecf;
    public static int tv_cancel = 0x7f090ed1;
    public static int tv_coin = 0x7f090ed4;
    public static int tv_coin_count = 0x7f090ed5;
    public static int tv_coins = 0x7f090ed6;
    public static int tv_confirm = 0x7f090ed7;
    public static int tv_content = 0x7f090ed8;
    public static int tv_copy = 0x7f090ed9;
    public static int tv_count = 0x7f090eda;
    public static int tv_count_left = 0x7f090edb;
    public static int tv_count_right = 0x7f090edc;
    public static int tv_count_time = 0x7f090edd;
    public static int tv_country = 0x7f090ede;
    public static int tv_crystal_go = 0x7f090edf;
    public static int tv_crystal_time = 0x7f090ee0;
    public static int tv_data_title = 0x7f090ee1;
    public static int tv_data_value = 0x7f090ee2;
    public static int tv_days = 0x7f090ee4;
    public static int tv_desc = 0x7f090ee7;
    public static int tv_diamond = 0x7f090ee9;
    public static int tv_diamond_1 = 0x7f090eea;
    public static int tv_diamond_2 = 0x7f090eeb;
    public static int tv_diamond_3 = 0x7f090eec;
    public static int tv_diamond_count = 0x7f090eed;
    public static int tv_dir = 0x7f090eee;
    public static int tv_duration = 0x7f090eef;
    public static int tv_enter_desc = 0x7f090ef1;
    public static int tv_enter_name = 0x7f090ef2;
    public static int tv_entrance_fee = 0x7f090ef3;
    public static int tv_exchange = 0x7f090ef5;
    public static int tv_exchange_desc = 0x7f090ef6;
    public static int tv_family_count = 0x7f090ef7;
    public static int tv_feedback = 0x7f090ef8;
    public static int tv_feedback_name = 0x7f090ef9;
    public static int tv_first_hint = 0x7f090efa;
    public static int tv_first_name = 0x7f090efb;
    public static int tv_first_point = 0x7f090efc;
    public static int tv_follow = 0x7f090efe;
    public static int tv_friend_content = 0x7f090f00;
    public static int tv_friend_time = 0x7f090f01;
    public static int tv_get_code = 0x7f090f02;
    public static int tv_go_download = 0x7f090f08;
    public static int tv_go_task = 0x7f090f09;
    public static int tv_guess_count = 0x7f090f0a;
    public static int tv_guessing_name = 0x7f090f0b;
    public static int tv_guide = 0x7f090f0c;
    public static int tv_guide_left = 0x7f090f0d;
    public static int tv_guide_right = 0x7f090f0e;
    public static int tv_hint = 0x7f090f0f;
    public static int tv_history = 0x7f090f10;
    public static int tv_id = 0x7f090f13;
    public static int tv_invite = 0x7f090f15;
    public static int tv_invite_enter = 0x7f090f16;
    public static int tv_invite_id = 0x7f090f17;
    public static int tv_invite_name = 0x7f090f18;
    public static int tv_invite_num = 0x7f090f19;
    public static int tv_join = 0x7f090f1a;
    public static int tv_join_count = 0x7f090f1b;
    public static int tv_judge_1 = 0x7f090f1c;
    public static int tv_judge_2 = 0x7f090f1d;
    public static int tv_judge_3 = 0x7f090f1e;
    public static int tv_language_name = 0x7f090f1f;
    public static int tv_level = 0x7f090f20;
    public static int tv_level_desc = 0x7f090f21;
    public static int tv_level_info = 0x7f090f22;
    public static int tv_level_up = 0x7f090f23;
    public static int tv_link = 0x7f090f24;
    public static int tv_lock_mic = 0x7f090f25;
    public static int tv_logout = 0x7f090f26;
    public static int tv_lottery_desc = 0x7f090f27;
    public static int tv_lover_1 = 0x7f090f28;
    public static int tv_lover_2 = 0x7f090f29;
    public static int tv_lover_link = 0x7f090f2a;
    public static int tv_lover_reward = 0x7f090f2b;
    public static int tv_lucky_pan_name = 0x7f090f2c;
    public static int tv_make = 0x7f090f2d;
    public static int tv_mem = 0x7f090f2e;
    public static int tv_member_admin = 0x7f090f2f;
    public static int tv_member_delete = 0x7f090f30;
    public static int tv_member_id = 0x7f090f31;
    public static int tv_member_member = 0x7f090f32;
    public static int tv_member_name = 0x7f090f33;
    public static int tv_mine_a = 0x7f090f35;
    public static int tv_mine_b = 0x7f090f36;
    public static int tv_mine_c = 0x7f090f37;
    public static int tv_money = 0x7f090f38;
    public static int tv_music_name = 0x7f090f39;
    public static int tv_music_title = 0x7f090f3a;
    public static int tv_music_total_time = 0x7f090f3b;
    public static int tv_my_backpack = 0x7f090f3c;
    public static int tv_my_rank = 0x7f090f3d;
    public static int tv_my_ret = 0x7f090f3e;
    public static int tv_mystery_gift = 0x7f090f3f;
    public static int tv_name = 0x7f090f40;
    public static int tv_name_1 = 0x7f090f41;
    public static int tv_name_2 = 0x7f090f42;
    public static int tv_name_3 = 0x7f090f43;
    public static int tv_name_left = 0x7f090f44;
    public static int tv_name_right = 0x7f090f45;
    public static int tv_new = 0x7f090f46;
    public static int tv_new_tag = 0x7f090f48;
    public static int tv_nickname = 0x7f090f49;
    public static int tv_nickname_friend = 0x7f090f4a;
    public static int tv_notice = 0x7f090f4b;
    /**
     * tv_num1 to tv_num4 run from 0x7f090f4c to 0x7f090f4f with no gap. Within this run, tv_num1 +
     * (n - 1) gives tv_numN; for n = 4 that is 0x7f090f4c + 3 = 0x7f090f4f. This holds only
     * because the listing shows all four entries consecutive.
     */
    public static int tv_num1 = 0x7f090f4c;
    public static int tv_num2 = 0x7f090f4d;
    public static int tv_num3 = 0x7f090f4e;
    public static int tv_num4 = 0x7f090f4f;
    public static int tv_off_str = 0x7f090f50;
    public static int tv_ok = 0x7f090f51;
    public static int tv_old_price = 0x7f090f53;
    public static int tv_only_top1 = 0x7f090f54;
    public static int tv_other_coin = 0x7f090f55;
    public static int tv_pan_text = 0x7f090f56;
    public static int tv_pay_title = 0x7f090f57;
    public static int tv_permission_title = 0x7f090f58;
    public static int tv_phone = 0x7f090f59;
    public static int tv_pk_name = 0x7f090f5a;
    public static int tv_pk_win_diamonds = 0x7f090f5b;
    /**
     * tv_poker_chips1 to tv_poker_chips3 are consecutive (0x7f090f5c to 0x7f090f5e). They are
     * followed directly by tv_poker_value and tv_poker_value_rotate, so adding 3 to
     * tv_poker_chips1 lands on tv_poker_value, not on a fourth chips field.
     */
    public static int tv_poker_chips1 = 0x7f090f5c;
    public static int tv_poker_chips2 = 0x7f090f5d;
    public static int tv_poker_chips3 = 0x7f090f5e;
    public static int tv_poker_value = 0x7f090f5f;
    public static int tv_poker_value_rotate = 0x7f090f60;
    public static int tv_position = 0x7f090f61;
    public static int tv_price = 0x7f090f62;
    public static int tv_price_1 = 0x7f090f63;
    public static int tv_price_2 = 0x7f090f64;
    public static int tv_price_3 = 0x7f090f65;
    public static int tv_price_4 = 0x7f090f66;
    public static int tv_price_hint = 0x7f090f67;
    public static int tv_privacy = 0x7f090f68;
    public static int tv_probably_count = 0x7f090f69;
    public static int tv_probably_gift = 0x7f090f6a;
    public static int tv_product = 0x7f090f6b;
    public static int tv_profit = 0x7f090f6c;
    public static int tv_progress = 0x7f090f6d;
    /**
     * tv_progress is 0x7f090f6d and tv_pwd is 0x7f090f71, a jump of 4. This is another place where
     * neighbouring names do not mean neighbouring values.
     */
    public static int tv_pwd = 0x7f090f71;
    public static int tv_rank = 0x7f090f72;
    public static int tv_rank_desc = 0x7f090f73;
    public static int tv_rank_diamonds = 0x7f090f74;
    public static int tv_rank_my_diamond = 0x7f090f75;
    public static int tv_rank_my_name = 0x7f090f76;
    public static int tv_rank_name = 0x7f090f77;
    public static int tv_rank_title = 0x7f090f78;
    public static int tv_recharge = 0x7f090f79;
    public static int tv_record_count = 0x7f090f7a;
    public static int tv_refuse_friend = 0x7f090f7c;
    public static int tv_report_cancel = 0x7f090f7e;
    public static int tv_report_content = 0x7f090f7f;
    public static int tv_rest_time = 0x7f090f80;
    public static int tv_result_hint = 0x7f090f82;
    public static int tv_result_price = 0x7f090f83;
    /**
     * tv_ret_1 through tv_ret_8 run from 0x7f090f84 to 0x7f090f8b with no gap, so in this family
     * tv_ret_1 + (n - 1) equals tv_ret_N. For n = 8 that is 0x7f090f84 + 7 = 0x7f090f8b.
     * tv_ret_total follows directly at 0x7f090f8c, so an index of 9 would reach it rather than
     * failing.
     */
    public static int tv_ret_1 = 0x7f090f84;
    public static int tv_ret_2 = 0x7f090f85;
    public static int tv_ret_3 = 0x7f090f86;
    public static int tv_ret_4 = 0x7f090f87;
    public static int tv_ret_5 = 0x7f090f88;
    public static int tv_ret_6 = 0x7f090f89;
    public static int tv_ret_7 = 0x7f090f8a;
    public static int tv_ret_8 = 0x7f090f8b;
    public static int tv_ret_total = 0x7f090f8c;
    public static int tv_reward_desc = 0x7f090f8d;
    public static int tv_reward_name = 0x7f090f8e;
    /**
     * tv_reward_name_1 and tv_reward_name_2 are consecutive (0x7f090f8f, 0x7f090f90). The next
     * field, tv_reward_value, is 0x7f090f93, three higher. A numbered suffix does not promise that
     * the following field is one higher.
     */
    public static int tv_reward_name_1 = 0x7f090f8f;
    public static int tv_reward_name_2 = 0x7f090f90;
    public static int tv_reward_value = 0x7f090f93;
    public static int tv_role = 0x7f090f94;
    public static int tv_room_name = 0x7f090f96;
    public static int tv_round = 0x7f090f97;
    public static int tv_rule = 0x7f090f98;
    public static int tv_rule_title = 0x7f090f99;
    public static int tv_save = 0x7f090f9a;
    public static int tv_second_hint = 0x7f090f9b;
    public static int tv_second_name = 0x7f090f9c;
    public static int tv_second_point = 0x7f090f9d;
    public static int tv_select_all = 0x7f090f9e;
    public static int tv_send = 0x7f090f9f;
    public static int tv_share_content = 0x7f090fa0;
    public static int tv_share_url = 0x7f090fa1;
    public static int tv_song_info = 0x7f090fa2;
    public static int tv_song_name = 0x7f090fa3;
    public static int tv_star_count = 0x7f090fa4;
    public static int tv_star_text = 0x7f090fa5;
    public static int tv_start = 0x7f090fa6;
    public static int tv_start_guess = 0x7f090fa7;
    public static int tv_start_pk = 0x7f090fa8;
    public static int tv_status_hint = 0x7f090fa9;
    public static int tv_submit = 0x7f090faa;
    public static int tv_sum = 0x7f090fab;
    public static int tv_sweet_desc = 0x7f090fad;
    public static int tv_sweet_diamonds = 0x7f090fae;
    public static int tv_sweet_time = 0x7f090faf;
    public static int tv_tag = 0x7f090fb0;
    public static int tv_take_mic = 0x7f090fb1;
    public static int tv_target_name = 0x7f090fb2;
    public static int tv_terms = 0x7f090fb3;
    public static int tv_test = 0x7f090fb4;
    public static int tv_text1 = 0x7f090fb6;
    public static int tv_text2 = 0x7f090fb7;
    public static int tv_third_hint = 0x7f090fb9;
    public static int tv_third_name = 0x7f090fba;
    public static int tv_third_point = 0x7f090fbb;
    public static int tv_ticket = 0x7f090fbc;
    public static int tv_time = 0x7f090fbd;
    public static int tv_timer = 0x7f090fbe;
    /**
     * tv_times_1 through tv_times_8 are consecutive from 0x7f090fbf to 0x7f090fc6, so tv_times_1 +
     * 7 is tv_times_8. The next field, tv_title, is 0x7f090fc8, skipping one value, so the run
     * stops cleanly at 8.
     */
    public static int tv_times_1 = 0x7f090fbf;
    public static int tv_times_2 = 0x7f090fc0;
    public static int tv_times_3 = 0x7f090fc1;
    public static int tv_times_4 = 0x7f090fc2;
    public static int tv_times_5 = 0x7f090fc3;
    public static int tv_times_6 = 0x7f090fc4;
    public static int tv_times_7 = 0x7f090fc5;
    public static int tv_times_8 = 0x7f090fc6;
    public static int tv_title = 0x7f090fc8;
    public static int tv_today = 0x7f090fc9;
    public static int tv_top_desc = 0x7f090fca;
    public static int tv_total = 0x7f090fcb;
    public static int tv_try = 0x7f090fcc;
    /**
     * tv_turn_1 to tv_turn_3 are consecutive (0x7f090fcd to 0x7f090fcf), and tv_turn_again follows
     * directly at 0x7f090fd0. tv_turn_hint_2 and tv_turn_hint_3 have no _1 partner in this
     * listing.
     */
    public static int tv_turn_1 = 0x7f090fcd;
    public static int tv_turn_2 = 0x7f090fce;
    public static int tv_turn_3 = 0x7f090fcf;
    public static int tv_turn_again = 0x7f090fd0;
    public static int tv_turn_hint_2 = 0x7f090fd1;
    public static int tv_turn_hint_3 = 0x7f090fd2;
    public static int tv_turn_red_hint_3 = 0x7f090fd3;
    public static int tv_type_title = 0x7f090fd4;
    public static int tv_unblock = 0x7f090fd5;
    public static int tv_unread_tip = 0x7f090fd6;
    public static int tv_user_name = 0x7f090fd7;
    public static int tv_valid_day = 0x7f090fd9;
    public static int tv_valid_hours = 0x7f090fda;
    /**
     * tv_value (0x7f090fdb) and tvValue (0x7f090e96) differ only in naming style but hold
     * different values. The same is true of tv_win and tvWin, tv_withdraw and tvWithdraw, and
     * webView and web_view. Swapping one spelling for the other in a lookup targets a different
     * id.
     */
    public static int tv_value = 0x7f090fdb;
    public static int tv_value_first = 0x7f090fdc;
    public static int tv_value_second = 0x7f090fdd;
    public static int tv_value_third = 0x7f090fde;
    public static int tv_version = 0x7f090fdf;
    public static int tv_version_name = 0x7f090fe0;
    public static int tv_volume = 0x7f090fe1;
    public static int tv_win = 0x7f090fe2;
    public static int tv_win_count = 0x7f090fe3;
    public static int tv_win_reward = 0x7f090fe4;
    public static int tv_win_status = 0x7f090fe5;
    public static int tv_win_tag = 0x7f090fe6;
    public static int tv_withdraw = 0x7f090fe7;
    public static int tv_withdraw_count = 0x7f090fe8;
    public static int tv_yesterday = 0x7f090fe9;
    public static int type_fl = 0x7f090fea;
    /**
     * unread_tip (0x7f090ff0) and tv_unread_tip (0x7f090fd6) are separate ids with different
     * values, even though one name is contained in the other.
     */
    public static int unread_tip = 0x7f090ff0;
    /**
     * vieTopBg (0x7f090ffa) and viewTopBg (0x7f09105b) are separate fields with different values.
     * The shorter spelling sorts earlier because 'T' comes before 'w' in character-code order.
     * Each has to be used exactly as spelled.
     */
    public static int vieTopBg = 0x7f090ffa;
    public static int view1 = 0x7f090ffb;
    public static int view2 = 0x7f090ffc;
    public static int viewBg = 0x7f090ffd;
    public static int viewBgBar = 0x7f090ffe;
    public static int viewBlue = 0x7f090fff;
    public static int viewBlueFull = 0x7f091000;
    public static int viewBottom = 0x7f091001;
    public static int viewBottomBg = 0x7f091002;
    public static int viewBottomDiff = 0x7f091003;
    public static int viewBottomRankBg = 0x7f091004;
    public static int viewBottomRed = 0x7f091005;
    public static int viewBottomShadow = 0x7f091006;
    public static int viewBroadcastClick = 0x7f091007;
    public static int viewBtnBg = 0x7f091008;
    /**
     * viewCar10 sorts between viewCar1 and viewCar2 because names compare character by character,
     * so viewCar10 takes 0x7f09100a while viewCar2 takes 0x7f09100b. Computing viewCar1 + (n - 1)
     * is correct only for n = 1. For n = 2 it yields 0x7f09100a, which is viewCar10, and for n =
     * 10 it yields 0x7f091012, which is viewCar9. Each car field has to be referred to by name.
     */
    public static int viewCar1 = 0x7f091009;
    public static int viewCar10 = 0x7f09100a;
    public static int viewCar2 = 0x7f09100b;
    public static int viewCar3 = 0x7f09100c;
    public static int viewCar4 = 0x7f09100d;
    public static int viewCar5 = 0x7f09100e;
    public static int viewCar6 = 0x7f09100f;
    public static int viewCar7 = 0x7f091010;
    public static int viewCar8 = 0x7f091011;
    public static int viewCar9 = 0x7f091012;
    public static int viewCenter = 0x7f091013;
    public static int viewCenterBg = 0x7f091014;
    public static int viewClick = 0x7f091015;
    public static int viewClubPointRank = 0x7f091016;
    public static int viewClubRank = 0x7f091017;
    public static int viewContent = 0x7f091018;
    public static int viewCover = 0x7f091019;
    public static int viewCoverBg = 0x7f09101a;
    public static int viewDistance = 0x7f09101b;
    public static int viewDot = 0x7f09101c;
    public static int viewDrawable = 0x7f09101d;
    public static int viewFerrisShadow = 0x7f091020;
    public static int viewGameLine = 0x7f091021;
    public static int viewGoPicGift = 0x7f091022;
    public static int viewGoWallet = 0x7f091023;
    public static int viewIdBg = 0x7f091024;
    public static int viewInfo = 0x7f091025;
    public static int viewInfoBg = 0x7f091026;
    public static int viewIntroBg = 0x7f091027;
    public static int viewItemBg = 0x7f091028;
    public static int viewItemDataBg = 0x7f091029;
    public static int viewJoinClubBg = 0x7f09102a;
    public static int viewKeepLevel = 0x7f09102b;
    public static int viewLine = 0x7f09102d;
    public static int viewLine1 = 0x7f09102e;
    public static int viewLine2 = 0x7f09102f;
    public static int viewLineHot = 0x7f091030;
    public static int viewLinePlay = 0x7f091031;
    public static int viewMedalNameBg = 0x7f091032;
    public static int viewMember = 0x7f091033;
    public static int viewMemberBg = 0x7f091034;
    public static int viewMoreUserBg = 0x7f091035;
    public static int viewMsgNotifyBg = 0x7f091036;
    public static int viewNameBg = 0x7f091037;
    public static int viewNoticeLine = 0x7f091038;
    public static int viewPrivateBg = 0x7f09103b;
    public static int viewProgress = 0x7f09103c;
    public static int viewProgressBg = 0x7f09103d;
    public static int viewProgressRange = 0x7f09103e;
    public static int viewRank1 = 0x7f09103f;
    public static int viewRank2 = 0x7f091040;
    public static int viewRankBg = 0x7f091041;
    public static int viewRed = 0x7f091042;
    public static int viewRedFull = 0x7f091043;
    public static int viewRing = 0x7f091044;
    public static int viewRingRed = 0x7f091045;
    public static int viewRoomLevelProgress = 0x7f091046;
    public static int viewRvBg = 0x7f091047;
    public static int viewSVipInfo = 0x7f091048;
    public static int viewSearch = 0x7f091049;
    public static int viewSelect = 0x7f09104a;
    public static int viewSettingBg = 0x7f09104b;
    public static int viewShadow = 0x7f09104c;
    public static int viewSupporters = 0x7f09104d;
    public static int viewTab = 0x7f09104e;
    public static int viewTabBg = 0x7f09104f;
    public static int viewTabBg1 = 0x7f091050;
    public static int viewTagBg = 0x7f091051;
    public static int viewTaskBg = 0x7f091052;
    public static int viewTaskGiftBg = 0x7f091053;
    public static int viewTaskGiftProgressBg = 0x7f091054;
    public static int viewTaskRed = 0x7f091055;
    public static int viewTaskTimeBg = 0x7f091056;
    public static int viewTaskTimeProgressBg = 0x7f091057;
    public static int viewTimeBg = 0x7f091058;
    public static int viewTitleBg = 0x7f091059;
    public static int viewTop = 0x7f09105a;
    public static int viewTopBg = 0x7f09105b;
    public static int viewTopClickView = 0x7f09105c;
    public static int viewTopEmpty = 0x7f09105d;
    public static int viewTopThree = 0x7f09105e;
    public static int viewTopView = 0x7f09105f;
    public static int viewUserBg = 0x7f091060;
    /**
     * viewWheel10Black (0x7f091061) comes before viewWheel9Black (0x7f091062) for the same reason
     * as viewCar10: the character '1' sorts before '9'. Their values follow name order, not
     * numeric order.
     */
    public static int viewWheel10Black = 0x7f091061;
    public static int viewWheel9Black = 0x7f091062;
    public static int viewWhiteBg = 0x7f091063;
    /**
     * view_777 sorts before view_bg because digits come before lowercase letters in character-code
     * order, which is why its value 0x7f091064 is lower than view_bg's.
     */
    public static int view_777 = 0x7f091064;
    public static int view_bg = 0x7f091065;
    /**
     * view_half_1 through view_half_8 are consecutive from 0x7f091067 to 0x7f09106e, so
     * view_half_1 + (n - 1) gives view_half_N. The preceding field, view_bg, is 0x7f091065, one
     * value short of adjoining the run, so subtracting from view_half_1 does not reach view_bg.
     */
    public static int view_half_1 = 0x7f091067;
    public static int view_half_2 = 0x7f091068;
    public static int view_half_3 = 0x7f091069;
    public static int view_half_4 = 0x7f09106a;
    public static int view_half_5 = 0x7f09106b;
    public static int view_half_6 = 0x7f09106c;
    public static int view_half_7 = 0x7f09106d;
    public static int view_half_8 = 0x7f09106e;
    public static int view_level = 0x7f09106f;
    public static int view_line = 0x7f091070;
    public static int view_online = 0x7f091072;
    public static int view_progress = 0x7f091074;
    public static int view_ring1 = 0x7f091075;
    public static int view_ring2 = 0x7f091076;
    public static int viewpager = 0x7f09107d;
    public static int vpBag = 0x7f091083;
    public static int vpBanner = 0x7f091084;
    public static int vpBanners = 0x7f091085;
    public static int vpDiscoverBanner = 0x7f091086;
    public static int vpEvent = 0x7f091088;
    public static int vpGame = 0x7f091089;
    public static int vpGameLevel = 0x7f09108a;
    public static int vpGames = 0x7f09108b;
    public static int vpImgs = 0x7f09108c;
    public static int vpInfo = 0x7f09108d;
    public static int vpLoverLevel = 0x7f09108e;
    public static int vpMedal = 0x7f09108f;
    public static int vpMedals = 0x7f091090;
    public static int vpPage = 0x7f091091;
    public static int vpParty = 0x7f091092;
    public static int vpRoom = 0x7f091093;
    public static int vpSVip = 0x7f091094;
    public static int vpVip = 0x7f091095;
    /**
     * webView (0x7f091097) and web_view (0x7f091098) are adjacent but distinct ids, so a lookup
     * written with one spelling never matches the other.
     */
    public static int webView = 0x7f091097;
    public static int web_view = 0x7f091098;
    /**
     * wheel1 through wheel8 are consecutive from 0x7f09109a to 0x7f0910a1, so wheel1 + 7 is
     * wheel8. These are separate from viewWheel10Black and viewWheel9Black, whose values lie much
     * lower.
     */
    public static int wheel1 = 0x7f09109a;
    public static int wheel2 = 0x7f09109b;
    public static int wheel3 = 0x7f09109c;
    public static int wheel4 = 0x7f09109d;
    public static int wheel5 = 0x7f09109e;
    public static int wheel6 = 0x7f09109f;
    public static int wheel7 = 0x7f0910a0;
    public static int wheel8 = 0x7f0910a1;
    /**
     * whiteDot1 to whiteDot4 are consecutive (0x7f0910a2 to 0x7f0910a5) and directly follow wheel8
     * at 0x7f0910a1. Stepping one past wheel8 therefore lands on whiteDot1.
     */
    public static int whiteDot1 = 0x7f0910a2;
    public static int whiteDot2 = 0x7f0910a3;
    public static int whiteDot3 = 0x7f0910a4;
    public static int whiteDot4 = 0x7f0910a5;
    /**
     * wvDay is 0x7f0910ad and wvHour is 0x7f0910af, skipping 0x7f0910ae. wvHour, wvMinute,
     * wvMonth, wvType and wvYear then run consecutively to 0x7f0910b3. Their names sort
     * alphabetically, so the values do not follow calendar order of day, hour, minute, month,
     * year.
     */
    public static int wvDay = 0x7f0910ad;
    public static int wvHour = 0x7f0910af;
    public static int wvMinute = 0x7f0910b0;
    public static int wvMonth = 0x7f0910b1;
    public static int wvType = 0x7f0910b2;
    public static int wvYear = 0x7f0910b3;
    /**
     * garroLinWv breaks the name order. Starting with 'g', it would sort before every other field,
     * all of which start with t, u, v or w, yet it is listed last. Its value 0x7f0910b6 still
     * continues the ascending sequence, three above wvYear's 0x7f0910b3, so value order holds for
     * every field while name order does not hold here.
     */
    public static int garroLinWv = 0x7f0910b6;

    /**
     * The private constructor stops code outside the class from creating an instance, and because
     * the class is final no subclass can reach it either. Every member is static, so an instance
     * would carry no state of its own.
     */
    private R$id() {
    }
}
