/*
 * Holds a flat table of named int identifiers and nothing else: the class has no methods, and
 * every field is a public static final int that other code reads by name. Two kinds of field are
 * mixed in one list. Fields with a value on their own line are compile-time constants, so javac
 * copies the number into each class that reads them, and such a read never touches this class at
 * run time. Fields declared without a value are blank finals that the static block at the end
 * fills in, so readers fetch them when the program runs, and the first such read triggers class
 * initialization.
 */
package app.consent.res;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, but an instance carries no state because every member is static. Adding an
 * identifier means choosing its kind. Give it an inline value to make it usable in switch case
 * labels and annotation elements. Otherwise leave it blank and add exactly one assignment to it in
 * the static block; the class will not compile if a blank final is never assigned or is assigned
 * twice.
 */
public final class ResourceIds {
  /**
   * ALT and the other inline constants are folded into callers by the compiler. Changing
   * 2131361792 here therefore does not alter classes compiled earlier against the old number; they
   * keep the copied value until they are recompiled too. Reading ALT from another class also does
   * not initialize this class, so it never runs the static block.
   */
  public static final int ALT = 2131361792;

  /**
   * Values are not contiguous. ALT is 2131361792 and BOTTOM_END is 2131361794, and no field holds
   * 2131361793. Code must not reach a neighbouring identifier by adding one to a value taken from
   * this table.
   */
  public static final int BOTTOM_END = 2131361794;

  public static final int BOTTOM_START = 2131361795;

  public static final int CTRL = 2131361796;

  public static final int FUNCTION = 2131361803;

  public static final int META = 2131361805;

  public static final int NO_DEBUG = 2131361813;

  public static final int SHIFT = 2131361817;

  public static final int SHOW_ALL = 2131361818;

  public static final int SHOW_PATH = 2131361819;

  public static final int SHOW_PROGRESS = 2131361820;

  public static final int SYM = 2131361821;

  public static final int TOP_END = 2131361824;

  public static final int TOP_START = 2131361825;

  /**
   * From here on the declarations are lowercase names. Their values continue upward from
   * TOP_START's 2131361825, with accelerate at 2131361831. Nothing in the class depends on that
   * order, and any field may be referenced on its own.
   */
  public static final int accelerate = 2131361831;

  /**
   * This is the first blank final. It has no value on this line and receives 2131361832 in the
   * static block. Because of that it is not a constant expression: it cannot serve as a case label
   * or annotation value. Callers read it at run time, so a rebuilt copy of this class changes the
   * number they see without recompiling them.
   */
  public static final int accept_terms_conditions;

  /**
   * At 2131361833 this inline constant sits one above accept_terms_conditions (2131361832). The
   * two kinds of field draw from one shared number sequence, so a new value must not collide with
   * a number used by either kind.
   */
  public static final int accessibility_action_clickable_span = 2131361833;

  /**
   * The accessibility_custom_action values follow the text order of their names, not their numeric
   * suffix. The order runs 0, 1, 10, 11 … 19, 2, 20 … 29, 3, 30, 31, 4 … 9. For example, _0 is
   * 2131361834 and _1 is 2131361835, but _10 is 2131361836.
   */
  public static final int accessibility_custom_action_0 = 2131361834;

  public static final int accessibility_custom_action_1 = 2131361835;

  public static final int accessibility_custom_action_10 = 2131361836;

  public static final int accessibility_custom_action_11 = 2131361837;

  public static final int accessibility_custom_action_12 = 2131361838;

  public static final int accessibility_custom_action_13 = 2131361839;

  public static final int accessibility_custom_action_14 = 2131361840;

  public static final int accessibility_custom_action_15 = 2131361841;

  public static final int accessibility_custom_action_16 = 2131361842;

  public static final int accessibility_custom_action_17 = 2131361843;

  public static final int accessibility_custom_action_18 = 2131361844;

  public static final int accessibility_custom_action_19 = 2131361845;

  /**
   * Suffix 2 holds 2131361846, eleven above suffix 1 at 2131361835, because _10 through _19 took
   * the ten numbers in between. Computing _1 plus 1 yields _10's value, not this one.
   */
  public static final int accessibility_custom_action_2 = 2131361846;

