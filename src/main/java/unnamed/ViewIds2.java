/*
 * Holds int ids as public static final fields in a class with no methods. Most fields get their
 * value in the declaration. The rest are blank finals assigned in the static block, which runs
 * once when the class is initialized. The values in the first run of fields ascend in declaration
 * order, and the static block fills the gaps in that run: the three later BaseQuickAdapter fields
 * take 2131230722 through 2131230724, between databinding_support and CTRL.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * Initialized constants like this one are inlined into the classes that use them at compile
     * time, so changing a value means recompiling those classes. They may also serve as switch
     * case labels, which the blank finals below may not.
     */
    public static final int ALT = 2131230720;
    public static final int BaseQuickAdapter_databinding_support = 2131230721;
    /**
     * Blank final, set to 2131230722 in the static block, one above
     * BaseQuickAdapter_databinding_support.
     */
    public static final int BaseQuickAdapter_dragging_support;
    public static final int BaseQuickAdapter_swiping_support;
    public static final int BaseQuickAdapter_viewholder_support;
    /**
     * The uppercase names sort ahead of the lowercase ones, which matches their lower values.
     */
    public static final int CTRL = 2131230725;
    public static final int FUNCTION = 2131230726;
    public static final int META = 2131230729;
    public static final int SHIFT = 2131230732;
    public static final int SYM = 2131230733;
    public static final int action0 = 2131230736;
    public static final int action_bar = 2131230737;
    public static final int action_bar_activity_content = 2131230738;
    public static final int action_bar_container = 2131230739;
    public static final int action_bar_root = 2131230740;
    public static final int action_bar_spinner = 2131230741;
    public static final int action_bar_subtitle = 2131230742;
    public static final int action_bar_title = 2131230743;
    public static final int action_container = 2131230744;
    public static final int action_context_bar = 2131230745;
    public static final int action_divider = 2131230746;
    public static final int action_image = 2131230747;
    public static final int action_menu_divider = 2131230749;
    public static final int action_menu_presenter = 2131230750;
    public static final int action_mode_bar = 2131230751;
    public static final int action_mode_bar_stub = 2131230752;
    public static final int action_mode_close_button = 2131230753;
    public static final int action_text = 2131230754;
    public static final int actions = 2131230755;
    public static final int activity_chooser_view_content = 2131230756;
    public static final int add = 2131230757;
    public static final int alertTitle = 2131230769;
    public static final int always = 2131230771;
    public static final int async = 2131230774;
    /**
     * Blank final, set to 2131230782 in the static block, which falls between async (2131230774)
     * and beginning (2131230792).
     */
    public static final int background;
    public static final int beginning = 2131230792;
    public static final int blocking = 2131230794;
    public static final int bottom = 2131230796;
    public static final int buttonPanel = 2131230804;
    public static final int cacelText = 2131230806;
    public static final int cancel_action = 2131230813;
    public static final int center = 2131230821;
    public static final int centerVerBar = 2131230822;
    public static final int checkbox = 2131230830;
    public static final int chronometer = 2131230834;
    public static final int circular = 2131230835;
    public static final int collapseActionView = 2131230842;
    public static final int confirmText = 2131230851;
    public static final int content = 2131230854;
    public static final int contentPanel = 2131230855;
    public static final int contentText = 2131230856;
    public static final int custom = 2131230872;
    public static final int customPanel = 2131230874;
    public static final int dataBinding = 2131230886;
    public static final int decor_content_parent = 2131230888;
    public static final int default_activity_button = 2131230889;
    public static final int disableHome = 2131230903;
    public static final int downloadPercentProgressBar = 2131230904;
    public static final int downloadPercentText = 2131230905;
    public static final int draweeView = 2131230907;
    public static final int dynamic = 2131230908;
    public static final int edit_query = 2131230909;
    public static final int end = 2131230914;
    public static final int end_padder = 2131230915;
    public static final int ex_header = 2131230921;
    public static final int expand_activities_button = 2131230923;
    public static final int expanded_menu = 2131230924;
    public static final int forever = 2131230946;
    public static final int group_divider = 2131230965;
    public static final int home = 2131230978;
    public static final int homeAsUp = 2131230979;
    public static final int horizontal = 2131230980;
    public static final int icon = 2131230983;
    public static final int icon_group = 2131230984;
    public static final int ifRoom = 2131230988;
    public static final int image = 2131230989;
    public static final int info = 2131231004;
    public static final int italic = 2131231009;
    public static final int item_touch_helper_previous_elevation = 2131231019;
    public static final int iv_arrow = 2131231020;
    public static final int iv_loading = 2131231025;
    public static final int left = 2131231050;
    public static final int left_image = 2131231052;
    public static final int left_layout = 2131231053;
    public static final int line1 = 2131231055;
    public static final int line3 = 2131231056;
    public static final int listMode = 2131231057;
    public static final int list_item = 2131231058;
    public static final int loadingImgView = 2131231077;
    public static final int loading_progress = 2131231078;
    public static final int loading_text = 2131231079;
    /**
     * The md_ fields take 2131231094 through 2131231109 with no gaps, one value for each of the
     * sixteen names.
     */
    public static final int md_buttonDefaultNegative = 2131231094;
    public static final int md_buttonDefaultNeutral = 2131231095;
    public static final int md_buttonDefaultPositive = 2131231096;
    public static final int md_content = 2131231097;
    public static final int md_contentListViewFrame = 2131231098;
    public static final int md_contentRecyclerView = 2131231099;
    public static final int md_contentScrollView = 2131231100;
    public static final int md_control = 2131231101;
    public static final int md_customViewFrame = 2131231102;
    public static final int md_icon = 2131231103;
    public static final int md_label = 2131231104;
    public static final int md_minMax = 2131231105;
    public static final int md_promptCheckbox = 2131231106;
    public static final int md_root = 2131231107;
    public static final int md_title = 2131231108;
    public static final int md_titleFrame = 2131231109;
    public static final int media_actions = 2131231111;
    public static final int message = 2131231114;
    public static final int middle = 2131231118;
    public static final int multiply = 2131231142;
    public static final int never = 2131231161;
    public static final int none = 2131231164;
    public static final int normal = 2131231165;
    public static final int notification_background = 2131231167;
    public static final int notification_main_column = 2131231168;
    public static final int notification_main_column_container = 2131231169;
    public static final int onAttachStateChangeListener = 2131231173;
    public static final int onDateChanged = 2131231174;
    public static final int parentPanel = 2131231194;
    public static final int progress_circular = 2131231259;
    public static final int progress_horizontal = 2131231260;
    public static final int radio = 2131231271;
    public static final int rectangle = 2131231278;
    public static final int right = 2131231286;
    public static final int right_Button = 2131231287;
    public static final int right_icon = 2131231288;
    public static final int right_image = 2131231289;
    public static final int right_layout = 2131231290;
    public static final int right_side = 2131231291;
    public static final int ripple = 2131231292;
    public static final int root = 2131231298;
    public static final int round = 2131231301;
    public static final int round1 = 2131231302;
    public static final int round2 = 2131231303;
    public static final int screen = 2131231313;
    public static final int scrollIndicatorDown = 2131231315;
    public static final int scrollIndicatorUp = 2131231316;
    public static final int scrollView = 2131231317;
    public static final int search_badge = 2131231320;
    public static final int search_bar = 2131231321;
    public static final int search_button = 2131231322;
    /**
     * The search_ fields run contiguously from 2131231320 to 2131231329.
     */
    public static final int search_close_btn = 2131231323;
    public static final int search_edit_frame = 2131231324;
    public static final int search_go_btn = 2131231325;
    public static final int search_mag_icon = 2131231326;
    public static final int search_plate = 2131231327;
    public static final int search_src_text = 2131231328;
    public static final int search_voice_btn = 2131231329;
    public static final int select_dialog_listview = 2131231353;
    public static final int shortcut = 2131231364;
    public static final int showCustom = 2131231365;
    public static final int showHome = 2131231366;
    public static final int showTitle = 2131231367;
    public static final int spacer = 2131231377;
    public static final int split_action_bar = 2131231378;
    public static final int src_atop = 2131231389;
    public static final int src_in = 2131231390;
    public static final int src_over = 2131231391;
    public static final int start = 2131231393;
    public static final int status_bar_latest_event_content = 2131231399;
    public static final int submenuarrow = 2131231402;
    public static final int submit_area = 2131231406;
    public static final int tabMode = 2131231410;
    public static final int tag_transition_group = 2131231411;
    public static final int tag_unhandled_key_event_manager = 2131231412;
    public static final int tag_unhandled_key_listeners = 2131231413;
    public static final int text = 2131231416;
    public static final int text2 = 2131231417;
    public static final int textSpacerNoButtons = 2131231418;
    public static final int textSpacerNoTitle = 2131231419;
    public static final int textWatcher = 2131231421;
    public static final int time = 2131231429;
    public static final int tishiText = 2131231432;
    public static final int title = 2131231434;
    public static final int titleDividerNoCustom = 2131231435;
    public static final int title_template = 2131231438;
    public static final int top = 2131231466;
    public static final int topPanel = 2131231468;
    public static final int tv = 2131231477;
    public static final int tv_prompt = 2131231501;
    public static final int uniform = 2131231523;
    public static final int up = 2131231526;
    public static final int useLogo = 2131231528;
    public static final int withText = 2131231544;
    public static final int wrap_content = 2131231546;
    /**
     * From here to the end, fields are blank finals in no name or value order, and each gets its
     * value only in the static block.
     */
    public static final int optionspicker;
    public static final int options1;
    public static final int options2;
    public static final int options3;
    public static final int outmost_container;
    public static final int label;
    public static final int container;
    public static final int tvTitle;
    public static final int btnCancel;
    public static final int btnSubmit;
    public static final int details_label;
    public static final int content_container;
    public static final int rv_topbar;
    public static final int load_more_loading_view;
    public static final int load_more_load_fail_view;
    public static final int load_more_load_end_view;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Assignment order need not follow declaration order, because Java only requires that each
        // blank final is assigned exactly once before the block ends.
        BaseQuickAdapter_dragging_support = 2131230722;
        BaseQuickAdapter_swiping_support = 2131230723;
        BaseQuickAdapter_viewholder_support = 2131230724;
        background = 2131230782;
        // optionspicker gets 2131231178, right after options3's 2131231177, even though it is
        // assigned first.
        optionspicker = 2131231178;
        options1 = 2131231175;
        options2 = 2131231176;
        options3 = 2131231177;
        outmost_container = 2131231190;
        // label gets 2131231044, below left (2131231050) in the first run.
        label = 2131231044;
        container = 2131230852;
        // tvTitle gets 2131231478, one above tv at 2131231477.
        tvTitle = 2131231478;
        btnCancel = 2131230799;
        btnSubmit = 2131230801;
        details_label = 2131230897;
        content_container = 2131230857;
        rv_topbar = 2131231307;
        // The three load_more fields are assigned in descending order, 2131231075, 2131231074 and
        // 2131231073, and all sit below loadingImgView at 2131231077.
        load_more_loading_view = 2131231075;
        load_more_load_fail_view = 2131231074;
        load_more_load_end_view = 2131231073;
    }
}
