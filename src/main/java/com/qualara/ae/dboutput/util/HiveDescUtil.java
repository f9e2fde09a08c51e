/*
 * Reads a Hive table's definition by running SHOW CREATE TABLE and pulls selected clauses out of
 * its text. The returned rows are joined with spaces and split on whitespace into tokens, which a
 * chain of consumers then scans. Each consumer starts at a token index, may record a clause into a
 * HiveDesc, and returns the consumer for the next position; the scan ends when the default
 * consumer runs past the last token and returns null. The recognised clauses are the column list,
 * ROW FORMAT, STORED AS and PARTITIONED BY. splitColumns turns a captured partition list into bare
 * column names.
 */
package com.qualara.ae.dboutput.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HiveDescUtil {
  
  
  private static Logger log = LogManager.getLogger(HiveDescUtil.class);
  
  /**
   * Holds the clause text captured by fetchHiveDesc. The consumers in this class set the fields
   * directly, and each field stays null or false when its clause is absent.
   */
  public static class HiveDesc {
    protected boolean partitioned = false;
    /**
     * Holds only the backquoted partition names, joined by commas.
     */
    protected String partitions = null;
    protected String rowFormat = null;
    protected String storeAs = null;
    protected String columns = null;
    /**
     * Holds the partition clause from its opening parenthesis through the closing one, with the
     * types included.
     */
    protected String colPartitions = null;
    
    public boolean isPartitioned() {
      return partitioned;
    }

    public String getRowFormat() {
      return rowFormat;
    }
    
    public String getStoreAs() {
      return storeAs;
    }
    
    public String getColumns() {
      return columns;
    }
    
    public String getPartitions() {
      return partitions;
    }
    
    public String getColPartitions() {
      return colPartitions;
    }
  }
    
  /**
   * Throws SQLException if the query fails. Throws an unchecked RuntimeException if a ROW FORMAT
   * clause has a shape the consumers do not accept.
   */
  public static HiveDesc fetchHiveDesc(Connection conn, String table) throws SQLException {
    HiveDesc desc = new HiveDesc();
    String sql = "SHOW CREATE TABLE " + table;
    Statement stat = null;
    ResultSet rs = null;
    StringBuilder sb = new StringBuilder();
    try  {
      stat = conn.createStatement();
      if(log.isEnabled(Level.INFO)){
        log.info("Execute Hive sql: " + sql);
      }
      rs = stat.executeQuery(sql);
      while(rs.next()) {
        // Each row's first column is prefixed with a space so that the last token of one row and
        // the first token of the next do not merge before splitting.
        sb.append(' ').append(rs.getString(1));
      }
    } finally {
      // Close failures are ignored so they cannot replace the query's result or exception. The
      // result set is closed before the statement.
      try { if (rs != null) rs.close(); } catch(Exception e) {}
      try { if (stat != null) stat.close(); } catch(Exception e) {}
    }
    // Splitting the trimmed text on runs of whitespace also removes the statement's line breaks.
    // An empty result yields a single empty token, which the default consumer skips.
    String[] parts = (sb.toString().trim()).split("\\s+");
    CaseConsumer c = new DefaultConsumer(0);
    // The loop stops on null, and only the default consumer returns null, once its index passes
    // the last token.
    while(c != null) {
      c = c.consume(parts, desc);    
    }
    return desc;
  }
  
  public static String getTableCreateStatement(Connection conn, String table) throws SQLException {
    String sql = "SHOW CREATE TABLE " + table;
    Statement stat = null;
    ResultSet rs = null;
    StringBuilder sb = new StringBuilder();
    try  {
      stat = conn.createStatement();
      if(log.isEnabled(Level.INFO)){
        log.info("Execute Hive SQL: " + sql);
      }
      rs = stat.executeQuery(sql);
      while(rs.next()) {
        sb.append(' ').append(rs.getString(1));
      }
    } finally {
      try { if (rs != null) rs.close(); } catch(Exception e) {}
      try { if (stat != null) stat.close(); } catch(Exception e) {}
    }
    // Returns the same joined and trimmed text that fetchHiveDesc parses, without parsing it.
    return (sb.toString().trim());
  }
  
  /**
   * One step of the token scan: it reads from its own index, may write into desc, and returns the
   * next step or null to finish.
   */
  interface CaseConsumer {
    public CaseConsumer consume(String[] parts, HiveDesc desc);
  }
  
  static class DefaultConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    
    public DefaultConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Looks at one token and dispatches on the keyword, ignoring case. CREATE is honoured only as
     * the very first token, while ROW, STORED and PARTITIONED are taken wherever they appear as
     * whole tokens. Any other token is skipped by moving one position on.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      if(index >= parts.length) {
        return null;
      }
      String s = parts[index];
      if (index == 0 && s.equalsIgnoreCase("CREATE")) {
        return new HiveDescUtil.CreateConsumer(index + 1);
      } else if(s.equalsIgnoreCase("ROW")) {
        return new HiveDescUtil.RowConsumer(index + 1);
      } else if (s.equalsIgnoreCase("STORED")) {
        return new HiveDescUtil.StoreConsumer(index + 1);
      } else if(s.equalsIgnoreCase("PARTITIONED")) {
        desc.partitioned = true;
        return new HiveDescUtil.PartitionedConsumer(index + 1);
      }
      return new HiveDescUtil.DefaultConsumer(index + 1);
    }
  }
  
  
  static class CreateConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    
    public CreateConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Skips the keywords and table name up to the first token ending in "(", as in CREATE TABLE
     * `t`(, and starts the column list after that token. With no such token, the scan reaches its
     * end.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      while(index < parts.length) {
        if(parts[index].endsWith("(")) {
          return new HiveDescUtil.ColumnConsumer(index + 1);
        }
        ++index;
      }
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  
  static class ColumnConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    
    public ColumnConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Collects tokens until the parenthesis that opened the column list is closed, so parentheses
     * inside a type such as decimal(10,2) are kept in the capture.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      // The capture starts with "(" because the opening parenthesis belonged to the previous
      // token. With the tokens `id`, int,, `amt`, decimal(10,2)) the depth stays 1 until the last
      // token takes it to 2 and back to 0. columns then becomes "(`id` int, `amt` decimal(10,2))
      // ", with a trailing space.
      StringBuilder sb = new StringBuilder("(");
      int depth = 1;
      while(index < parts.length) {
        sb.append(parts[index]).append(' ');
        for (char ch : parts[index].toCharArray()) {
          if (ch == '(') {
            ++depth;
          } else if (ch == ')') {
            --depth;
          }
        }
        if(depth <= 0) {
          desc.columns = sb.toString();
          return new HiveDescUtil.DefaultConsumer(index + 1);
        }
        ++index;
      }
      // If the list never closes, columns stays null.
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  
  static class RowConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    
    public RowConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Accepts only ROW FORMAT. If the next token is something else, the default consumer resumes
     * at that token.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      String s = parts[index];
      if(s.equalsIgnoreCase("FORMAT")) {
        return new HiveDescUtil.RowFormatConsumer(index + 1);
      }
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  static class RowFormatConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    /**
     * The builder carries the clause text and is passed on when SERDEPROPERTIES follow, so
     * rowFormat is written once with the whole clause.
     */
    StringBuilder sb = new StringBuilder();
    
    public RowFormatConsumer(int index) { 
      this.index = index;
    }
    
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      String s = parts[index];
      // In the SERDE form, the serde name is the single token after SERDE, so SERDE 'x' gives
      // "SERDE 'x'". When WITH follows, the properties consumer finishes the text instead.
      if(s.equalsIgnoreCase("SERDE")) {
        sb.append("SERDE ").append(parts[index + 1]);
        int i = index + 2;
        if(i < parts.length && parts[i].equalsIgnoreCase("WITH")) {
          sb.append(' ');
          return new HiveDescUtil.WithSerdePropsConsumer(i, sb);
        }
        desc.rowFormat = sb.toString();
        return new HiveDescUtil.DefaultConsumer(index + 2);
      } 
      else if(s.equalsIgnoreCase("DELIMITED")) {
        sb.append("DELIMITED ");
        int i = index + 1;
        int j = index + 2;
        int k = index + 3;
        if(i >= parts.length || !parts[i].equalsIgnoreCase("FIELDS")) {
          throw new RuntimeException("Unsupport SQL statement." + parts[i]);
        }
        sb.append("FIELDS ");
        if(j >= parts.length || !parts[j].equalsIgnoreCase("TERMINATED")) {
          throw new RuntimeException("Unsupport SQL statement." + parts[j]);
        }
        sb.append("TERMINATED ");
        if(k >= parts.length || !parts[k].equalsIgnoreCase("BY")) {
          throw new RuntimeException("Unsupport SQL statement." + parts[k]);
        }
        sb.append("BY ");
        int kk = index + 4;
        if(kk < parts.length) {
          sb.append(parts[kk]);
          desc.rowFormat = sb.toString();
          return new HiveDescUtil.DefaultConsumer(kk + 1);
        }
      }
      // This is reached for any other row format keyword, or when no delimiter token follows BY.
      // The exception is unchecked and ends fetchHiveDesc without a result.
      throw new RuntimeException("Unsupport SQL statement." + s);
    }
  }
  
  
  static class WithSerdePropsConsumer implements HiveDescUtil.CaseConsumer {

    int index;
    StringBuilder sb;
    public WithSerdePropsConsumer(int index, StringBuilder sb) {
      this.index = index;
      this.sb = sb;
    }
    
    /**
     * index points at WITH, so the keyword checked is the token after it. Tokens are appended with
     * no separator up to and including the first one ending in ")". For example, ( 'a'='1',
     * 'b'='2') is added after the SERDE text as "('a'='1','b'='2')".
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      String s = parts[index + 1];
      if (s.equalsIgnoreCase("SERDEPROPERTIES")) {
        sb.append("WITH SERDEPROPERTIES ");
        int i = index + 2;
        while(i < parts.length) {     
          if(parts[i].endsWith(")")) {
            break;
          }
          sb.append(parts[i]);        
          ++i;
        }
        sb.append(parts[i]);
        desc.rowFormat = sb.toString();
        return new HiveDescUtil.DefaultConsumer(i + 1);
      } else {
        throw new RuntimeException("Unsupport SQL statement." + s);
      } 
    }
  }
  
  
  static class StoreConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    
    public StoreConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Only STORED AS is handled; for anything else, scanning resumes at the token after STORED.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      String s = parts[index];
      if(s.equalsIgnoreCase("AS")) {
        return new HiveDescUtil.StoreAsConsumer(index + 1, new StringBuilder());
      }
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  
  static class StoreAsConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    StringBuilder sb;
    public StoreAsConsumer(int index, StringBuilder sb) {
      this.index = index;
      this.sb = sb;
    }
    
    /**
     * Collects INPUTFORMAT and OUTPUTFORMAT pairs, each with its one value token, passing the
     * builder to the next instance. At the first other token, storeAs is written and the default
     * consumer resumes on that same token. So STORED AS INPUTFORMAT 'a' OUTPUTFORMAT 'b' LOCATION
     * gives "INPUTFORMAT 'a' OUTPUTFORMAT 'b' ", while STORED AS ORC leaves storeAs empty.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      if(index < parts.length) {
        String s = parts[index];
        if (s.equalsIgnoreCase("INPUTFORMAT") || s.equalsIgnoreCase("OUTPUTFORMAT")) {
          sb.append(s).append(' ').append(parts[index + 1]).append(' ');
          return new HiveDescUtil.StoreAsConsumer(index + 2, sb);
        }
      }
      desc.storeAs = sb.toString();
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  
  static class PartitionedConsumer implements HiveDescUtil.CaseConsumer {
    int index;
    public PartitionedConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Skips BY and moves to the token ending in "(" that opens the partition list.
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      while(index < parts.length) {
        if(parts[index].endsWith("(")) {
          return new HiveDescUtil.PartitionedByConsumer(index + 1);
        }
        ++index;
      }
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  
  static class PartitionedByConsumer implements HiveDescUtil.CaseConsumer {
    int index;
      
    public PartitionedByConsumer(int index) {
      this.index = index;
    }
    
    /**
     * Depth starts at 1 for the parenthesis already passed and is updated before each token is
     * classified. Backquoted tokens are partition names, and the first other token that brings
     * depth to 0 closes the list. With the tokens `dt`, string,, `hr`, int) partitions becomes
     * "`dt`,`hr`", and colPartitions holds every token from "(" through "int)".
     */
    public HiveDescUtil.CaseConsumer consume(String[] parts, HiveDescUtil.HiveDesc desc) {
      StringBuilder sb = new StringBuilder();
      StringBuilder sb1 = new StringBuilder("(");
      int depth = 1;
      while(index < parts.length) {
        for (char ch : parts[index].toCharArray()) {
          if (ch == '(') {
            ++depth;
          } else if (ch == ')') {
            --depth;
          }
        }
        if(parts[index].startsWith("`") && parts[index].endsWith("`")) {
          if(sb.length() > 0) {
            sb.append(',');
          }
          sb.append(parts[index]);
          sb1.append(parts[index]);
        } else if(depth <= 0) {
          desc.partitions = sb.toString();
          sb1.append(parts[index]);
          desc.colPartitions = sb1.toString();
          return new HiveDescUtil.DefaultConsumer(index + 1);
        } else {
          sb1.append(parts[index]);
        }
        ++index;
      }
      return new HiveDescUtil.DefaultConsumer(index);
    }
  }
  
  
  /**
   * Expects comma-separated parts that each contain a backquoted name, as stored in partitions, so
   * "`dt`,`hr`" gives dt and hr. Each name is the text between the first two backquotes of its
   * part.
   */
  public static String[] splitColumns(String sRawColumns) {
    if(log.isEnabled(Level.INFO)){
      log.info("Raw Hive table partition columns string: " + sRawColumns);
    }
    ArrayList<String> sColumns = new ArrayList<>();
    String[] sParts = sRawColumns.split(",");
    for (int i = 0; i < sParts.length; i++)
    {
      String sPart = sParts[i];
      
      int nFirstQM = sPart.indexOf("`");
      int nSecondQM = sPart.indexOf("`", nFirstQM + 1);
      
      String sColName = sPart.substring(nFirstQM + 1, nSecondQM);
      sColumns.add(sColName);
    }
    
    return sColumns.toArray(new String[0]);
  }
}
