/*
 * Fills in numeric bounds for value ranges whose start or end is given as English text plus a
 * regular expression instead of a number. findRegularExpressionValue finds the localized text for
 * each such bound, either in a table footnote or at the matching position in the column or row
 * headers. It passes that text to evaluateValueFromRegex, which takes the first regex match,
 * parses it as a localized number and can feed it into an equation. Results are written back onto
 * the range objects. The boolean result says whether every range checked has at least one usable
 * bound.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.cf_integration.utils.InlineEvaluator;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpRange;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpReplacementValue;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpTableInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpValueRange;
import com.qualara.uitools.res.UIToolResUtil;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Curated help regular expression utility class
 */
public class CuratedHelpRegularExpUtils {
    
    private static final Predicate<String> NOT_NULL_AND_NOT_EMPTY = text -> text != null && !text.isEmpty();
    /**
     * Placeholder in a bound's equation; every occurrence is replaced by the extracted number
     * before the equation is evaluated.
     */
    public static final String REGULAR_EXPRESSION_EQUATION_SUBSTITUTION_VAR = "regular_expression_result";

    /**
     * find regular expression value
     * @param table
     * @param tableInfo
     * @param block
     * @return boolean true if it can find all ranges else false
     */
    public static boolean findRegularExpressionValue(LightPivotTable table, CuratedHelpTableInfo tableInfo, 
        CuratedHelpProcedureBlockInfo block) {

        // A null or empty range list returns true and changes nothing.
        if (isNotNullOrEmpty(block.getValueRanges())) {
            for (CuratedHelpValueRange valueRange : block.getValueRanges()) {
                // A start bound is resolved only when its replacement value has both English text
                // and a regular expression; otherwise any value already stored on it stays.
                if (valueRange.getStartRange() != null && valueRange.getStartRange().getReplacementValue() != null) {
                    if (valueRange.getStartRange().getReplacementValue() != null 
                            && NOT_NULL_AND_NOT_EMPTY.test(valueRange.getStartRange().getReplacementValue().getEnglishText())
                            && NOT_NULL_AND_NOT_EMPTY.test(valueRange.getStartRange().getReplacementValue().getRegularExpression())) {
                        boolean isFound = false;
                        Double startValue = null;
                        CuratedHelpRange startRange = valueRange.getStartRange();
                        CuratedHelpReplacementValue replacementValue = startRange.getReplacementValue();
                        
                        // Footnote bounds are looked up only in footnotes. Other bounds try column
                        // headers first and use row headers only when the column search gives
                        // null.
                        if (replacementValue.isEnglishTextOnFootnote()) {
                            startValue = computeValueWithRegexFromFootnote(table, startRange);
                        } else {
                            startValue = calculateValueFromRegularExpression(replacementValue, tableInfo.getTableColumnHeaderMap(), 
                                    tableInfo.getHeaderLocaleColumnMap());
                            if(null!=startValue){
                                isFound = true;
                            }
                            if(!isFound){
                                startValue = calculateValueFromRegularExpression(replacementValue, tableInfo.getTableRowHeaderMap(), 
                                        tableInfo.getHeaderLocaleRowMap());
                            }
                        }
                        // The outcome is written even when null, overwriting an earlier value, and
                        // the found flag mirrors whether it is non-null.
                        startRange.setRegularExpressionValue(startValue);
                        startRange.setFoundRegularExpressionValue(null != startValue);
                    }
                }
    
                // The end bound goes through the same steps as the start bound.
                if (valueRange.getEndRange() != null && valueRange.getEndRange().getReplacementValue() != null) {
                    if (valueRange.getEndRange().getReplacementValue() != null 
                            && NOT_NULL_AND_NOT_EMPTY.test(valueRange.getEndRange().getReplacementValue().getEnglishText())
                            && NOT_NULL_AND_NOT_EMPTY.test(valueRange.getEndRange().getReplacementValue().getRegularExpression())) {
                        boolean isFound = false;
                        Double endValue = null;
                        CuratedHelpRange endRange = valueRange.getEndRange();
                        CuratedHelpReplacementValue replacementValue = endRange.getReplacementValue();
                        
                        if (replacementValue.isEnglishTextOnFootnote()) {
                            endValue = computeValueWithRegexFromFootnote(table, endRange);
                        } else {
                            endValue = calculateValueFromRegularExpression(replacementValue, tableInfo.getTableColumnHeaderMap(), 
                                    tableInfo.getHeaderLocaleColumnMap());
                            if(null!=endValue){
                                isFound = true;
                            }
                            if(!isFound){
                                endValue = calculateValueFromRegularExpression(replacementValue, tableInfo.getTableRowHeaderMap(),
                                        tableInfo.getHeaderLocaleRowMap());
                            }
                        }
                        endRange.setRegularExpressionValue(endValue);
                        endRange.setFoundRegularExpressionValue(null != endValue);
                    }
                }
                
                // A range passes if either bound has a literal value or a regex value. Otherwise
                // the method returns false at once, and later ranges in the list are not resolved.
                if ((valueRange.getStartRange() != null && valueRange.getStartRange().getValue() != null)
                    || (valueRange.getEndRange() != null && valueRange.getEndRange().getValue() != null)
                    || (valueRange.getStartRange() != null && valueRange.getStartRange().getRegularExpressionValue() != null)
                    || (valueRange.getEndRange() != null && valueRange.getEndRange().getRegularExpressionValue() != null)
                    || (valueRange.getStartRange() != null && valueRange.getStartRange().isFoundRegularExpressionValue())
                    || (valueRange.getEndRange() != null && valueRange.getEndRange().isFoundRegularExpressionValue())) {
                    // continue
                } else { // start & end both range value is null
                    return false;
                }

            }
        }
        
        return true;
    }
    

