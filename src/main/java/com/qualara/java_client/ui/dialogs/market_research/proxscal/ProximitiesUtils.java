/*
 * Builds the text of PROXSCAL subcommands (MODEL, INITIAL, TRANSFORMATION, CRITERIA, RESTRICTIONS,
 * PRINT, OUTFILE, PLOT, ACCELERATION) from the values a DialogDataModel holds for the Proximities
 * dialog and its sub-dialogs. Each generator reads control values by key and appends keyword text
 * to a fresh StringBuffer; several of them emit a default clause when a key's value is null.
 * generateOutfileSyntax records the output names it writes in static fields, and
 * generatePerAttributesSyntax reads those fields, so it must run after generateOutfileSyntax in
 * the same generation pass. The two validate methods check whether a named coordinates file exists
 * on the server or is a dataset name, and reset a sub-dialog's model to its defaults when it is
 * neither.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * A collection of routines reused by the Proximities dialog and it's sub-dialogs.
 *
 */
@SuppressWarnings("unchecked")
public class ProximitiesUtils
{
    /**
     * Output names chosen in generateOutfileSyntax, one per saved result; each call of that method
     * first resets all five to null. Being static, they hold only the most recent call's choices,
     * and generatePerAttributesSyntax reads them afterwards.
     */
    private static String mCommonOutFile       = null;
    private static String mWeightsOutFile      = null;
    private static String mDistancesOutFile    = null;
    private static String mTransformsOutFile   = null;
    private static String mVariablesOutFile    = null;

