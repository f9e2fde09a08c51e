/*
 * Static helpers for the simulation dialogs. The enum lists the distributions a simulated field
 * can use, and its labels are what those constants show as text. The validation methods turn a
 * distribution parameter or a file path into a user-facing error message. The path helpers pick a
 * default location and a free file name for a simulation plan. The field checks find which
 * simulated field carries more than one value to iterate over, and the nested Swing panels show
 * distribution help text with an icon or a preview image.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Holds only static members and nested types, so no state is shared between callers except what
 * the called utilities keep.
 */
@SuppressWarnings("serial")
public class SimulationHelper {
	
	/**
	 * The distributions a simulated field can carry; NONE stands for no selection and shows as
	 * empty text.
	 */
	public enum DistributionType {
		NONE,
	    NORMAL,
	    BINOMIAL,
	    NEGBIN,        
	    NEGBIN_TRIAL,
	    MULTINOMIAL,
	    EMPIRICAL,
	    POISSON,
	    LOGNORMAL,
	    TRIANGULAR,
	    UNIFORM,
	    GAMMA,
	    WEIBULL,
	    BETA,
	    EXPONENTIAL,
	    RANGE,
	    BERNOULLI,
	    FIXED;
	    
	    /**
	     * Replaces the constant name with a short label whenever the constant is rendered as text;
	     * NONE and the default branch both give an empty string, so a blank label can mean either.
	     */
	    public String toString() {
	    	String label = "";
	    	switch (this) {
	    	case NONE:
	    		label = "";
	    		break;
	    	case NORMAL:
	    		label = "Normal";
	    		break;
	    	case BINOMIAL:
	    		label = "Binomia";
	    		break;	    		
	    	case NEGBIN:
	    		label = "NegBin";
	    		break;
	    	case NEGBIN_TRIAL:
	    		label = "NegBin";
	    		break;
	    	case MULTINOMIAL:
	    		label = "Categorical";
	    		break;
	    	case EMPIRICAL:
	    		label = "Empirical";
	    		break;
	    	case POISSON:
	    		label = "Poisson";
	    		break;
	    	case LOGNORMAL:
	    		label = "LogNormal";
	    		break;	    		
	    	case TRIANGULAR: 
	    		label = "Triangular";
	    		break;
	    	case UNIFORM:
	    		label = "Uniform";
	    		break;
	    	case GAMMA:   		
	            label = "Gamma";
	    		break;
	    	case WEIBULL:
	    		label = "Weibull";
	    		break;
	    	case BETA:
	    		label = "Beta";
	    		break;
	    	case EXPONENTIAL:
	    		label = "Exponential";
	    		break;
	    	case BERNOULLI:
	    		label = "Bernoulli";
	    		break; 
	    	case FIXED:
	    		label = "Fixed";
	    		break;
	    	case RANGE:
	    		label = "Range";
	    		break;
	    	default:
	    		label = "";
	    		break;
	    	}
	    	
	    	return label;
	    }
	};
	
