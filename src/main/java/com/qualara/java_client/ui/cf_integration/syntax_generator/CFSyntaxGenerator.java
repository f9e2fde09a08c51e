/*
 * Builds command syntax for a custom framework feature by filling a template from the feature's
 * SyntaxGeneration specification element with the dialog's current property values. The
 * constructor gathers the template, the named SyntaxProperty and SyntaxItem elements and an
 * optional SyntaxGenerationCommand, and checks the property references for cycles once. Callers
 * hand over the values with updateProperty before calling generateSyntax. generateSyntax drives
 * parse, which replaces each escaped name through item and property lookups, condition checks and
 * recursion, then substitutes dataset and temp-file placeholders and tidies the text into
 * non-blank lines ending in a full stop. Resolved dataset names, the temp file path and the
 * resource provider are cached in fields for the object's life, and a backend command can run a
 * container and turn its PMML content into syntax, reporting failure through a shared flag.
 */
package com.qualara.java_client.ui.cf_integration.syntax_generator;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.runtime.FrameworkAction;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.core.property.descriptor.DateProperty;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.FrameworkUISupportImpl;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.cf_integration.instance.CFSession;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.CharacterUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

/**
 * This class generates syntax for the custom framework. Custom framework
 * developers provide the syntax templates through specification.xml.
 * This class takes this template, and the values selected in dialog, as input
 * and generates syntax.
 * 
 */
public class CFSyntaxGenerator {

	/**
	 * A value that both starts and ends with these markers is replaced by the label of the single
	 * variable selected in the property named between them; getVariableLabelReplacement skips
	 * exactly two characters after the start marker, so the start marker must stay two characters
	 * long.
	 */
	static String sLabelEscapeStart = "%^";
	static String sLabelEscapeEnd = "^%";
	/**
	 * These placeholders survive escape expansion and are replaced by replaceDataSetName at the
	 * end of each parse level.
	 */
	static String sActiveDatasetName = "%+ACTIVE_DATASET+%";
	static String sUniqueDatasetName = "%@UNIQUE_DATASET_NAME@%";
	static String sTempFileName = "%+TEMPFILE+%";
	
	/**
	 * Element and attribute names read from the specification XML.
	 */
	static String sSyntaxGeneration = "SyntaxGeneration";
	static String sSyntaxTemplate = "syntaxTemplate"; 
	static String sSyntaxProperty = "SyntaxProperty";
	static String sSyntaxItem = "SyntaxItem";
	static String sSyntaxCondition = "SyntaxCondition";
	static String sProperty = "property";
	static String sCondition = "condition";
	static String sOperand = "operand";
	static String sName = "name";
	static String sSyntax = "syntax";
	static String sSyntax_off = "syntax_off";

	/**
	 * Operators for conditions on FIELD_NAME properties; getTargetVarNames matches them ignoring
	 * case, while getSyntaxValueFromSyntaxItems compares them with equals.
	 */
	static String sIsMeasureDiscrete = "isMeasureDiscrete";
	static String sIsMeasureContinuous = "isMeasureContinuous";
	static String sIsStorageString = "isStorageString";
	static String sIsStorageNumeric = "isStorageNumeric";

	/**
	 * Child element names that group several SyntaxCondition elements, evaluated by
	 * isConditionTrue.
	 */
	static String sOrCondition = "Or";
	static String sAndCondition = "And";
	
	/**
	 * Item syntax containing the resource suffix after its first character is looked up as a
	 * resource label; the multiply marker joins two numbers that doMath multiplies; an item name
	 * containing the for-each suffix after position 0 repeats its syntax once per selected field.
	 */
	static String sGetFromResource = ".properties";
	static String sMathMultiply = "%@MULTIPLY@%";
	static String sForEachVar = ".FOR_EACH_VAR";
	
	/**
	 * Attribute names of the SyntaxGenerationCommand element read by getSyntaxFromBackend;
	 * sNoTransMesg is the warning text used when no resource label is available.
	 */
	static String sSyntaxGenerationCommand = "SyntaxGenerationCommand";
	static String sInputContainer = "inputContainer";
	static String sFallbackAction = "fallbackAction";
	static String sEmptySyntaxError = "emptySyntaxError";
	static String sNoTransMesg = "No transformations or role changes were requested.";
	
	/**
	 * Parallel vectors: mPropertyNames.get(i) is the name of mSyntaxProperties.get(i), and
	 * elements without a name are skipped in both so the indices stay aligned; the item vectors
	 * follow the same rule.
	 */
	private Vector<SpecificationElement> mSyntaxProperties;
	private Vector<String> mPropertyNames;
	private Vector<SpecificationElement> mSyntaxItems;
	private Vector<String> mSyntaxItemNames;
	/**
	 * Null until updateProperty is called, and generateSyntax returns "" while it is null.
	 */
	private Properties mPropertyValues;
	private String mSyntaxTemplate = "";
	//these are to handle infinite reference cases
	private Hashtable<String, Boolean> mPropertyStatus = new Hashtable<String, Boolean>();
	/**
	 * Maps a property name to the names its syntax references; only properties that reference at
	 * least one name get an entry here or in mPropertyStatus, where true means the name was
	 * visited and no cycle was found through it.
	 */
	private Hashtable<String, Vector<String>> mPropertyKeyValues = new Hashtable<String, Vector<String>>();

	/**
	 * These three are computed on first need and then reused, so every placeholder in this and
	 * later generateSyntax calls gets the same value.
	 */
	private String mTempFileName = null;
	private FeatureUI mFeatureUI;
	/**
	 * Set once by the constructor; while true, generateSyntax always returns "".
	 */
	private boolean mHasInifinite;
	private String mActiveDatasetName = null;
	private String mNextUniqDatasetName = null;
	private Feature mFeature;
	private ResourceProvider mResourceProvider = null;
	private AbstractSpecificationElement mSyntaxCommand; 
	/**
	 * US symbols keep the decimal separator a period in every locale; the pattern drops trailing
	 * zeros and keeps up to fifteen fractional digits, so 2.5 becomes "2.5" and 3.0 becomes "3".
	 */
	private DecimalFormat mDoubleFormat = new DecimalFormat("###.###############", new DecimalFormatSymbols(Locale.US));
	/**
	 * getSyntaxFromBackend sets this to true on entry and to false on any failure; generateSyntax
	 * discards the whole result when it is false.
	 */
	private boolean mIsBackEndSyntaxOK;
	
	/**
	 * The name-dataset placeholder expands to a DATASET NAME command that itself holds the
	 * active-dataset placeholder, which works because replaceDataSetName handles the name-dataset
	 * placeholder before the active-dataset one.
	 */
	static String sNameDataset = "%+NAME_DATASET+%";
	static String sNameDatasetSyntax = "DATASET NAME " + sActiveDatasetName + ".\n";
	
