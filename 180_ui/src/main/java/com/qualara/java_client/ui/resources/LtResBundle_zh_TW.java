/*
 * Supplies UI text for the zh-TW locale, plus mnemonic key codes and keyboard shortcuts, as
 * key/value rows that ListResourceBundle serves through getContents. Rows share key stems: a base
 * label, a _TOOLTIP text, a _KEY KeyEvent code (autoboxed to Integer) and sometimes a _SHORTCUT
 * KeyStroke. The contents array is built once, during class initialization, and that step calls
 * isMacOS and the AWT Toolkit to build the shortcuts.
 */
package com.qualara.java_client.ui.resources;

import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

// LT bundle for locale zh-tw

/**
 * Resource Bundle of UI elements (zh-tw locale).
 */
public class LtResBundle_zh_TW extends ListResourceBundle {

	/**
	 * Each row is a two-element {String key, value} pair that ListResourceBundle indexes on first
	 * lookup. The shortcut KeyStrokes are created here, so getMenuShortcutKeyMask runs when the
	 * class loads and throws HeadlessException in a headless environment.
	 */
	static final Object[][] contents = {

        /* Table editor frame and layout frame, title */
       	{"TableEditorFrameTitle", "\u6a1e\u8ef8\u8868"},
       	{"Layer", "\u5716\u5c64"},

        {"File", "\u6a94\u6848(F)"},
        {"File_TOOLTIP", "\u300c\u6a94\u6848\u300d\u529f\u80fd\u8868"},
        {"File_KEY", java.awt.event.KeyEvent.VK_F},
        {"Edit", "\u7de8\u8f2f(E)"},
        {"Edit_TOOLTIP", "\u300c\u7de8\u8f2f\u300d\u529f\u80fd\u8868"},
        {"Edit_KEY", java.awt.event.KeyEvent.VK_E},
        {"Help", "\u8f14\u52a9\u8aaa\u660e"},
        {"Help_TOOLTIP", "\u300c\u8aaa\u660e\u300d\u529f\u80fd\u8868"},
        {"Help_KEY", java.awt.event.KeyEvent.VK_H},

        {"Close", "\u95dc\u9589\u6a94\u6848(C)"},
        {"Close_TOOLTIP", "\u95dc\u9589\u529f\u80fd\u8868\u9805\u76ee"},
        {"Close_KEY", java.awt.event.KeyEvent.VK_C},
        {"Close_SHORTCUT",
        		KeyStroke.getKeyStroke(isMacOS()?java.awt.event.KeyEvent.VK_W:java.awt.event.KeyEvent.VK_F4,
        		java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        /* Edit Menu elements */
        {"Copy", "\u8907\u88fd(C)"},
        {"Copy_TOOLTIP", "\u8907\u88fd(C)"},
        {"Copy_KEY", java.awt.event.KeyEvent.VK_C},
        {"Copy_SHORTCUT",
         KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C,
                 java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"PasteAfter", "\u8cbc\u4e0a\u4e4b\u5f8c(P)"},
        {"PasteAfter_TOOLTIP", "\u8cbc\u4e0a\u4e4b\u5f8c(P)"},
        {"PasteAfter_KEY", java.awt.event.KeyEvent.VK_P},
        {"PasteAfter_SHORTCUT",
         KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V,
                 java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Select", "\u9078\u53d6(E)"},
        {"Select_TOOLTIP", "\u9078\u53d6(E)"},
        {"Select_KEY", java.awt.event.KeyEvent.VK_S},
        {"SelectTable", "\u8868\u683c(T)"},
        {"SelectTable_TOOLTIP", "\u8868\u683c(T)"},
        {"SelectTable_KEY", java.awt.event.KeyEvent.VK_T},
        {"SelectTableBody", "\u8868\u683c\u672c\u6587(B)"},
        {"SelectTableBody_TOOLTIP", "\u8868\u683c\u672c\u6587(B)"},
        {"SelectTableBody_KEY", java.awt.event.KeyEvent.VK_B},
        {"SelectDataCells", "\u8cc7\u6599\u5132\u5b58\u683c(A)"},
        {"SelectDataCells_TOOLTIP", "\u8cc7\u6599\u5132\u5b58\u683c(A)"},
        {"SelectDataCells_KEY", java.awt.event.KeyEvent.VK_A},
        {"SelectLabelCells", "\u8cc7\u6599\u8207\u8a3b\u89e3\u5132\u5b58\u683c(L)"},
        {"SelectLabelCells_TOOLTIP", "\u8cc7\u6599\u8207\u8a3b\u89e3\u5132\u5b58\u683c(L)"},
        {"SelectLabelCells_KEY", java.awt.event.KeyEvent.VK_L},

        {"ConvertTable", "\u555f\u7528\u7de8\u8f2f(E)"},
        {"ConvertTable_KEY", java.awt.event.KeyEvent.VK_E},

        /* Help menu elements */
        {"help_pt_Topics", "\u4e3b\u984c(T)"},
        {"help_pt_Topics_TOOLTIP", "\u4e3b\u984c(T)"},
        {"help_pt_Topics_KEY", java.awt.event.KeyEvent.VK_T},

        {"WhatIsThis", "\u9019\u662f\u4ec0\u9ebc\uff1f(W)"},
        {"WhatIsThis_TOOLTIP", "\u9019\u662f\u4ec0\u9ebc\uff1f(W)"},
        {"WhatIsThis_KEY", java.awt.event.KeyEvent.VK_W},

        /* Dialogs, alerts etc */
        {"WarningMessageTitle", "\t\u8f15\u91cf\u578b\u8868\u683c"},
        {"NonContiguousCopyWarning", "\u8a72\u6307\u4ee4\u7121\u6cd5\u4f7f\u7528\u65bc\u591a\u91cd\u9078\u64c7\u3002"},
        {"TableLongRowLabelMsg", "\u6b64\u6a1e\u8ef8\u8868\u5305\u542b\u4e00\u5217\u76f8\u7576\u9577\u7684\u6a19\u8a18\u3002 \u8868\u683c\u7121\u6cd5\u63db\u884c\uff0c\u4e14\u5df2\u6309\u7167\u300c\u539f\u6709\u5f62\u5f0f\u300d\u532f\u51fa\u3002"},
    };

    /**
     * Return default resource bundle name.
     *
     * @return Default resource bundle name
     */
    public static String getDefaultResourceBundleName() {
        // Returns this class's own fully qualified name, with the _zh_TW suffix, so it names this
        // exact bundle rather than a base family.
        return "com.qualara.java_client.ui.resources.LtResBundle_zh_TW";
    }

    /**
     * Returns full path to the image resources.
     *
     * @return Full path to the image resources
     */
    public static String getImageResourceFullPath() {
        // The path has no leading slash and ends with a slash, so a caller can append a file name
        // and resolve it against the classpath root.
        return "com/qualara/java_client/ui/resources/images/";
    }

    /**
	 * Get resource contents.
	 *
	 * @return  Resource content
	 */
	protected Object[][] getContents() {
		// Returns the same static array on every call, and ResourceBundle builds its lookup table
		// from it.
		return contents;
	}

    /**
     * This is package-private so the contents initializer can call it. It reads no static field,
     * so its answer is already correct while the class is still initializing.
     */
    static boolean isMacOS() {
		// A missing os.name falls back to "Windows", which gives false. Lowercasing makes the test
		// case-insensitive: "Mac OS X" becomes "mac os x" and matches, so Close_SHORTCUT is W plus
		// the menu mask. "Windows 10" does not match, which gives F4 plus the mask.
		String os = System.getProperty("os.name", "Windows").toLowerCase();
        boolean isMac = false;

        if(os.startsWith("mac os x")){
			isMac = true;
		}

        return isMac;
	}
}
