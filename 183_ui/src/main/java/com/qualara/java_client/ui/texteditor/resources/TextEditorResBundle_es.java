/*
 * Supplies the Spanish user-interface text for a text editor window as a ListResourceBundle:
 * window title, menu and item labels, menu tooltips, toolbar tooltips and status-bar prefixes. The
 * same table also holds non-text values keyed alongside the labels: Integer mnemonic key codes,
 * KeyStroke accelerators and classpath image paths. The whole table is built once in the static
 * initializer when the class loads, using the platform's menu-shortcut modifier and an
 * operating-system check for the close shortcut. getContents hands the table to the ResourceBundle
 * lookup machinery. The static helpers give callers a shared instance, the bundle's class name and
 * the image folder prefix.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Lookups by key go through ListResourceBundle, which reads the array from getContents; a key
 * found in no row makes getObject and getString throw MissingResourceException. Loading this class
 * runs the contents initializer, which calls Toolkit.getMenuShortcutKeyMask, and that method
 * throws HeadlessException in a headless JVM, so the class needs a graphical environment to load.
 */
public class TextEditorResBundle_es extends ListResourceBundle {
	
	/**
	 * Cache for getInstance: it stays null until the first call and then holds the single object
	 * that every later call returns.
	 */
	static private TextEditorResBundle_es sResBundle;

