/*
 * Maps 860 names to int constants, each public static final, whose values run one apart from
 * 0x7f080000 to 0x7f08035b in the ASCII order of the names. The class has no methods and no
 * mutable state, so other code only reads these fields. Each field is a compile-time constant, so
 * the compiler copies its value into every class that uses it. A changed value therefore reaches
 * those classes only when they are recompiled. The values strictly increase, so no two fields in
 * the class share a value.
 */
package com.prilano.djc;

/**
 * Marked final, so no subclass can add or hide fields. It declares no constructor, so Java
 * supplies a public no-argument one, but every member is static and nothing here needs an
 * instance. Fields appear in strict ASCII order of their names: digits before uppercase letters,
 * uppercase before the underscore, and the underscore before lowercase letters. Each field's value
 * is 0x7f080000 plus its zero-based position in that order.
 */
public final class R$id {
  /**
   * First entry in the sequence, so its offset from the base 0x7f080000 is zero. In decimal the
   * base is 2131230720, below Integer.MAX_VALUE (2147483647). This value and every later one up to
   * 0x7f08035b (2131231579) are therefore positive ints and need no sign handling when compared or
   * stored.
   */
  public static final int ALT = 0x7f080000;

  /**
   * The four BaseQuickAdapter_ names sort after ALT because 'B' follows 'A'. Among themselves they
   * sort by the first differing character: "da" before "dr", then 's', then 'v'. That gives the
   * unbroken run 0x7f080001 through 0x7f080004.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080001;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080003;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080004;

  /**
   * CTRL takes 0x7f080005 because exactly five names precede it: ALT and the four
   * BaseQuickAdapter_ entries. The Java compiler checks neither the name order nor the one-step
   * spacing. Both hold only as long as every edit keeps them, and a renamed field keeps its old
   * number unless values are reassigned to match.
   */
  public static final int CTRL = 0x7f080005;

  /**
   * FUNCTION precedes FixedBehind because the second characters compare 'U' (0x55) against 'i'
   * (0x69). Ordering is by character code, not case-blind alphabetical order. FixedBehind then
   * precedes FixedFront on 'B' versus 'F', giving 0x7f080006, 0x7f080007 and 0x7f080008.
   */
  public static final int FUNCTION = 0x7f080006;

  public static final int FixedBehind = 0x7f080007;

  public static final int FixedFront = 0x7f080008;

  /**
   * META sorts ahead of MatchLayout for the same reason: 'E' (0x45) is less than 'a' (0x61). That
   * gives 0x7f080009 and 0x7f08000a.
   */
  public static final int META = 0x7f080009;

  public static final int MatchLayout = 0x7f08000a;

  /**
   * OrderItemRecImg, with a capital 'O', sits among the sixteen uppercase-initial names at
   * 0x7f08000b. orderItemRec and orderItemRecImgLinear, starting with a lowercase 'o', sit far
   * later at 0x7f0801cc and 0x7f0801cd. Java identifiers are case-sensitive, so these are
   * unrelated constants with unrelated values.
   */
  public static final int OrderItemRecImg = 0x7f08000b;

  /**
   * SHIFT, SYM and Scale follow in that order because their second characters compare 'H' < 'Y' <
   * 'c'. That produces 0x7f08000c, 0x7f08000d and 0x7f08000e.
   */
  public static final int SHIFT = 0x7f08000c;

  public static final int SYM = 0x7f08000d;

  public static final int Scale = 0x7f08000e;

  /**
   * Translate, at 0x7f08000f, is the last name that starts with an uppercase letter. Every
   * lowercase-initial name below has a larger value, because all uppercase letters sort before all
   * lowercase ones.
   */
  public static final int Translate = 0x7f08000f;

  /**
   * action0 gets 0x10, that is 16, because the 16 uppercase-initial fields above occupy offsets 0
   * through 15. Its trailing digit '0' (0x30) sorts before the underscore (0x5f), so it also
   * precedes every action_ name.
   */
  public static final int action0 = 0x7f080010;

  public static final int action_bar = 0x7f080011;

  /**
   * Each field here is a constant variable, so it can appear directly as a case label in a switch
   * on an int. Values are unique within the class, so two case labels taken from this class never
   * collide and the switch compiles.
   */
  public static final int action_bar_activity_content = 0x7f080012;

  public static final int action_bar_container = 0x7f080013;

  public static final int action_bar_root = 0x7f080014;

  public static final int action_bar_spinner = 0x7f080015;

  public static final int action_bar_subtitle = 0x7f080016;

  public static final int action_bar_title = 0x7f080017;

  public static final int action_container = 0x7f080018;

  public static final int action_context_bar = 0x7f080019;

  public static final int action_divider = 0x7f08001a;

  public static final int action_image = 0x7f08001b;

  public static final int action_kpsq = 0x7f08001c;

  public static final int action_menu_divider = 0x7f08001d;

  public static final int action_menu_presenter = 0x7f08001e;

  public static final int action_mode_bar = 0x7f08001f;

  public static final int action_mode_bar_stub = 0x7f080020;

  public static final int action_mode_close_button = 0x7f080021;

  public static final int action_text = 0x7f080022;

  /**
   * actions comes after every action_ name because the underscore (0x5f) sorts before 's' (0x73).
   * It takes 0x7f080023, one past action_text at 0x7f080022.
   */
  public static final int actions = 0x7f080023;

  public static final int activity_chooser_view_content = 0x7f080024;

  public static final int add = 0x7f080025;

  public static final int addLinear = 0x7f080026;

  /**
   * addresNameText (0x7f080027) and addressNameText (0x7f08002b) differ by one letter and are
   * separate constants four apart. The three addres-prefixed names come first because at the
   * seventh character an uppercase 'N' or 'P' is less than 's'. Using one name where the other is
   * wanted still compiles but yields a different number.
   */
  public static final int addresNameText = 0x7f080027;

  public static final int addresPersonNameText = 0x7f080028;

  public static final int addresPhoneText = 0x7f080029;

  public static final int addressDetailText = 0x7f08002a;

  public static final int addressNameText = 0x7f08002b;

  public static final int addressPhoneText = 0x7f08002c;

  public static final int addressStrText = 0x7f08002d;

  public static final int addressText = 0x7f08002e;

  public static final int addressWholeLinear = 0x7f08002f;

  public static final int albumTextView = 0x7f080030;

  public static final int alertTitle = 0x7f080031;

  /**
   * all precedes always because a name that is a prefix of another always sorts first. The same
   * rule orders check, checkbox and checkbox_container further down.
   */
  public static final int all = 0x7f080032;

  public static final int always = 0x7f080033;

  public static final int appBarLayout = 0x7f080034;

  public static final int arrow_iv = 0x7f080035;

  public static final int async = 0x7f080036;

  public static final int auth_code_et = 0x7f080037;

  public static final int auth_code_iv = 0x7f080038;

  public static final int auto = 0x7f080039;

  public static final int azydbltxdTypeText = 0x7f08003a;

  public static final int back_iv = 0x7f08003b;

  public static final int back_rl = 0x7f08003c;

  public static final int back_tv = 0x7f08003d;

  public static final int background = 0x7f08003e;

  public static final int bannerNumText = 0x7f08003f;

