/*
 * Russian help-dialog resources keyed like the sibling language classes and found by
 * ResourceBundle through the _ru class suffix; the pairs come from getContents and the static
 * helpers report the image folder and this class's qualified name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_ru extends ListResourceBundle {

    /**
     * String values are returned as-is by getString, while the Integer row holding KeyEvent.VK_S
     * must be fetched with getObject; the release-info value formats arguments A and B as "Версия
     * A (B)".
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },               
        { "IDS_LEGAL_NOTICE", "В этом продукте используется язык WinWrap Basic, разработанный компанией Polar Engineering and Consulting, http://www.winwrap.com/ (C), 1993\u20142007." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", "Предупреждение: Эта программа охраняется законом об авторских правах и международными соглашениями. Незаконное копирование или распространение этой программы или любой ее части влечет гражданскую и уголовную ответственность." },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
        { "IDS_HELP_RELEASE_INFO", "Версия %1$s (%2$s)" }
    };

    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        // getSimpleName keeps the _ru suffix, so the result is ...res.HelpResBundle_ru.
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_ru.class.getSimpleName();
    }

	@Override
	public Object[][] getContents() {
		return contents;
	}

}
