/*
 * Supplies the Russian texts for the orthogonal-design generation, value-definition, options and
 * display-design dialogs as a ListResourceBundle. ListResourceBundle answers every key lookup from
 * the rows returned by getContents, so this class holds only one static table. Two static helpers
 * give callers the image folder path and this bundle's fully qualified name without needing an
 * instance. String values are read with getString. The IDK_ entries hold Integer objects, so they
 * must be read with getObject, since getString on them throws ClassCastException.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * Applies to the class declared below; the blank line between them does not detach the annotation.
 */
@SuppressWarnings({"UnusedDeclaration", "StaticNonFinalField"})

public class ConjointResBundle_ru extends ListResourceBundle {

    // Reading IMAGES_DIR before its declaration compiles because the reference sits inside a
    // method body rather than a field initializer.
    @SuppressWarnings("WeakerAccess")
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    // Returns a literal rather than getClass().getName(), so it must be edited by hand if the
    // package or class is renamed. Otherwise a ResourceBundle.getBundle call with this name fails
    // with MissingResourceException.
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle_ru";
    }

    // Uses forward slashes, no leading slash and a trailing slash, so a caller can append an image
    // file name directly, for example IMAGES_DIR + "name.png".
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";
    
    // ListResourceBundle calls this to build its key lookup. It hands back the static array itself
    // rather than a copy.
    @Override
    public Object getContents()[][] {
        return contents;
    }

    // Each row is {key, value}. The placeholders follow java.util.Formatter, so
    // ERR_ORTHO_GREATER_VALUE_ERROR1 needs two integer arguments: String.format(text, 8, 4) puts 8
    // in the first sentence and 4 in the second. ERR_ORTHO_GENERATE_EXISTINGERROR1 takes one
    // argument for %s. IDS_DISPLAY_DESIGN_SOURCE_LABEL maps to an empty string, so getString
    // returns "" rather than throwing MissingResourceException. The escaped "\\" in
    // IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH yields a single backslash before ORTHO.sav. Several
    // IDK_ rows share the same Integer, but lookups go by key alone.
    private static final Object contents[][] = {

        {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Генерировать ортогональный план"},
        {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "Генерировать ортогональный план"},
        {"IDS_ORTHO_NAME_LABEL", "Имя фактора:"},
        {"IDK_ORTHO_NAME_LABEL_KEY", Integer.valueOf(1048)},
        {"IDS_ORTHO_FACTOR_LABEL", "Метка:"},
        {"IDK_ORTHO_FACTOR_LABEL_KEY", Integer.valueOf(1052)},
        {"IDS_ORTHO_DEFINE_BUTTON", "Задать значения..."},
        {"IDK_ORTHO_DEFINE_BUTTON_KEY", Integer.valueOf(1063)},
        {"IDS_ORTHO_CREATE_RATIO", "Создать новый"}, 
        {"IDK_ORTHO_CREATE_RATIO_KEY", Integer.valueOf(1053)},
        {"IDS_DATA_PANEL_TITLE", "Файл данных"},
        {"IDS_ORTHO_CREATE_DATASET_RATIO", "Создать набор данных"}, 
        {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", Integer.valueOf(1057)},
        {"IDS_ORTHO_DATASET_NAME_LABEL", "Имя набора данных:"}, 
        {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", Integer.valueOf(1044)},
        {"IDS_ORTHO_FILE_BUTTON", "Файл..."},
        {"IDK_ORTHO_FILE_BUTTON_KEY", Integer.valueOf(1060)},
        {"IDS_ORTHO_RESET_RAN_CHECK", "Начальное значение генератора случайных чисел:"},
        {"IDK_ORTHO_RESET_RAN_CHECK_KEY", Integer.valueOf(1043)},
        {"ERR_ORTHO_GREATER_VALUE_ERROR1", "В этой схеме минимальное количество наблюдений не может превышать "
                + "%1$d. Количество контрольных наблюдений также не может превышать %2$d."},
        {"ERR_ORTHO_DUPLICATE_WARNING", "Это имя повторяет имя другой создаваемой переменной."},
        {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"}, 
        {"IDS_ORTHO_FILE_EXTENSION", ".sav"},
        {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Генерировать ортогональный план: "
                + "Спецификации выходного файла"},
        {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},
        {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "Заменить существующие %s?"}, 
        {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Генерация плана: Задать значения"},
        {"IDS_DEFINE_AUTO_FILL", "Сгенерировать"},
        {"IDS_DEFINE_AUTO_LABEL", "От 1 до"},
        {"IDK_DEFINE_AUTO_LABEL_KEY", Integer.valueOf(1058)},
        {"IDS_DEFINE_FILL_BUTTON", "Заполнить"},
        {"IDK_DEFINE_FILL_BUTTON_KEY", Integer.valueOf(1047)},
        {"IDS_DEFINE_LABEL_ONE", "1:"}, 
        {"IDK_DEFINE_LABEL_ONE_KEY", Integer.valueOf(49)},
        {"IDS_DEFINE_LABEL_TWO", "2:"}, 
        {"IDK_DEFINE_LABEL_TWO_KEY", Integer.valueOf(50)},
        {"IDS_DEFINE_LABEL_THREE", "3:"}, 
        {"IDK_DEFINE_LABEL_THREE_KEY", Integer.valueOf(51)},
        {"IDS_DEFINE_LABEL_FOUR", "4:"}, 
        {"IDK_DEFINE_LABEL_FOUR_KEY", Integer.valueOf(52)},
        {"IDS_DEFINE_LABEL_FIVE", "5:"}, 
        {"IDK_DEFINE_LABEL_FIVE_KEY", Integer.valueOf(53)},
        {"IDS_DEFINE_LABEL_SIX", "6:"}, 
        {"IDK_DEFINE_LABEL_SIX_KEY", Integer.valueOf(54)},
        {"IDS_DEFINE_LABEL_SEVEN", "7:"}, 
        {"IDK_DEFINE_LABEL_SEVEN_KEY", Integer.valueOf(55)},
        {"IDS_DEFINE_LABEL_EIGHT", "8:"}, 
        {"IDK_DEFINE_LABEL_EIGHT_KEY", Integer.valueOf(56)},
        {"IDS_DEFINE_LABEL_NINE", "9:"}, 
        {"IDK_DEFINE_LABEL_NINE_KEY", Integer.valueOf(57)},
        {"IDS_DEFINE_VALUE_LABEL", "Значение"}, 
        {"IDK_DEFINE_VALUE_LABEL_KEY", Integer.valueOf(1053)},
        {"IDS_DEFINE_HEAD_LABEL", "Значения и метки для"}, 
        {"IDS_DEFINE_LABEL", "Метка"},
        {"ERR_DEFINE_CONFIRM_MESSAGE", "Заменить все значения?"},
        {"ERR_DEFINE_DUPLICATE_ERROR", "Повторяющееся значение."},
        {"ERR_DEFINE_NOT_KEY_ERROR", "Метка должна быть связана со значением."},
        {"IDS_ORTHO_OPTION_SUB_TITLE", "Генерировать ортогональный план: Параметры"}, 
        {"IDS_OPTION_HOLD_CASE_CHECK", "Количество отложенных наблюдений:"}, 
        {"IDK_OPTION_HOLD_CASE_CHECK_KEY", Integer.valueOf(1050)},
        {"IDS_OPTION_RANDOM_CHECK", "Смешать с другими наблюдениями"},
        {"IDK_OPTION_RANDOM_CHECK_KEY", Integer.valueOf(1052)},
        {"IDS_OPTION_HOLD_PANEL_TITLE", "Отложенные наблюдения"}, 
        {"IDS_OPTION_MIN_LABEL", "Минимальное число наблюдений:"},
        {"IDK_OPTION_MIN_LABEL_KEY", Integer.valueOf(1053)},
        {"IDS_DISPLAY_DESIGN_TITLE", "Вывести план"},
        {"IDS_BORDER", "Формат"},
        {"IDS_LABEL_FACTORS", "Факторы:"},
        {"IDK_LABEL_FACTORS_KEY", Integer.valueOf(1060)},
        {"IDS_LISTING_CHECK", "Листинг для экспериментатора"}, 
        {"IDK_LISTING_CHECK_KEY", Integer.valueOf(1051)},
        {"IDS_PROFILES_CHECK", "Карточки для респондентов"}, 
        {"IDK_PROFILES_CHECK_KEY", Integer.valueOf(1050)},
        {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
        {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", Integer.valueOf(35)},
        {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "Вывести план: Заголовки"}, 
        {"IDS_LABEL_TITLE", "Заголовок профиля:"},
        {"IDK_LABEL_TITLE_KEY", Integer.valueOf(1047)},
        {"IDS_LABEL_FOOTER", "Нижний колонтитул карточки:"}, 
        {"IDK_LABEL_FOOTER_KEY", Integer.valueOf(1053)},
        {"IDS_TITLE_AREA", "Область заголовка"}, 
        {"IDS_FOOTER_AREA", "Область сносок"},
        {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "Изменения отложены. Отменить их?"}
    };

}