    /**
     * calculate value from regular expression
     * @param replacementValue
     * @param headerColumnMap
     * @param headerLocaleColumnMap
     * @return calculated value from regular expression
     */
    private static Double calculateValueFromRegularExpression(CuratedHelpReplacementValue replacementValue, Map<Integer, List<String>> headerColumnMap,
        Map<Integer, List<String>> headerLocaleColumnMap) {
        String engText = replacementValue.getEnglishText();
        Double rangeValue = null;
        if (null != headerColumnMap) {
            // Searches each header level for the English text, then reads the localized text at
            // the same level and index. For example, English text at index 3 of level 1 uses the
            // fourth localized name of level 1.
            for (Integer key : headerColumnMap.keySet()) {
                List<String> headerList = headerColumnMap.get(key);
                int index = headerList.indexOf(engText);
                // The first level containing the text decides the result, even when its regex
                // gives null, and later levels are not tried. A level whose localized list is
                // missing or too short is passed over.
                if (index >= 0 && headerLocaleColumnMap.containsKey(key) && headerLocaleColumnMap.get(key).size() > index) {
                    String text = headerLocaleColumnMap.get(key).get(index);
                    rangeValue = evaluateValueFromRegex(text, replacementValue.getRegularExpression(),
                        replacementValue.getRegularExpressionEquation(), false);
                    return rangeValue;
                }
            }
        }
        return rangeValue;
    }
    

    /**
     * compute value with regular expression from footnote
     * @param table
     * @param range
     * @return computed value with regular expression from footnote
     */
    private static Double computeValueWithRegexFromFootnote(LightPivotTable table, CuratedHelpRange range) {
        if (null != table.getFootnoteHandler() && null != table.getFootnoteHandler().getTableFootnotes()) {
            // Footnotes are matched on their English text, but the regex runs on the localized
            // cell text. The first footnote that matches and has non-empty localized text decides
            // the result.
            for(Map.Entry<Integer, Footnote> entry : table.getFootnoteHandler().getTableFootnotes().entrySet()) {
                Footnote footnote = entry.getValue();
                String englishCellText;
                if (null != footnote && null != footnote.getCellData()) {
                    CellData cellData = footnote.getCellData();
                    englishCellText = cellData.getEnglishCellText();
                    if (!StringUtils.isEmpty(cellData.getCellText()) && range.getReplacementValue().getEnglishText().equals(englishCellText)) {
                            return evaluateValueFromRegex(cellData.getCellText(), range.getReplacementValue().getRegularExpression(),
                                    range.getReplacementValue().getRegularExpressionEquation(), true);
                    }
                }
            }
        }
        return null;
    }