  public static final int accessibility_custom_action_20 = 2131361847;

  public static final int accessibility_custom_action_21 = 2131361848;

  public static final int accessibility_custom_action_22 = 2131361849;

  public static final int accessibility_custom_action_23 = 2131361850;

  public static final int accessibility_custom_action_24 = 2131361851;

  public static final int accessibility_custom_action_25 = 2131361852;

  public static final int accessibility_custom_action_26 = 2131361853;

  public static final int accessibility_custom_action_27 = 2131361854;

  public static final int accessibility_custom_action_28 = 2131361855;

  public static final int accessibility_custom_action_29 = 2131361856;

  public static final int accessibility_custom_action_3 = 2131361857;

  public static final int accessibility_custom_action_30 = 2131361858;

  public static final int accessibility_custom_action_31 = 2131361859;

  public static final int accessibility_custom_action_4 = 2131361860;

  public static final int accessibility_custom_action_5 = 2131361861;

  public static final int accessibility_custom_action_6 = 2131361862;

  public static final int accessibility_custom_action_7 = 2131361863;

  public static final int accessibility_custom_action_8 = 2131361864;

  /**
   * Suffix 9, at 2131361865, closes the 32 accessibility_custom_action fields (suffixes 0 to 31).
   * Together they cover every number from 2131361834 to 2131361865 with no gap (2131361865 −
   * 2131361834 + 1 = 32). Only the pairing of suffix to value is out of numeric order.
   */
  public static final int accessibility_custom_action_9 = 2131361865;

  public static final int account_not_found_layout = 2131361866;

  /**
   * account_number, account_type and accounts_discover_for are blank finals set to 2131361867,
   * 2131361868 and 2131361869 in the static block. Those values fall between the inline
   * account_not_found_layout (2131361866) and action0 (2131361870).
   */
  public static final int account_number;

  public static final int account_type;

  public static final int accounts_discover_for;

  /**
   * action0 is 2131361870 and action_bar jumps to 2131361884, fourteen higher. Gaps like this
   * recur throughout the table, so its numbers cannot be treated as a dense range.
   */
  public static final int action0 = 2131361870;

  public static final int action_bar = 2131361884;

  public static final int action_bar_activity_content = 2131361885;

  public static final int action_bar_container = 2131361886;

  public static final int action_bar_root = 2131361887;

  public static final int action_bar_spinner = 2131361888;

  public static final int action_bar_subtitle = 2131361889;

  public static final int action_bar_title = 2131361890;

  public static final int action_container = 2131361898;

  public static final int action_context_bar = 2131361899;

  public static final int action_divider = 2131361901;

  public static final int action_image = 2131361916;

  public static final int action_menu_divider = 2131361936;

  public static final int action_menu_presenter = 2131361937;

  public static final int action_mode_bar = 2131361942;

  public static final int action_mode_bar_stub = 2131361943;

  public static final int action_mode_close_button = 2131361944;

  public static final int action_text = 2131361987;

  public static final int actions = 2131362000;

  public static final int activity_chooser_view_content = 2131362001;

  public static final int add = 2131362004;

  public static final int alertTitle = 2131362012;

  public static final int aligned = 2131362013;

  public static final int allFields = 2131362015;

  public static final int always = 2131362020;

  public static final int android_layout;

  public static final int animateToEnd = 2131362029;

  public static final int animateToStart = 2131362030;

  public static final int arc = 2131362049;

  public static final int asConfigured = 2131362055;

  public static final int async = 2131362056;

  public static final int auto = 2131362059;

  public static final int autoComplete = 2131362060;

  public static final int autoCompleteToEnd = 2131362061;

  public static final int autoCompleteToStart = 2131362062;

  public static final int back_image;

  public static final int bank_small_icon;

  public static final int barrier = 2131362079;

  public static final int baseline = 2131362085;

  public static final int beginning = 2131362088;

  public static final int blocking = 2131362091;

  public static final int bottom = 2131362097;

  public static final int bottom_layout;

  public static final int bounce = 2131362103;

