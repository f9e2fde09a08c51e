package com.qualara.java_client.core.documents.output.export.thinclient.vieweritems;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.thinclient.ThinClientOption;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;

import java.io.UnsupportedEncodingException;

public class TextItemWriter extends AbstractItemWriter {

    @Override
    public void exportItem(ThinClientOption option, StringBuilder result, IOutputItem item) {
        super.writeTitleAndComment(result, item);
        String itemContent = item.getContentAsText();
        if (item instanceof LogItem) {

            itemContent = ((TextItem) item).getHTMLContents();
        }
        // char(15) is not a valid xml character, so it is replaced by a character reference
        String content = itemContent.replace("\u000f", "&#15");
        int beginIndex = content.indexOf("<body>");
        int endIndex = content.indexOf("</body>");
        if (beginIndex > -1 && endIndex > -1) {
            content = content.substring(beginIndex + 6, endIndex);
        }
        // shift font sizes 3..7 down by one
        content = content.replace("size=\"3\"", "size=\"30\"")
                .replace("size=\"4\"", "size=\"40\"")
                .replace("size=\"5\"", "size=\"50\"")
                .replace("size=\"6\"", "size=\"60\"")
                .replace("size=\"7\"", "size=\"70\"")
                .replace("size=\"30\"", "size=\"2\"")
                .replace("size=\"40\"", "size=\"3\"")
                .replace("size=\"50\"", "size=\"4\"")
                .replace("size=\"60\"", "size=\"5\"")
                .replace("size=\"70\"", "size=\"6\"")
                .replace("<head>", "")
                .replace("</head>", "");
        result.append("<div class=\"itemBody\">" + content + "</div>");
    }

    private static String removeNonUtf8CompliantCharacters(String in) {
        try {
            if (null == in) {
                return null;
            }
            byte[] byteArr = in.getBytes("UTF-8");
            for (int i = 0; i < byteArr.length; i++) {
                byte ch = byteArr[i];

                if ((ch <= 31 || ch >= 0xFD) && ch != 9 && ch != 10 && ch != 13) {
                    byteArr[i] = ' ';
                }
            }
            return new String(byteArr);
        }
        catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
