/*
 * Builds a modal wizard dialog for date and time transforms. It defines integer codes for date,
 * time and duration patterns, groups them into arrays of choices, and maps each code to a syntax
 * format name and, once init runs, to a localized label. init lays out a usage text on top and a
 * calendar image on the leading side, then registers a welcome page and a second page.
 * generateSyntax asks the welcome page for each later page and delegates to whichever one is
 * current. doFinish then uses that result and the page's paste-syntax radio to choose OK, paste,
 * or a hand-off to DefineDatesDlg.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.ui.dialogs.base.data.define_dates.DefineDatesDlg;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * This class implements the Dialog that implements data and time wizard
 *
 * 
 */
public class DateAndTimeWizardDlg extends BaseWizardDialog {

    
	/**
	 * Static, so every dialog instance shares one panel reference; each run of addCommonLabels
	 * replaces it.
	 */
	public static JPanel mLabelPanel;
	/**
	 * Pattern codes run 0 to 40 with no gaps. Each code is a key into mSyntaxFormatMap and
	 * mDateKeyToLocalizedStringMap, so a new code needs an entry in both maps; otherwise, for
	 * example, DateIDRenederer shows no text for it.
	 */
	public static int DD_DASH_MMM_DASH_YYYY = 0;
	public static int DD_DASH_MMM_DASH_YY = 1;
	public static int DD_DASH_MM_DASH_YYYY = 2;
	public static int DD_DASH_MM_DASH_YY = 3;
	public static int DD_SLASH_MM_SLASH_YYYY = 4;
	public static int DD_SLASH_MM_SLASH_YY = 5;
	public static int DD_DOT_MM_DOT_YYYY = 6;
	public static int DD_DOT_MM_DOT_YY = 7;
	public static int YYDDD =  8;
	public static int YYYYDDD = 9;
	public static int Q_Q_YYYY = 10;
	public static int Q_Q_YY = 11;
	public static int MMM_YYYY = 12;
	public static int MMM_YY = 13;
	public static int WW_WK_YYYY = 14;
	public static int WW_WK_YY = 15;
	public static int DD_DASH_MMM_DASH_YYYY_HH_COLON_MM = 16;
	public static int DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS = 17;
	public static int DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S = 18;
	public static int HH_COLON_MM = 19;
	public static int HH_COLON_MM_COLON_SS = 20;
	public static int HH_COLON_MM_COLON_SS_DOT_S = 21;
	public static int DDD_HH_COLON_MM = 22;
	public static int DDD_HH_COLON_MM_COLON_SS = 23;
	public static int DDD_HH_COLON_MM_COLON_SS_DOT_S = 24;
	public static int YYYY_SLASH_MM_SLASH_DD = 25;
	public static int YYYY_SLASH_MMM_SLASH_DD = 26;
	public static int YY_SLASH_MM_SLASH_DD = 27;
	public static int YYYYMMDD = 28;
	public static int YYMMDD = 29;
	public static int DDMMYYYY = 30;
	public static int DDMMYY = 31;
	public static int MMDDYYYY = 32;
	public static int MMDDYY = 33;
	public static int HHMM = 34;
	public static int HHMMSS = 35;
	public static int MTIME5 = 36;
	public static int MTIME8_2 = 37;
	public static int YMDHMS16 = 38;
	public static int YMDHMS19 = 39;
	public static int YMDHMS22_2 = 40;

        
        
