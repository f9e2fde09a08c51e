/*
 * Builds and queries the static search index behind the application's search field. loadResource
 * reads a locale-specific JSON resource of help topics and syntax text, the extension list and
 * localized labels. loadDialogObject turns the frame's menu items and a fixed set of gating action
 * ids into one "menu" page. Both only fill static fields that search reads later, so the dialog
 * and topic sources contribute nothing until they are loaded. search runs a key through variables,
 * dialogs, extensions, topics and an algorithm list, and remembers the key and its hits so a
 * longer key that extends it rechecks only earlier hits.
 */
package com.qualara.java_client.ui.utilities;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.controlbar.SearchResultItem.TYPE;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.base.utilities.manage_extensions.StatsAppInfo;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionProperty;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

public class SearchUtils {

	/**
	 * Array of topic page objects for the current locale, each with "value", "type" and
	 * "topLabel". While it is non-null and the locale is unchanged, loadResource skips reloading.
	 */
	private static JSONArray JsonDict = null;
	/**
	 * The dialog page built by loadDialogObject, shaped like one JsonDict page with type "menu".
	 * handleSearch returns at once while it is null.
	 */
	private static JSONObject JsonDialogDict = null;
	/**
	 * Maps reference keys, a deployment prefix plus an href, to syntax text. It is used both as a
	 * match source and as preview HTML for help results.
	 */
	private static JSONObject SyntaxDict = null;
	/**
	 * List of extension infos taken in loadResource. The extension search iterates over it.
	 */
	private static ArrayList<ExtensionGeneralInfo> mExtensionInfo = null;

	/**
	 * Locale captured once at class initialization. loadResource compares the current locale with
	 * it to decide whether the loaded dictionary can be reused.
	 */
	private final static Locale currentLocal = ResUtil.getLocale();
	/**
	 * Joins menu path segments in labels. handleSearch replaces each occurrence with a spaced
	 * arrow for display.
	 */
	private final static String menuSeparatorChar = ">";

	/**
	 * Key of the previous search call. A new key that starts with it rechecks only the hrefs and
	 * names kept in mLastFound.
	 */
	private static String mLastSearchedKey = "";
	private static final List<String> mLastFound = new ArrayList<>();
	private static String mExtensions;
	private static String mExtensionHub;
	private static String mVariables;
	private static String mVariableName;
	private static String mVariableLabel;
	private static String mValueLabel;
	
	/**
	 * Entries of the form name@number between '|' marks. isMatch returns the matching entries, and
	 * searchAlgorithms turns the text after '@' into a #page= fragment.
	 */
	private static String mAlgorithms;

	/**
	 * Help search label holding %s, which is replaced by the key when the documentation-wide
	 * search item is added.
	 */
	private static String mHelpLabel = "";

	/**
	 * Rebuilds JsonDialogDict from the frame's search menu map. Each non-separator item becomes an
	 * entry with href (the action id), label (the display name) and, when one exists, alias;
	 * gating entries are appended, then the page gets a localized topLabel and type "menu". It
	 * must run before search for dialogs to be found.
	 */
	public static void loadDialogObject(JFrame frame) {
		//Reload alias names in case the UI language changed
		SearchAliasUtils.reloadAliasNameOnUILanguageChanged();

		LinkedHashMap<String, List<MenuItem>> menuItems = MenuUtil.loadSearchDialogListMap(frame);	
		JSONObject jsonDialog = new JSONObject(); 
		JSONArray jsonPages = new JSONArray();

		for (List<MenuItem> pages : menuItems.values()) {
			for (MenuItem item : pages) {
				// Entries whose action id is "separator" are skipped, so they never appear as
				// results.
				if(!item.getActionId().equals("separator")) {
					JSONObject jsonOmj = new JSONObject();
					jsonOmj.put("href", item.getActionId());
					jsonOmj.put("label", item.getDisplayName());
					if(SearchAliasUtils.hasAlias(item.getActionId())) {
						// Add alias    
						jsonOmj.put("alias", SearchAliasUtils.getAlias(item.getActionId()));
					}

					jsonPages.add(jsonOmj);
				}
			}
		}		

		// Manually add other pages
		getGatingChildren(jsonPages);

		// Add root menu
		jsonDialog.put("topLabel", ResUtil.getString(ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "IDS_SEARCH_TABLE_TOPIC_DIALOG"));
		jsonDialog.put("value", jsonPages);
		jsonDialog.put("type","menu");	

		// Assigned only after the page is complete, so a search made before this point still uses
		// the previous page.
		JsonDialogDict = jsonDialog;
	}