	/**
	 * Lets a parameters panel report a distribution choice and an edited field back to its owner,
	 * and reach the owner's shared scanned-variable and image maps instead of keeping its own
	 * copies.
	 */
	public static interface ParametersPanelCallback {
		public void processDistributionSelection(Object sourceDistribParamLabel, DistributionType selDistribution);
		public void processTableUpdate(SimulatedField updatedField);
		public Hashtable <String, BaseMCSimulationTab.ScannedVar>getScannedVarMap();
		public Map<String, BufferedImage> getImageMap();
	}
	
	
	/**
	 * Returns an empty string when the value is acceptable and a localized message otherwise,
	 * never null. A parameter name with no rule for the given distribution is accepted. For
	 * example, NORMAL with "stddev" 0 gives the minimum message, and BINOMIAL with "prob" 1.5
	 * gives the range message filled with "0" and "1". paramType must be non-null once distrib is
	 * non-null, because it is compared with equals.
	 */
	public static String isParamValueValid(DistributionType distrib, String paramType, double paramValue) {
		// The bundle and all three messages are loaded on every call, before the null check.
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String valMinViolation = bundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_MIN");
		String valRangeViolation = bundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX");
		String valNonNegViolation = bundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG");
		String result = "";
		
		// A missing distribution is treated as valid, so callers cannot use this method to detect
		// an unselected distribution.
		if (distrib == null) {
			return result;
		}
		
		// EMPIRICAL, TRIANGULAR, UNIFORM, FIXED and NONE have no case here, so any value passes
		// for them.
		switch (distrib) {
			case NORMAL:
				if (paramType.equals("mean")) {
					return result; 
				}
				else if (paramType.equals("stddev")) {
					// The test is strict, so a standard deviation of exactly 0 is rejected.
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				}
				break;
				
			case BINOMIAL:
				if (paramType.equals("n")) {
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				} else if (paramType.equals("prob")) {
					// Both bounds are inclusive: 0 and 1 are valid probabilities.
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						// The range message is a format pattern; the bounds are passed as text and
						// formatted with the component-state locale.
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}
				break;
		
			// Both negative binomial variants fall through to the same threshold and probability
			// checks.
			case NEGBIN:
			case NEGBIN_TRIAL:
				if (paramType.equals("thresh")) {
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				} else if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}			
				break;
			case MULTINOMIAL:
				if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}	
				break;
			case POISSON:
				if (paramType.equals("mean")) {
					// Unlike the normal standard deviation, a Poisson mean of 0 is allowed; only
					// negative values fail.
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;	
			case LOGNORMAL:
				// Both lognormal parameters share the same non-negative rule, so 0 passes.
				if (paramType.equals("a") || paramType.equals("b")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;
			case GAMMA:
				if (paramType.equals("shape") || paramType.equals("scale")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				} 
				break;
			case WEIBULL:
				if (paramType.equals("a") || paramType.equals("b")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;
			case BETA:
				if (paramType.equals("shape1") || paramType.equals("shape2")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;
			case EXPONENTIAL:
				if (paramType.equals("scale")) {
					// The exponential scale is strict: 0 gives the minimum message, not the
					// non-negative one.
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				}
				break;
			case RANGE:
				if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}	
				break;
			case BERNOULLI:
				if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}
				break;
		}
		
		return result;
	}
	
	/**
	 * A null result means the path passed and focus is left alone; any other value is the message
	 * to show. On failure focus moves back to the field so the user lands on the bad entry. The
	 * remote flag decides whether the path is checked against the server or the local file system.
	 */
	public static String validateFilePath(Component parentComp, JTextField filePathTextField) {
		String filePath = filePathTextField.getText();
		String pathError = FileValidator.validatePath(parentComp, filePath, DataServerProxy.getDataProxy().isRemoteConnection());
		if (pathError != null) {
			filePathTextField.requestFocus();
		}
		return pathError;
	}
	
	/**
	 * Only delegates; the boolean is whatever the file validator's message dialog returns.
	 */
	public static boolean showPathError(Component parentComp, String errorMsg) {
		return FileValidator.showMessage(parentComp, errorMsg);
	}
		
	/**
	 * Builds a name of the form "*", separator, file name, taking the separator from the default
	 * directory. For example, a default path "C:\data" gives "*\SIMPREP_transformation.xml".
	 */
	static String getTransFileNamePath() {
		String defPath = getOtherFilePath();
		char separator = getFileSeparator(defPath);
		
		return "*" + separator + "SIMPREP_transformation.xml";
		
	}
	