  public static final int bannerRel = 0x7f080040;

  public static final int banner_image = 0x7f080041;

  public static final int banner_indicator_container = 0x7f080042;

  /**
   * bar1, bar2, barView and barrier show the full character ranking in one run: digits, then
   * uppercase, then lowercase. They take the consecutive offsets 0x43 to 0x46 above the base.
   */
  public static final int bar1 = 0x7f080043;

  public static final int bar2 = 0x7f080044;

  public static final int barView = 0x7f080045;

  public static final int barrier = 0x7f080046;

  public static final int baseContentText = 0x7f080047;

  public static final int beginning = 0x7f080048;

  public static final int bgImg = 0x7f080049;

  public static final int blocking = 0x7f08004a;

  public static final int body_rl = 0x7f08004b;

  public static final int bottom = 0x7f08004c;

  /**
   * bottonBar sorts right after bottom because the names first differ at the sixth character,
   * where 'm' comes before 'n'. The values are 0x7f08004c and 0x7f08004d.
   */
  public static final int bottonBar = 0x7f08004d;

  /**
   * btnCacelbase precedes btnCancel because the sixth characters compare 'c' before 'n'. btnSubmit
   * (0x51) precedes btn_cancel (0x52) because 'S' is 0x53 and '_' is 0x5f, so the underscore sits
   * between the uppercase and lowercase letters.
   */
  public static final int btnCacelbase = 0x7f08004e;

  public static final int btnCancel = 0x7f08004f;

  public static final int btnOKbase = 0x7f080050;

  public static final int btnSubmit = 0x7f080051;

  public static final int btn_cancel = 0x7f080052;

  public static final int btn_commit = 0x7f080053;

  public static final int buttonPanel = 0x7f080054;

  public static final int buttonView = 0x7f080055;

  public static final int cacelText = 0x7f080056;

  public static final int callPhoneLinear = 0x7f080057;

  public static final int camera = 0x7f080058;

  public static final int cameraTextView = 0x7f080059;

  public static final int camera_select_btn = 0x7f08005a;

  public static final int camera_select_iv = 0x7f08005b;

  public static final int cancelTextView = 0x7f08005c;

  public static final int cancel_action = 0x7f08005d;

  public static final int cdNestedScrol = 0x7f08005e;

  public static final int cdNumTextView = 0x7f08005f;

  public static final int cdTXTextView = 0x7f080060;

  public static final int cdbyedyNumText = 0x7f080061;

  public static final int cdhqLinear = 0x7f080062;

  public static final int cdhqText = 0x7f080063;

  public static final int cdsymxRecyclerView = 0x7f080064;

  public static final int center = 0x7f080065;

  public static final int centerVerBar = 0x7f080066;

  public static final int center_horizontal = 0x7f080067;

  public static final int center_vertical = 0x7f080068;

  public static final int chains = 0x7f080069;

  public static final int chat_body_rl = 0x7f08006a;

  public static final int chat_box = 0x7f08006b;

  public static final int chat_foot_ll = 0x7f08006c;

  public static final int check = 0x7f08006d;

  /**
   * check, checkbox and checkbox_container take 0x6d, 0x6e and 0x6f. Each name is a prefix of the
   * next, and a shorter prefix sorts ahead.
   */
  public static final int checkbox = 0x7f08006e;

  public static final int checkbox_container = 0x7f08006f;

  public static final int choose_rl = 0x7f080070;

  public static final int choose_tv = 0x7f080071;

  public static final int chronometer = 0x7f080072;

  public static final int circular = 0x7f080073;

  public static final int ckddText = 0x7f080074;

  public static final int clearImg = 0x7f080075;

  public static final int clip_horizontal = 0x7f080076;

  public static final int clip_vertical = 0x7f080077;

  public static final int codeBar = 0x7f080078;

  public static final int codeEditText = 0x7f080079;

  public static final int collapseActionView = 0x7f08007a;

  public static final int collapsing_toolbar_layout = 0x7f08007b;

  public static final int companyNameEditText = 0x7f08007c;

  public static final int companyNameLinear = 0x7f08007d;

  public static final int confirmOderArrowImg = 0x7f08007e;

  public static final int confirmOderArrowLinear = 0x7f08007f;

  public static final int confirmOrderGetCDLinear = 0x7f080080;

  public static final int confirmOrderGetCDNumText = 0x7f080081;

  public static final int confirmOrderRecyclerView = 0x7f080082;

  public static final int confirmText = 0x7f080083;

  public static final int container = 0x7f080084;

  public static final int container_ll = 0x7f080085;

  /**
   * content opens a run up to content_tv at 0x93. contentPanel and contentText come next, since
   * uppercase 'P' and 'T' sort before the underscore. The content_ names follow in lowercase order
   * from content_container (0x89) onward.
   */
  public static final int content = 0x7f080086;

  public static final int contentPanel = 0x7f080087;

  public static final int contentText = 0x7f080088;

  public static final int content_container = 0x7f080089;

  public static final int content_et = 0x7f08008a;

  public static final int content_gv = 0x7f08008b;

  public static final int content_hvp = 0x7f08008c;

  public static final int content_lv = 0x7f08008d;

  public static final int content_pic = 0x7f08008e;

  public static final int content_pic_iv = 0x7f08008f;

  public static final int content_summary_tv = 0x7f080090;

  public static final int content_sv = 0x7f080091;

  public static final int content_text = 0x7f080092;

  public static final int content_tv = 0x7f080093;

  public static final int conversation_voice_img = 0x7f080094;

  public static final int conversation_voice_indicator = 0x7f080095;

  public static final int coordinator = 0x7f080096;

  public static final int count_tv = 0x7f080097;

  public static final int custom = 0x7f080098;

  public static final int customKeyboardLayout = 0x7f080099;

  public static final int customPanel = 0x7f08009a;

  public static final int dText = 0x7f08009b;

  public static final int daifahuoBar = 0x7f08009c;

  public static final int daifahuoLinear = 0x7f08009d;

  public static final int daifahuoText = 0x7f08009e;

  public static final int daifukuanBar = 0x7f08009f;

  public static final int daifukuanLinear = 0x7f0800a0;

  public static final int daifukuanText = 0x7f0800a1;

  public static final int daishouhuoBar = 0x7f0800a2;

  public static final int daishouhuoLinear = 0x7f0800a3;

  public static final int daishouhuoText = 0x7f0800a4;

  public static final int danweiTextView = 0x7f0800a5;

  public static final int dataBinding = 0x7f0800a6;

  public static final int ddjeNumText = 0x7f0800a7;

  public static final int decor_content_parent = 0x7f0800a8;

  public static final int default_activity_button = 0x7f0800a9;

  public static final int deletImg = 0x7f0800aa;

  public static final int deletLinear = 0x7f0800ab;

  public static final int design_bottom_sheet = 0x7f0800ac;

  public static final int design_menu_item_action_area = 0x7f0800ad;

  public static final int design_menu_item_action_area_stub = 0x7f0800ae;

  public static final int design_menu_item_text = 0x7f0800af;

  public static final int design_navigation_view = 0x7f0800b0;

  public static final int details_label = 0x7f0800b1;

  public static final int dialogWholeRela = 0x7f0800b2;

