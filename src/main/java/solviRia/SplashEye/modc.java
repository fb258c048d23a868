/*
 * Defines a shared color palette as public static ints in a B4A code module. _process_globals must
 * run first: it gives every palette field its color and allocates the two 20-slot no-credit-reason
 * arrays. _colors_set_nocreditreasons then copies palette values into slots 0 to 7 of those
 * arrays, so calling it before _process_globals fails on the still-null arrays. Every color is an
 * Android ARGB int built through Common.Colors.
 */
package solviRia.SplashEye;

public class modc {
private static modc mostCurrent = new modc();

/**
 * Button colors; like every int below, each reads 0, a fully transparent color, until
 * _process_globals assigns it.
 */
public static int _clr_btn_skis = 0;
public static int _clr_btn_handtoe = 0;
public static int _clr_btn_posback = 0;
/**
 * Backgrounds for no-credit-reason slots 1 to 7, copied into _clr_nocreditreason_back by
 * _colors_set_nocreditreasons.
 */
public static int _clr_ncr_1 = 0;
public static int _clr_ncr_2 = 0;
public static int _clr_ncr_3 = 0;
public static int _clr_ncr_4 = 0;
public static int _clr_ncr_5 = 0;
public static int _clr_ncr_6 = 0;
public static int _clr_ncr_7 = 0;

/**
 * Colors for the pd level, fixed and reverse states, assigned only in _process_globals.
 */
public static int _clr_pd_level_1 = 0;
public static int _clr_pd_level_2 = 0;
public static int _clr_pd_level_3 = 0;
public static int _clr_pd_fixed = 0;
public static int _clr_pd_reverse = 0;

/**
 * Colors for the vc play, frame, goto and fast-forward items.
 */
public static int _clr_vc_play = 0;
public static int _clr_vc_frame = 0;
public static int _clr_vc_goto = 0;
public static int _clr_vc_fastforward = 0;

/**
 * Grid palette, mostly light and dark pairs per hue; _clr_grid_blue_dark is also the text color
 * for no-credit-reason slots 1 to 7.
 */
public static int _clr_grid_text = 0;
public static int _clr_grid_header_blue = 0;
public static int _clr_grid_green_light = 0;
public static int _clr_grid_green_dark = 0;
public static int _clr_grid_red_light = 0;
public static int _clr_grid_red_dark = 0;
public static int _clr_grid_orange_light = 0;
public static int _clr_grid_orange_dark = 0;
public static int _clr_grid_blue_light = 0;
public static int _clr_grid_blue_row = 0;
public static int _clr_grid_blue_dark = 0;
public static int _clr_grid_purple_light = 0;
public static int _clr_grid_purple_dark = 0;
public static int _clr_grid_cyan_light = 0;
public static int _clr_grid_yellow_light = 0;
public static int _clr_grid_yellow_dark = 0;
public static int _clr_grid_pink_light = 0;
public static int _clr_grid_pink_dark = 0;
public static int _clr_grid_gray_light = 0;
public static int _clr_grid_gray_verylight = 0;

/**
 * Stronger variants of the grid hues, one per hue, under the selected names.
 */
public static int _clr_grid_green_selected = 0;
public static int _clr_grid_red_selected = 0;
public static int _clr_grid_orange_selected = 0;
public static int _clr_grid_blue_selected = 0;
public static int _clr_grid_purple_selected = 0;
public static int _clr_grid_yellow_selected = 0;
public static int _clr_grid_pink_selected = 0;
public static int _clr_grid_gray_selected = 0;

/**
 * Saturated highlight colors, such as pure green RGB(0,255,0) and pure red RGB(255,0,0).
 */
public static int _clr_highlight_green = 0;
public static int _clr_highlight_gray = 0;
public static int _clr_highlight_red = 0;
public static int _clr_highlight_blue = 0;
public static int _clr_highlight_orange = 0;

public static int _clr_strongsoft_green = 0;
public static int _clr_strongsoft_red = 0;
public static int _clr_strongsoft_blue = 0;

public static int _clr_edit_purple = 0;

/**
 * Both arrays stay null until _process_globals allocates 20 zeroed slots each; only slots 0 to 7
 * are ever filled, so slots 8 to 19 stay transparent 0.
 */
public static int [] _clr_nocreditreason_back = null;
public static int [] _clr_nocreditreason_text = null;

public static int _clr_passreview_grid = 0;

public static int _clr_actionconfirm_green = 0;
public static int _clr_actionconfirm_blue = 0;
public static int _clr_actionconfirm_red = 0;

/**
 * References to other modules of the app; none is assigned in this class, so each stays null here.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public solviria_training _solviria_training = null;
public solviria_classic _solviria_classic = null;
public dbutils _dbutils = null;
public solviria_connectionrejected _solviria_connectionrejected = null;
public loginregister _loginregister = null;
public mode _mode = null;
public modguid _modguid = null;
public okhttputils2service _okhttputils2service = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Always throws, so callers cannot get an instance object from this module.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Fills slots 0 to 7 of both arrays from the palette and returns an empty string; the _ba argument
 * is not read. It copies int values at call time, so later changes to _clr_ncr_1 and the other
 * fields do not reach the arrays unless it is called again.
 */
public static String  _colors_set_nocreditreasons(anywheresoftware.b4a.BA _ba) throws Exception{
// Slot 0 takes the framework's stock red instead of a palette field, which sets it apart from
// slots 1 to 7.
_clr_nocreditreason_back[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.Red;
// Slot n takes _clr_ncr_n; for example slot 4 gets RGB(72,61,139) once _process_globals has run.
_clr_nocreditreason_back[(int) (1)] = _clr_ncr_1;
_clr_nocreditreason_back[(int) (2)] = _clr_ncr_2;
_clr_nocreditreason_back[(int) (3)] = _clr_ncr_3;
_clr_nocreditreason_back[(int) (4)] = _clr_ncr_4;
_clr_nocreditreason_back[(int) (5)] = _clr_ncr_5;
_clr_nocreditreason_back[(int) (6)] = _clr_ncr_6;
_clr_nocreditreason_back[(int) (7)] = _clr_ncr_7;
// Slot 0 pairs yellow text with its red background; slots 1 to 7 all share dark grid blue text,
// RGB(0,17,101).
_clr_nocreditreason_text[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
_clr_nocreditreason_text[(int) (1)] = _clr_grid_blue_dark;
_clr_nocreditreason_text[(int) (2)] = _clr_grid_blue_dark;
_clr_nocreditreason_text[(int) (3)] = _clr_grid_blue_dark;
_clr_nocreditreason_text[(int) (4)] = _clr_grid_blue_dark;
_clr_nocreditreason_text[(int) (5)] = _clr_grid_blue_dark;
_clr_nocreditreason_text[(int) (6)] = _clr_grid_blue_dark;
_clr_nocreditreason_text[(int) (7)] = _clr_grid_blue_dark;
return "";
}
/**
 * Assigns every palette field and allocates the two arrays, returning an empty string; it does not
 * fill the arrays, which _colors_set_nocreditreasons does afterwards.
 */
public static String  _process_globals() throws Exception{
// Colors.RGB packs a fully opaque color, so RGB(218,165,32) becomes 0xFFDAA520.
_clr_btn_skis = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (165),(int) (32));
_clr_btn_handtoe = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (0));
_clr_btn_posback = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (147),(int) (112),(int) (219));
_clr_ncr_1 = _clr_btn_skis;
_clr_ncr_2 = _clr_btn_handtoe;
// Built from the same components as _clr_btn_posback rather than copied from it, so the two fields
// are equal but only by value.
_clr_ncr_3 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (147),(int) (112),(int) (219));
_clr_ncr_4 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (72),(int) (61),(int) (139));
_clr_ncr_5 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (130),(int) (180));
_clr_ncr_6 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0));
// Same components as _clr_btn_skis, so _clr_ncr_7 and _clr_ncr_1 hold the same int.
_clr_ncr_7 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (165),(int) (32));
_clr_pd_level_1 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (49),(int) (195),(int) (23));
_clr_pd_level_2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (107),(int) (171),(int) (102));
_clr_pd_level_3 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (96),(int) (134),(int) (197));
_clr_pd_fixed = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (179),(int) (113));
_clr_pd_reverse = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (136),(int) (85),(int) (187));
_clr_vc_play = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (148),(int) (148));
_clr_vc_frame = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (188),(int) (205),(int) (101));
_clr_vc_goto = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (118),(int) (118));
_clr_vc_fastforward = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (173),(int) (107));
_clr_grid_text = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (130),(int) (180));
_clr_grid_header_blue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (7),(int) (179));
_clr_grid_green_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (255),(int) (201));
_clr_grid_green_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (101),(int) (0));
_clr_grid_red_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (201),(int) (201));
_clr_grid_red_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (101),(int) (0),(int) (17));
_clr_grid_orange_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (233),(int) (202));
_clr_grid_orange_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (87),(int) (0));
_clr_grid_blue_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (255),(int) (254));
_clr_grid_blue_row = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (209),(int) (249),(int) (249));
_clr_grid_blue_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (17),(int) (101));
_clr_grid_purple_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (116),(int) (228));
_clr_grid_purple_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (92),(int) (0),(int) (145));
_clr_grid_cyan_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (202),(int) (224));
_clr_grid_yellow_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (236),(int) (186));
_clr_grid_yellow_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (162),(int) (157),(int) (0));
_clr_grid_pink_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (30),(int) (180));
_clr_grid_pink_dark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (0),(int) (118));
_clr_grid_gray_light = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (225),(int) (225));
_clr_grid_gray_verylight = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235));
_clr_grid_green_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (247),(int) (136));
_clr_grid_red_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (132),(int) (132));
_clr_grid_orange_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (167),(int) (45));
_clr_grid_blue_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (54),(int) (239),(int) (239));
_clr_grid_purple_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (168),(int) (78),(int) (220));
_clr_grid_yellow_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (232),(int) (58));
_clr_grid_pink_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (21),(int) (148));
_clr_grid_gray_selected = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (129),(int) (129),(int) (129));
_clr_highlight_green = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (0));
_clr_highlight_gray = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160));
_clr_highlight_red = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0));
_clr_highlight_blue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (239),(int) (255));
_clr_highlight_orange = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (76),(int) (0));
_clr_strongsoft_green = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (73),(int) (115),(int) (48));
_clr_strongsoft_red = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (171),(int) (57),(int) (72));
_clr_strongsoft_blue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (57),(int) (99),(int) (171));
_clr_edit_purple = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (57),(int) (57),(int) (92));
// Each call replaces both arrays with fresh zeroed ones, dropping any slots
// _colors_set_nocreditreasons filled; that method has to run again after any rerun of this one.
_clr_nocreditreason_back = new int[(int) (20)];
_clr_nocreditreason_text = new int[(int) (20)];
// Alpha 255 makes this ARGB color opaque, the same as RGB(249,248,225) would give.
_clr_passreview_grid = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (249),(int) (248),(int) (225));
// Green and red share their components with _clr_strongsoft_green and _clr_strongsoft_red but are
// set separately, so changing one pair leaves the other unchanged.
_clr_actionconfirm_green = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (73),(int) (115),(int) (48));
_clr_actionconfirm_blue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (62),(int) (96),(int) (208));
_clr_actionconfirm_red = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (171),(int) (57),(int) (72));
return "";
}
}
