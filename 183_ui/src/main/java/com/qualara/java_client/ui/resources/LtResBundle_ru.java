/*
 * Supplies the Russian labels, tooltips, integer values, keyboard shortcuts and image resource
 * paths for the UI through the standard ListResourceBundle lookup. The static contents array is
 * built once, when the class is initialized. Building it calls isMacOS to choose the close
 * shortcut, asks the AWT toolkit for its menu shortcut modifier, and appends file names to the two
 * image directory helpers. getContents hands that same array to the base class, which builds its
 * key lookup from it. The two public static helpers give other code this bundle's class name and
 * the shared image directory.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The class is public and has only the implicit no-argument constructor, which is what
 * ResourceBundle.getBundle needs to create it by reflection. Adding a constructor that takes
 * parameters, without also declaring a no-argument one, would stop getBundle from loading this
 * bundle. Callers read entries through the inherited getString and getObject methods; these look
 * keys up in a table the base class builds from getContents.
 */
public class LtResBundle_ru extends ListResourceBundle {

	/**
	 * Returns this class's fully qualified name, for use as a base name when loading the bundle by
	 * name.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The literal has to match the package and class declared above, character for character,
		// because getBundle loads a class by this name. Renaming or moving the class without
		// editing this string breaks the lookup. The name already ends in _ru. When it is used as
		// a base name, getBundle first tries candidate names with locale suffixes added to it,
		// then falls back to this class itself. So it names one concrete bundle, not a family of
		// locales.
		return "com.qualara.java_client.ui.resources.LtResBundle_ru";
	}
	/**
	 * Returns the classpath directory that holds the shared images. Entries in contents build full
	 * paths by plain string concatenation with it.
	 */
	public static String getImageResourceFullPath()
	{
		// The trailing slash is required because file names are appended with no separator. For
		// example, "pivotCtrl.png" becomes
		// "com/qualara/java_client/ui/resources/images/pivotCtrl.png". There is no leading slash.
		// ClassLoader.getResource therefore resolves the path from the classpath root, but
		// Class.getResource would treat it as relative to the calling class's package.
		return "com/qualara/java_client/ui/resources/images/";
	}
	/**
	 * Private twin of getImageResourceFullPath that points one level deeper, at the toolbar
	 * images. Only the initializer of contents uses it.
	 */
	private static String getToolbarImageResourceFullPath()
	{
		// Spells out the full path rather than calling getImageResourceFullPath, so the two
		// strings must be kept in step if the images directory moves. Concatenation works as for
		// the shared directory: "Undo.png" becomes
		// "com/qualara/java_client/ui/resources/images/toolbars/Undo.png". The trailing slash is
		// needed for the same reason.
		return "com/qualara/java_client/ui/resources/images/toolbars/";
	}