  public static final int dianpuText = 0x7f0800b3;

  public static final int dimensions = 0x7f0800b4;

  public static final int dingdanhaoText = 0x7f0800b5;

  public static final int direct = 0x7f0800b6;

  public static final int disableHome = 0x7f0800b7;

  public static final int downloadPercentProgressBar = 0x7f0800b8;

  public static final int downloadPercentText = 0x7f0800b9;

  public static final int download_iv = 0x7f0800ba;

  public static final int draweeView = 0x7f0800bb;

  public static final int dynamic = 0x7f0800bc;

  public static final int edit_query = 0x7f0800bd;

  public static final int emoji_select_btn = 0x7f0800be;

  public static final int emoji_select_img = 0x7f0800bf;

  public static final int emoji_select_indicator = 0x7f0800c0;

  public static final int emotionKeyboardLayout = 0x7f0800c1;

  public static final int end = 0x7f0800c2;

  public static final int end_padder = 0x7f0800c3;

  public static final int enterAlways = 0x7f0800c4;

  public static final int enterAlwaysCollapsed = 0x7f0800c5;

  public static final int et_evaluate_content = 0x7f0800c6;

  public static final int evaluate_select_btn = 0x7f0800c7;

  public static final int evaluate_select_iv = 0x7f0800c8;

  public static final int ex_header = 0x7f0800c9;

  public static final int exitUntilCollapsed = 0x7f0800ca;

  public static final int expand_activities_button = 0x7f0800cb;

  public static final int expanded_menu = 0x7f0800cc;

  public static final int fankuiEditText = 0x7f0800cd;

  public static final int fapiaoDanweiContLinear = 0x7f0800ce;

  public static final int fapiaocontText = 0x7f0800cf;

  public static final int fapiaotopLinear = 0x7f0800d0;

  public static final int fapiaotopText = 0x7f0800d1;

  public static final int fapiaotypeText = 0x7f0800d2;

  public static final int feedBackViewPager = 0x7f0800d3;

  public static final int file_container = 0x7f0800d4;

  public static final int fill = 0x7f0800d5;

  public static final int fill_horizontal = 0x7f0800d6;

  public static final int fill_vertical = 0x7f0800d7;

  public static final int filled = 0x7f0800d8;

  public static final int first_image = 0x7f0800d9;

  public static final int fiv = 0x7f0800da;

  public static final int fivRela = 0x7f0800db;

  public static final int fixed = 0x7f0800dc;

  public static final int fl_content = 0x7f0800dd;

  public static final int flag_iv = 0x7f0800de;

  public static final int flowlayout = 0x7f0800df;

  public static final int folder_list = 0x7f0800e0;

  public static final int folder_ll = 0x7f0800e1;

  public static final int forever = 0x7f0800e2;

  public static final int fragment_container = 0x7f0800e3;

  public static final int gerenTextView = 0x7f0800e4;

  public static final int getCodeTextView = 0x7f0800e5;

  public static final int ghost_view = 0x7f0800e6;

  public static final int gone = 0x7f0800e7;

  public static final int goodDetailDescripText = 0x7f0800e8;

  public static final int goodDetailGGflowlayout = 0x7f0800e9;

  public static final int goodsDetailBZText = 0x7f0800ea;

  public static final int goodsDetailDefPriceText = 0x7f0800eb;

  public static final int goodsDetailDisPriceText = 0x7f0800ec;

  public static final int goodsDetailGwcLinear = 0x7f0800ed;

  public static final int goodsDetailNameText = 0x7f0800ee;

  public static final int goodsDetailNumText = 0x7f0800ef;

  public static final int goodsDetailSMRec = 0x7f0800f0;

  public static final int goodsDetailWebView = 0x7f0800f1;

  public static final int goodsDetailsmDetText = 0x7f0800f2;

  public static final int goodsDetailsmNameText = 0x7f0800f3;

  public static final int goodsNumText = 0x7f0800f4;

  public static final int group_divider = 0x7f0800f5;

  public static final int groups = 0x7f0800f6;

  public static final int guanBiText = 0x7f0800f7;

  public static final int guanggaoImg = 0x7f0800f8;

  public static final int hText = 0x7f0800f9;

  public static final int hengxian = 0x7f0800fa;

  public static final int hhrDetailZJOrderArrowImg = 0x7f0800fb;

  public static final int hhrDetailZJOrderArrowLinear = 0x7f0800fc;

  public static final int hhrDetailZJOrderRecyclerView = 0x7f0800fd;

  public static final int hhrDetailZJOrderStatusText = 0x7f0800fe;

  public static final int hhrDetailZJOrderTimeText = 0x7f0800ff;

  /**
   * hhrDetailZJOrderWholeLinear reaches 0x7f080100. The value before it, 0x7f0800ff, plus one
   * carries into the next byte, so offsets are a plain running count and 256 fields precede this
   * one. With 860 entries the offset stays far below 0x10000, so the 0x7f08 prefix never changes
   * in this class.
   */
  public static final int hhrDetailZJOrderWholeLinear = 0x7f080100;

  public static final int hisflowlayout = 0x7f080101;

  public static final int home = 0x7f080102;

  public static final int homeAsUp = 0x7f080103;

  public static final int horizontal = 0x7f080104;

  public static final int hotflowlayout = 0x7f080105;

  public static final int ic_msg_evaluate_level = 0x7f080106;

  public static final int icon = 0x7f080107;

  public static final int icon_group = 0x7f080108;

  public static final int id_ll_ok = 0x7f080109;

  public static final int id_ll_root = 0x7f08010a;

  public static final int id_titleBar = 0x7f08010b;

  public static final int ifRoom = 0x7f08010c;

  /**
   * image is a prefix of image_num and of the image_view_ names, so it comes first at 0x10d.
   * image_num then precedes image_view_crop because the seventh characters compare 'n' before 'v'.
   */
  public static final int image = 0x7f08010d;

  public static final int image_num = 0x7f08010e;

  public static final int image_view_crop = 0x7f08010f;

  public static final int image_view_state_aspect_ratio = 0x7f080110;

  public static final int image_view_state_rotate = 0x7f080111;

  public static final int image_view_state_scale = 0x7f080112;

  public static final int immersion_navigation_bar_view = 0x7f080113;

  public static final int immersion_status_bar_view = 0x7f080114;

  public static final int indexImg = 0x7f080115;

  public static final int indexLinear = 0x7f080116;

  public static final int indexText = 0x7f080117;

  public static final int indexYhqImg = 0x7f080118;

  public static final int indexYhqPersonCircleImag = 0x7f080119;

  public static final int indexYhqPhoneText = 0x7f08011a;

  public static final int indicator = 0x7f08011b;

  public static final int info = 0x7f08011c;

  public static final int input_container_ll = 0x7f08011d;

  public static final int input_et = 0x7f08011e;

  public static final int invisible = 0x7f08011f;

  public static final int isUseText = 0x7f080120;

  public static final int italic = 0x7f080121;

  public static final int itemGuiGeText = 0x7f080122;

  public static final int itemImg = 0x7f080123;

  public static final int itemImgText = 0x7f080124;

  public static final int itemMarcketPriceText = 0x7f080125;