  public static final int bt_approve;

  public static final int bt_continue;

  public static final int bt_reject;

  public static final int buttonPanel = 2131362240;

  /**
   * button_0 through button_9 are blank finals assigned 2131362241 through 2131362250 in the
   * static block. For each digit d, button_0 + d equals button_d. That holds only while those ten
   * assignments stay consecutive and in digit order. Being blank finals, none of them can appear
   * as a switch case label.
   */
  public static final int button_0;

  public static final int button_1;

  public static final int button_2;

  public static final int button_3;

  public static final int button_4;

  public static final int button_5;

  public static final int button_6;

  public static final int button_7;

  public static final int button_8;

  public static final int button_9;

  /**
   * button_continue gets 2131362252, two above button_9 (2131362250). It is not the next step of
   * the digit run, so a loop bounded by adding ten to button_0 stops before it.
   */
  public static final int button_continue;

  public static final int cancel_action = 2131362262;

  public static final int cancel_button = 2131362263;

  public static final int center = 2131362310;

  public static final int centerCrop = 2131362311;

  public static final int centerInside = 2131362313;

  public static final int chain = 2131362318;

  public static final int change_mobile_number;

  public static final int change_number;

  public static final int check_account;

  public static final int check_fip;

  public static final int checkbox = 2131362334;

  public static final int checkbox_authorise;

  public static final int checked = 2131362336;

  public static final int chip = 2131362339;

  public static final int chip1 = 2131362340;

  public static final int chip2 = 2131362341;

  public static final int chip3 = 2131362342;

  public static final int chip_group = 2131362343;

  public static final int chronometer = 2131362344;

  public static final int circle_center = 2131362349;

  public static final int clear_text = 2131362512;

  public static final int clockwise = 2131362517;

  public static final int close_popup;

  public static final int collapseActionView = 2131362532;

  public static final int completedFields = 2131362554;

  public static final int compress = 2131362556;

  public static final int confirm_button = 2131362557;

  /**
   * consent_approved is an inline constant, 2131362560, while consent_approved_logo just below is
   * a blank final given 2131362561. Although their numbers are adjacent, only the first can be a
   * case label, and only the second is read from this class at run time.
   */
  public static final int consent_approved = 2131362560;

  public static final int consent_approved_logo;

  public static final int consent_data;

  public static final int consent_data_deleted;

  public static final int consent_from;

  public static final int consent_reject_logo;

  public static final int consent_to;

  public static final int consent_valid;

  public static final int consent_view_more;

  public static final int container = 2131362576;

  public static final int content = 2131362579;

  public static final int contentPanel = 2131362581;

  public static final int contiguous = 2131362583;

  public static final int coordinator = 2131362585;

  public static final int cos = 2131362588;

  public static final int counterclockwise = 2131362589;

  public static final int currentField = 2131362676;

  public static final int custom = 2131362686;

  public static final int customPanel = 2131362688;

  public static final int cut = 2131362694;

  public static final int date_picker_actions = 2131362764;

  public static final int decelerate = 2131362766;

  public static final int decelerateAndComplete = 2131362767;

  public static final int decor_content_parent = 2131362769;

  public static final int default_activity_button = 2131362770;

  public static final int deltaRelative = 2131362773;

  public static final int design_bottom_sheet = 2131362775;

  public static final int design_menu_item_action_area = 2131362776;

  public static final int design_menu_item_action_area_stub = 2131362777;

  public static final int design_menu_item_text = 2131362778;

  public static final int design_navigation_view = 2131362779;

  public static final int dialog_button = 2131362781;

  public static final int disableHome = 2131362784;

  public static final int disjoint = 2131362789;

  public static final int dragDown = 2131362812;

  public static final int dragEnd = 2131362813;

  public static final int dragLeft = 2131362814;

  public static final int dragRight = 2131362815;

  public static final int dragStart = 2131362816;

  public static final int dragUp = 2131362817;

  public static final int dropdown_menu = 2131362820;

  public static final int easeIn = 2131362827;

  public static final int easeInOut = 2131362828;

  public static final int easeOut = 2131362829;

