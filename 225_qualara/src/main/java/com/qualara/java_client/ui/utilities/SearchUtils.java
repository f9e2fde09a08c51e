package com.qualara.java_client.ui.utilities;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

public class SearchUtils {

    private static JSONArray JsonDict = null;//search topics of the current locale (help/references)
    private static JSONObject JsonDialogDict = null; // dialogs dict
    private static JSONObject SyntaxDict = null;
    private static final Locale currentLocal = ResUtil.getLocale();

    private static final String menuSeparatorChar = ">";
    private static String mLastSearchedKey = "";
    private static final List<String> mLastFound = new ArrayList<>();

    /**
     * Builds the dialog group from the menu item lists and the gated dialogs, and replaces
     * JsonDialogDict; search finds no dialogs until this has run.
     */
    public static void loadDialogObject(JFrame frame) {
        LinkedHashMap<String, List<MenuItem>> listofLists = MenuUtil.loadSearchDialogListMap(frame);

        JSONObject dialogsObj = new JSONObject();

        JSONArray valueArray = new JSONArray();

        //get dialogs from all dialog list
        Set<String> keys = listofLists.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            List<MenuItem> value = listofLists.get(iter.next());
            for (MenuItem item : value) {
                // Separator entries in the menu lists are not dialogs and are left out.
                if (!item.getActionId().equals("separator")) {
                    JSONObject dialog = new JSONObject();
                    dialog.put("href", item.getActionId());
                    dialog.put("label", item.getDisplayName());
                    // An alias gives extra text that search matches as well as the label.
                    if (SearchAliasUtils.hasAlias(item.getActionId()))
                        dialog.put("alias", SearchAliasUtils.getAlias(item.getActionId()));
                    valueArray.add(dialog);
                }
            }
        }
        // Gated dialogs are not reached through a plain menu item, so their ids are added here
        // with labels built from menu paths.
        getGatingChildren(valueArray);
        dialogsObj.put("topLabel", ResUtil.getString(ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "IDS_SEARCH_TABLE_TOPIC_DIALOG"));
        dialogsObj.put("value", valueArray);
        // Type 2 marks dialog results; handleSearch treats every type other than 1 as an action to
        // run.
        dialogsObj.put("type", 2L);