    /**
     * Identity comes from dataModel, but the one-matrix-source flag comes from the persisted state
     * of "analyze_scale_mult_proxscal". The result can therefore depend on saved state as well as
     * on the model passed in. Each model flag found true appends its own MODEL clause, and nothing
     * stops more than one from being appended.
     */
    public static StringBuffer generateModelSyntax(DialogDataModel dataModel)
    {
        // Load the saved persistent control state to read the one-matrix-source option
        DialogDataModel modelCurrentState = new DialogDataModel();
        // Fills the empty modelCurrentState in place; only IDS_PROXSCAL_ONE_MATRIX_SOURCE is read
        // from it afterwards.
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_scale_mult_proxscal", modelCurrentState);

        StringBuffer sBuff  = new StringBuffer(); // to create and append the command syntax with contents

        Boolean identityValue   = dataModel.getBoolean( "IDS_PROXSCAL_IDENTITY" );
        Boolean oneMatrixSource = modelCurrentState.getBoolean( "IDS_PROXSCAL_ONE_MATRIX_SOURCE" );

        // Identity null with one-matrix-source explicitly false returns the IDENTITY clause alone
        // and skips the other checks. If one-matrix-source is null or true, the identity value
        // adds nothing and only the later flags count.
        if ((identityValue == null) && ((oneMatrixSource != null) && (!oneMatrixSource)))
            return SyntaxUtil.getSingleValueSubCommand( "MODEL", "IDENTITY" );
        else if ((identityValue != null && identityValue) && ((oneMatrixSource != null) && (!oneMatrixSource)))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "MODEL", "IDENTITY" ) );

        // Each option is tested as "non-null and true", so a null value (key not set) adds
        // nothing.
        Boolean weightedValue = dataModel.getBoolean( "IDS_PROXSCAL_WEIGHTED_EUCL" );
        if ((weightedValue != null) && (weightedValue == true))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "MODEL", "WEIGHTED" ) );

        Boolean generalizedValue = dataModel.getBoolean( "IDS_PROXSCAL_GEN_EUCL" );
        if ((generalizedValue != null) && (generalizedValue == true))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "MODEL", "GENERALIZED" ) );

        Boolean reducedValue = dataModel.getBoolean( "IDS_PROXSCAL_RED_RANK" );
        if ((reducedValue != null) && (reducedValue == true))
        {
            // The rank text is passed through unchanged, whatever the edit field holds.
            String rankValue = dataModel.getString( "IDS_RANK_EDIT" );
            sBuff.append( SyntaxUtil.getBracedSingleValueSubCommand( "MODEL", "REDUCED", rankValue ) );
        }

        return sBuff;
    }

    /**
     * Generate Initial Syntax
     *
     * @param dataModel DialogDataModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generateInitialSyntax(DialogDataModel dataModel)
    {
        // Options are checked in a fixed order (simplex, Torgerson, single random, multiple
        // random, custom), and one clause is appended for each option found true.
        StringBuffer sBuff  = new StringBuffer();

        Boolean simplexValue = dataModel.getBoolean( "IDS_PROXSCAL_SIMPLEX" );
        // A null simplex value returns the default INITIAL=SIMPLEX by itself, without checking the
        // other options.
        if (simplexValue == null)
            return SyntaxUtil.getSingleValueSubCommand( "INITIAL", "SIMPLEX" );
        else if ((simplexValue != null && simplexValue == true))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "INITIAL", "SIMPLEX" ) );

        Boolean torgersonValue = dataModel.getBoolean( "IDS_PROXSCAL_TORGERSON" );
        if ((torgersonValue != null) && (torgersonValue == true))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "INITIAL", "TORGERSON" ) );

        Boolean singleRandomStartValue = dataModel.getBoolean( "IDS_PROXSCAL_SINGLE_RAND_START" );
        if ((singleRandomStartValue != null) && (singleRandomStartValue == true))
        {
            // A single random start is written as a count of "1", the same form the multiple-start
            // case uses with a typed count.
            sBuff.append( SyntaxUtil.getBracedSingleValueSubCommand( "INITIAL", "RANDOM", "1" ) );
        }

        Boolean multRandomStartValue = dataModel.getBoolean( "IDS_PROXSCAL_MULT_RAND_START" );
        if ((multRandomStartValue != null) && (multRandomStartValue == true))
        {
            // The number of starts is taken as typed, e.g. "5" gives RANDOM with 5 in its braces.
            String numberOfStarts = dataModel.getString( "IDS_NO_OF_STARTS_EDIT" );
            sBuff.append( SyntaxUtil.getBracedSingleValueSubCommand( "INITIAL", "RANDOM", numberOfStarts ) );
        }

        Boolean customValue = dataModel.getBoolean( "IDS_PROXSCAL_CUSTOM" );
        if ((customValue != null) && (customValue == true))
        {
            // The custom form is built by hand: the header, then the quoted coordinate file name
            // and ")", then the selected variable names separated by spaces.
            sBuff.append( SyntaxUtil.getSubCommand( "/INITIAL=(" ) );

            // Get the coordinate filename
            String fileName = dataModel.getString( "IDS_FILE_TEXT" );
            // The file name is passed through CharacterUtil.smartQuote before it is placed inside
            // the parentheses.
            fileName        = CharacterUtil.smartQuote( fileName );

            // For IDS_FILE_TEXT
            sBuff.append( fileName + ") " );

            // For Selected file list
            Object[] selectedFileItems = dataModel.getArray( "SELECTED_FILE" );

            // Each selected item's toString is appended with a trailing space; the final extra
            // space is removed by the trim below.
            for (Object item : selectedFileItems)
            {
                String trimmedString = item.toString();
                sBuff.append( trimmedString + " " );
            }

            // Trim acts on the whole buffer, so it strips the leading whitespace of the first
            // clause appended so far and the trailing space after the last item. Two spaces are
            // then put back at the very start, and a newline ends the line.
            sBuff = new StringBuffer( sBuff.toString().trim() );
            sBuff.insert( 0, "  " );  // so it looks good when written to the file
            sBuff.append( "\n" );
        }

        return sBuff;
    }

    /**
     * Generate Transformation Syntax
     *
     * @param dataModel DialogDataModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generateTransformationSyntax(DialogDataModel dataModel)
    {
        StringBuffer sBuff  = new StringBuffer();

        // Same pattern as INITIAL: a null ratio value returns TRANSFORMATION=RATIO alone as the
        // default.
        Boolean ratioValue = dataModel.getBoolean( "IDS_PROXSCAL_RATIO" );
        if (ratioValue == null)
            return SyntaxUtil.getSingleValueSubCommand( "TRANSFORMATION", "RATIO" );
        else if ((ratioValue != null && ratioValue == true))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "TRANSFORMATION", "RATIO" ) );

        Boolean intervalValue = dataModel.getBoolean( "IDS_PROXSCAL_INTERVAL" );
        if ((intervalValue != null) && (intervalValue == true))
            sBuff.append( SyntaxUtil.getSingleValueSubCommand( "TRANSFORMATION", "INTERVAL" ) );

        Boolean ordinalValue = dataModel.getBoolean( "IDS_PROXSCAL_ORDINAL" );
        if ((ordinalValue != null) && (ordinalValue == true))
        {
            // Ordinal always carries a tie option: UNTIE only when that box is explicitly true,
            // KEEPTIES when it is false or null.
            Boolean untieValue = dataModel.getBoolean( "IDS_PROXSCAL_UNTIE" );
            if ((untieValue != null) && (untieValue == true))
                sBuff.append( SyntaxUtil.getBracedSingleValueSubCommand( "TRANSFORMATION", "ORDINAL", "UNTIE" ) );
            else
                sBuff.append( SyntaxUtil.getBracedSingleValueSubCommand( "TRANSFORMATION", "ORDINAL", "KEEPTIES" ) );
        }

        Boolean splineValue = dataModel.getBoolean( "IDS_PROXSCAL_SPLINE" );
        if ((splineValue != null) && (splineValue == true))
        {
            // Spline is written out by hand with both parameters; degree 2 and 1 knot give
            // "/TRANSFORMATION=SPLINE DEGREE=2 INKNOT=1" followed by a newline.
            sBuff.append( SyntaxUtil.getSubCommand( "/TRANSFORMATION=" ) );
            sBuff.append( "SPLINE DEGREE=" );
            sBuff.append( dataModel.getString( "IDS_DEGREE_EDIT" ) );
            sBuff.append( " INKNOT=" );
            sBuff.append( dataModel.getString( "IDS_INT_KNOTS_EDIT" ) );
            sBuff.append( "\n" );
        }

        return sBuff;
    }

    /**
     * Generate Criteria Syntax
     *
     * @param dataModel DialogDataModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generateCriteriaSyntax(DialogDataModel dataModel)
    {
        // A CRITERIA line is always produced. Dimensions and the iteration settings each fall back
        // to fixed defaults when their lead key is null.
        StringBuffer  sBuff   = new StringBuffer();
        final String  szComma = ",";

        sBuff.append( SyntaxUtil.getSubCommand( "/CRITERIA=DIMENSIONS" ) );

        String MinTxt = dataModel.getString( "MIN_TEXT" ); 
        // Only MIN_TEXT decides whether defaults are used. When it is set, MAX_TEXT is read
        // without its own null check; for example MIN 2 and MAX 3 give "(2,3) ".
        if (MinTxt == null) 
        	sBuff.append( "(2,2) " );        
        else
        {
	        sBuff.append( "(");
	        sBuff.append(dataModel.getString("MIN_TEXT")+szComma);
	        sBuff.append(dataModel.getString("MAX_TEXT")+") ");
    	}

        String  iterationValue = dataModel.getString( "IDS_MAX_ITER_EDIT" );
        // These default values match the ones validateOptionsSubDialogModel writes back when it
        // resets the model.
        if (iterationValue == null)
            sBuff.append( "MAXITER(100) DIFFSTRESS(.0001) MINSTRESS(.0001)" );
        else
        {
        	// When the iteration edit is set, the two stress values are read as they are; for
        	// example 50 iterations gives "MAXITER(50) DIFFSTRESS(x) MINSTRESS(y)".
        	sBuff.append( "MAXITER("+ iterationValue + ") ");
	        String convergenceVal = dataModel.getString( "IDS_STRESS_CONV_EDIT" );
	        sBuff.append( "DIFFSTRESS(" + convergenceVal+ ") " );
	
	        String StressVal = dataModel.getString( "IDS_MIN_STRESS_EDIT" );
	        sBuff.append( "MINSTRESS(" + StressVal + ")" );
        }
        sBuff.append( "\n" );

        return sBuff;
    }

    /**
     * Generate Restriction Syntax
     *
     * @param dataModel DialogDataModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generateRestrictionSyntax(DialogDataModel dataModel)
    {
        // The result is empty when the no-restriction radio value is null or true. Only an
        // explicit false produces the RESTRICTIONS line.
        StringBuffer  sBuff                   = new StringBuffer();

        Boolean noRestrictionValue = dataModel.getBoolean( "IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON" );
        if (noRestrictionValue != null)
        {
            if (noRestrictionValue == true)
            {
                // No restriction chosen: nothing to generate
            }
            else
            {
                // The header is written before either restriction type is checked. If neither
                // linear combination nor some-coordinates is true, the line holds only the header
                // and a newline.
                sBuff.append(SyntaxUtil.getSubCommand("/RESTRICTIONS="));
                Boolean linearCombValue = dataModel.getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON");
                if ((linearCombValue != null) && (linearCombValue == true))
                {
                    sBuff.append("VARIABLES ");
                    sBuff.append("(" + CharacterUtil.smartQuote(dataModel.getString("fileIdentifier")) + ") ");

                    // targetIdentifier and FormatVector are parallel lists: the format at index i
                    // applies to target variable i. FormatVector must have at least as many
                    // entries as targetIdentifier.
                    Object[] matrixVarChoice  = dataModel.getArray("targetIdentifier");
                    Vector   formatVector     = (Vector)dataModel.getObject("FormatVector");
                    ArrayList  formatList     = new ArrayList();

                    // The Vector is copied into an array of the format strings so that they can be
                    // indexed alongside the variable names.
                    Iterator iterator = formatVector.iterator();

                    while (iterator.hasNext())
                    {
                        String strElement = (String) iterator.next();
                        formatList.add(strElement);
                    }
                    Object [] formatType = formatList.toArray();

                    for (int i = 0; i< matrixVarChoice.length; i++)
                    {
                        Object variableName = matrixVarChoice[i];

                        // Each format is compared against label text stored in the model under the
                        // RESTRICTION keys, and the matching display-syntax text is written in
                        // parentheses after the variable. A format that matches none of the labels
                        // adds nothing for that variable.
                        if (formatType[i].equals(dataModel.getString("IDS_PROXIMITIES_RESTRICTION_ORDINAL")))
                        {
                            sBuff.append(variableName);
                            sBuff.append("(" + dataModel.getString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY_SYNTAX") + ") ");
                        }
                        else if (formatType[i].equals(dataModel.getString("IDS_PROXIMITIES_RESTRICTION_NOMINAL")))
                        {
                            sBuff.append(variableName);
                            sBuff.append("(" + dataModel.getString("IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY_SYNTAX") + ") ");
                        }
                        else if(((String)formatType[i]).startsWith(dataModel.getString("IDS_PROXIMITIES_RESTRICTION_SPLINE")))
                        {
                            // Spline is matched with startsWith because its format string also
                            // carries its parameters after the label.
                            String degreeValue  = "";
                            String inknotValue  = "";

                            // The format is split on single spaces: token 1 is the degree and
                            // token 2 is the knot count. This assumes the spline label itself
                            // contains no space; for example "<label> 3 2" gives degree 3 and
                            // inknot 2.
                            String [] arrVal = ((String)formatType[i]).split(" ");
                            degreeValue      = arrVal[1];
                            inknotValue      = arrVal[2];

                            sBuff.append(variableName);
                            sBuff.append("(" + dataModel.getString("IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY_SYNTAX") + degreeValue + " " + dataModel.getString("IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY_INKNOT_SYNTAX") + inknotValue + ") ");
                        }
                        else if (formatType[i].equals(dataModel.getString("IDS_PROXIMITIES_RESTRICTION_INVERVAL")))
                        {
                            sBuff.append(variableName);
                            sBuff.append("(" + dataModel.getString("IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY_SYNTAX") + ") ");
                        }
                        else if(formatType[i].equals(dataModel.getString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_UNITE")))
                        {
                            sBuff.append(variableName);
                            sBuff.append("(" + dataModel.getString("IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY_SYNTAX") + ") ");
                        }
                    }
                }

                // The some-coordinates form lists the quoted file, then every target variable
                // followed by a space, with no per-variable format.
                Boolean someCoordinatesValue = dataModel.getBoolean( "IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON" );
                if ((someCoordinatesValue != null) && (someCoordinatesValue == true))
                {
                    sBuff.append("COORDINATES ");
                    sBuff.append("(" + CharacterUtil.smartQuote(dataModel.getString("fileIdentifier")) + ") ");
                    Object[] matrixVarChoice  = dataModel.getArray("targetIdentifier");
                    for (int i = 0; i< matrixVarChoice.length; i++)
                    {
                        sBuff.append(matrixVarChoice[i] + " ");
                    }
                }
                sBuff.append( "\n" );
            }
        }

        return sBuff;
    }

    /**
     * Generate Print Syntax
     *
     * @param dataModel DialogDataModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generatePrintSyntax( DialogDataModel dataModel )
    {
        StringBuffer  sBuff = new StringBuffer();

        Boolean identityValue          = dataModel.getBoolean( "IDS_PROXSCAL_IDENTITY" );
        Boolean linearCombinationValue = dataModel.getBoolean( "IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON" );
        Boolean multRandomStartValue   = dataModel.getBoolean( "IDS_PROXSCAL_MULT_RAND_START" );
        Boolean commonCoordiValue      = dataModel.getBoolean( "IDS_PROXSCAL_COMMON_COORDI" );

        // When all four deciding keys are null, the fixed default "COMMON STRESS" is returned.
        if ((identityValue == null) && (linearCombinationValue == null) && (multRandomStartValue == null) && (commonCoordiValue == null))
        {
            sBuff.append( SyntaxUtil.getSubCommand( "/PRINT=COMMON STRESS" ) + "\n" );
            return sBuff;
        }
        sBuff.append( SyntaxUtil.getSubCommand( "/PRINT=" ) );

        // COMMON and, further down, STRESS are on by default: they are written unless their box is
        // explicitly false.
        if (commonCoordiValue == null || ((commonCoordiValue != null) && (commonCoordiValue == true)))
            sBuff.append( "COMMON " );

        // The individual-space options apply only when identity is explicitly false. This matches
        // the check in generateOutfileSyntax and generatePlotsSyntax.
        if ((identityValue != null) && (identityValue == false))
        {
            Boolean indvaluValue = dataModel.getBoolean( "IDS_PROXSCAL_INDV_COORDI" );
            if ((indvaluValue != null) && (indvaluValue == true))
                sBuff.append( "INDIVIDUAL " );

            Boolean indvalueweightValue = dataModel.getBoolean( "IDS_PROXSCAL_INDV_WGTS" );
            // WEIGHTS is written when its box is null or true.
            if ((indvalueweightValue == null) || ((indvalueweightValue != null) && (indvalueweightValue == true)))
                sBuff.append( "WEIGHTS " );
        }

        Boolean distanceValue = dataModel.getBoolean( "IDS_PROXSCAL_DISTANCES" );
        if ((distanceValue != null) && (distanceValue == true))
            sBuff.append( "DISTANCES " );

        Boolean transProxValue = dataModel.getBoolean( "IDS_PROXSCAL_TRANS_PROX" );
        if ((transProxValue != null) && (transProxValue == true))
            sBuff.append( "TRANSFORMATIONS " );

        Boolean inputDataValue = dataModel.getBoolean( "IDS_PROXSCAL_INPUT_DATA" );
        if ((inputDataValue != null) && (inputDataValue == true))
            sBuff.append( "INPUT " );

        // RANDOM stress is written only when multiple random starts are in use and its own box is
        // true.
        if ((multRandomStartValue != null) && (multRandomStartValue == true))
        {
            Boolean stressForiRndValue = dataModel.getBoolean( "IDS_PROXSCAL_STRESS_FOR_RAND" );

            if ((stressForiRndValue != null) && (stressForiRndValue == true))
                sBuff.append( "RANDOM " );
        }

        Boolean iterHistoryValue = dataModel.getBoolean( "IDS_PROXSCAL_ITER_HISTORY" );
        if ((iterHistoryValue != null) && (iterHistoryValue == true))
            sBuff.append( "HISTORY " );

        Boolean multiStressValue = dataModel.getBoolean( "IDS_PROXSCAL_MULT_STRESS" );
        if (multiStressValue == null || ((multiStressValue != null) && (multiStressValue == true)))
            sBuff.append( "STRESS " );

        Boolean stressDedompValue = dataModel.getBoolean( "IDS_PROXSCAL_STRESS_DECOMP" );
        if ((stressDedompValue != null) && (stressDedompValue == true))
            sBuff.append( "DECOMPOSITION " );

        // The variable output options apply only with the linear-combination restriction.
        // VARIABLES is on by default; CORRELATIONS is written without a trailing space.
        if ((linearCombinationValue != null) && (linearCombinationValue == true))
        {
            Boolean transIndValue = dataModel.getBoolean( "IDS_PROXSCAL_TRANS_IND_VARS" );
            if ((transIndValue == null) || ((transIndValue != null) && (transIndValue == true)))
                sBuff.append( "VARIABLES " );

            Boolean varAndCorrelationValue = dataModel.getBoolean( "IDS_PROXSCAL_VAR_AND_COR" );
            if ((varAndCorrelationValue != null) && (varAndCorrelationValue == true))
                sBuff.append( "CORRELATIONS" );
        }

        // If no keyword was appended, the buffer still equals the bare header, so NONE is added.
        // This comparison assumes getSubCommand returns "/PRINT=" indented by exactly two spaces,
        // which is also what the OUTFILE check below relies on.
        String prStr = "  /PRINT=";
        if (sBuff.toString().equals( prStr ))
            sBuff.append( "NONE" );
        sBuff.append( "\n" );

        return sBuff;
    }

    /*
     * These methods deal with the 'Proximities Output' dialog
     */
    /**
     * Generate Outfile Syntax
     *
     * @param dModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generateOutfileSyntax(DialogDataModel dModel)
    {
        // Always initialize to null
        mCommonOutFile      = null;
        mWeightsOutFile     = null;
        mDistancesOutFile   = null;
        mTransformsOutFile  = null;
        mVariablesOutFile   = null;

        StringBuffer  sBuff             = new StringBuffer();
        String        szTextSource      = null;
        Boolean       datasetSelected   = null;

        // Identity and linear combination decide whether the weights and variables entries are
        // considered at all, as in the PRINT and PLOT generators.
        Boolean  identityValue  = dModel.getBoolean("IDS_PROXSCAL_IDENTITY");
        Boolean  linCombValue   = dModel.getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON");
        Boolean  saveCommValue  = dModel.getBoolean("IDS_PROXSCAL_SAVE_COMMON_COORDI");

        // A null save-common value returns an empty buffer before any name is recorded, so all
        // five static names stay null.
        if (saveCommValue == null)
            return sBuff;

        // The header is written even when save-common is false; other entries may still follow.
        sBuff.append(SyntaxUtil.getSubCommand("/OUTFILE="));

        // We can assume that these are all control item boolean values.
        if (saveCommValue)
        {
            // Each entry takes its name from the dataset-name field when that entry's dataset
            // radio is true, and from the file text field when it is false or null. The name is
            // stored in its static field before being quoted into the clause.
            datasetSelected   = dModel.getBoolean("IDS_COMMON_DATASET_SELECTION_STATE");
            boolean isDataset = (datasetSelected != null) && datasetSelected;
            szTextSource      = (isDataset) ? "IDS_DATASETNAME_COMMON_TEXT_FIELD" : "IDS_COMMON_TEXT_FIELD";
            mCommonOutFile    = dModel.getString(szTextSource);
            sBuff.append("COMMON(" + CharacterUtil.smartQuote(mCommonOutFile) + ") ");
        }
        if ((identityValue != null) && (identityValue == false))
        {
            Boolean  saveWghtValue = dModel.getBoolean("IDS_PROXSCAL_SAVE_INDV_WGTS");
            if ((saveWghtValue != null) && (saveWghtValue == true))
            {
                datasetSelected   = dModel.getBoolean("IDS_SPACE_DATASET_SELECTION_STATE");
                boolean isDataset = (datasetSelected != null) && datasetSelected;
                szTextSource      = (isDataset) ? "IDS_DATASETNAME_SPACE_TEXT_FIELD" : "IDS_SPACE_TEXT_FIELD";
                mWeightsOutFile   = dModel.getString(szTextSource);
                sBuff.append("WEIGHTS(" + CharacterUtil.smartQuote(mWeightsOutFile) + ") ");
            }
        }

        Boolean  saveDistances = dModel.getBoolean("IDS_PROXSCAL_SAVE_DISTANCES");
        if ((saveDistances != null) && (saveDistances))
        {
            datasetSelected   = dModel.getBoolean("IDS_DIST_DATASET_SELECTION_STATE");
            boolean isDataset = (datasetSelected != null) && datasetSelected;
            szTextSource      = (isDataset) ? "IDS_DATASETNAME_DIST_TEXT_FIELD" : "IDS_DIST_TEXT_FIELD";
            mDistancesOutFile = dModel.getString(szTextSource);
            sBuff.append("DISTANCES(" + CharacterUtil.smartQuote(mDistancesOutFile) + ") ");
        }

        Boolean  saveTransformations = dModel.getBoolean("IDS_PROXSCAL_SAVE_TRANS_PROX");
        if ((saveTransformations != null) && (saveTransformations))
        {
            datasetSelected   = dModel.getBoolean("IDS_TRANS_DATASET_SELECTION_STATE");
            boolean isDataset = (datasetSelected != null) && datasetSelected;
            szTextSource      = (isDataset) ? "IDS_DATASETNAME_TRANS_TEXT_FIELD" : "IDS_TRANS_TEXT_FIELD";
            mTransformsOutFile = dModel.getString(szTextSource);
            sBuff.append("TRANSFORMATI(" + CharacterUtil.smartQuote(mTransformsOutFile) + ") ");
        }

        if ((linCombValue != null) && (linCombValue == true))
        {
            Boolean  saveVariables = dModel.getBoolean("IDS_PROXSCAL_SAVE_TRANS_IND_VARS");
            if ((saveVariables != null) && (saveVariables == true))
            {
                // Same choice as the other entries, with the test written the other way round: a
                // null or false selection state picks the file text field.
                Boolean isTransInd = dModel.getBoolean("IDS_TRANSIND_DATASET_SELECTION_STATE");
                szTextSource       =  ((isTransInd == null) || ((isTransInd != null) && (isTransInd == false))) ?
                                      "IDS_TRANSIND_TEXT_FIELD" : "IDS_DATASETNAME_TRANSIND_TEXT_FIELD";
                mVariablesOutFile  = dModel.getString(szTextSource);
                sBuff.append("VARIABLES(" + CharacterUtil.smartQuote(mVariablesOutFile) + ") ");
            }
        }

        sBuff.append("\n");

        // When nothing was appended after the header, the buffer is cleared so that no empty
        // OUTFILE line is emitted.
        if (sBuff.toString().equals("  /OUTFILE=\n"))
            sBuff.setLength(0);

        return sBuff;
    }
    
    public static StringBuffer generatePerAttributesSyntax()
    {
    	// Looks up each static output name from the last generateOutfileSyntax call in
    	// PES_Repository. For every entry found, the per-attributes syntax it returns is appended,
    	// in the fixed order common, weights, distances, transforms, variables.
    	StringBuffer buff = new StringBuffer();
    	
    	PesFile  pesFile = null;
    	String   syntax  = null;
    	
    	// Common
    	pesFile = PES_Repository.getPesFile(mCommonOutFile);
    	if (pesFile != null)
    	{
    		syntax = pesFile.getPerAttributesSyntax();
    		if (syntax != null)
    	  		buff.append(syntax);
    	}
    	
    	// Weights
    	pesFile = PES_Repository.getPesFile(mWeightsOutFile);
    	if (pesFile != null)
    	{
    		syntax = pesFile.getPerAttributesSyntax();
    	  		if (syntax != null)
    	  			buff.append(syntax);
    	}

    	// Distances
    	pesFile = PES_Repository.getPesFile(mDistancesOutFile);
    	if (pesFile != null)
    	{
    		syntax = pesFile.getPerAttributesSyntax();
    		if (syntax != null)
    			buff.append(syntax);
    	}
    	
    	// Transforms
    	pesFile = PES_Repository.getPesFile(mTransformsOutFile);
    	if (pesFile != null)
    	{
    		syntax = pesFile.getPerAttributesSyntax();
    		if (syntax != null)
    	  		buff.append(syntax);
    	}
    	
    	//Variables
    	pesFile = PES_Repository.getPesFile(mVariablesOutFile);
    	if (pesFile != null)
    	{
    		syntax = pesFile.getPerAttributesSyntax();
    		if (syntax != null)
    	  		buff.append(syntax);
    	}
    	
    	// The result is empty when no output has a PesFile entry or none of the entries returns
    	// syntax.
    	return buff;
    }

    /**
     * Generate Plots Syntax
     *
     * @param dModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generatePlotsSyntax(DialogDataModel dModel)
    {
        // Unlike PRINT, every path here leaves the line without a trailing newline.
        StringBuffer  sBuff     = new StringBuffer();
        // Cleared whenever a keyword is appended, so that NONE is written only when the line would
        // otherwise be a bare header.
        boolean		  allFalse  = true;

        Boolean  identityValue  = dModel.getBoolean("IDS_PROXSCAL_IDENTITY");
        Boolean  linCombValue   = dModel.getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON");
        Boolean  stressValue    = dModel.getBoolean("IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX");

        // When all three deciding keys are null, the default "/PLOT=COMMON" is returned.
        if ((identityValue == null) && (linCombValue == null) && (stressValue == null))
        {
            sBuff.append(SyntaxUtil.getSubCommand("/PLOT=COMMON"));
            return sBuff;
        }

        sBuff.append(SyntaxUtil.getSubCommand("/PLOT="));

        // Stress
        if ((stressValue != null) && (stressValue))
        {
        	allFalse = false;
            sBuff.append("STRESS ");
        }


        // Common space
        Boolean  commSpaceValue = dModel.getBoolean("IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX");
        // COMMON is on by default: a null or true checkbox writes it.
        if ((commSpaceValue == null) || ((commSpaceValue != null) && (commSpaceValue == true)))
        {
        	allFalse = false;
            sBuff.append("COMMON ");
        }

        // This single radio value controls the INDIVIDUAL, TRANSFORMATIONS and RESIDUALS entries.
        // When it is null, none of the three is written, even if its checkbox is true.
        Boolean allSourcesSelected = dModel.getBoolean("IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON");

        // Individual group
        if ((identityValue != null) && (identityValue == false))
        {
            Boolean individualSpaceWeightsValue = dModel.getBoolean("IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX");
            // Weights plots are on by default, but only when identity is explicitly false.
            if ((individualSpaceWeightsValue == null) || ((individualSpaceWeightsValue != null) && (individualSpaceWeightsValue == true)))
            {
            	allFalse = false;
                sBuff.append("WEIGHTS ");
            }

            Boolean individualSpacesValue = dModel.getBoolean("IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX");
            if ((individualSpacesValue != null) && (individualSpacesValue == true))
            {
                if (allSourcesSelected == null)  // no source selection state: nothing to add
                {
                }
                else
                {
                    if (allSourcesSelected == false)
                    {
                    	allFalse = false;
                    	// With specific sources, the list comes from generatePlots1Syntax. For
                    	// example, LIST_ACTION values 1 and 3 give "INDIVIDUAL(SRC_1 SRC_3) ". The
                    	// same list is rebuilt for each plot type that needs it.
                    	String szTemp = generatePlots1Syntax(dModel).toString().trim();
                        sBuff.append("INDIVIDUAL(" + szTemp + ") ");
                    }
                    else
                    {
                    	allFalse = false;
                        sBuff.append("INDIVIDUAL(ALL) ");
                    }
                }
            }
        }

        // Trasformations group
        // Original data
        Boolean originalValue = dModel.getBoolean("IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX");
        if ((originalValue != null) && (originalValue == true))
        {
            if (allSourcesSelected == null)  // no source selection state: nothing to add
            {
            }
            else
            {
                if (allSourcesSelected == false)
                {
                	allFalse = false;
                    String szTemp1 = generatePlots1Syntax(dModel).toString().trim();
                    sBuff.append("TRANSFORMATIONS(" + szTemp1 + ") ");
                }
                else if (allSourcesSelected == true)
                {
                	allFalse = false;
                    sBuff.append("TRANSFORMATIONS(ALL) ");
                }
            }
        }

        // Transformed proximities
        Boolean plotsResidualsValue = dModel.getBoolean( "IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX" );
        if ((plotsResidualsValue != null) && (plotsResidualsValue == true))
        {
            if (allSourcesSelected == null)  // no source selection state: nothing to add
            {
            }
            else
            {
                if (allSourcesSelected == false)
                {
                	allFalse = false;
                    String  szTemp2 = generatePlots1Syntax(dModel).toString().trim();
                    sBuff.append("RESIDUALS(" + szTemp2 + ") ");
                }
                else if (allSourcesSelected == true)
                {
                	allFalse = false;
                    sBuff.append("RESIDUALS(ALL) ");
                }
            }
        }

        // Linear combination group
        if ((linCombValue != null) && (linCombValue == true))
        {
            // The variable plots apply only with the linear-combination restriction. VARIABLES
            // always uses ALL, while CORRELATIONS is on by default.
            Boolean transformedIndependentValue = dModel.getBoolean( "IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX" );
            if ((transformedIndependentValue != null) && (transformedIndependentValue == true))
            {
            	allFalse = false;
                sBuff.append("VARIABLES(ALL) ");
            }

            Boolean variablesValue = dModel.getBoolean( "IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX" );
            if ((variablesValue == null) || ((variablesValue != null) && (variablesValue == true)))
            {
            	allFalse = false;
                sBuff.append("CORRELATIONS");
            }
        }

        if (allFalse)
        {
        	sBuff.append("NONE");
        }
        
        // The header is always present at this point, so length minus one is a valid index. Only
        // one trailing space is removed, which is enough because each keyword adds at most one.
        if ((sBuff.substring((sBuff.length()-1), sBuff.length())).equals(" "))
            sBuff.delete(sBuff.length()-1, sBuff.length());

        return sBuff;
    }

    /**
     * Generate Plot1 Syntax
     *
     * @param dModel
     *
     * @return Generated Syntax
     */
    public static StringBuffer generatePlots1Syntax(DialogDataModel dModel)
    {
        // Returns the source list text used inside the PLOT parentheses, with no trailing space.
        // It returns an empty buffer when none of the three source-based plot boxes is true.
        StringBuffer  sBuff     = new StringBuffer();
        Boolean       isChecked = null;

        Boolean  plotRespprs = dModel.getBoolean("IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX");
        Boolean  plotOrig    = dModel.getBoolean("IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX");
        Boolean  plotIndvspc =dModel.getBoolean("IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX");

        if (((plotRespprs != null) && (plotRespprs == true)) ||
            ((plotOrig != null) && (plotOrig == true)) ||
            ((plotIndvspc != null) && (plotIndvspc == true)))
        {
            // Handle the 'All' case first
            isChecked = dModel.getBoolean("IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON");
            // "ALL" is returned when the all-sources radio is true. In generatePlotsSyntax this
            // method is only called when that radio is false, so the list branch is the one taken
            // there.
            if ((isChecked != null) && (isChecked == true))
            {
                sBuff.append("ALL");
            }
            else
            {
            	Object[] selectList = null;
            	
                // Prefer the sources from the list action, fall back to the selected list
            	selectList = dModel.getArray("LIST_ACTION");
                // LIST_ACTION entries are written with an "SRC_" prefix, while the SelectedList
                // entries below are written unchanged. LIST_ACTION wins whenever it is present,
                // even if it is empty.
                if (selectList != null)
                {
                    for (int  i = 0; i < selectList.length; i++)
                        sBuff.append("SRC_" + selectList[i] + " ");
                }
                else
                {
                	selectList = dModel.getArray("SelectedList");
                	if (selectList != null)
                	{
                		for (int i = 0; i < selectList.length; i++)
                			sBuff.append(selectList[i] + " ");
                	}
                }
            }
        }

        // The length check is needed because the buffer may be empty here, in which case substring
        // would throw.
        if ((sBuff.length() >  0 ) && ((sBuff.substring((sBuff.length()-1), sBuff.length())).equals(" ")))
            sBuff.delete(sBuff.length()-1, sBuff.length());
        
        return sBuff;
    }

    /**
     * Check existence of file on server
     *
     * @param fileName String
     *
     * @return true if file exist false otherwise
     */
    public static boolean isServerFileExists(String fileName)
    {
        // Asks the remote file system for the name's status.
        RemoteFileSysUtil        sysUtil     = RemoteFileSysUtil.getRemoteFileSysUtil();
        RemoteFileStatus         fileStatus  = sysUtil.validateFile(fileName);
        boolean                  isExists    = false;
        RemoteFileStatus.FileNodeStatus serverValue = null;

        // A status that reports an error counts as not existing, whatever its file status says.
        if (!fileStatus.errorOccurred())
        {
            serverValue = fileStatus.getFileStatus();

            // Any status other than RFS_DOES_NOT_EXIST counts as existing.
            if (serverValue != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST)
                isExists = true;
        }

        return isExists;
    }

    /**
     * Validates coordinate file for Restriction SubDialog model
     *
     * @param model DialogDataModel
     */
    public static void validateRestrictionSubDialogModel(DialogDataModel model)
    {
        // Validating Common coordinates file
        String fileName = model.getString("fileIdentifier");

        // A null name leaves the model unchanged; an empty string is not skipped here, unlike in
        // validateOptionsSubDialogModel.
        if (fileName != null)
        {
            boolean fileExists = isServerFileExists(fileName);

            // A name missing on the server still passes if DatasetNameValidator accepts it as a
            // dataset name; the server is checked first.
            if ((!fileExists) && (DatasetNameValidator.hasDatasetName(fileName)))
                fileExists = true;

            if (!fileExists)
            {
                // Resets the restriction sub-dialog: no-restriction selected, the other two radios
                // and the file and variable lists cleared, spline degree 2 and knots 1, combo
                // index 0, and the stored map cleared. After this, generateRestrictionSyntax
                // produces nothing.
                model.putBoolean("IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON", true);
                model.putBoolean("IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON", null);
                model.putBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON", null);
                model.putString("fileIdentifier", null);
                model.putArray("srcIdentifier", null);
                model.putArray("targetIdentifier", null);
                model.putString("IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT", "2");
                model.putString("IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT", "1");
                model.putInteger("IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO", 0);
                model.putMap("Hashmap", null);
            }
        }
    }

    /**
     * Generate acceleration syntax if use relative updates of active theta option enabled in subdialog
     * @param buff StringBuffer
     * @param model DialogDataModel
     */
    public static void appendAccelerationSyntax(StringBuffer buff, DialogDataModel model)
    {
        // Nothing is appended unless ProximitiesOptions reports the use-updates option as enabled
        // for this model.
        if (ProximitiesOptions.isUseUpdatesEnabled(model))
        {
            Boolean relUpdValue = model.getBoolean("IDS_PROXSCAL_USE_REL_UPD");
            
            // Relative updates null or false write ACCELERATION NONE; true writes nothing.
            if ((relUpdValue == null) || relUpdValue == false)
                buff.append(SyntaxUtil.getSingleValueSubCommand("ACCELERATION", "NONE"));
        }
    }
    
    /**
     * Validates coordinate file for Options SubDialog model
     *
     * @param model DialogDataModel
     */
    public static void validateOptionsSubDialogModel(DialogDataModel model)
    {
        // Validating Common coordinates file
        String fileName = model.getString("IDS_FILE_TEXT");

        // Both null and empty names skip the check and leave the model unchanged.
        if ((fileName != null) && (!fileName.equals("")))
        {
            boolean fileExists = isServerFileExists(fileName);

            if ((!fileExists) && (DatasetNameValidator.hasDatasetName(fileName)))
                fileExists = true;

            if (!fileExists)
            {
                // Resets the options sub-dialog to simplex start, clears the other start options
                // and the custom file lists, and sets 2 starts. It also restores the criteria
                // values ".0001", ".0001" and "100", the same defaults generateCriteriaSyntax
                // writes when the iteration edit is null.
                model.putBoolean("IDS_PROXSCAL_SIMPLEX", true);
                model.putBoolean("IDS_PROXSCAL_TORGERSON", null);
                model.putBoolean("IDS_PROXSCAL_SINGLE_RAND_START", null);
                model.putBoolean("IDS_PROXSCAL_MULT_RAND_START", null);
                model.putString("IDS_NO_OF_STARTS_EDIT", "2");
                model.putBoolean("IDS_PROXSCAL_CUSTOM", null);
                model.putString("IDS_FILE_TEXT", null);
                model.putArray("AVAILABLE_FILE", null);
                model.putArray("SELECTED_FILE", null);
                model.putString("IDS_STRESS_CONV_EDIT", ".0001");
                model.putString("IDS_MIN_STRESS_EDIT", ".0001");
                model.putString("IDS_MAX_ITER_EDIT", "100");
                model.putBoolean("IDS_PROXSCAL_USE_REL_UPD", null);
            }
        }
    }
}
