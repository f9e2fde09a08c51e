/*
 * Lets the user choose how the Bayes factor is computed (Rouder, Gonen with a mean and variance,
 * or a hyper-prior with a shape parameter) and turns the saved choice into an ESTBF subcommand.
 * The three radio buttons share one group, and each radio action enables only the selected
 * method's fields and rechecks whether Continue may be pressed. A document listener on the
 * variance field repeats that check on every edit. The action keys of the widgets are the strings
 * getByesFactorSyntax reads from the dialog model, so the syntax can be built from saved state
 * alone.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/****************************************
 * Calculate Bayes factor sub-dialog
 *
 ****************************************/
public class BayesFactorSubDlg extends BaseSubDialog
    implements DocumentListener {

    static final String ROUNDER_METHOD = "IDS_ROUNDER_METHOD";
    static final String GONEN_METHOD = "IDS_GONEN_METHOD";
    static final String GONEN_MEAN = "IDS_GONEN_MEAN";
    static final String GONEN_VALRIANCE = "IDS_GONEN_VARIANCE";
    static final String HYPER_PRIOR = "IDS_HYPER_PRIOR";
    static final String HYPER_SHAPE_PARAM = "IDS_SHAPE_PARAM_LABEL";

    private JRadioButton mRouderRadio;
    private JRadioButton mGonenRadio;
    private JRadioButton mHyperRadio;
    private SpssButtonGroup mEstimatingGroup;    // Group of radio buttons to select method of estimating
    private JLabel mMeanLabel;
    private FloatTextField mMeanField;

    private JLabel mVarianceLabel;
    private FloatTextField mVarianceField;
    private JLabel mShapeParamLabel;
    private FloatTextField mShapeParamField;

    /**
     * When true, setDefaults disables all three method buttons.
     */
    private boolean mIsDistRadioSelected;

    /************************************************
     * Constructor
     * @param parent <code>BaseProcedureDialog</code>
     * @param title String
     * @param isDistRadioSelected boolean, disables the method radio buttons when true
     ************************************************/
    public BayesFactorSubDlg( BaseProcedureDialog parent, String title, boolean isDistRadioSelected ) {
        // The super call must already have built the widgets through init, because setDefaults
        // uses them right after.
        super( parent, title, true );
        mIsDistRadioSelected = isDistRadioSelected;
        setDefaults();
        setLocationRelativeTo(parent);
    }

    /**
     * overriden method to return help id for this
     * subdialog
     * @return String Help Id for dialog doc
     */
    @Override
	public String getDialogHelpID() {
        return "idh_bayesian_independent_sample_bayes";
    }

    @Override
	protected void init() {
        super.init();
        initVars();
        setupPanel( getViewPanel() );
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
        // Each method action updates both field groups, because choosing one button clears the
        // others in the group, and then rechecks Continue.
        mRouderRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_INDEPT_FACTOR_ROUDER" ) {
            @Override
			public void actionPerformed( ActionEvent ae ) {
                onGonenMethod( mGonenRadio.isSelected() );
                onHyperMethod( mHyperRadio.isSelected() );
                enableContinue( canEnableContinue() );
            }
        } );
        mGonenRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_INDEPT_FACTOR_GONEN" ) {
            @Override
			public void actionPerformed( ActionEvent ae ) {
                onGonenMethod( mGonenRadio.isSelected() );
                onHyperMethod( mHyperRadio.isSelected() );
                enableContinue( canEnableContinue() );
            }
        } );

        mHyperRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_INDEPT_FACTOR_HYPER" ) {
            @Override
			public void actionPerformed( ActionEvent ae ) {
                onHyperMethod( mHyperRadio.isSelected() );
                onGonenMethod( mGonenRadio.isSelected() );
                enableContinue( canEnableContinue() );
            }
        } );

        mMeanLabel = DialogUtil.createLabel( this, "IDS_INDEPT_FACTOR_MEAN" );
        mMeanField = new FloatTextField( Double.NaN, Double.NaN, 5, false );
        mMeanField.setAllowMinMax(false, false);
        mMeanField.setColumns(8);
        // The keys given to the field and radio actions are the same names getByesFactorSyntax
        // reads from the model.
        mMeanField.setAction( new TextFieldAction( mParentDlg, "IDS_INDEPT_FACTOR_MEAN" ) );
        mMeanLabel.setLabelFor( mMeanField );

        mVarianceLabel = DialogUtil.createLabel( this, "IDS_INDEPT_FACTOR_VARIANCE" );
        // The variance field is built with 0 as its first bound; it starts empty, and an empty
        // value blocks Continue while Gonen is selected.
        mVarianceField = new FloatTextField( 0, Double.NaN, 5, true );
        mVarianceField.setAllowMinMax(false, false);
        mVarianceField.setColumns(8);
        mVarianceField.setAction( new TextFieldAction( mParentDlg, "IDS_INDEPT_FACTOR_VARIANCE" ) );
        mVarianceLabel.setLabelFor( mVarianceField );

        mShapeParamLabel = DialogUtil.createLabel( this, "IDS_INDEPT_FACTOR_SHAPE" );
        // The bounds -1 and -0.5 passed here bracket the default of -0.75 set in setDefaults.
        mShapeParamField = new FloatTextField( -1, -.5,  5, false);
        mShapeParamField.setAllowMinMax(false, true);
        mShapeParamField.setColumns(8);
        mShapeParamField.setAction( new TextFieldAction( mParentDlg, "IDS_INDEPT_FACTOR_SHAPE" ) );
        mShapeParamLabel.setLabelFor( mShapeParamField );

        mEstimatingGroup = new SpssButtonGroup();
        mEstimatingGroup.add( mRouderRadio );
        mEstimatingGroup.add( mGonenRadio );
        mEstimatingGroup.add( mHyperRadio );

        // Only the variance field is listened to, because its text is the only input that can
        // disable Continue.
        mVarianceField.getDocument().addDocumentListener( this );

    }

    @Override
	protected void loadState( DialogDataModel model ) {
        super.loadState( model );
        // Fields are enabled only for a method that is both selected and enabled, so when the
        // method buttons are disabled, every field stays disabled after loading.
        onGonenMethod( mGonenRadio.isEnabled() && mGonenRadio.isSelected() );
        onHyperMethod( mHyperRadio.isEnabled() && mHyperRadio.isSelected() );
    }

    /**
     * Create part of the syntax resulting from this subdialog.
     * @param model <code>DialogDataModel</code>
     * @param bReadOnly boolean for read only
     */
    public static String getByesFactorSyntax( DialogDataModel model, boolean bReadOnly ) {

        // Read-only mode emits nothing.
        if( bReadOnly ) { return ""; }

        StringBuffer syntax = new StringBuffer();

        syntax.append( "\n" );
        syntax.append( SyntaxUtil.getSubCommand( "/ESTBF") );

        // A missing Rouder key defaults to Rouder and a missing Gonen key to false, so an empty
        // model yields " COMPUTATION=ROUDER"; HYPER is reached only when Rouder is stored as false
        // and Gonen is not true.
        Boolean bRouder = true, bGonen = false;
        if( model.containsBooleanKey( "IDS_INDEPT_FACTOR_ROUDER" ) ) {
            bRouder = model.getBoolean( "IDS_INDEPT_FACTOR_ROUDER" );
        }
        if( model.containsBooleanKey( "IDS_INDEPT_FACTOR_GONEN" ) ) {
            bGonen = model.getBoolean( "IDS_INDEPT_FACTOR_GONEN" );
        }

        String sMean = model.getString( "IDS_INDEPT_FACTOR_MEAN" );
        String sVariance = model.getString( "IDS_INDEPT_FACTOR_VARIANCE" );
        String sShape = model.getString( "IDS_INDEPT_FACTOR_SHAPE" );

        syntax.append( " COMPUTATION=" );
        if( bRouder ) {
           syntax.append( "ROUDER" );
        }
        else if( bGonen ) {
            // An empty mean falls back to 0 and an empty variance is left out: mean "" with
            // variance "2" gives "GONEN(0 2)", and mean "1" with no variance gives "GONEN(1)".
            syntax.append( "GONEN(" )
                    .append(  ( ( sMean != null ) && ( sMean.length() > 0 ) ) ? sMean : "0" );

            if( ( sVariance != null ) && ( sVariance.length() > 0 ) ) {
                syntax.append( " " ).append( sVariance );
            }
            syntax.append( ")" );
        }
        else {
            // An empty shape falls back to -0.75, the same value as the field default, giving
            // "HYPER(-0.75)".
            syntax.append( "HYPER(" )
                    .append( ( ( sShape != null ) && ( sShape.length() > 0 ) ) ? sShape : "-0.75" )
                    .append( ")" );
        }

        return syntax.toString();
    }


    /**
     * set default values
     */
    private void setDefaults() {
        // Rouder is selected and both field groups are disabled, matching the Rouder branch that
        // takes no parameters.
        mRouderRadio.setSelected( true );
        mGonenRadio.setSelected( false );
        onGonenMethod( false );
        onHyperMethod( false );
        mMeanField.setText( "0" );
        mVarianceField.setText( "" );
        mShapeParamField.setText( "-0.75" );

        // The buttons are disabled after the selection is made, so Rouder remains the chosen
        // method even when the user cannot change it.
        mRouderRadio.setEnabled( !mIsDistRadioSelected );
        mGonenRadio.setEnabled( !mIsDistRadioSelected );
        mHyperRadio.setEnabled( !mIsDistRadioSelected );
    }

    /**
     * Set up panel components
     * @param panel <code>JPanel</code>
     */
    private void setupPanel( JPanel panel ) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        // The clone lets labels be indented 20 pixels without changing stdInsets, which the radios
        // and fields still use.
        Insets subInsets = ( Insets )stdInsets.clone();
        subInsets.left += 20;

        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL( panel, mRouderRadio, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START , stdInsets);
        DialogUtil.addUsingGBL( panel, mGonenRadio, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START , stdInsets);

        DialogUtil.addUsingGBL( panel, mMeanLabel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START , subInsets);
        DialogUtil.addUsingGBL( panel, mMeanField, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START , stdInsets);

        DialogUtil.addUsingGBL( panel, mVarianceLabel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START , subInsets);
        DialogUtil.addUsingGBL( panel, mVarianceField, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START , stdInsets);

        DialogUtil.addUsingGBL( panel, mHyperRadio, gbc, 0, 4, 2, 1, GridBagConstraints.FIRST_LINE_START , stdInsets);

        DialogUtil.addUsingGBL( panel, mShapeParamLabel, gbc, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START , subInsets);

        // The last field takes all extra space, which keeps the grid packed toward the top left.
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL( panel, mShapeParamField, gbc, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START , stdInsets);
    }

    /**
     * Enable/disable mean/variance entry fields of Gonen's method
     * @param enable boolean
     */
    private void onGonenMethod( boolean enable ) {
        mMeanLabel.setEnabled( enable );
        mMeanField.setEnabled( enable );
        mVarianceLabel.setEnabled( enable );
        mVarianceField.setEnabled( enable );
    }


    /**
     * Enable/disable shape param label and the shape param field
     * @param enable boolean
     */
    private void onHyperMethod( boolean enable ) {
        mShapeParamLabel.setEnabled( enable );
        mShapeParamField.setEnabled( enable );
    }


    /**
     * Only Gonen can block Continue: with Gonen selected and an empty variance field, this returns
     * false, while Rouder and Hyper always allow it.
     */
    private boolean canEnableContinue() {
        boolean bEnable = true;

        if( mGonenRadio.isSelected() ) {
            bEnable = ( mVarianceField.getText().length() > 0 );
        }

        return bEnable;
    }


    private void setFocusTraversalPolicy() {
        Vector fpVector = new Vector(2);

        // The button group is one focus stop, followed by the three fields and then the command
        // buttons.
        fpVector.add( mEstimatingGroup);
        fpVector.add( mMeanField );
        fpVector.add( mVarianceField );
        fpVector.add( mShapeParamField );

        int numComps = mCmdButtonPanel.getComponentCount();
        for ( int i = 0; i < numComps; i++) {
            fpVector.add( mCmdButtonPanel.getComponent(i));
        }
        DialogFocusTraversalPolicy fp =    new DialogFocusTraversalPolicy( fpVector, false);
        setFocusTraversalPolicy( fp);
    }


    /**
     * Every insert, removal or attribute change in the variance text reruns the Continue check, so
     * typing or clearing a value updates the button at once.
     */
    public void insertUpdate( DocumentEvent de ) {
        enableContinue( canEnableContinue() );
    }


    public void removeUpdate( DocumentEvent de ) {
        enableContinue( canEnableContinue() );
    }

    public void changedUpdate( DocumentEvent de ) {
        enableContinue( canEnableContinue() );
    }
}