        /**
         * These page references start null and are refreshed from mWelcomePage inside
         * generateSyntax; doFinish compares the current page against them, so it depends on
         * generateSyntax running first.
         */
        private CreateDateFromStringStep2WizardPage mCreateDateFromStringPage; //Create Date from String(s): page
        private CreateDateFromPartsStep2WizardPage mCreateDateFromPartsPage; //Create Date from Parts(s): page
        private AddOrSubtractPage3Of3 mAddOrSubPage;
        private CalculateTheNumberPage3Of3 mCalNumPage;
        private SubtractTwoDurationsPage3Of3 mSub2DurationsPage;
        private ExtractPartOfDateOrTimePage2Of2 mExtarctPartOfDatePage;
        private WelcomeDataAndTimeWizardPage mWelcomePage;//first page
        
        
	/**
	 * Kept so the assign-period branch of doFinish can open DefineDatesDlg on the same frame after
	 * this dialog is disposed.
	 */
	JFrame mParent; //The parent frame
	/**
	 * Date-only codes; the numeric dash forms, YYYY_SLASH_MMM_SLASH_DD and the compact digit forms
	 * are not in this set.
	 */
	public final static Integer[] PART_PATTERNS_DATE_VALUES = {DD_DASH_MMM_DASH_YYYY, DD_DASH_MMM_DASH_YY, DD_SLASH_MM_SLASH_YYYY,
		DD_SLASH_MM_SLASH_YY, DD_DOT_MM_DOT_YYYY, DD_DOT_MM_DOT_YY, YYDDD, YYYYDDD, Q_Q_YYYY, Q_Q_YY, MMM_YYYY, MMM_YY, WW_WK_YYYY, WW_WK_YY,
		                                      YYYY_SLASH_MM_SLASH_DD, YY_SLASH_MM_SLASH_DD};
        /**
         * Date-plus-time codes: the three day-month-year-with-clock forms and the three YMDHMS
         * forms.
         */
        public final static Integer[] PART_PATTERNS_DATE_TIMES_VALUES = {DD_DASH_MMM_DASH_YYYY_HH_COLON_MM, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS,
            DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S, YMDHMS16, YMDHMS19, YMDHMS22_2};
        /**
         * Duration and time-of-day codes, with MTIME5 and MTIME8_2 placed first.
         */
        public final static Integer[] PATTERNS_OP_DURATION_VALUES = {MTIME5, MTIME8_2, HH_COLON_MM, HH_COLON_MM_COLON_SS, HH_COLON_MM_COLON_SS_DOT_S, DDD_HH_COLON_MM, DDD_HH_COLON_MM_COLON_SS,
            DDD_HH_COLON_MM_COLON_SS_DOT_S};
        /**
         * Union of the date codes above, the six date-time codes, and all three slash-separated
         * year-first forms.
         */
        public final static Integer[] PATTERNS_OUTPUT_VALUES = {DD_DASH_MMM_DASH_YYYY, DD_DASH_MMM_DASH_YY, DD_SLASH_MM_SLASH_YYYY,
		DD_SLASH_MM_SLASH_YY, DD_DOT_MM_DOT_YYYY, DD_DOT_MM_DOT_YY, YYDDD, YYYYDDD, Q_Q_YYYY, Q_Q_YY, MMM_YYYY, MMM_YY, WW_WK_YYYY, WW_WK_YY,
                DD_DASH_MMM_DASH_YYYY_HH_COLON_MM, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S,
                YMDHMS16, YMDHMS19, YMDHMS22_2,
		YYYY_SLASH_MM_SLASH_DD, YYYY_SLASH_MMM_SLASH_DD, YY_SLASH_MM_SLASH_DD};
        /**
         * Same as PATTERNS_OUTPUT_VALUES but without the three YMDHMS codes and
         * YYYY_SLASH_MMM_SLASH_DD.
         */
        public final static Integer[] DNTW_PATTERNS_OUTPUT_VALUES = {DD_DASH_MMM_DASH_YYYY, DD_DASH_MMM_DASH_YY, DD_SLASH_MM_SLASH_YYYY,
            DD_SLASH_MM_SLASH_YY, DD_DOT_MM_DOT_YYYY, DD_DOT_MM_DOT_YY, YYDDD, YYYYDDD, Q_Q_YYYY, Q_Q_YY, MMM_YYYY, MMM_YY, WW_WK_YYYY, WW_WK_YY,
            DD_DASH_MMM_DASH_YYYY_HH_COLON_MM, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S,
            YYYY_SLASH_MM_SLASH_DD, YY_SLASH_MM_SLASH_DD};
        
