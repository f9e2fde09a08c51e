/*
 * Lists the option keys that scripts can address, each with a fixed integer code returned through
 * IScriptEnum.getIntValue. Codes are grouped by hundreds per option area, for example 1xx general,
 * 2xx fonts and output layout, 5xx output labels and 7xx pivot table. InvalidValue carries -1,
 * outside every group.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.script.IScriptEnum;

public enum PreferenceOptions implements IScriptEnum
{

   /**
    * A negative code keeps this constant apart from every group of positive option codes.
    */
   InvalidValue(-1),

   /*--------------------
    * General Options
    */
   VariableListDisplay(101),
   VariableListSort(102),
   MeasurementSystem(103),
   Language(104),

   AutoRaise(105),
   OutputScroll(106),
   OutputSound(107),
   OutputSoundFile(108),
   ScientificNotation(109),
   LookFeel(110),
   OpenSyntaxAtStartup(111),
   OnlyOneDataset(112),
   DigitGrouping(113),
   LeadZero(114),
   OXMLVersion(115),
   OutputAttributes(116),

   /*--------------------
    * Fonts
    */
   // Title font
   TitleFont(201),
   TitleFontSize(202),
   TitleFontBold(203),
   TitleFontItalic(204),
   TitleFontUnderline(205),
   TitleFontColor(206),

   // Page title font
   PageTitleFont(207),
   PageTitleFontSize(208),
   PageTitleFontBold(209),
   PageTitleFontItalic(210),
   PageTitleFontUnderline(211),
   PageTitleFontColor(212),

   // Text output font
   TextOutputFont(213),
   TextOutputFontSize(214),
   TextOutputFontBold(215),
   TextOutputFontItalic(216),
   TextOutputFontUnderline(217),
   TextOutputFontColor(218),

   // Output contents and justification
   DisplayCommandsLog(219),
   LogContents(220),
   WarningsContents(221),
   WarningsJustification(222),
   NotesContents(223),
   NotesJustification(224),
   TitleContents(225),
   TitleJustification(226),
   PageTitleContents(227),
   PageTitleJustification(228),
   PivotTableContents(229),
   PivotTableJustification(230),
   ChartContents(231),
   ChartJustification(232),
   TextOutputContents(233),
   TreeModelContents(234),
   GenericJustification(235),
   DisplayModelViewer(236),

   // Page setup
   PageOrientation(237),
   PageBottomMargin(238),
   PageLeftMargin(239),
   PageRightMargin(240),
   PageTopMargin(241),

   /*--------------------
    * Data Options
    */
   TransformationMergeOptions(301),
   RandomNumberGenerator(302),
   DisplayFormatWidth(303),
   DisplayFormatDecimal(304),
   ReadingExternalData(305),
   CenturyRangeValue(306),
   CenturyRangeBeginYear(307),
   /**
    * From here on, declaration order departs from numeric order: the 8xx file settings come before
    * the 4xx number options, so ordinal() and values() order do not follow the codes.
    */
   RndTruncNumericValuesNumFuzzBits(308),

   /*--------------------
    *  General file settings
    */
   RecordSyntax(801),
   RecordMode(802),
   SessionJournalFile(803),
   TempDir(804),
   RecentFiles(805),
   DataFiles(806),
   OtherFiles(807),
   SpecifiedAndLastFolder(808),

   /*------------------------
    *  Number Options
    */
   CustomOutputFormat(401),
   AllValuesPrefix(402),
   AllValuesSuffix(403),
   NegativeValuesPrefix(404),
   NegativeValuesSuffix(405),
   DecimalSeparator(406),

   /*------------------------
    *  Output Labels
    */
   OutlineVariables(501),
   OutlineVariableValues(502),
   PivotTableVariables(503),
   PivotTableVariableValues(504),
   OutputDisplay(505),

   /*------------------------
    *  Chart Template
    */
   ChartTemplate(601),
   ChartTemplateFile(602),
   ChartAspectRatio(603),
   ChartFont(604),
   ChartFrameInner(605),
   ChartFrameOuter(606),
   GridLineYAxis(607),
   GridLineXAxis(608),
   StyleCyclePref(609),

   /*------------------------
    *  Pivot Table
    */
   ColumnWidth(701),
   EditingMode(702),
   TableRender(703),

   /**
    * These two sit outside the hundred-based groups, at 901 and 1000.
    */
   MIOutput(901), 
   MoreOptionKeys(1000);

   /**
    * Set once per constant by the constructor, so a constant's code cannot change at runtime.
    */
   private final int value;

   PreferenceOptions(final int val)
   {
      value = val;
   }

   /**
    * Returns the declared code, not ordinal(); OutlineVariables, for example, gives 501 whatever
    * its position in the declaration.
    */
   @Override
   public int getIntValue()
   {
      return value;
   }
   
}
