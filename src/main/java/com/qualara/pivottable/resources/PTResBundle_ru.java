/*
 * Supplies the Russian labels, tooltips, messages, format patterns, mnemonic codes, keyboard
 * shortcuts and image paths for the pivot table editor through ListResourceBundle. The static
 * contents table is built once, when the class initializes. Building it calls isMacOS and the AWT
 * Toolkit to compute the shortcut entries, and calls getImageResourceFullPath to form the image
 * paths. getContents hands that same table to ListResourceBundle, which indexes it on the first
 * lookup. getDefaultResourceBundleName gives the name a caller can pass to
 * ResourceBundle.getBundle to reach it.
 */
package com.qualara.pivottable.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Russian resource bundle for the pivot table editor. Values come in three kinds: Strings for
 * labels, tooltips, messages and format patterns, Integers for the "_KEY" entries, and KeyStrokes
 * for the "_SHORTCUT" entries. The "_IMAGE" entries are Strings holding a resource path. Callers
 * must fetch non-String values with getObject and cast them, because ListResourceBundle.getString
 * throws ClassCastException for an Integer or a KeyStroke.
 */
public class PTResBundle_ru extends ListResourceBundle {

	/**
	 * ResourceBundle loading creates this class reflectively, so it needs a public no-argument
	 * constructor. All data lives in the static contents array.
	 */
	public PTResBundle_ru() {
	}

	/**
	 * Gives the fully qualified name of this class, in the form ResourceBundle.getBundle expects.
	 * If the class is renamed or moved to another package, this string must change with it, or a
	 * lookup by this name will fail with MissingResourceException.
	 */
	public static String getDefaultResourceBundleName() {
		// This must match the package declaration plus the class name exactly, including the "_ru"
		// locale suffix.
		return "com.qualara.pivottable.resources.PTResBundle_ru";
	}

	/**
	 * Gives the classpath-relative folder that holds the toolbar, alignment and drag images. The
	 * "_IMAGE" entries below add bare file names to this value. For example, "undo.png" becomes
	 * "com/qualara/pivottable/resources/images/undo.png".
	 */
	public static String getImageResourceFullPath() {
		// The trailing slash is required because the entries append file names with no separator
		// of their own. The path has no leading slash.
		return "com/qualara/pivottable/resources/images/";
	}

	/**
	 * ListResourceBundle calls this when a key is first looked up and builds its own key table
	 * from the result. After that, it does not call this again for the same bundle instance.
	 */
	@Override
	protected Object[][] getContents() {
		// This returns the shared static array itself, not a copy. Any change a caller makes to it
		// would be visible to every later reader of that array.
		return contents;
	}

	/**
	 * Reports whether the JVM is running on macOS. The Close_SHORTCUT entry uses this while the
	 * class initializes, to pick W instead of F4 as the close key.
	 */
	static boolean isMacOS()
	{
	  // Starts as false, so every OS name that does not match the prefix counts as non-Mac.
	  boolean isMac = false;
	  // If "os.name" is not set, the default "Windows" is used. An unset property is therefore
	  // treated as non-Mac instead of causing a NullPointerException in the next step.
	  String os = System.getProperty("os.name", "Windows");

	   // Lower-casing makes the prefix test ignore case, so "Mac OS X" as reported by the JVM
	   // matches. Only names that start with "mac os x" count. A name that merely contains "mac"
	   // further in does not match.
	   if (os.toLowerCase().startsWith("mac os x"))
	   {
	       // This is the only place where the result becomes true.
	       isMac = true;
	   }
	   // The result is not cached. Each call reads the system property again, but during class
	   // initialization it is called only once.
	   return isMac;
	}


	/**
	 * Each row is a {key, value} pair, and ListResourceBundle needs a String key and a non-null
	 * value in every row. Class initialization evaluates every value, so the Toolkit calls in the
	 * "_SHORTCUT" rows run during class loading and need an AWT Toolkit to be available. Passing 0
	 * as the modifier, as F2, F3 and Delete do, gives a bare key with no modifier. For example, on
	 * macOS Close_SHORTCUT becomes W plus the menu shortcut mask, and on any other OS it becomes
	 * F4 plus that mask. The "_KEY" values mix KeyEvent constants with plain integers, and some of
	 * them are -1.
	 */
	static final Object contents[][] = {

  // LOCALIZE THIS
  {"TableEditorFrameTitle", "Мобильная таблица"},
  /*********** MAIN MENU *************/
  {"File", "Файл"},
  {"File_TOOLTIP", "Меню «Файл»"},
  {"File_KEY", new Integer(1060)},
  {"Edit", "Правка"},
  {"Edit_TOOLTIP", "Меню «Правка»"},
  {"Edit_KEY", new Integer(1055)},
  {"View", "Вид"},
  {"View_TOOLTIP", "Меню «Вид»"},
  {"View_KEY", new Integer(1042)},
  {"Insert", "Вставка"},
  {"Insert_TOOLTIP", "Меню «Вставка»"},
  {"Insert_KEY", new Integer(1040)},
  {"Pivot", "Мобильная таблица"},
  {"Pivot_TOOLTIP", "Меню «Мобильная таблица»"},
  {"Pivot_KEY", new Integer(1058)},
  {"Format", "Формат"},
  {"Format_TOOLTIP", "Меню «Формат»"},
  {"Format_KEY", new Integer(KeyEvent.VK_O)},
  {"Help", "Справка"},
  {"Help_TOOLTIP", "Меню «Справка»"},
  {"Help_KEY", new Integer(1057)},

  /*********** FILE MENU *************/
  {"SaveXml", "SaveAsXml"},
  {"SaveXml_TOOLTIP", "Сохранить в XML-файл"},
  {"SaveXml_KEY", new Integer(KeyEvent.VK_S)},
  {"Close", "Закрыть"},
  {"Close_TOOLTIP", "Пункт меню «Закрыть»"},
  {"Close_KEY", new Integer(1047)},
  {"Close_SHORTCUT", KeyStroke.getKeyStroke(
      isMacOS()? KeyEvent.VK_W:KeyEvent.VK_F4,
      Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

  /*********** EDIT MENU *************/
  {"Undo", "Отменить"},
  {"Undo_TOOLTIP", "Отменить"},
  {"Undo_KEY", new Integer(1054)},

  {"Redo", "Повторить"},
  {"Redo_TOOLTIP", "Повторить"},
  {"Redo_KEY", new Integer(1058)},

  {"Cut", "Вырезать"},
  {"Cut_TOOLTIP", "Вырезать"},
  {"Cut_KEY", new Integer(KeyEvent.VK_T)},
  {"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,
                              Toolkit.getDefaultToolkit().
                              getMenuShortcutKeyMask())},

  {"Copy", "Копировать"},
  {"Copy_TOOLTIP", "Копировать"},
  {"Copy_KEY", new Integer(1050)},
  {"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,
                              Toolkit.getDefaultToolkit().
                              getMenuShortcutKeyMask())},

  {"Paste", "Вставка"},
  {"Paste_TOOLTIP", "Вставка"},
  {"Paste_KEY", new Integer(1042)},
  {"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V,
                              Toolkit.getDefaultToolkit().
                              getMenuShortcutKeyMask())},