        JsonDialogDict = dialogsObj;
    }

    public static void loadResource() {
        //Load resource from json
        Locale locale = ResUtil.getLocale();
        // Skips reloading when data is already present and the locale still matches the one read
        // when the class was loaded; currentLocal never changes, so after a locale switch every
        // call reloads.
        if (getJsonDict() != null && locale.equals(currentLocal))
            return;
        // The resource file name carries the product version, so each version reads its own search
        // index.
        String searchResourceJson = "searchResource_" + VersionInfo.getProductVersionForDoc() + ".json";
        try {
            // A missing resource gives a null stream; the NullPointerException that results, like
            // an I/O error, is caught and only printed, leaving the earlier dictionaries
            // unchanged.
            InputStream resource = ResUtil.class.getResourceAsStream(searchResourceJson);
            JSONObject jsonObj = JSONObject.parse(resource);
            // Help topics are kept per locale under the locale string, such as "en"; an absent
            // locale leaves JsonDict null, and search then returns only dialogs.
            JsonDict = (JSONArray) jsonObj.get(locale.toString());
            // Syntax text is shared by all locales and is keyed by href.
            SyntaxDict = (JSONObject) jsonObj.get("syntax");
        } catch (NullPointerException | IOException ex) {
            ex.printStackTrace();
        }
    }

    public static DefaultListModel<SearchResultItem> search(String searchKey, JFrame frame) {
        long startTime = System.currentTimeMillis();
        DefaultListModel<SearchResultItem> model = new DefaultListModel<SearchResultItem>();

        ArrayList<String> matchedHrefs = new ArrayList<String>();
        // Keys shorter than two characters, and the placeholder text of the search box, return an
        // empty model, so the last-search cache is not updated either.
        if ("Search...".equals(searchKey) || "".equals(searchKey) || searchKey.length() < 2) {
            return model;
        }
        // Dialogs are searched first, so dialog results come before help topics in the list.
        JSONObject obj = JsonDialogDict;
        handleSearch(obj, matchedHrefs, searchKey, model, frame);

        if (getJsonDict() != null) {
            for (Object next : getJsonDict()) {
                handleSearch((JSONObject) next, matchedHrefs, searchKey, model, frame);
            }
        }
        // Saved only after all groups are searched, so the next refined search can filter against
        // every href found in this one.
        mLastSearchedKey = searchKey;
        mLastFound.clear();
        mLastFound.addAll(matchedHrefs);
        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        return model;
    }

    /**
     * Matches one topic group against the key and adds each hit to model and to matchedHrefs.
     * Groups with no "value" array make the loop throw.
     */
    private static void handleSearch(JSONObject obj, ArrayList<String> matchedHrefs, String searchKey, DefaultListModel<SearchResultItem> model, JFrame frame) {
        if (obj == null)
            return;
        JSONArray topics = (JSONArray) (obj.get("value"));
        // Every topic group must have a numeric "type"; a missing one makes unboxing throw.
        long objType = (Long) obj.get("type");
        String topLabel = (String) obj.get("topLabel");
        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
        // In the English locale the short group labels from the resource file are replaced with
        // longer ones; other locales keep the label as loaded.
        if (ResUtil.getLocale().toString().equals("en")) {
            if ("Reference".equals(topLabel))
                topLabel = "Syntax Reference";
            if ("Help".equals(topLabel))
                topLabel = "Help Topics";
        }
        // A refined search is one whose key extends the last one, such as "fre" after "fr". Any
        // hit for the longer key must also have hit the shorter one, so only hrefs found last time
        // are tested again.
        boolean isRefined = !mLastSearchedKey.isEmpty() && searchKey.startsWith(mLastSearchedKey);

        String linkURL = VersionInfo.getStatisticDocsURL();

        for (Object next : topics) {
            JSONObject obj1 = (JSONObject) next;
            String href = (String) obj1.get("href");
            if (isRefined) {
                // Relies on mLastFound holding the hrefs from every topic group of the previous
                // search, so this filter applies to dialogs and help topics alike.
                if (!mLastFound.contains(href))
                    continue;
            }
            String label = (String) obj1.get("label");
            boolean isLabelMatched = !isMatch(searchKey, (String) obj1.get("label"), true).isEmpty();
            boolean isAliasMatched = false;
            String alias_content = "";
            String alias = (String) obj1.get("alias");
            if (null != alias && !alias.isEmpty()) {
                alias_content = isMatch(searchKey, alias, true);
                isAliasMatched = !alias_content.isEmpty();
            }
            boolean isSyntaxMatched = false;
            String syntax = "";
            // Syntax text is searched only when neither label nor alias matched, so each topic is
            // counted at most once and the larger syntax text is scanned only when needed.
            if (!isLabelMatched && !isAliasMatched) {
                // Type 1 marks documentation topics, which link to web pages; other types (dialogs
                // use 2) are menu actions run through the ActionCatalog.
                if (objType == 1L) {
                    if (href.startsWith("/statistics_reference_project_ddita")) {
                        String pre = "SSLVMB_sub";
                        if (VersionInfo.IsApplicationOnPrem()) {
                            pre = "SSLVMB_28.0.0";
                        }
                        // SyntaxDict keys are the href with a deployment prefix added, the
                        // on-premises prefix differing from the other one; getURLSyntaxBlocks
                        // instead looks up the bare href.
                        String key = pre + href;
                        // SyntaxDict is null when loadResource failed or was not run, and then
                        // this line throws for any type-1 reference topic that reaches it.
                        syntax = (String) SyntaxDict.get(key);
                        // Called with acquireSplice false, so only whether the syntax contains the
                        // key matters; syntax keeps the whole text and the whole text is shown in
                        // the description.
                        if (null != syntax && !syntax.isEmpty() && !isMatch(searchKey, syntax, false).isEmpty()) {
                            isSyntaxMatched = true;
                        }
                    }
                }
            }
            if (isLabelMatched || isAliasMatched || isSyntaxMatched) {
                matchedHrefs.add(href);
                if (objType == 1L) {
                    ResUtil.getLocale().toString().replace('_', '-');
                    if (!isSyntaxMatched) {
                        // For a label or alias hit, the syntax text is fetched by bare href for
                        // the description and becomes empty when not found.
                        syntax = getURLSyntaxBlocks(href);
                    }
                    String description = "<b><u>" + label + "</u></b><br />" + syntax;
                    // Help hrefs are relative paths appended to the documentation base URL.
                    String _href = linkURL + href;
                    model.addElement(new SearchResultItem(objType, _href, label, topLabel, description));
                } else {
                    boolean menuItemEnabled = false;
                    SpssAction spssAction = actionCatalog.getSpssAction(href);
                    // Any failure while checking the enable state (including a null action for an
                    // unknown href) leaves the item disabled, so the result is dropped and the
                    // search continues.
                    try {
                        menuItemEnabled = spssAction.getMenuItemEnableStatus(spssAction.getTopWindow(frame));
                    } catch (Exception e) {
                    }
                    // Dialog results are listed only when their menu item is enabled for the
                    // current top window, so search never offers an action that cannot run now.
                    if (menuItemEnabled) {
                        String description = "<b><u>" + label + "</u></b><br />";
                        // For dialogs, the alias segments that matched are shown under the label
                        // to explain why the item was found.
                        if (!alias_content.isEmpty())
                            description = description + alias_content;
                        model.addElement(new SearchResultItem(objType, href, label, topLabel, description));
                    }
                }
            }
        }
    }

    /**
     * Returns the syntax text stored under the bare href, or "" when there is none or SyntaxDict
     * is not loaded.
     */
    public static String getURLSyntaxBlocks(String href) {
        String syntax = "";
        if (null != SyntaxDict) {
            syntax = (String) SyntaxDict.get(href);
            if (null == syntax || syntax.isEmpty())
                syntax = "";
        }
        return syntax;
    }

    // Returns the '|'-separated segments of item that contain key, joined by "<br />",
    // or key itself when acquireSplice is false; empty when nothing matches.
    private static String isMatch(String key, String item, boolean acquireSplice) {
        StringBuilder result = new StringBuilder();
        // An empty key or item gives an empty result, which callers treat as no match.
        if (key.isEmpty() || "".equals(item))
            return result.toString();
        // Quoting makes the key a literal, so characters such as '.', '(' or '*' typed by the user
        // match themselves and do not change the regex. Both sides are lowercased, so matching
        // ignores case.
        String lowerKey = Pattern.quote(key.trim().toLowerCase());
        // Because the key is quoted, this full-string match only tests whether the item contains
        // the key anywhere. "[\\s|\\S]" matches any character, line breaks included.
        String re = "[\\s|\\S]*" + lowerKey + "[\\s|\\S]*";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(item.toLowerCase());
        if (m.matches()) {
            // Only a yes or no answer is needed in this mode, so the key is returned as a
            // non-empty marker without extracting segments.
            if (!acquireSplice)
                return key;
            // Searches the lowercased copy, so start and end come from it but are used to slice
            // the original item; this assumes lowercasing keeps the length the same.
            Pattern pat = Pattern.compile(lowerKey);
            String tag = "|";

            m = pat.matcher(item.toLowerCase());
            int start = 0;
            while (m.find()) {
                int start1 = m.start();
                // Skips matches inside a segment already appended; see where start is advanced at
                // the bottom of the loop.
                if (start1 < start)
                    continue;
                int end = m.end();
                // Widens the start back to the character after the nearest '|' before the match,
                // or to 0 when there is none. Example: item "ab|cde|fg", key "d" matches at 4;
                // lastIndexOf("|", 4) is 2, so the segment starts at 3.
                int forward_start_tag = item.lastIndexOf(tag, start1);
                // Looks for the next '|' at or after the match end, so the segment stops at the
                // next separator; for "ab|cde|fg" with "d" this finds 5 and the segment is "cde".
                int backward_end_tag = item.indexOf(tag, end);
                forward_start_tag = forward_start_tag < 0 ? 0 : forward_start_tag + 1;
                // A '|' sitting inside the match itself would put the computed start past the
                // match; clamping it keeps the matched text inside the segment.
                if (forward_start_tag > start1)
                    forward_start_tag = start1;
                // With no later '|' the end becomes length - 1, so substring drops the last
                // character of the item. Example: item "abc", key "b" gives "ab".
                backward_end_tag = backward_end_tag < 0 ? item.length() - 1 : backward_end_tag;
                // The end must not fall before the match end, otherwise substring would cut the
                // match or throw when start exceeds end.
                if (backward_end_tag < end)
                    backward_end_tag = end;
                // Segments are joined with HTML line breaks because the result goes into the HTML
                // description of a search result.
                if (result.length() > 0)
                    result.append("<br />");
                result.append(item.substring(forward_start_tag, backward_end_tag).trim());

                // Matches that begin before this end fall inside a segment already output, so the
                // check above skips them and each segment appears at most once.
                start = backward_end_tag;
            }
        }
        return result.toString();
    }

    public static JSONArray getJsonDict() {
        return JsonDict;
    }

    /**
     * Each id below is added as a dialog entry whose label is a menu path made from resource
     * strings, with an alias when one exists.
     */
    private static void getGatingChildren(JSONArray value) {
        String[] arrGatings = new String[]{
                /* Analyze > Complex Samples > Crosstabs: */
                "analyze_complex_samples_crosstab",
                /* Analyze > Complex Samples > Generalized Linear Models */
                "analyze_complex_samples_glm",
                /* Analyze > Complex Samples > Selection... */
                "analyze_complex_samples_sel",
                /* Analyze > Data Reduction > Optimal Scaling (CATPCA) */
                "analyze_data_reduction_opt_scaling_cat_principal",
                /* Analyze > Data Reduction > Optimal Scaling (Multiple Correspondence) */
                "analyze_data_reduction_opt_scaling_multi_corres",
                /* Analyze > Data Reduction > Optimal Scaling (OVERALS) */
                "analyze_data_reduction_opt_scaling_nonlinear_can",
                /* Analyze > General Linear Model > Repeated Measures */
                "analyze_gen_linear_rep_measures_define",
                /* Analyze > Multiple Response > Crosstabs */
                "analyze_mult_resp_crosstabs",
                /* Analyze > Multiple Response > Define Variable Sets */
                "analyze_mult_resp_def_sets",
                /* Analyze > Multiple Response > Frequencies */
                "analyze_mult_resp_frequency",
                /* Analyze > Quality Control > Control Charts > Cases are Subgroups */
                "analyze_qlty_cont_control_cu_cases_are_subgroups",
                /* Analyze > Quality Control > Control Charts > Cases are Units */
                "analyze_qlty_cont_control_cu_cases_are_units",
                /* Analyze > Quality Control > Control Charts > Individuals, moving range */
                "analyze_qlty_cont_control_individuals_and_moving_range",
                /* Analyze > Quality Control > Control Charts > Cases are Subgroups */
                "analyze_qlty_cont_control_pnp_cases_are_subgroups",
                /* Analyze > Quality Control > Control Charts > Cases are Units */
                "analyze_qlty_cont_control_pnp_cases_are_units",
                /* Analyze > Quality Control > Control Charts > Cases are Subgroups */
                "analyze_qlty_cont_control_xbar_cases_are_subgroups",
                /* Analyze > Quality Control > Control Charts > Cases are Units */
                "analyze_qlty_cont_control_xbar_cases_are_units",
                /* Analyze > Quality Control > Pareto Charts > Simple > Counts or sums for groups of cases */
                "analyze_qlty_cont_pareto_simple_group_of_cases",
                /* Analyze > Quality Control > Pareto Charts > Simple > Values of individual cases */
                "analyze_qlty_cont_pareto_simple_individual_cases",
                /* Analyze > Quality Control > Pareto Charts > Simple > Sums of separate variables */
                "analyze_qlty_cont_pareto_simple_sums_of_separate_var",
                /* Analyze > Quality Control > Pareto Charts > Stacked > Counts or sums for groups of cases */
                "analyze_qlty_cont_pareto_stacked_group_of_cases",
                /* Analyze > Quality Control > Pareto Charts > Stacked > Values of individual cases */
                "analyze_qlty_cont_pareto_stacked_individual_cases",
                /* Analyze > Quality Control > Pareto Charts > Stacked > Sums of separate variables */
                "analyze_qlty_cont_pareto_stacked_sums_of_separate_var",
                /* Application > Direct Marketing > RFM Analysis > Customer Database */
                "analyze_rfm_customer",
                /* Application > Direct Marketing > RFM Analysis > Transaction Data */
                "analyze_rfm_transaction",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) > Create proximities from data */
                "analyze_scale_create_prox_from_data",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) > Data are proximities: Multiple matrix sources: 
                   Proximities in columns, one source per column */
                "analyze_scale_mult_matr_prox_in_cols",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) > Data are proximities: Multiple matrix sources: 
                   Proximities in stacked matrices across columns */
                "analyze_scale_mult_matr_prox_in_matrices",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) > Data are proximities: Multiple matrix sources: 
                   Proximities stacked in a single column */
                "analyze_scale_mult_matr_prox_in_one_col",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) */
                "analyze_scale_mult_proxscal",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) > Data are proximities: One matrix source: 
                   Proximities in matrix across columns */
                "analyze_scale_one_matr_prox_in_matrices",
                /* Analyze > Scale > Multidimensional Scaling (PROXSCAL) > Data are proximities: One matrix source: 
                   Proximities in single column */
                "analyze_scale_one_matr_prox_in_one_col",
                /* Analyze > Survival > Cox Regression with Time-Dependent Covariates */
                "analyze_survival_cox_reg_time_cov",
                /* Analyze > Forecasting > Temporal Causal Modeling */
                "analyze_temporal_causal_modeling_model",
                /* Analyze > Time Series > Exploratory */
                "analyze_time_series_exploration",
                /* Analyze > Time Series > Exploratory */
                "analyze_time_series_legacy_exploration",
                /* Analyze > Time Series > Seasonal Decomposition */
                "analyze_time_series_seasonal_decomp",
                /* Application > Direct Marketing > RFM Analysis */
                "application_direct_marketing_rfm_data_format",
                /* Data > Compare Datasets */
                "data_compare_dataset_continue_gating",
                /* Data > Merge Files > Add Cases */
                "data_merge_files_continue_add_cases",
                /* Data > Merge Files > Add Variables */
                "data_merge_files_continue_add_vars",
                /* Graphs > Legacy Dialogs > 3-D Scatter */
                "graphs_legacy_dialogs_3_d_scatter",
                /* Graphs > Legacy Dialogs > Area > Simple > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_area_simple_group_of_cases",
                /* Graphs > Legacy Dialogs > Area > Simple > Values of individual cases */
                "graphs_legacy_dialogs_area_simple_individual_cases",
                /* Graphs > Legacy Dialogs > Area > Simple > Summaries of separate variables */
                "graphs_legacy_dialogs_area_simple_separate_variable",
                /* Graphs > Legacy Dialogs > Area > Stacked > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_area_stacked_group_of_cases",
                /* Graphs > Legacy Dialogs > Area > Stacked > Values of individual cases */
                "graphs_legacy_dialogs_area_stacked_individual_cases",
                /* Graphs > Legacy Dialogs > Area > Stacked > Summaries of separate variables */
                "graphs_legacy_dialogs_area_stacked_separate_variable",
                /* Graphs > Legacy Dialogs > Bar > Clustered > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_bar_clustered_group_of_cases",
                /* Graphs > Legacy Dialogs > Bar > Clustered > Values of individual cases */
                "graphs_legacy_dialogs_bar_clustered_individual_cases",
                /* Graphs > Legacy Dialogs > Bar > Clustered > Summaries of separate variables */
                "graphs_legacy_dialogs_bar_clustered_separate_variable",
                /* Graphs > Legacy Dialogs > Bar > Simple > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_bar_simple_group_of_cases",
                /* Graphs > Legacy Dialogs > Bar > Simple > Values of individual cases */
                "graphs_legacy_dialogs_bar_simple_individual_cases",
                /* Graphs > Legacy Dialogs > Bar > Simple > Summaries of separate variables */
                "graphs_legacy_dialogs_bar_simple_separate_variable",
                /* Graphs > Legacy Dialogs > Bar > Stacked > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_bar_stacked_group_of_cases",
                /* Graphs > Legacy Dialogs > Bar > Stacked > Values of individual cases */
                "graphs_legacy_dialogs_bar_stacked_individual_cases",
                /* Graphs > Legacy Dialogs > Bar > Stacked > Summaries of separate variables */
                "graphs_legacy_dialogs_bar_stacked_separate_variable",
                /* Graphs > Legacy Dialogs > Boxplot > Clustered > Summaries for groups of cases */
                "graphs_legacy_dialogs_clustered_boxplot_group_of",
                /* Graphs > Legacy Dialogs > Boxplot > Clustered > Summaries of separate variables */
                "graphs_legacy_dialogs_clustered_boxplot_separate",
                /* Graphs > Legacy Dialogs > Error Bar > Clustered > Summaries for groups of cases */
                "graphs_legacy_dialogs_error_bar_clustered_group_of_cases",
                /* Graphs > Legacy Dialogs > Error Bar > Clustered > Summaries of separate variables */
                "graphs_legacy_dialogs_error_bar_clustered_separate_variables",
                /* Graphs > Legacy Dialogs > Error Bar > Simple > Summaries for groups of cases */
                "graphs_legacy_dialogs_error_bar_simple_group_of_cases",
                /* Graphs > Legacy Dialogs > Error Bar > Simple > Summaries of separate variables */
                "graphs_legacy_dialogs_error_bar_simple_separate_variables",
                /* Graphs > Legacy Dialogs > High-Low > Clustered > Summaries for groups of cases */
                "graphs_legacy_dialogs_high_low_clustered_groups_of_cases",
                /* Graphs > Legacy Dialogs > High-Low > Clustered Range Bar > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases",
                /* Graphs > Legacy Dialogs > High-Low > Clustered Range Bar > Summaries of separate variables */
                "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables",
                /* Graphs > Legacy Dialogs > High-Low > Clustered Range Bar > Values of individual cases */
                "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases",
                /* Graphs > Legacy Dialogs > High-Low > Clustered > Summaries of separate variables */
                "graphs_legacy_dialogs_high_low_clustered_seperate_variables",
                /* Graphs > Legacy Dialogs > High-Low > Clustered > Values of individual cases */
                "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases",
                /* Graphs > Legacy Dialogs > High-Low > Difference Area > Summaries for groups of cases */
                "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases",
                /* Graphs > Legacy Dialogs > High-Low > Difference Area > Summaries of separate variables */
                "graphs_legacy_dialogs_high_low_difference_area_seperate_variables",
                /* Graphs > Legacy Dialogs > High-Low > Difference Area > Values of individual cases */
                "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases",
                /* Graphs > Legacy Dialogs > High-Low > Simple > Summaries for groups of cases */
                "graphs_legacy_dialogs_high_low_simple_groups_of_cases",
                /* Graphs > Legacy Dialogs > High-Low > Simple Range Bar > Summaries for groups of cases */
                "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases",
                /* Graphs > Legacy Dialogs > High-Low > Simple Range Bar > Summaries of separate variables */
                "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables",
                /* Graphs > Legacy Dialogs > High-Low > Simple Range Bar > Values of individual cases */
                "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases",
                /* Graphs > Legacy Dialogs > High-Low > Simple > Summaries of separate variables */
                "graphs_legacy_dialogs_high_low_simple_seperate_variables",
                /* Graphs > Legacy Dialogs > High-Low > Simple > Values of individual cases */
                "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases",
                /* Graphs > Legacy Dialogs > Line > Dropline > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_line_dropline_group_of_cases",
                /* Graphs > Legacy Dialogs > Line > Dropline > Values of individual cases */
                "graphs_legacy_dialogs_line_dropline_individual_cases",
                /* Graphs > Legacy Dialogs > Line > Dropline > Summaries of separate variables */
                "graphs_legacy_dialogs_line_dropline_separate_variable",
                /* Graphs > Legacy Dialogs > Line > Multiple > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_line_multi_group_of_cases",
                /* Graphs > Legacy Dialogs > Line > Multiple > Values of individual cases */
                "graphs_legacy_dialogs_line_multi_individual_cases",
                /* Graphs > Legacy Dialogs > Line > Multiple > Summaries of separate variables */
                "graphs_legacy_dialogs_line_multi_separate_variable",
                /* Graphs > Legacy Dialogs > Line > Simple > Counts or sums for groups of cases */
                "graphs_legacy_dialogs_line_simple_group_of_cases",
                /* Graphs > Legacy Dialogs > Line > Simple > Values of individual cases */
                "graphs_legacy_dialogs_line_simple_individual_cases",
                /* Graphs > Legacy Dialogs > Line > Simple > Summaries of separate variables */
                "graphs_legacy_dialogs_line_simple_separate_variable",
                /* Graphs > Legacy Dialogs > Matrix Scatter */
                "graphs_legacy_dialogs_matrix_scatter",
                /* Graphs > Legacy Dialogs > Overlay Scatter */
                "graphs_legacy_dialogs_overlay_scatter",
                /* Graphs > Legacy Dialogs > Pie > Summaries for groups of cases */
                "graphs_legacy_dialogs_pie_summary_groups_cases",
                /* Graphs > Legacy Dialogs > Pie > Summaries of separate variables */
                "graphs_legacy_dialogs_pie_summary_sep_vars",
                /* Graphs > Legacy Dialogs > Pie > Values of individual cases */
                "graphs_legacy_dialogs_pie_value_individual_cases",
                /* Graphs > Legacy Dialogs > Boxplot > Simple > Summaries for groups of cases */
                "graphs_legacy_dialogs_simple_boxplot_group_of",
                /* Graphs > Legacy Dialogs > Boxplot > Simple > Summaries of separate variables */
                "graphs_legacy_dialogs_simple_boxplot_separate",
                /* Graphs > Legacy Dialogs > Dot */
                "graphs_legacy_dialogs_simple_dot_scatter",
                /* Graphs > Legacy Dialogs > Simple Scatter */
                "graphs_legacy_dialogs_simple_scatter",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: individual cases, Z axis: groups of cases */
                "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: individual cases, Z axis: separate variables */
                "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: groups of cases, Z axis: individual cases */
                "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: groups of cases, Z axis: groups of cases */
                "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: groups of cases, Z axis: separate variables */
                "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: separate variables, Z axis: individual cases */
                "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases",
                /* Graphs > Legacy Dialogs > 3-D Bar > X axis: separate variables, Z axis: groups of cases */
                "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group",
                /* Analyze > Simulation > Create simulated data */
                "utilities_monte_carlo_simulation_create_data_dialog",
                /* Analyze > Simulation > Create simulation plan */
                "utilities_monte_carlo_simulation_dialog",
                /* Analyze > Simulation > Load simulation plan */
                "utilities_monte_carlo_simulation_simple_model_dialog"

        };
        // Entries go to the end of the array, after the menu dialogs, in the order of this list.
        for (String arrGating : arrGatings) {
            JSONObject gatingObj = new JSONObject();
            gatingObj.put("href", arrGating);
            gatingObj.put("label", getGatingString(arrGating));
            if (SearchAliasUtils.hasAlias(arrGating))
                gatingObj.put("alias", SearchAliasUtils.getAlias(arrGating));
            value.add(gatingObj);
        }
    }

    /**
     * Returns a '>'-separated menu path for a gated id; an id with no matching prefix, or a failed
     * "data_" lookup, returns the id itself.
     */
    private static String getGatingString(String str) {
        ResourceBundle res = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
        // The legacy graph test must come before the others, since those ids share no other prefix
        // but are checked in this order.
        if (str.startsWith("graphs_legacy_dialogs"))
            return getLegacyGraphString(str);
        else if (str.startsWith("analyze_"))
            return getGatingAnalyzeString(str);
        else if (str.startsWith("data_")) {
            try {
                String strRet = res.getString("Data");
                if (str.equals("data_compare_dataset_continue_gating"))
                    strRet += (menuSeparatorChar + res.getString("data_compare_dataset"));
                else if (str.startsWith("data_merge_files_continue_add")) {
                    strRet += (menuSeparatorChar + res.getString("data_merge_files"));
                    if (str.endsWith("_cases"))
                        strRet += (menuSeparatorChar + res.getString("data_merge_files_add_cases"));
                    else if (str.endsWith("_vars"))
                        strRet += (menuSeparatorChar + res.getString("data_merge_files_add_vars"));
                }
                return strRet;
            } catch (Exception e) {
            }
        } else if (str.startsWith("utilities_monte_carlo_simulation")) {
            // Unlike the "data_" branch, a lookup failure here is not caught and reaches the
            // caller.
            String strRet = res.getString("Analyze") + menuSeparatorChar;
            strRet += res.getString("analyze_simulation_gating_dialog");
            ResourceBundle resbundleMC = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), Locale.getDefault());
            if (str.endsWith("_create_data_dialog"))
                strRet += (menuSeparatorChar + resbundleMC.getString("IDS_SIMULATION_CREATE_DATA_LABEL"));
            else if (str.endsWith("_simple_model_dialog"))
                strRet += (menuSeparatorChar + resbundleMC.getString("IDS_SIMULATION_LOAD_PLAN_LABEL"));
            else if (str.endsWith("_dialog"))
                strRet += (menuSeparatorChar + resbundleMC.getString("IDS_SIMULATION_MANUALLY_LABEL"));
            return strRet;
        }
        return str;
    }

    /**
     * Builds Graphs>Legacy Dialogs>type[>variant][>data mode]. When a lookup throws, the path
     * built so far is returned.
     */
    private static String getLegacyGraphString(String str) {
        String strRet = str;
        if (str.startsWith("graphs_legacy_dialogs")) {
            try {
                ResourceBundle res = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                ResourceBundle resbundleGraphs = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(), Locale.getDefault());

                strRet = res.getString("Graphs") + menuSeparatorChar + res.getString("graphs_legacy_dialogs");
                // Stays true for chart types whose variant is Simple, Clustered or Stacked, read
                // from the id below; High-Low, Scatter and Pie name their own variant or have
                // none.
                boolean isSubGraphAppended = true;
                if (str.startsWith("graphs_legacy_dialogs_bar")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_bar");
                } else if (str.startsWith("graphs_legacy_dialogs_area")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_area");
                } else if (str.startsWith("graphs_legacy_dialogs_line")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_line");
                    if (str.startsWith("graphs_legacy_dialogs_line_dropline")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_LINE_DROPLINE"));
                    } else if (str.startsWith("graphs_legacy_dialogs_line_simple")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_LINE_SIMPLE"));
                    } else if (str.startsWith("graphs_legacy_dialogs_line_multi")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_LINE_MULTIPLE"));
                    }
                } else if (str.startsWith("graphs_legacy_dialogs_high_low")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_high_low");
                    // The range bar prefixes must be tested before the plain clustered and simple
                    // ones, which are their prefixes too.
                    if (str.startsWith("graphs_legacy_dialogs_high_low_clustered_range_bar")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_HILO_CLUSTERED_RANGE_BAR"));
                    } else if (str.startsWith("graphs_legacy_dialogs_high_low_simple_range_bar")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_HILO_SIMPLE_RANGE_BAR"));
                    } else if (str.startsWith("graphs_legacy_dialogs_high_low_clustered")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_HILO_CLUSTERED_HILO_CLOSE"));
                    } else if (str.startsWith("graphs_legacy_dialogs_high_low_difference_area")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_HILO_DIFF_AREA"));
                    } else if (str.startsWith("graphs_legacy_dialogs_high_low_simple")) {
                        strRet += (menuSeparatorChar + resbundleGraphs.getString("IDS_HILO_SIMPLE_HILO_CLOSE"));
                    }
                    isSubGraphAppended = false;
                } else if (str.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_three_d_bar");
                    //3-D Bar > individual cases on X axis
                    if (str.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_cases")) {
                        strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_3D_BAR_X_INDIV_RADIO");
                    }
                    //3-D Bar > groups of cases on X axis
                    else if (str.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_group")) {
                        strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_3D_BAR_Z_GROUPS_RADIO");
                    }
                    //3-D Bar > separate variables on X axis
                    else if (str.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_variables")) {
                        strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_3D_BAR_Z_VARIABLES_RADIO");
                    }
                } else if (str.endsWith("_scatter")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_scatter");
                    switch (str) {
                        case "graphs_legacy_dialogs_simple_scatter":
                            strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_SD_SIMPLE_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_simple_dot_scatter":
                            strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_SD_SIMPLE_DOT");
                            break;
                        case "graphs_legacy_dialogs_3_d_scatter":
                            strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_SD_3D_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_overlay_scatter":
                            strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_SD_OVERLAY_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_matrix_scatter":
                            strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_SD_MATRIX_SCATTER");
                            break;
                    }
                    isSubGraphAppended = false;
                } else if (str.startsWith("graphs_legacy_dialogs_pie")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_pie");
                    isSubGraphAppended = false;
                } else if (str.startsWith("graphs_legacy_dialogs_error_bar")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_error_bar");
                } else if (str.contains("_boxplot_")) {
                    strRet += menuSeparatorChar + res.getString("graphs_legacy_dialogs_boxplot");
                }
                if (isSubGraphAppended) {
                    if (str.contains("_clustered_")) {
                        strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_CLUSTERED");
                    } else if (str.contains("_simple_")) {
                        strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_SIMPLE");
                    } else if (str.contains("_stacked_")) {
                        strRet += menuSeparatorChar + resbundleGraphs.getString("IDS_STACKED");
                    }
                }
                String groupType = null;
                // The suffix forms differ between chart families, so each spelling used in the ids
                // is listed.
                if (str.endsWith("_group_of_cases") || str.endsWith("groups_cases") || str.endsWith("group_of")) {
                    groupType = resbundleGraphs.getString("IDS_SUMMARIES_FOR_GROUPS_OF_CASES");
                } else if (str.endsWith("_individual_cases")) {
                    groupType = resbundleGraphs.getString("IDS_VALUES_OF_INDIVIDUAL_CASES");
                } else if (str.endsWith("_separate_variable")
                        || str.endsWith("_seperate_variables")
                        || str.endsWith("_sep_vars")
                        || str.endsWith("_separate_variables")
                        || str.endsWith("_separate")) {
                    groupType = resbundleGraphs.getString("IDS_SUMMARIES_OF_SEPARATE_VARIABLES");
                }
                if (groupType != null)
                    strRet += (menuSeparatorChar + groupType);
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * Builds an Analyze menu path for a gated id; RFM ids get an Applications path after the
     * Analyze label. When a lookup throws, the path built so far is returned.
     */
    private static String getGatingAnalyzeString(String str) {
        String strRet = str;
        if (str.startsWith("analyze_")) {
            try {
                ResourceBundle res = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                ResourceBundle resbundleAnalyze = ResUtil.getBundle(AnalyzeResBundle1.getDefaultResourceBundleName(), Locale.getDefault());

                strRet = res.getString("Analyze");
                if (str.startsWith("analyze_complex_samples")) {
                    strRet += (menuSeparatorChar + res.getString("analyze_complex_samples"));
                    // Endings are tested with no leading underscore, so they must stay unique
                    // among the complex samples ids.
                    if (str.endsWith("crosstab")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_complex_samples_crosstabs"));
                    } else if (str.endsWith("glm")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_complex_samples_gen_linear"));
                    } else if (str.endsWith("sel")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_complex_samples_sel"));
                    }
                } else if (str.startsWith("analyze_data_reduction_opt_scaling")) {
                    strRet += (menuSeparatorChar + res.getString("analyze_data_reduction"));
                } else if (str.equals("analyze_gen_linear_rep_measures_define")) {
                    strRet += (menuSeparatorChar + res.getString("analyze_gen_linear"));
                    strRet += (menuSeparatorChar + res.getString("analyze_gen_linear_rep_measures"));
                } else if (str.startsWith("analyze_mult_resp")) {
                    strRet += (menuSeparatorChar + res.getString("analyze_mult_resp"));
                    if (str.endsWith("_crosstabs")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_mult_resp_crosstabs"));
                    } else if (str.endsWith("def_sets")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_mult_resp_def_sets"));
                    } else if (str.endsWith("_frequency")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_mult_resp_frequency"));
                    }
                } else if (str.startsWith("analyze_qlty_cont")) {

                    strRet += (menuSeparatorChar + res.getString("analyze_quality_control"));
                    if (str.contains("_control_")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_qlty_cont_control"));
                        if (str.endsWith("_cu_cases_are_subgroups"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUPS_DLG_TITLE"));
                        else if (str.endsWith("_cu_cases_are_units"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_DLG_TITLE"));
                        else if (str.endsWith("_individuals_and_moving_range"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getStringArray("")[1]);
                        else if (str.endsWith("_pnp_cases_are_subgroups"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUPS_DLG_TITLE"));
                        else if (str.endsWith("_pnp_cases_are_units"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_DLG_TITLE"));
                        else if (str.endsWith("_xbar_cases_are_subgroups"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_DLG_TITLE"));
                        else if (str.endsWith("_xbar_cases_are_units"))
                            strRet += (menuSeparatorChar + resbundleAnalyze.getString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_UNITS_DLG_TITLE"));
                    } else if (str.contains("_pareto_")) {
                        strRet += (menuSeparatorChar + res.getString("analyze_qlty_cont__pareto"));
                        if (str.contains("simple")) {
                            strRet += (menuSeparatorChar + res.getString("IDS_PARETO_SIMPLE"));
                        } else if (str.contains("stacked")) {
                            strRet += (menuSeparatorChar + res.getString("IDS_PARETO_STACKED"));
                        }
                        // The data mode is joined with ':' instead of the menu separator, so it
                        // reads as one menu entry.
                        if (str.endsWith("_group_of_cases"))
                            strRet += (":" + res.getString("IDS_PARETO_COUNTS_OR_SUM_GRPS"));
                        else if (str.endsWith("_individual_cases"))
                            strRet += (":" + res.getString("IDS_PARETO_VALUES_INDIVIDUAL_CASES"));
                        else if (str.endsWith("_sums_of_separate_var"))
                            strRet += (":" + res.getString("IDS_PARETO_SUM_OF_SEPERATE_VAR"));
                    }
                } else if (str.startsWith("analyze_scale_")) {
                    ResourceBundle resbundleMKR = ResUtil.getBundle(MarketResearchResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                    strRet += (menuSeparatorChar + res.getString("IDS_SCALE"));
                    strRet += (menuSeparatorChar + res.getString("analyze_scale_mult_proxscal"));
                    // A scale id with no case here keeps only Scale>PROXSCAL.
                    switch (str) {
                        //Create proximities from data: Multiple matrix sources
                        case "analyze_scale_create_prox_from_data":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA") + ": " + resbundleMKR.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"));
                            break;
                        //Data are proximities: Multiple matrix sources-> Proximities in columns
                        case "analyze_scale_mult_matr_prox_in_cols":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN"));
                            break;
                        //Data are proximities: Multiple matrix sources-> Proximities in matrices
                        case "analyze_scale_mult_matr_prox_in_matrices":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS"));
                            break;
                        //Data are proximities: Multiple matrix sources-> Proximities in single column
                        case "analyze_scale_mult_matr_prox_in_one_col":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN"));
                            break;
                        case "analyze_scale_mult_proxscal":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA") + ": " + resbundleMKR.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"));
                            break;
                        //Data are proximities: One matrix sources-> Proximities in matrices
                        case "analyze_scale_one_matr_prox_in_matrices":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES") + ", " + resbundleMKR.getString("IDS_PROXSCAL_ONE_MATRIX_SOURCE") + ", " + resbundleMKR.getString("IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS"));
                            break;
                        //Data are proximities: One matrix sources-> Proximities in single column
                        case "analyze_scale_one_matr_prox_in_one_col":
                            strRet += (menuSeparatorChar + resbundleMKR.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES") + ": " + resbundleMKR.getString("IDS_PROXSCAL_ONE_MATRIX_SOURCE") + ": " + resbundleMKR.getString("IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN"));
                            break;
                    }
                } else if (str.startsWith("analyze_rfm")) {
                    strRet += (menuSeparatorChar + res.getString("Applications"));
                    strRet += (menuSeparatorChar + res.getString("application_direct_marketing"));
                    ResourceBundle resbundleDM = ResUtil.getBundle(DirectMarketingResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                    if (str.equals("analyze_rfm_customer"))
                        strRet += (menuSeparatorChar + resbundleDM.getString("IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL"));
                    else if (str.equals("analyze_rfm_transaction"))
                        strRet += (menuSeparatorChar + resbundleDM.getString("IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA"));
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }
}