	/**
	 * Only the first SyntaxGeneration child that is a PropertySetProvider is read; any later ones
	 * are ignored because of the break.
	 */
	public CFSyntaxGenerator(Feature aFeature, FeatureUI aFeatureUI) {
		this.mSyntaxProperties = new Vector<SpecificationElement>();
		this.mSyntaxItems = new Vector<SpecificationElement>();
		this.mPropertyNames = new Vector<String>();
		this.mSyntaxItemNames = new Vector<String>();
		mFeatureUI = aFeatureUI;
		this.mFeature = aFeature;
		this.mSyntaxCommand = null;
		mSyntaxTemplate = "";
		this.mIsBackEndSyntaxOK = true;
		// Walks from the feature through its session, application and extension manager to the
		// feature's own application details to reach the SyntaxGeneration children.
		Iterator syntaxGeneration = aFeature.getSession().getApplication().getFrameworkApplicationSupport().getExtensionManager()
		.getExtensionObjectDescriptor(aFeature).getAppDetails().getChildElements(sSyntaxGeneration);
		Iterator syntaxProperties = null;
		Iterator syntaxItems = null;
		Iterator syntaxCommand = null;
		
		if (syntaxGeneration != null) {
			while (syntaxGeneration.hasNext()) {
				XMLElement symtaxGenerationElement = (XMLElement) syntaxGeneration.next();
				if (symtaxGenerationElement instanceof PropertySetProvider) {
					PropertySetProvider propertySetProvider = (PropertySetProvider) symtaxGenerationElement;
					// A missing template leaves mSyntaxTemplate empty, which makes generateSyntax
					// return "".
					Object diastyle = propertySetProvider.getProperties().getProperty(sSyntaxTemplate);
					if (diastyle != null)
						mSyntaxTemplate = diastyle.toString();
					syntaxProperties = symtaxGenerationElement.getChildElements(sSyntaxProperty);
					syntaxItems = symtaxGenerationElement.getChildElements(sSyntaxItem);
					syntaxCommand = symtaxGenerationElement.getChildElements(sSyntaxGenerationCommand);
					break;
				}
			}
		}
		

		// Properties without a name attribute are dropped, so later lookups by name can rely on
		// getProperty(sName) being non-null.
		while (syntaxProperties != null && syntaxProperties.hasNext()) {
			AbstractSpecificationElement syntaxPropertyElement = (AbstractSpecificationElement) syntaxProperties.next();
			Object aName = syntaxPropertyElement.getProperties().getProperty(sName);
			if (aName == null)
				continue;
			mPropertyNames.add(aName.toString());
			mSyntaxProperties.add(syntaxPropertyElement);
		}
		
		// Items follow the same rule as properties; several items may share one name and then act
		// as alternatives in getSyntaxValueFromSyntaxItems.
		while (syntaxItems != null && syntaxItems.hasNext()) {
			AbstractSpecificationElement syntaxItem = (AbstractSpecificationElement) syntaxItems.next();
			Object aName = syntaxItem.getProperties().getProperty(sName);
			if (aName == null)
				continue;
			mSyntaxItemNames.add(aName.toString());
			mSyntaxItems.add(syntaxItem);
		}
		
		// Only the first SyntaxGenerationCommand element is kept.
		if (syntaxCommand != null && syntaxCommand.hasNext())
			mSyntaxCommand = (AbstractSpecificationElement) syntaxCommand.next();
			
		// Must run after mSyntaxProperties is filled, since the cycle check reads the properties'
		// syntax.
		mHasInifinite = hasInfiniteReference();
	}

	/**
	 * 
	 * @param aProperties values of all properties of the feature.
	 */
	public void updateProperty(Properties aProperties) {
		// Stored as given; getControlValue and getSyntaxFromBackend read the current values from
		// this object on each generateSyntax call.
		this.mPropertyValues = aProperties;
	}

	/**
	 * @return Generated syntax for the selected options
	 */
	public String generateSyntax() {
		// Returns "" unless a template exists and values have been supplied.
		if (mSyntaxProperties == null || mPropertyValues == null || mSyntaxTemplate == null
				|| mSyntaxTemplate.length() == 0)
			return "";
		
		//do nothing if there is infinit reference as this will lea to stack overflow
		if (mHasInifinite)
			return "";

		// An empty property name means a self-reference marker at the top level of the template is
		// not bound to any property.
		StringBuffer fullSyntax = parse("", mSyntaxTemplate);
		
		// A failed backend command anywhere in the expansion cancels the whole syntax.
		if (mIsBackEndSyntaxOK == false) {
			return "";
		}
		
		// When only whitespace follows the last period, the whitespace right before the period and
		// everything after it are replaced by a single period; for "FREQ x .  \n" the period is at
		// index 7, the space at 6 is dropped and the text becomes "FREQ x.".
		int pos = fullSyntax.lastIndexOf(".");
		if (pos > 0) {
			if (CharacterUtil.rightTrim(fullSyntax.subSequence(pos + 1, fullSyntax.length()).toString()).length() == 0) {
				// only whitespace follows the last full stop
				char preCh = fullSyntax.charAt(pos- 1);
				// remove spaces and tabs
				while (pos > 0 && Character.isWhitespace(preCh)) {
					// Steps back over whitespace, stopping at index 0 so charAt never receives -1.
					pos--;
					if (pos == 0)
						break;
					preCh = fullSyntax.charAt(pos - 1);
				}
				// pos now marks the first whitespace character before the old period.
				fullSyntax.replace(pos, fullSyntax.length(), ".");
			}
		}
		
		// Lines that right-trim to nothing are dropped, so conditions that resolved to "" leave no
		// blank lines.
		String newSyntax = "";
		String[] syntaxLines = fullSyntax.toString().split("\n");
		for (String aLine: syntaxLines) {
			if (CharacterUtil.rightTrim(aLine).length() != 0)
				newSyntax = newSyntax + aLine + "\n";
		}

		// Guarantees the syntax ends with a period followed by a newline.
		if (!CharacterUtil.rightTrim(newSyntax).endsWith("."))
			newSyntax = CharacterUtil.rightTrim(newSyntax) + ".\n";

		// Runs last so the real newlines it creates are not affected by the blank-line filtering
		// above.
		newSyntax = replaceUnquotedNewlineEscapes(newSyntax);
		
		return newSyntax;
	}