  public static final int itemNameText = 0x7f080126;

  public static final int itemNumText = 0x7f080127;

  public static final int itemPriceText = 0x7f080128;

  public static final int itemTypeText = 0x7f080129;

  public static final int itemWholeRela = 0x7f08012a;

  public static final int item_touch_helper_previous_elevation = 0x7f08012b;

  public static final int iv_arrow = 0x7f08012c;

  public static final int iv_del = 0x7f08012d;

  public static final int iv_delete = 0x7f08012e;

  public static final int iv_dot = 0x7f08012f;

  public static final int iv_item_emotion_keyboard_icon = 0x7f080130;

  public static final int iv_loading = 0x7f080131;

  public static final int iv_photo = 0x7f080132;

  public static final int iv_picture = 0x7f080133;

  public static final int iv_play = 0x7f080134;

  public static final int iv_recorder_keyboard_anim = 0x7f080135;

  public static final int iv_redirect_queue_anim = 0x7f080136;

  public static final int iv_robot_avatar = 0x7f080137;

  public static final int iv_voice_anim = 0x7f080138;

  public static final int jcgxLinear = 0x7f080139;

  public static final int jgsbBar = 0x7f08013a;

  public static final int jgsbLinear = 0x7f08013b;

  public static final int jrgwcText = 0x7f08013c;

  public static final int jxgwText = 0x7f08013d;

  public static final int kdItemImg = 0x7f08013e;

  public static final int kdItemTimeText = 0x7f08013f;

  public static final int kdItemTitleText = 0x7f080140;

  public static final int kdItemWholeLinear = 0x7f080141;

  public static final int ktxNumText = 0x7f080142;

  public static final int ktxNumTypeText = 0x7f080143;

  public static final int label = 0x7f080144;

  public static final int labeled = 0x7f080145;

  public static final int largeLabel = 0x7f080146;

  public static final int layout_aspect_ratio = 0x7f080147;

  public static final int layout_rotate_wheel = 0x7f080148;

  public static final int layout_scale_wheel = 0x7f080149;

  public static final int left = 0x7f08014a;

  public static final int left_back = 0x7f08014b;

  public static final int left_image = 0x7f08014c;

  public static final int left_layout = 0x7f08014d;

  public static final int lijiPayText = 0x7f08014e;

  /**
   * line1 and line3 take the adjacent values 0x14f and 0x150, ordered by '1' (0x31) before '3'
   * (0x33).
   */
  public static final int line1 = 0x7f08014f;

  public static final int line3 = 0x7f080150;

  public static final int listMode = 0x7f080151;

  public static final int list_item = 0x7f080152;

  public static final int list_lv = 0x7f080153;

  public static final int ljqgText = 0x7f080154;

  public static final int ljsjText = 0x7f080155;

  public static final int ljsjchaImg = 0x7f080156;

  public static final int ljsjchaLinear = 0x7f080157;

  public static final int ljzfText = 0x7f080158;

  public static final int ll_check = 0x7f080159;

  public static final int ll_del = 0x7f08015a;

  public static final int ll_emotion_keyboard_indicator = 0x7f08015b;

  public static final int ll_robot_container = 0x7f08015c;

  public static final int ll_robot_content = 0x7f08015d;

  public static final int ll_robot_evaluate = 0x7f08015e;

  public static final int ll_root = 0x7f08015f;

  public static final int loadErrorLinear = 0x7f080160;

  public static final int load_more_load_end_view = 0x7f080161;

  public static final int load_more_load_fail_view = 0x7f080162;

  public static final int load_more_loading_view = 0x7f080163;

  public static final int loading = 0x7f080164;

  public static final int loadingImgView = 0x7f080165;

  public static final int loading_progress = 0x7f080166;

  public static final int loading_text = 0x7f080167;

  public static final int loginLogoImg = 0x7f080168;

  public static final int loginSelectTagTextView = 0x7f080169;

  public static final int loginxyTextView = 0x7f08016a;

  public static final int logoutTextView = 0x7f08016b;

  public static final int longImg = 0x7f08016c;

  public static final int lookDetailLinear = 0x7f08016d;

  public static final int lxfsEditText = 0x7f08016e;

  public static final int lxkfText = 0x7f08016f;

  public static final int mText = 0x7f080170;

  public static final int mainBottomCardView = 0x7f080171;

  public static final int mainBottomLinear = 0x7f080172;

  public static final int mainBottomLinearLayout = 0x7f080173;

  public static final int manPriceNumText = 0x7f080174;

  public static final int masked = 0x7f080175;

  /**
   * The md_ names form a contiguous block of 16 values, 0x176 through 0x185, because they share a
   * prefix and nothing else sorts inside it. md_buttonDefaultNegative precedes
   * md_buttonDefaultNeutral on 'g' before 'u'. mdmcEditText follows the whole block because '_'
   * (0x5f) is less than 'm' (0x6d).
   */
  public static final int md_buttonDefaultNegative = 0x7f080176;

  public static final int md_buttonDefaultNeutral = 0x7f080177;

  public static final int md_buttonDefaultPositive = 0x7f080178;

  public static final int md_content = 0x7f080179;

  public static final int md_contentListViewFrame = 0x7f08017a;

  public static final int md_contentRecyclerView = 0x7f08017b;

  public static final int md_contentScrollView = 0x7f08017c;

  public static final int md_control = 0x7f08017d;

  public static final int md_customViewFrame = 0x7f08017e;

  public static final int md_icon = 0x7f08017f;

  public static final int md_label = 0x7f080180;

  public static final int md_minMax = 0x7f080181;

  public static final int md_promptCheckbox = 0x7f080182;

  public static final int md_root = 0x7f080183;

  public static final int md_title = 0x7f080184;

  public static final int md_titleFrame = 0x7f080185;

  public static final int mdmcEditText = 0x7f080186;

  public static final int media_actions = 0x7f080187;

  public static final int menu_crop = 0x7f080188;

  public static final int menu_loader = 0x7f080189;

  public static final int message = 0x7f08018a;

  public static final int message_tip_tv = 0x7f08018b;

  public static final int messages_lv = 0x7f08018c;

  public static final int mic_select_btn = 0x7f08018d;

  public static final int middle = 0x7f08018e;

  public static final int mini = 0x7f08018f;

  public static final int mq_file_iv = 0x7f080190;

  public static final int mq_file_sub_title_tv = 0x7f080191;

  public static final int mq_file_title_tv = 0x7f080192;

  public static final int mq_right_iv = 0x7f080193;

  public static final int mq_robot_rich_text_container = 0x7f080194;

  public static final int msMarcktPriceText = 0x7f080195;

  public static final int msPriceText = 0x7f080196;

  public static final int msTypeText = 0x7f080197;

  public static final int msWholeLinear = 0x7f080198;

  public static final int msspImgLinear = 0x7f080199;

  public static final int msspImgText = 0x7f08019a;

  public static final int msspLJQGText = 0x7f08019b;

  public static final int msspNameText = 0x7f08019c;

  public static final int msspPriceText = 0x7f08019d;

  public static final int msspSYNumText = 0x7f08019e;

  public static final int msspTypeText = 0x7f08019f;

  public static final int msspWholeLiner = 0x7f0801a0;

