/*
 * Builds the wizard page for editing one data source. The page shows a label and an input for each
 * of name, description, host, port, context root and a secure-connection flag, with a notice below
 * them. The constructor fills the inputs from a DataSourceParameters and attaches the base page's
 * focus and document listeners; getDataSourceParameters later reads the inputs back into a new
 * DataSourceParameters. isNextEnabled is a quick, silent check of name, host and port.
 * validateInput runs the full ordered checks and can report the first failure through the wizard
 * dialog. The name is capped at SQL_MAX_DSN_LENGTH characters while typing and screened for
 * DSN_BAD_CHARS by isValidDSN.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.configuration.J_ConfigurationType;
import com.qualara.pev.driver.odbc.ui.dialogs.LocaleString;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractWizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

@Copyright(
      "\r\n\r\n"
    + "Licensed Materials - Property of Contoso\r\n\r\n"
    + "Contoso DataView Products: Collaboration and Deployment Services\r\n\r\n"
    + "© Copyright Contoso Ltd. 2000, 2011\r\n\r\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
    + "Schedule Contract with Contoso Ltd.\r\n\r\n" )
public class DataSourcePage
extends AbstractWizardPage
{
    /***************************************************************************
    * LOGGING                                                                  *
    ***************************************************************************/
    private static final Logger LOGGER =
        Logger.getLogger ( DataSourcePage.class );

    /**
     * Shown at the bottom of the page; the html wrapper makes the JLabel render it as HTML, so the
     * br tags break the lines.
     */
    private static final String NOTICE =
        "<html>"
        + "Licensed Materials - Property of Contoso Ltd. <br/>"
        + "©"
        + " Copyright Contoso Ltd. and other(s) 2000, 2015. <br/>"
        + "Contoso, the Contoso logo, contoso.example and DataView are trademarks or registered trademarks"
        + " of Contoso Ltd., <br/>registered in many jurisdictions"
        + " worldwide."
        + " Other product and service names might be trademarks of Contoso"
        + " or other companies.</html>";
    private static final long serialVersionUID = 1L;
    /**
     * Upper bound on name length, applied twice: as the text field's document limit while typing
     * and as the length check in isValidDSN.
     */
    private static final int SQL_MAX_DSN_LENGTH = 32;
    /**
     * Characters that isValidDSN refuses anywhere in a data source name; listBadChars prints them
     * in this order for the error message.
     */
    private static final char [] DSN_BAD_CHARS =
    {
        '[', ']',
        '{', '}', 
        '(', ')', 
        ',', ';', 
        '?', '*',
        '=',
        '!',
        '@',
        '\\',
    };
    /**
     * Loop bound in isValidDSN and listBadChars, and the basis for the list buffer's size.
     */
    private static final int DSN_BAD_CHAR_COUNT = DSN_BAD_CHARS.length;

    /**
     * Name as read from the parameters when the page was built, before any edits.
     */
    private final String m_originalName;
    /**
     * The type has no input on the page, so getDataSourceParameters passes it back exactly as it
     * arrived.
     */
    private final J_ConfigurationType m_dsnType;

    /**
     * Each label is tied to its input with setLabelFor, and the inputs are the only source the
     * getters below read from.
     */
    private final JLabel m_dataSourceLabel = new JLabel();
    private final JTextField m_conDataSourceTextField = new JTextField();
    private final JLabel m_descriptionLabel = new JLabel();
    private final JTextField m_conDescriptionTextField = new JTextField();
    private final JLabel m_serverLabel = new JLabel();
    private final JTextField m_conServerTextField = new JTextField();
    private final JLabel m_portLabel = new JLabel();
    private final JTextField m_portTextField = new JTextField();
    private final JLabel m_contextRootLabel = new JLabel();
    private final JTextField m_contextRootTextField = new JTextField();
    private final JLabel m_secureLabel = new JLabel();
    private final JCheckBox m_secureCheckBox = new JCheckBox();

    /**
     * Lays out the rows top to bottom and loads each input from dataSourceParameters; the
     * parameters object is read only here and not kept.
     */
    public DataSourcePage ( ConfigWizardDialog configDialog,
        DataSourceParameters dataSourceParameters )
    {
        super( configDialog );
        LOGGER.debug ( "DataSourcePage" );

        m_dsnType = dataSourceParameters.getType();

        this.setLayout( new GridBagLayout() );

        // Data source name
        {        
            // Each block sets position, insets, weight and fill through the base page's helpers
            // and getConstraints() just before its add; every block sets all four, so no block
            // depends on values left by the block before.
            setGrid( 0, 0, 1, 1, GridBagConstraints.WEST );
            setGridInsets( 16, 16 );
            setGridWeight( 0, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            LocaleString.setLabel( m_dataSourceLabel,
                J_Messages.getString ( "label.data.source.name" ) );
            m_dataSourceLabel.setLabelFor( m_conDataSourceTextField );
            this.add ( m_dataSourceLabel );
        }
        
        // Read before any preferred size is changed, so this is the text field's natural height;
        // every input below reuses it with a width of 150, which keeps the rows the same height.
        final int height = m_conDataSourceTextField.getPreferredSize ().height;

        {
            m_conDataSourceTextField.setPreferredSize ( new Dimension ( 150,
                height ) );
            setGrid( 1, 0, 2, 1, GridBagConstraints.CENTER );
            setGridInsets( 0, 16, 16, 0 );
            setGridWeight( 1, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;

            // Limit the name
            m_conDataSourceTextField.setDocument ( new LimitPlainDocument (
                SQL_MAX_DSN_LENGTH ) );
            this.add ( m_conDataSourceTextField );
            // Focus changes on each input are reported through the base page's focus listener.
            m_conDataSourceTextField.addFocusListener ( getPageFocusListener () );

            // Set the text
            m_originalName = dataSourceParameters.getDsn();
            // The LimitPlainDocument is already installed, so the loaded name passes through its
            // limit. A stored 40-character name is one insert of 40, which is over 32, so it is
            // dropped whole and the field starts empty.
            m_conDataSourceTextField.setText ( m_originalName );
            // The document listener is attached only after setText, so loading the initial value
            // does not notify the page; only later edits do.
            m_conDataSourceTextField.getDocument ().addDocumentListener (
                getPageDocumentListener () );
        }

        // Description
        {
            setGrid( 0, 1, 1, 1, GridBagConstraints.WEST );
            setGridInsets( 16, 7, 0, 0 );
            setGridWeight( 0, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            LocaleString.setLabel( m_descriptionLabel,
                J_Messages.getString ( "label.description" ) );
            m_descriptionLabel.setLabelFor( m_conDescriptionTextField );
            this.add ( m_descriptionLabel );
        }

        {
            m_conDescriptionTextField.setPreferredSize ( new Dimension ( 150,
                height ) );
            setGrid( 1, 1, 2, 1, GridBagConstraints.CENTER );
            setGridInsets( 0, 7, 16, 0 );
            setGridWeight( 1, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            this.add ( m_conDescriptionTextField );
            // No document listener is attached to the description, so its edits reach the page
            // only through focus events; isNextEnabled does not check it.
            m_conDescriptionTextField.addFocusListener ( getPageFocusListener () );

            // Set the text
            m_conDescriptionTextField.setText ( dataSourceParameters
                .getDescription() );
        }

        // Server
        {
            setGrid( 0, 2, 1, 1, GridBagConstraints.WEST );
            setGridInsets( 16, 7, 0, 0 );
            setGridWeight( 0, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            LocaleString.setLabel( m_serverLabel,
                J_Messages.getString ( "label.host" ) );
            m_serverLabel.setLabelFor( m_conServerTextField );
            this.add ( m_serverLabel );
        }

        {
            m_conServerTextField.setPreferredSize ( new Dimension ( 150,
                height ) );
            setGrid( 1, 2, 2, 1, GridBagConstraints.CENTER );
            setGridInsets( 0, 7, 16, 0 );
            setGridWeight( 1, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            this.add ( m_conServerTextField );
            m_conServerTextField.addFocusListener ( getPageFocusListener () );

            // Set the text
            m_conServerTextField.setText ( dataSourceParameters.getHost() );
            m_conServerTextField.getDocument ().addDocumentListener (
                getPageDocumentListener () );
        }

        // Port
        {
            setGrid( 0, 3, 1, 1, GridBagConstraints.WEST );
            setGridInsets( 16, 7, 0, 0 );
            setGridWeight( 0, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            LocaleString.setLabel( m_portLabel,
                J_Messages.getString ( "label.port" ) );
            m_portLabel.setLabelFor( m_portTextField );
            this.add ( m_portLabel );
        }

        {
            m_portTextField.setPreferredSize ( new Dimension ( 150, height ) );
            setGrid( 1, 3, 2, 1, GridBagConstraints.CENTER );
            setGridInsets( 0, 7, 16, 0 );
            setGridWeight( 1, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            this.add ( m_portTextField );
            // The port's document is replaced before setText, so the stored port is inserted
            // through the JTextFieldFilter built here with the characters 0 to 9 and the number 5.
            m_portTextField.setDocument ( new JTextFieldFilter("0123456789", 5) );            
            m_portTextField.addFocusListener ( getPageFocusListener () );

            // Set the text
            m_portTextField.setText ( dataSourceParameters.getPort() );
            m_portTextField.getDocument ().addDocumentListener (
                getPageDocumentListener () );
        }

        // Context root
        {
            setGrid( 0, 4, 1, 1, GridBagConstraints.WEST );
            setGridInsets( 16, 7, 0, 0 );
            setGridWeight( 0, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            LocaleString.setLabel( m_contextRootLabel,
                J_Messages.getString ( "label.context.root" ) );
            m_contextRootLabel.setLabelFor( m_contextRootTextField );
            this.add ( m_contextRootLabel );
        }

        {
            m_contextRootTextField.setPreferredSize ( new Dimension ( 150,
                height ) );
            setGrid( 1, 4, 2, 1, GridBagConstraints.CENTER );
            setGridInsets( 0, 7, 16, 0 );
            setGridWeight( 1, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            this.add ( m_contextRootTextField );
            m_contextRootTextField.addFocusListener ( getPageFocusListener () );

            // Set the text
            m_contextRootTextField.setText ( dataSourceParameters
                .getContextRoot() );
            m_contextRootTextField.getDocument ().addDocumentListener (
                getPageDocumentListener () );
        }

        // Secure connection
        {
            setGrid( 0, 5, 1, 1, GridBagConstraints.WEST );
            setGridInsets( 16, 7, 0, 0 );
            setGridWeight( 0, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            LocaleString.setLabel( m_secureLabel,
                J_Messages.getString ( "label.secure.connection" ) );
            m_secureLabel.setLabelFor( m_secureCheckBox );
            this.add ( m_secureLabel );
        }

        {
            // Given the same preferred size as the text fields, so its row keeps the shared
            // height.
            m_secureCheckBox.setPreferredSize ( new Dimension ( 150, height ) );
            setGrid( 1, 5, 2, 1, GridBagConstraints.CENTER );
            setGridInsets( 0, 7, 16, 0 );
            setGridWeight( 1, 0 );
            getConstraints().fill = GridBagConstraints.HORIZONTAL;
            this.add ( m_secureCheckBox );
            // Only a focus listener is attached; toggling the box fires no document events, so the
            // selection is read only when getSecureConnection is called.
            m_secureCheckBox.addFocusListener ( getPageFocusListener () );

            // Set the selection
            m_secureCheckBox
                .setSelected( dataSourceParameters.getSecureConnection() );
        }

        // Notice text
        {
            final JLabel copyrightLabel = new JLabel();
            // Fill BOTH with weight 1 in both directions lets the notice take leftover space,
            // while the rows above have vertical weight 0.
            getConstraints().fill = GridBagConstraints.BOTH;
            setGrid( 0, 6, 3, 1, GridBagConstraints.WEST ); 
            setGridInsets( 16, 0, 16, 0 );
            setGridWeight( 1, 1 );
            copyrightLabel.setText(  NOTICE );
            this.add ( copyrightLabel );
        }
        
        // Makes the name field the page's first focus target; setFocus asks for the same field on
        // demand.
        setDefaultFocusItem(m_conDataSourceTextField);
    }

    /**
     * Quick gate for the Next button. Name, host and port must each pass the inherited isValid,
     * checked in that order and stopping at the first failure. Description, context root and the
     * secure flag play no part, and no error is shown; validateInput does the full checks.
     */
    public boolean isNextEnabled ()
    {
        boolean returnValue = isValid( getDsn() );
        if ( returnValue )
            returnValue = isValid( getHost() );
        if ( returnValue )
            returnValue = isValid( getPort() );
        LOGGER.debug ( "isNextEnabled: " + returnValue );
        return ( returnValue );
    }

    /**
     * Always lets the wizard move on; this page adds no checks at this step, and onFinish below
     * behaves the same way.
     */
    public boolean onNext ()
    {
        LOGGER.debug ( "Checking 'next' action" );
        return ( true );
    }

    public boolean onFinish ()
    {
        LOGGER.debug ( "Checking 'finish' action" );
        return ( true );
    }

    /**
     * Only logs; the inputs are filled once in the constructor and are not reloaded here.
     */
    public void refreshPage ()
    {
        LOGGER.debug ( "Refreshing DataSourcePage" );
    }

    /**
     * Builds a new snapshot from what the inputs hold now. It uses the seven-value constructor so
     * context root is included, and each call returns a separate object.
     */
    public DataSourceParameters getDataSourceParameters ()
    {
        return ( new DataSourceParameters( getDsnType(), getDsn(),
            getDescription(), getHost(), getPort(), getContextRoot(),
            getSecureConnection() ) );
    }

    /**
     * Each text getter reads the field's current text and passes it through PEV_Utils.cleanString,
     * so validation and getDataSourceParameters see the same form.
     */
    public String getDsn ()
    {
        return ( PEV_Utils.cleanString ( m_conDataSourceTextField.getText () ) );
    }

    public J_ConfigurationType getDsnType ()
    {
        return ( m_dsnType );
    }

    public String getDescription ()
    {
        return ( PEV_Utils.cleanString ( m_conDescriptionTextField.getText () ) );
    }

    public String getHost ()
    {
        return ( PEV_Utils.cleanString ( m_conServerTextField.getText () ) );
    }

    public String getPort ()
    {
        return ( PEV_Utils.cleanString ( m_portTextField.getText () ) );
    }

    public String getContextRoot ()
    {
        return ( PEV_Utils.cleanString ( m_contextRootTextField.getText () ) );
    }

    /**
     * The checkbox state is autoboxed into a Boolean, so this never returns null.
     */
    public Boolean getSecureConnection ()
    {
        return ( m_secureCheckBox.isSelected() );
    }

    public void setFocus ()
    {
    	// requestFocusInWindow may be refused, for example when the window itself does not have
    	// focus.
    	m_conDataSourceTextField.requestFocusInWindow();
    }

    /**
     * Checks length first, then scans for DSN_BAD_CHARS; dsn must not be null. When both checks
     * fail, the illegal-character message replaces the length one, so a 40-character name
     * containing ';' reports only the bad character. At most one error dialog appears, and only
     * when displayErrors is true.
     */
    public boolean isValidDSN ( String dsn, boolean displayErrors )
    {
        LOGGER.debug ( "isValidDSN" );
        boolean isValid = true;
        String errMsg = null;

        // Length is measured on the string passed in, which can exceed the 32 characters the text
        // field allows when a caller passes a name directly.
        if ( dsn.length() > SQL_MAX_DSN_LENGTH )
        {
            isValid = false;
            String base = J_Messages.getString ( "param.data.source.name.too.long" );
            errMsg = J_Messages.format ( base, String.valueOf(SQL_MAX_DSN_LENGTH) );
        }
        
        for ( int i = 0; i < DSN_BAD_CHAR_COUNT; i++ )
        {
            // Stops at the first bad character in list order, because the one message already
            // names the whole set.
            if ( dsn.indexOf ( DSN_BAD_CHARS[i] ) != -1 )
            {
                isValid = false;
                String base = J_Messages.getString ( "param.data.source.name.illegal.character" );
                errMsg = J_Messages.format ( base, listBadChars() );
                break;
            }
        }
        
        if (!isValid && displayErrors)
        {
            getConfigDialog().showError ( J_Messages.getString ( "dialog.title.bad.dsn" ),
                errMsg );
        }
        return ( isValid );
    }

    private String listBadChars ()
    {
        LOGGER.debug ( "listBadChars" );
        // Two characters per entry, a character and a space, so the buffer fits all 14 entries.
        StringBuffer badchars = new StringBuffer(2 * DSN_BAD_CHAR_COUNT);

        for ( int i = 0; i < DSN_BAD_CHAR_COUNT; i++ )
        {
            badchars.append( DSN_BAD_CHARS[i] );
            badchars.append( " " );
        }
        // Drops the space appended after the last character; with 14 characters the result is 27
        // long, starting "[ ] {".
        badchars.deleteCharAt( badchars.length() - 1 );
        return ( badchars.toString() );
    }

    /**
     * Runs the full checks in a fixed order and returns false at the first failure: name present,
     * name format, checkName, host present, port present, then port range. With displayErrors
     * true, the failing step shows one error; with false, it only returns the result.
     */
    public boolean validateInput ( boolean displayErrors )
    {
        LOGGER.debug ( "validateInput" );
        if ( !isValid( getDsn() ) )
        {
            if ( displayErrors )
            {
                getConfigDialog().showError ( J_Messages
                    .getString ( "dialog.title.incomplete.dsn" ),
                    J_Messages.getString ( "missing.dsn.name" ) );
            }
            return ( false );
        }
        // Reached only with a name that passed isValid; isValidDSN shows its own error, so nothing
        // more is shown here.
        if( ! isValidDSN( getDsn(), displayErrors ) )
            return false;
        
        if( checkName() == false )
            return false;
        
        if ( !isValid( getHost() ) )
        {
            if ( displayErrors )
            {
                getConfigDialog().showError ( J_Messages
                    .getString ( "dialog.title.incomplete.dsn" ),
                    J_Messages.getString ( "missing.host" ) );
            }
            return ( false );
        }

        if ( !isValid( getPort() ) )
        {
            if (displayErrors)
            {
                getConfigDialog().showError ( J_Messages
                    .getString ( "dialog.title.incomplete.dsn" ),
                    J_Messages.getString ( "missing.port" ) );
            }
            return ( false );
        }

        // Port presence was checked just above. Integer.valueOf throws NumberFormatException if
        // the text is not a decimal integer.
        Integer portNumber = Integer.valueOf ( getPort() );
        // Accepts 0 through 65535: "8080" passes, while "70000" fails and its message is formatted
        // with that number.
        if ( portNumber == null || portNumber < 0 || portNumber > 65535 )
        {
            if ( displayErrors )
            {
                String base = J_Messages.getString ( "param.bad.port.number" );
                String msg = J_Messages.format ( base, portNumber );
                getConfigDialog().showError ( J_Messages
                    .getString ( "dialog.title.bad.dsn" ), msg );
            }
            return ( false );
        }
        
        return ( true );
    }
    
    /**
     * Public and not final, so a subclass can override it with its own name test; as written it
     * accepts every name.
     */
    public boolean checkName()
    {

        return true;
    }


}