	/**
	 * aPropertyName names the property whose syntax is being expanded and is used only to resolve
	 * the self-reference marker; the buffer returned has every known escaped name replaced and the
	 * dataset and temp-file placeholders substituted.
	 */
	private StringBuffer parse(String aPropertyName, String aString) {
		int pos = 0;
		// Both markers come from DialogDefinition, so names are found between two copies of the
		// same escape sequence.
		String escapeSequence = DialogDefinition.getEscapeSequence();
		String selfRef = DialogDefinition.getSelfValue();
		int len = escapeSequence.length();

		// get replacement for all ${xyz}
		StringBuffer sb = new StringBuffer(aString);
		String key;

		// After a replacement the scan continues past the inserted text, so nested names are
		// expanded only by the recursive parse calls, never by rescanning.
		while (pos > -1) {
			int pos2, pos3;
			boolean found = false;
			boolean isSynxItem = false;
			String value = "";
			String replacement = "";

			pos = sb.indexOf(escapeSequence, pos);
			if (pos > -1) {
				// The closing search starts one character after the opening one; with no closing
				// delimiter the rest of the buffer is taken as the key.
				pos2 = sb.indexOf(escapeSequence, pos + 1);
				if (pos2 == -1)
					pos2 = sb.length(); // failed to match the end
				// Position just after the closing delimiter, used to skip names that match neither
				// an item nor a property.
				pos3 = pos2 + len;
				key = sb.subSequence(pos + len, pos2).toString();
				// handle self reference
				if (aPropertyName.length() > 0
						&& selfRef.equalsIgnoreCase(escapeSequence + key + escapeSequence)) {
					// Inside a property's own syntax the self marker becomes that property's
					// current value, or "" when it has none.
					Object prop = getControlValue(aPropertyName);
					if (prop != null)
						replacement = propertyValueToString(prop);
					else
						replacement = "";
					found = true;
				} else {
					// Items are checked before properties, so a name declared as both resolves as
					// an item.
					if (mSyntaxItemNames.contains(key)) {
						value = getSyntaxValueFromSyntaxItems(key);
						found = true;
						isSynxItem = true;	
					} else if (mPropertyNames.contains(key)) {
						value = getSyntaxValueFromSyntaxProperties(key);
						found = true;
					}
					// Unknown names are left in the text unchanged.
					if (!found)
						pos = pos3;
					else {
						// Choices in order: label marker, self marker, text with further escapes
						// parsed recursively (items with no owner name, properties with their own
						// name so their self marker binds), otherwise the literal value.
						if (value.startsWith(sLabelEscapeStart) && value.endsWith(sLabelEscapeEnd)) {
							replacement = getVariableLabelReplacement(value);
						}
						else if (selfRef.equalsIgnoreCase(value))
							replacement = propertyValueToString(getControlValue(key));
						else if (value.indexOf(escapeSequence) > -1)
							if (isSynxItem)
						//recursive search for replacement
							replacement = parse("", value).toString();
						else
							replacement = parse(key, value).toString();
						else
							replacement = value;
					}
				}
				
				// Every replacement passes through doMath, so "2%@MULTIPLY@%3" becomes "6.0".
				if (found) {
					replacement = doMath(replacement);
					// The replaced span covers both delimiters, pos up to pos2 + len.
					sb.replace(pos, pos2 + len, replacement);
					pos += replacement.length();	
					// take care of extra space after removal of ${...}in
					// syntax item
					if (replacement.length() == 0 && pos < sb.length()) {
						if (sb.charAt(pos) == ' ') {
							sb.replace(pos, pos + 1, "");
						}
					}
				}
			}
		}

		// Placeholder substitution runs at each parse level, including recursive ones, once
		// escapes are resolved.
		if (sb.indexOf(sActiveDatasetName) > -1 || sb.indexOf(sUniqueDatasetName) > -1 || sb.indexOf(sTempFileName) > -1)
			sb = new StringBuffer(replaceDataSetName(sb));

		return sb;
	}

	/**
	 * Replaces every occurrence of four placeholders in a fixed order: the name-dataset command
	 * first, then the active dataset name, the unique dataset name and the temp file path; each
	 * loop replaces the first occurrence and searches again from the start.
	 */
	private String replaceDataSetName(StringBuffer sb) {
		String replacement = null;
		String outStr = sb.toString();
		int pos = sb.indexOf(sNameDataset);

		// The DATASET NAME command is inserted only when the active dataset has no name; otherwise
		// the placeholder is simply removed.
		if (pos > -1) {
			replacement = "";
			boolean isDatasetNamed = isCurrentDatasetNamed();
			if (!isDatasetNamed)
				replacement = sNameDatasetSyntax;
			sb = sb.replace(pos, pos + sNameDataset.length(), replacement);
			outStr = sb.toString();
			sb = new StringBuffer(outStr);
			pos = sb.indexOf(sNameDataset);
			while (pos > -1) {
				sb = sb.replace(pos, pos + sNameDataset.length(), replacement);
				outStr = sb.toString();
				sb = new StringBuffer(outStr);
				pos = sb.indexOf(sNameDataset);
			}
		}

		// The active dataset name is fetched once and cached for all later substitutions.
		pos = sb.indexOf(sActiveDatasetName);
		if (pos > -1) {
			if (mActiveDatasetName == null)
				mActiveDatasetName = getActiveDatasetName();
			replacement = mActiveDatasetName;
			sb = sb.replace(pos, pos + sActiveDatasetName.length(), replacement);
			outStr = sb.toString();
			sb = new StringBuffer(outStr);
			pos = sb.indexOf(sActiveDatasetName);
			while (pos > -1) {
				sb = sb.replace(pos, pos + sActiveDatasetName.length(), replacement);
				outStr = sb.toString();
				sb = new StringBuffer(outStr);
				pos = sb.indexOf(sActiveDatasetName);
			}
		}

		// Searches outStr, which holds the text after the earlier passes.
		pos = outStr.indexOf(sUniqueDatasetName);
		if (pos > -1) {
			if (mNextUniqDatasetName == null)
				mNextUniqDatasetName = getNextUniqueDataSetName();
			sb = new StringBuffer(outStr);
			pos = sb.indexOf(sUniqueDatasetName);
			while (pos > -1) {
				sb = sb.replace(pos, pos + sUniqueDatasetName.length(), mNextUniqDatasetName);
				outStr = sb.toString();
				sb = new StringBuffer(outStr);
				pos = sb.indexOf(sUniqueDatasetName);
			}
		}
		
		// The path is the server temp directory, a fixed prefix, the feature's extension object id
		// and ".tmp", built once so every occurrence and every later call share one file.
		pos = outStr.indexOf(sTempFileName);
		if (pos > -1) {
			if (mTempFileName == null)
				mTempFileName = getOutfileLocation() + "spss" + mFeature.getExtensionObjectID() + ".tmp";
			sb = new StringBuffer(outStr);
			pos = sb.indexOf(sTempFileName);
			while (pos > -1) {
				sb = sb.replace(pos, pos + sTempFileName.length(), mTempFileName);
				outStr = sb.toString();
				sb = new StringBuffer(outStr);
				pos = sb.indexOf(sTempFileName);
			}
		}

		outStr = sb.toString();
		return outStr;
	}

	/*
	 * If there is a triggered property, return its respective SyntaxProperty.
	 * Otherwise return the property name itself. 
	 */
	private String getSyntaxValueFromSyntaxProperties(String aPropertyName) {
		// When no element has this name, the name itself is returned and parse inserts it
		// literally.
		String result = aPropertyName;
		
		// Note SyntaxCondition can have only one item in <SyntaxCondition>.
		Iterator itor = mSyntaxProperties.iterator();
		// The first element with a matching name decides; with a SyntaxCondition child the result
		// comes from getSyntaxWithCondition, otherwise from its syntax attribute.
		while (itor.hasNext()) {
			Properties properties;
			SpecificationElement element = (SpecificationElement) itor.next();
			properties = ((AbstractSpecificationElement) element).getProperties();
			
			if (properties.getProperty(sName).toString().equals(aPropertyName)) {
				Iterator condition = element.getChildElements(sSyntaxCondition);
				if (condition != null && condition.hasNext())		// if existence of SyntaxCondition, then the status of aPropertyName matters
					return getSyntaxWithCondition(aPropertyName);
				else {
					result = properties.getProperty(sSyntax).toString();
					Object value = getControlValue(aPropertyName);
					// A Boolean false value switches to syntax_off, or "" when that attribute is
					// absent; true and non-Boolean values keep syntax, so an unchecked checkbox
					// can emit different text.
					if (value != null && value instanceof Boolean) {
						Boolean b = (Boolean) value;
						if (b == false) {
							Object syntaxOff = properties.getProperty(sSyntax_off);
							result = syntaxOff == null ? "" : syntaxOff.toString();
						}
					}
					return result;
				}
			}
			
		}
		
		return result;
	}