    /**
     * Each inner array is one key/value pair. The key name's suffix shows the value's kind: a bare
     * key holds the display string, _TOOLTIP a tooltip string and _KEY an Integer. _SHORTCUT holds
     * a KeyStroke, and _IMAGE a classpath path string built from the directory helpers. The
     * Integer and KeyStroke values must be read with getObject, since getString casts to String
     * and throws ClassCastException for them. Some values carry placeholders for the caller to
     * fill in: TablePropCellFormatMarginTitle uses the {0} MessageFormat style, and
     * table_row_range takes three %d arguments in String.format style. The base class throws
     * NullPointerException for a null key or value in any pair.
     */
    static final Object[][] contents = {
         {"TableEditorFrameTitle","Мобильная таблица"},
         {"File","Файл"},
         {"File_TOOLTIP","Меню «Файл»"},
         {"File_KEY",1052},
         {"Edit","Правка"},
         {"Edit_TOOLTIP","Меню «Правка»"},         
         {"Edit_KEY",1055},

         {"View","Вид"},
         {"View_TOOLTIP","Меню «Вид»"},         
         {"View_KEY",1044},
         
         {"Insert","Вставка"},
         {"Insert_TOOLTIP","Меню «Вставка»"},
         {"Insert_KEY",1042},

         {"Pivot","Мобильная таблица"},
         {"Pivot_TOOLTIP","Меню «Мобильная таблица»"},
         {"Pivot_KEY",1052},
         
         {"Format","Формат"},
         {"Format_TOOLTIP","Меню «Формат»"},
         {"Format_KEY",1054},

         {"Help","Cправка"},
         {"Help_TOOLTIP","Меню «Справка»"},
         {"Help_KEY",72},
         
         {"SaveXml","СохранитьКакXml"},
         {"SaveXml_TOOLTIP","Сохранить в XML-файл"},
         {"SaveXml_KEY",1057},

         {"Close","Закрыть"},
         {"Close_TOOLTIP","Пункт меню «Закрыть»"},
         {"Close_KEY",67},         
         {"Close_SHORTCUT",KeyStroke.getKeyStroke(isMacOS()? KeyEvent.VK_W: KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

         {"Undo","Отменить"},
         {"Undo_TOOLTIP","Отменить"},
         {"Undo_KEY",1052},

         {"Redo","Повторить"},
         {"Redo_TOOLTIP","Повторить"},
         {"Redo_KEY",1055},

         {"Restore","Восстановить"},
         {"Restore_TOOLTIP","Восстановить"},
         {"Restore_KEY",1058},

         {"Cut","Вырезать"},
         {"Cut_TOOLTIP","Вырезать"},
         {"Cut_KEY",1056},         
         {"Cut_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

         {"Copy","Копировать"},
         {"Copy_TOOLTIP","Копировать"},
         {"Copy_KEY",67},         
         {"Copy_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

         {"Paste","Вставка"},
         {"Paste_TOOLTIP","Вставка"},         
         {"Paste_KEY",1042},
         {"Paste_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
         
         {"PasteSpecial","Специальная вставка..."},
         {"PasteSpecial_TOOLTIP","Специальная вставка"},
         {"PasteSpecial_KEY",1057},
         
         {"EditText","Редактировать текст"},
         {"EditText_TOOLTIP","Перейти в режим редактирования текста"},         
         {"EditText_KEY",1048},
         {"EditText_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},
         
         {"Clear","Удалить"},
         {"Clear_TOOLTIP","Удалить"},
         {"Clear_KEY",1059},         
         {"Clear_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},

         {"Select","Выбрать"},
         {"Select_TOOLTIP","Выбрать"},
         {"Select_KEY",1058},
         
         {"SelectTable","Таблицу"},
         {"SelectTable_TOOLTIP","Таблицу"},         
         {"SelectTable_KEY",84},

         {"SelectTableBody","Тело таблицы"},
         {"SelectTableBody_TOOLTIP","Тело таблицы"},         
         {"SelectTableBody_KEY",66},
         
         {"SelectFirstDataCell","Выбрать первую ячейку данных"},
         {"SelectFirstDataCell_TOOLTIP","Выбрать первую ячейку данных"},         
         {"SelectFirstDataCell_KEY",1055},
                   
         {"SelectDataCells","Ячейки данных"},
         {"SelectDataCells_TOOLTIP","Ячейки данных"},         
         {"SelectDataCells_KEY",1048},

         {"SelectLabelCells","Ячейки данных и метки"},
         {"SelectLabelCells_TOOLTIP","Ячейки данных и метки"},         
         {"SelectLabelCells_KEY",1071},

         {"UnGroup","Снять группировку"},
         {"UnGroup_TOOLTIP","Снять группировку"},         
         {"UnGroup_KEY",1043},

         {"Group","Сгруппировать"},
         {"Group_TOOLTIP","Сгруппировать"},         
         {"Group_KEY",1059},
         
         
         {"Find","Найти в таблице..."},
         {"Find_KEY",1053},
         {"Find_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

         {"FindNext","Найти далее"},
         {"FindNext_KEY",1051},
         {"FindNext_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},

         {"Replace","Заменить..."},
         {"Replace_KEY",1047},
         {"Replace_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                 
         {"CreateGraph","Создать диаграмму"},
         {"CreateGraph_TOOLTIP","Создать диаграмму"},         
         {"CreateGraph_KEY",-1},
         
         {"CreateBar","Столбики"},
         {"CreateBar_TOOLTIP","Столбики"},
         {"CreateBar_KEY",1057},

         {"CreateDot","Точки"},
         {"CreateDot_TOOLTIP","Точки"},         
         {"CreateDot_KEY",1058},

         {"CreateLine","Линии"},
         {"CreateLine_TOOLTIP","Линии"},         
         {"CreateLine_KEY",1051},

         {"CreateRibbon","Лента"},
         {"CreateRibbon_TOOLTIP","Лента"},         
         {"CreateRibbon_KEY",1045},

         {"CreateDropLine","Падающие линии"},
         {"CreateDropLine_TOOLTIP","Падающие линии"},         
         {"CreateDropLine_KEY",1044},

         {"CreateArea","Область"},
         {"CreateArea_TOOLTIP","Область"},         
         {"CreateArea_KEY",1054},

         {"CreatePie","Круг"},
         {"CreatePie_TOOLTIP","Круг"},         
         {"CreatePie_KEY",1050},
         
         {"ConvertTable","Включить редактирование"},  
         {"ConvertTable_KEY",69},

         {"Toolbar","Панель инструментов"},
         {"Toolbar_TOOLTIP","Панель инструментов"},
         {"Toolbar_KEY",1048},

         {"Hide","Скрыть"},
         {"Hide_TOOLTIP","Скрыть"},                 
         {"Hide_KEY",1057},
         
         {"HideDimension","Показать метку измерения"},
         {"HideDimension_TOOLTIP","Показать метку измерения"},                 
         {"HideDimension_KEY",1055},
         
         {"HideDimension_HIDE","Скрыть метку измерения"},
         {"HideAllCategoryLabels","Скрыть все метки категорий"},
         {"HideAllCategoryLabels_TOOLTIP","Скрыть все метки категорий"},                 

         {"ShowCategories","Показать все категории"},
         {"ShowCategories_TOOLTIP","Показать все категории"},                 
         {"ShowCategories_KEY",1047},

         {"ShowFootnotes","Показать все сноски"},
         {"ShowFootnotes_TOOLTIP","Показать все сноски"},                 
         {"ShowFootnotes_KEY",1053},

         {"ShowAll","Показать все"},
         {"ShowAll_TOOLTIP","Показать все"},                 
         {"ShowAll_KEY",1042},

         {"Gridlines","Линии сетки"},
         {"Gridlines_TOOLTIP","Линии сетки"},                 
         {"Gridlines_KEY",1045},

         {"GoFirstRow","Первая строка"},
         {"GoFirstRow_TOOLTIP","Перейти к первым строкам"},                 
         {"GoFirstRow_KEY",1057},

         {"GoPrevRows","Предыдущие строки"},
         {"GoPrevRows_TOOLTIP","Перейти к предыдущим строкам"},                 
         {"GoPrevRows_KEY",1059},

         {"GoNextRows","Следующие строки"},
         {"GoNextRows_TOOLTIP","Перейти к следующим строкам"},                 
         {"GoNextRows_KEY",1051},

         {"GoLastRows","Последняя строка"},
         {"GoLastRows_TOOLTIP","Перейти к последним строкам"},                 
         {"GoLastRows_KEY",1053},

         {"NavigateRows","Перемещение по строкам"},
         {"NavigateRows_TOOLTIP","Перемещение по подменю Строки"},                 
         {"NavigateRows_KEY",1065},

         {"DisplayTableRows","Выводить таблицы по строкам"},
         {"DisplayTableRows_TOOLTIP","Выводить таблицы по строкам"},                 
         {"DisplayTableRows_KEY",1042},

         {"SetRowsDisplay","Задать количество показываемых строк..."},
         {"SetRowsDisplay_TOOLTIP","Задать количество показываемых строк..."},                 
         {"SetRowsDisplay_KEY",1047},
         
         {"DisplayTableRows2","Показать таблицы по строкам"},
         {"DisplayTableRows2_KEY",1055},

         {"Title","Заголовок"},
         {"Title_TOOLTIP","Заголовок"},                 
         {"Title_KEY",1043},

         {"Caption","Подпись"},
         {"Caption_TOOLTIP","Подпись"},                 
         {"Caption_KEY",1068},

         {"Footnote","Сноска"},
         {"Footnote_TOOLTIP","Сноска"},                 
         {"Footnote_KEY",1054},

         {"Bookmarks","Закладка"},
         {"Bookmarks_TOOLTIP","Закладка"},                 
         {"Bookmarks_KEY",1044},
    
         {"ReorderCat","Изменить порядок категорий"},      
         {"ReorderCat_KEY",1048},  
         {"InsertBefore","Вставить до"},      
         {"InsertBefore_KEY",1057},
         {"Swap","Поменять местами"},      
         {"Swap_KEY",1071},  
         
         {"TransposeRowColumn","Транспонировать строки и столбцы"},               
         {"TransposeRowColumn_TOOLTIP","Транспонировать строки и столбцы"},               
         {"TransposeRowColumn_KEY",1050},  
         {"MoveLayerToRows","Переместить слои в строки"},             
         {"MoveLayerToRows_TOOLTIP","Переместить слои в строки"},             
         {"MoveLayerToRows_KEY",1055},
         {"MoveLayerToColumns","Переместить слои в столбцы"},         
         {"MoveLayerToColumns_TOOLTIP","Переместить слои в столбцы"},             
         {"MoveLayerToColumns_KEY",1052},
         {"ResetDefault","Вернуть значения по умолчанию"},         
         {"ResetDefault_TOOLTIP","Вернуть значения по умолчанию"},             
         {"ResetDefault_KEY",1063},
         {"PivotingTrays","Поля вращения"},             
         {"PivotingTrays_TOOLTIP","Поля вращения"},             
         {"PivotingTrays_KEY",1056},
         {"GotoLayer","Перейти к слоям..."},             
         {"GotoLayer_TOOLTIP","Перейти к слоям"},             
         {"GotoLayer_KEY",1049},
         {"CellProperties","Свойства ячеек..."},             
         {"CellProperties_TOOLTIP","Свойства ячеек"},             
         {"CellProperties_KEY",1071},
         {"TableProperties","Свойства таблицы..."},             
         {"TableProperties_TOOLTIP","Свойства таблицы"},             
         {"TableProperties_KEY",1041},
         {"TableLooks","Шаблоны таблиц..."},             
         {"TableLooks_TOOLTIP","Шаблоны таблиц"},             
         {"TableLooks_KEY",1062},
         {"Font","Шрифт..."},             
         {"Font_TOOLTIP","Шрифт"},             
         {"Font_KEY",1064},
         {"FootnoteMarker","Маркер сноски..."},             
         {"FootnoteMarker_TOOLTIP","Маркер сноски"},             
         {"FootnoteMarker_KEY",1052},
         {"SetDataCellWidths","Задать ширину столбцов ячеек данных..."},             
         {"SetDataCellWidths_TOOLTIP","Задать ширину столбцов ячеек данных"},             
         {"SetDataCellWidths_KEY",1047},
         {"Autofit","Автоподгонка"},             
         {"Autofit_TOOLTIP","Автоподгонка"},             
         {"Autofit_KEY",1040},
         {"RenumberFootnotes","Перенумеровать сноски"},             
         {"RenumberFootnotes_TOOLTIP","Перенумеровать сноски"},             
         {"RenumberFootnotes_KEY",1055},
         {"RotateInnerColumnLabels","Повернуть внутренние метки столбцов"},  
         {"RotateInnerColumnLabels_TOOLTIP","Повернуть внутренние метки столбцов"},             
         {"RotateInnerColumnLabels_KEY",1052},
         {"RotateOuterRowLabels","Повернуть внешние метки строк"},
         {"RotateOuterRowLabels_TOOLTIP","Повернуть внешние метки строк"},             
         {"RotateOuterRowLabels_KEY",1064},
         {"KeepTogether","Вместе"},
         {"KeepTogether_TOOLTIP","Вместе"},             
         {"KeepTogether_KEY",1042},
         {"BreakHere","Разрыв здесь"},
         {"BreakHere_TOOLTIP","Разрыв здесь"},             
         {"BreakHere_KEY",1067},
         {"RemoveKeepTogether","Отменить режим Вместе"},
         {"RemoveKeepTogether_TOOLTIP","Отменить режим Вместе"},             
         {"RemoveKeepTogether_KEY",-1},
         {"RemoveBreakHere","Удалить разрыв здесь"},
         {"RemoveBreakHere_TOOLTIP","Удалить разрыв здесь"},             
         {"RemoveBreakHere_KEY",-1},
         {"BreakPointMenu","Контрольные точки"},
         {"BreakPointMenu_TOOLTIP","Контрольные точки"},             
         {"BreakPointMenu_KEY",1050},
         {"DisplayBreakPoint","Вывести контрольные точки"},
         {"DisplayBreakPoint_TOOLTIP","Вывести контрольные точки"},             
         {"DisplayBreakPoint_KEY",1050},
         {"VerticalBreakpoint","Вертикальная контрольная точка"},
         {"VerticalBreakpoint_TOOLTIP","Вертикальная контрольная точка"},             
         {"VerticalBreakpoint_KEY",1042},
         {"HorizontalBreakpoint","Горизонтальная контрольная точка"},
         {"HorizontalBreakpoint_TOOLTIP","Горизонтальная контрольная точка"},             
         {"HorizontalBreakpoint_KEY",1043},
         {"ClearBreakpoint","Очистить контрольную точку или группу"},
         {"ClearBreakpoint_TOOLTIP","Очистить контрольную точку или группу"},             
         {"ClearBreakpoint_KEY",1063},
         {"help_pt_Topics","Темы"},
         {"help_pt_Topics_TOOLTIP","Темы"},
         {"help_pt_Topics_KEY",84},
         {"ResultsCoach","Советчик по результатам"},        
         {"ResultsCoach_TOOLTIP","Советчик по результатам"},
         {"ResultsCoach_KEY",1056},
         
         {"ContextSelectTable","Выделить таблицу"},
         {"ContextSelectTable_TOOLTIP","Выделить таблицу"},             
         {"ContextSelectTable_KEY",1042},
         
         {"ContextHideCategory","Скрыть категорию"},
         {"ContextHideCategory_TOOLTIP","Скрыть категорию"},             
         {"ContextHideCategory_KEY",1048},
         
         {"ContextInsertFootnote","Вставить сноску"},
         {"ContextInsertFootnote_TOOLTIP","Вставить сноску"},             
         {"ContextInsertFootnote_KEY",1058},
         
         {"ContextDeleteFootnotes","Удалить сноски"},
         {"ContextDeleteFootnotes_TOOLTIP","Удалить сноски"},             
         {"ContextDeleteFootnotes_KEY",1059},
         
         {"ContextHideFootnotes","Скрыть сноски"},
         {"ContextHideFootnotes_SHOW","Показать сноски"},
         {"ContextHideFootnotes_TOOLTIP","Скрыть сноски"},             
         {"ContextHideFootnotes_KEY",1053},
         
         {"ContextCaseStudies","Примеры анализа"},
         {"ContextCaseStudies_TOOLTIP","Примеры анализа"},             
         {"ContextCaseStudies_KEY",1051},
         
         {"WhatIsThis","Что это такое?"},
         {"WhatIsThis_TOOLTIP","Что это такое?"},             
         {"WhatIsThis_KEY",87},

         {"PivotCtrl_IMAGE",getImageResourceFullPath()+"pivotCtrl.png"},

         {"ToolBarTitle","Панель форматирования"},
         {"ToolBarUndo_IMAGE",getToolbarImageResourceFullPath()+"Undo.png"},
         {"ToolBarUndo_TOOLTIP","Отменить"},
         {"ToolBarRedo_IMAGE",getToolbarImageResourceFullPath()+"Redo.png"},
         {"ToolBarRedo_TOOLTIP","Повторить"},
         {"ToolBarPvCtrl_IMAGE",getImageResourceFullPath()+"pivotCtrl.png"},
         {"ToolBarPvCtrl_TOOLTIP","Элементы управления мобильными таблицами"},
         {"ToolBarBold_IMAGE",getImageResourceFullPath()+"Bold.png"},
         {"ToolBarBold_TOOLTIP","Полужирный"},
         {"ToolBarItalic_IMAGE",getImageResourceFullPath()+"Italic.png"},
         {"ToolBarItalic_TOOLTIP","Курсив"},
         {"ToolBarUnderline_IMAGE",getImageResourceFullPath()+"Underline.png"},
         {"ToolBarUnderline_TOOLTIP","Подчеркнутый"},
         {"ToolbarTextColorSampleChar","A"},
         {"ToolBarAlignMixed_IMAGE",getImageResourceFullPath()+"alignMixed.png"},
         {"ToolBarAlignMixed_TOOLTIP","Смешанное выравнивание"},
         {"ToolBarAlignLeft_IMAGE",getImageResourceFullPath()+"alignLeft.png"},
         {"ToolBarAlignLeft_TOOLTIP","Выровнять по левому краю"},
         {"ToolBarAlignCenter_IMAGE",getImageResourceFullPath()+"alignCenter.png"},
         {"ToolBarAlignCenter_TOOLTIP","Выровнять по центру"},
         {"ToolBarAlignRight_IMAGE",getImageResourceFullPath()+"alignRight.png"},
         {"ToolBarAlignRight_TOOLTIP","Выровнять по правому краю"},
         {"ToolBarCreateGraph_IMAGE",getImageResourceFullPath()+"table2Chart.png"},
         {"ToolBarCreateGraph_TOOLTIP","Создать диаграмму"},
         
         {"ToolBarUndo2_IMAGE",getToolbarImageResourceFullPath()+"UndoLarge.png"},
         {"ToolBarUndo2_TOOLTIP","Отменить"},
         {"ToolBarRedo2_IMAGE",getToolbarImageResourceFullPath()+"RedoLarge.png"},
         {"ToolBarRedo2_TOOLTIP","Повторить"},
         {"ToolBarPvCtrl2_IMAGE",getToolbarImageResourceFullPath()+"PivotLarge.png"},
         {"ToolBarPvCtrl2_TOOLTIP","Элементы управления мобильными таблицами"},
         {"ToolBarBold2_IMAGE",getToolbarImageResourceFullPath()+"BoldLarge.png"},
         {"ToolBarBold2_TOOLTIP","Полужирный"},
         {"ToolBarItalic2_IMAGE",getToolbarImageResourceFullPath()+"ItalicLarge.png"},
         {"ToolBarItalic2_TOOLTIP","Курсив"},
         {"ToolBarUnderline2_IMAGE",getToolbarImageResourceFullPath()+"UnderlineLarge.png"},
         {"ToolBarUnderline2_TOOLTIP","Подчеркнутый"},
         {"ToolBarAlignMixed2_IMAGE",getToolbarImageResourceFullPath()+"AlignMixedLarge.png"},
         {"ToolBarAlignMixed2_TOOLTIP","Смешанное выравнивание"},
         {"ToolBarAlignLeft2_IMAGE",getToolbarImageResourceFullPath()+"AlignLeftLarge.png"},
         {"ToolBarAlignLeft2_TOOLTIP","Выровнять по левому краю"},
         {"ToolBarAlignCenter2_IMAGE",getToolbarImageResourceFullPath()+"AlignCenterLarge.png"},
         {"ToolBarAlignCenter2_TOOLTIP","Выровнять по центру"},
         {"ToolBarAlignRight2_IMAGE",getToolbarImageResourceFullPath()+"AlignRightLarge.png"},
         {"ToolBarAlignRight2_TOOLTIP","Выровнять по правому краю"},
         {"ToolBarCreateGraph2_IMAGE",getToolbarImageResourceFullPath()+"Table2ChartLarge.png"},
         {"ToolBarCreateGraph2_TOOLTIP","Создать диаграмму"},
         
         
         
            
         {"BreakpointsToolBarTitle","Контрольные точки"},
         {"BPTBExitMode_IMAGE",getToolbarImageResourceFullPath()+"ExitBkMode.png"},
         {"BPTBExitMode_TOOLTIP","Выйти из режима контрольных точек"},
         {"BPTBTogether_IMAGE",getToolbarImageResourceFullPath()+"Together.png"},
         {"BPTBTogether_TOOLTIP","Вместе"},
         {"BPTBVertBreak_IMAGE",getToolbarImageResourceFullPath()+"VertBreak.png"},
         {"BPTBVertBreak_TOOLTIP","Вертикальная контрольная точка"},
         {"BPTBHorzBreak_IMAGE",getToolbarImageResourceFullPath()+"HorzBreak.png"},
         {"BPTBHorzBreak_TOOLTIP","Горизонтальная контрольная точка"},
         {"BPTBClear_IMAGE",getToolbarImageResourceFullPath()+"Clear.png"},
         {"BPTBClear_TOOLTIP","Очистить"},   
        
         
         {"PropertyOK","ОК"},
         {"PropertyOK_KEY",79},
         {"PropertyContinue","Продолжить"},
         {"PropertyCancel","Отмена"},
         {"PropertyCancel_KEY",1058},
         {"PropertyApply","Применить"},
         {"PropertyApply_KEY",1055},
         {"PropertyHelp","Cправка"},
         {"PropertyHelp_KEY",1057},       
         

         {"TablePropTitle","Свойства таблицы"},
         {"TableGeneralTitle","Общие свойства"},
         {"TableFootnotesTitle","Сноски"},
         {"TableCellFormatsTitle","Форматы ячеек"},
         {"TableBordersTitle","Границы"},
         {"TablePrintingTitle","Печать"},
         {"TablePropUndoEditPresName","Формат таблицы"},
         {"TablePropGeneralGeneral","Общие свойства"},
         {"TablePropGeneralHideEmpty","Скрыть пустые строки и столбцы"},
         {"TablePropGeneralHideEmpty_KEY",1057},
         {"TablePropGeneralRowDim","Метки строк"},
         {"TablePropGeneralInConer","В углу"},
         {"TablePropGeneralInConer_KEY",1042},
         {"TablePropGeneralNested","Вложенный"},
         {"TablePropGeneralNested_KEY",1051},
         {"TablePropGeneralColumnWidth","Ширина столбцов"},
         {"TablePropGeneralColumnWidth_KEY",1064},
         {"TablePropGeneralMinColmnWidth","Минимальная ширина меток столбцов:"},
         {"TablePropGeneralMinColmnWidth_KEY",1052},
         {"TablePropGeneralMaxColmnWidth","Максимальная ширина меток столбцов:"},
         {"TablePropGeneralMaxColmnWidth_KEY",1041},
         {"TablePropGeneralMinRowWidth","Минимальная ширина меток строк:"},
         {"TablePropGeneralMinRowWidth_KEY",1071},
         {"TablePropGeneralMaxRowWidth","Максимальная ширина меток строк:"},
         {"TablePropGeneralMaxRowWidth_KEY",1054},         
         {"TablePropGeneralSample","Пример"},
         {"TablePropGeneralErrorMsg","Минимальное значение должно быть меньше максимального или равно ему"},
         {"TablePropGeneralRowColor","Варьировать цвет строк:"},
         {"TablePropGeneralRowColor_KEY",1048},
     
         {"TablePropFootnotesNumFormat","Формат числа"},
         {"TablePropFootnotesAlphabetic","Алфавитный"},
         {"TablePropFootnotesAlphabetic_KEY",1049},
         {"TablePropFootnotesNumeric","Числовой"},
         {"TablePropFootnotesNumeric_KEY",1063},
         {"TablePropFootnotesMarkerPos","Положение маркера"},
         {"TablePropFootnotesSuperscript","Верхний индекс"},
         {"TablePropFootnotesSuperscript_KEY",1061},
         {"TablePropFootnotesSubscript","Нижний индекс"},
         {"TablePropFootnotesSubscript_KEY",1046},

         {"TablePropBordersBorder","Граница:"},
         {"TablePropBordersBorder_KEY",1043},
         {"TablePropBordersBorders","Границы"},
         {"TablePropBorders0","Заголовок/разделитель слоев"},
         {"TablePropBorders1","Левая внутренняя граница"},         
         {"TablePropBorders2","Правая внутренняя граница"},         
         {"TablePropBorders3","Верхняя внутренняя граница"},
         {"TablePropBorders4","Нижняя внутренняя граница"},
         {"TablePropBorders5","Левая внешняя граница"},         
         {"TablePropBorders6","Правая внешняя граница"},         
         {"TablePropBorders7","Верхняя внешняя граница"},
         {"TablePropBorders8","Нижняя внешняя граница"},
         {"TablePropBorders9","Граница области данных слева"},         
         {"TablePropBorders10","Граница области данных сверху"},         
         {"TablePropBorders11","Горизонтальная граница категорий (строк)"},
         {"TablePropBorders12","Горизонтальная граница измерений (строк)"},
         {"TablePropBorders13","Вертикальная граница категорий (строк)"},         
         {"TablePropBorders14","Вертикальная граница измерений (строк)"},         
         {"TablePropBorders15","Горизонтальная граница категорий (столбцов)"},
         {"TablePropBorders16","Горизонтальная граница измерений (столбцов)"},         
         {"TablePropBorders17","Вертикальная граница категорий (столбцов)"},         
         {"TablePropBorders18","Вертикальная граница измерений (столбцов)"},         
         {"TablePropBordersWeight_KEY",87},
         {"TablePropBordersStyle","Стиль"},
         {"TablePropBordersStyle_KEY",1057},         
         
         {"TablePropCellFormatTextTitle","Текст"},
         {"TablePropCellFormatAlignTitle","Выравнивание"},
         {"TablePropCellFormatBackTitle","Цвет фона"},
         {"TablePropCellFormatMarginTitle","Внутренние поля (в {0})"},
         {"TablePropCellFormatIn","дюймах"},
         {"TablePropCellFormatPt","пунктах"},
         {"TablePropCellFormatCm","сантиметрах"},
         {"TablePropCellFormatAlignDecimal_TOOLTIP","По значению"},
         {"TablePropCellFormatAlignDecimal_IMAGE",getImageResourceFullPath()+"decimals.png"},
         {"TablePropCellFormatAlignTop_TOOLTIP","По верхнему краю"},
         {"TablePropCellFormatAlignTop_IMAGE",getImageResourceFullPath()+"top.png"},
         {"TablePropCellFormatAlignCenter_TOOLTIP","По центру"},
         {"TablePropCellFormatAlignCenter_IMAGE",getImageResourceFullPath()+"vcenter.png"},
         {"TablePropCellFormatAlignBottom_TOOLTIP","По нижнему краю"},
         {"TablePropCellFormatAlignBottom_IMAGE",getImageResourceFullPath()+"bottom.png"},
         {"TablePropCellFormatArea","Область:"},
         {"TablePropCellFormatArea_KEY",1054},
         {"TablePropCellFormatAreaTitle","Заголовок"},
         {"TablePropCellFormatAreaLayers","Слои"},
         {"TablePropCellFormatAreaCornerLabels","Угловые метки"},
         {"TablePropCellFormatAreaRowLabels","Метки строк"},
         {"TablePropCellFormatAreaColLabels","Метки столбцов"},
         {"TablePropCellFormatAreaData","Данные"},
         {"TablePropCellFormatAreaCaption","Подпись"},
         {"TablePropCellFormatAreaFootnotes","Сноски"},
         {"TablePropCellFormatFillColor","Цвет:"},
         {"TablePropCellFormatFillColor_KEY",1062},
         {"TablePropCellFormatMarginTop","Верхнее:"},
         {"TablePropCellFormatMarginTop_KEY",1042},
         {"TablePropCellFormatMarginLeft","Левое:"},
         {"TablePropCellFormatMarginLeft_KEY",1051},
         {"TablePropCellFormatMarginBottom","Нижнее:"},
         {"TablePropCellFormatMarginBottom_KEY",1053},
         {"TablePropCellFormatMarginRight","Правое:"},
         {"TablePropCellFormatMarginRight_KEY",1055},

         {"TablePropPrintAllLayer","Печатать все слои"},
         {"TablePropPrintAllLayer_KEY",1063},
         {"TablePropPrintOnPage","Печатать каждый слой на отдельной странице"},
         {"TablePropPrintOnPage_KEY",1068},
         {"TablePropPrintRescaleWide","Подогнать ширину таблицы к размерам страницы"},
         {"TablePropPrintRescaleWide_KEY",1064},
         {"TablePropPrintRescaleLong","Подогнать длину таблицы к размерам страницы"},
         {"TablePropPrintRescaleLong_KEY",1044},         
         {"TablePropPrintLines","Висячие строки:"},
         {"TablePropPrintLines_KEY",1071},
         {"TablePropPrintContTextLabel","Текст продолжения:"},
         {"TablePropPrintContTextLabel_KEY",1046},
         {"TablePropPrintContText","(продолжение)"},
         {"TablePropPrintPositionTitle","Положение текста продолжения"},
         {"TablePropPrintBottom","Внизу таблицы (после подписи)"},
         {"TablePropPrintBottom_KEY",1059},
         {"TablePropPrintTop","Вверху таблицы (после заголовка)"},
         {"TablePropPrintTop_KEY",1067},  
         
         {"TableLookDlgTitle","Шаблоны таблиц"},
         {"TableLookFilterDes","Шаблоны таблиц(*.stt)"},
         {"TableLookSelectionLabel","Шаблон таблиц:"},
         {"TableLookFiles","Файлы шаблонов таблиц:"},
         {"TableLookFiles_KEY",1060},
         {"TableLookBrowse","Обзор..."},
         {"TableLookBrowse_KEY",1041},
         {"TableLookReset","Применить шаблон ко всем ячейкам таблицы"},
         {"TableLookReset_KEY",1055},
         {"TableLookSaveLook","Сохранить шаблон"},
         {"TableLookSaveLook_KEY",1057},
         {"TableLookSaveAs","Сохранить как..."},
         {"TableLookSaveAs_KEY",1061},
         {"TableLookEditLook","Редактировать шаблон..."},
         {"TableLookEditLook_KEY",1056},
         {"TableLookAsDisplayed","<Как выведено>"},
         {"TableLookSystemDefault","<Системный по умолчанию>"},
         {"TableLookSaveTitle","Сохранить"},
         {"TableLookSaveAsTitle","Сохранить как"},
         {"TableLookSaveAsType","Сохранить как тип:"},
         {"TableLookFilesOfType","Файлы типа:"},
         {"TableLookSaveAsWarnMsg","У Вас нет прав, позволяющих сохранять в этой папке."},
         
         {"WarningMessageTitle","Предупреждение"},
        
         {"ToolbarFormatTextColor_KEY",67},
         
         {"DataCellWidthDlgTitle","Установить ширину ячеек данных"},
         {"WidthForAllCells","Ширина для всех ячеек данных:"},
         
         {"CellPropTitle","Свойства ячеек"},
         {"CellFontTitle","Шрифт и фон"},
         {"CellFormatTitle","Формат значения"},
         {"CellAlignmentTitle","Выравнивание и поля"},
         {"CellFontPreview","Просмотр"},
         {"CellFontHorzAlign","Горизонтальное выравнивание"},
         {"CellFontVertAlign","Вертикальное выравнивание"},
         {"CellFontMargins","Поля"},
         {"CellFontLeft","По левому краю"},
         {"CellFontLeft_KEY",1051},
         {"CellFontHCenter","По центру"},
         {"CellFontHCenter_KEY",1062},
         {"CellFontVCenter","По центру"},
         {"CellFontVCenter_KEY",1045},
         {"CellFontRight","По правому краю"},
         {"CellFontRight_KEY",1056},
         {"CellFontMixed","Смешанное"},
         {"CellFontMixed_KEY",1064},
         {"CellFontTop","По верхнему краю"},
         {"CellFontTop_KEY",1061},
         {"CellFontBottom","По нижнему краю"},
         {"CellFontBottom_KEY",1046},
         {"CellFontDecimal","По значению"},
         {"CellFontDecimal_KEY",1047},
         {"CellFontOffset","Отступ справа"},
         {"CellFontOffset_KEY",1054},
         {"CellFontPt","пт."},
         {"CellFontIn","дюймов"},
         {"CellFontCm","см"},
         {"CellFontMarginTop","Верхнее:"},
         {"CellFontMarginTop_KEY",1061},
         {"CellFontMarginBottom","Нижнее:"},
         {"CellFontMarginBottom_KEY",1046},
         {"CellFontMarginLeft","Левое:"},
         {"CellFontMarginLeft_KEY",1051},
         {"CellFontMarginRight","Правое:"},
         {"CellFontMarginRight_KEY",1055},
         {"CellPropeFont","Шрифт"},
         {"CellPropeFamily","Семейство:"},
         {"CellPropeFamily_KEY",1057},
         {"CellPropeStyle","Стиль:"},
         {"CellPropeStyle_KEY",1048},
         {"CellPropeSize","Размер:"},
         {"CellPropeSize_KEY",1056},
         {"CellPropeFontInclude","Включить сведения о шрифтах в шаблон таблиц"},
         {"CellPropeAuto","Автоматически"},
         {"CellPropeNormal","Нормальный"},
         {"CellPropeBold","Полужирный"},
         {"CellPropeItalics","Курсив"},
         {"CellPropeBoldItalics","Полужирный курсив"},
         {"CellPropePreviewPref","Предварительный просмотр в желаемом размере"},
         {"CellPropeTextSample","AaBbCc 123"},
         {"CellPropeColor","Цвет"},
         {"CellPropeInvalidSizeTitle","Недопустимый размер"},
         {"CellPropeInvalidSizeMsg","Размер не является допустимым числовым значением."},
         {"CellPropeInvalidPrefSizeMsg","Желаемый размер шрифта должен быть больше или равен минимальному размеру шрифта"},
         {"CellColorForground","Цвет текста"},
         {"CellColorForground_KEY",1062},
         {"CellColorBackground","Фон"},
         {"ColorPalette0_SPEECH","Задать цвет текста"},
         {"ColorPalette0_KEY",1062},
         {"ColorPaletteBorder","Граница"},
         {"ColorPalette1_SPEECH","Задать цвет фона"},
         {"ColorPalette1_KEY",1060},
         {"ColorPaletteMultiSelection","Множественный выбор"},
         {"TextLayoutPaddingError","Ширина полей должна быть между 0 и 50"},
         {"TextLayoutOrientError","Значение настраиваемой ориентации должно быть между 0 и 359"},
         {"CellFormatFormatGroup","Формат"},
         {"CellFormatCategory","Категория:"},
         {"CellFormatCategory_KEY",1050},
         {"CellFormatFormat","Формат:"},
         {"CellFormatFormat_KEY",1060},
         {"CellFormatDecimals","Десятичных знаков:"},
         {"CellFormatDecimals_KEY",1044},
         {"CellFormatAdjustWidth","Скорректировать формат по ширине ячейки"},
         {"CellFormatAdjustWidth_KEY",1042},
         {"CellFormatCategory0","Все"},
         {"CellFormatCategory1","Число"},
         {"CellFormatCategory2","Дата"},
         {"CellFormatCategory3","Время"},
         {"CellFormatCategory4","Валюта"},
         {"CellFormatNumber0","#.#"},
         {"CellFormatNumber1","#.# ; #.##E-#"},
         {"CellFormatNumber2","#,###.##"},
         {"CellFormatNumber3","#.###,##"},
         {"CellFormatNumber4","#.##E+##"},
         {"CellFormatNumber5","##.#%"},
         {"CellFormatDate0","dd-mmm-yy"},
         {"CellFormatDate1","dd-mmm-yyyy"},
         {"CellFormatDate2","mm/dd/yy"},
         {"CellFormatDate3","mm/dd/yyyy"},
         {"CellFormatDate4","dd.mm.yy"},
         {"CellFormatDate5","dd.mm.yyyy"},
         {"CellFormatDate6","yy/mm/dd"},
         {"CellFormatDate7","yyyy/mm/dd"},
         {"CellFormatDate8","yyddd"},
         {"CellFormatDate9","yyyyddd"},
         {"CellFormatDate10","q Q yy"},
         {"CellFormatDate11","q Q yyyy"},
         {"CellFormatDate12","mmm yy"},
         {"CellFormatDate13","mmm yyyy"},
         {"CellFormatDate14","ww WK yy"},
         {"CellFormatDate15","ww WK yyyy"},
         {"CellFormatDate16","dd-mmm-yyyy hh:mm"},
         {"CellFormatDate17","дд-ммм-гггг чч:мм.сс."},
         {"CellFormatDate18","ddd.hh.mm"},
         {"CellFormatDate19","ddd.hh/mm.ss.##"},
         {"CellFormatDate20","Понедельник, Вторник..."},
         {"CellFormatDate21","Январь, Февраль..."},
         {"CellFormatTime0","dd-mmm-yyyy hh:mm"},
         {"CellFormatTime1","dd-mmm-yyyy hh:mm.ss.##"},
         {"CellFormatTime2","ddd.hh.mm"},
         {"CellFormatTime3","ddd.hh/mm.ss.##"},
         {"CellFormatTime4","hh:mm"},
         {"CellFormatTime5","hh:mm:ss.##"},
         {"CellFormatCurrency0","$#,###.##"},
         {"CellFormatCurrency1","#,###;-#,###"},
         {"CellFormatCurrency2","#,###;-#,###"},
         {"CellFormatCurrency3","#,###;-#,###"},
         {"CellFormatCurrency4","#,###;-#,###"},
         {"CellFormatCurrency5","#,###;-#,###"},
         {"CellFormatCurrencySymbol","#"},
         {"CellFormatCurrencyColon",":"},
         {"CellFormatCurrencyNegative","-"},
         {"CellFormatCurrencyDolor","$"},
         {"period","."},
         {"comma",","},         
         {"ToDateError","Не удалось изменить формат на формат даты"},
         {"FromDateError","Не удалось изменить формат на числовой"},
         {"CellFormatPercent","%"},
             
         {"PivotingTraysTitle","Поля вращения"},
         {"PivotTraysLayer","LAYER"},
         {"PivotTraysRow","ROW"},  
         {"PivotTraysColumn","COLUMN"},
         
         {"DropBtnTextColor","Цвет текста"},
         {"DropBtnFillColor","Цвет заливки"},
         
         {"ComboFontFace","Начертание шрифта"},
         {"ComboFontSize","Размер шрифта"},
         {"SampleTitle","Пример"},
         
         { "TableToChartDescriptionBar","Столбики из мобильной таблицы"},
         { "TableToChartDescriptionDot","Диаграмма с точками из мобильной таблицы"},
         { "TableToChartDescriptionLine","Диаграмма с линиями из мобильной таблицы"},
         { "TableToChartDescriptionArea","Диаграмма с областями из мобильной таблицы"},
         { "TableToChartDescriptionPie","Круговая диаграмма из мобильной таблицы"},
         { "TableToChartValuesAxisLabel","Значения"},
         
         {"InsertTableTitle","Заголовок таблицы"},
         {"InsertTableCaption","Подпись к таблице"},
         {"InsertTableFootnote","Сноска"},
         
         {"DefaultDimensionLabele","Метка измерения"},
         {"GroupLabel","Метка группы"},
         
         {"CellDateTimeQuarter","К"},
         {"CellDateTimeWeek","Н"},
         
         {"CopyPasteDiffShape","Скопированная область и область вставки имеют разную форму. \nПродолжить вставку?"},
         {"FileExistTitle","Файл существует"},
         {"FileExistMessage","Файл уже существует. \nЗаменить его?"},
         
         {"TableLongRowLabelMsg","Эта мобильная таблица содержит слишком длинную метку строки. Таблица не была разделена и была экспортирована «как есть»."},
         
         {"GoToLayerCategory","Перейти к категории слоя"},
         
         {"GoToLayerDim","Видимая категория для каждого измерения в слое:"},
         {"GoToLayerDim_KEY",1047},
         {"GoToLayerStat","Категории для "},
         {"GoToLayerStat_KEY",1050},
         {"GoToLayerStatSuffix",":"},
         
         {"FootnoteMarkerTitle","Маркер сноски"},
         {"FootnoteMarkerStandard","Стандартный маркер"},
         {"FootnoteMarkerStandard_KEY",1057},
         {"FootnoteMarkerSpecial","Специальный маркер"},
         {"FootnoteMarkerSpecial_KEY",1055},
         {"FootnoteSeparator",","},
         {"SigIdentifierFootnoteSeparator",";"},
         
         {"EditFootnotesTitle","Редактировать сноски"},
         {"EditFootnotesTblLabel","Сноски:"},
         {"EditFootnotesTblLabel_KEY",1053},
         {"EditFootnotesTblMarker","Маркер"},
         {"EditFootnotesTblFootnote","Сноска"},
         {"EditFootnotesTblVisible","Показать"},
         {"EditFootnotesBtnFormat","Формат..."},
         {"EditFootnotesBtnFormat_KEY",1054},
         
         {"ReorderHorzDrag_IMAGE",getImageResourceFullPath()+"horzDrag.png"},
         {"ReorderVertDrag_IMAGE",getImageResourceFullPath()+"vertDrag.png"},
         {"PreviewProcessing","Обработка......"},
         {"PivotSampleLang","en-US"},
         {"PivotSampleTitle","Заголовок таблицы"},
         {"PivotSampleCaption","Подпись к таблице"},
         {"PivotSampleFootA","Текст для сноски a."},
         {"PivotSampleFootB","Текст для сноски b."},
         {"PivotSampleLayer","Слой"},
         {"PivotSampleGroup","группа"},
         
         {"DisplayTableByRowsTitle","Задать число показываемых строк"},
         {"IDS_PIVOT_TABLE_ROWS","Показать строк:"},
         {"IDK_PIVOT_TABLE_ROWS_KEY",1057},
         {"IDS_PIVOT_TABLE_TOLERANCE","Допускать \"висячие\" строки:"},
         {"IDK_PIVOT_TABLE_TOLERANCE_KEY",1042},
         {"FirstRows_IMAGE",getImageResourceFullPath()+"firstRows.png"},
         {"FirstRows_TOOLTIP","Перейти к первым строкам"},
         {"PrevRows_IMAGE",getImageResourceFullPath()+"prevRows.png"},
         {"PrevRows_TOOLTIP","Перейти к предыдущим строкам"},
         {"NextRows_IMAGE",getImageResourceFullPath()+"nextRows.png"},
         {"NextRows_TOOLTIP","Перейти к следующим строкам"},
         {"LastRows_IMAGE",getImageResourceFullPath()+"lastRows.png"},
         {"LastRows_TOOLTIP","Перейти к последним строкам"},
         
         {"table_row_range","Строки с %d по %d из %d"},
         {"table_row_hidden"," (некоторые строки скрыты)"},
         {"rows_range_warning","Максимальное количество показываемых строк не может быть меньше 10 и больше 10,000."},
         {"rows_tolerance_warning","Максимальное количество показываемых строк должно быть больше, чем количество \"висячих\" строк."},
         {"cells_range_warning","Максимальное количество ячеек не может быть меньше 1000 и больше 10,000."},
         {"cells_rows_warning","Максимальное количество ячеек должно быть больше, чем максимальное количество строк строк."},
         {"fewer_rows_warning","В таблице меньше строк, чем текущее значение 'Показать строк'."},
         {"NonContiguousCopyWarning","Невозможно использовать эту команду для выбора нескольких элементов."}          
       };
    
	
    /**
     * Called by the ListResourceBundle machinery, not by application code, to obtain the pairs
     * from which it builds its lookup table. Each call returns the same static array object, not a
     * new copy. Because the array and its KeyStroke entries are created during class
     * initialization, the first access to this class needs a working AWT toolkit.
     * Toolkit.getMenuShortcutKeyMask throws HeadlessException when the graphics environment is
     * headless.
     */
    protected Object[][] getContents(){
    	// Returning the field directly keeps the shortcut and path values exactly as they were
    	// computed at class initialization. Later changes to the operating system or toolkit
    	// settings are not picked up while the class stays loaded.
    	return contents;
    }

    /**
     * Reports whether the JVM runs on macOS, judged only by the os.name system property. The
     * initializer of contents calls it to choose the Close_SHORTCUT key. Calling a static method
     * from a static field initializer is allowed whatever the declaration order. This method reads
     * no static fields of this class, so it works even though it is declared after contents.
     */
    static boolean isMacOS( ) {
        // Starts as false, so any property value that does not match the prefix test below falls
        // through to false.
        boolean retValue = false;
        // If the os.name property is absent, the default "Windows" is used, and the method returns
        // false. The JVM normally sets os.name, so the default only matters when the property has
        // been cleared.
        String os = System.getProperty("os.name", "Windows");

        // The value is lowercased before the prefix test, so "Mac OS X" becomes "mac os x" and
        // matches, giving true. "Linux" or "Windows 10" give false. The test is a prefix check, so
        // extra trailing text, as in "mac os x something", still matches. Any value that does not
        // begin with these eight characters, after lowercasing, gives false.
        if ( os.toLowerCase( ).startsWith("mac os x") )
            retValue = true;		

        // On macOS, Close_SHORTCUT becomes the W key with the toolkit's menu shortcut modifier. On
        // every other system it becomes F4 with that same modifier. The KeyStroke is created only
        // once, when contents is initialized.
        return retValue;
    }


	
}
