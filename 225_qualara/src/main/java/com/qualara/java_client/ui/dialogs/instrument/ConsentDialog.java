/*
 * Shows the usage-data consent prompt: an icon, a bold title, a wrapping read-only message, a
 * privacy-policy link and two buttons in one grid-bag column. Every way out stamps the prompt date
 * through UserInfoUtil and closes the dialog. The consent button records consent; in a
 * subscription build whose prompt date is still below zero, it first sends a FirstLaunch segment
 * to the instrumentation manager. The decline button, the close box and Escape all record refusal.
 */
package com.qualara.java_client.ui.dialogs.instrument;

import com.ibm.spss.instrumentation.InstrumentManager;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class ConsentDialog extends BaseDialog {

  protected JLabel mIcon;
  protected JLabel mTitle;
  protected JTextArea mMessageArea;
  protected String mMessage;
  private JLabel mPolicyLinkLabel;
  private JButton mYesButton;
  private JButton mNoButton;
  private int mButtonPressedValue;

public ConsentDialog(Component pParentComp, String pTitle, boolean pModal, ResourceBundle pResources, String pImageFolderName ) throws HeadlessException {
    // The parent must be a JFrame or null; any other Component fails this cast with a
    // ClassCastException.
    super((JFrame) pParentComp, pTitle, pModal, pResources, pImageFolderName);
    doInit();
    pack();
    //set location relative to parent frame 
    setLocationRelativeTo(pParentComp);
  
  }

  private void doInit(){
      // The close box does nothing by itself; the window listener below decides what closing
      // means, and closing counts as declining.
      setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    // Order matters: initVars creates the message, title and link controls, and addComponents
    // places them and builds the buttons. Only after both can setTabTraversal collect all four
    // focus targets without nulls.
    initVars();
    addComponents(false); 
  addWindowListener(new WindowAdapter() { 
            public void windowClosing(WindowEvent pWEvent) {
                UserInfoUtil.setConsented(false);
                UserInfoUtil.setConsentpopdate();
                dispose();
                
            }
        });  
    
    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work whichever control inside the dialog
    // holds focus.
    getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "doEscape");
    getRootPane().getActionMap().put("doEscape", new EscapeAction(this));
    
    //Create the focus traversal order
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

    setSize(new Dimension((int) (getSize().getWidth()+1), (int)(getSize().getHeight()+1)));

    if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
        // On macOS the dialog stays at least 400 by 400 pixels; Window.pack enlarges a window to
        // its minimum size rather than shrinking below it.
        Dimension minDim = new Dimension (400,400);
        this.setMinimumSize(minDim);
    }
    setResizable(false);

  }
  
  // Tab order for controls on consent dlg.
    protected Vector<Object> setTabTraversal() {
        // The read-only message comes first, so keyboard users reach the text before the link and
        // the two buttons.
        Vector<Object> tabTrav = new Vector<Object>();
        tabTrav.add(mMessageArea);
        tabTrav.add(mPolicyLinkLabel);
        tabTrav.add(mYesButton);
        tabTrav.add(mNoButton);
      return tabTrav;
    }
    
    /**
     * A small helper class to deal with the escape handler
     */
     static class EscapeAction extends AbstractAction {
         private JDialog mDialog;
         public EscapeAction(JDialog parentDialog) {
             mDialog = parentDialog;
         }

         /**
          * Escape means the same as the decline button: refusal is recorded, the prompt date is
          * stamped, then the dialog closes.
          */
         public void actionPerformed(ActionEvent event) {
             UserInfoUtil.setConsented(false);
             UserInfoUtil.setConsentpopdate();
             mDialog.dispose();
         }
     }


  
  /**
   * All controls go into one column of mViewPanel and share a single constraints object and
   * Insets. Rows 0 to 2 span 20 grid columns, the link sits in row 4 spanning 4, row 3 is left
   * empty, and the button panel fills row 5.
   */
  protected void addComponents(boolean pComponentOrientationIsLeftToRight) {
    GridBagConstraints cons = new GridBagConstraints();
    int anchor = GridBagConstraints.CENTER;
    
    Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    cons.fill = GridBagConstraints.BOTH;
    cons.weightx = 0.0;
    // doInit passes false, so weighty is 1.0 and the rows share any extra height, such as that
    // added by the macOS minimum size.
    if (!pComponentOrientationIsLeftToRight)
        cons.weighty = 1.0;
    
    // add controls and buttons to the view panel
    insets.set( DialogUtil.getGroupBoxInnerMargin() * 2, 
                    DialogUtil.getGroupBoxInnerMargin() * 3,
                    0,
                    DialogUtil.getGroupBoxInnerMargin());
    // With inner margin m, each control gets top 2m, left 3m, bottom 0 and right m; for m = 5 that
    // is 10, 15, 0 and 5 pixels.
    DialogUtil.addUsingGBL(mViewPanel, mIcon, cons, 0, 0, 20, 1, anchor, insets);
    DialogUtil.addUsingGBL(mViewPanel, mTitle, cons, 0, 1, 20, 1, anchor, insets);
    DialogUtil.addUsingGBL(mViewPanel, mMessageArea, cons, 0, 2, 20, 1, anchor, insets);
    DialogUtil.addUsingGBL(mViewPanel, mPolicyLinkLabel, cons, 0, 4, 4, 1, anchor, insets);
    
    // The button panel is built only once; setupCmdButtons also creates mYesButton and mNoButton,
    // which the tab order reads afterwards.
    if ( mCmdButtonPanel == null ) {
        mCmdButtonPanel = setupCmdButtons();
        UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
    }
    DialogUtil.addUsingGBL(mViewPanel, mCmdButtonPanel, cons, 0, 5, 20, 1, anchor, insets);
  }
  
  protected JPanel setupCmdButtonPanel() {
    return null;
  }
    
  protected JPanel setupCmdButtons() {

    JPanel retVal = new JPanel(true);
    Insets dlgBtnsInsets = DialogUtil.getStandardButtonInsets();

    retVal.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
    // The gap is both side insets plus 10; for example, insets of 5 and 5 give 20 pixels between
    // items.
    int cmdButtonPanelGaps = dlgBtnsInsets.left + dlgBtnsInsets.right+10;
        
    
    Action yesAction = new YesAction();
    mYesButton = new JButton(yesAction);

    Action noAction = new NoAction();
    mNoButton = new JButton(noAction);

    // Two empty panels sit between the buttons, so the space separating the buttons is three gaps
    // plus the panels' own widths.
    JPanel retVal1 = new JPanel();
    JPanel retVal2 = new JPanel();

    // On macOS the row is right-aligned, with the decline button on the left and the consent
    // button on the right. Elsewhere the row is centered and consent comes first.
    if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
        retVal.setLayout(new FlowLayout(FlowLayout.RIGHT, cmdButtonPanelGaps, 1));
        retVal.add( mNoButton );
        retVal.add(retVal1);
        retVal.add(retVal2);
        retVal.add( mYesButton );
    } else {
    retVal.setLayout(new FlowLayout(FlowLayout.CENTER, cmdButtonPanelGaps, 1));
    retVal.add( mYesButton );
    retVal.add(retVal1);
    retVal.add(retVal2);
    retVal.add( mNoButton );
    }
    // Pressing Enter triggers the consent button, not the decline one.
    getRootPane().setDefaultButton(mYesButton);

    DialogUtil.createCmdButtonGroup(retVal);
    return retVal;
  }
  
  protected void initVars() {
    String imageLoc = CommonDlgResBundle.getImageFolder() + getResString("IDS_INSTRUMENTATION_IMAGE_SUBSCRIPTION"); 
    ImageIcon thouImage = new ImageIcon(ResUtil.getImageResourceFullPath(imageLoc));
    mIcon = new JLabel(thouImage);
    mTitle = new JLabel(ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_TITLE"));
    // Title and message use the data editor's font family preference, or its default when the
    // preference is unset.
    String fontFamily = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
    Font labelFont = mTitle.getFont();
    // The title is bold and 5 points above the label's default size, so 12 becomes 17; the message
    // keeps the default size in plain style.
    Font newFont = new Font(fontFamily, Font.BOLD, labelFont.getSize() + 5);
    mTitle.setFont(newFont);
    mTitle.setHorizontalAlignment(SwingConstants.CENTER);
    mMessage = ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_CONTENT");
    mMessageArea = new JTextArea(mMessage);
    mMessageArea.setText(mMessage);
    Font messageFont = new Font(fontFamily, Font.PLAIN, labelFont.getSize());
    mMessageArea.setFont(messageFont);
    mMessageArea.setBorder(new EmptyBorder(1, 1, 1, 1));
    mMessageArea.setOpaque(false);
    // The message is focusable though not editable, so the text can be reached with Tab, as the
    // tab order expects.
    mMessageArea.setFocusable(true);
    mMessageArea.setEditable(false);
    mMessageArea.setLineWrap(true);
    mMessageArea.setWrapStyleWord(true)    ;
    mPolicyLinkLabel = new JLabel();
    // The HTML anchor with an empty href only gives the label its link styling; the click itself
    // is handled by the mouse listener below, which opens the policy page through UserInfoUtil.
    mPolicyLinkLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_PRIVACY_POLICY") + "</a></html>");
    mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
    mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
       public void mouseClicked(MouseEvent me) {
         UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK); 
       }
    });
  }
  
  @Override
  public void doHelp() {
  }

  
     class YesAction extends AbstractAction {
        YesAction(){
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_HELP_US"));       
        }

        public void actionPerformed(ActionEvent pEvent) {
            UserInfoUtil.setConsented(true);
            
            if (VersionInfo.IsSPSSSubscription() == true) {
                // write the first-launch segment
                if (UserInfoUtil.getConsentPopDate() < 0L) {
                    InstrumentManager instm = InstrumentManager.getInstance();
                    String segName = "FirstLaunch";
                    List<String> segValues = new ArrayList<>();

                    String consent;
                    if (SPSSLic.getCachedIsTrialLicense())
                        consent = "Trial";
                    else
                        consent = "Paid";

                    String productType = "Subscription";
                    String productLevel = instm.getCredentialsInfo().getFeatures();
                    String platform = OSInfo.getPlatformName();
                    // The unique id from the instrumentation credentials gets an "IBMid-" prefix,
                    // so an id abc123 is sent as IBMid-abc123.
                    String pdid = "IBMid-" + instm.getCredentialsInfo().getUniqueId();
                    String productName = "SPSS Statistics Subscription";
                    String accountType = UserInfoUtil.getAccountType();

                    // The seven values go in this fixed order: license kind, product type, feature
                    // level, platform, prefixed id, product name and account type.
                    segValues.add(consent);
                    segValues.add(productType);
                    segValues.add(productLevel);
                    segValues.add(platform);
                    segValues.add(pdid);
                    segValues.add(productName);
                    segValues.add(accountType);

                    String[] segArr = segValues.toArray(new String[0]);

                    instm.addSegmentData(segName, segArr);
                }
            }
	    UserInfoUtil.setConsentpopdate();
            dispose();
        }
    }   

     class NoAction extends AbstractAction{
        NoAction(){
          putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_MAYBE_LATER"));       
        }
        public void actionPerformed(ActionEvent pEvent) {
          // Declining, like Escape and the close box, records refusal and stamps the prompt date,
          // so all three leave the same state.
          UserInfoUtil.setConsented(false);
          UserInfoUtil.setConsentpopdate(); 
          dispose();
        }
    }
    
    int getButtonPressedValue() {
      return mButtonPressedValue;
    }
  
}