  /**
   * edit_mobile_layout, edit_mobile_number and edit_otp_number get 2131362836, 2131362837 and
   * 2131362838 in the static block. The inline edit_query continues at 2131362839. This is another
   * run where the two field kinds share consecutive numbers.
   */
  public static final int edit_mobile_layout;

  public static final int edit_mobile_number;

  public static final int edit_otp_number;

  public static final int edit_query = 2131362839;

  public static final int elastic = 2131362840;

  public static final int end = 2131362861;

  public static final int endToStart = 2131362862;

  public static final int end_padder = 2131362863;

  public static final int error_mobile_text;

  public static final int expand_activities_button = 2131363019;

  public static final int expanded_menu = 2131363021;

  public static final int fade = 2131363024;

  public static final int fill = 2131363041;

  public static final int filled = 2131363047;

  public static final int fip_account_list;

  public static final int fip_image;

  public static final int fip_linear;

  public static final int fip_logo;

  public static final int fip_name;

  public static final int fip_relative;

  public static final int fips_list;

  public static final int fitCenter = 2131363055;

  public static final int fitEnd = 2131363056;

  public static final int fitStart = 2131363057;

  public static final int fitXY = 2131363059;

  public static final int fixed = 2131363060;

  public static final int flip = 2131363065;

  public static final int floating = 2131363066;

  public static final int forever = 2131363078;

  public static final int fragment_container_view_tag = 2131363083;

  public static final int frequency_of_fetch;

  public static final int ghost_view = 2131363095;

  public static final int ghost_view_holder = 2131363096;

  public static final int glide_custom_view_target_tag = 2131363111;

  public static final int go_back;

  public static final int gone = 2131363114;

  public static final int group_divider = 2131363136;

  public static final int guideline = 2131363142;

  public static final int header_image;

  public static final int header_text;

  public static final int header_title = 2131363166;

  public static final int home = 2131363173;

  public static final int homeAsUp = 2131363174;

  public static final int honorRequest = 2131363175;

  public static final int icon = 2131363220;

  public static final int icon_group = 2131363222;

  public static final int ifRoom = 2131363227;

  public static final int ignore = 2131363228;

  public static final int ignoreRequest = 2131363229;

  public static final int image = 2131363257;

  public static final int imageView;

  public static final int image_viewer;

  public static final int info = 2131363317;

  public static final int info_not_fount_account = 2131363318;

  public static final int invisible = 2131363378;

  public static final int inward = 2131363380;

  public static final int italic = 2131363383;

  public static final int item_touch_helper_previous_elevation = 2131363384;

  public static final int its_ok;

  public static final int iv_success;

  public static final int jumpToEnd = 2131363624;

  public static final int jumpToStart = 2131363625;

  public static final int key_pad = 2131363627;

  public static final int keyboardEnter;

  public static final int keyboardErase;

  public static final int labeled = 2131363635;

  public static final int layout = 2131363665;

  public static final int left = 2131363682;

  public static final int leftToRight = 2131363683;

  public static final int lets_get_started;

  public static final int line1 = 2131363693;

  /**
   * Despite the names, line1 and line3 hold consecutive values, 2131363693 and 2131363694. No
   * line2 field exists in this table.
   */
  public static final int line3 = 2131363694;

  public static final int linear = 2131363695;

  public static final int linear_checkbox;

  public static final int link_account;

  public static final int link_account_content;

  public static final int link_another_account;

  /**
   * link_otp_keyboard (2131363708) and otp_keyboard (2131363960) are inline constants. The
   * similarly named mobile_keyboard and number_keyboard are blank finals. Code that switches on a
   * keyboard identifier can use only the inline pair as case labels.
   */
  public static final int link_otp_keyboard = 2131363708;

  public static final int linked_account = 2131363709;

  public static final int linked_account_layout;

  public static final int linked_accounts_list;

  public static final int linked_fip_logo;

  public static final int listMode = 2131363714;

  public static final int list_item = 2131363715;

  public static final int loading_image;

  public static final int masked = 2131363795;

  public static final int material_clock_display = 2131363799;

  public static final int material_clock_face = 2131363800;

