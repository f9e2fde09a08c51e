/*
 * Supplies zh-CN UI text with the same keys as the zh_TW bundle: labels, _TOOLTIP strings, _KEY
 * KeyEvent codes and _SHORTCUT KeyStrokes, handed to ListResourceBundle through getContents. The
 * array is built once during class initialization, which calls isMacOS and the AWT Toolkit to pick
 * and build the shortcuts. The static getters report this class's name and the image folder, which
 * is the same folder the zh_TW bundle returns.
 */
package com.qualara.java_client.ui.resources;

import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Resource Bundle of UI elements.
 */
public class LtResBundle_zh_CN extends ListResourceBundle {

	/**
	 * Callers fetch values by key, so keys here must match the other locales exactly, and row
	 * order does not matter. A key absent here falls back to a parent bundle if one is set;
	 * otherwise getString throws MissingResourceException. Building the KeyStrokes here means
	 * getMenuShortcutKeyMask runs at class load, so loading fails in a headless environment.
	 */
	static final Object[][] contents = {

        /* Table editor frame and layout frame, title */
       	{"TableEditorFrameTitle", "\u67a2\u8f74\u8868"},
       	{"Layer", "\u5c42"},

        {"File", "\u6587\u4ef6(F)"},
        {"File_TOOLTIP", "\u6587\u4ef6\u83dc\u5355"},
        {"File_KEY", java.awt.event.KeyEvent.VK_F},
        {"Edit", "\u7f16\u8f91(E)"},
        {"Edit_TOOLTIP", "\u7f16\u8f91\u83dc\u5355"},
        {"Edit_KEY", java.awt.event.KeyEvent.VK_E},
        {"Help", "\u5e2e\u52a9"},
        {"Help_TOOLTIP", "\u5e2e\u52a9\u83dc\u5355"},
        {"Help_KEY", java.awt.event.KeyEvent.VK_H},

        {"Close", "\u5173\u95ed(C)"},
        {"Close_TOOLTIP", "\u5173\u95ed\u83dc\u5355\u9879\u76ee"},
        {"Close_KEY", java.awt.event.KeyEvent.VK_C},
        {"Close_SHORTCUT",
        		KeyStroke.getKeyStroke(isMacOS()?java.awt.event.KeyEvent.VK_W:java.awt.event.KeyEvent.VK_F4,
        		java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        /* Edit Menu elements */
        {"Copy", "\u590d\u5236(C)"},
        {"Copy_TOOLTIP", "\u590d\u5236(C)"},
        {"Copy_KEY", java.awt.event.KeyEvent.VK_C},
        {"Copy_SHORTCUT",
         KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C,
                 java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"PasteAfter", "\u4e4b\u540e\u7c98\u8d34(P)"},
        {"PasteAfter_TOOLTIP", "\u4e4b\u540e\u7c98\u8d34(P)"},
        {"PasteAfter_KEY", java.awt.event.KeyEvent.VK_P},
        {"PasteAfter_SHORTCUT",
         KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V,
                 java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Select", "\u9009\u62e9(E)"},
        {"Select_TOOLTIP", "\u9009\u62e9(E)"},
        {"Select_KEY", java.awt.event.KeyEvent.VK_S},
        {"SelectTable", "\u8868\u683c(T)"},
        {"SelectTable_TOOLTIP", "\u8868\u683c(T)"},
        {"SelectTable_KEY", java.awt.event.KeyEvent.VK_T},
        {"SelectTableBody", "\u8868\u683c\u4e3b\u4f53(B)"},
        {"SelectTableBody_TOOLTIP", "\u8868\u683c\u4e3b\u4f53(B)"},
        {"SelectTableBody_KEY", java.awt.event.KeyEvent.VK_B},
        {"SelectDataCells", "\u6570\u636e\u5355\u5143\u683c(A)"},
        {"SelectDataCells_TOOLTIP", "\u6570\u636e\u5355\u5143\u683c(A)"},
        {"SelectDataCells_KEY", java.awt.event.KeyEvent.VK_A},
        {"SelectLabelCells", "\u6570\u636e\u548c\u6807\u7b7e\u5355\u5143\u683c(L)"},
        {"SelectLabelCells_TOOLTIP", "\u6570\u636e\u548c\u6807\u7b7e\u5355\u5143\u683c(L)"},
        {"SelectLabelCells_KEY", java.awt.event.KeyEvent.VK_L},

        {"ConvertTable", "\u542f\u7528\u7f16\u8f91(E)"},
        {"ConvertTable_KEY", java.awt.event.KeyEvent.VK_E},

        /* Help menu elements */
        {"help_pt_Topics", "\u4e3b\u9898(T)"},
        {"help_pt_Topics_TOOLTIP", "\u4e3b\u9898(T)"},
        {"help_pt_Topics_KEY", java.awt.event.KeyEvent.VK_T},

        {"WhatIsThis", "\u8fd9\u662f\u4ec0\u4e48(W)?"},
        {"WhatIsThis_TOOLTIP", "\u8fd9\u662f\u4ec0\u4e48(W)?"},
        {"WhatIsThis_KEY", java.awt.event.KeyEvent.VK_W},

        /* Dialogs, alerts etc */
        {"WarningMessageTitle", "\u8f7b\u91cf\u8868"},
        {"NonContiguousCopyWarning", "\u8be5\u547d\u4ee4\u4e0d\u80fd\u7528\u4e8e\u591a\u9879\u9009\u62e9\u3002"},
        {"TableLongRowLabelMsg", "\u6b64\u67a2\u8f74\u8868\u5305\u542b\u4e00\u4e2a\u5f88\u957f\u7684\u884c\u6807\u7b7e\u3002 \u8868\u683c\u65e0\u6cd5\u6362\u884c\uff0c\u5df2\u201c\u6309\u539f\u6837\u201d\u5bfc\u51fa\u3002"},
    };

    /**
     * Return default resource bundle name.
     *
     * @return Default resource bundle name
     */
    public static String getDefaultResourceBundleName() {
        // Returns the fully qualified name of this class, with its _zh_CN suffix, so it points at
        // this bundle rather than a base family.
        return "com.qualara.java_client.ui.resources.LtResBundle_zh_CN";
    }

    /**
     * Returns full path to the image resources.
     *
     * @return Full path to the image resources
     */
    public static String getImageResourceFullPath() {
        // This is the same relative, slash-terminated folder as in the zh_TW bundle, so both
        // locales share one set of images.
        return "com/qualara/java_client/ui/resources/images/";
    }

    /**
     * ListResourceBundle calls this lazily, on the first lookup, and it returns the same static
     * array each time.
     */
    @Override
	protected Object[][] getContents() {
		return contents;
	}

    /**
     * It reads no static field, so the contents initializer can call it while the class is still
     * initializing.
     */
    static boolean isMacOS() {
		// If os.name is unset, "Windows" is used and the result is false. After lowercasing, "Mac
		// OS X" becomes "mac os x" and passes the prefix test, so Close_SHORTCUT is W plus the
		// menu mask. "Linux" fails the test, which gives F4 plus the mask.
		String os = System.getProperty("os.name", "Windows").toLowerCase();
        boolean isMac = false;

        if(os.startsWith("mac os x")){
			isMac = true;
		}

        return isMac;
	}
}