	/**
	 * Resolves an item name to text; the first item with this name whose checks pass wins, in this
	 * order: backend command marker, resource marker, And group, Or group, a single
	 * SyntaxCondition, no condition at all. The key itself comes back when no item has the name,
	 * and "" when matching items exist but none passes.
	 */
	private String getSyntaxValueFromSyntaxItems(String aKey) {
		StringBuffer result = null;
		Object condition;

		String selfRef = DialogDefinition.getSelfValue();
		
		boolean matchedConditions = true;
		
		// With no items the key is returned unchanged and parse inserts it literally.
		if (mSyntaxItems == null || mSyntaxItems.size() == 0) {
			return aKey;
		}
		else {
			Iterator itor = mSyntaxItems.iterator();
			while (itor.hasNext()) {
				boolean isNoCondition = true;
				Properties properties;
				AbstractSpecificationElement element = (AbstractSpecificationElement) itor.next();
				properties = element.getProperties();
				Object name = properties.getProperty(sName);
				if ((properties.getProperty(sName) != null) && name.toString().equals(aKey)) {
					// A matching item without a syntax attribute ends the search with "".
					condition = properties.getProperty(sSyntax);
					if (condition == null)
						return "";
					result = new StringBuffer(condition.toString());
					// check backend syntax
					if (mSyntaxCommand != null && condition.toString().equals("%+" + sSyntaxGenerationCommand + "+%"))
						return getSyntaxFromBackend();
					// The resource suffix must appear after the first character; the whole syntax
					// string is then passed to getResString.
					if (result.indexOf(sGetFromResource) > 0)
						return getResString(result.toString());
					
					// Only the first self-reference marker is removed from item text.
					int pos = result.indexOf(selfRef);
					if (pos != -1)
						result.replace(pos, pos + selfRef.length(), "");
					
					// And and Or groups act as alternatives within one item: a failing And group
					// still lets a passing Or group or SyntaxCondition return the syntax.
					Iterator andSyntaxCondition = element.getChildElements(sAndCondition);
					if (andSyntaxCondition != null && andSyntaxCondition.hasNext()) {
						isNoCondition = false;
						if (isConditionTrue(andSyntaxCondition, false) == true)
							return replaceDataSetName(result);
						else
							matchedConditions = false;
					}
					
					// isConditionTrue reads only the first group element of each iterator.
					Iterator orSyntaxCondition = element.getChildElements(sOrCondition);
					if (orSyntaxCondition != null && orSyntaxCondition.hasNext()) {
						isNoCondition = false;
						if (isConditionTrue(orSyntaxCondition, true) == true)
							return replaceDataSetName(result);
						else
							matchedConditions = false;
					}
					// A failed condition does not return; the loop moves on, so a later item with
					// the same name can still supply the syntax.
					Iterator syntaxCondition = element.getChildElements(sSyntaxCondition);
					if (syntaxCondition != null && syntaxCondition.hasNext()) {
						isNoCondition = false;
						AbstractSpecificationElement aSyntaxConditionElement = (AbstractSpecificationElement) syntaxCondition.next();
						Properties aSyntaxProperties = aSyntaxConditionElement.getProperties();
						Object op = aSyntaxProperties.getProperty(sCondition);
						Object opValue = aSyntaxProperties.getProperty(sOperand);
						Object aPropertyName = aSyntaxProperties.getProperty(sProperty);
						// An incomplete condition, or one naming an undeclared property, makes the
						// item resolve to "".
						if (aPropertyName == null || op == null || opValue == null)
							return ""; 

						if (!mPropertyNames.contains(aPropertyName.toString()))
							return "";
						ValueDescriptor valueDescriptor = mFeature.getPropertyValueDescriptor(aPropertyName.toString());
						// FIELD_NAME properties hold field lists; an empty list under isNotEmpty
						// gives "", and the measure operators decide whether the item is kept, or
						// filter which fields are substituted.
						if (valueDescriptor != null && valueDescriptor.getValueType() == ValueType.FIELD_NAME) {
							//special handling for FIELD_NAME
							if (op.equals("isNotEmpty")) {
								if (!isFieldListNotEmpty(valueDescriptor, aPropertyName.toString()))
									return "";
							}
							//check if syntax to be replaced or entirely discarded - depending whether there is a placeholder
							String escapeSequence = DialogDefinition.getEscapeSequence();
							// Without a reference to the property in the syntax, the measure
							// operators only test the single selected field's level and return the
							// syntax unchanged when it fits.
							boolean hasPropertyReference = (result.indexOf(escapeSequence + aPropertyName.toString() + escapeSequence) >= 0);
							if (!hasPropertyReference && op.equals(this.sIsMeasureContinuous)) {
								if (isTargetVarScale(aPropertyName.toString()))
									return result.toString();
								else
									matchedConditions = false;
							} else if (!hasPropertyReference && op.equals(this.sIsMeasureDiscrete)) {
								if (isTargetVarNominal(aPropertyName.toString()))
									return result.toString();
								else
									matchedConditions = false;
							} else {
								// getTargetVarNames fills targetVars with the matching fields and
								// returns them joined by spaces; no matching field gives "".
								Vector targetVars = new Vector();
								String fieldNames = getTargetVarNames(op.toString(), aPropertyName.toString(), targetVars);
								if (fieldNames.trim().length() == 0)
									return "";
								String resultStr = result.toString();
								// Only the first escaped name in the syntax is examined, and it is
								// replaced only when it names the condition's property.
								int foreachVarIndex = aKey.indexOf(sForEachVar);
								int len = escapeSequence.length();
								int refPos = result.indexOf(escapeSequence, 0);
								int pos2 = -1;
								if (refPos > -1)
									pos2 = result.indexOf(escapeSequence, refPos + 1);
								if (refPos > -1 && pos2 > -1 && aPropertyName.toString().equalsIgnoreCase(result.subSequence(refPos + len, pos2).toString())) {
									// With the for-each suffix and several fields the whole syntax
									// is repeated per field with no separator; syntax "MEANS ",
									// property, ".\n" with fields a and b gives "MEANS a.\nMEANS
									// b.\n", while without the suffix it gives "MEANS a b.\n".
									if (foreachVarIndex > 0 && targetVars.size() > 1) {
										StringBuffer aResult;
										String joinedResult = "";
										for (String fieldName : (Vector<String>)targetVars) {
											aResult = new StringBuffer(resultStr);
											joinedResult += aResult.replace(refPos, pos2 + len, fieldName).toString();
										}
										resultStr = joinedResult;
									} else {
										resultStr = result.replace(refPos, pos2 + len, fieldNames).toString();
									}
								}
									
								return resultStr;
							}
						} else {
							// Other property types match when the value's text equals the operand
							// ignoring case; a Boolean true matches operand "true".
							condition = getControlValue(aPropertyName.toString());
							if (condition == null || !propertyValueToString(condition).equalsIgnoreCase(opValue.toString())) {
								matchedConditions = false;
							} else {
								return replaceDataSetName(result);
							}
						}
					} else {
					    // An item with none of the three condition kinds always applies.
					    if (isNoCondition) {
							return replaceDataSetName(result);
						}
					}
				}
			}
			
			// True here means no item with this name was found.
			if (matchedConditions)
				return aKey;
			else
				return "";
		}
	}

