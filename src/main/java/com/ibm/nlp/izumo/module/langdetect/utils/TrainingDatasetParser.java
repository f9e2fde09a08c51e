/*
 * Splits a pair of line-aligned text files into one output file per language code. Each label-file
 * line must hold exactly two space-separated fields; its second field names the output file that
 * the matching text-file line is appended to. The text file, label file and output directory all
 * come from required command-line options. One writer per code is opened on first use, kept in a
 * map, and closed once reading ends.
 */
package com.ibm.nlp.izumo.module.langdetect.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class TrainingDatasetParser {

  public static void main(String[] args) throws Exception {
    Option textFileOpt = Option.builder("t")
                                    .longOpt("textFile")
                                    .desc("A text file you want to parse.")
                                    .hasArg()
                                    .required()
                                    .build();
    Option labelFileOpt = Option.builder("l")
                               .longOpt("labelFile")
                               .desc("A label file where the line of each label corresponds to line the text file.")
                               .hasArg()
                               .required()
                               .build();
    Option outputDirOpt = Option.builder("o")
                                .longOpt("outputDir")
                                .desc("A directory path where output files will be located.")
                                .hasArg()
                                .required()
                                .build();
    Options opts = new Options().addOption(labelFileOpt).addOption(textFileOpt)
                                .addOption(outputDirOpt);
    CommandLine cmd;
    try {
      // On a parse failure, such as a missing required option, the usage text is printed and then
      // the exception is rethrown.
      cmd = new DefaultParser().parse(opts, args);
    } catch (ParseException e) {
      new HelpFormatter().printHelp(TrainingDatasetParser.class.getSimpleName(), opts);
      throw e;
    }
    
    Path textFile = Paths.get(cmd.getOptionValue(textFileOpt.getOpt()));
    Path labelFile = Paths.get(cmd.getOptionValue(labelFileOpt.getOpt()));
    
    final String outputDirStr = cmd.getOptionValue(outputDirOpt.getOpt());
    // Creates the output directory and any missing parents.
    Paths.get(outputDirStr).toFile().mkdirs();
    Map<String,PrintWriter> pw_map = new HashMap<String,PrintWriter>();
    try (BufferedReader lbr = Files.newBufferedReader(labelFile, StandardCharsets.UTF_8);
        BufferedReader tbr = Files.newBufferedReader(textFile, StandardCharsets.UTF_8)) {
      String label;
      String text;
      // Both readers advance one line per pass, so reading stops when either file runs out and the
      // rest of the longer file is ignored.
      while ((label = lbr.readLine()) != null && (text = tbr.readLine()) != null) {
        String[] labels = label.split(" ");
        
        // For example, "x en" splits into two fields and selects "en"; a line with one or three
        // fields throws an exception that the IOException handler does not catch, though the
        // writers are still closed.
        if (labels.length != 2)
          throw new Exception(String.format("Could not find language code from line \"%s\" in %s.", label, labelFile.toString()));
        
        String langCode = labels[1];
        if (!pw_map.containsKey(langCode)) {
          Path outFile = Paths.get(outputDirStr, langCode);
          // The first time a code is seen, any existing file of that name is deleted and
          // recreated, so earlier output is replaced rather than appended to.
          if(Files.exists(outFile)) {
            Files.delete(outFile);
          }
          Files.createFile(outFile);
          BufferedWriter bw = Files.newBufferedWriter(outFile, StandardCharsets.UTF_8, StandardOpenOption.APPEND);
          pw_map.put(langCode, new PrintWriter(bw));
        }
        PrintWriter pw = pw_map.get(langCode);
        pw.println(text);
      }
    } catch (IOException e) {
      // I/O failures are printed rather than rethrown, so lines already written are kept and the
      // program ends normally.
      System.out.println(e);
    } finally {
      // Closing each writer flushes its buffered lines, on both normal and failing exits.
      for (String langCode : pw_map.keySet()) {
        PrintWriter pw = pw_map.get(langCode);
        pw.close();
      }
    }
  }
}