	/**
	 * Has three outcomes. For a simulation request it returns "*", separator and
	 * "SimulationPlan.splan". On a local connection it returns a full path to an unused
	 * SimulationPlan_N.splan in a writable directory, or "" if no directory is found. On a remote
	 * connection without a request it returns "".
	 */
	static String getDefaultSimplanPath(boolean forSimulationRequest) {
		String defaultPath = getOtherFilePath();
		char separator = getFileSeparator(defaultPath);
	    String defPath = defaultPath;
	    // Starts as writable, so any check that is skipped below counts as writable.
	    RemoteFileStatus.FileNodeStatus fileNodeStatus = RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE;
	
	    boolean noWrite = false;
	    if (forSimulationRequest)
	    {
	        defPath = "*" + separator + "SimulationPlan" + ".splan";  
	    }
	    else if (!DataServerProxy.getDataProxy().isRemoteConnection())
	    {
	    	boolean exists = false;
	    	File defaultPathFile = new File(defPath);
	        // Only an existing directory is probed. A path that does not exist keeps noWrite false
	        // and the writable status, so it reaches the fallback only when it is empty.
	        if (defaultPathFile.exists()) {
	            exists = true;
	            if (defaultPathFile.isDirectory()) {
	                noWrite = !defaultPathFile.canWrite();
	                if (!noWrite)
	                {
	                // Also check the status reported by the file system utility
	                    RemoteFileStatus rfs =
	                        RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(defaultPath);
	                    fileNodeStatus = rfs.getFileStatus();
	                }
	            }
	        }
	        // The fallback order is the preferences directory, then the local app-data directory;
	        // if neither gives a usable value the method returns "".
	        if (noWrite || (defPath.length() == 0) ||
	                       (fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY
	                     || fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST)) {
	        	
	            defPath = FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences();
	            defaultPathFile = new File(defPath);
	            // The preferences directory must exist and must not be read-only according to
	            // isPathReadOnly.
	            if (defaultPathFile.exists() && !isPathReadOnly(defPath)) {
	                // default OK.
	            } else {
	                defPath = FileLocationsUtil.getLocalAppdataPath();
	                if (defPath != null && defPath.length() > 0) {
	                    // default OK.
	                } else {
	                	return "";
	                }
	            }
	        }
	
	        // The separator was taken from the first default path and is reused for whichever
	        // directory was chosen.
	        String root = defPath + separator;
	        String fileName = "SimulationPlan_1";
	        // Probes SimulationPlan_1, _2 and so on until the validator gives null or an empty
	        // message; any other message counts as taken. For example, if _1 and _2 are rejected
	        // and _3 is accepted, counter has reached 4 and the result ends in
	        // SimulationPlan_3.splan. The loop has no upper bound and ends only when a name is
	        // accepted.
	        String uniqueNameStatus = FileValidator.validatePath(null, root + fileName + ".splan", DataServerProxy.getDataProxy().isRemoteConnection());
	        int counter = 2;
	        while (uniqueNameStatus != null && uniqueNameStatus.length() > 0) {
	            fileName = "SimulationPlan_" + counter;
	            uniqueNameStatus = FileValidator.validatePath(null, root + fileName + ".splan", DataServerProxy.getDataProxy().isRemoteConnection());
	            counter++;
	        }
	        defPath = root + fileName + ".splan";
	    }
	    else
	    {
	        // Remote connections get no suggested path unless a simulation request was asked for.
	        defPath = "";
	    }
	    
	    return defPath;
	}

	/**
	 * Anything that is not a directory, including a missing path, reports false. A directory
	 * counts as read-only when Java cannot write to it or when the file-system utility reports it
	 * as read-only or missing.
	 */
	private static boolean isPathReadOnly(String testPath)
	{
	    boolean isReadOnly = false;
	    File testFile = new File(testPath);
	    if (testFile.isDirectory())
	    {
	        isReadOnly = !testFile.canWrite();
	        if (!isReadOnly)
	        {
	            // Also check the status reported by the file system utility
	            RemoteFileStatus rfs =
	                RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(testPath);
	            RemoteFileStatus.FileNodeStatus fileNodeStatus = rfs.getFileStatus();
	            isReadOnly = fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY
	                        || fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST;
	        }
	    }
	    return isReadOnly;
	}
	
	/**
	 * Picks '/' if the path contains any forward slash and a backslash otherwise. So "/home/u"
	 * gives '/', "C:\x" gives a backslash, and "" gives a backslash; a null path throws.
	 */
	static char getFileSeparator(String path)
	{
		return (path.indexOf('/') >= 0) ? '/' :'\\' ;
	}
	
	/**
	 * Returns the index of the first field that has iteration values, or -1 when none has one or
	 * the vector is empty. For example, flags false, true, true give 1.
	 */
	public static int getIndexOfFieldWithIterations(Vector<SimulatedField> fields)
	{
		int indexFieldWithIters = -1;
		for (int ii = 0; ii < fields.size(); ++ii) {
			if (hasInteration(fields.get(ii))) {
				indexFieldWithIters = ii;
				break;
			}
		}
		return indexFieldWithIters;
	}
	
