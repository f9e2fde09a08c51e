/*
 * Supplies the Russian text for the conjoint orthogonal-design dialogs as a Java
 * ListResourceBundle, together with an Integer key code for many of the labels. The superclass
 * calls getContents to fetch the key/value table and then answers lookups by key. Entries whose
 * keys start with IDS hold labels and titles, entries starting with IDK hold the Integer code for
 * the label of the same name, and entries starting with ERR hold messages. Two static helpers
 * return this class's fully qualified name and the image folder path, and neither reads the table.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every lookup is served from the static contents table, so all instances
 * share the same entries.
 */
public class ConjointResBundle_ru extends ListResourceBundle {


  /**
   * Returns this class's own fully qualified name, locale suffix included, as a literal string, so
   * moving or renaming the class without editing this literal leaves the two out of step.
   */
  public static String getDefaultResourceBundleName() {
    return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle_ru"; //$NON-NLS-1$
  }

  /**
   * Each inner array is one {key, value} pair. Values are Strings or Integers, so the Integer
   * entries must be read with getObject, because getString on them throws ClassCastException.
   * ERR_ORTHO_GREATER_VALUE_ERROR1 expects two int arguments for %1$d and %2$d, and
   * ERR_ORTHO_GENERATE_EXISTINGERROR1 expects one argument for %s, both in java.util.Formatter
   * syntax. The default file path is a compile-time concatenation giving a backslash followed by
   * ORTHO.sav.
   */
  private static final Object[][] contents = {{
    "IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE","Генерировать ортогональный план"
  },
  {
    "IDS_ORTHO_DESIGN_GENERATE_TITLE", "Генерировать ортогональный план" //$NON-NLS-1$
  },  
  {
    "IDS_ORTHO_NAME_LABEL",
    "Имя фактора:"

  },
  {
    "IDK_ORTHO_NAME_LABEL_KEY", 78 /* N */
  },
  {
    "IDS_ORTHO_FACTOR_LABEL", "Метка:"


  },
  {
    "IDK_ORTHO_FACTOR_LABEL_KEY", 76 /* L */
  },
  {
    "IDS_ORTHO_DEFINE_BUTTON",
    "Задать значения..."

  },
  {
    "IDK_ORTHO_DEFINE_BUTTON_KEY", 68 /* D */
  },
  {
    "IDS_ORTHO_CREATE_RATIO",
    "Создать новый"

  },
  {
    "IDK_ORTHO_CREATE_RATIO_KEY", 84 /* T */
  },
  {
    "IDS_DATA_PANEL_TITLE", "Файл данных"


  },
  {
    "IDS_ORTHO_CREATE_DATASET_RATIO",
    "Создать набор данных"
  },
  {
    "IDK_ORTHO_CREATE_DATASET_RATIO_KEY", 67 /* C */
  },
  {
    "IDS_ORTHO_DATASET_NAME_LABEL",
    "Имя набора данных:"
  },
  {
    "IDK_ORTHO_DATASET_NAME_LABEL_KEY", 68 /* D */
  },
  {
    "IDS_ORTHO_FILE_BUTTON",
    "Файл..."
  },
  {
    "IDK_ORTHO_FILE_BUTTON_KEY", 70 /* F */
  },
  {
    "IDS_ORTHO_RESET_RAN_CHECK",
    "Начальное значение генератора случайных чисел:"
  },
  {
    "IDK_ORTHO_RESET_RAN_CHECK_KEY", 83 /* S */
  },
  {
    "ERR_ORTHO_GREATER_VALUE_ERROR1",
    "В этой схеме минимальное количество наблюдений не может превышать %1$d. Количество контрольных наблюдений также не может превышать %2$d."
  },
  {
    "ERR_ORTHO_DUPLICATE_WARNING",
    "Это имя повторяет имя другой создаваемой переменной."
  },
  {
    "IDS_ORTHO_FILTER_DESCRIPTION",
    "SPSS Statistics (*.sav)"
  },
  {
    "IDS_ORTHO_FILE_EXTENSION", ".sav" //$NON-NLS-1$
  },
  {
    "IDS_ORTHO_FILE_DIALOG_SAVE_TITLE",
    "Генерировать ортогональный план: Спецификации выходного файла"
  },
  {
    "IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\" + "ORTHO" + ".sav" //$NON-NLS-1$ //$NON-NLS-2$
  },
  {
    "ERR_ORTHO_GENERATE_EXISTINGERROR1",
    "Заменить существующие %s?"
  },
  {
    "IDS_ORTHO_DEFINE_VAL_SUB_TITLE",
    "Генерация плана: Задать значения"
  },
  {
    "IDS_DEFINE_AUTO_FILL", "Сгенерировать" //$NON-NLS-1$
  },
  {
    "IDS_DEFINE_AUTO_LABEL", "От 1 до" //$NON-NLS-1$
  },
  {
    "IDK_DEFINE_AUTO_LABEL_KEY", 1058
  },
  {
    "IDS_DEFINE_FILL_BUTTON",
    "Заполнить"
  },
  {
    "IDK_DEFINE_FILL_BUTTON_KEY", 1047
  },
  {
    "IDS_DEFINE_LABEL_ONE", "1:" // $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_ONE_KEY", 49 /* 1 */
  },
  {
    "IDS_DEFINE_LABEL_TWO", "2:" // $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_TWO_KEY", 50 /* 2 */
  },
  {
    "IDS_DEFINE_LABEL_THREE","3:" // $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_THREE_KEY",51 /* 3 */
  },
  {
    "IDS_DEFINE_LABEL_FOUR", "4:" // $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_FOUR_KEY",52 /* 4 */
  },
  {
    "IDS_DEFINE_LABEL_FIVE", "5:"// $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_FIVE_KEY", 53 /* 5 */
  },
  {
    "IDS_DEFINE_LABEL_SIX",   "6:"// $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_SIX_KEY",54 /* 6 */
  },
  {
    "IDS_DEFINE_LABEL_SEVEN",  "7:" // $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_SEVEN_KEY", 55 /* 7 */
  },
  {
    "IDS_DEFINE_LABEL_EIGHT","8:"// $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_EIGHT_KEY", 56 /* 8 */
  },
  {
    "IDS_DEFINE_LABEL_NINE", "9:" // $NON-NLS-1$
  },
  {
    "IDK_DEFINE_LABEL_NINE_KEY", 57 /* 9 */
  },
  {
    "IDS_DEFINE_VALUE_LABEL",
    "Значение"
  },
  {
    "IDK_DEFINE_VALUE_LABEL_KEY", 1053
  },
  {
    "IDS_DEFINE_HEAD_LABEL",
    "Значения и метки для"
  },
  {
    "IDS_DEFINE_LABEL",
    "Метка"

  },

  {
    "ERR_DEFINE_CONFIRM_MESSAGE",
    "Заменить все значения?"
  },
  {
    "ERR_DEFINE_DUPLICATE_ERROR",
    "Повторяющееся значение."
  },
  {
    "ERR_DEFINE_NOT_KEY_ERROR",
    "Метка должна быть связана со значением."
  },
  {
    "IDS_ORTHO_OPTION_SUB_TITLE",
    "Генерировать ортогональный план: Параметры"
  },
  {
    "IDS_OPTION_HOLD_CASE_CHECK",
    "Количество отложенных наблюдений:"

  },
  {
    "IDK_OPTION_HOLD_CASE_CHECK_KEY", 1050
  },
  {
    "IDS_OPTION_RANDOM_CHECK",
    "Смешать с другими наблюдениями"
  },
  {
    "IDK_OPTION_RANDOM_CHECK_KEY", 1052
  },

  {
    "IDS_OPTION_HOLD_PANEL_TITLE",
    "Контрольные наблюдения"
  },
  {
    "IDS_OPTION_MIN_LABEL",
    "Минимальное число наблюдений:"
  },
  {
    "IDK_OPTION_MIN_LABEL_KEY", 1053
  },
  {
    "IDS_DISPLAY_DESIGN_TITLE",
    "Вывести план"

  },

  {
    "IDS_BORDER",
    "Формат"
  },
  {
    "IDS_LABEL_FACTORS",  "Факторы:"
  },
  {
    "IDK_LABEL_FACTORS_KEY", 1060
  },
  {
    "IDS_LISTING_CHECK",
    "Листинг для экспериментатора" //$NON-NLS-1$
  },
  {
    "IDK_LISTING_CHECK_KEY", 1051
  },
  {
    "IDS_PROFILES_CHECK",
    "Карточки для респондентов" //$NON-NLS-1$
  },
  {
    "IDK_PROFILES_CHECK_KEY", 1050
  },
  {
    "IDS_DISPLAY_DESIGN_SOURCE_LABEL",
    ""
  },
  {
    "IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", 35 // #
  },

  {
    "IDS_DISPLAY_DESIGN_TITLES_TITLE",
    "Вывести план: Заголовки"
  },
  {
    "IDS_LABEL_TITLE",
    "Заголовок профиля:"
  },
  {
    "IDK_LABEL_TITLE_KEY", 1047
  },
  {
    "IDS_LABEL_FOOTER",
    "Нижний колонтитул карточки:"
  },
  {
    "IDK_LABEL_FOOTER_KEY", 1053
  },

  {
    "IDS_TITLE_AREA",
    "Область заголовка"
  },
  {
    "IDS_FOOTER_AREA",
    "Область сносок"
  },
  {
    "ERR_GENERATE_DISCARD_CHANGE_WARNING",
    "Изменения отложены. Отменить их?"
  }

  };

  /**
   * The ListResourceBundle superclass calls this while building its key lookup map, so changes to
   * the table take effect through this method.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so a caller that writes into it
    // changes the table for every instance.
    return contents;
  }

  /**
   * Slash-separated, with a trailing slash and no leading slash, so an image file name can be
   * appended directly to form a classpath resource path.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/"; //$NON-NLS-1$

  /**
   * Static accessor that needs no bundle instance and does not consult the contents table.
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }
}