  public static final int material_clock_hand = 2131363801;

  public static final int material_clock_period_am_button = 2131363802;

  public static final int material_clock_period_pm_button = 2131363803;

  public static final int material_clock_period_toggle = 2131363804;

  public static final int material_hour_text_input = 2131363805;

  public static final int material_hour_tv = 2131363806;

  public static final int material_label = 2131363807;

  public static final int material_minute_text_input = 2131363808;

  public static final int material_minute_tv = 2131363809;

  public static final int material_textinput_timepicker = 2131363810;

  public static final int material_timepicker_cancel_button = 2131363811;

  public static final int material_timepicker_container = 2131363812;

  public static final int material_timepicker_edit_text = 2131363813;

  public static final int material_timepicker_mode_button = 2131363814;

  public static final int material_timepicker_ok_button = 2131363815;

  public static final int material_timepicker_view = 2131363816;

  public static final int material_value_index = 2131363817;

  public static final int matrix = 2131363818;

  public static final int media_actions = 2131363825;

  public static final int message = 2131363829;

  public static final int middle = 2131363835;

  public static final int mini = 2131363836;

  public static final int mobile_keyboard;

  public static final int mobile_number;

  public static final int month_grid = 2131363853;

  public static final int month_navigation_bar = 2131363854;

  public static final int month_navigation_fragment_toggle = 2131363855;

  public static final int month_navigation_next = 2131363856;

  public static final int month_navigation_previous = 2131363857;

  public static final int month_title = 2131363858;

  public static final int more_data = 2131363861;

  public static final int motion_base = 2131363862;

  public static final int mtrl_anchor_parent = 2131363864;

  public static final int mtrl_calendar_day_selector_frame = 2131363865;

  public static final int mtrl_calendar_days_of_week = 2131363866;

  public static final int mtrl_calendar_frame = 2131363867;

  public static final int mtrl_calendar_main_pane = 2131363868;

  public static final int mtrl_calendar_months = 2131363869;

  public static final int mtrl_calendar_selection_frame = 2131363870;

  public static final int mtrl_calendar_text_input_frame = 2131363871;

  public static final int mtrl_calendar_year_selector_frame = 2131363872;

  public static final int mtrl_card_checked_layer_id = 2131363873;

  public static final int mtrl_child_content_container = 2131363874;

  public static final int mtrl_internal_children_alpha_tag = 2131363875;

  public static final int mtrl_motion_snapshot_view = 2131363876;

  public static final int mtrl_picker_fullscreen = 2131363877;

  public static final int mtrl_picker_header = 2131363878;

  public static final int mtrl_picker_header_selection_text = 2131363879;

  public static final int mtrl_picker_header_title_and_selection = 2131363880;

  public static final int mtrl_picker_header_toggle = 2131363881;

  public static final int mtrl_picker_text_input_date = 2131363882;

  public static final int mtrl_picker_text_input_range_end = 2131363883;

  public static final int mtrl_picker_text_input_range_start = 2131363884;

  public static final int mtrl_picker_title_text = 2131363885;

  public static final int mtrl_view_tag_bottom_padding = 2131363886;

  public static final int multiply = 2131363887;

  public static final int navigation_bar_item_active_indicator_view = 2131363895;

  public static final int navigation_bar_item_icon_container = 2131363896;

  public static final int navigation_bar_item_icon_view = 2131363897;

  public static final int navigation_bar_item_labels_group = 2131363898;

  public static final int navigation_bar_item_large_label_view = 2131363899;

  public static final int navigation_bar_item_small_label_view = 2131363900;

  public static final int navigation_header_container = 2131363901;

  public static final int never = 2131363906;

  public static final int noFields = 2131363916;

  public static final int no_accounts = 2131363927;

  public static final int no_accounts_layout;

  public static final int no_accounts_text;

  public static final int none = 2131363934;

  public static final int normal = 2131363935;

  public static final int notification_background = 2131363937;

  public static final int notification_main_column = 2131363938;

  public static final int notification_main_column_container = 2131363939;

  public static final int number_keyboard;

  public static final int off = 2131363947;

  public static final int on = 2131363951;