  public static final int msspXGNumLinear = 0x7f0801a1;

  public static final int msspXGNumText = 0x7f0801a2;

  public static final int msspYSCText = 0x7f0801a3;

  public static final int mtrl_child_content_container = 0x7f0801a4;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0801a5;

  public static final int multiply = 0x7f0801a6;

  public static final int musicSeekBar = 0x7f0801a7;

  public static final int myCDNumText = 0x7f0801a8;

  public static final int myCDTimeText = 0x7f0801a9;

  public static final int myCDTitleText = 0x7f0801aa;

  public static final int myCDWholeLinear = 0x7f0801ab;

  public static final int myhhritemCircleImageView = 0x7f0801ac;

  public static final int myhhritemDetailAddressText = 0x7f0801ad;

  public static final int myhhritemDetailCircleImageView = 0x7f0801ae;

  public static final int myhhritemDetailNameText = 0x7f0801af;

  public static final int myhhritemDetailPhoneImg = 0x7f0801b0;

  public static final int myhhritemName = 0x7f0801b1;

  public static final int myhhritemPhoneImg = 0x7f0801b2;

  public static final int myhhritemZJGMText = 0x7f0801b3;

  public static final int myhhritemZJHDSJText = 0x7f0801b4;

  public static final int mz_banner_item_tag = 0x7f0801b5;

  public static final int mzbanner_vp = 0x7f0801b6;

  public static final int name_tv = 0x7f0801b7;

  public static final int navigation_header_container = 0x7f0801b8;

  /**
   * Going from a value back to a name works by arithmetic. For example, 0x7f0801b9 minus the base
   * is 0x1b9 = 441, and the field at zero-based position 441 is never. This works only because the
   * spacing is exactly one with no gaps.
   */
  public static final int never = 0x7f0801b9;

  public static final int nextTextView = 0x7f0801ba;

  public static final int noDataLinear = 0x7f0801bb;

  public static final int none = 0x7f0801bc;

  public static final int normal = 0x7f0801bd;

  public static final int normallLinear = 0x7f0801be;

  public static final int notification_background = 0x7f0801bf;

  public static final int notification_main_column = 0x7f0801c0;

  public static final int notification_main_column_container = 0x7f0801c1;

  public static final int oderArrowBar = 0x7f0801c2;

  public static final int oderArrowTopBar = 0x7f0801c3;

  public static final int oldPriceText = 0x7f0801c4;

  public static final int onAttachStateChangeListener = 0x7f0801c5;

  public static final int onDateChanged = 0x7f0801c6;

  /**
   * options1, options2 and options3 come before optionspicker because digits sort ahead of every
   * letter. They take 0x1c7 to 0x1c9, and optionspicker takes 0x1ca.
   */
  public static final int options1 = 0x7f0801c7;

  public static final int options2 = 0x7f0801c8;

  public static final int options3 = 0x7f0801c9;

  public static final int optionspicker = 0x7f0801ca;

  public static final int orderImg = 0x7f0801cb;

  public static final int orderItemRec = 0x7f0801cc;

  public static final int orderItemRecImgLinear = 0x7f0801cd;

  public static final int orderLinear = 0x7f0801ce;

  public static final int orderNumLinear = 0x7f0801cf;

  /**
   * orderNumText (0x7f0801d0) and ordernumText (0x7f0801d4) differ only in the case of one letter,
   * and they are distinct constants. Uppercase 'N' places the first before orderText and
   * orderViewPager. Lowercase 'n' places the second after orderWholeLinear.
   */
  public static final int orderNumText = 0x7f0801d0;

  public static final int orderText = 0x7f0801d1;

  public static final int orderViewPager = 0x7f0801d2;

  public static final int orderWholeLinear = 0x7f0801d3;

  public static final int ordernumText = 0x7f0801d4;

  public static final int outline = 0x7f0801d5;

  public static final int outmost_container = 0x7f0801d6;

  public static final int packed = 0x7f0801d7;

  public static final int parallax = 0x7f0801d8;

  public static final int parent = 0x7f0801d9;

  public static final int parentPanel = 0x7f0801da;

  public static final int parent_matrix = 0x7f0801db;

  public static final int partnerImg = 0x7f0801dc;

  public static final int partnerLinear = 0x7f0801dd;

  public static final int partnerText = 0x7f0801de;

  public static final int payHomeImg = 0x7f0801df;

  public static final int payHomeLinear = 0x7f0801e0;

  public static final int payOnLineImg = 0x7f0801e1;

  public static final int payOnLineLinear = 0x7f0801e2;

  public static final int payPriceText = 0x7f0801e3;

  public static final int paySuccessImg = 0x7f0801e4;

  public static final int paySuccessPointText = 0x7f0801e5;

  public static final int payTypeText = 0x7f0801e6;

  public static final int payselectchaImg = 0x7f0801e7;

  public static final int percent = 0x7f0801e8;

  public static final int personBRSYNumText = 0x7f0801e9;

  public static final int personBYSYNumText = 0x7f0801ea;

  public static final int personCJWTLinear = 0x7f0801eb;

  public static final int personCircleImageView = 0x7f0801ec;

  public static final int personDZGLLinear = 0x7f0801ed;

  public static final int personHHRSJLinear = 0x7f0801ee;

  public static final int personHeadImg = 0x7f0801ef;

  public static final int personHeadLinear = 0x7f0801f0;

  public static final int personInfoLinear = 0x7f0801f1;

  public static final int personInfoRela = 0x7f0801f2;

  public static final int personLJSYNumText = 0x7f0801f3;

  public static final int personLinear = 0x7f0801f4;

  public static final int personNameLinear = 0x7f0801f5;

  public static final int personNameText = 0x7f0801f6;

  public static final int personNestedScrollView = 0x7f0801f7;

  public static final int personSetLinear = 0x7f0801f8;

  public static final int personShTypeLinear = 0x7f0801f9;

  public static final int personShTypeText = 0x7f0801fa;

  public static final int personTXText = 0x7f0801fb;

  public static final int personWDHHRLinear = 0x7f0801fc;

  public static final int personWDHHRRecyclerView = 0x7f0801fd;

  public static final int personYHFKLinear = 0x7f0801fe;

  public static final int personYHQLinear = 0x7f0801ff;

  /**
   * personYHQText lands on 0x7f080200, the 513th field. It precedes personYHQTitleText because,
   * after the shared "personYHQT", 'e' comes before 'i'.
   */
  public static final int personYHQText = 0x7f080200;

  public static final int personYHQTitleText = 0x7f080201;

  public static final int personYueLinear = 0x7f080202;

  public static final int personYueText = 0x7f080203;

  public static final int personZXKFLinear = 0x7f080204;

  public static final int phoneBar = 0x7f080205;

  public static final int phoneEditText = 0x7f080206;

  public static final int photo_iv = 0x7f080207;

  public static final int photo_select_btn = 0x7f080208;

  public static final int photo_select_iv = 0x7f080209;

  public static final int picture_id_preview = 0x7f08020a;

  public static final int picture_left_back = 0x7f08020b;

  public static final int picture_recycler = 0x7f08020c;

  public static final int picture_right = 0x7f08020d;

  public static final int picture_title = 0x7f08020e;