	/**
	 * A field has iterations when it holds more values than one draw needs. Most distributions
	 * check for more parameter pairs than getNumberOfParameters expects; for example, an expected
	 * count of 2 and a list of 3 pairs returns true. Categorical fields compare the probability
	 * list of their first category instead, and range fields their first range's probability list,
	 * against a length of 1. A null field returns false.
	 */
	public static boolean hasInteration(SimulatedField field) {
		
		boolean itersFound = false;
		
		if (field == null) {
			return false;
		}
		
		DistributionType particDistrib = field.getDistributionType();
		
		// Parameters are read for the field's current distribution only, so values stored for
		// other distributions are ignored.
		ArrayList<Pair> paramsArray = field.getParametersFor(particDistrib);		
		
		if (particDistrib != DistributionType.MULTINOMIAL && particDistrib != DistributionType.RANGE) {
			int expectedParamSize = getNumberOfParameters(field);
			if (paramsArray != null && paramsArray.size() > expectedParamSize) {
				return true;
			} 
		} else {
			// Only the first category pair is inspected; its key, cast to String, selects the
			// probability list.
			if (particDistrib == DistributionType.MULTINOMIAL) {
				if (paramsArray != null && paramsArray.size() > 0) {
					Pair pair = paramsArray.get(0); 
					Vector<Double> probs = field.getProbsForCategory((String)pair.getFirst());
					if (probs != null && probs.size() > 1) {
						return true;
					} 
				}
			} else {
				// A range field needs at least one parameter pair before its range probabilities
				// are looked at.
				if (paramsArray != null && paramsArray.size() > 0) {
					Vector<Vector<Double>> allRangeProbs = field.getAllRangeProbs();
					
					if (allRangeProbs != null && allRangeProbs.size() > 0) {
						Vector<Double> probs = allRangeProbs.get(0);
						if (probs != null && probs.size() > 1) {
							return true;
						}
					} 
				}
			}
		}
		
		// Every path that does not return true above ends here with false.
		return itersFound;
	}
	
	/**
	 * Panel with word-wrapped help text and an icon. The panel itself, not the text area, takes
	 * focus, and it draws a dashed focus ring while focused.
	 */
	public static class HelpPanel extends JPanel {
		
		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;
		
		/**
		 * Defaults to side-by-side layout with the text first and a titled border.
		 */
		public HelpPanel(Font font) {
			this(font, PanelFactory.PanelType.xaxis);
		}
		
		public HelpPanel(Font font, PanelFactory.PanelType alignType) {
			this(font, alignType, false,true);
		}
		
		/**
		 * The GridBag layout must be set before initLayout, which adds both children with GridBag
		 * constraints. The focus listener reads mInfoDesc, so initLayout must have created it
		 * first.
		 */
		public HelpPanel(Font font, PanelFactory.PanelType alignType, boolean iconFirst, boolean withBorder) {
			setLayout(new GridBagLayout());
			if (withBorder) {
				setBorder(new TitledBorder(""));
			}
			
			initLayout(font, alignType, iconFirst);
			
			// The text area is made non-focusable in initLayout, so these handlers are where the
			// help text is exposed to assistive technology. The repaint on both events makes
			// paintComponent draw or remove the focus ring.
			this.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					repaint();
					getAccessibleContext().setAccessibleName("");
					String desc = mInfoDesc.getText();
					getAccessibleContext().setAccessibleDescription(desc);
				}