  public static final int oops = 2131363956;

  public static final int otp_keyboard = 2131363960;

  public static final int otp_layout;

  public static final int outline = 2131363962;

  public static final int outward = 2131363963;

  public static final int packed = 2131363967;

  public static final int parallax = 2131363969;

  public static final int parent = 2131363970;

  public static final int parentPanel = 2131363972;

  public static final int parentRelative = 2131363974;

  public static final int parent_matrix = 2131363976;

  public static final int password_toggle = 2131363979;

  public static final int path = 2131363980;

  public static final int pathRelative = 2131363981;

  public static final int percent = 2131364009;

  public static final int pin = 2131364028;

  public static final int position = 2131364040;

  public static final int postLayout = 2131364042;

  public static final int powerby_layout = 2131364043;

  public static final int proceed = 2131364056;

  public static final int progress_circular = 2131364070;

  public static final int progress_horizontal = 2131364071;

  public static final int radio = 2131364081;

  public static final int read_terms_condition;

  public static final int rectangles = 2131364150;

  public static final int recycler_accounts;

  public static final int redirect_in_seconds;

  public static final int relative_parent;

  /**
   * resend_otp_in and resend_otpin are separate fields with different values, 2131364175 and
   * 2131364176. Picking the wrong one reads a different identifier and does not cause a compile
   * error.
   */
  public static final int resend_otp_in;

  public static final int resend_otpin;

  public static final int reverseSawtooth = 2131364187;

  public static final int right = 2131364205;

  public static final int rightToLeft = 2131364206;

  public static final int right_icon = 2131364207;

  public static final int right_side = 2131364209;

  public static final int rounded = 2131364312;

  public static final int row_index_key = 2131364313;

  public static final int save_non_transition_alpha = 2131364411;

  public static final int save_overlay_view = 2131364412;

  public static final int sawtooth = 2131364414;

  public static final int scale = 2131364415;

  public static final int screen = 2131364429;

  public static final int scrollIndicatorDown = 2131364431;

  public static final int scrollIndicatorUp = 2131364432;

  public static final int scrollView = 2131364435;

  public static final int scrollable = 2131364443;

  public static final int search_badge = 2131364446;

  public static final int search_bar = 2131364447;

  public static final int search_button = 2131364448;

  public static final int search_close_btn = 2131364449;

  public static final int search_edit_frame = 2131364450;

  public static final int search_go_btn = 2131364451;

  public static final int search_mag_icon = 2131364452;

  public static final int search_plate = 2131364453;

  public static final int search_src_text = 2131364454;

  public static final int search_voice_btn = 2131364455;

  public static final int select_all_check;

  public static final int select_dialog_listview = 2131364463;

  public static final int selected = 2131364465;

  public static final int selection_type = 2131364467;

  public static final int send_otp;

  public static final int shortcut = 2131364490;

  public static final int showCustom = 2131364491;

  public static final int showHome = 2131364492;

  public static final int showTitle = 2131364494;

  public static final int sin = 2131364498;

  public static final int slide = 2131364502;

  /**
   * sliderDots and squareField, below, follow the camel-case style of the inline constants but are
   * blank finals. They are assigned 2131364503 and 2131364537 in the static block, so case does
   * not signal which kind a field is.
   */
  public static final int sliderDots;

  public static final int snackbar_action = 2131364507;

  public static final int snackbar_text = 2131364508;

  public static final int spacer = 2131364513;

  public static final int splashscreen_icon_view = 2131364516;

  public static final int spline = 2131364517;

  public static final int split_action_bar = 2131364518;

  public static final int spread = 2131364532;

  public static final int spread_inside = 2131364533;

  public static final int square = 2131364536;

  public static final int squareField;

  public static final int src_atop = 2131364540;

  public static final int src_in = 2131364541;

  public static final int src_over = 2131364542;

  public static final int standard = 2131364546;

  public static final int start = 2131364547;

  public static final int startHorizontal = 2131364548;

  public static final int startToEnd = 2131364549;

  public static final int startVertical = 2131364550;

  public static final int staticLayout = 2131364551;