  public static final int picture_tv_cancel = 0x7f08020f;

  public static final int picture_tv_img_num = 0x7f080210;

  public static final int picture_tv_ok = 0x7f080211;

  public static final int picture_tv_photo = 0x7f080212;

  public static final int picture_tv_video = 0x7f080213;

  public static final int pin = 0x7f080214;

  public static final int preview_image = 0x7f080215;

  public static final int preview_pager = 0x7f080216;

  public static final int priceNumText = 0x7f080217;

  public static final int priceText = 0x7f080218;

  public static final int problemView = 0x7f080219;

  public static final int progress_bar = 0x7f08021a;

  public static final int progress_circular = 0x7f08021b;

  public static final int progress_horizontal = 0x7f08021c;

  public static final int progressbar = 0x7f08021d;

  public static final int qlhcNumLinear = 0x7f08021e;

  public static final int qlhcNumText = 0x7f08021f;

  public static final int qrshText = 0x7f080220;

  public static final int qtjshdzText = 0x7f080221;

  public static final int quanbuBar = 0x7f080222;

  public static final int quanbuLinear = 0x7f080223;

  public static final int quanbuText = 0x7f080224;

  public static final int question_title = 0x7f080225;

  public static final int qxddText = 0x7f080226;

  public static final int radio = 0x7f080227;

  public static final int radio_btn_container = 0x7f080228;

  /**
   * radio, radio_btn_container and radio_group take 0x227 to 0x229. The bare prefix sorts first,
   * then "_b" sorts before "_g".
   */
  public static final int radio_group = 0x7f080229;

  public static final int rb_evaluate_bad = 0x7f08022a;

  public static final int rb_evaluate_good = 0x7f08022b;

  public static final int rb_evaluate_medium = 0x7f08022c;

  public static final int recorderKeyboardLayout = 0x7f08022d;

  public static final int rectangle = 0x7f08022e;

  public static final int recyclerView = 0x7f08022f;

  public static final int redirect_human_tv = 0x7f080230;

  public static final int reduceLinear = 0x7f080231;

  public static final int refreshLayout = 0x7f080232;

  public static final int reloadText = 0x7f080233;

  public static final int replaTopBar = 0x7f080234;

  public static final int rg_evaluate_content = 0x7f080235;

  public static final int right = 0x7f080236;

  /**
   * right_Button sorts first among the right_ names because uppercase 'B' precedes the lowercase
   * initials of right_icon, right_image, right_layout and right_side. The run spans 0x236 (right
   * itself) to 0x23b.
   */
  public static final int right_Button = 0x7f080237;

  public static final int right_icon = 0x7f080238;

  public static final int right_image = 0x7f080239;

  public static final int right_layout = 0x7f08023a;

  public static final int right_side = 0x7f08023b;

  public static final int ripple = 0x7f08023c;

  public static final int rl_bottom = 0x7f08023d;

  public static final int rl_first_image = 0x7f08023e;

  public static final int rl_picture_title = 0x7f08023f;

  public static final int rl_title = 0x7f080240;

  public static final int rl_voice_container = 0x7f080241;

  public static final int root = 0x7f080242;

  public static final int root_ll = 0x7f080243;

  public static final int rotate_scroll_wheel = 0x7f080244;

  /**
   * round, round1 and round2 take 0x245, 0x246 and 0x247. The shortest name sorts first, then
   * digits in code order.
   */
  public static final int round = 0x7f080245;

  public static final int round1 = 0x7f080246;

  public static final int round2 = 0x7f080247;

  public static final int runShopLinear = 0x7f080248;

  public static final int runshopImg = 0x7f080249;

  public static final int runshopText = 0x7f08024a;

  public static final int rv_topbar = 0x7f08024b;

  public static final int sText = 0x7f08024c;

  public static final int save_image_matrix = 0x7f08024d;

  public static final int save_non_transition_alpha = 0x7f08024e;

  public static final int save_scale_type = 0x7f08024f;

  public static final int scale_scroll_wheel = 0x7f080250;

  public static final int screen = 0x7f080251;

  public static final int scroll = 0x7f080252;

  public static final int scrollIndicatorDown = 0x7f080253;

  public static final int scrollIndicatorUp = 0x7f080254;

  public static final int scrollView = 0x7f080255;

  public static final int scrollable = 0x7f080256;

  public static final int searchEditText = 0x7f080257;

  public static final int search_badge = 0x7f080258;

  public static final int search_bar = 0x7f080259;

  public static final int search_button = 0x7f08025a;

  public static final int search_close_btn = 0x7f08025b;

  public static final int search_edit_frame = 0x7f08025c;

  public static final int search_go_btn = 0x7f08025d;

  public static final int search_mag_icon = 0x7f08025e;

  public static final int search_plate = 0x7f08025f;

  public static final int search_src_text = 0x7f080260;

  public static final int search_voice_btn = 0x7f080261;

  public static final int seckillZoneItemProgressBar = 0x7f080262;

  public static final int sekPayHomeImg = 0x7f080263;

  public static final int sekPayHomeLinear = 0x7f080264;

  public static final int sekPayOnLineImg = 0x7f080265;

  public static final int sekPayOnLineLinear = 0x7f080266;

  public static final int sekillGuiGeText = 0x7f080267;

  public static final int sekillItemImgText = 0x7f080268;

  public static final int sekillLinear = 0x7f080269;

  public static final int sekillMarketPriceText = 0x7f08026a;

  public static final int sekillNameText = 0x7f08026b;

  public static final int sekillPriceText = 0x7f08026c;

  public static final int sekillTopImg = 0x7f08026d;

  public static final int sekillWholeLinear = 0x7f08026e;

  public static final int selectAddressLinear = 0x7f08026f;

  /**
   * selectImg precedes selectItemImg because, after the shared "selectI", 'm' comes before 't'.
   * They take 0x270 and 0x271.
   */
  public static final int selectImg = 0x7f080270;

  public static final int selectItemImg = 0x7f080271;

  public static final int selectLinear = 0x7f080272;

  public static final int selectPayAddressText = 0x7f080273;

  public static final int selectPayNamePhoneText = 0x7f080274;

  public static final int selectPayRec = 0x7f080275;

  public static final int selectPayYhqPriceText = 0x7f080276;

  public static final int selectPayYhqText = 0x7f080277;

  public static final int select_bar_layout = 0x7f080278;

  public static final int select_dialog_listview = 0x7f080279;

  public static final int selected = 0x7f08027a;

  public static final int send_state = 0x7f08027b;

  public static final int send_text_btn = 0x7f08027c;

  public static final int shdzText = 0x7f08027d;

  public static final int shopCarImg = 0x7f08027e;

  public static final int shopCarLinear = 0x7f08027f;

  public static final int shopCarNumText = 0x7f080280;

  public static final int shopCarText = 0x7f080281;

  public static final int shopTypeEdit = 0x7f080282;

  public static final int shopTypeLinear = 0x7f080283;

  public static final int shortcut = 0x7f080284;

  public static final int showCustom = 0x7f080285;

  public static final int showHome = 0x7f080286;

  public static final int showTitle = 0x7f080287;

  public static final int shrEditText = 0x7f080288;

  public static final int shrText = 0x7f080289;