	/**
	 * Evaluates the SyntaxCondition children of the first group element; Or returns true at the
	 * first true child, And returns false at the first false one, and a group with no children
	 * counts as true.
	 */
	private boolean isConditionTrue(Iterator itor, boolean isOr) {
		Object opValue;
		boolean isTrue = true;
		XMLElement syntaxConditionElement = (XMLElement) itor.next();
		Iterator aSyntaxConditions = syntaxConditionElement.getChildElements(sSyntaxCondition);
		// A null control value makes the child false.
		while (aSyntaxConditions != null && aSyntaxConditions.hasNext()) {
			AbstractSpecificationElement aSyntaxConditionElement = (AbstractSpecificationElement) aSyntaxConditions.next();
			Properties aSyntaxProperties = aSyntaxConditionElement.getProperties();
			Object op = aSyntaxProperties.getProperty(sCondition);
			opValue = aSyntaxProperties.getProperty(sOperand);
			Object aPropertyName = aSyntaxProperties.getProperty(sProperty);
			// For FIELD_NAME properties only isNotEmpty changes the result; any other operator
			// leaves a non-null value counted as true.
			Object condition = getControlValue(aPropertyName.toString());
			boolean aBool = condition != null;
			if (aBool) {
				ValueDescriptor valueDescriptor = mFeature.getPropertyValueDescriptor(aPropertyName.toString());
				if (valueDescriptor != null && valueDescriptor.getValueType() == ValueType.FIELD_NAME) {
					//special handling for FIELD_NAME
					if (op.equals("isNotEmpty"))
						 aBool = isFieldListNotEmpty(valueDescriptor, aPropertyName.toString());
				}
				else
					aBool = propertyValueToString(condition).equalsIgnoreCase(opValue.toString());
				
			}
			if (isOr && aBool)
				return true;
			else if (!isOr && !aBool)
				return false;
			else
				isTrue &= aBool;
		}
		
		return isTrue;
	}

	/**
	 * Null gives "", lists are joined with single spaces, Doubles use mDoubleFormat and
	 * UIToolResUtil.removeLocale, and everything else uses toString; the list [a, b, c] becomes "a
	 * b c".
	 */
	private String propertyValueToString(Object condition) {

		String result = "";
		if (condition == null)
			return result;
			
			
		// if the field is list
		if (condition instanceof ArrayList) {
			// i counts elements so no space follows the last one.
			ArrayList<Object> conditionList;
			int i = 0;
			conditionList = (ArrayList<Object>) condition;
			int totalSize = conditionList.size();
			Iterator itor = conditionList.iterator();
    		while (itor.hasNext()) {
    			i++;
    			result += itor.next().toString();
    			if (i < totalSize)
    				result += " ";	
    		}
		}
		else if (condition instanceof Double)
			result = UIToolResUtil.removeLocale(mDoubleFormat.format(((Double) condition).doubleValue()));
		else
			result = condition.toString();
			
		return result;
	}

	/*
	 * Note that 
	 *      if substitution fails per any reason then return escapedString itself back. this will allow
	 *      the user to see the syntax and further investigate.
	 *      
	 *      if substitution is successful then return substituted string
	 */
	private String getVariableLabelReplacement(String escapedString) {		
		// Succeeds only when the named property holds a list of exactly one field that is found in
		// the active dataset, and then returns that variable's label.
		String result = escapedString;
		int start = result.indexOf(sLabelEscapeStart);
		int end = result.indexOf(sLabelEscapeEnd);
		if (start > -1 && end > 0) {

			Object property = null;
			ArrayList<Object> list = null;
			LocallyUniqueId activeDocId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDocId);
			// extract the variable name
			String subStr = new StringBuffer(escapedString).subSequence(start + 2, end).toString();
			// The name between the markers must match a declared SyntaxProperty.
			Iterator itor = mSyntaxProperties.iterator();
			while (itor.hasNext()) {
				Properties properties;
				SpecificationElement element = (SpecificationElement) itor.next();
				properties = ((AbstractSpecificationElement) element).getProperties();
				if (properties.getProperty("name") != null) {
					if (properties.getProperty("name").toString().equals(subStr)) {
				
						property = getControlValue(subStr);
						// A list of zero or several fields returns the escaped text unchanged.
						if (property != null && property instanceof ArrayList) {
							list = (ArrayList<Object>) property;
							if (list.size() != 1) {
								return escapedString;
							} 
							else {
								// get the variable name and get its variable label from client
								int varIndex = dataSource.findVarIndex(propertyValueToString(property));
								if (varIndex > -1)
									return dataSource.getVariable(varIndex).getLabel();
							}
						}
					}
				}
			}
		}
		