  public static final int staticPostLayout = 2131364552;

  public static final int status_bar_latest_event_content = 2131364554;

  public static final int stop = 2131364555;

  public static final int stretch = 2131364556;

  public static final int submenuarrow = 2131364560;

  public static final int submit_area = 2131364561;

  public static final int tabMode = 2131364585;

  public static final int tag_accessibility_actions = 2131364593;

  public static final int tag_accessibility_clickable_spans = 2131364594;

  public static final int tag_accessibility_heading = 2131364595;

  public static final int tag_accessibility_pane_title = 2131364596;

  public static final int tag_on_apply_window_listener = 2131364597;

  public static final int tag_on_receive_content_listener = 2131364598;

  public static final int tag_on_receive_content_mime_types = 2131364599;

  public static final int tag_screen_reader_focusable = 2131364600;

  public static final int tag_state_description = 2131364601;

  public static final int tag_transition_group = 2131364602;

  public static final int tag_unhandled_key_event_manager = 2131364603;

  public static final int tag_unhandled_key_listeners = 2131364604;

  public static final int tag_window_insets_animation_callback = 2131364605;

  public static final int test_checkbox_android_button_tint = 2131364636;

  public static final int test_checkbox_app_button_tint = 2131364637;

  public static final int test_radiobutton_android_button_tint = 2131364638;

  public static final int test_radiobutton_app_button_tint = 2131364639;

  public static final int text = 2131364640;

  public static final int text2 = 2131364642;

  public static final int textSpacerNoButtons = 2131364649;

  public static final int textSpacerNoTitle = 2131364650;

  public static final int text_input_end_icon = 2131364663;

  public static final int text_input_error_icon = 2131364664;

  public static final int text_input_start_icon = 2131364665;

  public static final int textinput_counter = 2131364668;

  public static final int textinput_error = 2131364669;

  public static final int textinput_helper_text = 2131364670;

  public static final int textinput_placeholder = 2131364671;

  public static final int textinput_prefix_text = 2131364672;

  public static final int textinput_suffix_text = 2131364673;

  public static final int time = 2131364763;

  public static final int title = 2131364771;

  public static final int titleDividerNoCustom = 2131364772;

  public static final int title_template = 2131364774;

  public static final int top = 2131364784;

  public static final int topPanel = 2131364786;

  public static final int touch_outside = 2131364794;

  public static final int transition_current_scene = 2131364799;

  public static final int transition_layout_save = 2131364800;

  public static final int transition_position = 2131364801;

  public static final int transition_scene_layoutid_cache = 2131364802;

  public static final int transition_transform = 2131364803;

  public static final int triangle = 2131364804;

  public static final int tv_success;

  public static final int txt_mobileNumber;

  public static final int txt_purpose;

  public static final int txt_vua;

  /**
   * unchecked at 2131365852 comes right after txt_vua, a blank final assigned 2131365851. Here
   * again the two kinds continue one numbering without overlap.
   */
  public static final int unchecked = 2131365852;

  public static final int uniform = 2131365853;

  public static final int unlabeled = 2131365854;

  public static final int up = 2131365855;

  public static final int useLogo = 2131365866;

  public static final int user_count_image = 2131365868;

  public static final int user_count_text = 2131365869;

  public static final int verify_mobile_number;

  public static final int verify_otp;

  public static final int verify_otp_input;

  public static final int verify_otpbutton;

  public static final int viewPager = 2131365944;

  public static final int view_more_layout;

  public static final int view_offset_helper = 2131365959;

  public static final int visible = 2131365976;

  public static final int visible_removing_fragment_view_tag = 2131365977;

  public static final int web_layout;

  public static final int withText = 2131365989;

  public static final int withinBounds = 2131365990;

  public static final int wrap = 2131365992;

  public static final int wrap_content = 2131365993;