        /**
         * Compact digit-only date codes, followed by the two numeric dash forms.
         */
        public final static Integer[] PATTERNS_OTPUT_CTYPES_VALUES = {YYYYMMDD, YYMMDD, DDMMYYYY, DDMMYY,
		MMDDYYYY, MMDDYY, DD_DASH_MM_DASH_YY, DD_DASH_MM_DASH_YYYY};
	/**
	 * Every code except DD_DOT_MM_DOT_YYYY and DD_DOT_MM_DOT_YY (codes 6 and 7), for a total of 39
	 * of the 41.
	 */
	public final static Integer[] PATTERNS_VALUES =
		{DD_DASH_MMM_DASH_YYYY, DD_DASH_MMM_DASH_YY, DD_DASH_MM_DASH_YYYY, DD_DASH_MM_DASH_YY,
		DD_SLASH_MM_SLASH_YYYY, DD_SLASH_MM_SLASH_YY, YYDDD, YYYYDDD, Q_Q_YYYY, Q_Q_YY, MMM_YYYY,
		MMM_YY, WW_WK_YYYY, WW_WK_YY, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM, DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS,
		DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S, YMDHMS16, YMDHMS19, YMDHMS22_2, MTIME5, MTIME8_2, HH_COLON_MM, 
		HH_COLON_MM_COLON_SS, HH_COLON_MM_COLON_SS_DOT_S, DDD_HH_COLON_MM, DDD_HH_COLON_MM_COLON_SS,
		DDD_HH_COLON_MM_COLON_SS_DOT_S, YYYY_SLASH_MM_SLASH_DD, YYYY_SLASH_MMM_SLASH_DD, YY_SLASH_MM_SLASH_DD, YYYYMMDD, YYMMDD, DDMMYYYY, DDMMYY, MMDDYYYY, MMDDYY,
		HHMM, HHMMSS};
        
