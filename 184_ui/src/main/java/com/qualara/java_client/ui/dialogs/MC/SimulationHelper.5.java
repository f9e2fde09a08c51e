package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class SimulationHelper {

	public static JLabel createStateImageLabel(SimulatedField sField, boolean isSmall) {
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		MonteCarloSimulationDlg.FitToState state = sField.getAutoFitState();	
		
		// These defaults are kept when the state matches none of the branches below: the large
		// not-set image, even if isSmall is true, and a null tooltip, so the label shows no
		// tooltip.
		String imageName = "IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE";
		String tooltip = null;		
		if(state == MonteCarloSimulationDlg.FitToState.DistributionNotSet){
			imageName = (isSmall ? "IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.DistributionFittedBefore){
			// A field fitted before shares the not-set images and tooltip with the default case.
			// Only DistributionNotSet uses the not-fit images.
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.DistributionFitChanged){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.MatchedAndFitted){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.ManualDefined){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP");
		}

		// The image name is itself a bundle key, so it goes through the bundle to get the file
		// name, which is then appended to the MC image folder.
		URL imgURL = ResUtil.getImageResourceFullPath(MCResBundle.getImageFolder() + ResUtil.getString(bundle, imageName));
		ImageIcon icon = new ImageIcon(imgURL); 
		JLabel label = new JLabel (icon);
		label.setToolTipText(tooltip);
		return label;
	}
	
	/**
	 * EMPIRICAL counts as a default for both scale and ordinal. Any other level, or a pairing not
	 * listed, gives false.
	 */
	public static boolean isDefaultDistribution(DistributionType distName, MeasurementLevel mLevel){
		if(
				(mLevel == MeasurementLevel.scale && 
				(distName == DistributionType.NORMAL || distName == DistributionType.LOGNORMAL || distName == DistributionType.TRIANGULAR || 
				distName == DistributionType.UNIFORM || distName == DistributionType.GAMMA || distName == DistributionType.BETA ||
				distName == DistributionType.BERNOULLI || distName == DistributionType.WEIBULL || distName == DistributionType.RANGE || distName == DistributionType.EMPIRICAL ||
				distName == DistributionType.EXPONENTIAL)) ||
				(mLevel == MeasurementLevel.ordinal && 
				(distName == DistributionType.BINOMIAL || distName == DistributionType.NEGBIN || distName == DistributionType.NEGBIN_TRIAL || 
				distName == DistributionType.POISSON || distName == DistributionType.EMPIRICAL)) ||
				(mLevel == MeasurementLevel.nominal && (distName == DistributionType.MULTINOMIAL)) )
			return true;
		return false;
	}
	
	/**
	 * EMPIRICAL, NONE, FIXED and any unlisted type fall through to scale. EMPIRICAL is not mapped
	 * to ordinal even though isDefaultDistribution accepts it there.
	 */
	static MeasurementLevel getMLevelOfDistribution(DistributionType distName){
		if(distName == DistributionType.NORMAL || distName == DistributionType.LOGNORMAL || distName == DistributionType.TRIANGULAR || distName == DistributionType.UNIFORM || 
				distName == DistributionType.GAMMA  || distName == DistributionType.BETA  || distName == DistributionType.BERNOULLI || distName == DistributionType.WEIBULL ||
				distName == DistributionType.RANGE || distName == DistributionType.EXPONENTIAL)
			return MeasurementLevel.scale;
		if(distName == DistributionType.BINOMIAL || distName == DistributionType.NEGBIN || distName == DistributionType.NEGBIN_TRIAL || distName == DistributionType.POISSON)
			return MeasurementLevel.ordinal;
		if(distName == DistributionType.MULTINOMIAL)
			return MeasurementLevel.nominal;
		return MeasurementLevel.scale;
	}
	
	/**
	 * These are syntax keywords, not display names, so they are not localized. Any level other
	 * than the three listed gives an empty string.
	 */
	public static String getSyntaxForMLevel(MeasurementLevel mLevel){
		if(mLevel == MeasurementLevel.scale)
			return "NORMAL LNORMAL TRIANGULAR UNIFORM GAMMA WEIBULL BETA EXP";
		else if(mLevel == MeasurementLevel.ordinal)
			return "BINOM NEGBIN POISSON"; 
		else if(mLevel == MeasurementLevel.nominal)
			return "CATEGORICAL";
		return "";
	}
	
	/**
	 * For any level other than scale, ordinal or nominal, the full list is returned, including
	 * Range, Bernoulli and Fixed, which no single level lists.
	 */
	public static String[] getDistributionNames(MeasurementLevel level) {
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		// The scale list leaves out Range and Bernoulli, although isDefaultDistribution accepts
		// both for scale.
		if(level == MeasurementLevel.scale)
			return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL")};
		
		else if(level == MeasurementLevel.ordinal)
			return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"), 
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON")};

		else if(level == MeasurementLevel.nominal)
			return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL")};

		return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED")};
	}
	
	
	/**
	 * Display names are read from the bundle for the current locale. They are meant to match the
	 * keys of buildDistributionNameTypeMap built under the same locale.
	 */
	public static String[] getDistributionNames(SimulatedField sfield) {
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		int index = 0;
		String[] names = null;
		
		// Any positive type gets the short three-entry list. Zero or negative types fall through
		// to the full list.
		if(sfield.getType() > 0){
			names = new String[3];
			
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE");			
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL");		
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED");
		}
		else{
			//Does this field have fit results?
			boolean hasFitResults = (sfield.getAllFitStats() != null && sfield.getAllFitStats().size() > 0);
			
			// An empirical distribution counts as having fit results
			if(sfield.getDistributionType() == DistributionType.EMPIRICAL){
				hasFitResults = true;
			}
			
			// The size must equal the number of assignments below. Seventeen names are always
			// added, and Empirical is the eighteenth, added only with fit results. Adding or
			// removing a name means changing both counts.
			int numOfDists = (hasFitResults? 18 : 17); 
			names = new String[numOfDists];
			
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"); 
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL");
	
			//Empirical only if it has fitting
			if(hasFitResults && sfield.getMeasurementLevel() != MeasurementLevel.nominal)
				names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL");
	
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"); 
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL");
		}
				
		return names;
	}
	
	/**
	 * This map is the reverse of buildDistributionTypeNameMap. Keep both in step when a
	 * distribution type is added.
	 */
	public static HashMap<String, DistributionType> buildDistributionNameTypeMap(){
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		HashMap<String, DistributionType> distributionNameTypes = new HashMap<String, DistributionType>();
		
		// Two types whose translations are equal would share one key, and the later put would win.
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE"), 
				DistributionType.NONE);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"), 
				DistributionType.NORMAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"), 
				DistributionType.BINOMIAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"), 
				DistributionType.NEGBIN);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL"), 
				DistributionType.NEGBIN_TRIAL);
		// English name, not the translated one
		distributionNameTypes.put( "Negbinomial" , DistributionType.NEGBIN );
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"), 
				DistributionType.MULTINOMIAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"), 
				DistributionType.EMPIRICAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"), 
				DistributionType.POISSON);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"), 
				DistributionType.LOGNORMAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"), 
				DistributionType.TRIANGULAR);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"), 
				DistributionType.UNIFORM);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"), 
				DistributionType.GAMMA);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL"), 
				DistributionType.WEIBULL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"), 
				DistributionType.BETA);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"), 
				DistributionType.EXPONENTIAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE"), 
				DistributionType.RANGE);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI"), 
				DistributionType.BERNOULLI);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED"), 
				DistributionType.FIXED);
		return distributionNameTypes;
	}
	
	/**
	 * Every type shown in the name lists needs an entry here, or a lookup for it returns null.
	 */
	public static HashMap<DistributionType, String> buildDistributionTypeNameMap(){
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		HashMap<DistributionType, String> distributionTypeNames = new HashMap<DistributionType, String>();
	
		distributionTypeNames.put(DistributionType.NONE, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE"));
		distributionTypeNames.put(DistributionType.NORMAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"));
		distributionTypeNames.put(DistributionType.BINOMIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"));
		distributionTypeNames.put(DistributionType.NEGBIN, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"));
		distributionTypeNames.put(DistributionType.NEGBIN_TRIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL"));
		distributionTypeNames.put(DistributionType.MULTINOMIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"));
		distributionTypeNames.put(DistributionType.EMPIRICAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"));
		distributionTypeNames.put(DistributionType.POISSON, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"));
		distributionTypeNames.put(DistributionType.LOGNORMAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"));
		distributionTypeNames.put(DistributionType.TRIANGULAR, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"));
		distributionTypeNames.put(DistributionType.UNIFORM, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"));
		distributionTypeNames.put(DistributionType.GAMMA, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"));
		distributionTypeNames.put(DistributionType.WEIBULL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL"));
		distributionTypeNames.put(DistributionType.BETA, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"));
		distributionTypeNames.put(DistributionType.EXPONENTIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"));
		distributionTypeNames.put(DistributionType.RANGE, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE"));
		distributionTypeNames.put(DistributionType.BERNOULLI, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI"));
		distributionTypeNames.put(DistributionType.FIXED, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED"));
		return distributionTypeNames;
	}
	
	/**
	 * This is the same as the five-argument overload with null as the last argument.
	 */
	public static BufferedImage createPreviewImage(Object[][] distributions, DistributionType type, SimulatedField sField, Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVars){
		return createPreviewImage(distributions, type, sField, scannedVars, null);
	}
	
	/**
	 * This gives a row-only key, for example row 3 becomes "3:COL_KEY".
	 */
	public static String createImageKey(int rowIndex){
		return createImageKey(rowIndex, -1);
	}
	
	public static String createImageKey(int rowIndex, int colIndex){
		// Any negative column uses the COL_KEY placeholder, so row 3 with column -1 or -5 gives
		// "3:COL_KEY", while row 3 with column 2 gives "3:2".
		String colKey = colIndex >= 0 ? colIndex + "" : "COL_KEY";
		return rowIndex + ":" +  colKey;
	}
}