		return result;
	}

	/**
	 * Turns each two-character backslash-n outside quotes into a real newline and leaves quoted
	 * ones alone; the line "A\nB 'c\nd'" becomes "A" and "B 'c\nd'", and every output line, the
	 * last included, ends with a newline.
	 */
	private String replaceUnquotedNewlineEscapes(String mainStr) {
		final String sNewLineEscape = "\\n"; 
		String result = "";
		String[] lines = mainStr.split("\n");
		for (String aLine: lines) {
			// After a replacement the search restarts at the inserted newline, which is not a
			// quote, so later quote counting is unchanged.
			int pos = aLine.indexOf(sNewLineEscape, 0);
			while (pos > -1) {
				if (!inQuote(aLine, pos))
					aLine = aLine.substring(0, pos) + "\n" + aLine.substring(pos + sNewLineEscape.length());
				else
					pos++;
				pos = aLine.indexOf(sNewLineEscape, pos);
			}
			// Repeated concatenation of each processed line.
			result = result + aLine + "\n";
		}
		return result;
	}

	/**
	 * Tracks one open quote of each kind and ignores a quote of the other kind while inside one,
	 * so the double quote in 'it"s' does not count; true when any quote is open before pos.
	 */
	private boolean inQuote(String str, int pos) {
		int i, dQuotes, sQuotes;
		dQuotes = sQuotes = 0;
		for (i = 0; i < pos; i++) {
			if (str.charAt(i) == '"' && sQuotes == 0)
				dQuotes = dQuotes == 0 ? 1 : 0;
			else if (str.charAt(i) == '\'' && dQuotes == 0)
				sQuotes = sQuotes == 0 ? 1 : 0;
		}
		
		return (dQuotes != 0 || sQuotes != 0);
	}
	
	 /* This logically similar to getSyntaxValueFromSyntaxItems, except that it is handling SyntaxProperty,
	  * in turn fetching its SyntaxCondition properties, for comparison against the user's selections 
	 */
	private String getSyntaxWithCondition(String aPropertyName) {
		// Note SyntaxCondition can have only one item in <SyntaxCondition>.
		Iterator itor = mSyntaxProperties.iterator();
		// Returned when no element with this name has a condition that holds.
		String result = "";

		// Elements with an incomplete condition are skipped, so a later element with the same name
		// can still apply.
		while (itor.hasNext()) {
			boolean aStatus = true;
			Properties properties;
			SpecificationElement element = (SpecificationElement) itor.next();
			properties = ((AbstractSpecificationElement) element).getProperties();
			if (properties.getProperty(sName).toString().equals(aPropertyName)) {
				Iterator aSyntaxConditions = element.getChildElements(sSyntaxCondition);
				if (aSyntaxConditions != null && aSyntaxConditions.hasNext()) {
					// Note that there can only be one condition for SyntaxProperty
					AbstractSpecificationElement aSyntaxConditionElement = (AbstractSpecificationElement) aSyntaxConditions.next();
					Properties aSyntaxProperties = aSyntaxConditionElement.getProperties();
					Object op = aSyntaxProperties.getProperty(sCondition);
					Object opValue = aSyntaxProperties.getProperty(sOperand);
					Object aPropertyReferenceName = aSyntaxProperties.getProperty(sProperty);
					if (op == null || opValue == null || aPropertyReferenceName == null)
						continue;
					
					// When the referenced property is a FIELD_NAME collection, the filtered field
					// list is returned in place of the element's syntax.
					ValueDescriptor valueDescriptor = mFeature.getPropertyValueDescriptor(aPropertyReferenceName.toString());
					if (valueDescriptor != null && valueDescriptor.getValueType() == ValueType.FIELD_NAME) {
						//special handling for FIELD_NAME
						if (valueDescriptor.isCollection()) {
							Vector targetVars = new Vector();
							return getTargetVarNames(op.toString(), aPropertyReferenceName.toString(), targetVars);
						}
					} 
					// Other properties compare value text to the operand ignoring case; a match
					// returns the element's syntax, or "" when it has none.
					Object condition = getControlValue(aPropertyReferenceName.toString());
					if (condition == null || !propertyValueToString(condition).equalsIgnoreCase(opValue.toString()))
						aStatus = false;
					if (aStatus)
						return propertyValueToString(properties.getProperty(sSyntax));
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Returns the fields selected in aPropertyName that fit op, joined by spaces, and also adds
	 * them to targetVars; any operator other than the four measure and storage names keeps every
	 * field, and a value that is not a list gives "".
	 */
	private String getTargetVarNames(String op, String aPropertyName, Vector targetVars) {
		boolean discrete = false;
		boolean continuous = false;
		boolean numeric = false;
		boolean string = false;
		String result = "";
		
		// Fields are looked up in the active client dataset.
		LocallyUniqueId activeDocId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDocId);
		Object property = getControlValue(aPropertyName);
		if (property == null || !(property instanceof ArrayList))
			return "";
		// The operator is matched ignoring case.
		if (op.equalsIgnoreCase(sIsMeasureDiscrete))
			discrete = true;
		else if (op.equalsIgnoreCase(sIsMeasureContinuous))
			continuous = true;
		else if (op.equalsIgnoreCase(sIsStorageNumeric))
			numeric = true;
		else if (op.equalsIgnoreCase(sIsStorageString))
			string = true;
		else {
			discrete = continuous = numeric = string = true;
		}

		// i counts all selected fields, kept or not, to decide whether a separating space follows
		// a kept name.
		ArrayList conditionList = (ArrayList) property;
		int i = 0;
		Iterator itor = conditionList.iterator();
		while (itor.hasNext()) {
			i++;
			String fieldName = itor.next().toString();
			int varIndex = dataSource.findVarIndex(fieldName);
			ISpssVariable var = dataSource.getVariable(varIndex);
			MeasurementLevel level = var.getMeasurementLevel();
			short type = var.getType();
			
			// Discrete means nominal or ordinal level, continuous means scale level, storage type
			// 0 means numeric and any type above 0 means string.
			if ((discrete && (level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal))
					 || (continuous && level == MeasurementLevel.scale) 
					 || (numeric && type == 0)
					 || (string && type > 0)) {
				result += fieldName;
				targetVars.add(fieldName);
			if (i < conditionList.size())
				result += " ";	
			}
		}
		
		return result;
	}
	
	/*
	 * This method detects infinite reference cases like this:
	 * Ranking0(-> Option1) -> Option1(-> Option2) -> Option2( -> Ranking0)
	 */
	private boolean hasInfiniteReference() {
		// First pass builds the reference graph from every property's syntax.
		Iterator itor = mSyntaxProperties.iterator();
		while (itor.hasNext()) {
			Properties properties;
			SpecificationElement element = (SpecificationElement) itor.next();
			properties = ((AbstractSpecificationElement) element).getProperties();
			// Names are guaranteed by the constructor; every property also needs a syntax
			// attribute here.
			String aName = properties.getProperty(sName).toString();
			String aSyntax = properties.getProperty(sSyntax).toString();
			/*
			 * find all dependencies from syntax and store it in a hashtable. The key is the property itself
			 */
			Vector<String> keyValues = getReferencedPropertyNames(aSyntax);
			// Properties that reference no names stay out of both tables, so lookups return null
			// and they are treated as leaves.
			if (keyValues.size()  > 0) {
				mPropertyKeyValues.put(aName, keyValues);
				//initially there is no infinite reference
				mPropertyStatus.put(aName, false);
			}
			
		}
		
		/* 
		 * go through all items in hashtable and see whether there are infinite dependencies in the forms like
		 * A & B, A & C and B & C
		 */
		if (mPropertyKeyValues.size() > 0) {
			Enumeration aEnum = mPropertyKeyValues.keys();
			String aKey;
			boolean hasInfinite = false;
			Vector<String> aPath = new Vector<String>();
			while (aEnum.hasMoreElements()) {
				// populate the aPath Vector
				aKey = (String) aEnum.nextElement();

				// aPath is shared across all start keys and never cleared, so hasDirectedCycle
				// treats a reference to any still-uncleared name already on it as a cycle.
				if(!isVectorContains(aKey, aPath))
					aPath.add(aKey);
				// start from aKey and try to reach aKey
				if (!mPropertyStatus.get(aKey)) {
					// for all its dependencies
					for (String aValue : mPropertyKeyValues.get(aKey)) {
						//do we have this depenedncy already visited - it is possible to have some -> by previous visits
						if (mPropertyStatus.get(aValue) == null || mPropertyStatus.get(aValue))
							continue;
						
						// find cycles that reach aKey here
						if (aKey.equalsIgnoreCase(aValue))
							return true;
						// Depth-first search from the dependency; with A referring to B and B to
						// A, starting at A puts A on the path, hasDirectedCycle(B) adds B and then
						// meets A on the path, so true is returned.
						hasInfinite = hasDirectedCycle(aPath, aValue);
						if (hasInfinite == true) 
							return true;
						else
							mPropertyStatus.put(aValue, true);
					}
					mPropertyStatus.put(aKey, true);
				} else
					continue;
			}
		}
		
		return false;
	}
	
	/**
	 * Collects every name between a pair of escape delimiters, taking delimiters two at a time;
	 * duplicates are kept, the self marker is left out, and a text that is only a self marker or a
	 * label escape yields an empty list.
	 */
	private Vector<String> getReferencedPropertyNames(String aString) {
		Vector<String> keyValues = new Vector<String>();
		String escapeSequence = DialogDefinition.getEscapeSequence();
		String selfRef = DialogDefinition.getSelfValue();
		int len = escapeSequence.length();

		String key;
		int pos, pos2, pos3;
		
		// Position of the first opening delimiter; a lone trailing delimiter has no partner and is
		// ignored.
		pos = aString.indexOf(escapeSequence);
		// self reference and variable label escapes reference no other property
		if (aString.equalsIgnoreCase(DialogDefinition.getSelfValue()) || (aString.startsWith(sLabelEscapeStart) && aString.endsWith(sLabelEscapeEnd)))
			return keyValues;

		// collect all property names referenced in aString
		while (pos > -1) {
			// The closing search starts one character after the opening delimiter, and the next
			// opening search starts after the closing one.
			pos2 = aString.indexOf(escapeSequence, pos + 1);
			if (pos2 < 0)
				break;

			pos3 = pos2 + len;
			key = aString.substring(pos + len, pos2).toString();
			// The self marker is matched ignoring case, as in parse.
			if (!selfRef.equalsIgnoreCase(escapeSequence + key + escapeSequence)) {
				keyValues.add(key);
			}

			pos = aString.indexOf(escapeSequence, pos3);
		}
		
		return keyValues;
	}
	
	// to determine whether there is infinite reference or not
	// start from aPropertyName in the hashtable and see whether it goes to a cycle
	private boolean hasDirectedCycle(Vector<String> aPath, String aPropertyName) {

		boolean result = false;
		// Names with no dependencies, or already cleared, cannot lead into a cycle.
		if (mPropertyKeyValues.get(aPropertyName) == null || mPropertyStatus.get(aPropertyName) != null && mPropertyStatus.get(aPropertyName))
			return result;
		if(!isVectorContains(aPropertyName, aPath))
			aPath.add(aPropertyName);

		// A dependency is skipped when it is a leaf or already cleared; otherwise meeting it on
		// aPath is reported as a cycle.
		for (String aValue : mPropertyKeyValues.get(aPropertyName)) {
			if (mPropertyStatus.get(aValue) == null || mPropertyStatus.get(aValue))
				continue;
			
			// Membership is checked ignoring case.
			if(isVectorContains(aValue, aPath))
				// cycle is detected
				return true;
			
			result = hasDirectedCycle(aPath, aValue);
			if (result) {
				return result;
			}
			else
				mPropertyStatus.put(aValue, true);
		}
		
		return result;
	}
	
	// to determine whether a vector contains a string (at least one element contains the string). 
	private boolean isVectorContains(String aString, Vector<String> aVector) {
		// Compares ignoring case, unlike Vector.contains.
		boolean isTargetContains = false;
		for (String aValue : aVector) {
			if (aString.equalsIgnoreCase(aValue)) {
				isTargetContains = true;
				break;
			}
		}
		return isTargetContains;
	}

	/**
	 * The result is cached in mNextUniqDatasetName, so one name serves every unique-dataset
	 * placeholder this object produces.
	 */
	private String getNextUniqueDataSetName() {
		boolean forExport = true;
		
		String name = DataDocument.getNextFreeDatasetName(forExport); 
		return name;
	}
	
	/**
	 * Falls back to a fresh free name, from the no-argument overload, when the active dataset has
	 * none.
	 */
	private String getActiveDatasetName() {
		String name = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId()).getDatasetName();
		if (name == null || name.length() == 0)
			name = DataDocument.getNextFreeDatasetName();
		return name;
	}

	/**
	 * True only for a non-empty name; decides whether the DATASET NAME command is inserted.
	 */
	private boolean isCurrentDatasetNamed() {
		boolean result = false;
		 String name = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId()).getDatasetName();
		 if (name != null && name.length() != 0)
			result = true;
		 return result;
	}
	
	/**
	 * Reads a value by plain name, by "prop:field" from a Structure value's attribute, or by
	 * "prop:list:field" where list holds Structures whose field attribute values are joined; with
	 * rows holding entries named a and b, "cells:rows:name" gives "a b " with a trailing space.
	 */
	private Object getControlValue(String aPropertyName) {
		Object resultObj = null;
		String str = null;
		String rowField = null;
		int pos;
		Structure structure = null;

		// if it is a field column for cell selector properties
		pos = aPropertyName.indexOf(":");
		// pos > 0 means a name beginning with a colon is read as a plain property name.
		if (pos > 0) {
			// first part is property name and the second is field name
			str = aPropertyName.substring(0, pos);
			rowField = aPropertyName.substring(pos + 1, aPropertyName.length());
			resultObj = mPropertyValues.getProperty(str);
			if ( resultObj == null || !(resultObj instanceof Structure))
				return null;
			structure = (Structure)resultObj;
			resultObj = structure.getAttributeValue(rowField);
			if (resultObj !=null)
				return resultObj;
			
			// try cell selector field
			pos = rowField.indexOf(":");
			if (pos >= 0) {
				str = rowField;
				rowField = str.substring(0, pos);	
				resultObj = structure.getAttributeValue(rowField);
				// The join stops at the first element that is not a Structure; if nothing was
				// joined, the list itself is returned.
				if (resultObj !=null && resultObj instanceof ArrayList && ((ArrayList)resultObj).size() > 0) {
					ArrayList<Object> conditionList;
					String strValue = "";
					conditionList = (ArrayList<Object>) resultObj;
					for (int i = 0; i < conditionList.size(); i++) {
						// sanity check
						if (!(conditionList.get(i) instanceof Structure)) {
							break; 
						}
						Structure cond = (Structure)conditionList.get(i);
						strValue += cond.getAttributeValue(str.substring(pos + 1, str.length())) + " ";
					}
					if (strValue.length() > 0)
						resultObj = strValue;
				}
			}
			
			return resultObj;
		}
		
		// DATE and TIME values become text through DateProperty's formatters; other Date values
		// are returned unchanged.
		resultObj = mPropertyValues.getProperty(aPropertyName);
		// date and time values are returned as formatted strings
		if (resultObj instanceof Date) {
			Date dateTime = (Date) resultObj;
			ValueType valueType = mFeature.getPropertyValueDescriptor(aPropertyName).getValueType();
			if (valueType == ValueType.DATE) {
				resultObj = DateProperty.DATE_FORMATTER.format(dateTime);
			}
			else if (valueType == ValueType.TIME) {
				resultObj = DateProperty.TIME_FORMATTER.format(dateTime);
			}
		}
		return resultObj;

	}
	
	/**
	 * 
	 * @return server temporary directory
	 */
	private String getOutfileLocation() {
		String tempDocPath;
		tempDocPath = UtilityProxy.getUtilProxy().getServerTemporaryPath();
		
		return tempDocPath;
	}
		
	private boolean isFieldListNotEmpty(ValueDescriptor aValueDescriptor, String propertyName) {
		
		boolean result = true;
		// Null is empty; an empty String on a non-collection descriptor or an empty list is empty;
		// any other value counts as not empty.
		Object obj = getControlValue(propertyName);
		if (obj == null)
			return false;
		//handle special cases - enough when there is no caridanlity as we will decide on the type of value as well
		if (!aValueDescriptor.isCollection() && obj instanceof String) {
			if (obj.toString().length() == 0)
				result = false;
		} else if (obj instanceof ArrayList) {
			if (((ArrayList)obj).size() == 0)
				result = false;
		}
		return result;
	}
	
	/**
	 * True only when the property holds a list of exactly one field that exists in the active
	 * dataset with scale level.
	 */
	private boolean isTargetVarScale(String aPropName) {
		boolean result = false;
		LocallyUniqueId activeDocId;
		ISpssDataSrc dataSource;
		Object aValue;
		ArrayList conditions;

		activeDocId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		dataSource = DataMgr.getDataMgr().getDataSource(activeDocId);
		aValue = getControlValue(aPropName);
		if (aValue != null && aValue instanceof ArrayList) {
			conditions = (ArrayList) aValue;
			if (conditions.size() != 1)
				return false;
			
			int varIndex = dataSource.findVarIndex(conditions.get(0).toString());
			if (varIndex < 0)
				return false;
			ISpssVariable var = dataSource.getVariable(varIndex);
			MeasurementLevel level = var.getMeasurementLevel();
			return (level == MeasurementLevel.scale);
		}
		
		return result;
	}
	
	/**
	 * Same test as isTargetVarScale, but passes for nominal or ordinal level.
	 */
	private boolean isTargetVarNominal(String aPropName) {
		boolean result = false;
		LocallyUniqueId activeDocId;
		ISpssDataSrc dataSource;
		Object aValue;
		ArrayList conditions;

		activeDocId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		dataSource = DataMgr.getDataMgr().getDataSource(activeDocId);
		aValue = getControlValue(aPropName);
		if (aValue != null && aValue instanceof ArrayList) {
			conditions = (ArrayList) aValue;
			if (conditions.size() != 1) 
				return false;
			
			int varIndex = dataSource.findVarIndex(conditions.get(0).toString());
			if (varIndex < 0)
				return false;
			ISpssVariable var = dataSource.getVariable(varIndex);
			MeasurementLevel level = var.getMeasurementLevel();
			return (level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal);
		}
		
		return result;
	}
	
	/**
	 * Creates the provider once through the session, which must be a CFSession, and reports
	 * whether one is available.
	 */
	private boolean getResourceProvider() {
		if (mResourceProvider == null) {
			mResourceProvider = ((CFSession)mFeature.getSession()).getFrameworkSwingSupport().newSwingResourceProvider(mFeature.getExtensionID());
		}

		return (mResourceProvider != null);
	}

	/**
	 * Text up to the resource suffix becomes the label key, so "title.properties" looks up
	 * "title"; a missing label gives the key, and a provider that is unavailable or not a
	 * SwingResourceProvider gives the text unchanged.
	 */
	private String getResString(String aString) {
		if (mResourceProvider == null && !getResourceProvider())
			return aString;
		// The suffix must follow at least one character.
		int pos = aString.indexOf(sGetFromResource);
		String label = aString;
		if (pos <= 0 || !(mResourceProvider instanceof SwingResourceProvider))
			return label;
		aString = aString.substring(0, pos);
		label = ((SwingResourceProvider)mResourceProvider).getLabel(aString);
		
		if (label == null)
			label = aString;

		return label;
	}
	
	private String doMath(String aString) {
		String result = aString;
		int pos = aString.indexOf(sMathMultiply); 
		
		if (pos > 0) {
			String val1 = aString.substring(0, pos);
			String val2 = aString.substring(pos + sMathMultiply.length(), aString.length());
			try {
				Double dValue1 = Double.parseDouble(val1) * Double.parseDouble(val2);	
				result =  String.valueOf(dValue1);
			} catch (Exception e) {
				return result;
			}
		}
		
		return result;
	}
	
	/**
	 * Produces syntax from a container's PMML content; it needs an inputContainer, fallbackAction
	 * "analyze" ignoring case, and property naming a declared property with a Boolean value,
	 * otherwise it gives "".
	 */
	private String getSyntaxFromBackend() {
		Object value = null;
		String syntax;
		// Reset on each call so one failure does not persist into the next generation.
		mIsBackEndSyntaxOK = true;
		Properties properties = mSyntaxCommand.getProperties();
		value = properties.getProperty(sInputContainer);
		if (value == null)
			return "";
		String aContainerName = value.toString();
		
		value = properties.getProperty(sFallbackAction);
		if (value == null || !value.toString().equalsIgnoreCase("analyze"))
			return "";
		
		value = properties.getProperty(sProperty);
		if (value == null || !mPropertyNames.contains(value.toString()))
			return "";
		
		if (mPropertyValues.getProperty(value.toString()) == null || !(mPropertyValues.getProperty(value.toString()) instanceof Boolean))
			return "";
	
		// Stays "." when the property is false; condition may then be replaced by property2's
		// Boolean value.
		syntax = ".";
		Boolean condition = (Boolean) mPropertyValues.getProperty(value.toString());
		if (condition)
			syntax = getSyntaxValueFromSyntaxProperties(value.toString());
		else {
			 // try property2
			Object property2 = properties.getProperty("property2");
			if (property2 != null && (property2 instanceof String)) {
				value = mPropertyValues.getProperty(property2.toString());
				if (value != null && (value instanceof Boolean)) {
					condition = (Boolean) value;
				}
			}
		}
		// Help-only when no syntax came from the property or the condition is false; property
		// false with property2 true gives syntax "." and condition true, so not help-only, while
		// property false and no property2 gives help-only.
		boolean isHelpOnlySyntax = !(syntax.length() > 0 && condition);

		Container container = null;
		// An existing container is refreshed; otherwise the feature is executed through the
		// framework UI support with this dialog's control manager and the container is fetched
		// afterwards.
		if (mFeature.containsContainer(aContainerName)) {
			container = mFeature.getContainer(aContainerName);
		}

		if (container != null)
			((FeatureImpl)mFeature).updateContainer(aContainerName);
		else
			((FrameworkUISupportImpl)FrameworkMgr.get().getSession().getFrameworkUISupport()).handleFeatureAction(
				((FeatureImpl)mFeature), mFeatureUI.getControlManager(), FrameworkAction.executeFeature, aContainerName);
		
		if (container == null)
			container = mFeature.getContainer(aContainerName);
		
		// No container even after execution counts as a failure.
		if (container == null) {
			mIsBackEndSyntaxOK = false;
			return "";
		} else {
			String aPmml = "";
			// Reads the whole content as UTF-8 in chunks of 4096 characters; an IOException is
			// printed and counts as a failure.
			try {
				InputStream is = container.getContentFromInputStream();
				Reader reader = new InputStreamReader(is, "UTF-8");
				StringBuffer sb = new StringBuffer();
				char[] b = new char[4096];
				int n;
				while ((n = reader.read(b)) != -1) {
				  sb.append(new String(b, 0, n));
				}
				reader.close();
				aPmml = sb.toString();
				} catch (IOException e) {
					 e.printStackTrace();
					mIsBackEndSyntaxOK = false;
					return "";
				}
			
			if (aPmml.length() == 0) {
				mIsBackEndSyntaxOK = false;
				return "";
			}
			
			// A null result is a failure.
			syntax = SysFileProxy.getSysFileProxy().convertPmmlToSyntax(aPmml, isHelpOnlySyntax);
			if (syntax == null) {
				mIsBackEndSyntaxOK = false;
				return "";
			}
				
			// An empty conversion shows a warning owned by the last procedure dialog and sets the
			// failure flag, so generateSyntax returns "".
			if (syntax.length() == 0) {
				// popup warning
				String msg = sNoTransMesg;
				// Uses the resource label when a Swing provider was created, otherwise the
				// built-in message.
				if (mResourceProvider instanceof SwingResourceProvider) {
					msg = ((SwingResourceProvider)mResourceProvider).getLabel(sEmptySyntaxError);
					if (msg == null)
						msg = "";
				}
				SpssAlertOptionPane.showWarningMessageDialog(
						ProcedureDlgMgr.getMgr().getLastDialog().getOwner(), 
						msg, VersionInfo.getAppVersionString());
				mIsBackEndSyntaxOK = false;
			}
			
			return syntax;
		}
	}

}
