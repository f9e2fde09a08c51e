/*
 * Wraps the completion list in a bevelled scroll pane sized to show at most NUM_ROWS rows, and
 * forwards the editor's navigation and query calls to the list. The constructor builds the list,
 * fixes the preferred size from the list's entry count, then scrolls to the first entry matching
 * the partial text typed so far. setAutoCompleteInfo repeats that scroll for new partial text
 * without rebuilding the entries.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.shared.syntaxeditor.AutoCompleteInfo;
import com.qualara.shared.syntaxeditor.AutoCompleteList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

public class WorkbookAutoCompletePanel extends javax.swing.JPanel {
    WorkbookAutoCompleteList mAutoCompleteList;
    JScrollPane mScrollPane;
    /**
     * Row cap for the preferred height; longer lists scroll inside the pane.
     */
    final static int NUM_ROWS = 11;

    public WorkbookAutoCompletePanel(WorkbookSyntaxPanel aSyntaxMasterPanel,
                                     AutoCompleteInfo anAutoCompleteInfo,
                                     AutoCompleteList.SelectionCallback aSelectionCallback) {
    //================================================================================================
        mAutoCompleteList = new WorkbookAutoCompleteList(aSyntaxMasterPanel, anAutoCompleteInfo, aSelectionCallback);
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        mAutoCompleteList.setBackground(new Color(208, 230, 244));
        mScrollPane = new JScrollPane(mAutoCompleteList);
        setupSize();
        // Runs during construction, before this panel has been laid out, so the viewport height
        // that scrollToVisible reads may not be final.
        scrollToVisible(anAutoCompleteInfo.getPartialText());

        setLayout(new BorderLayout());
        add(mScrollPane, BorderLayout.CENTER);
    }

    /**
     * Height is the row height times the entry count capped at NUM_ROWS, plus 5 pixels. For
     * example, 16-pixel rows and 30 entries give 16*11+5 = 181. An empty list reports row height
     * -1, which is raised to 10, and its zero rows give 5 pixels.
     */
    private void setupSize() {
    //======================
        final int PIXEL_HEIGHT_DEFAULT = 210;
        final int PIXEL_WIDTH_DEFAULT = 300;
        int rowHeight =  Math.max(10, mAutoCompleteList.getRowHeight());
        int numRows = mAutoCompleteList.getModel().getSize();
        int height = PIXEL_HEIGHT_DEFAULT;
        if (rowHeight > 0) {
           height = rowHeight*Math.min(numRows, NUM_ROWS);
        }
        mScrollPane.setPreferredSize(new Dimension(PIXEL_WIDTH_DEFAULT, height+5));
    }

    public Component getListControl() {
    //==============================
        return mAutoCompleteList;
    }

    void scrollToVisible(String aName) {
    //=================================
        mAutoCompleteList.scrollToVisible(aName);
    }

    public int indexOfNameStartingWith(String aName) {
    //================================================
        return mAutoCompleteList.indexOfNameStartingWith(aName);
    }

    void doEnter() {
    //=============
    }

    public void moveSelectionUp() {
    //============================
        mAutoCompleteList.moveSelectionUp();
    }

    public void moveSelectionDown() {
    //==============================
        mAutoCompleteList.moveSelectionDown();
    }

    public void moveSelectionPageUp() {
    //================================
        mAutoCompleteList.moveSelectionPageUp();
    }

    public void moveSelectionPageDown() {
    //=================================
        mAutoCompleteList.moveSelectionPageDown();
    }

    public void moveSelectionHome() {
    //===============================
        mAutoCompleteList.moveSelectionHome();
    }

    public void moveSelectionEnd() {
    //=============================
        mAutoCompleteList.moveSelectionEnd();
    }

    public String getSelectedText() {
    //===============================
        return mAutoCompleteList.getSelectedText();
    }

    /**
     * Document offset where the completion began, taken from the current info.
     */
    int getStartDocOffset() {
    //=====================
      return mAutoCompleteList.getAutoCompleteInfo().getStartDocOffset();
    }

    public AutoCompleteInfo getAutoCompleteInfo() {
    //=============================================
       return mAutoCompleteList.getAutoCompleteInfo();
    }

    /**
     * Only the stored info changes. The entries stay those built for the original info, and the
     * list rescrolls to the new partial text.
     */
    public void setAutoCompleteInfo(AutoCompleteInfo anAutoCompleteInfo) {
    //====================================================================
       mAutoCompleteList.setAutoCompleteInfo(anAutoCompleteInfo);
       scrollToVisible(anAutoCompleteInfo.getPartialText());
    }

    /**
     * False when nothing is selected; otherwise the selected entry's own isEqualRequired answer.
     */
    public boolean isEqualRequiredForSelectedObject() {
    //=================================================
        AutoCompleteList.ListInfo listInfo = (AutoCompleteList.ListInfo)mAutoCompleteList.getSelectedValue();
        boolean result = listInfo != null ? listInfo.isEqualRequired() : false;
        return result;
    }

    public int getNumItemsInList() {
    //=============================
       return mAutoCompleteList != null ? mAutoCompleteList.getModel().getSize() : 0;
    }

    public boolean isSingleMatchingMatch(String aName) {
    //==================================================
       return mAutoCompleteList != null ? mAutoCompleteList.isSingleMatchingMatch(aName) : false;
    }


}