  {"PasteSpecial", "Специальная вставка..."},
  {"PasteSpecial_TOOLTIP", "Специальная вставка"},
  {"PasteSpecial_KEY", new Integer(1040)},

  {"EditText", "Редактировать текст"},
  {"EditText_TOOLTIP", "Перейти в режим редактирования текста"},
  {"EditText_KEY", new Integer(KeyEvent.VK_I)},
  {"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},

  {"Clear", "Очистить"},
  {"Clear_TOOLTIP", "Очистить"},
  {"Clear_DELETE", "Удалить"},
  {"Clear_KEY", new Integer(KeyEvent.VK_R)},
  {"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},

  {"Select", "Выбрать"},
  {"Select_TOOLTIP", "Выбрать"},
  {"Select_KEY", new Integer(KeyEvent.VK_E)},

  {"SelectTable", "Таблицу"},
  {"SelectTable_TOOLTIP", "Таблицу"},
  {"SelectTable_KEY", new Integer(1058)},

  {"SelectTableBody", "Тело таблицы"},
  {"SelectTableBody_TOOLTIP", "Тело таблицы"},
  {"SelectTableBody_KEY", new Integer(1045)},

  {"SelectDataCells", "Ячейки данных"},
  {"SelectDataCells_TOOLTIP", "Ячейки данных"},
  {"SelectDataCells_KEY", new Integer(1044)},

  {"SelectLabelCells", "Ячейки данных и метки"},
  {"SelectLabelCells_TOOLTIP", "Ячейки данных и метки"},
  {"SelectLabelCells_KEY", new Integer(1071)},

  {"UnGroup", "Снять группировку"},
  {"UnGroup_TOOLTIP", "Снять группировку"},
  {"UnGroup_KEY", new Integer(1057)},

  {"Group", "Группы"},
  {"Group_TOOLTIP", "Группы"},
  {"Group_KEY", new Integer(KeyEvent.VK_O)},

  {"DragCopy", "Скопировать, перетаскивая"},
  {"DragCopy_TOOLTIP", "Скопировать, перетаскивая"},
  {"DragCopy_KEY", new Integer(1055)},

  {"Find", "Найти в таблице..."},
  {"Find_KEY", new Integer(KeyEvent.VK_F)},
  {"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,
                                Toolkit.getDefaultToolkit().
                                getMenuShortcutKeyMask())},

  {"FindNext", "Найти далее"},
  {"FindNext_KEY", new Integer(KeyEvent.VK_X)},
  {"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},

  {"Replace", "Заменить..."},
  {"Replace_KEY", new Integer(1047)},
  {"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H,
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

  /*********** INSERT MENU *************/
  {"CreateGraph", "Создать диаграмму"},
  {"CreateGraph_TOOLTIP", "Создать диаграмму"},
  {"CreateGraph_KEY", new Integer(-1)},

  {"CreateBar", "Столбик"},
  {"CreateBar_TOOLTIP", "Столбик"},
  {"CreateBar_KEY", new Integer(1057)},

  {"CreateDot", "Точка"},
  {"CreateDot_TOOLTIP", "Точка"},
  {"CreateDot_KEY", new Integer(1050)},

  {"CreateLine", "Линия"},
  {"CreateLine_TOOLTIP", "Линия"},
  {"CreateLine_KEY", new Integer(1051)},

  {"CreateRibbon", "Ленты"},
  {"CreateRibbon_TOOLTIP", "Ленты"},
  {"CreateRibbon_KEY", new Integer(1045)},

  {"CreateDropLine", "Падающие линии"},
  {"CreateDropLine_TOOLTIP", "Падающие линии"},
  {"CreateDropLine_KEY", new Integer(KeyEvent.VK_P)},

  {"CreateArea", "Область"},
  {"CreateArea_TOOLTIP", "Область"},
  {"CreateArea_KEY", new Integer(1041)},

  {"CreatePie", "Круг"},
  {"CreatePie_TOOLTIP", "Круг"},
  {"CreatePie_KEY", new Integer(KeyEvent.VK_E)},

  /*********** PIVOT MENU *************/
  {"Toolbar", "Панель инструментов"},
  {"Toolbar_TOOLTIP", "Панель инструментов"},
  {"Toolbar_KEY", new Integer(1040)},

  {"Hide", "Скрыть"},
  {"Hide_TOOLTIP", "Скрыть"},
  {"Hide_KEY", new Integer(1057)},

  {"HideDimension", "Показать метку измерения"},
  {"HideDimension_TOOLTIP", "Показать метку измерения"},
  {"HideDimension_KEY", new Integer(1055)},

  {"HideDimension_HIDE", "Скрыть метку размерности"},

  {"HideAllCategoryLabels", "Скрыть все метки категорий"},
  {"HideAllCategoryLabels_TOOLTIP", "Скрыть все метки категорий"},

  {"ShowCategories", "Показать все категории"},
  {"ShowCategories_TOOLTIP", "Показать все категории"},
  {"ShowCategories_KEY", new Integer(1050)},

  {"ShowFootnotes", "Показать все сноски"},
  {"ShowFootnotes_TOOLTIP", "Показать все сноски"},
  {"ShowFootnotes_KEY", new Integer(1057)},

  {"ShowAll", "Показать все"},
  {"ShowAll_TOOLTIP", "Показать все"},
  {"ShowAll_KEY", new Integer(1042)},

  {"Gridlines", "Линии сетки"},
  {"Gridlines_TOOLTIP", "Линии сетки"},
  {"Gridlines_KEY", new Integer(1051)},

  {"Title", "Заголовок"},
  {"Title_TOOLTIP", "Заголовок"},
  {"Title_KEY", new Integer(1043)},

  {"Caption", "Подпись"},
  {"Caption_TOOLTIP", "Подпись"},
  {"Caption_KEY", new Integer(1055)},

  {"Footnote", "Сноска"},
  {"Footnote_TOOLTIP", "Сноска"},
  {"Footnote_KEY", new Integer(1057)},

  {"Bookmarks", "Закладка"},
  {"Bookmarks_TOOLTIP", "Закладки"},
  {"Bookmarks_KEY", new Integer(1047)},

  /****************** TraysPivot POPUP **************/
  {"ReorderCat", "Изменить порядок категорий"},
  {"ReorderCat_KEY", new Integer(KeyEvent.VK_R)},

  {"InsertBefore", "Вставить до"},
  {"InsertBefore_KEY", new Integer(1044)},

  {"Swap", "Поменять местами"},
  {"Swap_KEY", new Integer(1055)},

  {"TransposeRowColumn", "Транспонировать строки и столбцы"},
  {"TransposeRowColumn_TOOLTIP", "Транспонировать строки и столбцы"},
  {"TransposeRowColumn_KEY", new Integer(1058)},

  {"MoveLayerToRows", "Переместить слои в строки"},
  {"MoveLayerToRows_TOOLTIP", "Переместить слои в строки"},
  {"MoveLayerToRows_KEY", new Integer(1056)},

  {"MoveLayerToColumns", "Переместить слои в столбцы"},
  {"MoveLayerToColumns_TOOLTIP", "Переместить слои в столбцы"},
  {"MoveLayerToColumns_KEY", new Integer(1041)},

  {"ResetDefault", "Вернуть значения по умолчанию"},
  {"ResetDefault_TOOLTIP", "Вернуть значения по умолчанию"},
  {"ResetDefault_KEY", new Integer(1042)},

  {"PivotingTrays", "Поля вращения"},
  {"PivotingTrays_TOOLTIP", "Поля вращения"},
  {"PivotingTrays_KEY", new Integer(1055)},

  {"GotoLayer", "Перейти к слоям..."},
  {"GotoLayer_TOOLTIP", "Переход к слоям"},
  {"GotoLayer_KEY", new Integer(KeyEvent.VK_L)},

  /*********** PIVOT/FORMAT MENU *************/
  {"CellProperties", "Свойства ячеек..."},
  {"CellProperties_TOOLTIP", "Свойства ячеек"},
  {"CellProperties_KEY", new Integer(1057)},

  {"TableProperties", "Свойства таблицы..."},
  {"TableProperties_TOOLTIP", "Свойства таблицы"},
  {"TableProperties_KEY", new Integer(1058)},

  {"TableLooks", "Шаблоны таблиц..."},
  {"TableLooks_TOOLTIP", "Шаблоны таблиц"},
  {"TableLooks_KEY", new Integer(1041)},

  {"Font", "Шрифт..."},
  {"Font_TOOLTIP", "Шрифт"},
  {"Font_KEY", new Integer(1064)},

  {"FootnoteMarker", "Маркер сноски..."},
  {"FootnoteMarker_TOOLTIP", "Маркер сноски"},
  {"FootnoteMarker_KEY", new Integer(1052)},

  {"SetDataCellWidths", "Установить ширину ячеек..."},
  {"SetDataCellWidths_TOOLTIP", "Задать ширину столбцов ячеек данных"},
  {"SetDataCellWidths_KEY", new Integer(1068)},

  {"Autofit", "Автоподгонка"},
  {"Autofit_TOOLTIP", "Автоподгонка"},
  {"Autofit_KEY", new Integer(1040)},

  {"RenumberFootnotes", "Перенумеровать сноски"},
  {"RenumberFootnotes_TOOLTIP", "Перенумеровать сноски"},
  {"RenumberFootnotes_KEY", new Integer(KeyEvent.VK_N)},

  {"RotateInnerColumnLabels", "Повернуть внутренние метки столбцов"},
  {"RotateInnerColumnLabels_TOOLTIP", "Повернуть внутренние метки столбцов"},
  {"RotateInnerColumnLabels_KEY", new Integer(1059)},

  {"RotateOuterRowLabels", "Повернуть внешние метки строк"},
  {"RotateOuterRowLabels_TOOLTIP", "Повернуть внешние метки строк"},
  {"RotateOuterRowLabels_KEY", new Integer(1045)},

  {"KeepTogether", "Вместе"},
  {"KeepTogether_TOOLTIP", "Вместе"},
  {"KeepTogether_KEY", new Integer(1042)},

  {"BreakHere", "Разрыв здесь"},
  {"BreakHere_TOOLTIP", "Разрыв здесь"},
  {"BreakHere_KEY", new Integer(1056)},

  {"RemoveKeepTogether", "Отменить режим \"вместе\""},
  {"RemoveKeepTogether_TOOLTIP", "Отменить режим \"вместе\""},
  {"RemoveKeepTogether_KEY", new Integer(-1)},

  {"RemoveBreakHere", "Удалить разрыв"},
  {"RemoveBreakHere_TOOLTIP", "Удалить разрыв"},
  {"RemoveBreakHere_KEY", new Integer(-1)},

  /******** HELP main menu **********/
  {"help_pt_Topics", "Темы"},
  {"help_pt_Topics_TOOLTIP", "Темы"},
  {"help_pt_Topics_KEY", new Integer(1058)},

  /********  PIVOT TABLE POPUP **********/
  {"ResultsCoach", "Советчик"},
  {"ResultsCoach_TOOLTIP", "Репетитор по результатам"},
  {"ResultsCoach_KEY", new Integer(1057)},

  {"ContextSelectTable", "Выделить таблицу"},
  {"ContextSelectTable_TOOLTIP", "Выделить таблицу"},
  {"ContextSelectTable_KEY", new Integer(KeyEvent.VK_S)},

  {"ContextHideCategory", "Скрыть категорию"},
  {"ContextHideCategory_TOOLTIP", "Скрыть категорию"},
  {"ContextHideCategory_KEY", new Integer(KeyEvent.VK_H)},

  {"ContextInsertFootnote", "Вставить сноску"},
  {"ContextInsertFootnote_TOOLTIP", "Вставить сноску"},
  {"ContextInsertFootnote_KEY", new Integer(KeyEvent.VK_I)},

  {"ContextDeleteFootnotes", "Удалить сноски"},
  {"ContextDeleteFootnotes_TOOLTIP", "Удалить сноски"},
  {"ContextDeleteFootnotes_KEY", new Integer(KeyEvent.VK_D)},

  {"ContextHideFootnotes", "Скрыть сноски"},
  {"ContextHideFootnotes_SHOW", "Показать сноски"},
  {"ContextHideFootnotes_TOOLTIP", "Скрыть сноски"},
  {"ContextHideFootnotes_KEY", new Integer(KeyEvent.VK_F)},

  /******* WHAT'S THIS **********/
  {"ContextCaseStudies", "Примеры анализа"},
  {"ContextCaseStudies_TOOLTIP", "Примеры анализа"},
  {"ContextCaseStudies_KEY", new Integer(1055)},

  {"WhatIsThis", "Что это такое?"},
  {"WhatIsThis_TOOLTIP", "Что это такое?"},
  {"WhatIsThis_KEY", new Integer(1063)},

  /*********** TOOLBAR **************/
  {"ToolBarTitle", "Панель форматирования"},
  {"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
  {"ToolBarUndo_TOOLTIP", "Отменить"},
  {"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
  {"ToolBarRedo_TOOLTIP", "Повторить"},
  {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
  {"ToolBarPvCtrl_TOOLTIP", "Элементы управления мобильными таблицами"},
  {"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
  {"ToolBarBold_TOOLTIP", "Полужирный"},
  {"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
  {"ToolBarItalic_TOOLTIP", "Курсив"},
  {"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
  {"ToolBarUnderline_TOOLTIP", "Подчеркнутый"},
  {"ToolbarTextColorSampleChar", "A"},
  {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
  {"ToolBarAlignMixed_TOOLTIP", "Смешанное выравнивание"},
  {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
  {"ToolBarAlignLeft_TOOLTIP", "Выровнять по левому краю"},
  {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
  {"ToolBarAlignCenter_TOOLTIP", "Выровнять по центру"},
  {"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
  {"ToolBarAlignRight_TOOLTIP", "Выровнять по правому краю"},
  {"ToolBarCreateGraph_IMAGE", getImageResourceFullPath() + "table2Chart.png"},
  {"ToolBarCreateGraph_TOOLTIP", "Создать график"},

  /*********** PROPERTY PANELL **************/
  {"PropertyOK", "ОК"},
  {"PropertyOK_KEY", new Integer(1054)},

  {"PropertyCancel", "Отмена"},
  {"PropertyCancel_KEY", new Integer(1052)},

  {"PropertyApply", "Применить"},
  {"PropertyApply_KEY", new Integer(1056)},

  {"PropertyHelp", "Справка"},
  {"PropertyHelp_KEY", new Integer(1057)},

  {"TablePropTitle", "Свойства таблицы"},

  /*********** PROPERTY PANELL TAB**************/
  {"TableGeneralTitle", "Общие свойства"},
  {"TableFootnotesTitle", "Сноски"},
  {"TableCellFormatsTitle", "Формат ячеек"},
  {"TableBordersTitle", "Границы"},
  {"TablePrintingTitle", "Печатается"},

  {"TablePropUndoEditPresName", "Формат таблицы"},

   /********** Table Properties : Miscellaneous **********/
  {"TablePropGeneralGeneral", "Общие свойства"},
  {"TablePropGeneralHideEmpty", "Скрыть пустые строки и столбцы"},
  {"TablePropGeneralHideEmpty_KEY", new Integer(1057)},
  {"TablePropGeneralRowDim", "Метки строк"},
  {"TablePropGeneralInConer", "В углу"},
  {"TablePropGeneralInConer_KEY", new Integer(1059)},
  {"TablePropGeneralNested", "В строках"},
  {"TablePropGeneralNested_KEY", new Integer(1042)},
  {"TablePropGeneralColumnWidth", "Ширина столбцов"},
  {"TablePropGeneralColumnWidth_KEY", new Integer(1064)},
  {"TablePropGeneralMinColmnWidth",
   "Минимальная ширина меток столбцов:"},
  {"TablePropGeneralMinColmnWidth_KEY", new Integer(KeyEvent.VK_M)},
  {"TablePropGeneralMaxColmnWidth",
   "Максимальная ширина меток столбцов:"},
  {"TablePropGeneralMaxColmnWidth_KEY", new Integer(KeyEvent.VK_X)},
  {"TablePropGeneralMinRowWidth",
   "Минимальная ширина меток строк:"},
  {"TablePropGeneralMinRowWidth_KEY", new Integer(KeyEvent.VK_R)},
  {"TablePropGeneralMaxRowWidth",
   "Максимальная ширина меток строк:"},
  {"TablePropGeneralMaxRowWidth_KEY", new Integer(KeyEvent.VK_T)},
  {"TablePropGeneralSample", "Пример"},

  // Error message for Maximum and Minimum value in General tab
  {"TablePropGeneralErrorMsg",
   "Минимальное значение должно быть меньше максимального или равно ему"},

  /********** Table Properties : Footnotes **********/
  {"TablePropFootnotesNumFormat", "Формат маркера"},
  {"TablePropFootnotesAlphabetic", "Алфавитный"},
  {"TablePropFootnotesAlphabetic_KEY", new Integer(1060)},
  {"TablePropFootnotesNumeric", "Число"},
  {"TablePropFootnotesNumeric_KEY", new Integer(1063)},
  {"TablePropFootnotesMarkerPos", "Положение маркера"},
  {"TablePropFootnotesSuperscript", "Верхний индекс"},
  {"TablePropFootnotesSuperscript_KEY", new Integer(1042)},
  {"TablePropFootnotesSubscript", "Нижний индекс"},
  {"TablePropFootnotesSubscript_KEY", new Integer(1053)},

  /********** Table Properties : Borders **********/
  {"TablePropBordersBorder", "Границы:"},
  {"TablePropBordersBorder_KEY",  new Integer(KeyEvent.VK_B)},
  {"TablePropBordersBorders", "Границы"},
  {"TablePropBorders0", "Заголовок/разделитель слоев"},
  {"TablePropBorders1",  "Левая внутренняя граница"},
  {"TablePropBorders2",  "Правая внутренняя граница"},
  {"TablePropBorders3",  "Верхняя внутренняя граница"},
  {"TablePropBorders4",  "Нижняя внутренняя граница"},
  {"TablePropBorders5",  "Левая внешняя граница"},
  {"TablePropBorders6",  "Правая внешняя граница"},
  {"TablePropBorders7",  "Верхняя внешняя граница"},
  {"TablePropBorders8",  "Нижняя внешняя граница"},
  {"TablePropBorders9",  "Граница области данных слева"},
  {"TablePropBorders10",  "Граница области данных сверху"},
  {"TablePropBorders11",  "Горизонтальные границы категорий (строк)"},
  {"TablePropBorders12",  "Горизонтальные границы измерений (строк)"},
  {"TablePropBorders13",  "Вертикальные границы категорий (строк)"},
  {"TablePropBorders14",  "Вертикальные границы измерений (строк)"},
  {"TablePropBorders15",  "Горизонтальные границы категорий (столбцов)"},
  {"TablePropBorders16",  "Горизонтальные границы измерений (столбцов)"},
  {"TablePropBorders17",  "Вертикальные границы категорий (столбцов)"},
  {"TablePropBorders18",  "Вертикальные границы измерений (столбцов)"},
  {"TablePropBordersWeight_KEY",  new Integer(KeyEvent.VK_W)},
  {"TablePropBordersStyle", "Стиль"},
  {"TablePropBordersStyle_KEY",  new Integer(1068)},

  /********** Table Properties : Format of Cells **********/
  {"TablePropCellFormatTextTitle", "Текст"},
  {"TablePropCellFormatAlignTitle", "Выравнивание"},
  {"TablePropCellFormatBackTitle", "Цвет фона"},
  {"TablePropCellFormatMarginTitle", "Внутренние поля (в {0})"},

  {"TablePropCellFormatAlignDecimal_TOOLTIP", "Десятичное"},
  {"TablePropCellFormatAlignDecimal_IMAGE", getImageResourceFullPath() + "decimals.png"},
  {"TablePropCellFormatAlignTop_TOOLTIP", "Сверху"},
  {"TablePropCellFormatAlignTop_IMAGE", getImageResourceFullPath() + "top.png"},
  {"TablePropCellFormatAlignCenter_TOOLTIP", "По центру"},
  {"TablePropCellFormatAlignCenter_IMAGE", getImageResourceFullPath() + "vcenter.png"},
  {"TablePropCellFormatAlignBottom_TOOLTIP", "Снизу"},
  {"TablePropCellFormatAlignBottom_IMAGE", getImageResourceFullPath() + "bottom.png"},
  {"TablePropCellFormatArea", "Область:"},
  {"TablePropCellFormatArea_KEY",  new Integer(1054)},

  {"TablePropCellFormatAreaTitle", "Заголовок"},
  {"TablePropCellFormatAreaLayers", "Слои"},
  {"TablePropCellFormatAreaCornerLabels", "Угловые метки"},
  {"TablePropCellFormatAreaRowLabels", "Метки строк"},
  {"TablePropCellFormatAreaColLabels", "Метки столбцов"},
  {"TablePropCellFormatAreaData", "Данные"},
  {"TablePropCellFormatAreaCaption", "Подпись"},
  {"TablePropCellFormatAreaFootnotes", "Сноски"},

  {"TablePropCellFormatFillColor", "Цвет:"},
  {"TablePropCellFormatFillColor_KEY",  new Integer(1042)},

  {"TablePropCellFormatMarginTop", "Верхнее:"},
  {"TablePropCellFormatMarginTop_KEY",  new Integer(1042)},
  {"TablePropCellFormatMarginLeft", "По левому краю:"},
  {"TablePropCellFormatMarginLeft_KEY",  new Integer(1067)},
  {"TablePropCellFormatMarginBottom", "Нижнее:"},
  {"TablePropCellFormatMarginBottom_KEY",  new Integer(1053)},
  {"TablePropCellFormatMarginRight", "По правому краю:"},
  {"TablePropCellFormatMarginRight_KEY",  new Integer(1055)},

  /********** Table Properties : Printing **********/
  {"TablePropPrintAllLayer", "Печатать все слои"},
  {"TablePropPrintAllLayer_KEY",  new Integer(1055)},
  {"TablePropPrintOnPage", "Печатать каждый слой на отдельной странице"},
  {"TablePropPrintOnPage_KEY",  new Integer(KeyEvent.VK_T)},
  {"TablePropPrintRescaleWide", "Подогнать ширину таблицы к размерам страницы"},
  {"TablePropPrintRescaleWide_KEY",  new Integer(1064)},
  {"TablePropPrintRescaleLong", "Подогнать длину таблицы к размерам страницы"},
  {"TablePropPrintRescaleLong_KEY",  new Integer(1044)},
  {"TablePropPrintLines", "Висячие строки:"},
  {"TablePropPrintLines_KEY",  new Integer(1042)},
  {"TablePropPrintContTextLabel", "Продолжение текста:"},
  {"TablePropPrintContTextLabel_KEY",  new Integer(1058)},
  {"TablePropPrintContText", "(продолжение)"},

  {"TablePropPrintPositionTitle", "Положение продолжения текста"},
  {"TablePropPrintBottom", "Внизу таблицы (после подписи)"},
  {"TablePropPrintBottom_KEY",  new Integer(1053)},
  {"TablePropPrintTop", "Вверху таблицы (после заголовка)"},
  {"TablePropPrintTop_KEY",  new Integer(1045)},

  /* ========================================================================================= */
  /******************* TABLE LOOK BOX DIALOG *****************************/
  /* ========================================================================================= */
  {"TableLookDlgTitle", "Шаблоны таблиц"},

  {"TableLookFilterDes", "TableLooks(*.stt)"},

  {"TableLookSelectionLabel" , "Шаблон таблиц:"},
  {"TableLookFiles", "Файлы шаблонов таблиц:"},
  {"TableLookFiles_KEY", new Integer(1060)},

  {"TableLookBrowse", "Обзор..."},
  {"TableLookBrowse_KEY", new Integer(1041)},

  {"TableLookReset", "Применить шаблон ко всем ячейкам таблицы"},
  {"TableLookReset_KEY", new Integer(1055)},

  {"TableLookSaveLook", "Сохранить шаблон"},
  {"TableLookSaveLook_KEY", new Integer(1057)},
  {"TableLookSaveAs", "Сохранить как..."},
  {"TableLookSaveAs_KEY", new Integer(1057)},

  {"TableLookEditLook", "Правка шаблона ..."},
  {"TableLookEditLook_KEY", new Integer(1056)},

  {"TableLookAsDisplayed", "<Как выведено>"},
  {"TableLookSystemDefault", "<Системный по умолчанию>"},

  {"TableLookSaveTitle", "Сохранить"},
  {"TableLookSaveAsTitle", "Сохранить как"},
  {"TableLookSaveAsType", "Тип файла:"},
  {"TableLookFilesOfType", "Тип файлов:"},

  {"WarningMessageTitle", "Предупреждение"},

  /******************* CELL FORMAT TOOLBAR *****************************/
  {"ToolbarFormatTextColor_KEY", new Integer(KeyEvent.VK_C)},

  /********** "Set Cell Widths" DIALOG **********/
  {"DataCellWidthDlgTitle", "Установить ширину ячеек данных"},
  {"WidthForAllCells", "Ширина для всех ячеек данных:"},

  /******************* CELL FORMAT BOX DIALOG *****************************/
  {"CellPropTitle", "Свойства ячеек"},
  {"CellFontTitle", "Шрифт и фон"},
  {"CellFormatTitle",  "Формат значения"},
  {"CellAlignmentTitle", "Выравнивание и поля"},
  {"CellFontPreview", "Просмотр"},
  {"CellFontHorzAlign", "Горизонтальное выравнивание"},
  {"CellFontVertAlign", "Вертикальное выравнивание"},
  {"CellFontMargins", "Поля"},
  {"CellFontLeft", "По левому краю"},
  {"CellFontLeft_KEY", new Integer(1051)},
  {"CellFontHCenter", "По центру"},
  {"CellFontHCenter_KEY", new Integer(1062)},
  {"CellFontVCenter", "По центру"},
  {"CellFontVCenter_KEY", new Integer(KeyEvent.VK_E)},
  {"CellFontRight", "По правому краю"},
  {"CellFontRight_KEY", new Integer(1055)},
  {"CellFontMixed", "Смешанное"},
  {"CellFontMixed_KEY", new Integer(1057)},
  {"CellFontTop", "Сверху"},
  {"CellFontTop_KEY", new Integer(1042)},
  {"CellFontBottom", "Снизу"},
  {"CellFontBottom_KEY", new Integer(1048)},
  {"CellFontDecimal", "Десятичное"},
  {"CellFontDecimal_KEY", new Integer(1044)},
  {"CellFontOffset", "Отступ справа"},
  {"CellFontOffset_KEY", new Integer(1054)},
  {"CellFontPt", "пт."},
  {"CellFontIn", "дм"},
  {"CellFontCm", "см."},
  {"CellFontMarginTop", "Верхнее:"},
  {"CellFontMarginTop_KEY",  new Integer(1042)},
  {"CellFontMarginBottom", "Нижнее:"},
  {"CellFontMarginBottom_KEY",  new Integer(1053)},
  {"CellFontMarginLeft", "Левый:"},
  {"CellFontMarginLeft_KEY",  new Integer(1067)},
  {"CellFontMarginRight", "Правый:"},
  {"CellFontMarginRight_KEY",  new Integer(1040)},
  {"CellPropeFont", "Шрифт"},
  {"CellPropeFamily", "Семейство:"},
  {"CellPropeFamily_KEY", new Integer(KeyEvent.VK_F)},
  {"CellPropeStyle", "Стиль:"},
  {"CellPropeStyle_KEY", new Integer(1058)},
  {"CellPropeSize", "Размер:"},
  {"CellPropeSize_KEY", new Integer(1052)},
  {"CellPropeFontInclude", "Включить сведения о шрифтах в TableLook"},
  {"CellPropeAuto", "Автоматически"},
  {"CellPropeNormal", "Нормальный"},
  {"CellPropeBold", "Полужирный"},
  {"CellPropeItalics", "Курсив"},
  {"CellPropeBoldItalics", "Полужирный курсив"},
  {"CellPropePreviewPref", "Предварительный просмотр в желаемом размере"},
  {"CellPropeTextSample", "AaBbCc 123"},
  {"CellPropeColor", "Цвет"},
  {"CellPropeInvalidSizeTitle", "Недопустимый размер"},
  {"CellPropeInvalidSizeMsg", "Недопустимое численное значение размера"},
  {"CellPropeInvalidPrefSizeMsg", "Желаемый размер шрифта должен быть больше или равен минимальному размеру шрифта"},

  /******************* CELL FONT COLOR PANELL *****************************/
  {"CellColorForground", "Цвет текста"},
  {"CellColorForground_KEY", new Integer(KeyEvent.VK_C)},
  {"CellColorBackground", "Фон"},
  {"ColorPalette0_SPEECH", "Задать цвет текста"},
  {"ColorPalette0_KEY", new Integer(KeyEvent.VK_C)},
  {"ColorPaletteBorder", "Граница"},
  {"ColorPalette1_SPEECH", "Задать цвет фона"},
  {"ColorPalette1_KEY", new Integer(KeyEvent.VK_B)},
  {"ColorPaletteMultiSelection", "Множественный выбор"},

  /******************* CELL FORMAT DIALOG *****************************/
  {"TextLayoutPaddingError", "Ширина полей должна быть между 0 и 50"},
  {"TextLayoutOrientError", "Значение настраиваемой ориентации должно быть между 0 и 359"},

  {"CellFormatFormatGroup", "Формат"},
  {"CellFormatCategory", "Категория:"},
  {"CellFormatCategory_KEY", new Integer(1050)},
  {"CellFormatFormat", "Формат:"},
  {"CellFormatFormat_KEY", new Integer(1060)},
  {"CellFormatDecimals", "Десятичных знаков:"},
  {"CellFormatDecimals_KEY", new Integer(1057)},
  {"CellFormatAdjustWidth", "Скорректировать формат по ширине ячейки"},
  {"CellFormatAdjustWidth_KEY", new Integer(1057)},

  /********** CELL FORMAT : CATEGORY **********/
  {"CellFormatCategory0", "Все"},
  {"CellFormatCategory1", "Число"},
  {"CellFormatCategory2", "Дата"},
  {"CellFormatCategory3", "Время"},
  {"CellFormatCategory4", "Валюта"},

  /********** CELL FORMAT : NUMBER **********/
  {"CellFormatNumber0", "#.#"},
  {"CellFormatNumber1", "#.# ; #.##E-#"}, // small
  {"CellFormatNumber2", "#,###.##"},
  {"CellFormatNumber3", "#.###,##"},
  {"CellFormatNumber4", "#.##E+##"}, // large
  {"CellFormatNumber5", "##.#%"},

  /********** CELL FORMAT : DATE **********/
  {"CellFormatDate0", "dd-mmm-yy"},
  {"CellFormatDate1", "dd-mmm-yyyy"},
  {"CellFormatDate2", "mm/dd/yy"},
  {"CellFormatDate3", "mm/dd/yyyy"},
  {"CellFormatDate4", "dd.mm.yy"},
  {"CellFormatDate5", "dd.mm.yyyy"},
  {"CellFormatDate6", "yy/mm/dd"},
  {"CellFormatDate7", "yyyy/mm/dd"},
  {"CellFormatDate8", "yyddd"}, // Year and day of year without time
  {"CellFormatDate9", "yyyyddd"}, // Year and day of year without time
  {"CellFormatDate10", "q Q yy"}, // Quarter of year
  {"CellFormatDate11", "q Q yyyy"}, // Quarter of year
  {"CellFormatDate12", "mmm yy"}, // Date without time
  {"CellFormatDate13", "mmm yyyy"}, // Date without time
  {"CellFormatDate14", "ww WK yy"}, // Week of year without time
  {"CellFormatDate15", "ww WK yyyy"}, // Week of year without time
  {"CellFormatDate16", "dd-mmm-yyyy hh:mm"}, // Date and time
  {"CellFormatDate17", "дд-ммм-гггг чч:мм.сс."}, // Date and time: long format
  {"CellFormatDate18", "ddd.hh.mm"}, // Days, time without seconds
  {"CellFormatDate19", "ddd.hh/mm.ss.##"}, // Days, time with seconds
  {"CellFormatDate20", "Monday, Tuesday..."}, // Weekday, full
  {"CellFormatDate21", "January, February..."}, // Name of month

  /********** CELL FORMAT : TIME **********/
  {"CellFormatTime0", "dd-mmm-yyyy hh:mm"}, // Date and time
  {"CellFormatTime1", "dd-mmm-yyyy hh:mm.ss.##"}, // Date and time with seconds
  {"CellFormatTime2", "ddd.hh.mm"}, // Days, time without seconds
  {"CellFormatTime3", "ddd.hh/mm.ss.##"}, // Days, time with seconds
  {"CellFormatTime4", "hh:mm"}, // Time
  {"CellFormatTime5", "hh:mm:ss.##"}, // Time with seconds

  /********** CELL FORMAT : CURRENCY **********/
  {"CellFormatCurrency0", "$#,###.##"},
  {"CellFormatCurrency1", "#,###;-#,###"},
  {"CellFormatCurrency2", "#,###;-#,###"},
  {"CellFormatCurrency3", "#,###;-#,###"},
  {"CellFormatCurrency4", "#,###;-#,###"},
  {"CellFormatCurrency5", "#,###;-#,###"},
  {"CellFormatCurrencySymbol", "#"},
  {"CellFormatCurrencyColon", ":"},
  {"CellFormatCurrencyNegative", "-"},
  {"CellFormatCurrencyDolor", "$"},

  {"period", "."},
  {"comma", ","},
  {"ToDateError", "Не удалось изменить формат на формат даты"},
  {"FromDateError", "Не удалось изменить формат на численный формат"},

  {"CellFormatPercent", "%"},

  /******************* PIVOTING TRAYS DIALOG *****************************/
  {"PivotingTraysTitle", "Поля вращения"},
  {"PivotTraysLayer", "LAYER"},
  {"PivotTraysRow", "ROW"}, {"PivotTraysColumn", "COLUMN"},

  /******************* FONT SYLE COMPONENT *****************************/
  {"DropBtnTextColor", "Цвет текста"},
  {"DropBtnFillColor", "Цвет заливки"},
  {"ComboFontFace", "Начертание шрифта"},
  {"ComboFontSize", "Размер шрифта"},
  {"SampleTitle", "Пример"},

  /******************* TABLE TO CHART *****************************/
  // chart description for each type
  {"TableToChartDescriptionBar", "Столбики из мобильной таблицы"},
  {"TableToChartDescriptionDot", "Точки из мобильной таблицы"},
  {"TableToChartDescriptionLine", "Линии из мобильной таблицы"},
  {"TableToChartDescriptionArea","Диаграмма с областями из мобильной таблицы"},
  {"TableToChartDescriptionPie", "Круговая диаграмма на основе мобильной таблицы"},

  // values axis label
  {"TableToChartValuesAxisLabel", "Значения"},

  /******************* INSERT TITLE/CAPTION/FOOTNOTE *****************************/
  {"InsertTableTitle", "Заголовок таблицы"},
  {"InsertTableCaption", "Подпись к таблице"},
  {"InsertTableFootnote", "Сноска"},

  /******************* PIVOT MODEL *****************************/
  {"DefaultDimensionLabele", "Метка измерения"},
  {"GroupLabel", "Метка группы"},

  // Date Time Format
  {"CellDateTimeQuarter", "Q"},
  {"CellDateTimeWeek", "WK"},

 /******************* COPY PASTE *******************************/
  {"CopyPasteDiffShape", "Скопированная область и область вставки имеют разную форму. \nПродолжить вставку?"},

  /******************* FILE_EXIST *******************************/
  {"FileExistTitle", "Файл существует"},
  {"FileExistMessage", "Файл уже существует. \nЗаменить его?"},

  /************************ Messages *************************/
  {"TableLongRowLabelMsg", "Эта мобильная таблица содержит слишком длинную метку строки. Таблица не была разделена и была экспортирована «как есть»."},

  {"GoToLayerCategory", "Перейти к категории слоя"},
  {"GoToLayerDim", "Видимая категория для каждого измерения в слое:"},
  {"GoToLayerDim_KEY", new Integer(1042)},
  {"GoToLayerStat", "Категории для "},
  {"GoToLayerStat_KEY", new Integer(KeyEvent.VK_C)},
  {"GoToLayerStatSuffix", ":"},

  {"FootnoteMarkerTitle", "Маркер сноски"},
  {"FootnoteMarkerStandard", "Стандартный маркер"},
  {"FootnoteMarkerStandard_KEY", new Integer(1057)},
  {"FootnoteMarkerSpecial", "Специальный маркер"},
  {"FootnoteMarkerSpecial_KEY", new Integer(1055)},

  {"FootnoteSeparator", ","},

  // Pivoting trays drag images
  {"ReorderHorzDrag_IMAGE", getImageResourceFullPath() + "horzDrag.png"},
  {"ReorderVertDrag_IMAGE", getImageResourceFullPath() + "vertDrag.png"},
  {"PreviewProcessing", "Обработка......"},

  // Sample table
  {"PivotSampleLang", "ru-RU"},
  {"PivotSampleTitle", "Название таблицы"},
  {"PivotSampleCaption", "Заголовок таблицы"},
  {"PivotSampleFootA", "Текст для сноски a."},
  {"PivotSampleFootB", "Текст для сноски b."},
  {"PivotSampleLayer", "Слой"},
  {"PivotSampleGroup", "группа"},

  {"NonContiguousCopyMarning", "Невозможно использовать эту команду для группового выбора."},
		};
}