	/**
	 * Loads the topic and syntax dictionaries, the extension list and the localized labels. It
	 * returns at once when JsonDict is loaded and the locale equals the one captured at class
	 * load; after clear() or a locale change it reloads everything. An IOException or
	 * NullPointerException is printed, and any field not yet assigned at that point keeps its
	 * previous value.
	 */
	@SuppressWarnings("unchecked")	
	public static void loadResource() {	

		Locale locale = ResUtil.getLocale();
		if (getJsonDict() != null && locale.equals(currentLocal)) return;

		// The resource name depends on the deployment: searchResource_onPrem.json or
		// searchResource_SaaS.json. The relative name is resolved against ResUtil's package.
		String json = "searchResource_";
		json += VersionInfo.IsApplicationOnPrem()?"onPrem":"SaaS";			
		json += ".json";

		try {		         
			JSONObject jsonObject = (JSONObject) JSONObject.parse(ResUtil.class.getResourceAsStream(json));
			// The resource holds one topic array per locale string plus a shared "syntax" object.
			// A locale missing from it leaves JsonDict null, and search then skips the topic
			// pages.
			JsonDict = (JSONArray) jsonObject.get(locale.toString());
			SyntaxDict = (JSONObject) jsonObject.get("syntax");		

			// Both app-info objects are registered before the extension list is read. The manager
			// instance is cleaned afterwards, so only the list held in mExtensionInfo remains
			// here.
			StatsAppInfo statsMgrAppInfo = new StatsAppInfo();
			ExtensionManageUtil.getInstance().setApplicationInfo(statsMgrAppInfo);

			// Initialize application info
			StatsCDBAppInfo statsCDBAppInfo = new StatsCDBAppInfo(false);
			BuilderUtil.getInstance().setAppInfo(statsCDBAppInfo);

			mExtensionInfo = ExtensionMgr.getExtensionMgr().getExtensionGeneralInfos();
			ExtensionMgr.cleanInstance();


			// These labels come from the client bundle for Locale.getDefault(), while the topic
			// dictionary is keyed by ResUtil.getLocale(); the two locales can differ.
			ResourceBundle rb = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());    
			mHelpLabel = rb.getString("IDS_SEARCH_TABLE_HELP_SEARCH");
			mExtensions =  rb.getString("Extensions");   
			mExtensionHub =  rb.getString("utilities_manage_extension_bundle");
			mVariables = rb.getString("IDS_OVERVIEW_VARIABLES_TEXT");
			mVariableName = rb.getString("IDS_NAME");
			mVariableLabel = rb.getString("IDS_LABEL");
			mValueLabel = rb.getString("view_value_labels");
			
			// Each chunk starts and ends with '|', so joined chunks produce "||" and empty
			// segments. isMatch never returns an empty segment, because a returned segment always
			// contains the key.
			mAlgorithms="|2SLS@3|ACF/PACF@3|AIM@3|ALSCAL@3|ANACOR@3|ANOVA@3|AREG@3|ARIMA@3|Automated Data Preparation@3|BAYES ANOVA@3|BAYES CORRELATION@3|BAYES INDEPENDENT@3|BAYES LOGLINEAR@3|BAYES ONESAMPLE@3|BAYES REGRESSION@3|BAYES REPEATED@3|";
			mAlgorithms+="|Bootstrapping@3|CATPCA@3|CATREG@3|CCF@3|CLUSTER@3|Cluster Evaluation@3|CNLR@3|CONJOINT@3|CORRELATIONS@3|CORRESPONDENCE@3|COXREG@3|CREATE@3|CROSSTABS@3|CSCOXREG@3|CSDESCRIPTIVES@3|CSGLM@3|CSLOGISTIC@3|CSORDINAL@3|CSSELECT@3|";
			mAlgorithms+="|CSTABULATE@3|Complex Samples: Covariance Matrix of Total@3|Complex Samples: Model Testing@3|CTABLES@3|CURVEFIT@3|";
			mAlgorithms+="|DESCRIPTIVES@3|DETECTANOMALY@3|DISCRIMINANT@3|Ensembles@3|ERROR BARS@3|EXAMINE@3|EXSMOOTH@3|FACTOR@3|FIT@3|FLEISS MULTIRATER KAPPA@3|FREQUENCIES@3|GENLIN@3|Generalized linear mixed models (GENLINMIXED)@3|";
			mAlgorithms+="|GENLOG Multinomial Loglinear and Logit Models@3|GENLOG Poisson Loglinear Model@3|GLM@3|HILOGLINEAR@3|HOMALS@3|KM@3|KNN@3|";			
			mAlgorithms+="|Linear modeling@3|LOGISTIC REGRESSION@3|LOGLINEAR@3|MANOVA@3|MEANS@3|Meta Analysis: Binary Outcomes@3|Meta Analysis: Continuous Outcomes@3|Meta Analysis: Meta Regression@3|MIXED@3|MLP@3|MULTIPLE CORRESPONDENCE@3|";
			mAlgorithms+="|Multiple Imputation@3|Multiple Imputation: Pooling Algorithms@3|MVA@3|NAIVE BAYES@3|NLR@3|NOMREG@3|NONPAR CORR@3|Nonparametric Tests@3|NPAR TESTS@3|ONEWAY@3|OPTIMAL BINNING@3|ORTHOPLAN@3|OVERALS@3|";			
			mAlgorithms+="|PARTIAL CORR@3|PLS@3|PLUM@3|";
			mAlgorithms+="|PPLOT@3|PRINCALS@3|PROBIT@3|PROPORTIONS@3|PROXIMITIES@3|PROXSCAL@3|QUANTILE REGRESSION@3|";		
			mAlgorithms+="|QUICK CLUSTER@3|RANK@3|RATIO STATISTICS@3|RBF@3|REGRESSION@3|RELIABILITY@3|RMV@3|ROC@3|ROC Analysis@3|SAMPLE@3|SEASON@3|SELECTPRED@3|Simulation@3|SPATIAL ASSOCIATION RULES@3|SPATIAL TEMPORAL PREDICTION@3|";
			mAlgorithms+="|SPCHART@3|SPECTRA@3|SURVIVAL@3|T Test@3|Temporal Causal Modeling@3|TREE@3|TSMODEL@3|TWOSTEP CLUSTER@3|VARCOMP@3|WEIGHTED KAPPA@3|WLS@3|";
			mAlgorithms+="|Significance Level of a Standard Normal Deviate@3|Significance Levels for Fisher\u2019s Exact Test@3|Sorting and Searching@3|Generation of Uniform Random Numbers@3|";
			mAlgorithms+="|Grouped Percentiles@3|Indicator Method@3|Post Hoc Tests@3|Sums of Squares@3|";
			mAlgorithms+="|Box\u2019s M Test@3|Confidence Intervals for Percentages and Counts Algorithms@3|";

			
		} catch (NullPointerException | IOException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Returns a new list model of results. A key that is null, equals the placeholder "Search...",
	 * has fewer than 2 characters, or fewer than 3 under the "en" locale gives an empty model;
	 * "ab" is ignored under en but searched under de. Otherwise results are appended in order:
	 * variables, dialogs, extensions, topic pages, algorithms, then one community-site item and
	 * one video-channel item that are added every time.
	 */
	public static DefaultListModel<SearchResultItem> search(String key, JFrame frame) {
		DefaultListModel<SearchResultItem> listModel = new DefaultListModel<>();	   
		// Collects the hrefs of matched dialog and topic entries and the names of matched
		// extensions from all sources. At the end it becomes mLastFound.
		ArrayList<String> found = new ArrayList<String>();

		// Condition rules : not null; not equal; either key several characters or neither en locals.
		if(null == key || key.equals("Search...") || !((key.length() >= 2))
				|| (key.length() < 3 && ResUtil.getLocale().toString().equals("en"))) return listModel;
		
		// search in variables:		
		searchVariables(key, listModel, frame);

		// search in top level
		handleSearch(JsonDialogDict, found, key, listModel, frame, -1);

		// search in extensions:    	  
		handleSearch(found, key, listModel);

		// search in topics
		if(JsonDict != null) {
			// i is the page's position in JsonDict. Only position 0, if it is a help page, gets
			// the documentation-wide search item in handleSearch; the dialog page above passes -1
			// and never gets it.
			int i = 0; 
			for(Object pages : JsonDict) {
				JSONObject jsonPages = (JSONObject) pages;
				handleSearch(jsonPages, found, key, listModel, frame, i++);       	
			}
		}
		
		// Algorithms are matched on every search, without the refinement filter that handleSearch
		// applies.
		searchAlgorithms(listModel, key);

		// search in community site
		ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// Two tooltips are built from each message: plain text, and an HTML form with the key in
		// bold.
		String searchLabel = rb.getString("IDS_IBM_DATA_SCIENCE_COMMUNITY");
		String tooltip = rb.getString("IDS_SEARCH_IBM_SPSS_COMMUNITY");
		// The key is quoted so replaceFirst inserts it literally; only the first "1" in the
		// message is replaced.
		String tooltip_b = tooltip.replaceFirst("1", Matcher.quoteReplacement(key));
		String tooltip_html_b = tooltip.replaceFirst("1", Matcher.quoteReplacement("<b>"+key+"</b>"));
		// The query parameter is the key with spaces turned into %20; all other characters are
		// passed as typed.
		listModel.addElement(new SearchResultItem(TYPE.TYPE_HELP, "https://community.ibm.com/community/user/datascience/search?CommunityKey=886b6874-0fb1-402c-8243-c70ef8179a99&executeSearch=true&SearchTerm="+key.replaceAll(" ", "%20"), tooltip_b, searchLabel, tooltip_html_b));

		//search in Youtube channel
		String youtubeLabel = rb.getString("IDS_SEARCH_SPSS_YOUTUBE_CHANNEL");
		tooltip = rb.getString("IDS_SEARCH_SPSS_YOUTUBE_CHANNEL_TOOLTIP");
		tooltip_b = tooltip.replaceFirst("1", Matcher.quoteReplacement(key));
		tooltip_html_b = tooltip.replaceFirst("1", Matcher.quoteReplacement("<b>"+key+"</b>"));
		// The channel search encodes spaces as '+' rather than %20.
		listModel.addElement(new SearchResultItem(TYPE.TYPE_HELP, "https://www.youtube.com/@spssstatistics2703/search?query="+ key.replaceAll(" ", "+"), tooltip_b, youtubeLabel, tooltip_html_b));

		// Saved only after every source has run, so refinement during this call compares against
		// the previous call. After "freq", a search for "frequ" checks only the pages found for
		// "freq", while "fre" does not start with "freq" and scans everything.
		mLastSearchedKey = key;
		mLastFound.clear();
		mLastFound.addAll(found);

		return listModel;
	}
	
	/**
	 * Adds one help item per matching algorithm entry. Each entry returned by isMatch is split at
	 * '@': the name becomes label and tooltip, and the rest is appended as #page= to the versioned
	 * algorithms document URL. For example, key "anova" against "|2SLS@3|ANOVA@3|" gives
	 * "ANOVA@3", which yields label "ANOVA" and the fragment #page=3.
	 */
	private static void searchAlgorithms(DefaultListModel<SearchResultItem> model, String key) {
		String found = isMatch(key, mAlgorithms, true);
		if(!found.isEmpty()) {
			ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
			String label = rb.getString("IDS_ALGORITHMS");
			String displayLabel = found;
			String[] elements = found.split("<br />");
			// The single-entry and multi-entry branches build identical items. An entry without
			// '@' gets no page fragment.
			if(elements.length > 0) {
				//find page number
				if(elements.length == 1) {
					String[] pp = elements[0].split("@");
					String page = "";
					if(pp.length == 2) page = "#page=" + pp[1];					
					model.addElement(new SearchResultItem(TYPE.TYPE_HELP, "https://www.ibm.com/docs/en/SSLVMB_" + VersionInfo.getMajorMinorVersion() + ".0/pdf/IBM_SPSS_Statistics_Algorithms.pdf" + page, pp[0], label, pp[0]));
				}else {
					for(String spp : elements) {
						String[] pp = spp.split("@");
						String page = "";
						if(pp.length == 2) page = "#page=" + pp[1];					
						model.addElement(new SearchResultItem(TYPE.TYPE_HELP, "https://www.ibm.com/docs/en/SSLVMB_" + VersionInfo.getMajorMinorVersion() + ".0/pdf/IBM_SPSS_Statistics_Algorithms.pdf" + page, pp[0], label, pp[0]));
					}
				}
			}
		}
	}
	
	/**
	 * Adds a variable result for each column of the active document's data source whose name or
	 * label contains the key, or else whose value labels match. It runs only when frame is a
	 * DataFrame whose data view reports a non-zero active view; otherwise nothing is added. Each
	 * result carries its column index as the variable id.
	 */
	private static void searchVariables(String key, DefaultListModel<SearchResultItem> model, JFrame frame) {

		ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
		DataView view = null;
		if (frame instanceof DataFrame) {
			view = ((DataFrame) frame).getDataView();
		}

		if(null == view || view.getActiveView() == 0) return;
		int col = src.columnCount();
		for(int i =0; i < col; i++)  {
			ISpssVariable var = src.getVariable(i);
			String name = var.getName();
			String varLabel = var.getLabel();
			SPSS_Format format = var.getFormat();

			StringBuilder strValueLabels = new StringBuilder();

			// found is true when either the name or the label matches. Value labels are scanned
			// only when neither does, so a name or label match shows no value-label list.
			boolean found = !(isMatch(key, name, true).isEmpty() && isMatch(key, varLabel, true).isEmpty());

			if(!found) {
				IValueLabelMap map = var.getValueLabels();
				if(map.size() > 0) {
					// Entries map OBS values to label text. An entry matches when its label
					// contains the key or, for a string-valued OBS, when the value itself does.
					for(Map.Entry<?, ?> lab : ((Map<?, ?>) map.getMap()).entrySet()) {

						//display value 
						String val = (String) lab.getValue();
						OBS key_obs = (OBS) lab.getKey();

						boolean val_found = false;	
						if(!(isMatch(key, val, true).isEmpty()))  val_found = true;

						if(key_obs.isString()) {						
							if(!(isMatch(key, key_obs.getString(), true).isEmpty())) val_found = true; 						
						}

						if(val_found) {

							// The heading and <ul> are opened on the first matching entry only, so
							// a variable with no matching labels adds no list markup.
							if(strValueLabels.length() == 0) {
								strValueLabels.append("<br /><p><u>").append(mValueLabel).append("</u></p>");
								strValueLabels.append("<ul>");						
							}

							strValueLabels.append("<li>");
							// Each list item shows the value in the variable's own format, then an
							// arrow, then the label.
							strValueLabels.append(CellValueFormatter.obsToString(key_obs, format));
							strValueLabels.append(" " + '\u2192' + " ").append(val);
							strValueLabels.append("</li>");
						}
					}

					if (strValueLabels.length() > 0) {
						strValueLabels.append("</ul>");
					}
				}
			}else {
				found = true;
			}


			if(found || strValueLabels.length() > 0) {
				String labelName = mVariableName + ": " + name;

				// The plain label is the localized name word plus the name, and the label part is
				// appended only when the variable has a label.
				if(!varLabel.isEmpty()) labelName += "," + "   " + mVariableLabel + ":  " + varLabel;

				// The HTML preview shows the name and label in bold. The value-label list and the
				// closing tags are appended only when there is a list.
				String html =  "<html><body>" + mVariableName + ":&nbsp;<b>" + name + "</b><br />";
				if(!mVariableLabel.isEmpty()) html += (mVariableLabel + ":&nbsp;<b>" + varLabel + "</b><br />");
				if (strValueLabels.length() > 0) {
					html += strValueLabels +"</body></html>";
				} 

				SearchResultItem item = new SearchResultItem(TYPE.TYPE_VARIABLE,"", labelName, mVariables, html);
				item.setVariableId(i);
				model.addElement(item);
			}
		}
	}

	/**
	 * Matches the key against one page object, either the dialog menu page or a topic page, and
	 * appends results. An entry matches by label or alias; a help entry that matched neither may
	 * still match by its syntax reference text. Help matches become documentation links. Other
	 * types become action items, added only when the action reports its menu item enabled.
	 */
	@SuppressWarnings("unchecked")
	private static void handleSearch(JSONObject jsonPages, ArrayList<String> found, String key,
			DefaultListModel<SearchResultItem> listModel, JFrame frame, int order) {
		if (jsonPages == null) return;
		JSONArray value = (JSONArray) jsonPages.get("value");
		TYPE type = SearchResultItem.convertToType((String) jsonPages.get("type"));
		String topLabel = (String) jsonPages.get("topLabel");
		// Under the "en" locale, the reference and help page titles are replaced by longer names.
		if(ResUtil.getLocale().toString().equals("en")) {
			if("Reference".equals(topLabel)) topLabel = "Syntax Reference";
			if("Help".equals(topLabel)) topLabel = "Help Topics";
		}

		// When the key extends the previous key, entries not found last time are skipped. For
		// plain-text keys this loses nothing, because text that contains the longer key also
		// contains the shorter one.
		boolean refine = false;
		if ((!mLastSearchedKey.isEmpty()) && key.startsWith(mLastSearchedKey))
			refine = true;

		String docURL = VersionInfo.getStatisticDocsURL();
		for (Object page : value) {
			JSONObject jsonPage = (JSONObject) page;
			String href = (String) jsonPage.get("href");

			if (refine && !mLastFound.contains(href)) continue;

			String label = (String) jsonPage.get("label");

			String labelFound = isMatch(key, (String) jsonPage.get("label"), true);
			boolean labelMatched = !labelFound.isEmpty() ;

			boolean alisMatched = false;
			String aliasFound = "";
			String pluginId = "";
			String pluginName = "";
			// An alias is either a plain string or an object with "alias", "extensionId" and
			// "featureId". Only the object form supplies extension ids, and only when its alias
			// matched.
			Object alias_obj = jsonPage.get("alias");

			if(alias_obj instanceof String) {
				String alias = (String) alias_obj;
				if (!alias.isEmpty()) {
					aliasFound = isMatch(key, alias, true);
					alisMatched = !aliasFound.isEmpty();
				}
			}else {
				if(null != alias_obj) {
					JSONObject aliasValue = (JSONObject) jsonPage.get("alias");
					String alias = (String) aliasValue.get("alias");					
					if (null != alias && !alias.isEmpty()) {
						aliasFound = isMatch(key, alias, true);
						alisMatched = !aliasFound.isEmpty();
						if(alisMatched) {
							pluginId = (String) aliasValue.get("extensionId");
							pluginName = (String) aliasValue.get("featureId");	
						}						
					}
				}
			}

			boolean syntaxRrfMatched = false;
			String syntaxReference = "";
			// Syntax text is looked up under a deployment prefix plus the href. The on-prem prefix
			// includes the documentation product version, while the subscription prefix is fixed.
			// isMatch runs without highlighting here, so any non-empty result counts as a match.
			if(!labelMatched && !alisMatched && type == TYPE.TYPE_HELP && href.startsWith("/statistics_reference_project_ddita")) {
				String version=VersionInfo.getProductVersionForDoc();
				String uriHeader = (VersionInfo.IsApplicationOnPrem()?"SSLVMB_"+version:"SSLVMB_sub");
				syntaxReference = uriHeader+href;
				syntaxReference = (String)SyntaxDict.get(syntaxReference);
				if(null != syntaxReference && !syntaxReference.isEmpty()) {
					String found_new = isMatch(key, syntaxReference, false);
					syntaxRrfMatched = !found_new.isEmpty();
				}
			}		

			if(labelMatched || alisMatched || syntaxRrfMatched) {
				// The href is recorded before the enabled check below, so a disabled dialog still
				// counts as a hit for the next refined search.
				found.add(href);

				// A menu path such as "Analyze>Scale" is displayed as "Analyze → Scale".
				String displayLabel = label.replaceAll(menuSeparatorChar, " " + '\u2192' + " ");

				if (type == TYPE.TYPE_HELP) {
					// When the match came from the syntax reference, that text is reused as the
					// preview. Otherwise getURLSyntaxBlocks supplies it, and the result may be
					// empty.
					if (!syntaxRrfMatched)
						syntaxReference = getURLSyntaxBlocks(href);						

					String value_html = "<h2>" + displayLabel + "</h2>"
							+"<div style=\"margin-left: 10px;margin-right: 10px;\">"
							+ syntaxReference
							+"</div>";

					// Help results link to the documentation base URL joined with the entry's
					// href.
					String url = docURL + href;
					listModel.addElement(new SearchResultItem(type, url, displayLabel, topLabel, value_html));
				} else {
					SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(href);					
					boolean enable = false;

					// Any exception while reading the enabled status leaves enable false, so the
					// item is left out of the results.
					try {
						enable = action.getMenuItemEnableStatus(action.getTopWindow(frame));
					} catch (Exception e) {}

					if(enable) {
						String item_html = ("<h2>" + displayLabel + "</h2>");

						// The matched alias segments, joined by <br />, are shown under the title.
						if(!aliasFound.isEmpty()) {
							item_html += ("<p style=\"word-wrap: break-word;width: 500px;margin: 10px;\">"
									+ aliasFound + "</p>");
						}

						SearchResultItem item = new SearchResultItem(type, href, displayLabel, topLabel, item_html);
						// The extension and feature ids are empty strings unless an object-form
						// alias matched.
						item.setExtensionInfo(pluginId, pluginName);
						listModel.addElement(item);					
					}
				}
			}
		}

		// The documentation-wide search URL encodes spaces as %20 and is scoped to the current
		// major.minor version. The help label's %s placeholders become the key.
		if(order == 0 && type == TYPE.TYPE_HELP) {
			String url = "https://www.ibm.com/docs/en/search/"+ key.replaceAll(" ", "%20")+"?scope=SSLVMB_"+VersionInfo.getMajorMinorVersion()+".0";
			// The key is quoted so replaceAll inserts it literally for each "%s".
			String str_help = mHelpLabel.replaceAll("%s", Matcher.quoteReplacement(key));
			listModel.addElement(new SearchResultItem(TYPE.TYPE_HELP, url, str_help, topLabel, str_help));
		}
	}

	/**
	 * Adds an extension result for each entry of mExtensionInfo whose display name, summary or
	 * description contains the key. The name is added to found, and the item uses the extension
	 * hub action id with text "Extensions → hub (name)" in localized words. The HTML preview shows
	 * the name, summary and description; this search ignores the refinement state.
	 */
	private static void handleSearch( ArrayList<String> found, String key,
			DefaultListModel<SearchResultItem> listModel) {

		for (ExtensionGeneralInfo info : mExtensionInfo ) {		        	    	
			boolean included = false;

			String extensionName = info.getPreferredDisplayName();
			String name = extensionName;					
			boolean labelMatched = !(isMatch(key, name, true).isEmpty()) ;		 	    		
			included |= labelMatched;

			String summary = info.getSummary();
			included |= !(isMatch(key, summary, true).isEmpty());

			String foundDescrip="";
			String description = info.getmDescription();
			foundDescrip = isMatch(key, description, true);
			included |= !(foundDescrip.isEmpty());		        	    		
			if(included) {
				found.add(name);

				String item = mExtensions;

				String desHtml = "<html><h2>" + extensionName + "</h2>";
				desHtml += "<h3>" + summary + "</h3>";
				desHtml += "<p style=\"word-wrap: break-word;width: 500px;margin: 10px;\">"
						+ description
						+ "</p>";

				String key_manage_extension_bundle = "utilities_manage_extension_bundle";

				item += ((" " + '\u2192' + " ")+mExtensionHub+" (" + extensionName + ")");
				// Installed extensions, with or without an available update, get a trailing space
				// on the item text, which is the only difference from extensions that are not
				// installed.
				if (info.getProperty() == ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE ||
						info.getProperty() == ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE) {
					item +=" ";
				}
				listModel.addElement(new SearchResultItem(TYPE.TYPE_EXTENSION, key_manage_extension_bundle, item, mExtensions, desHtml));
			}
		}
	}

	/**
	 * Returns the syntax text for href. It first tries an exact key lookup, then takes the first
	 * key in the map's iteration order that ends with href, since stored keys carry a deployment
	 * prefix. It returns "" when SyntaxDict is not loaded or nothing matches.
	 */
	@SuppressWarnings("unchecked")
	public static String getURLSyntaxBlocks(String href) {
		String syntaxReference = "";
		if (null != SyntaxDict) {

			syntaxReference = (String) SyntaxDict.get(href);
			if (null == syntaxReference || syntaxReference.isEmpty()) {
				syntaxReference = "";
				for (Map.Entry<String, String> entry : ((Map<String, String>) SyntaxDict).entrySet()) {
					if (entry.getKey().endsWith(href)) {
						syntaxReference = entry.getValue();
						break;
					}
				}
			}
		}
		return syntaxReference;
	}

	// Returns the matching "|"-separated segments joined by "<br />", or the key itself when no highlight is requested
	private static String isMatch(String key, String matchValue, boolean returnHightLabel) {
		// Null or empty inputs never match.
		if(null == key || null == matchValue || key.isEmpty() || matchValue.isEmpty()) return "";
		StringBuilder found = new StringBuilder();		
		// The key is trimmed and lowercased, and the value is compared in lower case, so matching
		// ignores case. The key is compiled as a regular expression; a compile or match failure is
		// swallowed below and gives an empty result.
		String key_l = key.trim().toLowerCase();
		String flag = "[\\s|\\S]*";
		String separator = "|";
		try {
			// [\s|\S]* matches any characters, line breaks included, so matches() succeeds
			// whenever the key occurs anywhere in the value.
			Pattern r = Pattern.compile(flag + key_l + flag);

			Matcher m = r.matcher(matchValue.toLowerCase());
			if (m.matches()) {
				if(!returnHightLabel) return key;
				// A second pass finds each occurrence and widens it to the enclosing '|'-delimited
				// segment, taken from the original-case value.
				Matcher mrs = Pattern.compile(key_l).matcher(matchValue.toLowerCase()); 
				int pos = 0;
				while(mrs.find()) {
					int start = mrs.start();
					// pos is the end of the last returned segment, so each segment is returned
					// once. For example, key "bayes" in "|BAYES ANOVA@3|BAYES REGRESSION@3|"
					// returns "BAYES ANOVA@3<br />BAYES REGRESSION@3".
					if(start < pos) continue;
					int end = mrs.end();

					// The segment starts just after the nearest '|' at or before the match, or at
					// 0 when there is none, and it never starts after the match.
					int prior_s = matchValue.lastIndexOf(separator, start);
					if(prior_s < 0) prior_s = 0;
					else prior_s += 1;
					if(prior_s > start) prior_s = start;

					// The segment ends at the next '|' after the match. With no further '|', the
					// end falls back to the value's last index, and it is never before the match
					// end.
					int next_s = matchValue.indexOf(separator, end);
					if(next_s < 0) next_s = matchValue.length() - 1;
					if(next_s < end) next_s = end;

					if(found.length() > 0) found.append("<br />");
					found.append(matchValue.substring(prior_s,  next_s).trim());	            		  

					pos = next_s;
				}
			}
		}catch (Exception e) {}	   	 

		return found.toString();	   	 
	}

	/**
	 * Drops the dictionaries and extension data so that getJsonDict returns null and the next
	 * loadResource call reloads them. JsonDialogDict, the algorithm list, the label strings other
	 * than the extension ones, and the refinement state are kept.
	 */
	public static void clear() {
		JsonDict = null;
		SyntaxDict = null;
		mExtensions = null;
		mExtensionInfo = null;
		mExtensionHub = null;
	}

	public static JSONArray getJsonDict() {
		return JsonDict;
	}

	/**
	 * Appends index entries for a fixed list of action ids. Each entry gets a label from
	 * getGatingString and, when SearchAliasUtils has one, an alias.
	 */
	@SuppressWarnings("unchecked")
	private static void getGatingChildren(JSONArray jsonPages) {
		// Collect gating dialogs

		// Reset once more after language change
		SearchAliasUtils.reloadAliasNameOnUILanguageChanged();

		String[] gatingChildren = { "analyze_complex_samples_crosstab", "analyze_complex_samples_glm",
				"analyze_complex_samples_sel", "analyze_data_reduction_opt_scaling_cat_principal",
				"analyze_data_reduction_opt_scaling_multi_corres", "analyze_data_reduction_opt_scaling_nonlinear_can",
				"analyze_gen_linear_rep_measures_define", "analyze_mult_resp_crosstabs", "analyze_mult_resp_def_sets",
				"analyze_mult_resp_frequency", "analyze_qlty_cont_control_cu_cases_are_subgroups",
				"analyze_qlty_cont_control_cu_cases_are_units", "analyze_qlty_cont_control_individuals_and_moving_range",
				"analyze_qlty_cont_control_pnp_cases_are_subgroups",
				"analyze_qlty_cont_control_pnp_cases_are_units", "analyze_qlty_cont_control_xbar_cases_are_subgroups",
				"analyze_qlty_cont_control_xbar_cases_are_units", "analyze_qlty_cont_pareto_simple_group_of_cases",
				"analyze_qlty_cont_pareto_simple_individual_cases",
				"analyze_qlty_cont_pareto_simple_sums_of_separate_var",
				"analyze_qlty_cont_pareto_stacked_group_of_cases",
				"analyze_qlty_cont_pareto_stacked_individual_cases",
				"analyze_qlty_cont_pareto_stacked_sums_of_separate_var", "analyze_rfm_customer",
				"analyze_rfm_transaction", "analyze_scale_create_prox_from_data",
				"analyze_scale_mult_matr_prox_in_cols", "analyze_scale_mult_matr_prox_in_matrices",
				"analyze_scale_mult_matr_prox_in_one_col", "analyze_scale_mult_proxscal",
				"analyze_scale_one_matr_prox_in_matrices", "analyze_scale_one_matr_prox_in_one_col",
				"analyze_survival_cox_reg_time_cov", "analyze_temporal_causal_modeling_model",
				"analyze_time_series_exploration", "analyze_time_series_legacy_exploration",
				"analyze_time_series_seasonal_decomp", "application_direct_marketing_rfm_data_format",
				"data_compare_dataset_continue_gating", "data_merge_files_continue_add_cases",
				"data_merge_files_continue_add_vars", "graphs_legacy_dialogs_3_d_scatter",
				"graphs_legacy_dialogs_area_simple_group_of_cases", "graphs_legacy_dialogs_area_simple_individual_cases",
				"graphs_legacy_dialogs_area_simple_separate_variable",
				"graphs_legacy_dialogs_area_stacked_group_of_cases",
				"graphs_legacy_dialogs_area_stacked_individual_cases",
				"graphs_legacy_dialogs_area_stacked_separate_variable",
				"graphs_legacy_dialogs_bar_clustered_group_of_cases",
				"graphs_legacy_dialogs_bar_clustered_individual_cases",
				"graphs_legacy_dialogs_bar_clustered_separate_variable",
				"graphs_legacy_dialogs_bar_simple_group_of_cases", "graphs_legacy_dialogs_bar_simple_individual_cases",
				"graphs_legacy_dialogs_bar_simple_separate_variable",
				"graphs_legacy_dialogs_bar_stacked_group_of_cases", "graphs_legacy_dialogs_bar_stacked_individual_cases",
				"graphs_legacy_dialogs_bar_stacked_separate_variable",
				"graphs_legacy_dialogs_clustered_boxplot_group_of",
				"graphs_legacy_dialogs_clustered_boxplot_separate",
				"graphs_legacy_dialogs_error_bar_clustered_group_of_cases",
				"graphs_legacy_dialogs_error_bar_clustered_separate_variables",
				"graphs_legacy_dialogs_error_bar_simple_group_of_cases",
				"graphs_legacy_dialogs_error_bar_simple_separate_variables",
				"graphs_legacy_dialogs_high_low_clustered_groups_of_cases",
				"graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases",
				"graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables",
				"graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases",
				"graphs_legacy_dialogs_high_low_clustered_seperate_variables",
				"graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases",
				"graphs_legacy_dialogs_high_low_difference_area_groups_of_cases",
				"graphs_legacy_dialogs_high_low_difference_area_seperate_variables",
				"graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases",
				"graphs_legacy_dialogs_high_low_simple_groups_of_cases",
				"graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases",
				"graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables",
				"graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases",
				"graphs_legacy_dialogs_high_low_simple_seperate_variables",
				"graphs_legacy_dialogs_high_low_simple_values_of_individual_cases",
				"graphs_legacy_dialogs_line_dropline_group_of_cases",
				"graphs_legacy_dialogs_line_dropline_individual_cases",
				"graphs_legacy_dialogs_line_dropline_separate_variable",
				"graphs_legacy_dialogs_line_multi_group_of_cases", "graphs_legacy_dialogs_line_multi_individual_cases",
				"graphs_legacy_dialogs_line_multi_separate_variable",
				"graphs_legacy_dialogs_line_simple_group_of_cases",
				"graphs_legacy_dialogs_line_simple_individual_cases",
				"graphs_legacy_dialogs_line_simple_separate_variable", "graphs_legacy_dialogs_matrix_scatter",
				"graphs_legacy_dialogs_overlay_scatter", "graphs_legacy_dialogs_pie_summary_groups_cases",
				"graphs_legacy_dialogs_pie_summary_sep_vars", "graphs_legacy_dialogs_pie_value_individual_cases",
				"graphs_legacy_dialogs_simple_boxplot_group_of", "graphs_legacy_dialogs_simple_boxplot_separate",
				"graphs_legacy_dialogs_simple_dot_scatter", "graphs_legacy_dialogs_simple_scatter",
				"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group",
				"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables",
				"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",
				"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group",
				"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables",
				"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases",
				"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group",
				"utilities_monte_carlo_simulation_create_data_dialog", "utilities_monte_carlo_simulation_dialog",
				"utilities_monte_carlo_simulation_simple_model_dialog" };

		// These entries have the same href, label and alias shape as the menu entries, so
		// handleSearch treats both alike.
		for (String child : gatingChildren) {
			JSONObject jsonChild = new JSONObject();
			jsonChild.put("href", child);

			String labelGating = getGatingString(child);
			jsonChild.put("label", labelGating);

			if (SearchAliasUtils.hasAlias(child)) {
				// Add alias
				jsonChild.put("alias", SearchAliasUtils.getAlias(child));
			}

			jsonPages.add(jsonChild);
		}
	}

	/**
	 * Builds a '>'-joined menu path for a gating action id, chosen by its prefix. Legacy graph ids
	 * and analyze ids go to their own builders, data and Monte Carlo ids are handled here, and any
	 * other id is returned unchanged as its own label.
	 */
	private static String getGatingString(String child) {

		ResourceBundle bundle_ = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());

		if (child.startsWith("graphs_legacy_dialogs"))
			return getLegacyGraphString(child);

		if (child.startsWith("analyze_"))
			return getGatingAnalyzeString(child);

		// Data ids become Data>compare dataset, or Data>merge files>add cases or add vars. A
		// missing bundle key returns the raw id instead of a partial path.
		if (child.startsWith("data_")) {
			try {
				String label = bundle_.getString("Data");
				if (child.equals("data_compare_dataset_continue_gating")) {
					label += (menuSeparatorChar + bundle_.getString("data_compare_dataset"));
				} else if (child.startsWith("data_merge_files_continue_add")) {
					label += (menuSeparatorChar + bundle_.getString("data_merge_files"));
					if (child.endsWith("_cases")) {
						label += (menuSeparatorChar + bundle_.getString("data_merge_files_add_cases"));
					} else if (child.endsWith("_vars")) {
						label += (menuSeparatorChar + bundle_.getString("data_merge_files_add_vars"));
					}
				}

				return label;
			} catch (Exception e) {
				return child;
			}
		}

		if (child.startsWith("utilities_monte_carlo_simulation")) {
			String label = bundle_.getString("Analyze") + menuSeparatorChar;
			label += bundle_.getString("analyze_simulation_gating_dialog");

			ResourceBundle mcRB = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), Locale.getDefault());