        /**
         * Filled once in the static block at class load, so it holds the same entries for every
         * instance.
         */
        static Map<Integer, String> mSyntaxFormatMap = new HashMap<Integer, String>();
        /**
         * Static so the static nested DateIDRenederer can read it. initLocalizedDates swaps in a
         * new map, so the labels come from the most recently initialized dialog.
         */
        static Map<Integer, String> mDateKeyToLocalizedStringMap = new HashMap<Integer, String>();
        //Map from created date picked format to its String representation in
        //Data and Time Wizard syntax
        static {
            mSyntaxFormatMap.put(DD_DASH_MMM_DASH_YYYY, "DATE11");
            mSyntaxFormatMap.put(DD_DASH_MMM_DASH_YY, "DATE9");
            mSyntaxFormatMap.put(DD_DASH_MM_DASH_YYYY, "DATE10");
            mSyntaxFormatMap.put(DD_DASH_MM_DASH_YY, "EDATE8");
            mSyntaxFormatMap.put(DD_SLASH_MM_SLASH_YYYY, "ADATE10");
            mSyntaxFormatMap.put(DD_SLASH_MM_SLASH_YY, "ADATE8");
            mSyntaxFormatMap.put(DD_DOT_MM_DOT_YYYY, "EDATE10");
            mSyntaxFormatMap.put(DD_DOT_MM_DOT_YY, "EDATE8");
            mSyntaxFormatMap.put(YYDDD, "JDATE5");
            mSyntaxFormatMap.put(YYYYDDD, "JDATE7");
            mSyntaxFormatMap.put(Q_Q_YYYY, "QYR8");
            mSyntaxFormatMap.put(Q_Q_YY, "QYR6");
            mSyntaxFormatMap.put(MMM_YYYY, "MOYR8");
            mSyntaxFormatMap.put(MMM_YY, "MOYR6");
            mSyntaxFormatMap.put(WW_WK_YYYY, "WKYR10");
            mSyntaxFormatMap.put(WW_WK_YY, "WKYR8");
            mSyntaxFormatMap.put(DD_DASH_MMM_DASH_YYYY_HH_COLON_MM, " DATETIME17");
            mSyntaxFormatMap.put(DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS, "DATETIME20");
            mSyntaxFormatMap.put(DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S, "DATETIME23.2");
            mSyntaxFormatMap.put(HH_COLON_MM, "TIME5");
            mSyntaxFormatMap.put(HH_COLON_MM_COLON_SS, "TIME8");
            mSyntaxFormatMap.put(HH_COLON_MM_COLON_SS_DOT_S, "TIME11");
            mSyntaxFormatMap.put(DDD_HH_COLON_MM, "DTIME9");
            mSyntaxFormatMap.put(DDD_HH_COLON_MM_COLON_SS, "DTIME12");
            mSyntaxFormatMap.put(DDD_HH_COLON_MM_COLON_SS_DOT_S, "DTIME15.2");
            mSyntaxFormatMap.put(YYYY_SLASH_MM_SLASH_DD, "SDATE10");
            mSyntaxFormatMap.put(YYYY_SLASH_MMM_SLASH_DD, "SDATE11");
            mSyntaxFormatMap.put(YY_SLASH_MM_SLASH_DD, "SDATE8");        
            // The eight compact digit-only date and clock codes share the value NO_FORMAT instead
            // of a format name.
            mSyntaxFormatMap.put(YYYYMMDD, "NO_FORMAT");
            mSyntaxFormatMap.put(YYMMDD, "NO_FORMAT");
            mSyntaxFormatMap.put(DDMMYYYY, "NO_FORMAT");
            mSyntaxFormatMap.put(DDMMYY, "NO_FORMAT");
            mSyntaxFormatMap.put(MMDDYYYY, "NO_FORMAT");
            mSyntaxFormatMap.put(MMDDYY, "NO_FORMAT");
            mSyntaxFormatMap.put(HHMM, "NO_FORMAT");
            mSyntaxFormatMap.put(HHMMSS, "NO_FORMAT");
            mSyntaxFormatMap.put(MTIME5, "MTIME5");
            mSyntaxFormatMap.put(MTIME8_2, "MTIME8.2");
            mSyntaxFormatMap.put(YMDHMS16, "YMDHMS16");
            mSyntaxFormatMap.put(YMDHMS19, "YMDHMS19");
            mSyntaxFormatMap.put(YMDHMS22_2, "YMDHMS22.2");
        }

