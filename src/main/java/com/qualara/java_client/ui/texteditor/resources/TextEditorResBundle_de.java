/*
 * Supplies the German user-interface text for a text editor window as a ListResourceBundle. It has
 * the same keys, value types and static layout as the other language bundles, but its labels,
 * tooltips and status-bar prefixes are German, and its mnemonic letters follow the German labels.
 * The table is filled once in the static initializer when the class loads. During that fill,
 * accelerators are built from the platform menu-shortcut modifier, and the close shortcut depends
 * on an operating-system check. getContents exposes the table to ResourceBundle lookups, and the
 * static helpers return a shared instance, the class name and the image folder prefix.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Every key lookup is served by ListResourceBundle from the array that getContents returns; an
 * unknown key results in MissingResourceException. Class loading calls
 * Toolkit.getMenuShortcutKeyMask while building the table, and that call throws HeadlessException
 * when the JVM runs headless.
 */
public class TextEditorResBundle_de extends ListResourceBundle {
	
	/**
	 * Holds the bundle handed out by getInstance; it is null until the first call and afterwards
	 * always refers to that same object.
	 */
	static private TextEditorResBundle_de sResBundle;

	/**
	 * Rows are key/value pairs whose value type follows the key suffix: plain names and _TOOLTIP
	 * map to String labels, _KEY to an Integer KeyEvent code for a mnemonic, _SHORTCUT to a
	 * KeyStroke, and _IMAGE to a classpath path. Mnemonic letters come from the German words, e.g.
	 * "Datei" uses T and "Bearbeiten" uses B, while accelerators keep the usual letters such as
	 * mask+Z for undo. Mask-based accelerators resolve to Ctrl on Windows and Command on macOS.
	 * FindNext uses modifier 0, so plain F3. _KEY and _SHORTCUT values must be fetched with
	 * getObject and cast, because getString casts to String.
	 */
	private static final Object[][] contents =
                                                 {
    					{ "text_editor_title", "Textausgabe" },
    					             
                        { "File", "Datei" },
                        { "File_TOOLTIP", "Menü \"Datei\"" },
                        { "File_KEY", Integer.valueOf(KeyEvent.VK_T)},
                        
                        { "Edit", "Bearbeiten" },
                        { "Edit_TOOLTIP", "Menü \"Bearbeiten\"" },
                        { "Edit_KEY", Integer.valueOf(KeyEvent.VK_B)},

                        { "View", "Ansicht" },
                        { "View_TOOLTIP", "Menü \"Ansicht\"" },
                        { "View_KEY", Integer.valueOf(KeyEvent.VK_A)},

                        { "Insert", "Einfügen" },
                        { "Insert_TOOLTIP", "Menü \"Einfügen\"" },
                        { "Insert_KEY", Integer.valueOf(KeyEvent.VK_E)},
                        
                        { "Format", "Format" },
                        { "Format_TOOLTIP", "Menü \"Format\"" },
                        { "Format_KEY", Integer.valueOf(KeyEvent.VK_O)},
                        
                        { "Help", "Hilfe" },
                        { "Help_TOOLTIP", "Menü \"Hilfe\"" },
                        { "Help_KEY", Integer.valueOf(KeyEvent.VK_H)},
                                                
                        { "SaveText", "Text speichern" },
                        { "SaveText_KEY", Integer.valueOf(KeyEvent.VK_S)},
                        
                        { "Exit", "Schließen" },
                        { "Exit_KEY", Integer.valueOf(KeyEvent.VK_S)},
	        			{ "Exit_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "Undo", "Rückgängig" },
                        { "Undo_KEY", Integer.valueOf(KeyEvent.VK_C)},
	        			{ "Undo_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_Z, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        { "Redo", "Wiederholen" },
                        { "Redo_KEY", Integer.valueOf(KeyEvent.VK_E)},
	        			{ "Redo_SHORTCUT", 
			        			KeyStroke.getKeyStroke(		
			        					KeyEvent.VK_Y, 
			        					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        { "Cut", "Ausschneiden" },
                        { "Cut_KEY", Integer.valueOf(KeyEvent.VK_T)},
	        			{ "Cut_SHORTCUT", 
		        				KeyStroke.getKeyStroke(
		        						KeyEvent.VK_X, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        
                        { "Copy", "Kopieren" },
                        { "Copy_KEY", Integer.valueOf(KeyEvent.VK_K)},
	        			{ "Copy_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_C, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        
                        { "Paste", "Einfügen" },
                        { "Paste_KEY", Integer.valueOf(KeyEvent.VK_E)},
	        			{ "Paste_SHORTCUT", 
	    	        			KeyStroke.getKeyStroke(
	    	        					KeyEvent.VK_V, 
	    	        					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "Find", "Im Text suchen..." },
                        { "Find_KEY", Integer.valueOf(KeyEvent.VK_F)},
	        			{ "Find_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_F, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "FindNext", "Weitersuchen" },
                        { "FindNext_KEY", Integer.valueOf(KeyEvent.VK_X)},
	        			{ "FindNext_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_F3,
		        						0)},
                        
                        { "Replace", "Ersetzen..." },
                        { "Replace_KEY", Integer.valueOf(KeyEvent.VK_Z)},
	        			{ "Replace_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_H, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "SelectAll", "Alle markieren" },
                        { "SelectAll_KEY", Integer.valueOf(KeyEvent.VK_S)},
	        			{ "SelectAll_SHORTCUT", 
	    	        			KeyStroke.getKeyStroke(
	    	        					KeyEvent.VK_A, 
	    	        					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "Toolbar", "Symbolleiste" },
                        { "Toolbar_KEY", Integer.valueOf(KeyEvent.VK_S)},
                      
                        { "FormatingToolbar", "Formatierungs-Symbolleiste" },
                        { "FormatingToolbar_KEY", Integer.valueOf(KeyEvent.VK_F)},
 
                        { "StatusBar", "Statusleiste" },
                        { "StatusBar_KEY", Integer.valueOf(KeyEvent.VK_S)},
  
                        { "InsertPageBreak", "Seitenumbruch einfügen" },
                        { "InsertPageBreak_KEY", Integer.valueOf(KeyEvent.VK_I)},
                        
                        { "AlignLeft", "Linksbündig" },
                        { "AlignLeft_KEY", Integer.valueOf(KeyEvent.VK_L)},
	        			{ "AlignLeft_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_L,
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        { "AlignCenter", "Zentrieren" },
                        { "AlignCenter_KEY", Integer.valueOf(KeyEvent.VK_Z)},
	        			{ "AlignCenter_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_E, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "AlignRight", "Rechtsbündig" },
                        { "AlignRight_KEY", Integer.valueOf(KeyEvent.VK_R)},
	        			{ "AlignRight_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_R, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        
                        { "Italic", "Kursiv" },
                        { "Italic_KEY", Integer.valueOf(KeyEvent.VK_I)},
	        			{ "Italic_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_I, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "Bold", "Fett" },
                        { "Bold_KEY", Integer.valueOf(KeyEvent.VK_F)},
	        			{ "Bold_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_B,
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "Underline", "Unterstreichen" },
                        { "Underline_KEY", Integer.valueOf(KeyEvent.VK_U)},
	        			{ "Underline_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_U, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	        			
                        { "Font", "Schriftart..." },
                        { "Font_KEY", Integer.valueOf(KeyEvent.VK_S)},
	        			
                        { "Topics", "Themen" },
                        { "Topics_KEY", Integer.valueOf(KeyEvent.VK_P)},
                        { "Tutorial", "Lernprogramm" },
                        { "Tutorial_KEY", Integer.valueOf(KeyEvent.VK_L)},
                        { "Technical Support", "Technischer Support" },
                        { "Technical Support_KEY", Integer.valueOf(KeyEvent.VK_S)},

                        { "DeleteEx", "Löschen" },
                        { "DeleteEx_KEY", Integer.valueOf(KeyEvent.VK_S)},
                        { "CutEx", "Ausschneiden" },
                        { "CutEx_KEY", Integer.valueOf(KeyEvent.VK_T)},
                        { "CopyEx", "Kopieren" },
                        { "CopyEx_KEY", Integer.valueOf(KeyEvent.VK_K)},
                        { "PasteEx", "Einfügen" },
                        { "PasteEx_KEY", Integer.valueOf(KeyEvent.VK_E)},

                        {"FormatToolBarTitle", "Formatierungs-Symbolleiste"},
                        {"EditToolbarTitle", "Symbolleisten bearbeiten"},
                         
                        { "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
                        { "ToolBarUndo_TOOLTIP", "Rückgängig" },
                        { "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
                        { "ToolBarRedo_TOOLTIP", "Wiederholen" },

                        { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
                        { "ToolBarPvCtrl_TOOLTIP", "Pivot-Steuerelemente" },

                        { "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
                        { "ToolBarBold_TOOLTIP", "Fett" },

                        { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
                        { "ToolBarItalic_TOOLTIP", "Kursiv" },

                        { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
                        { "ToolBarUnderline_TOOLTIP", "Unterstrichen" },
                        
                        {"ToolbarTextColorSampleChar", "A"},
                        
                        { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
                        { "ToolBarAlignMixed_TOOLTIP", "Gemischt" },
                        { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
                        { "ToolBarAlignLeft_TOOLTIP", "Linksbündig" },
                        { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
                        { "ToolBarAlignCenter_TOOLTIP", "Zentriert" },
                        { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
                        { "ToolBarAlignRight_TOOLTIP", "Rechtsbündig" },

                        {"ToolbarTextColorSampleChar", "A"},
                        
                        { "ToolBarGlossary_TOOLTIP", "Glossar" },
                        { "ToolBarGlossary_IMAGE", getImageResourceFullPath()	+ "glossary.png"},

                        { "ToolBarPageUp_TOOLTIP", "Seite nach oben" },
                        { "ToolBarPageUp_IMAGE", getImageResourceFullPath()	+ "pageUp.png"},
                        { "ToolBarPageDown_TOOLTIP", "Seite nach unten" },
                        { "ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png"},

                        { "ToolBarFind_TOOLTIP", "Im Text suchen..." },
                        { "ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png"},
                        
                        { "TextStatusLine", "Z. "},
                        { "TextStatusLColumn", "Sp. "} };
    
    /**
     * Called by ListResourceBundle when it first needs its lookup map; it hands back the shared
     * static array itself, so all instances of this class share one table.
     */
    protected Object[][] getContents() {
        return contents;
    }
    
    /**
     * Returns a single shared bundle, created lazily on the first call. ResourceBundle.getBundle
     * instantiates and caches its own objects through the no-argument constructor, so this
     * instance is separate from any obtained that way, though both hold identical contents.
     */
    static public TextEditorResBundle_de getInstance() {
    	// Null only until the first call; every later call skips the construction and returns the
    	// cached object.
    	if (sResBundle == null)
    		sResBundle = new TextEditorResBundle_de();
    	
    	return sResBundle;
    }
    
    /**
     * Returns this class's fully qualified name. Used as a base name for ResourceBundle.getBundle,
     * the lookup tries locale-suffixed variants of it first and then the base name itself, so
     * unless such a suffixed class exists it loads this class for any locale.
     */
    static public String getDefaultResourceBundleName(){
    	return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_de";
    }
    
    /**
     * Returns a classpath-root-relative folder with a trailing slash and no leading slash, so
     * concatenation with a file name works directly: "bold.png" becomes
     * "com/qualara/java_client/ui/texteditor/resources/images/bold.png". ClassLoader.getResource
     * accepts that form as is, whereas Class.getResource would treat it as relative to this
     * class's package. Because it reads no state, the static table initializer can call it while
     * the class is still loading.
     */
    static public String getImageResourceFullPath(){
    	return "com/qualara/java_client/ui/texteditor/resources/images/";
    }
    
    /**
     * Picks W or F4 for the Exit_SHORTCUT accelerator. It depends only on a system property and
     * reads no fields, which lets the static initializer call it during class loading.
     */
    static private boolean isMacOSX()
    {
        boolean isMac = false;
        // Default used when os.name is unset; it lowercases to "windows", which fails the macOS
        // prefix test, so an absent property gives false.
        String windowsOSName = "Windows";
        String osName = System.getProperty("os.name", windowsOSName );  // Get the name of the Operating System
    		
        // Normalizes the case so the comparison below ignores case; e.g. "Mac OS X" turns into
        // "mac os x" and passes.
        osName = osName.toLowerCase();
            
        // Only values that begin with this prefix set the flag; "Windows 11" or "Linux" keep it
        // false, and Exit then uses mask+F4.
        if ( osName.startsWith( "mac os x") )
            isMac = true;

        return isMac;
    }    

}
