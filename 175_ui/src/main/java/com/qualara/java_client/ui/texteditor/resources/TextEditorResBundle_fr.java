/*
 * Provides the French table for the text editor's ListResourceBundle family, which
 * ResourceBundle.getBundle selects for a French locale under the base name given by
 * getDefaultResourceBundleName. Each row pairs a key with one of four kinds of value: a display
 * string, an Integer mnemonic code (_KEY), a KeyStroke accelerator (_SHORTCUT), or a classpath
 * image path built from getImageResourceFullPath (_IMAGE). The whole table is created during class
 * initialization, where isMacOSX decides the Exit accelerator and the AWT Toolkit supplies the
 * menu modifier mask. getInstance, getDefaultResourceBundleName and getImageResourceFullPath are
 * static helpers that callers can use without a locale lookup.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * French menu and toolbar text for the text editor.<p>
 */
public class TextEditorResBundle_fr extends ListResourceBundle
{
	/*
	 * Reminder: all undefined characters must be Unicode escaped.
	 * Reminder: all strings specified in non-English locales should be
	 * translated.
	 */
	private static final Object[][] contents = 
	{
		{ "text_editor_title",							"Sortie texte" }, 
		{ "File",										"Fichier" },			//$NON-NLS-1$
		{ "File_TOOLTIP",								"Menu Fichier" },		//$NON-NLS-1$
		{ "File_KEY",									KeyEvent.VK_F },  //$NON-NLS-1$
		{ "Edit",										"Edition" },			//$NON-NLS-1$
		{ "Edit_TOOLTIP",								"Menu Edition" },   	//$NON-NLS-1$
		{ "Edit_KEY",									KeyEvent.VK_E },   //$NON-NLS-1$
		{ "View",										"Affichage" },			//$NON-NLS-1$
		{ "View_TOOLTIP",								"Menu Affichage" },   	//$NON-NLS-1$
		{ "View_KEY",									KeyEvent.VK_H },   //$NON-NLS-1$
		{ "Insert",										"Ins\u00e9rer" },			//$NON-NLS-1$
		{ "Insert_TOOLTIP",								"Menu Ins\u00e9rer" },   	//$NON-NLS-1$
		{ "Insert_KEY",									KeyEvent.VK_I },   //$NON-NLS-1$
		{ "Format",										"Format" },			//$NON-NLS-1$
		{ "Format_TOOLTIP",								"Menu Format" }, 	//$NON-NLS-1$
		{ "Format_KEY",									KeyEvent.VK_O },   //$NON-NLS-1$
        { "Help",										"Aide" }, //$NON-NLS-1$
        { "Help_TOOLTIP",								"Menu Aide" }, //$NON-NLS-1$
        { "Help_KEY",									KeyEvent.VK_H }, //$NON-NLS-1$       
        { "SaveText",									"Enregistrer le texte" }, //$NON-NLS-1$
        {	"SaveText_KEY",								KeyEvent.VK_S }, //$NON-NLS-1$       
        { "Exit",										"Fermer" }, //$NON-NLS-1$
        { "Exit_KEY",									KeyEvent.VK_C }, //$NON-NLS-1$
    	{	"Exit_SHORTCUT",		
    		KeyStroke.getKeyStroke(isMacOSX() ?
						KeyEvent.VK_W : KeyEvent.VK_F4,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },     	
        { "Undo",										"Annuler" }, 								//$NON-NLS-1$
        { "Undo_KEY",									KeyEvent.VK_U },     					//$NON-NLS-1$
        {	"Undo_SHORTCUT",	
        	KeyStroke.getKeyStroke(	KeyEvent.VK_Z, 
			        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Redo",										"R\u00e9tablir" }, 	//$NON-NLS-1$
        { "Redo_KEY",									KeyEvent.VK_E },     					//$NON-NLS-1$
        {	"Redo_SHORTCUT", 
        	KeyStroke.getKeyStroke(	KeyEvent.VK_Y,
        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Cut",										"Couper" }, 									//$NON-NLS-1$
        { "Cut_KEY",									KeyEvent.VK_T },										//$NON-NLS-1$
        {	"Cut_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_X, 
			    							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },          														
        {  "Copy",										"Copier" }, 									//$NON-NLS-1$
    	{	"Copy_KEY",									KeyEvent.VK_C }, 									//$NON-NLS-1$
    	{	"Copy_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_C, 
			    							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },          													
    	{	"Paste",									 	"Coller" }, 									//$NON-NLS-1$
    	{	"Paste_KEY",								KeyEvent.VK_P },									//$NON-NLS-1$
       	{	"Paste_SHORTCUT",	KeyStroke.getKeyStroke(	KeyEvent.VK_V, 
       						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },          													
    	{	"Delete",									 	"Delete" }, 							//$NON-NLS-1$
    	{	"Delete_KEY",								KeyEvent.VK_D },									//$NON-NLS-1$
    	{	"Delete_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_D, 
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },          																								
    	{	"Find",										 	"Rechercher dans le texte..." }, 								//$NON-NLS-1$
    	{	"Find_KEY",									KeyEvent.VK_F },									//$NON-NLS-1$
    	{	"Find_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_F, 
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },          																						
    	{	"FindNext",									 	"Rechercher suivant" }, 								//$NON-NLS-1$
    	{	"FindNext_KEY",								KeyEvent.VK_X },									//$NON-NLS-1$
    	{	"FindNext_SHORTCUT", KeyStroke.getKeyStroke(	KeyEvent.VK_F3,	0) },         																						
    	{	"Replace",								 		"Remplacer..." }, 							//$NON-NLS-1$
    	{	"Replace_KEY",							KeyEvent.VK_R },									//$NON-NLS-1$
    	{	"Replace_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_H, 
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },          																								    	
       	{	"SelectAll",								"S\u00e9lectionner tout" }, 					//$NON-NLS-1$
    	{	"SelectAll_KEY",						KeyEvent.VK_S },									//$NON-NLS-1$
    	{	"SelectAll_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_A, 
							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, 
    	{	"Toolbar",										"Barre d'outils Modifier" }, 				   	//$NON-NLS-1$
    	{	"Toolbar_KEY",									KeyEvent.VK_T }, 								//$NON-NLS-1$
        { "FormatingToolbar",								"Barre d'outils Format" }, 							//$NON-NLS-1$
        { "FormatingToolbar_KEY",						KeyEvent.VK_F },									//$NON-NLS-1$
        { "StatusBar",							"Barre de statut" }, 										//$NON-NLS-1$
        { "StatusBar_KEY",						KeyEvent.VK_S },																//$NON-NLS-1$
        { "InsertPageBreak",	"Ins\u00e9rer un saut de page" }, 								//$NON-NLS-1$
        { "InsertPageBreak_KEY",					KeyEvent.VK_I }, 									//$NON-NLS-1$
		{ "AlignLeft",							"Aligner \u00e0 gauche" }, 									//$NON-NLS-1$
        { "AlignLeft_KEY",								KeyEvent.VK_L }, 									//$NON-NLS-1$
		{	"AlignLeft_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_L,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },   	
        { "AlignCenter",							"Aligner au centre" }, 									//$NON-NLS-1$
        { "AlignCenter_KEY",							KeyEvent.VK_C }, 									//$NON-NLS-1$
		{	"AlignCenter_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_E,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },       
        { "AlignRight",							"Aligner \u00e0 droite" }, 									//$NON-NLS-1$
        {	"AlignRight_KEY",								KeyEvent.VK_R				}, 									//$NON-NLS-1$
		{	"AlignRight_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_R,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },     
        { "Italic",										"Italique" }, 									//$NON-NLS-1$
        { "Italic_KEY",									KeyEvent.VK_I																		},															//$NON-NLS-1$
		{	"Italic_SHORTCUT",					KeyStroke.getKeyStroke(	KeyEvent.VK_I,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },     
        { "Bold",										"Gras" }, 									//$NON-NLS-1$
        { "Bold_KEY",									KeyEvent.VK_B																		},																		//$NON-NLS-1$
		{	"Bold_SHORTCUT",					KeyStroke.getKeyStroke(	KeyEvent.VK_B,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },     
        { "Underline",									"Soulign\u00e9" }, 									//$NON-NLS-1$
        {	"Underline_KEY",							KeyEvent.VK_U }, 									//$NON-NLS-1$
		{	"Underline_SHORTCUT",		KeyStroke.getKeyStroke(	KeyEvent.VK_U,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },        
        {	"Font",										"Polices" }, 									//$NON-NLS-1$
        {	"Font_KEY",									KeyEvent.VK_F }, 									//$NON-NLS-1$
        { "Topics",										"Rubriques" },//$NON-NLS-1$
        { "Topics_KEY",									KeyEvent.VK_P },//$NON-NLS-1$
        { "Tutorial",									"Didacticiel" },//$NON-NLS-1$
        { "Tutorial_KEY",								KeyEvent.VK_T },//$NON-NLS-1$
        { "Technical Support",							"Support technique" },//$NON-NLS-1$
        { "Technical Support_KEY",						KeyEvent.VK_S },//$NON-NLS-1$
        { "DeleteEx",									"Supprimer" }, 							//$NON-NLS-1$
        { "DeleteEx_KEY",								KeyEvent.VK_D },									//$NON-NLS-1$
        { "CutEx",										"Couper" }, 									//$NON-NLS-1$
        { "CutEx_KEY",									KeyEvent.VK_T },										//$NON-NLS-1$
        { "CopyEx",										"Copier" }, 									//$NON-NLS-1$
        {	"CopyEx_KEY",								KeyEvent.VK_C }, 									//$NON-NLS-1$
        { "PasteEx",									"Coller" }, 									//$NON-NLS-1$
        { "PasteEx_KEY",								KeyEvent.VK_P },
        // Toolbars
        {"FormatToolBarTitle",							"Barre d'outils de formatage"},//$NON-NLS-1$        
        {"EditToolbarTitle",							"Barre d'outils Modifier"},				   	//$NON-NLS-1$
        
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
        
        
        {"ToolBarUndo_TOOLTIP",							"Annuler"},//$NON-NLS-1$
        {"ToolBarRedo_TOOLTIP",							"R\u00e9tablir"},//$NON-NLS-1$
        {"ToolBarPvCtrl_TOOLTIP",						"Contr\u00f4les de rotation"},//$NON-NLS-1$
        {"ToolBarFormatSizeUp_TOOLTIP",					"Augmenter la taille de police"},
        {"ToolBarFormatSizeDown_TOOLTIP",				"Diminuer la taille de police"},
        {"ToolBarBold_TOOLTIP",							"Gras"},
        {"ToolBarItalic_TOOLTIP",						"Italique"},
        {"ToolBarUnderline_TOOLTIP",					"Soulign\u00e9"},
        

        {"ToolbarTextColorSampleChar",					"C"},//$NON-NLS-1$

        {"ToolBarAlignMixed_TOOLTIP",					"Aligner diversement"},
        {"ToolBarAlignLeft_TOOLTIP",					"Aligner \u00e0 gauche"},//$NON-NLS-1$
        {"ToolBarAlignCenter_TOOLTIP",					"Aligner au centre"},//$NON-NLS-1$
        {"ToolBarAlignRight_TOOLTIP",					"Aligner \u00e0 droite"},//$NON-NLS-1$

        {"ToolBarGlossary_TOOLTIP",						"Glossaire"},//$NON-NLS-1$
        {"ToolBarPageUp_TOOLTIP",						"Page pr\u00e9c\u00e9dente"},//$NON-NLS-1$
        {"ToolBarPageDown_TOOLTIP",						"Page suivante"},
        {"ToolBarFind_TOOLTIP",							"Rechercher dans le texte..."},
        
        
        {"TextStatusLine",								"Ln "},
        {"TextStatusLColumn",							"Col "},
        
        
        // Combo contents
        {"ComboFontFace",								"Type de police"},//$NON-NLS-1$
	};
	/**
	 * Cache for getInstance. Because it is declared as TextEditorResBundle, the cached object is
	 * of that class rather than of TextEditorResBundle_fr. It starts null and is filled on the
	 * first getInstance call.
	 */
	private static TextEditorResBundle sResBundle = null;
	
	/**
	 * Supplies the key-value rows that ListResourceBundle turns into its lookup map, so getters
	 * must match each value's type. getString("Undo") returns "Annuler", getObject("Undo_KEY")
	 * returns an Integer equal to KeyEvent.VK_U, and getObject("Undo_SHORTCUT") returns a
	 * KeyStroke for Z with the menu modifier. Asking getString for either of the last two throws
	 * ClassCastException. Keys absent here are resolved through the parent bundle set up by
	 * ResourceBundle.getBundle.
	 */
	@Override
	protected Object[][] getContents() 
	{
		// Returns the array itself, whose KeyStroke entries already carry the modifier mask read
		// when the class was loaded. FindNext_SHORTCUT is the only accelerator built with modifier
		// 0, so it is plain F3. Reading the mask calls Toolkit.getMenuShortcutKeyMask, which
		// throws HeadlessException without a display, so this class can only be loaded where AWT
		// is not headless.
		return contents;
	}
	
	/**
	 * Lazily creates the shared TextEditorResBundle. It consults neither the locale nor this
	 * French table, and builds that named class directly.
	 */
	public static TextEditorResBundle getInstance() 
	{
		// The field is null only before the first instance is stored, since the assignment below
		// is the only write to it.
		if ( null == sResBundle )
		{
			// Stores the new object so that subsequent calls reuse it instead of constructing
			// another one.
			sResBundle = new TextEditorResBundle();
		}
		// Returns the cached object, the same one for every call made after it was stored.
		return sResBundle;
	}

	/**
	 * Returns the fully qualified base name of this bundle family. Passing it to
	 * ResourceBundle.getBundle with a French locale resolves to this class, because getBundle
	 * appends _fr to the base name. For fr_FR it tries TextEditorResBundle_fr_FR first and then
	 * this class.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Must stay in step with the package and with the class name minus its _fr suffix, or
		// getBundle will not map a French locale to this class.
		return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle"; //$NON-NLS-1$
	}
	
	/**
	 * Every _IMAGE entry is this prefix plus a file name, for example "find.png" gives
	 * "com/qualara/java_client/ui/texteditor/resources/images/find.png". The prefix has no leading
	 * slash, so it is meant for loaders that resolve names from the classpath root.
	 */
	public static String getImageResourceFullPath()
	{
		// The trailing slash lets each _IMAGE entry append a bare file name, so "pageUp.png" gives
		// ".../images/pageUp.png". Being a literal, the prefix is ready when the contents
		// initializer calls this method during class initialization.
		return "com/qualara/java_client/ui/texteditor/resources/images/"; //$NON-NLS-1$
	}
     
    /**
     * Indicates whether or not this application is running on Mac OSX.
     * 
     * @return <code>true</code> if this application is running on Mac OSX.
     */
    private static boolean isMacOSX()
    {
        // Starts false, so the Exit accelerator falls back to F4 with the menu modifier, which on
        // Windows is Ctrl+F4, unless the name test below matches.
        boolean isMac = false;
        // When os.name is missing, the default "Windows" is tested instead, so the chain never
        // dereferences null. Lowercasing makes the prefix test ignore case: "Mac OS X" turns into
        // "mac os x" and passes, while "Linux" turns into "linux" and fails.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // Reached only for a Mac OS X name. The Exit accelerator then uses W with the menu
            // modifier, which Toolkit gives as Command on Mac.
            isMac = true;
        }
        // Called only from the contents initializer in the shown code, so its answer is fixed once
        // per class load.
        return isMac;
    }
}

/* End of Source */
