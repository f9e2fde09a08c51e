/*
 * Shows a confirmation dialog for loading a predefined validation-rules data file that sits under
 * a locale-specific "lang" folder, and builds the command syntax that applies it. init looks for
 * the file on the local disk below the "application.home" system property, or through the remote
 * chooser's file system view. checkFileExist records whether the file was found and its absolute
 * path. Only when the file is found does init build the message text, drop the Reset button, lay
 * out the panel and set the tab order; otherwise it warns and disposes. generateSyntax reads the
 * path recorded by checkFileExist, so it relies on init having found the file.
 */
package com.qualara.java_client.ui.dialogs.validatedata;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Load Predefined Rules dialog.
 */
@SuppressWarnings( "serial" )
public class LoadPredefRulesDlg extends BaseProcedureDialog {

    /**
     * Help topic identifier returned by getDialogHelpID.
     */
    static final String PREDEF_VALIDATION_RULES_HELP = "idh_idd_load_pred_val_rules";

    private JTextArea mPredefRuleExistMesg;
    private Vector<Object> mTabOrder;
    /**
     * Absolute path of the rules file, set by checkFileExist and read by generateSyntax; it stays
     * null until a match is found.
     */
    String mRulesLocation;
    /**
     * Set by checkFileExist when the rules file is found; init branches on it to either build the
     * dialog or warn and close.
     */
    boolean mIsFileExist = false;

    /**
     * Font size that counts as scale 1.0 when initVars sizes the message area.
     */
    static final int STANDARD_FONT_SIZE = 11;
    /**
     * Base directory below which the "lang" folder is searched; set in init.
     */
    String mPath;

