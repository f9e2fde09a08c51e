/*
 * Builds the content of a welcome dialog and sets its keyboard focus order. Image-plus-HTML panels
 * show a what's-new item, and a bottom strip puts licence-dependent text beside feedback and
 * report buttons. A row of three icon-and-button link panels sits above that strip.
 * createGettingStartedLicensedPanel nests createGettingStartedLinksPanel and createBottomPanel,
 * and these place button fields such as mSupportLinkButton directly, so those fields must exist
 * before the builders run. setFocusTraversalPolicy picks one of three helpers by licence state;
 * the helper fills a shared Vector in tab order and returns the component to focus first and the
 * default button.
 */
package com.qualara.java_client.ui.dialogs.base;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.Vector;
import java.util.regex.Pattern;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TableModelListener;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Components are kept in fields so the panel builders and the focus-order helpers work on the same
 * instances; several may be null, and the focus helpers branch on which are present.
 */
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

    /**
     * Built once when the class loads, from the base returned by getKcUrlByLoacle plus a fixed
     * page path; it is opened when the image in createWhatsNewGraphPanel is clicked.
     */
    private static final String sStats27NewFeatureHyperlink =
            getKcUrlByLoacle() + "/statistics_mainhelp_ddita/spss/base/whatsnew_27.html";
    private ExitButton mExitButton;
    /**
     * Set by setFocusTraversalPolicy to the component that was asked for initial focus; stays null
     * when the chosen pair has no focus component.
     */
    private Component mTargetComp;
    FocusableLabel mAlreadyPurchasedSPSSLabel;
    FocusableLabel mClickingWillCloseSPSSLabel;
    /**
     * Takes the place of mAlreadyPurchasedLicenseProductButton in the tab order whenever that
     * button is null.
     */
    FocusableTextArea mLinuxLaunchLawFirstTimeTextArea;
    JButton mAlreadyPurchasedLicenseProductButton;
    FocusableLabel mReadyToPurchaseSPSSLabel;
    JButton mReadyToPurchaseBuyNowButton;
    /**
     * Takes the place of mReadyToPurchaseBuyNowButton in the tab order whenever that button is
     * null.
     */
    FocusableTextArea mPleaseContactYourSaleRepFirstTime;
    JButton mSupportLinkButton;
    JButton mTutorialsLinkButton;
    JButton mVisitCommunitiesLinkButton;
    JButton mGiveFeedbackBtn;
    JButton mReportIssueBtn;
    FocusableLabel mExpiredLabel;
    /**
     * Supplies isLicensed and hasLicenseAndGracePeriodExpired to setFocusTraversalPolicy, so it
     * must be assigned before that method runs.
     */
    WelcomeInfo mWelcomeInfo;
    FocusableLabel mLaunchLicenseSupportLabel;
    /**
     * Only when this button is non-null are it and mLaunchLicenseSupportLabel added to the tab
     * order.
     */
    JButton mLaunchLicenseSupportButton;

    /**
     * Result of the focus-order helpers: the component that should get focus first and the button
     * that becomes the root pane default. Either may be null, and setFocusTraversalPolicy skips a
     * null one.
     */
    static class FocusDefaultButtonPair {
        JComponent mFocusComponent;
        JButton mDefaultButton;

        FocusDefaultButtonPair(JComponent focusComponent, JButton defaultButton) {
            this.mFocusComponent = focusComponent;
            this.mDefaultButton = defaultButton;
        }

        public JComponent getFocusComponent() {
            return mFocusComponent;
        }

        public JButton getDefaultButton() {
            return mDefaultButton;
        }
    }

    /**
     * 动态图片控件
     */
    private static class DynamicImageLabel extends JLabel {
        private final Image image;
        private final int gWidth, gHegight;
        private final int x, y;

        /**
         * Keeps the image and the offset and size values as given; nothing is scaled when the
         * label is built, only when it paints.
         */
        public DynamicImageLabel(Image image, int width, int height, int x, int y) {
            super();
            this.image = image;
            gWidth = width;
            gHegight = height;
            this.x = x;
            this.y = y;
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Paints the normal label content first, then the image over it. The width and height
            // arguments are gWidth + x and gHegight + y, so createDynamicPanel's values 360, 240,
            // 5, 0 draw at (5, 0) with size 365 by 240. Passing the label as observer lets it
            // repaint as image data arrives.
            g.drawImage(image, x, y, gWidth + x, gHegight + y, this);
        }
    }


    /**
     * 生成最新版本特性等面板
     *
     * @param sComments    　解释
     * @param sLocalGraph  本地图片
     */
    private JPanel createWhatsNewGraphPanel(String sComments, String sLocalGraph) {
        // sComments and sLocalGraph are resource keys, not text; both are looked up through
        // getResString.
        JPanel outsidePanel = new JPanel(new GridBagLayout());
        EmptyBorder editorBorder = new EmptyBorder(0, 5, 0, 5);
        JEditorPane jEditorPane = new JEditorPane();
        jEditorPane.setEditable(false);
        // Matching the panel background makes the read-only text pane look like part of the panel.
        jEditorPane.setBackground(outsidePanel.getBackground());

        HTMLEditorKit editorKit = new HTMLEditorKit();

        jEditorPane.setEditorKit(editorKit);
        // Taking the document from the same HTML kit lets setText below parse the string as HTML.
        Document document = editorKit.createDefaultDocument();
        // The looked-up text goes into the HTML unescaped, so any markup in the resource is
        // rendered.
        String sNewDescription = getResString(sComments);
        jEditorPane.setDocument(document);
        jEditorPane.setFocusable(false);
        jEditorPane.setText("<html><body style = \"font-family:sans-serif;font-size:9.5px;text-align: left;\">" +
                "<div>" + sNewDescription + "</div></body></html>");
        jEditorPane.setBorder(editorBorder);
        // The tooltip repeats the whole description in smaller type; the 200px width makes long
        // text wrap.
        jEditorPane.setToolTipText("<html><body style=\"font-family:sans-serif;font-size:8px;width:200px\">" +
                sNewDescription + "</body></html>");
        float fontsize = outsidePanel.getFont().getSize();
        // The height is five times the panel font size; a 12-point font gives 380 by 60 pixels.
        jEditorPane.setPreferredSize(new Dimension(380, (int) (fontsize * 5)));
        ImageIcon iconInsider = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() + getResString(sLocalGraph)));
        JLabel ml = new JLabel(iconInsider);
        ml.setFocusable(true);
        ml.addMouseListener(new MouseListener() {

            @Override
            public void mouseClicked(MouseEvent event) {
                launchWebPage(sStats27NewFeatureHyperlink);  //launch stat new feature web page
            }

            @Override
            public void mousePressed(MouseEvent event) {
            }

            @Override
            public void mouseReleased(MouseEvent event) {
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                // MouseListener has no setCursor, so this call and the one in mouseExited reach
                // the dialog itself; the whole dialog shows the hand cursor while the pointer is
                // over the image.
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        });
        // Replaces the GridBagLayout given to the constructor; the image fills CENTER and the text
        // sits under it at PAGE_END.
        outsidePanel.setLayout(new BorderLayout());
        outsidePanel.add(ml, BorderLayout.CENTER);
        outsidePanel.add(jEditorPane, BorderLayout.PAGE_END);
        return outsidePanel;
    }

    /**
     * Unlike createWhatsNewGraphPanel, this takes the description as literal text and the image
     * already loaded. imageUrl may be null, and then the image gets no click handler.
     */
    private JPanel createDynamicPanel(String sNewDescription, final Image image, final String imageUrl) {
        JPanel outsidePanel = new JPanel(new GridBagLayout());
        outsidePanel.setLayout(new BorderLayout());
        EmptyBorder editorBorder = new EmptyBorder(0, 5, 0, 5);
        // 动态区域 - start
        JEditorPane jEditorPane = new JEditorPane();
        jEditorPane.setEditable(false);
        jEditorPane.setBackground(outsidePanel.getBackground());
        HTMLEditorKit editorKit = new HTMLEditorKit();
        jEditorPane.setEditorKit(editorKit);
        jEditorPane.setFocusable(false);
        Document document = editorKit.createDefaultDocument();
        jEditorPane.setDocument(document);

        // 动态内容
        String changedStr = Pattern.compile("\n", Pattern.DOTALL).matcher(sNewDescription).replaceAll("<br>");
        jEditorPane.setText("<html><body style = \"font-family:sans-serif;font-size:9.5px;text-align: left;\">" +
                "<div>" + changedStr + "</div></body></html>");
        jEditorPane.setToolTipText("<html><body style=\"font-family:sans-serif;font-size:8px;width:200px\">" +
                sNewDescription + "</body></html>");
        // Only an ACTIVATED event, a click on a link in the description, opens the link in the
        // system browser; hover events are ignored and a failed browse is printed to standard
        // error.
        jEditorPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType())) {
                    Desktop desktop = Desktop.getDesktop();
                    try {
                        desktop.browse(hle.getURL().toURI());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        jEditorPane.setBorder(editorBorder);
        float fontsize = outsidePanel.getFont().getSize();
        jEditorPane.setPreferredSize(new Dimension(380, (int) (fontsize * 5)));

        // 设置动态图
        final DynamicImageLabel label = new DynamicImageLabel(image, 360, 240, 5, 0);
        label.setBorder(editorBorder);
        label.setFocusable(true);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        // Set on the label itself, so the hand cursor appears only over the image, even when no
        // click handler is attached.
        label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // label点击事件
        if (imageUrl != null) {
            label.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent event) {
                    launchWebPage(imageUrl);
                }

                @Override
                public void mousePressed(MouseEvent event) {
                }

                @Override
                public void mouseReleased(MouseEvent event) {
                }


                @Override
                public void mouseEntered(MouseEvent event) {
                }

                @Override
                public void mouseExited(MouseEvent event) {
                }

            });
        }
        // 动态区域 - end
        // 动态区域
        outsidePanel.add(label, BorderLayout.CENTER);
        outsidePanel.add(jEditorPane, BorderLayout.PAGE_END);
        return outsidePanel;
    }

    private JEditorPane createBottomLeftPanel(Color bgColor) {
        JEditorPane editorMarketPane = new JEditorPane();
        editorMarketPane.setEditable(false);
        // The caller passes the background of the panel that holds this pane, so the text blends
        // into it.
        editorMarketPane.setBackground(bgColor);  // has been set to same color on the bottom line
        editorMarketPane.setFocusable(false);
        HTMLEditorKit editorKit = new HTMLEditorKit();
        editorMarketPane.setEditorKit(editorKit);
        Document document = editorKit.createDefaultDocument();
        editorMarketPane.setDocument(document);
        String sMarketURL = "https://www.ibm.com/marketplace/spss-statistics/";
        String sLeftTopText;
        String sLeftTopTipText;

        /*
         	Licensed user outside the grace period  --- IDS_WELCOME_DIALOG_PAID_USER_MARKET_TEXT
         	Trial user or license in grace period   --- IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT
         */
        String sStyle = "style=\"font-family:sans-serif;font-size:8px;width:120px;\"";
        // A paid licence outside its grace period gets the marketing text with the store link as
        // argument {0}; a trial or a licence in grace gets the warning text with the days left as
        // {0}. Each branch builds the same message twice: 9px for the pane and 8px at 120px width
        // for the tooltip.
        if (!isTrialLicense() && !isLicenseInGracePeriod()) {
            sLeftTopText = "<html><body " +
                    "style=\"font-family:sans-serif;font-size:9px;text-align:left;margin-top: 16px;\">" +
                    "<div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_PAID_USER_MARKET_TEXT"),
                    sMarketURL) + "</div></body></html>";

            sLeftTopTipText = "<html><body " + sStyle +
                    "><div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_PAID_USER_MARKET_TEXT"),
                    sMarketURL) + "</div></body></html>";
        } else {

            // MessageFormat formats this number with the locale's grouping; 12 shows as "12", and
            // 1500 may show as "1,500".
            long nGracePeriodLeftDays = getGracePeriodLeftDays();
            sLeftTopText = "<html><body " +
                    "style=\"font-family:sans-serif;font-size:9px;text-align:left;\">" +
                    "<div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT"),
                    nGracePeriodLeftDays) + "</div></body></html>";

            sLeftTopTipText = "<html><body " + sStyle +
                    "><div>" + MessageFormat.format(
                    getResString("IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT"),
                    nGracePeriodLeftDays) + "</div></body></html>";
        }

        editorMarketPane.setText(sLeftTopText);
        editorMarketPane.setToolTipText(sLeftTopTipText);
        // Same handling as the description pane: an ACTIVATED link opens in the browser, and
        // errors are printed.
        editorMarketPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType())) {
                    Desktop desktop = Desktop.getDesktop();
                    try {
                        desktop.browse(hle.getURL().toURI());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        editorMarketPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // Six times the font height leaves room for wrapped text; a 12-point font gives 240 by 72
        // pixels.
        editorMarketPane.setPreferredSize(new Dimension(240,
                (int) (editorMarketPane.getFont().getSize() * 6)));
        return editorMarketPane;
    }

    /**
     * One row with two cells: the licence text in column 0 and the feedback and report buttons in
     * column 1, both weighted 1 so extra width is shared evenly.
     */
    private JPanel createBottomPanel() {

        JPanel panelBottom = new JPanel(new GridBagLayout());
        panelBottom.setBorder(BorderFactory.createTitledBorder(""));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0;

        // Works on a copy of the standard insets rather than the object DialogUtil hands back.
        Insets standardInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        JEditorPane bottomLeftMarketPane = createBottomLeftPanel(panelBottom.getBackground());

        DialogUtil.addUsingGBL(panelBottom, bottomLeftMarketPane, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        JPanel bottomRightPanel = createGiveFeedbackAndReportIssuePanel();

        DialogUtil.addUsingGBL(panelBottom, bottomRightPanel, gbc, 1, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        return panelBottom;
    }

    /**
     * Stacks the link row above the bottom strip; both rows have weighty 1, so extra height is
     * split between them.
     */
    private JPanel createGettingStartedLicensedPanel() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets standardInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel gettingStartedLinksPanel = createGettingStartedLinksPanel();
        DialogUtil.addUsingGBL(panel, gettingStartedLinksPanel, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        JPanel panelBottom = createBottomPanel();
        DialogUtil.addUsingGBL(panel, panelBottom, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        return panel;
    }

    /**
     * Needs mGiveFeedbackBtn and mReportIssueBtn to be created beforehand, since they are placed
     * as they are.
     */
    private JPanel createGiveFeedbackAndReportIssuePanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        // Arguments run top, left, bottom, right, so this draws a 1-pixel black line on the left
        // edge, dividing the buttons from the licence text.
        MatteBorder rightBorder = new MatteBorder(0, 1, 0, 0, Color.BLACK);
        panel.setBorder(rightBorder);

        Insets standardInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.5;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(panel, mGiveFeedbackBtn, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(panel, mReportIssueBtn, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        return panel;
    }

    /**
     * Three columns of equal weight with zero insets: help and support, tutorials, then community.
     */
    private JPanel createGettingStartedLinksPanel() {

        JPanel panelTop = new JPanel(new GridBagLayout());
        panelTop.setBorder(BorderFactory.createTitledBorder(""));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets standardInsets = new Insets(0, 0, 0, 0);

        // Help and Support
        JPanel helpAndSupportPanel = createHelpAndSupportPanel();
        DialogUtil.addUsingGBL(panelTop, helpAndSupportPanel, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        // Tutorials
        JComponent tutorialsPanel = createTutorialsPanel();
        DialogUtil.addUsingGBL(panelTop, tutorialsPanel, gbc, 1, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        // Community
        JPanel communityLinkPanel = createCommunityLinkPanel();
        DialogUtil.addUsingGBL(panelTop, communityLinkPanel, gbc, 2, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);

        return panelTop;
    }

    /**
     * Icon in row 0 and mVisitCommunitiesLinkButton in row 1; weighty 0.5 each splits the height
     * between them, and clicking the icon opens the community page in the browser.
     */
    private JPanel createCommunityLinkPanel() {
        final JPanel thisPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets standardInsets = new Insets(0, 0, 0, 0);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;
        ImageIcon iconCommunity = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() +
                        getResString("IDS_WELCOME_DIALOG_COMMUNITY_SMALL_IMAGE")));
        JLabel mlCommunity = new JLabel(iconCommunity);
        mlCommunity.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                launchWebPage("https://www.ibm.com/community/spss-statistics");
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });
        Insets gbcBottomInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(thisPanel, mlCommunity, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(thisPanel, mVisitCommunitiesLinkButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, gbcBottomInsets);
        thisPanel.setPreferredSize(new Dimension(120, 90));
        return thisPanel;
    }

    /**
     * Same layout as the community panel: clicking the icon opens the support page, and
     * mSupportLinkButton sits in the row below.
     */
    private JPanel createHelpAndSupportPanel() {
        JPanel helpAndSupportPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;

        final String sIconHelpSupportPngURL =
                "https://www.ibm.com/products/spss-statistics/support";
        ImageIcon iconHelpSupport = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() +
                        getResString("IDS_WELCOME_DIALOG_HELP_SMALL_IMAGE")));
        JLabel mlHelp = new JLabel(iconHelpSupport);
        mlHelp.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent event) {
                launchWebPage(sIconHelpSupportPngURL);
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });

        Insets standardInsets = new Insets(0, 0, 0, 0);
        Insets gbcBottomInsets = new Insets(0, 0, 0, 0);

        DialogUtil.addUsingGBL(helpAndSupportPanel, mlHelp, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(helpAndSupportPanel, mSupportLinkButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, gbcBottomInsets);
        helpAndSupportPanel.setPreferredSize(new Dimension(120, 90));
        return helpAndSupportPanel;
    }

    /**
     * Same layout as the other link panels, but clicking the icon opens the TUTORIAL help book at
     * topic "introtut2" through launchHelp rather than the browser.
     */
    private JComponent createTutorialsPanel() {
        final JPanel tutorialsPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;

        ImageIcon iconDocuments = new ImageIcon(ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder() +
                        getResString("IDS_WELCOME_DIALOG_DOCUMENTS_SMALL_IMAGE")));

        JLabel mlDocuments = new JLabel(iconDocuments);
        mlDocuments.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent event) {
                launchHelp(StatsHelp.Book.TUTORIAL, "introtut2");
            }

            @Override
            public void mouseEntered(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent event) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });
        Insets standardInsets = new Insets(0, 0, 0, 0);
        Insets gbcBottomInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(tutorialsPanel, mlDocuments, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, standardInsets);
        DialogUtil.addUsingGBL(tutorialsPanel, mTutorialsLinkButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.CENTER, gbcBottomInsets);
        tutorialsPanel.setPreferredSize(new Dimension(120, 90));
        return tutorialsPanel;
    }

    /**
     * Picks one of three tab orders from the licence state. It installs that order, then gives
     * initial focus and the default button as the chosen helper returns them.
     */
    private void setFocusTraversalPolicy() {
        Vector<Object> focusComponents = new Vector<Object>();
        FocusDefaultButtonPair focusDefaultPair;

        final boolean bLicensed = mWelcomeInfo.isLicensed();
        // && binds tighter than ||, so this is true for an expired trial or for a non-trial
        // licence whose grace period has also expired. Testing it before isLicensed means an
        // expired user always gets the expired layout; a live trial that is not licensed falls to
        // the not-licensed order.
        if (isTrialLicense() && hasTrialExpired() ||                // expired trial license
                !isTrialLicense() && mWelcomeInfo.hasLicenseAndGracePeriodExpired()) { // expired permanent license
            focusDefaultPair = getFocusTraversalPolicyForExpired(focusComponents);
        } else if (!bLicensed) {
            focusDefaultPair = getFocusTraversalPolicyForNotLicensed(focusComponents);
        } else {
            focusDefaultPair = getFocusTraversalPolicyForActiveTrialOrLicensed(focusComponents);
        }

        // The Vector filled by the helper above is the tab order, first entry first.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusComponents, false));

        if (focusDefaultPair.getFocusComponent() != null) {
            focusDefaultPair.getFocusComponent().requestFocusInWindow();
            // Recorded only when a focus component exists.
            mTargetComp = focusDefaultPair.getFocusComponent();
        }

        if (focusDefaultPair.getDefaultButton() != null) {
            // Pressing Enter in the dialog then activates this button.
            getRootPane().setDefaultButton(focusDefaultPair.getDefaultButton());
        }
    }

    /**
     * First focus goes to the already-purchased button, or to the exit button when that is null;
     * exit is always the default and the last stop. With both purchase buttons null the order is
     * label, text area, label, text area, then any support pair, then exit.
     */
    private FocusDefaultButtonPair getFocusTraversalPolicyForNotLicensed(Vector<Object> vFocusComponents) {
        JComponent compToFocus =
                mAlreadyPurchasedLicenseProductButton != null ?
                        mAlreadyPurchasedLicenseProductButton : mExitButton;
        JButton defaultButton = mExitButton;

        vFocusComponents.add(mAlreadyPurchasedSPSSLabel);
        if (mAlreadyPurchasedLicenseProductButton != null) {      //NOT LICENSED
            vFocusComponents.add(mAlreadyPurchasedLicenseProductButton);
            vFocusComponents.add(mClickingWillCloseSPSSLabel);
        } else {
            vFocusComponents.add(mLinuxLaunchLawFirstTimeTextArea);
        }
        vFocusComponents.add(mReadyToPurchaseSPSSLabel);
        if (mReadyToPurchaseBuyNowButton != null) {               //NOT LICENSED
            vFocusComponents.add(mReadyToPurchaseBuyNowButton);
        } else {
            vFocusComponents.add(mPleaseContactYourSaleRepFirstTime);
        }

        if (mLaunchLicenseSupportButton != null) {
            vFocusComponents.add(mLaunchLicenseSupportLabel);
            vFocusComponents.add(mLaunchLicenseSupportButton);
        }

        vFocusComponents.add(mExitButton);
        FocusDefaultButtonPair thisTraversalPolicyFocusPair = new FocusDefaultButtonPair(
                compToFocus, defaultButton);
        return thisTraversalPolicyFocusPair;
    }

    /**
     * Same order as the not-licensed case but starting with mExpiredLabel. First focus goes to the
     * already-purchased button, or to the text area that replaces it, never to the exit button.
     */
    private FocusDefaultButtonPair getFocusTraversalPolicyForExpired(Vector<Object> vFocusComponents) {
        JComponent compToFocus;

        vFocusComponents.add(mExpiredLabel);
        vFocusComponents.add(mAlreadyPurchasedSPSSLabel);
        if (mAlreadyPurchasedLicenseProductButton != null) {      //EXPIRED
            vFocusComponents.add(mAlreadyPurchasedLicenseProductButton);
            vFocusComponents.add(mClickingWillCloseSPSSLabel);
            compToFocus = mAlreadyPurchasedLicenseProductButton;
        } else {
            vFocusComponents.add(mLinuxLaunchLawFirstTimeTextArea);
            compToFocus = mLinuxLaunchLawFirstTimeTextArea;
        }
        vFocusComponents.add(mReadyToPurchaseSPSSLabel);
        if (mReadyToPurchaseBuyNowButton != null) {                    //EXPIRED
            vFocusComponents.add(mReadyToPurchaseBuyNowButton);
        } else {
            vFocusComponents.add(mPleaseContactYourSaleRepFirstTime);
        }


        if (mLaunchLicenseSupportButton != null) {
            vFocusComponents.add(mLaunchLicenseSupportLabel);
            vFocusComponents.add(mLaunchLicenseSupportButton);
        }

        vFocusComponents.add(mExitButton);
        JButton defaultButton = mExitButton;
        FocusDefaultButtonPair thisTraversalPolicyFocusPair = new FocusDefaultButtonPair(
                compToFocus, defaultButton);
        return thisTraversalPolicyFocusPair;
    }
}