        /**
         * Read-only text shown above the pages; it is created in addCommonLabels and stays null
         * until init runs.
         */
        public JTextArea mTextArea;
        /**
         * Passes modal true and the transform resource bundle and image folder to the base class.
         * The title is resolved from that bundle, and the dialog is centred on its parent.
         */
        public DateAndTimeWizardDlg(JFrame parent) {
            super(parent, true, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
            this.setTitle(getResString("IDS_DATE_AND_TIME_WIZARD"));
            mParent = parent;
            setLocationRelativeTo(getParent());
        }

        /**
         * Stores the handler and, only when the glass pane is a DragPane and the handler is
         * non-null, removes the dialog's drag adapters before adding them again, so they are
         * rebuilt around the new handler.
         */
        public void setVarMoveHandler(IVarMoveHandler varMoveHandler) {
            this.mVarMoveHandler = varMoveHandler;
            if ((getGlassPane() instanceof DragPane) && mVarMoveHandler != null) {

                DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
                DialogUtil.addDragAdapters((DragPane) getGlassPane(), this, varMoveHandler);
            }
            
        }
        /**
         * Calls generateSyntax first, because that call also refreshes the cached page fields used
         * in the comparisons below. A null or empty result skips all checks and returns ePaste.
         * For example, on the add/subtract page with its paste-syntax radio not enabled, the
         * result is eOK. On the welcome page with assign periods selected, the result is "last
         * page", which is non-empty, so the dialog is disposed, DefineDatesDlg opens, and eNone is
         * returned.
         */
        @Override
        protected DoFinishAction doFinish() {
                String pattern = generateSyntax();
                
                AbstractWizardPage currPage = getWizardModel().getCurrentPage();
                if((pattern!=null) && pattern.length()>0)
                {
                    if(currPage.equals(mCreateDateFromStringPage) &&!mCreateDateFromStringPage.isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                    if(currPage.equals(mCreateDateFromPartsPage) &&!mCreateDateFromPartsPage.isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                    if(currPage.equals(mAddOrSubPage) &&!mAddOrSubPage.isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                    if(currPage.equals(mCalNumPage) &&!mCalNumPage.isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                    if(currPage.equals(mSub2DurationsPage) &&!mSub2DurationsPage.isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                    if(currPage.equals(mExtarctPartOfDatePage) &&!mExtarctPartOfDatePage.isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                    if(currPage.equals(mWelcomePage) && mWelcomePage.isAssignPeriodSelected())
                    {
                        dispose();
                        new DefineDatesDlg(mParent);
                        return DoFinishAction.eNone;
                    }
                    // Catches CalculateTheNumberPage3Of3 instances other than the one the welcome
                    // page returned, which generateSyntax also handles.
                    if((currPage instanceof CalculateTheNumberPage3Of3) &&!((CalculateTheNumberPage3Of3) currPage).isPasteSyntaxRadioEnabled() )
                    {
                        return DoFinishAction.eOK;
                    }
                }
                // Reached when the syntax is empty, when the current page's paste-syntax radio is
                // enabled, or when the page matches none of the cases above.
                return DoFinishAction.ePaste;
        }

        @Override
        public String getIActionKey() {
            return "transform_date_time_wizard";
        }

        @Override
        public String getTitle() {
            return getResString("IDS_DATE_AND_TIME_WIZARD");
        }

        /**
         * Checks pages in a fixed order, fetching each from mWelcomePage just before comparing,
         * and returns at the first match. This means fields later in the order keep their previous
         * values after an early match. Returns null if no case matches. mWelcomePage must already
         * exist, so the method is only usable after init.
         */
        @Override
	public String generateSyntax() {
            String command = null;
            AbstractWizardPage currPage = getWizardModel().getCurrentPage();
            mCreateDateFromStringPage = mWelcomePage.getDateFromStringPage();
            if(mCreateDateFromStringPage != null && currPage.equals(mCreateDateFromStringPage))
            {
                return mCreateDateFromStringPage.getGeneratedSyntax();
            }
            mCreateDateFromPartsPage = mWelcomePage.getDateFromPartsPage();
            if(mCreateDateFromPartsPage != null && currPage.equals(mCreateDateFromPartsPage))
            {
                return mCreateDateFromPartsPage.getGeneratedSyntax();
            }
            mExtarctPartOfDatePage = mWelcomePage.getExtractPartOfDatePage();
            if(mExtarctPartOfDatePage != null && currPage.equals(mExtarctPartOfDatePage))
            {
                return mExtarctPartOfDatePage.generateSyntax();
            }
            //Check if the Assign Periods option is selected
            if(currPage.equals(mWelcomePage) && mWelcomePage.isAssignPeriodSelected())
            {
               return "last page";
                
            }
            mAddOrSubPage = mWelcomePage.getAddOrSubtractPage();
            if(mAddOrSubPage != null && currPage.equals(mAddOrSubPage))
            {
                return mAddOrSubPage.generateSyntax();
            }
            mCalNumPage = mWelcomePage.getCalculateNumberPage();
            if(mCalNumPage != null && currPage.equals(mCalNumPage))
            {
                return mCalNumPage.generateSyntax();
            }
            // Covers a current page of this type that is not the instance returned by
            // getCalculateNumberPage.
            if(currPage instanceof CalculateTheNumberPage3Of3)
            {
                return ((CalculateTheNumberPage3Of3)currPage).generateSyntax();
            }
            mSub2DurationsPage = mWelcomePage.getSubtractDurationsPage();
            if(mSub2DurationsPage != null && currPage.equals(mSub2DurationsPage))
            {
                 // Assigned rather than returned, because this is the last case; any unmatched
                 // page falls through with command still null.
                 command = mSub2DurationsPage.generateSyntax();
            }
            
            return command;
	} 

        /**
         * Copies the given components in order into a new vector, then appends each child of the
         * command button panel cast to T. The input vector is left unchanged. For example, 3
         * components and 2 buttons give 5 entries, with the buttons last.
         */
        @SuppressWarnings("unchecked")
        public <T> Vector<T> getTabTraversal(Vector<T> vComponents) {
		Vector<T> tabSeqVector = new Vector<T>();

		for (int index = 0; index < vComponents.size(); index++) {
			tabSeqVector.add(vComponents.elementAt(index));
		}
		for( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			tabSeqVector.add((T) mCmdButtonPanel.getComponent(i));
		return tabSeqVector;
	}	
        
       /**
        * Runs after super.init. The localized map is filled before any page is built, so pages
        * constructed here can read labels. The text and image panels are added to mViewPanel's
        * parent, and pack runs last so the size reflects every added part.
        */
       @Override 
        protected void init() {
            super.init();
            this.initLocalizedDates();
            addCommonLabels();
            addCommonImage();
            mWelcomePage = new WelcomeDataAndTimeWizardPage(this);//first page
            //second page
            AbstractWizardPage createDateFromPartsPage = new LearnDateTimeWizardPage(this);

            // A duplicate registration is only printed; init still continues to pack the dialog.
            try {
                registerPage(mWelcomePage);
                registerPage(createDateFromPartsPage);
            } catch (PageAlreadyRegistered ex) {
                ex.printStackTrace();
            }
            pack();
        }   
       
        
        /**
         * Returns null if init has not run yet.
         */
        public WelcomeDataAndTimeWizardPage getPage()
        {
            return mWelcomePage;
        }        
        /**
         * Builds a new map on each call, replacing the shared static one. Each of the 41 codes
         * maps to the resource string whose key is "IDS_" followed by the constant's name.
         */
        private void initLocalizedDates() {
            mDateKeyToLocalizedStringMap = new HashMap<Integer, String>();
            mDateKeyToLocalizedStringMap.put(DD_DASH_MMM_DASH_YYYY, getResString("IDS_DD_DASH_MMM_DASH_YYYY"));
            mDateKeyToLocalizedStringMap.put(DD_DASH_MMM_DASH_YY, getResString("IDS_DD_DASH_MMM_DASH_YY"));
            mDateKeyToLocalizedStringMap.put(DD_DASH_MM_DASH_YYYY, getResString("IDS_DD_DASH_MM_DASH_YYYY"));
            mDateKeyToLocalizedStringMap.put(DD_DASH_MM_DASH_YY, getResString("IDS_DD_DASH_MM_DASH_YY"));
            mDateKeyToLocalizedStringMap.put(DD_SLASH_MM_SLASH_YYYY, getResString("IDS_DD_SLASH_MM_SLASH_YYYY"));
            mDateKeyToLocalizedStringMap.put(DD_SLASH_MM_SLASH_YY, getResString("IDS_DD_SLASH_MM_SLASH_YY"));
            mDateKeyToLocalizedStringMap.put(DD_DOT_MM_DOT_YYYY, getResString("IDS_DD_DOT_MM_DOT_YYYY"));
            mDateKeyToLocalizedStringMap.put(DD_DOT_MM_DOT_YY, getResString("IDS_DD_DOT_MM_DOT_YY"));
            mDateKeyToLocalizedStringMap.put(YYDDD, getResString("IDS_YYDDD"));
            mDateKeyToLocalizedStringMap.put(YYYYDDD, getResString("IDS_YYYYDDD"));
            mDateKeyToLocalizedStringMap.put(Q_Q_YYYY, getResString("IDS_Q_Q_YYYY"));
            mDateKeyToLocalizedStringMap.put(Q_Q_YY, getResString("IDS_Q_Q_YY"));
            mDateKeyToLocalizedStringMap.put(MMM_YYYY, getResString("IDS_MMM_YYYY"));
            mDateKeyToLocalizedStringMap.put(MMM_YY, getResString("IDS_MMM_YY"));
            mDateKeyToLocalizedStringMap.put(WW_WK_YYYY, getResString("IDS_WW_WK_YYYY"));
            mDateKeyToLocalizedStringMap.put(WW_WK_YY, getResString("IDS_WW_WK_YY"));
            mDateKeyToLocalizedStringMap.put(DD_DASH_MMM_DASH_YYYY_HH_COLON_MM, getResString("IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM"));
            mDateKeyToLocalizedStringMap.put(DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS, getResString("IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS"));
            mDateKeyToLocalizedStringMap.put(DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S, getResString("IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S"));
            mDateKeyToLocalizedStringMap.put(HH_COLON_MM, getResString("IDS_HH_COLON_MM"));
            mDateKeyToLocalizedStringMap.put(HH_COLON_MM_COLON_SS, getResString("IDS_HH_COLON_MM_COLON_SS"));
            mDateKeyToLocalizedStringMap.put(HH_COLON_MM_COLON_SS_DOT_S, getResString("IDS_HH_COLON_MM_COLON_SS_DOT_S"));
            mDateKeyToLocalizedStringMap.put(DDD_HH_COLON_MM, getResString("IDS_DDD_HH_COLON_MM"));
            mDateKeyToLocalizedStringMap.put(DDD_HH_COLON_MM_COLON_SS, getResString("IDS_DDD_HH_COLON_MM_COLON_SS"));
            mDateKeyToLocalizedStringMap.put(DDD_HH_COLON_MM_COLON_SS_DOT_S, getResString("IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S"));
            mDateKeyToLocalizedStringMap.put(YYYY_SLASH_MM_SLASH_DD, getResString("IDS_YYYY_SLASH_MM_SLASH_DD"));
            mDateKeyToLocalizedStringMap.put(YYYY_SLASH_MMM_SLASH_DD, getResString("IDS_YYYY_SLASH_MMM_SLASH_DD"));
            mDateKeyToLocalizedStringMap.put(YY_SLASH_MM_SLASH_DD, getResString("IDS_YY_SLASH_MM_SLASH_DD"));
            mDateKeyToLocalizedStringMap.put(YYYYMMDD, getResString("IDS_YYYYMMDD"));
            mDateKeyToLocalizedStringMap.put(YYMMDD, getResString("IDS_YYMMDD"));
            mDateKeyToLocalizedStringMap.put(DDMMYYYY, getResString("IDS_DDMMYYYY"));
            mDateKeyToLocalizedStringMap.put(DDMMYY, getResString("IDS_DDMMYY"));
            mDateKeyToLocalizedStringMap.put(MMDDYYYY, getResString("IDS_MMDDYYYY"));
            mDateKeyToLocalizedStringMap.put(MMDDYY, getResString("IDS_MMDDYY"));
            mDateKeyToLocalizedStringMap.put(HHMM, getResString("IDS_HHMM"));
            mDateKeyToLocalizedStringMap.put(HHMMSS, getResString("IDS_HHMMSS"));
            mDateKeyToLocalizedStringMap.put(MTIME5, getResString("IDS_MTIME5"));
            mDateKeyToLocalizedStringMap.put(MTIME8_2, getResString("IDS_MTIME8_2"));
            mDateKeyToLocalizedStringMap.put(YMDHMS16, getResString("IDS_YMDHMS16"));
            mDateKeyToLocalizedStringMap.put(YMDHMS19, getResString("IDS_YMDHMS19"));
            mDateKeyToLocalizedStringMap.put(YMDHMS22_2, getResString("IDS_YMDHMS22_2"));
            
        }	
       
        /**
         * Adds the image to the leading side of Data and Time Wizard dialog
         * 
         */
        private void addCommonImage() {
            // The image file name comes from the localized common dialog bundle and is joined to
            // that bundle's image folder to resolve the URL.
            String imageFolder = CommonDlgResBundle.getImageFolder();
            ResourceBundle localizedResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            assert (mImageFilePath != null);
            String imageFileName = ResUtil.getString(localizedResourceBundle, "IDS_CALENDAR_DATE_TIME_IMAGE");
            URL imageURL = ResUtil.getImageResourceFullPath(imageFolder + imageFileName);
                        
            JPanel imageContainer = new JPanel();
            imageContainer.setLayout(new GridBagLayout());
            
            JLabel iconLabel = new JLabel(" ");
            ImageIcon imageIcon = new ImageIcon(imageURL);
            iconLabel.setIcon(imageIcon);

                int row = 0;
                int col = 0;
                int rowspan = 1;
                int colspan = 1;
                int pos = GridBagConstraints.FIRST_LINE_START;
                
                GridBagConstraints c = new GridBagConstraints();
                final int MAX_WEIGHT = 1;

                // NONE fill with weights of 1 lets the container absorb spare space while the icon
                // stays at its natural size, anchored to the top-left cell.
                c.fill = GridBagConstraints.NONE;
                c.weightx = MAX_WEIGHT;
                c.weighty = MAX_WEIGHT;
            
                // The top inset is three component-group gaps, which pushes the image down; the
                // other insets are 0.
                DialogUtil.addUsingGBL(imageContainer, iconLabel, c, col, row,
                        colspan, rowspan, pos, new Insets(3 * DialogUtil.getComponentGroupGap(), 0, 0, 0));
                // BEFORE_LINE_BEGINS follows component orientation, so the image sits on the left
                // in left-to-right layouts and on the right otherwise.
                mViewPanel.getParent().add(imageContainer, BorderLayout.BEFORE_LINE_BEGINS);
        }
        /**
         * Adds the usage text to the top of Data and time wizard dialog
         */
        private void addCommonLabels() {
            // Replaces the static mLabelPanel; the text area is set to read-only, transparent,
            // non-focusable and word-wrapped so that it reads like a multi-line label.
            mLabelPanel = new JPanel();
            mLabelPanel.setLayout(new GridBagLayout());
            
            mTextArea = new JTextArea(getResString("IDS_GLM_OPTIONS_TEXT_AREA"));
            mTextArea.setEditable(false);
            mTextArea.setOpaque(false);
            mTextArea.setFocusable(false);
            mTextArea.setWrapStyleWord(true);
            mTextArea.setLineWrap(true);

            // A fixed 620-pixel width gives line wrapping a stable width to break against; the
            // height is 100 at minimum and 150 preferred.
            mTextArea.setMinimumSize(new Dimension(620, 100));
            mTextArea.setPreferredSize(new Dimension(620, 150));
            
                int row = 0;
                int col = 0;
                int rowspan = 1;
                int colspan = 1;
                int pos = GridBagConstraints.FIRST_LINE_START;
                
                GridBagConstraints c = new GridBagConstraints();
                final int MAX_WEIGHT = 1;

                // HORIZONTAL fill stretches the text across the panel width, while its height
                // stays at the preferred size.
                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = MAX_WEIGHT;
                c.weighty = MAX_WEIGHT;
            
                DialogUtil.addUsingGBL(mLabelPanel, mTextArea, c, col, row,
                        colspan, rowspan, pos, null);
            // PAGE_START places the usage text above the page area, in the same parent container
            // that holds the image.
            mViewPanel.getParent().add(mLabelPanel, BorderLayout.PAGE_START);
        }          

         /**
          * Renders a list of pattern codes as their localized labels. Values are unboxed as
          * Integer; negative values show empty text, and other values are looked up in
          * mDateKeyToLocalizedStringMap, which gives no text before any dialog has run
          * initLocalizedDates.
          */
         public static class DateIDRenederer extends DefaultListCellRenderer {

            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // The superclass call applies selection and focus colours first; only the text is
                // overridden afterwards.
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                setText((Integer) value >= 0 ? mDateKeyToLocalizedStringMap.get(value) : "");
                return this;
            }
        }         

}