    /**
     * Constructor.
     *
     * @param parent
     *            the parent frame.
     */
    public LoadPredefRulesDlg( JFrame parent ) {
        super( parent, true, ValidateDataResBundle.getDefaultResourceBundleName(),
                ValidateDataResBundle.getImageFolder() );

        setTitle( getResString( "IDS_LOAD_PREDEF_VALID_RULES_TITLE" ) );
        setLocationRelativeTo( getParent() );

        //give the 'cancel' button the focus
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                // The focus request is queued on the event thread so it runs after construction
                // finishes. The button is found by comparing each button's label with the
                // localized Cancel text, and every component in the button panel is cast to
                // JButton.
                for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ ) {
                    if ( ( ( JButton )( mCmdButtonPanel.getComponent( i ) ) ).getText().equals(
                            ResUtil.getCommonDlgString( "IDS_CANCEL" ) ) ) {
                        mCmdButtonPanel.getComponent( i ).requestFocus();
                    }
                }
            }
        } );
    }

    @Override
    public String getIActionKey() {
        return "data_validation_load_predefined_rules";
    }

    @Override
    public String generateSyntax() {
        StringBuffer sb = SyntaxUtil.startSyntax();

        sb.append( SyntaxUtil.getMainCommand( "APPLY DICTIONARY" ) );
        sb.append( SyntaxUtil.getMainCommandParamters( "FROM " ) );

        // On a remote connection the path comes from the server's file system view, and
        // backslashes become forward slashes before the path is quoted into the command; a local
        // path is used as found.
        if ( DataServerProxy.getDataProxy().isRemoteConnection() ) {
            mRulesLocation = mRulesLocation.replace( "\\", "/" );
        }

        // The first command is APPLY DICTIONARY FROM the quoted path, with /FILEINFO
        // ATTRIBUTES=MERGE and a bare /VARINFO subcommand; a second command follows it.
        sb.append( CharacterUtil.smartQuote( mRulesLocation ) );
        sb.append( "\n" ).append( SyntaxUtil.getSubCommand( "/FILEINFO " ) );
        sb.append( "ATTRIBUTES=MERGE" );
        sb.append( "\n" ).append( SyntaxUtil.getSubCommand( "/VARINFO" ) );
        sb.append( SyntaxUtil.terminateSyntax() );

        // Delete the $VD.SRuleRef custom attribute on all variables so that
        // they no longer refer to rules of the old dictionary.
        sb.append( SyntaxUtil.getMainCommand( "VARIABLE ATTRIBUTE" ) );
        sb.append( SyntaxUtil.getMainCommandParamters( "VARIABLES=ALL" ) );
        sb.append( " DELETE=$VD.SRuleRef" );
        sb.append( SyntaxUtil.terminateSyntax().toString() );

        return sb.toString();
    }

    @Override
    public String getDialogHelpID() {
        return PREDEF_VALIDATION_RULES_HELP;
    }

    @Override
    protected void init() {
        super.init();

        // The chooser is built in both branches, but it is only used to reach the remote file
        // system view when the connection is remote.
        RemoteFileChooser fileChooser = new RemoteFileChooser(
                RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Data,
                FileLocationsUtil.getDataFilesDirectoryPath(),
                DataServerProxy.getDataProxy().isRemoteConnection() );

        if ( ! DataServerProxy.getDataProxy().isRemoteConnection() ) {
            // Locally the file is looked for in application home/lang/<locale tag>, listed with
            // File.listFiles, which yields null when that folder is missing.
            mPath = System.getProperty( "application.home" );
            File f = new File( mPath + File.separatorChar + "lang" + File.separatorChar + getOLangTag() );
            File[] directories = f.listFiles();
            checkFileExist( directories );

        } else {
            // Remotely the search starts from the chooser's default directory and lists the same
            // lang/<locale tag> subfolder through its file system view.
            mPath = fileChooser.getFileSystemView().getDefaultDirectory().getAbsolutePath();
            File[] filesList = fileChooser.getFileSystemView().getFiles(
                    new RefFile( mPath + File.separatorChar + "lang" + File.separatorChar + getOLangTag() ), false );
            checkFileExist( filesList );
        }

        // Dialog content is built only after the file is confirmed; initVars must run first
        // because setupDefinationPanel and setTabPolicy both use the message area it creates.
        if ( mIsFileExist ) {
            initVars();
            setDefaults();

            int cancelButtonIndex = -1;
            int resetButtonIndex = -1;
            // Buttons are located by matching their labels with the localized Reset and Cancel
            // strings, so an index stays -1 when no label matches.
            for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ ) {
                String name = ( ( JButton )( mCmdButtonPanel.getComponent( i ) ) ).getText();

                if ( name.equals( ResUtil.getCommonDlgString( "IDS_RESET" ) ) ) {
                    resetButtonIndex = i;
                }
                if ( name.equals( ResUtil.getCommonDlgString( "IDS_CANCEL" ) ) ) {
                    cancelButtonIndex = i;
                }
            }

            // Cancel becomes the default button, so pressing Enter triggers Cancel rather than OK;
            // Reset is then taken out of the panel.
            mCmdButtonPanel.getRootPane().setDefaultButton( ( JButton )( mCmdButtonPanel.getComponent( cancelButtonIndex ) ) );
            mCmdButtonPanel.remove( resetButtonIndex );

            // for internal layout 'view panel' is used
            JPanel topPanel = getViewPanel();
            JPanel centerPanel = setupDefinationPanel();

            GridBagConstraints gbc = new GridBagConstraints();

            Insets controlInsets = DialogUtil.getStandardControlInsets();

            gbc.weightx = 1.0;
            gbc.weighty = 1.0;

            gbc.fill = GridBagConstraints.BOTH;

            // The side insets are fifteen times the standard control insets, which gives the
            // message area a wide margin on both sides.
            DialogUtil.addUsingGBL( topPanel, centerPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    new Insets( 0, controlInsets.left * 15, 0, controlInsets.right * 15 ) );

            setTabPolicy();

            pack();
        } else {
            //file doesn't exist
            SpssAlertOptionPane.showWarningMessageDialog(
                    LoadPredefRulesDlg.this,
                    String.format( getResString( "ERR_PREDEF_RULES_DO_NOT_EXIST_MESG" ),
                            getLangPredefFileName() ),
                    VersionInfo.getAppVersionString() );
            // Disposing right after the warning closes the dialog without ever showing its
            // content.
            dispose();
        }
    }

    private String getOLangTag() {
        // The string form of the locale names the subfolder under "lang" that holds the rules
        // file.
        return ComponentState.getOLangLocale().toString();
    }

    private void initVars() {
        //message text naming the predefined rules file
        String sPredefRuleExistMesg = String.format( getResString( "IDS_PREDEF_RULES_EXIST_MESG_TEXT" ),
                getLangPredefFileName() );

        mPredefRuleExistMesg = new JTextArea( sPredefRuleExistMesg );
        mPredefRuleExistMesg.setOpaque( false );
        mPredefRuleExistMesg.setEditable( false );
        mPredefRuleExistMesg.setFocusable( false );
        mPredefRuleExistMesg.setLineWrap( true );
        mPredefRuleExistMesg.setWrapStyleWord( true );

        // Base size of the message area before scaling; Mac and Linux get 30 extra pixels of
        // height.
        int widthPredefRuleExistMesg = 300;
        int minimalHeightPredefRuleExistMesg = 180;

        if ( OSInfo.getOSType() == OSInfo.OSType.MAC
                || OSInfo.getOSType() == OSInfo.OSType.LINUX ) {
            minimalHeightPredefRuleExistMesg += 30;
        }

        // The scale is clamped to two values: fonts of 11 or smaller give 1.0 and any larger font
        // gives 1.25. With a 13-point font, 13/11 ≈ 1.18 becomes 1.25. The width is then 375, and
        // a Mac height of 210 becomes 262, because the compound assignment to int drops the
        // fraction.
        double scale = ( ( double )mPredefRuleExistMesg.getFont().getSize() ) / STANDARD_FONT_SIZE;

        if ( scale < 1.0 ) {
            scale = 1.0;
        }

        if ( scale > 1.0 ) {
            scale = 1.25;
        }

        widthPredefRuleExistMesg *= scale;
        minimalHeightPredefRuleExistMesg *= scale;

        mPredefRuleExistMesg.setMinimumSize( new Dimension( widthPredefRuleExistMesg, minimalHeightPredefRuleExistMesg ) );
        mPredefRuleExistMesg.setPreferredSize( new Dimension( widthPredefRuleExistMesg, minimalHeightPredefRuleExistMesg ) );

        mTabOrder = new Vector<Object>();
    }

    private void setDefaults() {
        // Enables the OK and Paste actions once the rules file is known to exist.
        enableOkPaste( true );
    }

    private JPanel setupDefinationPanel() {
        JPanel panel = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL( panel, mPredefRuleExistMesg, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

        return panel;
    }

    private void setTabPolicy() {
        // The tab order lists the message area first, then every button in the panel's current
        // order, read after Reset has been removed.
        mTabOrder.add( mPredefRuleExistMesg );

        int buttonCount = mCmdButtonPanel.getComponentCount();
        for ( int i = 0; i < buttonCount; i++ ) {
            mTabOrder.add( mCmdButtonPanel.getComponent( i ) );
        }
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( mTabOrder, false ) );
    }

    private void checkFileExist( File[] filesList ) {
        // a missing language folder gives no listing
        if ( filesList == null ) {
            return;
        }
        // Only regular files are compared, and the first name match wins; its absolute path
        // becomes the location used in the generated syntax. If nothing matches, both fields keep
        // their earlier values.
        for ( File attributesFile : filesList ) {
            if ( attributesFile.isFile() ) {
                if ( attributesFile.getName().equals( getPredefFileName() ) ) {
                    mIsFileExist = true;

                    mRulesLocation = attributesFile.getAbsolutePath();
                    break;
                }
            }
        }
    }

    /**
    * Gets the relative path with OLangTag included
    * to get attributes file.
    * @return return the relative path with OLangTag included.
    */
    private String getLangPredefFileName() {
        // With a Unix separator this yields lang/<tag>/Predefined Validation Rules.sav; this
        // relative form appears only in message text, while the full path comes from
        // checkFileExist.
        return "lang" + File.separatorChar + getOLangTag() + File.separatorChar + getPredefFileName();
    }

    private String getPredefFileName() {
        return "Predefined Validation Rules.sav";
    }
}
