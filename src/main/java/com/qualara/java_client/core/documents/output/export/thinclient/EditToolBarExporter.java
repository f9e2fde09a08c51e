/*
 * Writes the thin client's HTML for an edit toolbar and a colour palette into a caller's
 * StringBuilder. export appends, in a fixed order, an editToolBar div holding image buttons,
 * separators and a table-look combo. It then closes that div and appends a separate colorPalette
 * div containing a table of empty cells. Each button reuses the same id, title and image variables
 * before each ThinClientUtil call.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;

public class EditToolBarExporter extends AbstractThinClientWriter {

    public EditToolBarExporter(ThinClientOption options) {
        super(options);
    }

    @Override
    public void export(StringBuilder stringBuilder, IOutputDocument mainDocument) {
        // Text is appended to the caller's builder without clearing it, so it follows whatever is
        // already there.
        StringBuilder sb = stringBuilder;
        String strId = null;
        String strClass = null;
        strId = "id=\"" + "editToolBar" + "\" ";
        // This class attribute ends with ">" and so closes the opening div tag. The palette's
        // class attribute instead ends with a space and needs the explicit ">" appended with it.
        strClass = "class=\"" + "editToolBarPane" + "\">";
        sb.append("<div ").append(strId).append(strClass).append("\n");
        String id = null;
        String className = null;
        String title = null;
        String imageName = null;
        id = "objectPrintButton";
        title = "IDS_HTML_OBJECT_PRINT";
        imageName = "ObjectToolPrint.png";
        // The title passed to image buttons is the resource key string itself. Only the combo
        // title is resolved here through CoreResUtil.getString.
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "objectNewTabButton";
        title = "IDS_HTML_NEW_TAB";
        imageName = "open_new_tab.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        // The table-look strings are read from resources here and become the combo's options.
        String[] tableLooksArray = CoreResUtil.getResStringArray("IDS_HTML_TABLELOOKS");
        imageName = "Divider.png";
        id = "separator1";
        title = "IDS_HTML_BAR_SEPARATOR";
        // Separators go through getPNGImageTagEx rather than getPNGImageTag.
        sb.append(ThinClientUtil.getPNGImageTagEx(id, title, imageName, null));
        // className holds inline CSS text, shifting the combo 6 pixels up from its normal place.
        className = "top:-6px;position:relative;";
        id = "editToolBarTableLookCombo";
        title = CoreResUtil.getString("IDS_HTML_OBJECT_TABLELOOK");
        sb.append(ThinClientUtil.getComboTag(id, className, title, tableLooksArray));
        imageName = "Divider.png";
        id = "separator2";
        title = "IDS_HTML_BAR_SEPARATOR";
        sb.append(ThinClientUtil.getPNGImageTagEx(id, title, imageName, null));
        id = "selectTable";
        title = "IDS_HTML_SELECT_TABLE";
        imageName = "SelectWholeTable.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "selectTableBody";
        title = "IDS_HTML_SELECT_TABLE_BODY";
        imageName = "SelectTableBody.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "selectTableRow";
        title = "IDS_HTML_SELECT_TABLE_ROW";
        imageName = "SelectTableRow.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "selectTableCol";
        title = "IDS_HTML_SELECT_TABLE_COL";
        imageName = "SelectTableCol.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "undoButton";
        title = "IDS_HTML_UNDO_CHANGE";
        imageName = "Undo.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "transposeButton";
        title = "IDS_HTML_TRANSPOSE";
        imageName = "Transpose.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "editBoldButton";
        title = "IDS_HTML_EDIT_BOLD";
        imageName = "Edit_Bold.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "underlineButton";
        title = "IDS_HTML_MENU_UNDERLINE";
        imageName = "Edit_Underline.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "italicButton";
        title = "IDS_HTML_MENU_ITALIC";
        imageName = "Edit_Italic.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "fontPlusButton";
        title = "IDS_HTML_MENU_FONT_PLUS";
        imageName = "Edit_FontPlus.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "fontMinusButton";
        title = "IDS_HTML_MENU_FONT_MINUS";
        imageName = "Edit_FontMinus.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "decimalPlusButton";
        title = "IDS_HTML_MENU_DECIMAL_PLUS";
        imageName = "Edit_DecPlus.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        id = "decimalMinusButton";
        title = "IDS_HTML_MENU_DECIMAL_MINUS";
        imageName = "Edit_DecMinus.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        // Each sample div sits just before its colour button: the letter A for text colour here,
        // and a blank box for background colour below.
        sb.append("<div class=\"" + "fontTextSample" + "\">" + "A" + "</div>");
        id = "fontTextColorButton";
        title = "IDS_HTML_FONT_TEXT_COLOR";
        imageName = "Edit_Text_Color.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        // Three non-breaking spaces give the background sample a visible width.
        sb.append("<div class=\"" + "fontBackgroundSample" + "\">" + "&nbsp;&nbsp;&nbsp;" + "</div>");
        id = "fontBackgroundColorButton";
        title = "IDS_HTML_FONT_BACKGROUND_COLOR";
        imageName = "Edit_Bg_Color.png";
        sb.append(ThinClientUtil.getPNGImageTag(id, title, imageName, null));
        // This closes the editToolBar div, so the palette that follows is its sibling rather than
        // its child.
        sb.append("</div>" + "\n");
        strId = "id=\"" + "colorPalette" + "\" ";
        strClass = "class=\"" + "colorPane" + "\" ";
        sb.append("<div ").append(strId).append(strClass).append(">").append("\n");
        sb.append("<table>").append("\n");
        sb.append("<tr>");
        int colorIndex;
        // Three header cells spanning 2 columns each give 6 columns, matching the 6 cells of each
        // row below. Only the third cell (index 2) gets the red-bordered div.
        for (colorIndex = 0; colorIndex < 3; colorIndex++) {
            strClass = "colorButton";
            sb.append("<td class=\"" + strClass + "\" colspan=\"" + 2 + "\">");
            if (colorIndex == 2) {
                sb.append("<div style=\"border:1px solid red;\"></div>");
            }
            sb.append("</td>").append("\n");
        }
        sb.append("</tr>").append("\n");
        // Five rows of six give 30 empty colorButton cells; no colour values are written into them
        // here.
        for (int j = 0; j < 5; j++) {
            sb.append("<tr>");
            for (colorIndex = 0; colorIndex < 6; colorIndex++) {
                strClass = "colorButton";
                sb.append("<td class=\"" + strClass + "\">");

                sb.append("</td>").append("\n");
            }
            sb.append("</tr>").append("\n");
        }
        sb.append("</table>").append("\n");
        sb.append("</div>").append("\n");
    }
}
