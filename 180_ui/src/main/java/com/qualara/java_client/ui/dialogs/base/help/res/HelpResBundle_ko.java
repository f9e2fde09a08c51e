/*
 * Korean resources for the help dialogs, looked up through the _ko class suffix; ResourceBundle
 * builds its key map from getContents on first use, and the static helpers work without an
 * instance.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_ko extends ListResourceBundle  {

    /**
     * The two empty-string entries are present keys, so lookups return "" rather than throwing
     * MissingResourceException; the Integer entry needs getObject because getString casts to
     * String.
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },               
        { "IDS_LEGAL_NOTICE", "이 제품은 다음을 사용합니다. WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/" },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", " 경고: 이 컴퓨터 프로그램은 저작권법과 국제 협약의 보호를 받습니다. 이 프로그램의 전부 또는 일부를 무단으로 복제, 배포하는 행위는 민사 및 형사법에 의해 엄격히 규제되어 있으며, 기소 사유가 됩니다." },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
        { "IDS_HELP_RELEASE_INFO", "릴리스 %1$s (%2$s)" }
    };

    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        // Yields the package plus simple name, here ...res.HelpResBundle_ko.
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_ko.class.getSimpleName();
    }
       
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