			// The two specific suffixes are tested before "_dialog", which both of them also end
			// with. "utilities_monte_carlo_simulation_dialog" gets the manual-entry label, while
			// the "_create_data_dialog" id gets the create-data label.
			if (child.endsWith("_create_data_dialog")) {
				label += (menuSeparatorChar + mcRB.getString("IDS_SIMULATION_CREATE_DATA_LABEL"));
			} else if (child.endsWith("_simple_model_dialog")) {
				label += (menuSeparatorChar + mcRB.getString("IDS_SIMULATION_LOAD_PLAN_LABEL"));
			} else if (child.endsWith("_dialog")) {
				label += (menuSeparatorChar + mcRB.getString("IDS_SIMULATION_MANUALLY_LABEL"));
			}

			return label;
		}

		return child;
	}

	/**
	 * Builds Graphs>chart type>variant>data arrangement for a legacy graph id. High-low, scatter
	 * and pie set addSubPlotType false; the other branches leave it true and take clustered,
	 * simple or stacked from the id's infixes. A data-arrangement segment is appended when the id
	 * ends with one of the known suffixes.
	 */
	private static String getLegacyGraphString(String child) {
		String label = child;
		if (child.startsWith("graphs_legacy_dialogs")) {
			try {
				ResourceBundle bundle_ = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(),
						Locale.getDefault());

				ResourceBundle graph_rb = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(),
						Locale.getDefault());
				boolean addSubPlotType = true;
				label = bundle_.getString("Graphs");
				if (child.startsWith("graphs_legacy_dialogs_bar")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_bar"));
				} else if (child.startsWith("graphs_legacy_dialogs_area")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_area"));
				} else if (child.startsWith("graphs_legacy_dialogs_line")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_line"));

					if (child.startsWith("graphs_legacy_dialogs_line_dropline")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_LINE_DROPLINE"));
					} else if (child.startsWith("graphs_legacy_dialogs_line_simple")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_LINE_SIMPLE"));
					} else if (child.startsWith("graphs_legacy_dialogs_line_multi")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_LINE_MULTIPLE"));
					}
				} else if (child.startsWith("graphs_legacy_dialogs_high_low")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_high_low"));
					addSubPlotType = false;
					// Range-bar prefixes are tested before the shorter clustered and simple
					// prefixes they begin with; otherwise range-bar ids would get the close-value
					// labels.
					if (child.startsWith("graphs_legacy_dialogs_high_low_clustered_range_bar")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_HILO_CLUSTERED_RANGE_BAR"));
					} else if (child.startsWith("graphs_legacy_dialogs_high_low_simple_range_bar")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_HILO_SIMPLE_RANGE_BAR"));
					} else if (child.startsWith("graphs_legacy_dialogs_high_low_clustered")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_HILO_CLUSTERED_HILO_CLOSE"));
					} else if (child.startsWith("graphs_legacy_dialogs_high_low_difference_area")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_HILO_DIFF_AREA"));
					} else if (child.startsWith("graphs_legacy_dialogs_high_low_simple")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_HILO_SIMPLE_HILO_CLOSE"));
					}
				} else if (child.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_three_d_bar"));
					if (child.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_cases")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_3D_BAR_X_INDIV_RADIO"));
					} else if (child.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_group")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_3D_BAR_Z_GROUPS_RADIO"));
					} else if (child.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_variables")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_3D_BAR_Z_VARIABLES_RADIO"));
					}
				} else if (child.endsWith("_scatter")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_scatter"));
					addSubPlotType = false;
					// Scatter variants are chosen by the exact id.
					switch (child) {
					case "graphs_legacy_dialogs_3_d_scatter":
						label += (menuSeparatorChar + graph_rb.getString("IDS_SD_3D_SCATTER"));
						break;
					case "graphs_legacy_dialogs_matrix_scatter":
						label += (menuSeparatorChar + graph_rb.getString("IDS_SD_MATRIX_SCATTER"));
						break;
					case "graphs_legacy_dialogs_overlay_scatter":
						label += (menuSeparatorChar + graph_rb.getString("IDS_SD_OVERLAY_SCATTER"));
						break;
					case "graphs_legacy_dialogs_simple_dot_scatter":
						label += (menuSeparatorChar + graph_rb.getString("IDS_SD_SIMPLE_DOT"));
						break;
					case "graphs_legacy_dialogs_simple_scatter":
						label += (menuSeparatorChar + graph_rb.getString("IDS_SD_SIMPLE_SCATTER"));
						break;
					}

				} else if (child.startsWith("graphs_legacy_dialogs_pie")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_pie"));
					addSubPlotType = false;
				} else if (child.startsWith("graphs_legacy_dialogs_error_bar")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_error_bar"));
				} else if (child.contains("_boxplot_")) {
					label += (menuSeparatorChar + bundle_.getString("graphs_legacy_dialogs_boxplot"));
				}

				if (addSubPlotType) {
					if (child.contains("_clustered_")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_CLUSTERED"));
					} else if (child.contains("_simple_")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_SIMPLE"));
					} else if (child.contains("_stacked_")) {
						label += (menuSeparatorChar + graph_rb.getString("IDS_STACKED"));
					}
				}
				// For example, "graphs_legacy_dialogs_clustered_boxplot_group_of" reaches the
				// boxplot branch through "_boxplot_", takes the clustered variant from
				// "_clustered_", and ends with "group_of", giving Graphs>boxplot>clustered>groups
				// of cases in localized words.
				if (child.endsWith("_group_of_cases") || child.endsWith("groups_cases")
						|| child.endsWith("group_of")) {
					label += (menuSeparatorChar + graph_rb.getString("IDS_SUMMARIES_FOR_GROUPS_OF_CASES"));
				} else if (child.endsWith("_individual_cases")) {
					label += (menuSeparatorChar + graph_rb.getString("IDS_VALUES_OF_INDIVIDUAL_CASES"));
				} else if (child.endsWith("_separate_variable") || child.endsWith("_seperate_variables")
						|| child.endsWith("_sep_vars") || child.endsWith("_separate_variables")
						|| child.endsWith("_separate")) {
					label += (menuSeparatorChar + graph_rb.getString("IDS_SUMMARIES_OF_SEPARATE_VARIABLES"));
				}

			} catch (Exception e) {

			}
		}
		// A missing bundle key stops the build early: the label keeps the path built before the
		// failing lookup, or the raw id if the bundles could not be read.
		return label;
	}

	/**
	 * Builds Analyze>submenu>... for analyze gating ids. Like the graph builder, it swallows
	 * exceptions and returns the path built so far, or the raw id.
	 */
	private static String getGatingAnalyzeString(String child) {
		String label = child;
		if (child.startsWith("analyze_")) {
			try {
				ResourceBundle bundle_ = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(),
						Locale.getDefault());
				ResourceBundle analyze_rb = ResUtil.getBundle(AnalyzeResBundle1.getDefaultResourceBundleName(),
						Locale.getDefault());

				label = bundle_.getString("Analyze");

				// For complex samples, the suffix crosstab, glm or sel picks the third segment.
				if (child.startsWith("analyze_complex_samples")) {
					label += (menuSeparatorChar + bundle_.getString("analyze_complex_samples"));
					if (child.endsWith("crosstab")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_complex_samples_crosstabs"));
					} else if (child.endsWith("glm")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_complex_samples_gen_linear"));
					} else if (child.endsWith("sel")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_complex_samples_sel"));
					}
				} else if (child.startsWith("analyze_data_reduction_opt_scaling")) {
					label += (menuSeparatorChar + bundle_.getString("analyze_data_reduction"));
				} else if (child.equals("analyze_gen_linear_rep_measures_define")) {
					label += (menuSeparatorChar + bundle_.getString("analyze_gen_linear"));
					label += (menuSeparatorChar + bundle_.getString("analyze_gen_linear_rep_measures"));
				} else if (child.startsWith("analyze_mult_resp")) {
					label += (menuSeparatorChar + bundle_.getString("analyze_mult_resp"));
					if (child.endsWith("_crosstabs")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_mult_resp_crosstabs"));
					} else if (child.endsWith("def_sets")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_mult_resp_def_sets"));
					} else if (child.endsWith("_frequency")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_mult_resp_frequency"));
					}
				} else if (child.startsWith("analyze_qlty_cont")) {
					label += (menuSeparatorChar + bundle_.getString("analyze_quality_control"));
					if (child.contains("_control_")) {
						label += (menuSeparatorChar + bundle_.getString("analyze_qlty_cont_control"));
						if (child.endsWith("_cu_cases_are_subgroups")) {
							label += (menuSeparatorChar
									+ analyze_rb.getString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUPS_DLG_TITLE"));
						} else if (child.endsWith("_cu_cases_are_units")) {
							label += (menuSeparatorChar
									+ analyze_rb.getString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_DLG_TITLE"));
						} else if (child.endsWith("_individuals_and_moving_range")) {
							label += (menuSeparatorChar
									+ analyze_rb.getStringArray("")[1]);
						} else if (child.endsWith("_pnp_cases_are_subgroups")) {
							label += (menuSeparatorChar
									+ analyze_rb.getString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUPS_DLG_TITLE"));
						} else if (child.endsWith("_pnp_cases_are_units")) {
							label += (menuSeparatorChar
									+ analyze_rb.getString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_DLG_TITLE"));
						} else if (child.endsWith("_xbar_cases_are_subgroups")) {
							label += (menuSeparatorChar + analyze_rb
									.getString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_DLG_TITLE"));
						} else if (child.endsWith("_xbar_cases_are_units")) {
							label += (menuSeparatorChar
									+ analyze_rb.getString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_UNITS_DLG_TITLE"));
						}
					} else if (child.contains("_pareto_")) {
						// Pareto ids add simple or stacked, then attach the data arrangement with
						// ':' rather than '>', so it stays inside the same displayed segment.
						label += (menuSeparatorChar + bundle_.getString("analyze_qlty_cont__pareto"));
						if (child.contains("simple")) {
							label += (menuSeparatorChar + bundle_.getString("IDS_PARETO_SIMPLE"));
						} else if (child.contains("stacked")) {
							label += (menuSeparatorChar + bundle_.getString("IDS_PARETO_STACKED"));
						}
						if (child.endsWith("_group_of_cases")) {
							label += (":" + bundle_.getString("IDS_PARETO_COUNTS_OR_SUM_GRPS"));
						} else if (child.endsWith("_individual_cases")) {
							label += (":" + bundle_.getString("IDS_PARETO_VALUES_INDIVIDUAL_CASES"));
						} else if (child.endsWith("_sums_of_separate_var")) {
							label += (":" + bundle_.getString("IDS_PARETO_SUM_OF_SEPERATE_VAR"));
						}
					}
				} else if (child.startsWith("analyze_scale_")) {

					ResourceBundle mr_rb = ResUtil.getBundle(MarketResearchResBundle.getDefaultResourceBundleName(),
							Locale.getDefault());
					// Every scale id gets the same two segments, then a description for that id
					// whose parts are joined with ", " or ": ".
					label += (menuSeparatorChar + bundle_.getString("IDS_SCALE"));
					label += (menuSeparatorChar + bundle_.getString("analyze_scale_mult_proxscal"));

					switch (child) {
					case "analyze_scale_one_matr_prox_in_matrices":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")) + ", "
								+ mr_rb.getString("IDS_PROXSCAL_ONE_MATRIX_SOURCE") + ", "
								+ mr_rb.getString("IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS"));

						break;
					case "analyze_scale_mult_matr_prox_in_matrices":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")) + ": "
								+ mr_rb.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") + ": "
								+ mr_rb.getString("IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS"));
						break;
					case "analyze_scale_mult_matr_prox_in_one_col":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")) + ": "
								+ mr_rb.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") + ": "
								+ mr_rb.getString("IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN"));
						break;
					case "analyze_scale_create_prox_from_data":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA"))
								+ ": "
								+ mr_rb.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"));
						break;
					case "analyze_scale_mult_matr_prox_in_cols":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")) + ": "
								+ mr_rb.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") + ": "
								+ mr_rb.getString("IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN"));

						break;
					case "analyze_scale_mult_proxscal":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA"))
								+ ": "
								+ mr_rb.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"));
						break;
					case "analyze_scale_one_matr_prox_in_one_col":
						label += ((menuSeparatorChar + mr_rb.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")) + ": "
								+ mr_rb.getString("IDS_PROXSCAL_ONE_MATRIX_SOURCE") + ": "
								+ mr_rb.getString("IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN"));

						break;
					}
				} else if (child.startsWith("analyze_rfm")) {
					label +=menuSeparatorChar + bundle_.getString("Applications");
					label += menuSeparatorChar + bundle_.getString("application_direct_marketing");

					ResourceBundle dm_rb = ResUtil.getBundle(DirectMarketingResBundle.getDefaultResourceBundleName(),
							Locale.getDefault());
					if (child.equals("analyze_rfm_customer")) {
						label += (menuSeparatorChar + dm_rb.getString("IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL"));
					} else if (child.equals("analyze_rfm_transaction")) {
						label += (menuSeparatorChar + dm_rb.getString("IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA"));
					}
				}
			} catch (Exception e) {

			}
		}
		return label;
	}

}
