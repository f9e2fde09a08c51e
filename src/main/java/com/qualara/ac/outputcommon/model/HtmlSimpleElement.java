/*
 * Builds one th or td cell element from a CellData and its span rectangle. The constructor turns
 * the rectangle's width and height into colspan and rowspan when they are not 1. It adds data-num
 * with a fuller value when rounding hides digits, plus data-helpid, data-key, tabindex and a
 * string class for text td cells. createHtmlString and getDecoratedValue write the content through
 * the inherited decorators.
 */
package com.qualara.ac.outputcommon.model;

import com.qualara.bagpipe.factory.CellData;

import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

class HtmlSimpleElement extends HtmlElement {
    /**
     * Stays empty when the public constructor gets null text.
     */
    private String content = "";     //$NON-NLS-1$

    private HtmlSimpleElement(String tagName, String content,
            HtmlAttributes attributes, List Decorators) {
        super(tagName, attributes, Decorators);
        this.content = content;
    }

    HtmlSimpleElement(String tagName, String cellText, CellData cellData, Rectangle rect ) {
        super(tagName, null, null);
        if (cellText != null ){
            content = cellText;
        }

        // A 3 by 1 rectangle gives only colspan="3"; a size of 1 adds no attribute.
        int width = (int)rect.getWidth();
        if ( width != 1 ) {
            addAttribute( "colspan", Integer.toString(width) );
        }
        int height = (int)rect.getHeight();
        if ( height != 1 ) {
            addAttribute( "rowspan", Integer.toString(height) );
        }
        // Compares the number printed with up to 15 decimals against the number printed with the
        // format's decimals. data-num is added only when they differ, e.g. 1.5 with 0 decimals
        // prints "2" against "1.5", while 3.25 with 2 decimals matches and gets none.
        if(cellData.isNumeric())
        {

            int numDecimals = cellData.getSPSSFormat().getDecimals();
            DecimalFormat dfUnFormatted = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ROOT)); //$NON-NLS-1$
            String testFmt = "#"; //$NON-NLS-1$
            if( numDecimals > 0){
                testFmt += "."; //$NON-NLS-1$
                for(int idx = 0; idx < numDecimals; idx++){
                    testFmt += "#"; //$NON-NLS-1$
                }
                dfUnFormatted = new DecimalFormat(testFmt, DecimalFormatSymbols.getInstance(Locale.ROOT));
            }
            DecimalFormat df = new DecimalFormat("#.###############", DecimalFormatSymbols.getInstance(Locale.ROOT)); //$NON-NLS-1$
            String formattedNum = df.format(cellData.getNumber());
            String unFormattedNum = dfUnFormatted.format(cellData.getNumber());
            if(!formattedNum.equals(unFormattedNum)){
                // A plain form ending in thirteen zeros, which takes a magnitude of at least
                // 10^13, is written with Double.toString instead, giving scientific notation such
                // as 1.0E13.
                if(formattedNum.endsWith("0000000000000"))
                {addAttribute("data-num", Double.toString(cellData.getNumber()));}
                else
                {addAttribute("data-num", formattedNum); }
            }
        }
        else
        if(cellData.getDecimalOffset() != 0){
            // Non-numeric cells with a non-zero decimal offset carry that offset as data-num,
            // using the same formatting rule.
            DecimalFormat df = new DecimalFormat("#.###############", DecimalFormatSymbols.getInstance(Locale.ROOT)); //$NON-NLS-1$
            String formattedNum = df.format(cellData.getDecimalOffset());
           if(formattedNum.endsWith("0000000000000")) //$NON-NLS-1$
           {addAttribute("data-num", Double.toString(cellData.getDecimalOffset()));}
           else
           {addAttribute("data-num", formattedNum); }
        }
        if(null != cellData.getHelpId() && !cellData.getHelpId().isEmpty()) {
            addAttribute("data-helpid", cellData.getHelpId());
        }
        String engText = cellData.getEnglishCellText();
        if (engText != null && !engText.isEmpty() && !engText.equals(cellData.getCellText())) {
            addAttribute("data-key", engText);     //$NON-NLS-1$
        }

        // tabindex 0 makes every cell reachable by keyboard focus in page order.
        addAttribute( "tabindex", "0" ); //$NON-NLS-1$

        // Only td cells that are non-numeric and have text get mdlvr-table-string; th cells never
        // do.
        if( tagName.equalsIgnoreCase("td")){     //$NON-NLS-1$
            if (!cellData.isNumeric() && (null != cellData.getCellText()) && (cellData.getCellText().length() > 0 ) ){
                addClass("mdlvr-table-string");                             //$NON-NLS-1$
            }
        }

    }

    /**
     * Return tag with content and close tag
     * @return String html
     */
    String createHtmlString() {
        // Used when the caller has no CellData; the content passes through the decorators in list
        // order.
        StringBuilder buffer = new StringBuilder();
        buffer.append(createOpenTagString());

        buffer.append(getDecoratedValue(content));

        buffer.append(createCloseTagString());

        return buffer.toString();
    }

    /**
     * @return decorated value of Content
     */
    public String getDecoratedValue(){
        // Exposes the decorated content so that writeElement can write it between the open and
        // close tags.
        return getDecoratedValue(content);
    }
}