  public static final int shrdhText = 0x7f08028a;

  public static final int shuxian = 0x7f08028b;

  public static final int smallLabel = 0x7f08028c;

  public static final int snackbar_action = 0x7f08028d;

  public static final int snackbar_text = 0x7f08028e;

  public static final int snap = 0x7f08028f;

  public static final int snapMargins = 0x7f080290;

  public static final int spacer = 0x7f080291;

  public static final int split_action_bar = 0x7f080292;

  public static final int spread = 0x7f080293;

  public static final int spread_inside = 0x7f080294;

  public static final int spzjText = 0x7f080295;

  public static final int spzjTitleText = 0x7f080296;

  public static final int sqshText = 0x7f080297;

  public static final int sqtkPriceText = 0x7f080298;

  public static final int sqtkRecycler = 0x7f080299;

  public static final int sqtkText = 0x7f08029a;

  public static final int sqtkYyLinear = 0x7f08029b;

  public static final int sqtkYyText = 0x7f08029c;

  /**
   * src_atop, src_in and src_over follow the first letter after the underscore, 'a' < 'i' < 'o',
   * and take 0x29d to 0x29f.
   */
  public static final int src_atop = 0x7f08029d;

  public static final int src_in = 0x7f08029e;

  public static final int src_over = 0x7f08029f;

  public static final int standard = 0x7f0802a0;

  public static final int start = 0x7f0802a1;

  public static final int state_aspect_ratio = 0x7f0802a2;

  public static final int state_rotate = 0x7f0802a3;

  public static final int state_scale = 0x7f0802a4;

  public static final int statusImg = 0x7f0802a5;

  public static final int statusText = 0x7f0802a6;

  public static final int status_bar_latest_event_content = 0x7f0802a7;

  public static final int storeHouseHeader = 0x7f0802a8;

  public static final int stretch = 0x7f0802a9;

  public static final int submenuarrow = 0x7f0802aa;

  public static final int submitOrderText = 0x7f0802ab;

  public static final int submitText = 0x7f0802ac;

  public static final int submitTextView = 0x7f0802ad;

  public static final int submit_area = 0x7f0802ae;

  public static final int submit_tv = 0x7f0802af;

  public static final int swipe_refresh_layout = 0x7f0802b0;

  public static final int sxdzEditText = 0x7f0802b1;

  public static final int tabMode = 0x7f0802b2;

  public static final int tag_transition_group = 0x7f0802b3;

  public static final int tag_unhandled_key_event_manager = 0x7f0802b4;

  public static final int tag_unhandled_key_listeners = 0x7f0802b5;

  public static final int taxNumEditText = 0x7f0802b6;

  public static final int taxNumLinear = 0x7f0802b7;

  /**
   * text2 precedes textSpacerNoButtons because '2' (0x32) is less than 'S' (0x53). All camel-case
   * text names precede text_input_password_toggle (0x2be), since uppercase letters sort before the
   * underscore. textinput_counter, with a lowercase 'i', comes after both groups at 0x2c1.
   */
  public static final int text = 0x7f0802b8;

  public static final int text2 = 0x7f0802b9;

  public static final int textSpacerNoButtons = 0x7f0802ba;

  public static final int textSpacerNoTitle = 0x7f0802bb;

  public static final int textStart = 0x7f0802bc;

  public static final int textWatcher = 0x7f0802bd;

  public static final int text_input_password_toggle = 0x7f0802be;

  public static final int text_view_rotate = 0x7f0802bf;

  public static final int text_view_scale = 0x7f0802c0;

  public static final int textinput_counter = 0x7f0802c1;

  public static final int textinput_error = 0x7f0802c2;

  public static final int textinput_helper_text = 0x7f0802c3;

  public static final int tgggText = 0x7f0802c4;

  public static final int time = 0x7f0802c5;

  public static final int timeTv = 0x7f0802c6;

  public static final int tip_tv = 0x7f0802c7;

  public static final int tishiText = 0x7f0802c8;

  public static final int tishiTextView = 0x7f0802c9;

  /**
   * titleDividerNoCustom and titleText precede title_rl because 'D' and 'T' sort before '_'. title
   * itself comes first at 0x2ca as the common prefix.
   */
  public static final int title = 0x7f0802ca;

  public static final int titleDividerNoCustom = 0x7f0802cb;

  public static final int titleText = 0x7f0802cc;

  public static final int title_rl = 0x7f0802cd;

  public static final int title_template = 0x7f0802ce;

  public static final int title_tip_tv = 0x7f0802cf;

  public static final int title_tv = 0x7f0802d0;

  public static final int tjSumPriceText = 0x7f0802d1;

  public static final int tjYiYouHuiSumPriceText = 0x7f0802d2;

  public static final int tkReasonItemImg = 0x7f0802d3;

  public static final int tkReasonItemLinear = 0x7f0802d4;

  public static final int tkReasonItemNameText = 0x7f0802d5;

  public static final int toArrowImg = 0x7f0802d6;

  public static final int toDetailLinear = 0x7f0802d7;

  public static final int toItemLinear = 0x7f0802d8;

  public static final int toOrderDetailLinear = 0x7f0802d9;

  /**
   * toolBar and every name beginning with it (0x2da to 0x2e6) come before toolbar (0x2e7), because
   * 'B' (0x42) is less than 'b' (0x62). After toolbar come toolbarLinear and toolbar_title, again
   * uppercase before underscore.
   */
  public static final int toolBar = 0x7f0802da;

  public static final int toolBarButtonHirBar = 0x7f0802db;

  public static final int toolBarCenterImg = 0x7f0802dc;

  public static final int toolBarCenterText = 0x7f0802dd;

  public static final int toolBarLeftImg = 0x7f0802de;

  public static final int toolBarLeftPointImg = 0x7f0802df;

  public static final int toolBarLeftRela = 0x7f0802e0;

  public static final int toolBarLeftText = 0x7f0802e1;

  public static final int toolBarRightImg = 0x7f0802e2;

  public static final int toolBarRightImgRela = 0x7f0802e3;

  public static final int toolBarRightLinear = 0x7f0802e4;

  public static final int toolBarRightText = 0x7f0802e5;

  public static final int toolBarWholeLinear = 0x7f0802e6;

  public static final int toolbar = 0x7f0802e7;

  public static final int toolbarLinear = 0x7f0802e8;

  public static final int toolbar_title = 0x7f0802e9;

  public static final int top = 0x7f0802ea;

  public static final int topBar = 0x7f0802eb;

  public static final int topPanel = 0x7f0802ec;

  public static final int touch_outside = 0x7f0802ed;

  public static final int tousuBar = 0x7f0802ee;

  public static final int tousuLinear = 0x7f0802ef;

  public static final int transition_current_scene = 0x7f0802f0;

  public static final int transition_layout_save = 0x7f0802f1;

  public static final int transition_position = 0x7f0802f2;

  public static final int transition_scene_layoutid_cache = 0x7f0802f3;

  public static final int transition_transform = 0x7f0802f4;

  public static final int tv = 0x7f0802f5;