	/**
	 * Each row pairs a key with its value, and the key's suffix fixes the value type: no suffix or
	 * _TOOLTIP gives a String label, _KEY gives an Integer KeyEvent code used as a mnemonic,
	 * _SHORTCUT gives a KeyStroke accelerator, and _IMAGE gives a classpath path string.
	 * ResourceBundle.getString casts to String, so _KEY and _SHORTCUT rows must be read with
	 * getObject and cast. Most accelerators add the menu shortcut mask (Ctrl on Windows, Command
	 * on macOS) to a letter, so Copy becomes Ctrl+C or Cmd+C. FindNext passes 0 and is plain F3.
	 * Exit is Cmd+W on macOS but mask+F4 elsewhere.
	 */
	private static final Object[][] contents =
                                                 {
    					{ "text_editor_title", "Resultados de texto" },
    					             
                        { "File", "Archivo" },
                        { "File_TOOLTIP", "Menú Archivo" },
                        { "File_KEY", Integer.valueOf(KeyEvent.VK_F)},
                        
                        { "Edit", "Editar" },
                        { "Edit_TOOLTIP", "Menú Edición" },
                        { "Edit_KEY", Integer.valueOf(KeyEvent.VK_E)},

                        { "View", "Ver" },
                        { "View_TOOLTIP", "Menú Ver" },
                        { "View_KEY", Integer.valueOf(KeyEvent.VK_V)},

                        { "Insert", "Insertar" },
                        { "Insert_TOOLTIP", "Menú Insertar" },
                        { "Insert_KEY", Integer.valueOf(KeyEvent.VK_I)},
                        
                        { "Format", "Formato" },
                        { "Format_TOOLTIP", "Menú Formato" },
                        { "Format_KEY", Integer.valueOf(KeyEvent.VK_O)},
                        
                        { "Help", "Ayuda" },
                        { "Help_TOOLTIP", "Menú de ayuda (?)" },
                        { "Help_KEY", Integer.valueOf(KeyEvent.VK_H)},
                                                
                        { "SaveText", "Guardar texto" },
                        { "SaveText_KEY", Integer.valueOf(KeyEvent.VK_S)},
                        
                        { "Exit", "Cerrar" },
                        { "Exit_KEY", Integer.valueOf(KeyEvent.VK_C)},
	        			{ "Exit_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "Undo", "Deshacer" },
                        { "Undo_KEY", Integer.valueOf(KeyEvent.VK_U)},
	        			{ "Undo_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_Z, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        { "Redo", "Rehacer" },
                        { "Redo_KEY", Integer.valueOf(KeyEvent.VK_E)},
	        			{ "Redo_SHORTCUT", 
			        			KeyStroke.getKeyStroke(		
			        					KeyEvent.VK_Y, 
			        					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        { "Cut", "Cortar" },
                        { "Cut_KEY", Integer.valueOf(KeyEvent.VK_T)},
	        			{ "Cut_SHORTCUT", 
		        				KeyStroke.getKeyStroke(
		        						KeyEvent.VK_X, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        
                        { "Copy", "Copiar" },
                        { "Copy_KEY", Integer.valueOf(KeyEvent.VK_C)},
	        			{ "Copy_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_C, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        
                        { "Paste", "Pegar" },
                        { "Paste_KEY", Integer.valueOf(KeyEvent.VK_P)},
	        			{ "Paste_SHORTCUT", 
	    	        			KeyStroke.getKeyStroke(
	    	        					KeyEvent.VK_V, 
	    	        					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "Find", "Buscar en texto..." },
                        { "Find_KEY", Integer.valueOf(KeyEvent.VK_F)},
	        			{ "Find_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_F, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "FindNext", "Buscar siguiente" },
                        { "FindNext_KEY", Integer.valueOf(KeyEvent.VK_X)},
	        			{ "FindNext_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_F3,
		        						0)},
                        
                        { "Replace", "Reemplazar..." },
                        { "Replace_KEY", Integer.valueOf(KeyEvent.VK_R)},
	        			{ "Replace_SHORTCUT", 
		        				KeyStroke.getKeyStroke(	
		        						KeyEvent.VK_H, 
		        						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "SelectAll", "Seleccionar todo" },
                        { "SelectAll_KEY", Integer.valueOf(KeyEvent.VK_S)},
	        			{ "SelectAll_SHORTCUT", 
	    	        			KeyStroke.getKeyStroke(
	    	        					KeyEvent.VK_A, 
	    	        					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
                        
                        { "Toolbar", "Barra de herramientas" },
                        { "Toolbar_KEY", Integer.valueOf(KeyEvent.VK_T)},
                      
                        { "FormatingToolbar", "Barra de herramientas de formato" },
                        { "FormatingToolbar_KEY", Integer.valueOf(KeyEvent.VK_F)},
 
                        { "StatusBar", "Barra de estado" },
                        { "StatusBar_KEY", Integer.valueOf(KeyEvent.VK_S)},
  
                        { "InsertPageBreak", "Insertar salto de página" },
                        { "InsertPageBreak_KEY", Integer.valueOf(KeyEvent.VK_I)},
                        
                        { "AlignLeft", "Alinear a la izquierda" },
                        { "AlignLeft_KEY", Integer.valueOf(KeyEvent.VK_L)},
	        			{ "AlignLeft_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_L,
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        { "AlignCenter", "Centrado" },
                        { "AlignCenter_KEY", Integer.valueOf(KeyEvent.VK_C)},
	        			{ "AlignCenter_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_E, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "AlignRight", "Alinear a la derecha" },
                        { "AlignRight_KEY", Integer.valueOf(KeyEvent.VK_R)},
	        			{ "AlignRight_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_R, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                        
                        { "Italic", "Cursiva" },
                        { "Italic_KEY", Integer.valueOf(KeyEvent.VK_I)},
	        			{ "Italic_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_I, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "Bold", "Negrita" },
                        { "Bold_KEY", Integer.valueOf(KeyEvent.VK_B)},
	        			{ "Bold_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_B,
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

                        { "Underline", "Subrayado" },
                        { "Underline_KEY", Integer.valueOf(KeyEvent.VK_U)},
	        			{ "Underline_SHORTCUT", 
	        					KeyStroke.getKeyStroke(
	        							KeyEvent.VK_U, 
	        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	        			
                        { "Font", "Fuente..." },
                        { "Font_KEY", Integer.valueOf(KeyEvent.VK_F)},
	        			
                        { "Topics", "Temas" },
                        { "Topics_KEY", Integer.valueOf(KeyEvent.VK_P)},
                        { "Tutorial", "Tutorial" },
                        { "Tutorial_KEY", Integer.valueOf(KeyEvent.VK_T)},
                        { "Technical Support", "Asistencia técnica" },
                        { "Technical Support_KEY", Integer.valueOf(KeyEvent.VK_S)},

                        { "DeleteEx", "Eliminar" },
                        { "DeleteEx_KEY", Integer.valueOf(KeyEvent.VK_D)},
                        { "CutEx", "Cortar" },
                        { "CutEx_KEY", Integer.valueOf(KeyEvent.VK_T)},
                        { "CopyEx", "Copiar" },
                        { "CopyEx_KEY", Integer.valueOf(KeyEvent.VK_C)},
                        { "PasteEx", "Pegar" },
                        { "PasteEx_KEY", Integer.valueOf(KeyEvent.VK_P)},

                        {"FormatToolBarTitle", "Barra de herramientas de formato"},
                        {"EditToolbarTitle", "Barra de herramientas de edición"},
                         
                        { "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
                        { "ToolBarUndo_TOOLTIP", "Deshacer" },
                        { "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
                        { "ToolBarRedo_TOOLTIP", "Rehacer" },

                        { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
                        { "ToolBarPvCtrl_TOOLTIP", "Controles de pivote" },

                        { "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
                        { "ToolBarBold_TOOLTIP", "Negrita" },

                        { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
                        { "ToolBarItalic_TOOLTIP", "Cursiva" },

                        { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
                        { "ToolBarUnderline_TOOLTIP", "Subrayado" },
                        
                        {"ToolbarTextColorSampleChar", "A"},
                        
                        { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
                        { "ToolBarAlignMixed_TOOLTIP", "Alineación mixta" },
                        { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
                        { "ToolBarAlignLeft_TOOLTIP", "Alinear a la izquierda" },
                        { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
                        { "ToolBarAlignCenter_TOOLTIP", "Centrado" },
                        { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
                        { "ToolBarAlignRight_TOOLTIP", "Alinear a la derecha" },

                        {"ToolbarTextColorSampleChar", "A"},
                        
                        { "ToolBarGlossary_TOOLTIP", "Glosario" },
                        { "ToolBarGlossary_IMAGE", getImageResourceFullPath()	+ "glossary.png"},

                        { "ToolBarPageUp_TOOLTIP", "Retroceder página" },
                        { "ToolBarPageUp_IMAGE", getImageResourceFullPath()	+ "pageUp.png"},
                        { "ToolBarPageDown_TOOLTIP", "Avanzar página" },
                        { "ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png"},

                        { "ToolBarFind_TOOLTIP", "Buscar en texto..." },
                        { "ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png"},
                        
                        { "TextStatusLine", "Ln "},
                        { "TextStatusLColumn", "Col "} };
    
    /**
     * ListResourceBundle calls this to build its key map; it returns the shared static array
     * itself, so every instance of this class reads the same rows.
     */
    protected Object[][] getContents() {
        return contents;
    }
    
    /**
     * Returns one shared instance, created on the first call. ResourceBundle.getBundle creates and
     * caches its own instances through the no-argument constructor, so an object obtained here and
     * one obtained from getBundle are distinct objects with the same contents.
     */
    static public TextEditorResBundle_es getInstance() {
    	// True only before the first call; after that the cached bundle is reused and no further
    	// instance is created here.
    	if (sResBundle == null)
    		sResBundle = new TextEditorResBundle_es();
    	
    	return sResBundle;
    }
    
    /**
     * The returned string is this class's fully qualified name. Passed to ResourceBundle.getBundle
     * as a base name, the lookup first tries that name with locale suffixes appended and, unless a
     * class with such a suffixed name exists, falls back to the base name itself, so it resolves
     * to this class whatever the requested locale.
     */
    static public String getDefaultResourceBundleName(){
    	return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_es";
    }
    
    /**
     * The path is slash-separated, with no leading slash and with a trailing slash, so appending a
     * file name such as "undo.png" yields
     * "com/qualara/java_client/ui/texteditor/resources/images/undo.png". That form is relative to
     * the classpath root, which is what ClassLoader.getResource expects; Class.getResource would
     * instead resolve it against this class's package. The method reads no fields, so the static
     * contents initializer can call it safely during class loading.
     */
    static public String getImageResourceFullPath(){
    	return "com/qualara/java_client/ui/texteditor/resources/images/";
    }
    
    /**
     * Chooses between W and F4 for the Exit_SHORTCUT row. It is static and uses no fields, so the
     * static initializer can run it before the class is fully initialized.
     */
    static private boolean isMacOSX()
    {
        boolean isMac = false;
        // Fallback used when the os.name property is absent; lowercased it becomes "windows",
        // which can never match the macOS prefix, so a missing property yields false.
        String windowsOSName = "Windows";
        String osName = System.getProperty("os.name", windowsOSName );  // Get the name of the Operating System
    		
        // Lowercasing makes the test below case-insensitive: a value of "Mac OS X" becomes "mac os
        // x" and matches.
        osName = osName.toLowerCase();
            
        // Only names that start with this prefix count. For example, "Windows 10" or "Linux" leave
        // isMac false, so the Exit shortcut falls back to mask+F4.
        if ( osName.startsWith( "mac os x") )
            isMac = true;

        return isMac;
    }    

}
