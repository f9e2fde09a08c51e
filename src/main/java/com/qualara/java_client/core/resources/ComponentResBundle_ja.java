/*
 * Supplies the Japanese-locale text and default settings that the client reads by string key
 * through the standard ResourceBundle mechanism. The single static key/value array below is handed
 * to ListResourceBundle through getContents. ListResourceBundle turns that array into a lookup map
 * the first time any key is asked for, so later getObject and getString calls are answered from
 * that map. Two static helpers return the classpath folder for images and the fully qualified
 * class name to give to ResourceBundle.getBundle, and both can be called without an instance.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, which needs the class to stay public
 * with an accessible no-argument constructor; the implicit default constructor serves here. The
 * "_ja" suffix is what lets getBundle pick this class for a Japanese locale when it is asked for
 * the base name without that suffix. A key that is not in this table is passed on to the parent
 * bundle, if getBundle linked one; with no parent, getObject throws MissingResourceException.
 */
public class ComponentResBundle_ja extends ListResourceBundle {

    /**
     * Each row must hold exactly two elements: a String key and a non-null value. When
     * ListResourceBundle builds its map, it throws NullPointerException on a null key or value,
     * and a key repeated in a later row silently replaces the earlier value; otherwise row order
     * does not affect lookup. Most values are Strings, but every IDK_ key and several IDS_DEF_
     * keys hold Integers. For example, IDK_FILE_CHOOSER_OPEN_BUTTON_KEY stores new Integer('O'),
     * the character code 79. getString casts to String and so throws ClassCastException for those
     * keys; read them with getObject and cast to Integer.
     */
    static Object[][] contents = {
        {"IDS_APP_TITLE", "SPSS Statistics %1$"},
        {"IDS_ROOT", "Statistics"},
        {"IDS_WINDOWS", "Windows"},
        {"IDS_MACINTOSH", "Mac"},
        {"IDS_LINUX", "Linux"},
        {"IDS_DEFAULT_OLANG", "Japanese"},
        {"IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25"},
        {"IDS_DEFAULT_CHART_FONT", "SansSerif"},

        {"IDS_DEF_DE_FONT_FACE", "SansSerif"},
        {"IDS_DEF_DE_FONT_SIZE", 10},
        {"IDS_DEF_SYNTAX_FONT_FACE", "SansSerif"},
        {"IDS_DEF_SYNTAX_FONT_SIZE", 10},

        {"IDS_DEF_VIEWER_FONT_FACE", "SansSerif"},
        {"IDS_DEF_VIEWER_FONT_SIZE", 10},
        {"IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif"},
        {"IDS_DEF_VIEWER_TITLE_FONT_SIZE", 18},
        {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif"},
        {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 14},
        {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "\uff2d\uff33 \u30b4\u30b7\u30c3\u30af"},
        {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 14},

        {"IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24},
        {"IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1},
        {"IDS_DEF_RECENTLY_USED_FILE_LIST", 9},
        {"IDS_DEF_MI_FONT_FACE", "SansSerif"},
        
        {"IDS_MISSING_OBS", "."},
        {"IDS_INDETERMINATE_OBS", "?"},
        
        {"ERR_DATA_FREE_CLIENT_MSG",  "<html><center>" +
                                      "\u30c7\u30fc\u30bf\u304c SPSS Statistics \u30b5\u30fc\u30d0\u30fc\u306b\u6b63\u5e38\u306b\u8aad\u307f\u8fbc\u307e\u308c\u307e\u3057\u305f\u3002" +
                                      "<br><br>" +
                                      "\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306b\u5bfe\u3059\u308b\u5206\u6790\u306f\u53ef\u80fd\u3067\u3059\u304c\u3001\u30c7\u30fc\u30bf\u306e\u8868\u793a\u306f\u3001\u7ba1\u7406\u8005\u306b\u3088\u3063\u3066\u8981\u7d04 (\u5909\u6570\u30d3\u30e5\u30fc) \u60c5\u5831\u306e\u307f\u306b\u5236\u9650\u3055\u308c\u3066\u3044\u307e\u3059\u3002" +
                                      "</center></html>" },

        {"IDS_VARNAME_FORMAT_STR" , "VAR%05d" },

        {"IDS_SYNTAX", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9"},
        {"IDS_OUTPUT", "\u51fa\u529b"},
        {"IDS_DOCUMENT", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8"},
        {"IDS_UNTITLED", "\u7121\u984c"},
        {"IDS_DATASET", "\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8"},
        {"IDS_VSETS_ALLVARIABLES", "\u3059\u3079\u3066\u306e\u5909\u6570"},
        {"IDS_VSETS_NEWVARIABLES", "\u65b0\u3057\u3044\u5909\u6570"},
        {"IDS_MISSING_VALUE", "\u6b20\u640d\u5024"},
        
/********************  Open Data File Dialog  ********************/        
                                                
        {"IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_ZSAV_FILE_FILTER", "SPSS Statistics \u5727\u7e2e\u30d5\u30a1\u30a4\u30eb (*.zsav)"},
        {"IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
        
        {"IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)"},
        {"IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)"},
        {"IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)"},
        
        {"IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)"},
        
        {"IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)"},
        {"IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)"},
        
        {"IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)"},
        {"IDS_SYLK_FILE_FILTER", "Sylk (*.slk)"},
        {"IDS_DBASE_FILE_FILTER", "dBase (*.dbf)"},
        
        {"IDS_SAS_LONG_FILE_FILTER", "SAS \u9577\u3044\u30d5\u30a1\u30a4\u30eb\u540d (*.sas7bdat)"},
        {"IDS_SAS_SHORT_FILE_FILTER", "SAS \u77ed\u3044\u30d5\u30a1\u30a4\u30eb\u540d (*.sd7)"},
        {"IDS_SAS_V6_WIN_FILE_FILTER", "Windows \u306e SAS v6 (*.sd2)"},
        {"IDS_SAS_V6_UNIX_FILE_FILTER", "Unix \u306e SAS v6 (*.ssd01)"},
        {"IDS_SAS_TRANSPORT_FILE_FILTER", "SAS \u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8 (*.xpt)"},
        {"IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat\u3001*.sd7\u3001*.sd2\u3001*.ssd01\u3001*.ssd04\u3001*.xpt)"},
        
        {"IDS_STATA_FILE_FILTER", "Stata (*.dta)"},
        
        {"IDS_TEXT_FILE_FILTER", "\u30c6\u30ad\u30b9\u30c8 (*.txt)"},
        {"IDS_DATA_FILE_FILTER", "\u30c7\u30fc\u30bf (*.dat)"},
        {"IDS_CSV_FILE_FILTER", "\u30b3\u30f3\u30de\u533a\u5207\u308a\u5024 (*.csv)"},
        {"IDS_TEXT_FILES_FILTER", "\u30c6\u30ad\u30b9\u30c8 (*.txt\u3001*.dat\u3001*.csv)"},
                
        // File extensions
        {"IDS_FILE_EXTENSION_SYSTAT", "syd;sys"},
        {"IDS_FILE_EXTENSION_LOTUS" ,"wk3;wk1;wks"},
        {"IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt"},
        {"IDS_FILE_EXTENSION_TEXT", "txt;dat;csv"},
        
        {"IDS_FILE_EXTENSION_XLSM", ".xlsm"},
        {"IDS_FILE_EXTENSION_TXT", ".txt"},
        {"IDS_FILE_EXTENSION_DAT", ".dat"},
        {"IDS_FILE_EXTENSION_CSV", ".csv"},
        {"IDS_FILE_EXTENSION_LOG", ".log"},
        {"IDS_FILE_EXTENSION_RTF", ".rtf"},
        
        {"IDS_ERR_OUT_OF_MEMORY", "SPSS Statistics \u306e\u30e1\u30e2\u30ea\u306b\u554f\u984c\u304c\u3042\u308a\u307e\u3059\u3002\u4f5c\u696d\u3092\u4fdd\u5b58\u3057\u3066\u304b\u3089\u7d42\u4e86\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {"ERR_notHandled", "\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u51e6\u7406\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f"},
        {"ERR_noError", "\u30a8\u30e9\u30fc\u306f\u3042\u308a\u307e\u305b\u3093"},
        {"ERR_genericError", "\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0 \u30b7\u30b9\u30c6\u30e0 \u30a8\u30e9\u30fc"},
        {"ERR_classError", "\u30af\u30e9\u30b9 \u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
        {"ERR_notConnected", "\u30b5\u30fc\u30d0-\u304c\u63a5\u7d9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f"},
        {"ERR_notImplemented", "\u8981\u6c42\u3055\u308c\u305f\u6a5f\u80fd\u306f\u307e\u3060\u5b9f\u88c5\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        {"ERR_serializationError", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af \u30b7\u30ea\u30a2\u30e9\u30a4\u30bc\u30fc\u30b7\u30e7\u30f3 \u30a8\u30e9\u30fc"},
        {"ERR_networkError", "\u4e00\u822c\u30cd\u30c3\u30c8\u30ef\u30fc\u30af \u30a8\u30e9\u30fc"},
        {"ERR_illegalHeader", "\u7121\u52b9\u306a\u30e1\u30c3\u30bb\u30fc\u30b8 \u30d8\u30c3\u30c0\u30fc"},
        {"ERR_intProtocol", "\u30d7\u30ed\u30c8\u30b3\u30eb\u306e\u5185\u90e8\u30a8\u30e9\u30fc"},
        {"ERR_invalidUser", "\u7121\u52b9\u306a\u30e6\u30fc\u30b6\u30fc \u30a8\u30e9\u30fc"},
        {"ERR_emptyPacket", "\u7a7a\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d1\u30b1\u30c3\u30c8"},

        {"ERR_internalError", "\u5185\u90e8\u30b5\u30fc\u30d0\u30fc \u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
        {"ERR_cantInstantiate", "\u5fc5\u8981\u306a\u30b5\u30fc\u30d0\u30fc \u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
        {"ERR_isDeleting", "\u524a\u9664\u306e\u30d7\u30ed\u30bb\u30b9\u4e2d\u306b\u30b3\u30fc\u30eb\u3092\u53d7\u4fe1\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059"},
        {"ERR_unknownSerialization", "\u30b7\u30ea\u30a2\u30e9\u30a4\u30bc\u30fc\u30b7\u30e7\u30f3 \u30b9\u30ad\u30fc\u30e0\u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f"},
        {"ERR_proxyDeleted", "\u30b5\u30fc\u30d0\u30fc \u30d7\u30ed\u30ad\u30b7\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f"},

        {"ERR_applicationError", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 \u30ec\u30d9\u30eb\u306e\u30a8\u30e9\u30fc\u30fc\u3067\u3059"},
        {"ERR_invalidArgument", "\u7121\u52b9\u306a\u30b5\u30fc\u30d0\u30fc\u6a5f\u80fd\u5f15\u6570"},
        {"ERR_unknownFailure", "\u4e0d\u660e\u306a\u5185\u90e8\u30b5\u30fc\u30d0\u30fc\u5931\u6557\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
        {"ERR_spawnFailed", "\u30b9\u30ec\u30fc\u30d6 \u30b5\u30fc\u30d0\u30fc\u5931\u6557\u3092\u5f15\u304d\u8d77\u3053\u305d\u3046\u3068\u3057\u3066\u3044\u307e\u3059"},
        {"ERR_illegalPkgContext", "\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u7121\u52b9\u306a\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306b\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059"},

        {"ERR_failedConnect", "\u30ea\u30e2\u30fc\u30c8 \u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059"},
        {"ERR_socketError",   "\u4e00\u822c\u30bd\u30b1\u30c3\u30c8 \u30a8\u30e9\u30fc"},
        {"ERR_logonError",    "\u30ea\u30e2\u30fc\u30c8 \u30b5\u30fc\u30d0\u30fc\u4e0a\u306e\u7121\u52b9\u306a\u30c9\u30e1\u30a4\u30f3/\u30e6\u30fc\u30b6\u30fc ID/\u30d1\u30b9\u30ef\u30fc\u30c9"},

        {"ERR_fullUsers",     "\u30ed\u30b0\u30aa\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u3042\u307e\u308a\u306b\u591a\u304f\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u30ed\u30b0\u30aa\u30f3\u3057\u307e\u3057\u305f"},
        {"ERR_obsoleteFunction", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u4e00\u90e8\u3067\u975e\u30a2\u30af\u30c6\u30a3\u30d6\u5316\u3055\u308c\u305f\u5ec3\u6b62\u3055\u308c\u305f\u6a5f\u80fd\u3092\u4f7f\u7528\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059"},

        {"ERR_failedConnectActively",     "\u30ea\u30e2\u30fc\u30c8 \u30b5\u30fc\u30d0\u30fc\u304c\u63a5\u7d9a\u3092\u62d2\u5426\u3057\u307e\u3057\u305f"},
        {"ERR_failedConnectNetUnreach",   "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306b\u3064\u306a\u304c\u308a\u307e\u305b\u3093"},
        {"ERR_failedConnectTimeout",      "\u30b5\u30fc\u30d0\u30fc\u306e\u5fdc\u7b54\u5f85\u6a5f\u306e\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8"},
        {"ERR_failedCreateEnvBlock",      "\u5185\u90e8\u74b0\u5883\u30d6\u30ed\u30c3\u30af\u751f\u6210\u30a8\u30e9\u30fc"},
        {"ERR_logonErrorSrvPaused",       "\u30ed\u30b0\u30aa\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u30fc\u304c\u73fe\u5728\u505c\u6b62\u3057\u3066\u3044\u307e\u3059"},
        {"ERR_incompatibleClientServer",  "\u30ed\u30b0\u30aa\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30af\u30e9\u30a4\u30a2\u30f3\u30c8/\u30b5\u30fc\u30d0\u30fc\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u4e92\u63db\u6027\u304c\u3042\u308a\u307e\u305b\u3093"},

        {"ERR_serverDeniedSSLClient",     "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u30fc\u304c SSL \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3092\u62d2\u5426\u3057\u307e\u3057\u305f"},
        {"ERR_serverDeniedNonSSLClient",  "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u30fc\u304c\u975e SSL \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3092\u62d2\u5426\u3057\u307e\u3057\u305f"},
        {"ERR_invalidServerCertificate",  "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u7121\u52b9\u306a\u30b5\u30fc\u30d0\u30fc\u8a3c\u660e"},
        {"ERR_serverFailsAuthentication", "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u30fc\u304c\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},
        {"ERR_cantReadCertAuthList",      "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u8a3c\u660e\u8a8d\u8a3c\u30ea\u30b9\u30c8\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093"},
        {"ERR_cantReadServerCertFile",    "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u30fc\u8a3c\u660e\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093"},
        {"ERR_cantLoadCryptoKeys",        "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u6697\u53f7\u30ad\u30fc\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093"},
        {"ERR_cantSeedPRNG",              "SSL \u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002PRNG \u304c\u30b7\u30fc\u30c9\u3055\u308c\u307e\u305b\u3093"},
        
        {"ERR_processorConnectionTerminated", "\u672a\u77e5\u306e\u30a8\u30e9\u30fc\u306b\u3088\u308a\u30d7\u30ed\u30bb\u30c3\u30b5\u3068\u306e\u901a\u4fe1\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002SPSS Statistics \u30d7\u30ed\u30bb\u30c3\u30b5\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"},
        {"ERR_processorLostCommunication", "\u81f4\u547d\u7684\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u30b5\u30fc\u30d0\u30fc\u3068\u901a\u4fe1\u3067\u304d\u306a\u304f\u306a\u308a\u307e\u3057\u305f\u3002"},

        {"IDS_EXPORT_ERROR", "\u51fa\u529b\u3092\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002\u30e1\u30e2\u30ea\u4e0d\u8db3\u3067\u3059\u3002"},

        {"ERR_SCRATCH_VAR_ERROR","\u540d\u524d\u306f\u30b9\u30af\u30e9\u30c3\u30c1\u5909\u6570\u3067\u306f\u3044\u3051\u307e\u305b\u3093\u3002"},
        {"ERR_SYSTEM_VAR_ERROR","\u540d\u524d\u306f\u30b7\u30b9\u30c6\u30e0\u5909\u6570\u3067\u306f\u3044\u3051\u307e\u305b\u3093\u3002"},
        {"ERR_RESERVED_WRD_ERROR","\u540d\u524d\u306b\u4e88\u7d04\u8a9e\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
        {"ERR_DS_LENGTH_ERROR","\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u540d\u306f 1 \u304b\u3089 %d \u30d0\u30a4\u30c8\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"ERR_DS_BAD_CHAR_ERROR","\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306e\u540d\u524d\u304c\u7121\u52b9\u3067\u3059\u3002\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u540d\u306f\u3001\u5909\u6570\u306e\u547d\u540d\u898f\u5247\u306b\u5f93\u3063\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"ERR_DS_BAD_FIRST_CHAR_ERROR","\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u540d\u306e\u6700\u521d\u306e\u6587\u5b57\u304c\u4e0d\u6b63\u3067\u3059\u3002"},
        {"ERR_DS_BAD_LAST_CHAR_ERROR","\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u540d\u306e\u6700\u5f8c\u306e\u6587\u5b57\u304c\u4e0d\u6b63\u3067\u3059\u3002"},
        {"ERR_DS_DUP_ACTDS_NAME_ERROR","\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306f\u4f5c\u696d\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u3068\u540c\u3058\u540d\u524d\u306b\u3067\u304d\u307e\u305b\u3093\u3002\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306b\u5bfe\u3057\u3066\u5225\u306e\u540d\u524d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ERR_DS_DUP_OTHERDS_NAME_ERROR","\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u540d\u306f\u3001\u5225\u306e\u958b\u3044\u3066\u3044\u308b\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306b\u3088\u3063\u3066\u4f7f\u7528\u4e2d\u3067\u3059\u3002\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u5185\u306e\u5024\u3092\u624b\u7d9a\u304d\u306b\u3088\u3063\u3066\u751f\u6210\u3055\u308c\u305f\u5024\u3067\u7f6e\u304d\u63db\u3048\u307e\u3059\u304b?"},
        {"ERR_DS_DUP_OTHERFILE_NAME_ERROR","\u30c0\u30a4\u30a2\u30ed\u30b0\u3067\u6307\u5b9a\u3059\u308b\u8907\u6570\u306e\u65b0\u3057\u3044\u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u306e\u540d\u524d\u3092\u540c\u4e00\u306b\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
        {"ERR_NO_UNIQUE_VAR", "\u4e00\u610f\u306e\u5909\u6570\u540d\u306e\u4f5c\u6210\u306b\u5931\u6557\u3002"},
        {"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR","\u30c0\u30a4\u30a2\u30ed\u30b0\u3067\u6307\u5b9a\u3059\u308b\u8907\u6570\u306e\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306e\u540d\u524d\u3092\u540c\u4e00\u306b\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},

        {"IDS_FORTRAN_ERROR_4309","\u5272\u308a\u5f53\u3066\u306e\u30c7\u30fc\u30bf\u578b\u306e\u7d44\u307f\u5408\u308f\u305b\u304c\u7121\u52b9\u3067\u3059\u3002\u6587\u5b57\u5217\u3092\u6587\u5b57\u578b\u5909\u6570\u306b\u5272\u308a\u5f53\u3066\u307e\u3059\u3002\u8cea\u7684\u5024\u3068\u91cf\u7684\u5024\u306f\u6570\u5024\u5909\u6570\u306e\u307f\u306b\u5272\u308a\u5f53\u3066\u307e\u3059\u3002STRING \u307e\u305f\u306f NUMBER \u95a2\u6570\u306e\u4f7f\u7528\u3092\u691c\u8a0e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {"ERR_FILE_EXIST_WARNING_MESSAGE","\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u7f6e\u304d\u63db\u3048\u307e\u3059\u304b?"},
        {"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE","\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u6b63\u3057\u3044\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u4e0e\u3048\u3089\u308c\u3066\u3044\u308b\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE","\u30d5\u30a9\u30eb\u30c0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u6307\u5b9a\u3057\u305f\u30d5\u30a9\u30eb\u30c0\u540d\u304b\u6b63\u3057\u3044\u304b\u3069\u3046\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE","\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u6b63\u3057\u3044\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u6307\u5b9a\u3057\u305f\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        //---------------------------------
        // \u66f8\u304d\u8fbc\u307f\u4e0d\u53ef\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u30d5\u30a1\u30a4\u30eb\u306b\u95a2\u3059\u308b\u30e1\u30c3\u30bb\u30fc\u30b8
            {"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE","%s \u30d5\u30a1\u30a4\u30eb\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u304c\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u4fdd\u8b77\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        //---------------------------------
        // \u66f8\u304d\u8fbc\u307f\u6a29\u9650\u306b\u95a2\u3059\u308b\u30e1\u30c3\u30bb\u30fc\u30b8
        {"ERR_DIR_READ_ONLY_ERROR_MESSAGE","\u3053\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u4fdd\u5b58\u3059\u308b\u6a29\u9650\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER","\u6307\u5b9a\u3057\u305f\u30d5\u30a9\u30eb\u30c0\u30fc\u306b\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002\n\u4ed6\u306e\u5834\u6240\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ERR_SECURITY_PRIVILEGES_OVER_NETWORK","\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002\n\u30cd\u30c3\u30c8\u30ef\u30fc\u30af \u30c9\u30e9\u30a4\u30d6\u4e0a\u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u6a29\u9650\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        
        {"ERR_FILE_READ_ONLY_MESSAGE", "%s \u306f\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\n\u4ed6\u306e\u5834\u6240\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"ERR_FILE_READ_ONLY_FILE_MESSAGE", "\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb %s \u306f\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002"},
        {"ERR_FILE_EXISTS_WARNING", " %s \u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\n\u7f6e\u304d\u63db\u3048\u307e\u3059\u304b?"},
        
        {"ERR_FILE_EXISTS_OVERWRITE_WARNING","\u6b21\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059: %s \n\u65e2\u5b58\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b?" },
        {"ERR_FILE_NOT_FOUND_MESSAGE","\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093:\n%s\n"},
        //=====================================================================
        // Dialog Box that appears when file is in use
        {"IDS_FILE_IN_USE_STRING", "\u4f7f\u7528\u4e2d\u306e\u30d5\u30a1\u30a4\u30eb"},
        {"ERR_FILE_IN_USE_WARNING_MESSAGE", "\u6587\u66f8 {0} \u306f\u3001\u3059\u3067\u306b\u5225\u306e\u30e6\u30fc\u30b6\u30fc\u307e\u305f\u306f\u30d7\u30ed\u30bb\u30b9\u306b\u3088\u3063\u3066\u4f7f\u7528\u4e2d\u3067\u3059\u3002\u6587\u66f8\u306b\u4fee\u6b63\u3092\u52a0\u3048\u308b\u3068\u5225\u306e\u30e6\u30fc\u30b6\u30fc\u306e\u4fee\u6b63\u3092\u4e0a\u66f8\u304d\u3057\u305f\u308a\u3001\u4fee\u6b63\u5185\u5bb9\u3092\u5225\u306e\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u3063\u3066\u4e0a\u66f8\u304d\u3055\u308c\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7d9a\u884c\u3057\u307e\u3059\u304b?\n"},
        
        //---------------------------------
        // \u30ea\u30dd\u30b8\u30c8\u30fc\u306b\u95a2\u3059\u308b\u30e1\u30c3\u30bb\u30fc\u30b8
            {"ERR_FILE_PES_EXIST_WARNING_MESSAGE","\u30ea\u30dd\u30b8\u30c8\u30ea\u306b\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u30ea\u30dd\u30b8\u30c8\u30ea\u306b\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u65b0\u898f\u30d0\u30fc\u30b8\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u307e\u3059\u304b?\n"},

        {"ERR_DS_DOES_NOT_EXIST","\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u8981\u6c42\u3057\u305f\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u304c\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002"},
        {"ERR_DS_OUT_OF_SEQ","\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304a\u3088\u3073\u30b5\u30fc\u30d0\u30fc\u306e\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306e\u9806\u5e8f\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_UNDO_OUT_OF_SEQ","\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306b\u3088\u308b\u5143\u306b\u623b\u3059\u8981\u6c42\u306f\u3082\u3063\u3068\u3082\u6700\u8fd1\u306e\u4e8b\u8c61\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_NO_HNDLR_FOR_DS_MSG","\u30af\u30e9\u30a4\u30a2\u30f3\u30c8 DataSetMsg::%s \u9001\u4fe1\u306e\u305f\u3081\u306e\u30b5\u30fc\u30d0\u30fc \u30cf\u30f3\u30c9\u30e9\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_SYS_FILE_ERR","\u30b7\u30b9\u30c6\u30e0 \u30d5\u30a1\u30a4\u30eb \u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: %s\u3002"},
        {"ERR_OPEN_FILE_ERR","\u30b7\u30b9\u30c6\u30e0 \u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f\u3068\u304d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: %s\u3002"},
        {"ERR_HANDLING_DS_MSG_ERR","DataSetMsg::%s \u3092\u51e6\u7406\u4e2d\u306b\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"ERR_CONTAINER_DS_MSG_ERR","DataSetMsg::%s \u3092\u51e6\u7406\u4e2d\u306b\u3001DataSetMsgContainer \u3067\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"ERR_INVALID_ROW_RANGE","\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u7121\u52b9\u306a\u884c\u7bc4\u56f2\u3092\u8981\u6c42\u3057\u307e\u3057\u305f: %s\u3002"},
        {"ERR_COULD_NOT_SAVE_FILE", "\u4fdd\u5b58\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: %s"},
        {"ERR_SAVE_ERR_SAVED_AS_X", "\u4fdd\u5b58\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58: %s"},
        {"ERR_INVALID_VARIABLE","\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u7121\u52b9\u306a\u5909\u6570\u3092\u8981\u6c42\u3057\u307e\u3057\u305f\u3002"},
        {"ERR_COULD_NOT_SET_CELL","\u30b5\u30fc\u30d0\u30fc\u306f\u30bb\u30eb\u5024\u3092\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {"ERR_SAVE_ERR_READONLY", "\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\n\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58: %s"},
        {"ERR_SAVE_ERR_SHARED", "\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002\u5225\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u30d5\u30a1\u30a4\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58: %s"},
        {"ERR_INVALID_SEARCH_VALUE", "\u7f6e\u63db\u30c6\u30ad\u30b9\u30c8\u304c\u5909\u6570\u306e\u578b\u307e\u305f\u306f\u66f8\u5f0f\u3068\u4e00\u81f4\u3057\u3066\u3044\u307e\u305b\u3093\u3002"},
        {"ERR_DATA_SOURCE_LOCKED", "\u30c7\u30fc\u30bf \u30bd\u30fc\u30b9\u304b\u3089\u30c7\u30fc\u30bf\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002\n\u30c7\u30fc\u30bf \u30bd\u30fc\u30b9\u306e\u4fee\u6b63\u306f\u4fdd\u7559\u4e2d\u3067\u3059\u3002"},
        
        // ODBC Data Access Component Messages
        {"ERR_ODBC_GENERIC_ERROR","\u30d7\u30ed\u30ad\u30b7\u306b\u304a\u3051\u308b\u4e00\u822c\u7684\u306a\u958b\u304f\u30a8\u30e9\u30fc"},
        {"ERR_ODBCDAC_PKG_INSTANTIATE_ERR","ODBC DAC \u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
        {"ERR_ODBCDAC_SYNC_MSG_ERROR","ODBC DAC \u30d1\u30c3\u30b1\u30fc\u30b8: \u4e0d\u660e\u306e\u540c\u671f\u30a8\u30e9\u30fc"},
        
        // ODBC Data Access Component error messages.
        {"ERR_IDS_FILE_MISSING","\u30af\u30a8\u30ea\u30fc \u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        {"ERR_ODBC_CONNECT_STR_EMPTY","ODBC \u63a5\u7d9a\u6587\u5b57\u5217\u304c\u7a7a\u3067\u3059\u3002"},
        {"ERR_ODBC_SELECT_STR_EMPTY","ODBC \u9078\u629e\u6587\u5b57\u5217\u304c\u7a7a\u3067\u3059\u3002"},
        {"ERR_ODBC_UNKNOWN_OPEN_ERR","\u4e0d\u660e\u306e ODBC DAC \u3092\u958b\u304f\u30a8\u30e9\u30fc"},
        {"ERR_ODBC_UNEXPECTED_ERR","ODBC \u4e88\u671f\u3057\u306a\u3044\u4f8b\u5916:"},
        {"ERR_ODBC_MEMORY_ERR","ODBC \u30e1\u30e2\u30ea\u4f8b\u5916:"},
        {"ERR_ODBC_DATA_SRC_UNKNOWN_ERR","ODBC \u4e0d\u660e\u306e\u4f8b\u5916:"},
        
        // Text Wizard Messages
        {"ERR_TW_OPEN_ERROR_DESC","\u30e1\u30e2\u30ea \u30c7\u30fc\u30bf \u30bd\u30fc\u30b9\u5185\u3067\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9\u6587\u5b57\u5217\u30b9\u30ad\u30e3\u30f3\u306e\u5b9f\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
        {"ERR_TW_GENERIC_ERROR","\u30d7\u30ed\u30ad\u30b7\u306b\u304a\u3051\u308b\u4e00\u822c\u7684\u306a\u958b\u304f\u30a8\u30e9\u30fc"},
        {"ERR_TW_PKG_INSTANTIATE_ERR","\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9 DAC \u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093"},
        {"ERR_TW_SYNC_MSG_ERROR","\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9 DAC \u30d1\u30c3\u30b1\u30fc\u30b8\u540c\u671f\u30e1\u30c3\u30bb\u30fc\u30b8 \u30a8\u30e9\u30fc"},
        {"ERR_TW_UNKNOWN_OPEN_ERR","\u4e0d\u660e\u306a\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9 DAC\u3092\u958b\u304f\u30a8\u30e9\u30fc"},
        {"ERR_TW_COULD_NOT_OPEN_FILE","\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9 \u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3053\u3046\u3068\u3057\u3066\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f:"},
        {"ERR_TW_SEEK_ERROR","\u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u3092\u691c\u7d22\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"ERR_TW_CLOSE_ERROR","\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9 \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u3092\u9589\u3058\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"ERR_TW_READ_ERROR","\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9 \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30c7\u30fc\u30bf\u3092\u8aad\u307f\u8fbc\u3080\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"ERR_TW_INVALID_ENCODING_ERROR","\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306e Unicode \u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u306f\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 DATA LIST \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066 UTF-16 \u30c6\u30ad\u30b9\u30c8 \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u53d6\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"},
        
        // Imputation_ variable messages
        {"ERR_MI_NO_VARIABLE","Imputation_ \u5909\u6570\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        {"ERR_MI_NOT_NUMERIC","Imputation_ variable \u306e\u5024\u306f\u6574\u6570\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"ERR_MI_NOT_SORTED","\u4ee3\u5165\u30c7\u30fc\u30bf\u3092\u30de\u30fc\u30af\u3059\u308b\u306b\u306f\u3001Imputation_ variable \u306e\u9806\u306b\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u3092\u4e26\u3079\u66ff\u3048\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\u4eca\u3059\u3050\u30c7\u30fc\u30bf\u3092\u4e26\u3079\u66ff\u3048\u3066\u30de\u30fc\u30af\u3057\u307e\u3059\u304b?"},
        {"ERR_MI_WRONG_VARIABLE_TYPE", "Imputation_ \u5909\u6570\u304c\u8ca0\u306e\u5024\u3067\u3059\u3002 \n\u89b3\u6e2c\u30c7\u30fc\u30bf\u304c\u542b\u307e\u308c\u308b\u5834\u5408\u3001\u5024\u306f 0 \u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002\u4ee3\u5165\u30c7\u30fc\u30bf\u3092\u542b\u3080\u5834\u5408\u3001\u5024\u306f\u6b63\u306e\u6574\u6570\u3067\u3059\u3002"},
        {"ERR_MI_NO_ORIGINAL_DATASET", "\u89b3\u6e2c\u30c7\u30fc\u30bf\u3092\u542b\u3080\u30b1\u30fc\u30b9\u3067\u306f\u3001Imputation_ \u5909\u6570\u306e\u5024\u304c 0 \u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002\n\u305d\u306e\u3088\u3046\u306a\u30b1\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {"ERR_MI_UNEQUAL_FREQUENCIES", "Imputation_ \u5909\u6570\u306f\u540c\u3058\u983b\u5ea6\u3067\u51fa\u73fe\u3057\u307e\u305b\u3093\u3002\n\u30b1\u30fc\u30b9\u304c\u8aa4\u3063\u3066\u8ffd\u52a0\u307e\u305f\u306f\u524a\u9664\u3055\u308c\u3066\u3044\u308b\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {"ERR_VERSION_MISMATCH_ERROR", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3068\u30ea\u30ea\u30fc\u30b9 \u30ec\u30d9\u30eb\u304c\u7570\u306a\u308b\u30ea\u30e2\u30fc\u30c8 \u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3057\u3066\u3044\u307e\u3059\u3002\u30b5\u30fc\u30d0\u30fc\u306e\u30ea\u30ea\u30fc\u30b9 \u30ec\u30d9\u30eb\u3067\u51fa\u529b\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\n\n\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3068\u540c\u3058\u30ea\u30ea\u30fc\u30b9\u30ec\u30d9\u30eb\u306e\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3059\u308b\u65b9\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u7ba1\u7406\u8005\u306b\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002"},
        
    //
    // Load/Store Dialog Messages
    //
    {"IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "\u30c7\u30fc\u30bf\u3092\u958b\u304f"},
    {"IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "\u30ea\u30e2\u30fc\u30c8 \u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f"},
    {"IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u3092\u958b\u304f"},
    {"IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "\u51fa\u529b\u3092\u958b\u304f"},
    {"IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u958b\u304f"},
    {"IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u5b9f\u884c"},    
    {"IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "\u30aa\u30fc\u30c8\u30b9\u30af\u30ea\u30d7\u30c8\u9078\u629e"},    
    {"IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "\u30b9\u30af\u30ea\u30d7\u30c8\u540d\u3092\u6307\u5b9a"}, 
    {"IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u958b\u304f"}, 
    //
    // Load/Store Dialog Messages
    //
    {"IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "\u540d\u524d\u3092\u4ed8\u3051\u3066\u30c7\u30fc\u30bf\u3092\u4fdd\u5b58"},
    {"IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE","\u30ea\u30e2\u30fc\u30c8 \u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58"},
    {"IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u3092\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58"},
    {"IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "\u51fa\u529b\u3092\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58"},
    {"IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58"},


    {"IDS_FILE_CHOOSER_PASTE_BUTTON", "\u8cbc\u308a\u4ed8\u3051(P)"}, // Paste
    {"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", new Integer('P')},
    {"IDS_FILE_CHOOSER_HELP_BUTTON", "\u30d8\u30eb\u30d7(H)"}, // Help
    {"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", new Integer('H')},
    
    {"IDS_FILE_CHOOSER_RUN_BUTTON", "\u5b9f\u884c(R)"},
    {"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", new Integer('R')}, 
    {"IDS_FILE_CHOOSER_APPLY_BUTTON", "\u9069\u7528(A)"},
    {"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", new Integer('A')}, 

    // remote server items in the file chooser
    {"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL","\u30ea\u30e2\u30fc\u30c8 \u30b5\u30fc\u30d0\u30fc:"},
    // Retrieve File
    {"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES","\u30ea\u30dd\u30b8\u30c8\u30ea\u304b\u3089\u30d5\u30a1\u30a4\u30eb\u3092\u53d6\u5f97(R)..."},
    {"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", new Integer('R')},
    // Store File
    {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "\u30ea\u30dd\u30b8\u30c8\u30ea\u306b\u30d5\u30a1\u30a4\u30eb\u3092\u683c\u7d0d(F)..."},
    {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", new Integer('F')},
    // Locate Folder
    {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "\u30ea\u30dd\u30b8\u30c8\u30ea \u30d5\u30a9\u30eb\u30c0\u3092\u691c\u7d22..."},
    {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", new Integer('R')},
    {"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3067\u5fc5\u8981\u306a R \u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u3001\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u7d4c\u7531\u3067\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3059\u3002"},
        
    // Load/Store Dialog Labels
    {"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "\u958b\u304f(O)"},
    {"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", new Integer('O')},
        
    {"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "\u4fdd\u5b58(S)"},
    {"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", new Integer('S')},
        
    {"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "\u53d6\u6d88\u3057"},
    {"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", new Integer(35)},
        
    {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240:"},
    {"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "\u30d5\u30a9\u30eb\u30c0:"},
    {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "\u30d5\u30a1\u30a4\u30eb\u540d:"},
    {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "\u30d5\u30a1\u30a4\u30eb\u306e\u7a2e\u985e:"},
        
    {"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "\u3059\u3079\u3066\u306e\u30d5\u30a1\u30a4\u30eb (*.*)"},
    {"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u30d5\u30a1\u30a4\u30eb (*.spe)"},

    {"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240:"},
    {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "\u6b21\u306e\u30bf\u30a4\u30d7\u3067\u4fdd\u5b58\u3057\u307e\u3059:"},
    {"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "\u30d5\u30a9\u30eb\u30c0\u540d:"},
    // Tool tip messages
    {"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "1 \u3064\u4e0a\u306e\u30ec\u30d9\u30eb"},
    {"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "\u30d5\u30a9\u30eb\u30c0\u306e\u65b0\u898f\u4f5c\u6210"},
    {"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "\u30ea\u30b9\u30c8"},
    {"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "\u8a73\u7d30"},
    
    {"IDS_FILE_FOLDER_FILTER", "\u30d5\u30a9\u30eb\u30c0\u306e\u307f\u3092\u8868\u793a" },
    {"IDS_FILE_FOLDER_TEXT", "\u9078\u629e(L)" },
    {"IDK_FILE_FOLDER_KEY", Integer.valueOf('L') },
    
    {"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u7de8\u96c6"},

    // Extension Bundle (.spe) Install Handler Messages
    {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002\nSPSS Statistics {0} \u4ee5\u4e0a\u304c\u5fc5\u8981\u3067\u3059\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002 You must install the \nIntegration Plug-In for R \u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u304b\u3089\u3053\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
    {"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "\u3053\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\n\n\u3053\u306e\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b?" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304c\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002\u30c7\u30a3\u30b9\u30af\u9818\u57df\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002" },
    // Extension Bundle Install "Wizard" dialog strings
    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "\u3053\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306b\u306f\u6b21\u306e\u30d7\u30e9\u30b0\u30a4\u30f3\u304c\u5fc5\u8981\u3067\u3059\u304c\u3001\u73fe\u5728\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "\"\u7d9a\u884c\" \u3092\u62bc\u3057\u3066\u3001\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u307e\u3059\u3002"},
    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "\u6307\u5b9a\u3055\u308c\u305f\u3044\u305a\u308c\u306e\u5834\u6240\u306b\u3082\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "\u6307\u5b9a\u3055\u308c\u305f\u3044\u305a\u308c\u306e\u5834\u6240\u306b\u3082\u30ab\u30b9\u30bf\u30e0 \u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT","\u6b21\u306e\u5fc5\u9808 R \u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT","\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "\u6b20\u640d\u3057\u3066\u3044\u308b\u5fc5\u8981\u306a\u30d7\u30e9\u30b0\u30a4\u30f3" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R" },
    {"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python" },
    // Extension Bundle Install command-line output messages
    {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u304c\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
    {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u307e\u3057\u305f\u3002" }, 
    {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002SPSS Statistics {1} \u4ee5\u4e0a\u304c\u5fc5\u8981\u3067\u3059\u3002" },               
    {"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002Integration Plug-In for R \u304c\u5fc5\u8981\u3067\u3059\u3002" },
    {"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u5834\u6240\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002" },             
    {"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304b\u3089\u30d1\u30c3\u30b1\u30fc\u30b8 \u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc\u3093\u3067\u3044\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    {"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30c7\u30a3\u30b9\u30af\u9818\u57df\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002" },
    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u5fc5\u8981\u306a\u6b21\u306e R \u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u3053\u306e\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u306b\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", "-download \u3092 yes \u306b\u3057\u3066\u3053\u306e\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u3092\u518d\u5b9f\u884c\u3057\u3001\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u304b\u3089\u53d6\u5f97\u3059\u308b\u304b\u3001\u624b\u52d5\u3067\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u3053\u306e\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u3092\u518d\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u5fc5\u8981\u306a\u6b21\u306e R \u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
    {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", "\u624b\u52d5\u3067\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3001\u3053\u306e\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u3092\u518d\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    // Extension Bundle Edit commandline and dialog error messages
    {"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u8aad\u307f\u8fbc\u3080\u969b\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    {"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "\u30d0\u30f3\u30c9\u30eb \u30d5\u30a1\u30a4\u30eb\u3092\u4e00\u6b21\u7684\u306a\u5834\u6240\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002\u30c7\u30a3\u30b9\u30af\u9818\u57df\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002" },

    // encoding
    {"IDS_FILE_CHOOSER_ENCODING_LABEL","\u30a8\u30f3\u30b3\u30fc\u30c9(E):"}, // Encoding:
    {"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", new Integer('E')},
    {"IDS_UNICODE_UTF8", "Unicode (UTF-8)"},
    {"IDS_LOCAL_ENCODING", "\u30ed\u30fc\u30ab\u30eb \u30a8\u30f3\u30b3\u30fc\u30c9"}, // Local Encoding
    
    {"IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 \u306f\u30c6\u30ad\u30b9\u30c8\u3092 Unicode UTF-8 \u306b\u5909\u63db\u3059\u308b\u30b3\u30fc\u30c9\u5316\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093\u304b?"},
    
    {"IDS_LOCAL_ENCODING_DATA_WARNING", "\u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30fc\u30ab\u30eb \u30b3\u30fc\u30c9\u5316\u306b\u4fdd\u5b58\u3059\u308b\u3068\u30c6\u30ad\u30b9\u30c8\u306f\u5931\u308f\u308c\u307e\u3059\u304b?"},
    
    {"IDS_UTF16_ENCODING_DATA_ERROR", "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306e Unicode \u30a8\u30f3\u30b3\u30fc\u30c9\u306f\u30c6\u30ad\u30b9\u30c8 \u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002DATA LIST \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066 UTF-16 \u30c6\u30ad\u30b9\u30c8 \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc\u307f\u307e\u3059\u3002"},
    {"IDS_MIN_STRING_WIDTHS","\u89b3\u6e2c\u5024\u306b\u57fa\u3065\u3044\u3066\u6587\u5b57\u5217\u5e45\u3092\u6700\u5c0f\u5316(M)"},
    {"IDK_MIN_STRING_WIDTHS_KEY", new Integer('M')},

/********************  Save Data File Filters  ********************/
    {"IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
    {"IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics \u5727\u7e2e\u30d5\u30a1\u30a4\u30eb (*.zsav)"},
    {"IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)"},
    // SPSS 7.0 (*.sav)
    {"IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
    // SPSS/PC+ (*.sys)
    {"IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*.por)"},
    // Portable (*.por)
    {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "\u30bf\u30d6\u533a\u5207\u308a (*.dat)"},
    // Tab Delimited (*.dat)
    {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "\u30ab\u30f3\u30de\u533a\u5207\u308a \u30d5\u30a1\u30a4\u30eb (*.csv)"},
    // Comma Delimited (*.csv)
    {"IDS_SAVE_FIXED_ASCII_FILE_FILTER", "Fixed ASCII (*.dat)"},
    // Fixed ASCII (*.dat)
    {"IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)"}, 
    // Excel 2.1 (*.xls)
    {"IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 \u4ee5\u964d 2003 (*.xls)" },
    // Excel 97 or later 2003 (*.xls)
    {"IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 \uff5e 2010 (*.xlsx)"},
    // Excel 2007 - 2010 (*.xlsx)
    
    {"IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)"},
    // 1-2-3 Rel 3.0 (*.wk3)
    {"IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)"},
    // 1-2-3 Rel 2.0 (*.wk1)
    {"IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)"},
    // 1-2-3 Rel 1.0 (*.wks)
    {"IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)"},
    // SYLK (*.slk)
    {"IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)"},
    // dBASE IV (*.dbf)
    {"IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)"},
    // dBASE III (*.dbf)
    {"IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)"},
    // dBASE II (*.dbf)
    {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "Windows \u306e SAS v6 (*.sd2)"},
    // SAS v6 for Windows (*.sd2)
    {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "Unix \u306e SAS v6 (*.ssd01)"},
    // SAS v6 for UNIX (*.ssd01)
    {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "Alpha/OSF \u306e SAS v6 for  (*.ssd04)"},
    // SAS v6 for Alpha/OSF (*.ssd04)
    {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 Windows \u77ed\u62e1\u5f35\u5b50 (*.sd7)"},
    // SAS v7-8 Windows short extension (*.sd7)
    {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 Windows \u9577\u62e1\u5f35\u5b50 (*.sas7bdat)"},
    // SAS v7-8 Windows long extension (*.sas7bdat)
    {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "Unix \u306e SAS v7-8  (*.sas7bdat)"},
    // SAS v7-8 for UNIX (*.sas7bdat)
    {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)"},
    // SAS v9+ Windows (*.sas7bdat)
    {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ for UNIX (*.sas7bdat)"},
    // SAS v9+ for UNIX (*.sas7bdat)
    {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS \u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8 (*.xpt)"},
    // SAS Transport (*.xpt)
    {"IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Versions 4-5 (*.dta)"},
    // Stata Versions 4-5 (*.dta)
    {"IDS_SAVE_STATA_6_FILE_FILTER", "Stata Version 6 (*.dta)"},
    // Stata Version 6 (*.dta)
    {"IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata Version 7 Intercooled (*.dta)"},
    // Stata Version 7 Intercooled (*.dta)
    {"IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata Version 7 SE (*.dta)"},
    // Stata Version 7 SE (*.dta)
    {"IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata Version 8 Intercooled (*.dta)"},
    // Stata Version 8 Intercooled (*.dta)
    {"IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata Version 8 SE (*.dta)"},
    // Stata Version 8 SE (*.dta)

    // Save as data file extension (IDS_FILE_EXTENSION)
    {"IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav"},
    {"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
    {"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav"},
    {"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys"},
    {"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por"},
    {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat"},
    {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv"},
    {"IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat"},
    {"IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls"},
    {"IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls"},
    {"IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx"},
    {"IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3"},
    {"IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1"},
    {"IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks"},
    {"IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk"},
    {"IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf"},
    {"IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf"},
    {"IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf"},
    {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2"},
    {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01"},
    {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04"},
    {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7"},
    {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat"},
    {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat"},
    {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat"},
    {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat"},
    {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt"},
    {"IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta"},
    {"IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta"},
    {"IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta"},
    {"IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta"},
    {"IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta"},
    {"IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta"},        

//Prefixes for Textual Name Suggestions
    {"IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V"},

// Document types
    {"IDS_VIEWER_NATIVE", "SPSS Statistics \u30d3\u30e5\u30fc\u30a2\u9805\u76ee"},
    {"ERR_WELCOME_INVALID_FILE_WARNING_MSG", "\u30d5\u30a1\u30a4\u30eb %s \u306f\u6307\u5b9a\u3055\u308c\u305f\u7a2e\u985e\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

/***************   Batch Processing and Production Mode Messages   ***************/

{"ERR_PRODUCTION_SWITCH_WARNING","\u30b9\u30a4\u30c3\u30c1 -runsyntax\u3001-singleseat\u3001-switchserver\u3001\u304a\u3088\u3073 -automated \u306f\u3001-production \u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002"},
{"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "\u30b9\u30a4\u30c3\u30c1 -production \u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u3001\u30b3\u30de\u30f3\u30c9 \u30e9\u30a4\u30f3\u4e0a\u306b\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6 \u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
{"ERR_COMMAND_LINE_UNKNOWN_FILE", "\u30b3\u30de\u30f3\u30c9 \u30e9\u30a4\u30f3\u4e0a\u3067\u4e0d\u660e\u306a\u30d5\u30a1\u30a4\u30eb\u578b\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\uff1a "},
{"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "\u30b3\u30de\u30f3\u30c9 \u30e9\u30a4\u30f3\u4e0a\u3067\u4e0d\u660e\u306a\u30b9\u30a4\u30c3\u30c1\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\uff1a"},
{"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 \u30d5\u30a1\u30a4\u30eb '%s' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 \u30d1\u30b9\u3068\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u6b63\u3057\u3044\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
{"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "\u51fa\u529b\u30d5\u30a1\u30a4\u30eb '%s' \u306f\u66f8\u304d\u8fbc\u307f\u4e0d\u53ef\u3067\u3059\u3002 \u30d1\u30b9\u3068\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u6b63\u3057\u3044\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
{"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "\u30d5\u30a1\u30a4\u30eb '%s' \u306f\u8aad\u307f\u53d6\u308a\u4e0d\u53ef\u3067\u3059\u3002 \u30d1\u30b9\u3068\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u6b63\u3057\u3044\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
{"ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "\u30d5\u30a1\u30a4\u30eb '%s' \u3092\u89e3\u6790\u3067\u304d\u307e\u305b\u3093\u3002\u6709\u52b9\u306a\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6 \u30d5\u30a1\u30a4\u30eb\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
{"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "\u51fa\u529b\u30d5\u30a1\u30a4\u30eb '%s' \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

{"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "\u8a18\u53f7\u300c@%s\u300d\u306f 1\u3000\uff5e 64 \u30d0\u30a4\u30c8\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
{"ERR_PRODUCTION_SYMBOL_FIRST", "\u8a18\u53f7\u300c@%s\u300d\u306e 2 \u756a\u76ee\u306e\u6587\u5b57\u304c\u4e0d\u6b63\u3067\u3059\u3002"},
{"ERR_PRODUCTION_SYMBOL_MIDDLE", "\u8a18\u53f7\u300c@%s\u300d\u306b\u4e0d\u6b63\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
{"ERR_PRODUCTION_SYMBOL_LAST", "\u8a18\u53f7\u300c@%s\u300d\u306e\u6700\u5f8c\u306e\u6587\u5b57\u306f\u4e0d\u6b63\u3067\u3059\u3002"},
{"ERR_PRODUCTION_SYMBOL_SCRATCH", "\u8a18\u53f7\u300c@%s\u300d\u3092\u30b9\u30af\u30e9\u30c3\u30c1\u5909\u6570\u540d\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
{"ERR_PRODUCTION_SYMBOL_SYSTEM", "\u8a18\u53f7\u300c@%s\u300d\u306f\u30b7\u30b9\u30c6\u30e0\u5909\u6570\u540d\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
{"ERR_PRODUCTION_SYMBOL_RESERVED", "\u8a18\u53f7\u300c@%s\u300d\u306b\u4e88\u7d04\u8a9e\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
{"ERR_PRODUCTION_SYMBOL_DUPLICATE", "\u8a18\u53f7\u300c@%s\u300d\u306f\u65e2\u5b58\u306e\u8a18\u53f7\u540d\u3068\u91cd\u8907\u3057\u307e\u3059\u3002"},

{"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "\u30b7\u30b9\u30c6\u30e0 \u30ea\u30bd\u30fc\u30b9\u304c\u5341\u5206\u3067\u306a\u3044\u305f\u3081\u3001\u51fa\u529b\u30d5\u30a1\u30a4\u30eb '%s' \u306e\u4fdd\u5b58\u304c\u4e2d\u65ad\u3055\u308c\u307e\u3057\u305f\u3002\u518d\u8a66\u884c\u3057\u3066\u3044\u307e\u3059\u3002"},
        
{"ERR_OUTPUT_ALREADY_OPEN", "\u30d5\u30a1\u30a4\u30eb '%s' \u304c\u3059\u3067\u306b\u958b\u3044\u3066\u3044\u307e\u3059\u3002"},
{"ERR_OUTPUT_WRONG_FILE_TYPE", "\u30d5\u30a1\u30a4\u30eb: '%s' \u30d5\u30a1\u30a4\u30eb\u304c Viewer \u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
{"ERR_OUTPUT_FILE_MISSING", "\u51fa\u529b FILE='%s' \u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
{"ERR_OUTPUT_READ_ONLY_FILE", "OUTFILE='%s'\u306b\u66f8\u304d\u8fbc\u3081\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u306f\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002"},
{"ERR_OUTPUT_FILE_IN_USE", "OUTFILE='%s' \u306b\u66f8\u304d\u8fbc\u307f\u3067\u304d\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u304c\u5225\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u958b\u3044\u3066\u3044\u307e\u3059\u3002"},
{"ERR_OUTPUT_INVALID_SPEC", "OUTFILE='%s' \u306e\u30d5\u30a1\u30a4\u30eb\u6307\u5b9a\u304c\u7121\u52b9\u3067\u3059"},
{"ERR_OUTPUT_NAME_NOT_FOUND", "\u51fa\u529b\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8 NAME='%s'\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},

{"ERR_OUTPUT_SAVE_FAILED", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002'%s'"},
{"ERR_OUTPUT_OPEN_FAILED", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u958b\u3051\u307e\u305b\u3093\u3067\u3057\u305f\u3002 '%s'"},
{"ERR_OUTPUT_INVALID_WARNING", "\u30d5\u30a1\u30a4\u30eb '%s' \u306b\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
{"ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u958b\u3051\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u7a7a\u767d\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002'%s'"},
{"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u958b\u3051\u307e\u305b\u3093\u3067\u3057\u305f\u300210 \u6587\u5b57\u3092\u8d85\u3048\u308b\u30d1\u30b9\u30ef\u30fc\u30c9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 '%s'"},
{"ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u7a7a\u767d\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 '%s'"},
{"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u300210 \u6587\u5b57\u3092\u8d85\u3048\u308b\u30d1\u30b9\u30ef\u30fc\u30c9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 '%s'"},
{"ERR_FILE_OPEN_PASSWORD_FAILED","\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002Caps Lock \u30ad\u30fc\u304c\u30aa\u30d5\u3067\u3001\u5927\u6587\u5b57\u5c0f\u6587\u5b57\u304c\u6b63\u3057\u304f\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
{"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED","\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u4fdd\u8b77\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u3092\u3053\u306e\u624b\u9806\u3067\u8aad\u307f\u53d6\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\n\n\u624b\u9806\u3092\u958b\u59cb\u3059\u308b\u524d\u306b\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f\u304b\u3001\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6307\u5b9a\u305b\u305a\u306b\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
{"ERR_READ_ONLY_PASSWORD_FAILED","\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3042\u308b\u305f\u3081\u3001\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u4fdd\u8b77\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u3092\u5fa9\u53f7\u5316\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
    
/****************************    Clipboard Formats    ****************************/

    {"IDS_NATIVE_FLAVOR",       "SPSS Statistics \u30d3\u30e5\u30fc\u30a2 \u30aa\u30d6\u30b8\u30a7\u30af\u30c8"},
    {"IDS_HTML_FLAVOR",         "HTML"},
    {"IDS_TEXT_FLAVOR",         "\u30c6\u30ad\u30b9\u30c8"},
    {"IDS_IMAGE_FLAVOR",        "\u753b\u50cf"},
    {"IDS_RTF_FLAVOR",          "RTF"},    
        
        
        {"IDS_TEXT_EXPORT_CHART_TITLE","\u56f3\u8868\u306e\u8868\u984c:"},
    {"IDS_TEXT_EXPORT_PATH_FOR_CHART", "\u56f3\u8868\u30d5\u30a1\u30a4\u30eb\u306e\u66f8\u304d\u51fa\u3057:"},

    // PageSetup dialog related settings
    {"IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg"},
    {"IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg"},
    {"IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in"}, 
    {"IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in"},
    {"IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in"},
    {"IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in"},
    {"IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in"},
    {"IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in"},
    {"IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "as-is"},
    {"IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1"},
    {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER",
        "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[\u30da\u30fc\u30b8 \u30bf\u30a4\u30c8\u30eb]</p>\n</body>\n</html>"},
    {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER",
        "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">\u30da\u30fc\u30b8 &amp;[\u30da\u30fc\u30b8]</p>\n</body>\n</html>"},

    // Server selection
    { "IDS_LOCAL_COMPUTER", "\u30ed\u30fc\u30ab\u30eb \u30b3\u30f3\u30d4\u30e5\u30fc\u30bf"},
    { "IDS_NO_SERVERS_FOUND", "\u30b5\u30fc\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
    { "IDS_CLUSTER_DEFAULT_NAME", "\u30af\u30e9\u30b9\u30bf"},

    // viewer export document types
    {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},
         
    {"IDS_FILEEXTENSION_TYPE_HTML","htm"},
    {"IDS_FILEEXTENSION_TYPE_TXT","txt"},
    {"IDS_FILEEXTENSION_TYPE_XLS","xls"},
    {"IDS_FILEEXTENSION_TYPE_XLSX","xlsx"},
    {"IDS_FILEEXTENSION_TYPE_XLSM","xlsm"},
    {"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT","doc"},
    {"IDS_FILEEXTENSION_TYPE_PDF","pdf"},
    {"IDS_FILEEXTENSION_TYPE_PPT","ppt"},

    // PES messages
    {"ERR_IDS_PES_NOT_CONNECTED",  "\u30ea\u30dd\u30b8\u30c8\u30ea\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
    {"ERR_IDS_PES_URI_NOT_FOUND", "\u30ea\u30dd\u30b8\u30c8\u30ea URI \u30d5\u30a1\u30a4\u30eb '%s' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
    {"ERR_IDS_PES_COMMUNICATION_ERR", "\u30ea\u30dd\u30b8\u30c8\u30ea\u3068\u901a\u4fe1\u3057\u3066\u3044\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
    {"ERR_IDS_PES_RETRIEVE_ERR","\u30ea\u30dd\u30b8\u30c8\u30ea\u304b\u3089\u30d5\u30a1\u30a4\u30eb\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u8003\u3048\u3089\u308c\u308b\u7406\u7531: \u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30eb\u306e\u6307\u5b9a\u3001\u30d5\u30a1\u30a4\u30eb\u8aad\u307f\u8fbc\u307f\u306e\u8a31\u53ef\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
    {"ERR_IDS_PES_STORE_ERR","\u30ea\u30dd\u30b8\u30c8\u30ea\u306b\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u8003\u3048\u3089\u308c\u308b\u7406\u7531: \u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30eb\u306e\u6307\u5b9a\u3001\u30d5\u30a1\u30a4\u30eb\u66f8\u304d\u8fbc\u307f\u306e\u8a31\u53ef\u304c\u306a\u3044\u304b\u3001\u305d\u3057\u3066/\u307e\u305f\u306f\u5bfe\u8c61\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
    {"ERR_IDS_PES_LOCK_FAILED_ERR","\u30ea\u30dd\u30b8\u30c8\u30ea\u304b\u3089\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u72b6\u614b\u3067\u30d5\u30a1\u30a4\u30eb\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002  \u30ed\u30c3\u30af\u3092\u89e3\u9664\u3057\u305f\u72b6\u614b\u3067\u3001\u518d\u5ea6\u30d5\u30a1\u30a4\u30eb\u3092\u53d6\u5f97\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

    // Pop up message dialog strings
    {"IDS_P2P_MESSAGE_TTTLE", "SPSS Statistics \u30b5\u30fc\u30d0\u30fc\u304b\u3089\u306e\u30d6\u30ed\u30fc\u30c9\u30ad\u30e3\u30b9\u30c8 \u30e1\u30c3\u30bb\u30fc\u30b8"},
    {"IDS_P2P_MESSAGE_TO", "\u9001\u4fe1\u5148"},
    {"IDS_P2P_MESSAGE_FROM", "\u9001\u4fe1\u8005"},
    {"IDS_P2P_MESSAGE_TIME","\u6642\u523b"},
    {"IDS_P2P_MESSAGE_1","\u30e1\u30c3\u30bb\u30fc\u30b8"},    

    // Syntax/Output/Plan/Compressed File filter text
    {"IDS_SYNTAX_FILE_FILTER", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 (*.sps)"},
    {"IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},

    {"IDS_OUTPUT_FILE_FILTER", "\u30d3\u30e5\u30fc\u30a2 \u30c9\u30ad\u30e5\u30e1\u30f3\u30c8 (*.spv)"},
    {"IDS_OUTPUT_FILE_FILTER_NAME", "\u30d3\u30e5\u30fc\u30a2 \u30c9\u30ad\u30e5\u30e1\u30f3\u30c8"},
    {"IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"}, 

    {"IDS_OUTPUT_SAVE_FILE_FILTER", "\u30d3\u30e5\u30fc\u30a2 \u30d5\u30a1\u30a4\u30eb (*.spv)"},
    {"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"},      

    {"IDS_SPLAN_FILE_FILTER", "\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3 \u30d7\u30e9\u30f3 (*.splan)"},
    {"IDS_SPLAN_FILE_FILTER_NAME", "\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3 \u30d7\u30e9\u30f3"},
    {"IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan"},

    {"IDS_ZCOMPRESSED_FILE_FILTER","Statistics \u5727\u7e2e\u30c7\u30fc\u30bf (*.zsav)"},
    {"IDS_ZCOMPRESSED_FILE_FILTER_NAME","SPSS Statistics \u5727\u7e2e\u30c7\u30fc\u30bf"},
    {"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"},

    // File Locations Dialog
    {"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "\u6587\u66f8(D)"},
    {"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "\u30de\u30a4 \u30c9\u30ad\u30e5\u30e1\u30f3\u30c8"},    
    {"IDS_FILE_LOCATIONS_SAMPLES_DIR", "\u30b5\u30f3\u30d7\u30eb"},
    {"IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 \u30c7\u30fc\u30bf"},
    {"IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "\u30ed\u30fc\u30ab\u30eb\u8a2d\u5b9a"},
    // Vista additions
    {"IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"},    
    {"IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local"},

    // Scripting descriptions
    {"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC","\u898b\u51fa\u3057"},
    {"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC","\u30c6\u30ad\u30b9\u30c8"},    
    {"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC","\u8868\u984c(T)"},    
    {"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC","\u30da\u30fc\u30b8\u8868\u984c"},

    // Export Dialog Messages
    {"IDS_EXPORT_TITLE", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u306e\u9032\u6357"},
    {"IDS_EXPORTING_MSG", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8 "},
    {"IDS_END_EXPORTING_MSG", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u7d50\u679c\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58\u4e2d... "}, 
    
    {"IDS_SPD_COMMAND_LINE_INQUIRY","%s\u30ab\u30b9\u30bf\u30e0 \u30c0\u30a4\u30a2\u30ed\u30b0 \u30d5\u30a1\u30a4\u30eb\u3092\u3069\u3046\u3057\u307e\u3059\u304b?"},
    {"IDS_INSTALL","\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"},
    {"IDS_EDIT","\u7de8\u96c6"},
    {"ERR_NO_STYLESHEET","\u30b9\u30bf\u30a4\u30eb\u30b7\u30fc\u30c8\u3092\u7528\u610f\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
    {"DEFAULT_STYLESHEET","\u5f93\u6765"},

    // Chooser Errors
    {"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "\u30b5\u30d6\u30c7\u30a3\u30ec\u30af\u30c8\u30ea %s \u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
    {"FO_ERR_COULD_NOT_BIND", " \u30b5\u30d6\u30d5\u30a9\u30eb\u30c0 %s \u306b\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
    {"FO_ERR_COULD_NOT_ENUM_CONTENTS", "\u30d5\u30a9\u30eb\u30c0\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002\n%s" },
    {"FO_ERR_GENERIC_ERROR", "%s" },
    {"FO_ERR_DRIVE_ERROR", "%s \u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002\n\n%s" },
    {"FO_ERR_FILE_DOES_NOT_EXIST", "%s\n\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n\u6b63\u3057\u3044\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u304b\u3069\u3046\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
    {"FO_ERR_FILE_STAT_ERROR", "%s\n\u30d5\u30a1\u30a4\u30eb\u306e\u72b6\u614b\u3092\u8aad\u307f\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    {"FO_ERR_FILE_IS_SPECIAL", "%s\n\u898b\u3064\u304b\u3063\u305f\u30d5\u30a1\u30a4\u30eb\u306f\u7279\u6b8a\u306a\u30d5\u30a1\u30a4\u30eb\u3067\u3059\u3002" },
    {"FO_ERR_GROUP_INFO", "\u30b0\u30eb\u30fc\u30d7\u6a29\u9650\u3092\u8aad\u307f\u8fbc\u3080\u969b\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
    {"FO_ERR_DIR_NOT_WRITEABLE", "%s\n\u3053\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u4fdd\u5b58\u3059\u308b\u305f\u3081\u306e\u6a29\u9650\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
    // File Open Dialogs for remote file system
    {"FO_ERR_LAST_ERROR", "\u30ea\u30e2\u30fc\u30c8 \u30d5\u30a1\u30a4\u30eb \u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8981\u6c42\u3092\u51e6\u7406\u4e2d\u306b\n\u30b5\u30fc\u30d0\u30fc \u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n%s" },

    {"ChartCanNotBeDrawn","\u8981\u6c42\u3055\u308c\u305f\u56f3\u8868\u3092\u63cf\u753b\u3067\u304d\u307e\u305b\u3093\u3002"},
    {"IDS_OUTPUT_UNKNOWN_NODE", "\u4e0d\u660e"},
    {"IDS_OUTPUT_UNKNOWN_MSG_TITLE","\u4e0d\u660e\u306a\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 \u30bf\u30a4\u30d7"},
    {"IDS_OUTPUT_UNKNOWN_MSG", 
    "\u3053\u306e\u30d3\u30e5\u30fc\u30a2 \u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u306f IBM SPSS Statistics \u30d0\u30fc\u30b8\u30e7\u30f3 {0} \u3067\u4f5c\u6210\u3055\u308c\u3066\u304a\u308a\u3001{1} \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3092\u4f7f\u7528\u3059\u308b\u5834\u5408\u3053\u306e\u304a\u3077\u30b8\u30a7\u30af\u30c8\u306f\u8868\u793a\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u306e\u51fa\u529b\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001{1} \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n{1} \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092 \u30b3\u30d4\u30fc\u3059\u308b\u3068\u3001\u3053\u308c\u3089\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u7834\u68c4\u3055\u308c\u3001\u6700\u65b0\u30d0\u30fc\u30b8\u30e7\u30f3\u306e SPSS Statistics \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3092\u4f7f\u7528\u3057\u305f\u5834\u5408\u8868\u793a\u3067\u304d\u306a\u304f\u306a\u308a\u307e\u3059\u3002"},
    // License Messages
    {"ERR_CLIENT_LIC_EXPIRED","\u3054\u4f7f\u7528\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u306f\u6709\u52b9\u671f\u9650\u304c\u5207\u308c\u3066\u3044\u307e\u3059\u3002"},
    {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "\u3054\u4f7f\u7528\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u6709\u52b9\u671f\u9650\u307e\u3067\u3042\u3068 %d \u65e5\u3067\u3059\u3002"},
    {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "\u3054\u4f7f\u7528\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u6709\u52b9\u671f\u9650\u307e\u3067\u3042\u3068 1 \u65e5\u3067\u3059\u3002"},
    {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "\u3054\u4f7f\u7528\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u6709\u52b9\u671f\u9650\u307e\u3067\u3042\u3068 %d \u65e5\u3067\u3059\u3002"},
    {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "\u3054\u4f7f\u7528\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u6709\u52b9\u671f\u9650\u307e\u3067\u3042\u3068 1 \u65e5\u3067\u3059\u3002"},
    {"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u66f4\u65b0\u65e5\u3092\u904e\u304e\u3066\u3044\u307e\u3059\u3002\u65b0\u3057\u3044\u30e9\u30a4\u30bb\u30f3\u30b9\u3092\u3059\u3050\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u306a\u3044\u5834\u5408\u3001\u3053\u306e\u88fd\u54c1\u306f\u7a3c\u52d5\u3057\u306a\u304f\u306a\u308a\u307e\u3059\u3002"},
    };

    /**
     * Classpath-style path with no leading slash and a trailing slash, so a caller can append an
     * image file name directly. For example, adding "x.png" gives
     * "com/qualara/java_client/core/resources/images/x.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Static and stateless, so any class can build an image path before a bundle has been loaded;
     * every call returns the same constant.
     */
    public static String getImageFolder()
    {
        // The value uses '/' separators and no leading slash, which is the form
        // ClassLoader.getResource expects, as in ClassLoader.getResource(getImageFolder() +
        // "x.png"). Class.getResource instead resolves a name without a leading slash relative to
        // the calling class's package, so that route needs "/" put in front.
        return IMAGES_DIR;
    } 

    /**
     * Unlike getImageFolder, which gives a slash-separated resource path, this returns a
     * dot-separated class name, the form ResourceBundle.getBundle takes as its base name.
     */
    public static String getDefaultResourceBundleName()
    {
        // Because the "_ja" suffix is already part of this name, getBundle treats the whole string
        // as the base name. For an en_US request it first tries names such as
        // ComponentResBundle_ja_en_US and ComponentResBundle_ja_en, and it loads this class when
        // none of them exists. This string must be kept in step with the package and class name,
        // since getBundle throws MissingResourceException when no class or properties file matches
        // it.
        return "com.qualara.java_client.core.resources.ComponentResBundle_ja";
    }  
 
    /**
     * ListResourceBundle calls this when it builds its lookup map, which happens once per bundle
     * instance on the first key request or key listing; the rows are read then, and the map
     * answers every later lookup. Several numeric settings are stored as Strings, such as "1.25",
     * the export type codes "0" to "7", and page sizes like "8.5in" with units attached. Callers
     * therefore parse these values rather than casting them to a number.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance of this class
        // shares one table. Messages use two placeholder styles that callers must match. %s and %d
        // are for String.format: with IDS_VARNAME_FORMAT_STR, String.format("VAR%05d", 7) yields
        // "VAR00007". {0} and {1} are for MessageFormat.format. Extension values also differ: some
        // keep a leading dot (".sav"), some are bare ("htm"), and lists such as "wk3;wk1;wks"
        // split on ';' into three entries. Swing components such as JLabel render values beginning
        // with "<html>" as HTML.
        return contents;
    }
}
