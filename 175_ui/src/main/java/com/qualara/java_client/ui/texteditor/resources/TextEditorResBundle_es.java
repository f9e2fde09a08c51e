/*
 * Supplies the Spanish entries of a ListResourceBundle for the text editor. It is a key-value
 * table whose values are menu and toolbar strings, Integer key codes under _KEY keys, KeyStroke
 * accelerators under _SHORTCUT keys, and classpath image paths under _IMAGE keys. The table is a
 * static array filled once when the class is initialized, and that step calls isMacOSX,
 * getImageResourceFullPath and the AWT Toolkit, so all three must work at load time. getContents
 * hands the table to the ResourceBundle lookup. The static helpers return a cached
 * TextEditorResBundle, the family's base name and the image folder prefix.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Spanish menu and toolbar text for the text editor.<p>
 */
public class TextEditorResBundle_es extends ListResourceBundle
{
	/*
	 * Reminder: all undefined characters must be Unicode escaped.
	 * Reminder: all strings specified in non-English locales should be
	 * translated.
	 */
	private static final Object[][] contents = 
	{
		{ "text_editor_title",							"Resultados de texto" },
		{ "File",										"Archivo" },
		{ "File_TOOLTIP",								"Men\u00fa Archivo" },		//$NON-NLS-1$
		{ "File_KEY",									KeyEvent.VK_F },  //$NON-NLS-1$
		{ "Edit",										"Editar" },
		{ "Edit_TOOLTIP",								"Men\u00fa Editar" },   	//$NON-NLS-1$
		{ "Edit_KEY",									KeyEvent.VK_E },   //$NON-NLS-1$
		{ "View",										"Ver" },
		{ "View_TOOLTIP",								"Men\u00fa Ver" },   	//$NON-NLS-1$
		{ "View_KEY",									KeyEvent.VK_V },   //$NON-NLS-1$
		{ "Insert",										"Insertar" },
		{ "Insert_TOOLTIP",								"Men\u00fa Insertar" },   	//$NON-NLS-1$
		{ "Insert_KEY",									KeyEvent.VK_I },   //$NON-NLS-1$
		{ "Format",										"Formato" },
		{ "Format_TOOLTIP",								"Men\u00fa Formato" }, 	//$NON-NLS-1$
		{ "Format_KEY",									KeyEvent.VK_E },   //$NON-NLS-1$
    { "Help",										"Ayuda" }, //$NON-NLS-1$
    { "Help_TOOLTIP",								"Men\u00fa de ayuda (?)" }, //$NON-NLS-1$
    { "Help_KEY",									KeyEvent.VK_U }, //$NON-NLS-1$
    { "SaveText",									"Guardar texto" }, //$NON-NLS-1$
    {	"SaveText_KEY",								KeyEvent.VK_P }, //$NON-NLS-1$
    { "Exit",										"Cerrar" }, //$NON-NLS-1$
    { "Exit_KEY",									KeyEvent.VK_B }, //$NON-NLS-1$
	{	"Exit_SHORTCUT",
		KeyStroke.getKeyStroke(isMacOSX() ?
					KeyEvent.VK_W : KeyEvent.VK_F4,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Undo",										"Deshacer" }, 								//$NON-NLS-1$
    { "Undo_KEY",									KeyEvent.VK_B },     					//$NON-NLS-1$
    {	"Undo_SHORTCUT",
		KeyStroke.getKeyStroke(	KeyEvent.VK_Z,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Redo",										"Rehacer" }, 	//$NON-NLS-1$
    { "Redo_KEY",									KeyEvent.VK_I },     					//$NON-NLS-1$
    {	"Redo_SHORTCUT",
		KeyStroke.getKeyStroke(	KeyEvent.VK_Y,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Cut",										"Cortar" }, 									//$NON-NLS-1$
    { "Cut_KEY",									KeyEvent.VK_D },										//$NON-NLS-1$
	{	"Cut_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_X,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Copy",										"Copiar" }, 									//$NON-NLS-1$
    {	"Copy_KEY",									KeyEvent.VK_B }, 									//$NON-NLS-1$
	{	"Copy_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_C,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Paste",										"Pegar" }, 									//$NON-NLS-1$
    { "Paste_KEY",									KeyEvent.VK_N },									//$NON-NLS-1$
	{	"Paste_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_V,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Delete",										"Delete" }, 							//$NON-NLS-1$
    { "Delete_KEY",									KeyEvent.VK_D },									//$NON-NLS-1$
	{	"Delete_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_D,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Find",										"Buscar en texto..." }, 								//$NON-NLS-1$
    { "Find_KEY",									KeyEvent.VK_B },									//$NON-NLS-1$
	{	"Find_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_F,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "FindNext",									"Buscar siguiente" }, 								//$NON-NLS-1$
    { "FindNext_KEY",								KeyEvent.VK_G },									//$NON-NLS-1$
	{	"FindNext_SHORTCUT",KeyStroke.getKeyStroke(	KeyEvent.VK_F3,	0) },
    { "Replace",									"Reemplazar..." }, 							//$NON-NLS-1$
    { "Replace_KEY",								KeyEvent.VK_E },									//$NON-NLS-1$
	{	"Replace_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_H,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "SelectAll",									"Seleccionar todo" }, 					//$NON-NLS-1$
    { "SelectAll_KEY",								KeyEvent.VK_P },									//$NON-NLS-1$
	{	"SelectAll_SHORTCUT", KeyStroke.getKeyStroke(	KeyEvent.VK_A,
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Toolbar",									"Barra de herramientas de edici\u00f3n" },    								//$NON-NLS-1$
    { "Toolbar_KEY",								KeyEvent.VK_D }, 								//$NON-NLS-1$
    { "FormatingToolbar",							"Barra de herramientas de formato" }, 							//$NON-NLS-1$
    { "FormatingToolbar_KEY",						KeyEvent.VK_B },									//$NON-NLS-1$
    { "StatusBar",								"Barra de estado" }, 										//$NON-NLS-1$
    { "StatusBar_KEY",							KeyEvent.VK_P },																//$NON-NLS-1$
    { "InsertPageBreak",							"Insertar salto de p\u00e1gina" }, 								//$NON-NLS-1$
    { "InsertPageBreak_KEY",						KeyEvent.VK_I }, 									//$NON-NLS-1$
	{ "AlignLeft",									"Alinear a la izquierda" }, 									//$NON-NLS-1$
    { "AlignLeft_KEY",								KeyEvent.VK_R }, 									//$NON-NLS-1$
	{	"AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L,
						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "AlignCenter",								"Centrado" }, 									//$NON-NLS-1$
    { "AlignCenter_KEY",							KeyEvent.VK_B }, 									//$NON-NLS-1$
	{	"AlignCenter_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_E,
						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "AlignRight",									"Alinear a la derecha" }, 									//$NON-NLS-1$
    {	"AlignRight_KEY",							KeyEvent.VK_E				}, 									//$NON-NLS-1$
	{	"AlignRight_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_R,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Italic",										"Cursiva" }, 									//$NON-NLS-1$
    { "Italic_KEY",									KeyEvent.VK_I																		},															//$NON-NLS-1$
	{	"Italic_SHORTCUT",					KeyStroke.getKeyStroke(KeyEvent.VK_I,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Bold",										"Negrita" }, 									//$NON-NLS-1$
    { "Bold_KEY",									KeyEvent.VK_P },																		//$NON-NLS-1$
	{	"Bold_SHORTCUT",					KeyStroke.getKeyStroke(KeyEvent.VK_B,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "Underline",									"Subrayado" }, 									//$NON-NLS-1$
    {	"Underline_KEY",							KeyEvent.VK_B }, 									//$NON-NLS-1$
	{	"Underline_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_U,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {	"Font",										"Fuente..." }, 									//$NON-NLS-1$
    {	"Font_KEY",									KeyEvent.VK_L }, 									//$NON-NLS-1$
    { "Topics",										"Temas" },//$NON-NLS-1$
    { "Topics_KEY",									KeyEvent.VK_N },//$NON-NLS-1$
    { "Tutorial",									"Tutorial" },//$NON-NLS-1$
    { "Tutorial_KEY",								KeyEvent.VK_D },//$NON-NLS-1$
    { "Technical Support",							"Asistencia t\u00e9cnica" },//$NON-NLS-1$
    { "Technical Support_KEY",						KeyEvent.VK_P },//$NON-NLS-1$
    { "DeleteEx",									"Suprimir" }, 							//$NON-NLS-1$
    { "DeleteEx_KEY",								KeyEvent.VK_C },									//$NON-NLS-1$
    { "CutEx",										"Cortar" }, 									//$NON-NLS-1$
    { "CutEx_KEY",									KeyEvent.VK_D },										//$NON-NLS-1$
    { "CopyEx",										"Copiar" }, 									//$NON-NLS-1$
    {	"CopyEx_KEY",								KeyEvent.VK_B }, 									//$NON-NLS-1$
    { "PasteEx",									"Pegar" }, 									//$NON-NLS-1$
    { "PasteEx_KEY",								KeyEvent.VK_N },	

    // Toolbars
    {"FormatToolBarTitle",							"Barra de herramientas de formato"},//$NON-NLS-1$
    {"EditToolbarTitle",							"Barra de herramientas de edici\u00f3n"},	//$NON-NLS-1$
    
    {"ToolBarUndo_IMAGE",							getImageResourceFullPath() + "undo.png"},//$NON-NLS-1$
    {"ToolBarRedo_IMAGE",							getImageResourceFullPath() + "redo.png"},//$NON-NLS-1$
    {"ToolBarPvCtrl_IMAGE",							getImageResourceFullPath() + "pivotCtrl.png"},//$NON-NLS-1$

    {"ToolBarBold_IMAGE",							getImageResourceFullPath() + "bold.png"},//$NON-NLS-1$
    {"ToolBarItalic_IMAGE",							getImageResourceFullPath() + "italic.png"},//$NON-NLS-1$
    {"ToolBarUnderline_IMAGE",						getImageResourceFullPath() + "underline.png"},//$NON-NLS-1$

    {"ToolBarAlignMixed_IMAGE",						getImageResourceFullPath() + "alignMixed.png"},//$NON-NLS-1$
    {"ToolBarAlignLeft_IMAGE",						getImageResourceFullPath() + "alignLeft.png"},//$NON-NLS-1$
    {"ToolBarAlignCenter_IMAGE",					getImageResourceFullPath() + "alignCenter.png"},//$NON-NLS-1$
    {"ToolBarAlignRight_IMAGE",						getImageResourceFullPath() + "alignRight.png"},//$NON-NLS-1$

    {"ToolBarGlossary_IMAGE",						getImageResourceFullPath() + "glossary.png"},//$NON-NLS-1$
    {"ToolBarPageUp_IMAGE",							getImageResourceFullPath() + "pageUp.png"},//$NON-NLS-1$
    {"ToolBarPageDown_IMAGE",						getImageResourceFullPath() + "pageDown.png"},//$NON-NLS-1$

	{"ToolBarFind_IMAGE",							getImageResourceFullPath() + "find.png"},//$NON-NLS-1$


    {"ToolBarFormatSizeUp_IMAGE",					getImageResourceFullPath() + "fontSizeUp.png"},
    {"ToolBarFormatSizeDown_IMAGE",					getImageResourceFullPath() + "fontSizeDown.png"},
    

    {"ToolBarUndo_TOOLTIP",							"Deshacer"},//$NON-NLS-1$
    {"ToolBarRedo_TOOLTIP",							"Rehacer"},//$NON-NLS-1$
	{"ToolBarPvCtrl_TOOLTIP",						"Controles din\u00e1micos"},//$NON-NLS-1$
    {"ToolBarFormatSizeUp_TOOLTIP",					"Aumentar tama\u00f1o de fuente"},
    {"ToolBarFormatSizeDown_TOOLTIP",				"Reducir tama\u00f1o de fuente"},
    {"ToolBarBold_TOOLTIP",							"Negrita"},
    {"ToolBarItalic_TOOLTIP",						"Cursiva"},
    {"ToolBarUnderline_TOOLTIP",					"Subrayado"},
    

    {"ToolbarTextColorSampleChar",					"A"},//$NON-NLS-1$

    {"ToolBarAlignMixed_TOOLTIP",					"Alineaci\u00f3n mixta"},
    {"ToolBarAlignLeft_TOOLTIP",					"Alinear a la izquierda"},//$NON-NLS-1$
    {"ToolBarAlignCenter_TOOLTIP",					"Centrado"},//$NON-NLS-1$
    {"ToolBarAlignRight_TOOLTIP",					"Alinear a la derecha"},//$NON-NLS-1$

    {"ToolBarGlossary_TOOLTIP",						"Glosario"},//$NON-NLS-1$
    {"ToolBarPageUp_TOOLTIP",						"Retroceder p\u00e1gina"},//$NON-NLS-1$
    {"ToolBarPageDown_TOOLTIP",						"Avanzar p\u00e1gina"},
    {"ToolBarFind_TOOLTIP",							"Buscar en texto..."},
    

    {"TextStatusLine",								"Ln "},
    {"TextStatusLColumn",							"Col "},
    

    // Combo contents
    {"ComboFontFace",								"Aspecto de fuente"},//$NON-NLS-1$
	};
	/**
	 * Holds the object returned by getInstance. It is typed as TextEditorResBundle rather than as
	 * this Spanish class, and it stays null until the first getInstance call. Its initializer runs
	 * after the contents array is built, because static initializers run in textual order.
	 */
	private static TextEditorResBundle sResBundle = null;
	
	/**
	 * ResourceBundle lookup reads the rows returned here, each one a {key, value} pair. A key
	 * missing from this table is looked up in the parent bundle that ResourceBundle.getBundle
	 * links in, and MissingResourceException follows if no bundle has it. Values differ in type,
	 * so callers must match the getter: getString("Undo") gives "Deshacer", but
	 * getString("Undo_KEY") throws ClassCastException because that value is an Integer, so use
	 * getObject and cast. A null key or value in a row makes the lookup throw
	 * NullPointerException.
	 */
	@Override
	protected Object[][] getContents()
	{
		// The same static array object is returned on every call. Its KeyStroke values were fixed
		// when the class was initialized. Building them called Toolkit.getMenuShortcutKeyMask,
		// which throws HeadlessException in a headless environment, so loading this class needs a
		// non-headless AWT setup.
		return contents;
	}

	/**
	 * Returns one shared TextEditorResBundle, created on demand. The object built is of the
	 * TextEditorResBundle class and not TextEditorResBundle_es, so its contents depend on that
	 * class rather than on the Spanish table above.
	 */
	public static TextEditorResBundle getInstance()
	{
		// A null field means no call has stored an instance yet, and the assignment below is the
		// only place the field is written.
		if ( null == sResBundle)
		{
			// Creates the object with the no-argument constructor and keeps it, so later calls
			// that find the field set return this same object instead of building another.
			sResBundle = new TextEditorResBundle();
		}
		return sResBundle;
	}
	
	/**
	 * Gives the base name of this bundle family. ResourceBundle.getBundle joins a base name with a
	 * locale suffix, so for a Spanish locale it finds TextEditorResBundle_es in this package, and
	 * the base-named bundle acts as the final parent for keys this class lacks.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The package part must match the package declared above, and the last part must be this
		// class name without its _es suffix; if either drifts, getBundle can no longer find this
		// class under the name.
		return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle"; //$NON-NLS-1$
	}
	
	/**
	 * A path relative to the classpath, with no leading slash and with a trailing slash. Each
	 * _IMAGE entry appends a file name to it, for example "undo.png" gives
	 * "com/qualara/java_client/ui/texteditor/resources/images/undo.png". Dropping the trailing slash
	 * would join the folder and file names into one wrong path.
	 */
	public static String getImageResourceFullPath()
	{
		// A plain literal that depends on no other static field, which matters because the
		// contents initializer calls this method while the class is still being initialized.
		return "com/qualara/java_client/ui/texteditor/resources/images/"; //$NON-NLS-1$
	}
     
    /**
     * Indicates whether or not this application is running on Mac OSX.
     *
     * @return <code>true</code> if this application is running on Mac OSX.
     */
    private static boolean isMacOSX()
    {
        // Defaults to false, so any system that does not report Mac OS X takes the non-Mac branch,
        // and contents then picks F4 rather than W for Exit_SHORTCUT.
        boolean isMac = false;
        // Reads os.name, falling back to "Windows" when the property is unset so the chain never
        // works on null. The value is lowercased before the prefix test: "Mac OS X" becomes "mac
        // os x" and matches, while "Windows 10" becomes "windows 10" and does not.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // Only a match sets the flag, and Exit_SHORTCUT then becomes W plus the menu shortcut
            // mask, which Toolkit reports as the Command key on Mac.
            isMac = true;
        }
        return isMac;
    }
}