  /**
   * zero_corner_chip, 2131366010, ends the inline constants. The blank finals declared above all
   * receive their numbers in the block that follows.
   */
  public static final int zero_corner_chip = 2131366010;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // The block runs once, when the class is first initialized, for example on the first read of a
    // blank final such as accept_terms_conditions. Each line stores a literal and none reads
    // another field, so the assignments do not depend on their order. Every blank final declared
    // above needs exactly one line here.
    accept_terms_conditions = 2131361832;
    account_number = 2131361867;
    account_type = 2131361868;
    accounts_discover_for = 2131361869;
    android_layout = 2131362022;
    back_image = 2131362069;
    bank_small_icon = 2131362073;
    bottom_layout = 2131362101;
    bt_approve = 2131362115;
    bt_continue = 2131362118;
    bt_reject = 2131362122;
    // These ten assignments give the digit buttons consecutive values, 2131362241 for button_0 up
    // to 2131362250 for button_9. The arithmetic relation described at their declarations depends
    // on keeping these ten numbers in sequence.
    button_0 = 2131362241;
    button_1 = 2131362242;
    button_2 = 2131362243;
    button_3 = 2131362244;
    button_4 = 2131362245;
    button_5 = 2131362246;
    button_6 = 2131362247;
    button_7 = 2131362248;
    button_8 = 2131362249;
    button_9 = 2131362250;
    button_continue = 2131362252;
    change_mobile_number = 2131362324;
    change_number = 2131362326;
    check_account = 2131362330;
    check_fip = 2131362331;
    checkbox_authorise = 2131362335;
    close_popup = 2131362520;
    consent_approved_logo = 2131362561;
    consent_data = 2131362562;
    consent_data_deleted = 2131362563;
    consent_from = 2131362564;
    consent_reject_logo = 2131362565;
    consent_to = 2131362566;
    consent_valid = 2131362567;
    consent_view_more = 2131362568;
    edit_mobile_layout = 2131362836;
    edit_mobile_number = 2131362837;
    edit_otp_number = 2131362838;
    error_mobile_text = 2131362867;
    fip_account_list = 2131363048;
    fip_image = 2131363049;
    fip_linear = 2131363050;
    fip_logo = 2131363051;
    fip_name = 2131363052;
    fip_relative = 2131363053;
    fips_list = 2131363054;
    frequency_of_fetch = 2131363084;
    go_back = 2131363113;
    header_image = 2131363159;
    header_text = 2131363165;
    imageView = 2131363259;
    image_viewer = 2131363269;
    its_ok = 2131363388;
    iv_success = 2131363599;
    keyboardEnter = 2131363628;
    keyboardErase = 2131363629;
    lets_get_started = 2131363687;
    linear_checkbox = 2131363698;
    link_account = 2131363705;
    link_account_content = 2131363706;
    link_another_account = 2131363707;
    linked_account_layout = 2131363710;
    linked_accounts_list = 2131363711;
    linked_fip_logo = 2131363712;
    loading_image = 2131363766;
    mobile_keyboard = 2131363840;
    mobile_number = 2131363841;
    no_accounts_layout = 2131363928;
    no_accounts_text = 2131363929;
    number_keyboard = 2131363944;
    otp_layout = 2131363961;
    read_terms_condition = 2131364147;
    recycler_accounts = 2131364152;
    redirect_in_seconds = 2131364159;
    relative_parent = 2131364165;
    resend_otp_in = 2131364175;
    // resend_otpin is one above resend_otp_in on the previous line. The names differ only by an
    // underscore, so when changing either number, check which field the edit targets.
    resend_otpin = 2131364176;
    select_all_check = 2131364462;
    send_otp = 2131364474;
    sliderDots = 2131364503;
    squareField = 2131364537;
    // tv_success jumps to 2131365686 from squareField's 2131364537. The gap shows that the numbers
    // in this block are not a dense range, even though they rise in the order the lines appear.
    tv_success = 2131365686;
    txt_mobileNumber = 2131365848;
    txt_purpose = 2131365850;
    txt_vua = 2131365851;
    verify_mobile_number = 2131365903;
    verify_otp = 2131365904;
    verify_otp_input = 2131365905;
    verify_otpbutton = 2131365906;
    view_more_layout = 2131365957;
    // web_layout is the last assignment. A new blank final must get its own line in this block,
    // and leaving one out makes the class fail to compile.
    web_layout = 2131365984;
  }
}