    /**
     * evaluate value from regex
     * @param text
     * @param regularExpression
     * @param substitutionEquation
     * @param isfromFootnote
     * @return number value from regex  
     */
    private static Double evaluateValueFromRegex(String text, String regularExpression, String substitutionEquation, boolean isfromFootnote) {
        try {
            // Any exception, such as an invalid pattern, an unparseable match or a failed
            // equation, is caught and gives null; a text with no match also gives null.
            Pattern pattern = Pattern.compile(regularExpression);
            Matcher matcher = pattern.matcher(text);

            if (matcher.find()) {
                // Uses the whole first match, not a capture group: the regex "\d+" on "18 years or
                // older" gives "18".
                String extractedValue = matcher.group();
                double value = parseLocalizedNumber(extractedValue, UIToolResUtil.getSPSSLocale(), isfromFootnote);
                if (NOT_NULL_AND_NOT_EMPTY.test(substitutionEquation)) {
                    // An equation without the placeholder is ignored, and the parsed number is
                    // returned. With value 18.0, "regular_expression_result * 2" becomes "18.0 *
                    // 2" before evaluation, because String.valueOf writes the double with a dot.
                    if (substitutionEquation.contains(REGULAR_EXPRESSION_EQUATION_SUBSTITUTION_VAR)) {
                        String regexEquationSubVarValue = String.valueOf(value);
                        substitutionEquation = substitutionEquation.replace(REGULAR_EXPRESSION_EQUATION_SUBSTITUTION_VAR, regexEquationSubVarValue);
                        value = new InlineEvaluator().eval(substitutionEquation);
                    }
                }
                System.out.println("Extracted value: " + value);
                return value; 
            } else {
                System.out.println("No match found for regex: " + regularExpression);
                return null;
            }
        } catch (Exception e) {
            System.err.println("Error evaluating regex value: " + e.getMessage());
            return null;
        }
    }

    /**
     * parse locale specific number value
     * @param localizedNumber
     * @param locale
     * @param isfromFootnote
     * @return number value
     * @throws Exception
     */
    private static double parseLocalizedNumber(String localizedNumber, Locale locale, boolean isfromFootnote) throws Exception {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        char decimalSeparator = symbols.getDecimalSeparator();
        boolean isLocaleSeparatorDot = (decimalSeparator == '.');
        NumberFormat format;
        // Footnote text in a locale whose decimal separator is not a dot is parsed with US rules
        // when it has no comma, so "2.5" reads as two and a half. All other text uses the given
        // locale.
        if (isfromFootnote && !isLocaleSeparatorDot && !localizedNumber.contains(",")) {
            format = NumberFormat.getNumberInstance(Locale.US);
        } else {
            format = NumberFormat.getNumberInstance(locale);
        }
        // NumberFormat.parse reads from the start of the text and stops at the first character it
        // cannot use, so "12 kg" gives 12. It throws ParseException when no number starts the
        // text.
        return format.parse(localizedNumber).doubleValue();
    }
    
    /**
     * Check if a collection is not null and not empty
     * @param <T>
     * @param collection
     * @return true if the collection is not null and not empty
     */
    public static <T> boolean isNotNullOrEmpty(Collection<T> collection) {
        // Used above to skip ranges when the block has no value ranges.
        return collection != null && !collection.isEmpty();
    }
}
