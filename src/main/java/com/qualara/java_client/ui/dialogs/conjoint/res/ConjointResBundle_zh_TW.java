/*
 * Supplies Traditional Chinese text for the dialogs that generate an orthogonal design, define
 * factor values, set options and display a design. The text is held as key-value pairs that
 * ListResourceBundle reads through getContents. Keys starting with IDS or ERR map to display
 * strings. Each IDK key maps to an Integer virtual key code from KeyEvent, matching the letter in
 * parentheses of its IDS partner; for example, VK_N goes with the name label ending in (N). The
 * two static getters give the classpath image folder and the base bundle name without creating a
 * bundle instance.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending _zh_TW to the base name that
 * getDefaultResourceBundleName returns, so the class name must keep exactly that form. Keys
 * missing here fall back to any parent bundle in the locale chain. The values mix String and
 * Integer, so an IDK key must be read with getObject, because getString would throw
 * ClassCastException on it. The ERR entry with %1$d and %2$d takes two integer arguments by
 * position in String.format, and the entry with %s takes one.
 */
public class ConjointResBundle_zh_TW extends ListResourceBundle
{
  /** The contents. */
  static private final Object contents[][] =
  {

    {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "產生正交設計"},

    {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "產生正交設計"},

    {"IDS_ORTHO_NAME_LABEL", "因素名稱(N)："},
    {"IDK_ORTHO_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_N)},

    {"IDS_ORTHO_FACTOR_LABEL", "因素標籤(L)："},
    {"IDK_ORTHO_FACTOR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_L)},

    {"IDS_ORTHO_DEFINE_BUTTON", "定義數值(D)..."},
    {"IDK_ORTHO_DEFINE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_D)},

    {"IDS_ORTHO_CREATE_RATIO", "建新的資料檔(T)"},
    {"IDK_ORTHO_CREATE_RATIO_KEY", Integer.valueOf(KeyEvent.VK_T)},

    {"IDS_DATA_PANEL_TITLE", "資料檔"},

    {"IDS_ORTHO_CREATE_DATASET_RATIO", "建立新資料集(C)"},
    {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", Integer.valueOf(KeyEvent.VK_C)},

    {"IDS_ORTHO_DATASET_NAME_LABEL", "資料集名稱(D)："},
    {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D)},

    {"IDS_ORTHO_FILE_BUTTON", "檔案(F)..."},
    {"IDK_ORTHO_FILE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_F)},

    {"IDS_ORTHO_RESET_RAN_CHECK", "亂數種子重設為(S)"},
    {"IDK_ORTHO_RESET_RAN_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S)},

    {"ERR_ORTHO_GREATER_VALUE_ERROR1", "觀察值最小數字的值不可以超過這個設計的 %1$d。 保留觀察值的數字同樣不可以超過 %2$d。"},

    {"ERR_ORTHO_DUPLICATE_WARNING", "此變數名稱和其他已建立的變數名稱重複。"},

    {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},

    {"IDS_ORTHO_FILE_EXTENSION", ".sav"},

    {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "產生正交設計：輸出檔指定"},

    {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},

    {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "取代現有的 %s？"},

    {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "產生設計：定義數值"},

    {"IDS_DEFINE_AUTO_FILL", "自動填滿"},

    {"IDS_DEFINE_AUTO_LABEL", "從 1 到(M)"},
    {"IDK_DEFINE_AUTO_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M)},

    {"IDS_DEFINE_FILL_BUTTON", "填滿(F)"},
    {"IDK_DEFINE_FILL_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_F)},

    {"IDS_DEFINE_LABEL_ONE", "1："},
    {"IDK_DEFINE_LABEL_ONE_KEY", Integer.valueOf(KeyEvent.VK_1)},

    {"IDS_DEFINE_LABEL_TWO", "2："},
    {"IDK_DEFINE_LABEL_TWO_KEY", Integer.valueOf(KeyEvent.VK_2)},

    {"IDS_DEFINE_LABEL_THREE", "3："},
    {"IDK_DEFINE_LABEL_THREE_KEY", Integer.valueOf(KeyEvent.VK_3)},

    {"IDS_DEFINE_LABEL_FOUR", "4："},
    {"IDK_DEFINE_LABEL_FOUR_KEY", Integer.valueOf(KeyEvent.VK_4)},

    {"IDS_DEFINE_LABEL_FIVE", "5："},
    {"IDK_DEFINE_LABEL_FIVE_KEY", Integer.valueOf(KeyEvent.VK_5)},

    {"IDS_DEFINE_LABEL_SIX", "6："},
    {"IDK_DEFINE_LABEL_SIX_KEY", Integer.valueOf(KeyEvent.VK_6)},

    {"IDS_DEFINE_LABEL_SEVEN", "7："},
    {"IDK_DEFINE_LABEL_SEVEN_KEY", Integer.valueOf(KeyEvent.VK_7)},

    {"IDS_DEFINE_LABEL_EIGHT", "8："},
    {"IDK_DEFINE_LABEL_EIGHT_KEY", Integer.valueOf(KeyEvent.VK_8)},

    {"IDS_DEFINE_LABEL_NINE", "9："},
    {"IDK_DEFINE_LABEL_NINE_KEY", Integer.valueOf(KeyEvent.VK_9)},

    {"IDS_DEFINE_VALUE_LABEL", "數值(V)"},
    {"IDK_DEFINE_VALUE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_V)},

    {"IDS_DEFINE_HEAD_LABEL", "數值與標籤適用於"},

    {"IDS_DEFINE_LABEL", "標籤"},

    {"ERR_DEFINE_CONFIRM_MESSAGE", "要選擇 [確定] 來置換全部的值嗎？"},

    {"ERR_DEFINE_DUPLICATE_ERROR", "值重複。"},

    {"ERR_DEFINE_NOT_KEY_ERROR", "標籤必須包含與自動相關性連的數值。"},


    {"IDS_ORTHO_OPTION_SUB_TITLE", "產生正交設計：選項"},

    {"IDS_OPTION_HOLD_CASE_CHECK", "保留觀察值的數目(N)："},
    {"IDK_OPTION_HOLD_CASE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_N)},

    {"IDS_OPTION_RANDOM_CHECK", "與其他觀察值隨機混合(R)"},
    {"IDK_OPTION_RANDOM_CHECK_KEY", Integer.valueOf(KeyEvent.VK_R)},

    {"IDS_OPTION_HOLD_PANEL_TITLE", "保留觀察值"},

    {"IDS_OPTION_MIN_LABEL", "要產生的觀察值最少個數(M)："},
    {"IDK_OPTION_MIN_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M)},

    {"IDS_DISPLAY_DESIGN_TITLE", "顯示設計"},

    {"IDS_BORDER", "格式"},

    {"IDS_LABEL_FACTORS", "因素(F)："},
    {"IDK_LABEL_FACTORS_KEY", Integer.valueOf(KeyEvent.VK_F)},

    {"IDS_LISTING_CHECK", "實驗者清單(L)"},
    {"IDK_LISTING_CHECK_KEY", Integer.valueOf(KeyEvent.VK_L)},

    {"IDS_PROFILES_CHECK", "受試者剖面圖(O)"},
    {"IDK_PROFILES_CHECK_KEY", Integer.valueOf(KeyEvent.VK_O)},

    {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
    {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", Integer.valueOf(35)},

    {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "顯示設計：標題"},

    {"IDS_LABEL_TITLE", "剖面圖標題(T)："},
    {"IDK_LABEL_TITLE_KEY", Integer.valueOf(KeyEvent.VK_T)},

    {"IDS_LABEL_FOOTER", "剖面圖註腳(F)："},
    {"IDK_LABEL_FOOTER_KEY", Integer.valueOf(KeyEvent.VK_F)},

    {"IDS_TITLE_AREA", "標題區域"},

    {"IDS_FOOTER_AREA", "註腳區域"},


    {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "變更已擱置。確定要捨棄這些變更嗎？"}
  };

  /** The Constant IMAGES_DIR. */
  private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";

  /**
   * Gets image folder.
   *
   * @return the image folder
   */
  public static String getImageFolder()
  {
    // The path uses slashes and ends in one, so an image file name can be appended directly to
    // form a classpath resource path.
    return IMAGES_DIR;
  }

  /**
   * Gets default resource bundle name.
   *
   * @return the default resource bundle name
   */
  public static String getDefaultResourceBundleName(){
    // This is the class name without its _zh_TW suffix, which is how the locale-specific class is
    // located from the base name.
    return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
  }

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call, not a copy. ListResourceBundle copies the
    // pairs into its own lookup table on first access, where a null key or value throws
    // NullPointerException. If a key appears twice, only its later value is kept, so each key must
    // stay unique.
    return contents;
  }
}