				@Override
				public void focusLost(FocusEvent e) {
					repaint();
					getAccessibleContext().setAccessibleName("");
					getAccessibleContext().setAccessibleDescription("");
				}
			});
			
		}
		
		/**
		 * Subclasses that override this must still create mInfoDesc and mHelpIconLabel, because
		 * the focus listener and the setters use both.
		 */
		protected void initLayout (Font font, PanelFactory.PanelType alignType, boolean iconFirst) {
			mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(font);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText("");
			mInfoDesc.setFocusable(false);
			mHelpIconLabel = new JLabel();
			
			GridBagConstraints constraints = new GridBagConstraints();
			int orientation = GridBagConstraints.FIRST_LINE_START;
			DialogUtil.getGroupBoxInnerMargin();
						
			// The main cell is column 0, row 0. For xaxis the second cell is column 1, row 0,
			// beside the main one. For any other type it is column 0, row 1, below it, with the
			// icon centred. Whichever component comes first takes the main cell.
			int mainCol = 0;
			int mainRow = 0;
			int iconCol = 1;
			int iconRow = 0;
			if (alignType == PanelFactory.PanelType.xaxis) { //left alignment //
				iconCol = 1;
				iconRow = 0;
			} else {
				iconCol = 0;
				iconRow = 1;
				mHelpIconLabel.setHorizontalAlignment(JLabel.CENTER);
			}
						
			// The text cell gets weight 1 and fills both ways so it absorbs spare space, while the
			// icon keeps its natural size with no fill.
			if (iconFirst) {
				constraints.weightx = 0.0d;
				constraints.weighty = 0.0d;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(this, mHelpIconLabel, constraints, mainCol, mainRow, 1, 1, orientation, null);
				constraints.weightx = 1.0d;
				constraints.weighty = 1.0d;
				constraints.fill = GridBagConstraints.BOTH;
				DialogUtil.addUsingGBL(this, mInfoDesc, constraints, iconCol, iconRow, 1, 1, orientation, null);
			} else {
				constraints.weightx = 1.0d;
				constraints.weighty = 1.0d;
				constraints.fill = GridBagConstraints.BOTH;
				DialogUtil.addUsingGBL(this, mInfoDesc, constraints, mainCol, mainRow, 1, 1, orientation, null);
				constraints.weightx = 0.0d;
				constraints.weighty = 1.0d;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(this, mHelpIconLabel, constraints, iconCol, iconRow, 1, 1, orientation, null);
				
			}
		}
		
		/**
		 * A null type clears the text and icon and disables both components, so they draw in the
		 * disabled style; a non-null type loads the distribution's help text and icon and enables
		 * them.
		 */
		public void setHelpForDistributionType(DistributionType distribType) {
			if (distribType != null) {
				mInfoDesc.setText(SimulationHelper.getDistributionHelpText(distribType));
				mHelpIconLabel.setIcon(SimulationHelper.getDistributionHelpIcon(distribType));
				mInfoDesc.setEnabled(true);
				mHelpIconLabel.setEnabled(true);
				
			} else {
				mInfoDesc.setText("");
				mInfoDesc.setEnabled(false);
				mHelpIconLabel.setIcon(null);
				mHelpIconLabel.setEnabled(false);
			}
			
		    String imageIconToolTip = SimulationHelper.getDistributionHelpIconTooltip(distribType);
		}
		
		public void setHelpTextAndIcon(String helpText, ImageIcon icon) {
			this.setHelpTextAndIcon(helpText, icon, -1);
		}
		
		/**
		 * Any positive noOfLines sets the area to two rows; zero or a negative value leaves the
		 * rows unchanged. helpText must be non-null because its length is read. Empty text
		 * disables the area and a null icon disables the label.
		 */
		public void setHelpTextAndIcon(String helpText, ImageIcon icon, int noOfLines) {
			mInfoDesc.setText(helpText);
			if (noOfLines > 0) {
				mInfoDesc.setRows(2);
			}
			mHelpIconLabel.setIcon(icon);
			
			if (helpText.length() == 0) {
				mInfoDesc.setEnabled(false);
			} else {
				mInfoDesc.setEnabled(true);
			}
			
			if (icon == null) {
				mHelpIconLabel.setEnabled(false);
			} else {
				mHelpIconLabel.setEnabled(true);
			}
		}
		
		/**
		 * The ring is drawn only while the panel holds focus; the focus listener's repaint calls
		 * bring this method back on each change.
		 */
		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (hasFocus()) {
				paintFocus(g);
			}
		}
		
		/**
		 * Uses the look-and-feel colour "ToggleButton.focus" and insets the dashed rectangle 4
		 * pixels on every side. For example, a 200 by 100 panel gets a rectangle at (4, 4) sized
		 * 192 by 92.
		 */
		public void paintFocus(Graphics g) {
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			Rectangle interiorRect = new Rectangle(0, 0, this.getBounds().width, this.getBounds().height);
			interiorRect.grow(-4, -4);
			BasicGraphicsUtils.drawDashedRect(g, interiorRect.x, interiorRect.y, interiorRect.width, interiorRect.height);
		}
	}
	
	/**
	 * Draws one image at the top-left corner at its own size, without scaling. A null image leaves
	 * only the normal panel background, and setImage repaints so a new image shows at once.
	 */
	static class PreviewCanvas extends JPanel {
		private BufferedImage mPrevImage;
		
		public PreviewCanvas(BufferedImage prevImage) {
			super();
			mPrevImage = prevImage;
		}
		
		public void setImage(BufferedImage prevImage) {
			mPrevImage = prevImage;
			this.repaint();
		}
		
		/**
	     * Callback methods invoked by runtime system for drawing content
	     */
	    @Override
	    protected void paintComponent(Graphics g) {
	        super.paintComponent(g);

	        // Paint the visible image
	        if (mPrevImage != null) {
		        g.drawImage(mPrevImage, 0, 0, null);
	        }
	    }
	}
	
	/**
	 * Reads the localized output-format choices from the bundle on each call, in the current UI
	 * locale.
	 */
	private static String [] createOutputFormatArray() {
		ResourceBundle mDlgResBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String consArr[] = mDlgResBundle.getStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO");	
		
		return consArr;
	}

	/**
	 * Maps the internal parameter keys, the same strings isParamValueValid compares against, to
	 * localized display names. A new map is built on every call.
	 */
	private static Map<String, String>getStatParameterLangNameMap() {
		ResourceBundle mDlgResBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		Map<String, String> langNameMap = new HashMap<String, String>();
		langNameMap.put("mean", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
		langNameMap.put("stddev", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_STDDEV"));
		langNameMap.put("n", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_N"));
		langNameMap.put("prob", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
		langNameMap.put("thresh", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_THRESH"));
		langNameMap.put("min", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
		langNameMap.put("max", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
		langNameMap.put("nbins", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_NBINS"));
		langNameMap.put("mean", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
		langNameMap.put("a", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_A"));
		langNameMap.put("b", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_B"));
		langNameMap.put("c", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_C"));
		langNameMap.put("mode", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MODE"));		
		langNameMap.put("shape", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE"));		
		langNameMap.put("shape1", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1"));	
		langNameMap.put("shape2", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2"));			
		langNameMap.put("scale", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SCALE"));		
		langNameMap.put("value", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_VALUE"));	
		
        return langNameMap;		
	}
	
	/**
	 * Remote connections use the data-files directory and local ones the other-files directory;
	 * the result drives both the separator choice and the default plan location.
	 */
	static String getOtherFilePath() {
		String defPath = null;
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			defPath = FileLocationsUtil.getDataFilesDirectoryPath();
		}
		else {
		     defPath = FileLocationsUtil.getOtherFilesDirectoryPath();
		}
		return defPath;
	}
	
	/**
	 * Holds what is known about one parsed plan: XML and PMML names, the plan handler, path and
	 * file. The constructor is private, so only code inside SimulationHelper can create one. Names
	 * start as empty strings; the handler, path and file start as null.
	 */
	public static class PlanParseInfo{
	    private String mPlanXMLName = "";
	    private String mPMMLName = "";
	    private SimulationPlanHandler mSimulationPlanHandler = null;
	    private String mPath ;
	    private File  mFile ;
	    
	    private PlanParseInfo(){
	    	
	    }
	    public void setPlanXMLName(String name){
	        mPlanXMLName = name;
	    }
	    public void setPMMLName(String name){
	        mPMMLName = name;
	    }
	    public String getPlanXMLName(){
	        return mPlanXMLName;
	    }
	    public String getPMMLName(){
	        return mPMMLName;
	    }
	    public SimulationPlanHandler getSimulationPlanHandler() {
	    	return mSimulationPlanHandler;
	    }
	    public void setSimulationPlanHandler(SimulationPlanHandler planHdlr) {
	    	mSimulationPlanHandler = planHdlr;
	    }
	    public String getPath(){
	    	return mPath;
	    }
	    public void setPath(String path){
	    	mPath = path;
	    }
	    public void setFile(File file) {
	    	this.mFile = file;
	    }
	    public File getFile() {
	    	return this.mFile;
	    }
	    /**
	     * setFile must have been called first, since a null file throws here. The time is
	     * formatted as day/month/year with a 12-hour clock and an AM/PM marker in the default
	     * locale. A file that does not exist reports 0 from lastModified, so the start of the
	     * epoch is formatted.
	     */
	    public String getModifiedDateText() {
	    	long time = this.mFile.lastModified();
	    	Date lastModifiedDate = new Date(time);
	    	String datePattern = "dd/MM/yyyy hh:mm a";
	    	SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
	    	String modifiedDate = sdf.format(lastModifiedDate);
	    	return modifiedDate;
	    }
	}  
		
}