  /**
   * tvTitle precedes every tv_ name because 'T' sorts before '_'. Among the tv_ names,
   * tv_PlayPause, tv_Quit and tv_Stop take 0x2f7 to 0x2f9, ahead of tv_comfirm_title at 0x2fa,
   * since uppercase letters sort before lowercase ones.
   */
  public static final int tvTitle = 0x7f0802f6;

  public static final int tv_PlayPause = 0x7f0802f7;

  public static final int tv_Quit = 0x7f0802f8;

  public static final int tv_Stop = 0x7f0802f9;

  public static final int tv_comfirm_title = 0x7f0802fa;

  public static final int tv_content = 0x7f0802fb;

  public static final int tv_duration = 0x7f0802fc;

  public static final int tv_empty = 0x7f0802fd;

  public static final int tv_evaluate_cancel = 0x7f0802fe;

  public static final int tv_evaluate_confirm = 0x7f0802ff;

  /**
   * tv_evaluate_tip falls on 0x7f080300, offset 768. It is the third time the low byte rolls over,
   * after 0x100 and 0x200, and the sequence continues one step at a time across the boundary.
   */
  public static final int tv_evaluate_tip = 0x7f080300;

  public static final int tv_folder_name = 0x7f080301;

  public static final int tv_img_num = 0x7f080302;

  public static final int tv_isGif = 0x7f080303;

  public static final int tv_item_redirect_tip = 0x7f080304;

  public static final int tv_long_chart = 0x7f080305;

  public static final int tv_msg_evaluate_content = 0x7f080306;

  public static final int tv_msg_evaluate_level = 0x7f080307;

  public static final int tv_musicStatus = 0x7f080308;

  public static final int tv_musicTime = 0x7f080309;

  public static final int tv_musicTotal = 0x7f08030a;

  public static final int tv_no_agent_leave_msg = 0x7f08030b;

  public static final int tv_ok = 0x7f08030c;

  public static final int tv_prompt = 0x7f08030d;

  public static final int tv_recorder_keyboard_status = 0x7f08030e;

  public static final int tv_redirect_queue_leave_msg = 0x7f08030f;

  public static final int tv_redirect_queue_tip = 0x7f080310;

  public static final int tv_robot_already_feedback = 0x7f080311;

  public static final int tv_robot_menu_tip = 0x7f080312;

  public static final int tv_robot_useful = 0x7f080313;

  public static final int tv_robot_useless = 0x7f080314;

  public static final int tv_sign = 0x7f080315;

  public static final int tv_title = 0x7f080316;

  public static final int tv_title_camera = 0x7f080317;

  public static final int tv_useless_redirect_redirect_human = 0x7f080318;

  public static final int tv_voice_content = 0x7f080319;

  public static final int txNumEditText = 0x7f08031a;

  public static final int txTextView = 0x7f08031b;

  public static final int txcghdzdTypeText = 0x7f08031c;

  public static final int txdTypeText = 0x7f08031d;

  public static final int typeText = 0x7f08031e;

  /**
   * ucrop heads its group at 0x31f. Then ucrop_frame, ucrop_mulit_photobox and ucrop_photobox
   * follow, ordered by 'f' < 'm' < 'p' after the underscore.
   */
  public static final int ucrop = 0x7f08031f;

  public static final int ucrop_frame = 0x7f080320;

  public static final int ucrop_mulit_photobox = 0x7f080321;

  public static final int ucrop_photobox = 0x7f080322;

  public static final int uniform = 0x7f080323;

  public static final int unlabeled = 0x7f080324;

  public static final int unread_view = 0x7f080325;

  public static final int up = 0x7f080326;

  public static final int us_avatar_iv = 0x7f080327;

  public static final int useLogo = 0x7f080328;

  public static final int useTimeText = 0x7f080329;

  public static final int versionText = 0x7f08032a;

  public static final int video_view = 0x7f08032b;

  public static final int view_msg_evaluate_level = 0x7f08032c;

  public static final int view_offset_helper = 0x7f08032d;

  public static final int view_overlay = 0x7f08032e;

  public static final int visible = 0x7f08032f;

  public static final int vp_emotion_keyboard_content = 0x7f080330;

  public static final int wdhhrPartItemCirc = 0x7f080331;

  public static final int wdhhrPartItemLinear = 0x7f080332;

  public static final int wdhhrPartItemNameText = 0x7f080333;

  public static final int wdhhrPartItemSJText = 0x7f080334;

  public static final int webview = 0x7f080335;

  public static final int weixinPayLinear = 0x7f080336;

  public static final int wholeRela = 0x7f080337;

  public static final int withText = 0x7f080338;

  /**
   * wrap_content precedes wrapper_controls because '_' (0x5f) is less than 'p' (0x70). So all
   * wrap_ and wrapper_ names follow wrap at 0x339 without interleaving.
   */
  public static final int wrap = 0x7f080339;

  public static final int wrap_content = 0x7f08033a;

  public static final int wrapper_controls = 0x7f08033b;

  public static final int wrapper_reset_rotate = 0x7f08033c;

  public static final int wrapper_rotate_by_angle = 0x7f08033d;

  public static final int wrapper_states = 0x7f08033e;

  public static final int wv_content = 0x7f08033f;

  public static final int xdsjText = 0x7f080340;

  public static final int xiadanhaoText = 0x7f080341;

  public static final int xiangQingText = 0x7f080342;

  public static final int xpxqBar = 0x7f080343;

  public static final int xpxqLinear = 0x7f080344;

  public static final int xzdzText = 0x7f080345;

  /**
   * ydyyhqLinear, ydyyhqNumText and ydyyhqPriceNumText take 0x346 to 0x348, ordered by the
   * uppercase letter right after the shared prefix: 'L' < 'N' < 'P'.
   */
  public static final int ydyyhqLinear = 0x7f080346;

  public static final int ydyyhqNumText = 0x7f080347;

  public static final int ydyyhqPriceNumText = 0x7f080348;

  public static final int yhqLinear = 0x7f080349;

  public static final int yhqNumText = 0x7f08034a;

  public static final int yhqWholeLinear = 0x7f08034b;

  public static final int yhqchaImg = 0x7f08034c;

  public static final int yiwanchengBar = 0x7f08034d;

  public static final int yiwanchengLinear = 0x7f08034e;

  public static final int yiwanchengText = 0x7f08034f;

  public static final int yiyouhuiNumText = 0x7f080350;

  public static final int yiyouhuiSumPriceText = 0x7f080351;

  public static final int yqmBar = 0x7f080352;

  public static final int yqmEditText = 0x7f080353;

  public static final int yueNestedScrol = 0x7f080354;

  public static final int yueNumTextView = 0x7f080355;

  public static final int yuePayLinear = 0x7f080356;

  public static final int yueTXTextView = 0x7f080357;

  public static final int yuesymxRecyclerView = 0x7f080358;

  public static final int zhifubaoPayLinear = 0x7f080359;

  public static final int zlydText = 0x7f08035a;

  /**
   * zzkfzText closes the sequence at 0x7f08035b, offset 859, so the class holds 860 constants.
   * Under the same pattern, a new name sorting last would take 0x7f08035c, and one sorting earlier
   * would push every later value up by one. Callers should therefore refer to these fields by name
   * rather than copy their numbers, and must be recompiled to see new values.
   */
  public static final int zzkfzText = 0x7f08035b;
}
