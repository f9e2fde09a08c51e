package com.qualara.java_client.ui.dialogs.STEM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one shared catalogue of coordinate systems and answers lookups by WKID or by exact name.
 * The entries are created once per instance. Callers share the same objects and lists and never
 * get copies.
 */
public class CoordinateSystemUtil {
  /**
   * The two kinds of system kept in the catalogue. Every entry added by the PCS_5 table is
   * PROJECTED.
   */
  public static enum CoordinateSystemType{PROJECTED, GEOGRAPHIC}
  
  /**
   * One immutable catalogue entry. All fields are set only by the constructor, and there are no
   * setters. Identity and equality are those of Object, so two entries with the same WKID are
   * still different keys in any hash-based collection.
   */
  public static class CoordinateSystem{
    private CoordinateSystemType type;
    private int wkid;
    private String name;
    private String unitName;
    private Double unitMultiplier;
    
    /**
     * Protected, so only the enclosing utility and subclasses build entries. Nothing here checks
     * the arguments: a null name or unit, or a null multiplier, is stored as given.
     */
    protected CoordinateSystem(CoordinateSystemType type, int wkid, String name, String unitName, Double unitMultiplier) {
      this.type = type;
      this.wkid = wkid;
      this.name = name;
      this.unitName = unitName;
      this.unitMultiplier = unitMultiplier;
    }

    public CoordinateSystemType getType(){
      return this.type;
    }
    
    public int getWKID(){
      return this.wkid;
    }
    
    public String getName(){
      return this.name;
    }
    
    public String getUnitName(){
      return this.unitName;
    }
    
    /**
     * The table stores the length of one unit expressed in meters. Meter is 1.0, Foot is 0.3048
     * and Foot_US is 0.3048006096012192. Worked example: 1000 Foot_US gives 1000 *
     * 0.3048006096012192 = 304.8006096 m, while 1000 Foot gives 304.8 m. The value is boxed, so
     * callers that unbox it must expect the null the constructor allows.
     */
    public Double getUnitMultiplier(){
      return this.unitMultiplier;
    }

  }
  
  /**
   * Lazily created in getInstance. It stays null until the first call, and after that the same
   * object is always returned.
   */
  private static CoordinateSystemUtil INSTANCE = null;
  
  /**
   * Filled by addGCS in the constructor. It is also the first source for both lookup maps.
   */
  private List<CoordinateSystem> all = new ArrayList<CoordinateSystem>();
  /**
   * Filled by addPCS in the constructor. It is read after `all` when the maps are built, so on a
   * shared key its entry is the one kept.
   */
  private List<CoordinateSystem> pcs = new ArrayList<CoordinateSystem>();
  
  /**
   * Built on the first lookupByWKID call and never rebuilt. Entries added to either list after
   * that first lookup can never be found by WKID.
   */
  private Map<Integer, CoordinateSystem> wkidMap = null;
  /**
   * Built on the first lookupByName call and never rebuilt, with the same rule as wkidMap for
   * entries added later.
   */
  private Map<String, CoordinateSystem> nameMap = null;
  
  /**
   * The order of the steps decides the contents. addPCS fills `pcs` first. The addAll then copies
   * whatever `all` holds at that moment, which is nothing, because `all` is still empty. Only
   * after that does addGCS fill `all`. Moving addGCS above the addAll would copy every GCS entry
   * into `pcs` as well.
   */
  private CoordinateSystemUtil(){
    CoordinateSystemUtil.addPCS(this.pcs);
    this.pcs.addAll(this.all);
    CoordinateSystemUtil.addGCS(this.all);
  }
  
  /**
   * Creates the instance on the first call and returns that same instance from then on. The check
   * and the assignment are separate steps with no locking.
   */
  public static CoordinateSystemUtil getInstance(){
    if(CoordinateSystemUtil.INSTANCE == null){
      CoordinateSystemUtil.INSTANCE = new CoordinateSystemUtil();
    }
    return CoordinateSystemUtil.INSTANCE;        
  }
  
  /**
   * Returns the entry for the given WKID, or null when no entry has it. When two entries share a
   * WKID, the later put wins, so a `pcs` entry replaces an `all` entry with the same number.
   */
  public CoordinateSystem lookupByWKID(int wkid){
    // The map is built once, here, from the current contents of both lists.
    if(this.wkidMap == null){
      this.wkidMap = new HashMap<Integer, CoordinateSystem>();
      for(CoordinateSystem cs : this.all){
        this.wkidMap.put(cs.getWKID(), cs);
      }
      for(CoordinateSystem cs : this.pcs){
        this.wkidMap.put(cs.getWKID(), cs);
      }
    }
    // The int is boxed to match the Integer keys. A HashMap lookup on the boxed value matches by
    // equals, so a new box is fine.
    return this.wkidMap.get(new Integer(wkid));
  }
  
  /**
   * Returns the entry whose name equals the argument exactly, with case and underscores
   * significant, or null when there is none. A null argument is a valid HashMap key and only
   * matches an entry stored with a null name.
   */
  public CoordinateSystem lookupByName(String name){
    // The map is built once, here. As with WKIDs, a `pcs` entry overwrites an `all` entry that has
    // the same name.
    if(this.nameMap == null){
      this.nameMap = new HashMap<String, CoordinateSystem>();
      // Entries from `all` go in first so that entries from `pcs` can replace them.
      for(CoordinateSystem cs : this.all){
        this.nameMap.put(cs.getName(), cs);
      }
      for(CoordinateSystem cs : this.pcs){
        this.nameMap.put(cs.getName(), cs);
      }
    }
    return this.nameMap.get(name);
  }
  
  /**
   * Returns the internal list itself. A caller that adds or removes entries changes the catalogue
   * for every user. Any lookup map already built does not see the change.
   */
  public List<CoordinateSystem> getAllCoordinateSystems(){
    return this.all;
  }
  
  /**
   * Returns the internal list itself, in the order the PCS tables added the entries. Changes made
   * by callers are shared in the same way as for getAllCoordinateSystems.
   */
  public List<CoordinateSystem> getProjectedCoordinateSystems(){
    return this.pcs;
  }
  
  /*
   * GCS refers to Geodetic Geographic Coordinate Systems
   */
  private static void addGCS(List<CoordinateSystem> list){
    // Everything added here goes to the list passed in, which the constructor gives as `all`.
    GCS_1.add(list);
  }
  
  /**
   * The tables are called in a fixed order, and that order is the order of the projected list.
   * Reordering these calls reorders what getProjectedCoordinateSystems returns. It also changes
   * which entry survives in a lookup map if two tables share a WKID or name.
   */
  private static void addPCS(List<CoordinateSystem> list){
    PCS_1.add(list);
    PCS_2.add(list);
    PCS_3.add(list);
    PCS_4.add(list);
    PCS_5.add(list);
  }
  
  /**
   * One static block of projected entries, listed in ascending WKID order. The numbers are not
   * contiguous: the list jumps from 103200 to 103220, from 103527 to 103539, from 103583 to 103585
   * and from 103695 to 103700. Lookups go through hash maps, so neither the ordering nor the gaps
   * affect them. They affect only list order.
   */
  private static class PCS_5{
    /**
     * Appends to the given list and never clears it, so calling this twice duplicates every entry.
     * In the lookup maps the second copy would win.
     */
    static void add(List<CoordinateSystem> list){
      // For a given zone, the _Ft_US, _FtUS and _Feet names pair with unit Foot_US and multiplier
      // 0.3048006096012192. The _Ft_Intl and _FtI names pair with unit Foot and 0.3048. All other
      // names use Meter and 1.0. Keep the unit name and the multiplier consistent when adding a
      // row.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103003, "NAD_1983_2011_StatePlane_California_I_FIPS_0401_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103004, "NAD_1983_2011_StatePlane_California_II_FIPS_0402_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103005, "NAD_1983_2011_StatePlane_California_III_FIPS_0403_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103006, "NAD_1983_2011_StatePlane_California_IV_FIPS_0404_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103007, "NAD_1983_2011_StatePlane_California_V_FIPS_0405_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103008, "NAD_1983_2011_StatePlane_California_VI_FIPS_0406_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103009, "NAD_1983_2011_StatePlane_Colorado_North_FIPS_0501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103010, "NAD_1983_2011_StatePlane_Colorado_Central_FIPS_0502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103011, "NAD_1983_2011_StatePlane_Colorado_South_FIPS_0503", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103012, "NAD_1983_2011_StatePlane_Colorado_North_FIPS_0501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103013, "NAD_1983_2011_StatePlane_Colorado_Central_FIPS_0502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103014, "NAD_1983_2011_StatePlane_Colorado_South_FIPS_0503_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103015, "NAD_1983_2011_StatePlane_Connecticut_FIPS_0600", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103016, "NAD_1983_2011_StatePlane_Connecticut_FIPS_0600_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103017, "NAD_1983_2011_StatePlane_Delaware_FIPS_0700", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103018, "NAD_1983_2011_StatePlane_Delaware_FIPS_0700_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103019, "NAD_1983_2011_StatePlane_Florida_East_FIPS_0901", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103020, "NAD_1983_2011_StatePlane_Florida_West_FIPS_0902", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103021, "NAD_1983_2011_StatePlane_Florida_North_FIPS_0903", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103022, "NAD_1983_2011_StatePlane_Florida_East_FIPS_0901_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103023, "NAD_1983_2011_StatePlane_Florida_West_FIPS_0902_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103024, "NAD_1983_2011_StatePlane_Florida_North_FIPS_0903_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103025, "NAD_1983_2011_StatePlane_Georgia_East_FIPS_1001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103026, "NAD_1983_2011_StatePlane_Georgia_West_FIPS_1002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103027, "NAD_1983_2011_StatePlane_Georgia_East_FIPS_1001_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103028, "NAD_1983_2011_StatePlane_Georgia_West_FIPS_1002_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103029, "NAD_1983_2011_StatePlane_Idaho_East_FIPS_1101", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103030, "NAD_1983_2011_StatePlane_Idaho_Central_FIPS_1102", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103031, "NAD_1983_2011_StatePlane_Idaho_West_FIPS_1103", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103032, "NAD_1983_2011_StatePlane_Idaho_East_FIPS_1101_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103033, "NAD_1983_2011_StatePlane_Idaho_Central_FIPS_1102_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103034, "NAD_1983_2011_StatePlane_Idaho_West_FIPS_1103_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103035, "NAD_1983_2011_StatePlane_Illinois_East_FIPS_1201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103036, "NAD_1983_2011_StatePlane_Illinois_West_FIPS_1202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103037, "NAD_1983_2011_StatePlane_Illinois_East_FIPS_1201_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103038, "NAD_1983_2011_StatePlane_Illinois_West_FIPS_1202_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103039, "NAD_1983_2011_StatePlane_Indiana_East_FIPS_1301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103040, "NAD_1983_2011_StatePlane_Indiana_West_FIPS_1302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103041, "NAD_1983_2011_StatePlane_Indiana_East_FIPS_1301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103042, "NAD_1983_2011_StatePlane_Indiana_West_FIPS_1302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103043, "NAD_1983_2011_StatePlane_Iowa_North_FIPS_1401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103044, "NAD_1983_2011_StatePlane_Iowa_South_FIPS_1402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103045, "NAD_1983_2011_StatePlane_Iowa_North_FIPS_1401_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103046, "NAD_1983_2011_StatePlane_Iowa_South_FIPS_1402_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103047, "NAD_1983_2011_StatePlane_Kansas_North_FIPS_1501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103048, "NAD_1983_2011_StatePlane_Kansas_South_FIPS_1502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103049, "NAD_1983_2011_StatePlane_Kansas_North_FIPS_1501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103050, "NAD_1983_2011_StatePlane_Kansas_South_FIPS_1502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103051, "NAD_1983_2011_StatePlane_Kentucky_North_FIPS_1601", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103052, "NAD_1983_2011_StatePlane_Kentucky_North_FIPS_1601_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103053, "NAD_1983_2011_StatePlane_Kentucky_FIPS_1600", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103054, "NAD_1983_2011_StatePlane_Kentucky_FIPS_1600_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103055, "NAD_1983_2011_StatePlane_Kentucky_South_FIPS_1602", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103056, "NAD_1983_2011_StatePlane_Kentucky_South_FIPS_1602_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103057, "NAD_1983_2011_StatePlane_Louisiana_North_FIPS_1701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103058, "NAD_1983_2011_StatePlane_Louisiana_South_FIPS_1702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103059, "NAD_1983_2011_StatePlane_Louisiana_North_FIPS_1701_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103060, "NAD_1983_2011_StatePlane_Louisiana_South_FIPS_1702_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103061, "NAD_1983_2011_StatePlane_Maine_East_FIPS_1801", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103062, "NAD_1983_2011_StatePlane_Maine_West_FIPS_1802", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103063, "NAD_1983_2011_StatePlane_Maine_East_FIPS_1801_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103064, "NAD_1983_2011_StatePlane_Maine_West_FIPS_1802_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103065, "NAD_1983_2011_Maine_2000_East_Zone", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103066, "NAD_1983_2011_Maine_2000_Central_Zone", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103067, "NAD_1983_2011_Maine_2000_West_Zone", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103068, "NAD_1983_2011_StatePlane_Maryland_FIPS_1900", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103069, "NAD_1983_2011_StatePlane_Maryland_FIPS_1900_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103070, "NAD_1983_2011_StatePlane_Massachusetts_Mainland_FIPS_2001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103071, "NAD_1983_2011_StatePlane_Massachusetts_Island_FIPS_2002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103072, "NAD_1983_2011_StatePlane_Massachusetts_Mnld_FIPS_2001_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103073, "NAD_1983_2011_StatePlane_Massachusetts_Isl_FIPS_2002_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103074, "NAD_1983_2011_StatePlane_Michigan_North_FIPS_2111", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103075, "NAD_1983_2011_StatePlane_Michigan_Central_FIPS_2112", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103076, "NAD_1983_2011_StatePlane_Michigan_South_FIPS_2113", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103077, "NAD_1983_2011_StatePlane_Michigan_North_FIPS_2111_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103078, "NAD_1983_2011_StatePlane_Michigan_Central_FIPS_2112_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103079, "NAD_1983_2011_StatePlane_Michigan_South_FIPS_2113_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103080, "NAD_1983_2011_StatePlane_Minnesota_North_FIPS_2201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103081, "NAD_1983_2011_StatePlane_Minnesota_Central_FIPS_2202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103082, "NAD_1983_2011_StatePlane_Minnesota_South_FIPS_2203", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103083, "NAD_1983_2011_StatePlane_Minnesota_North_FIPS_2201_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103084, "NAD_1983_2011_StatePlane_Minnesota_Central_FIPS_2202_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103085, "NAD_1983_2011_StatePlane_Minnesota_South_FIPS_2203_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103086, "NAD_1983_2011_StatePlane_Mississippi_East_FIPS_2301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103087, "NAD_1983_2011_StatePlane_Mississippi_West_FIPS_2302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103088, "NAD_1983_2011_StatePlane_Mississippi_East_FIPS_2301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103089, "NAD_1983_2011_StatePlane_Mississippi_West_FIPS_2302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103090, "NAD_1983_2011_StatePlane_Missouri_East_FIPS_2401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103091, "NAD_1983_2011_StatePlane_Missouri_Central_FIPS_2402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103092, "NAD_1983_2011_StatePlane_Missouri_West_FIPS_2403", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103093, "NAD_1983_2011_StatePlane_Montana_FIPS_2500", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103094, "NAD_1983_2011_StatePlane_Montana_FIPS_2500_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103095, "NAD_1983_2011_StatePlane_Nebraska_FIPS_2600", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103096, "NAD_1983_2011_StatePlane_Nebraska_FIPS_2600_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103097, "NAD_1983_2011_StatePlane_Nevada_East_FIPS_2701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103098, "NAD_1983_2011_StatePlane_Nevada_Central_FIPS_2702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103099, "NAD_1983_2011_StatePlane_Nevada_West_FIPS_2703", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103100, "NAD_1983_2011_StatePlane_Nevada_East_FIPS_2701_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103101, "NAD_1983_2011_StatePlane_Nevada_Central_FIPS_2702_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103102, "NAD_1983_2011_StatePlane_Nevada_West_FIPS_2703_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103103, "NAD_1983_2011_StatePlane_New_Hampshire_FIPS_2800", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103104, "NAD_1983_2011_StatePlane_New_Hampshire_FIPS_2800_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103105, "NAD_1983_2011_StatePlane_New_Jersey_FIPS_2900", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103106, "NAD_1983_2011_StatePlane_New_Jersey_FIPS_2900_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103107, "NAD_1983_2011_StatePlane_New_Mexico_East_FIPS_3001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103108, "NAD_1983_2011_StatePlane_New_Mexico_Central_FIPS_3002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103109, "NAD_1983_2011_StatePlane_New_Mexico_West_FIPS_3003", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103110, "NAD_1983_2011_StatePlane_New_Mexico_East_FIPS_3001_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103111, "NAD_1983_2011_StatePlane_New_Mexico_Central_FIPS_3002_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103112, "NAD_1983_2011_StatePlane_New_Mexico_West_FIPS_3003_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103113, "NAD_1983_2011_StatePlane_New_York_East_FIPS_3101", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103114, "NAD_1983_2011_StatePlane_New_York_Central_FIPS_3102", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103115, "NAD_1983_2011_StatePlane_New_York_West_FIPS_3103", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103116, "NAD_1983_2011_StatePlane_New_York_Long_Island_FIPS_3104", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103117, "NAD_1983_2011_StatePlane_New_York_East_FIPS_3101_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103118, "NAD_1983_2011_StatePlane_New_York_Central_FIPS_3102_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103119, "NAD_1983_2011_StatePlane_New_York_West_FIPS_3103_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103120, "NAD_1983_2011_StatePlane_New_York_Long_Isl_FIPS_3104_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103121, "NAD_1983_2011_StatePlane_North_Carolina_FIPS_3200", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103122, "NAD_1983_2011_StatePlane_North_Carolina_FIPS_3200_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103123, "NAD_1983_2011_StatePlane_North_Dakota_North_FIPS_3301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103124, "NAD_1983_2011_StatePlane_North_Dakota_South_FIPS_3302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103125, "NAD_1983_2011_StatePlane_North_Dakota_North_FIPS_3301_FtI", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103126, "NAD_1983_2011_StatePlane_North_Dakota_South_FIPS_3302_FtI", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103127, "NAD_1983_2011_StatePlane_Ohio_North_FIPS_3401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103128, "NAD_1983_2011_StatePlane_Ohio_South_FIPS_3402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103129, "NAD_1983_2011_StatePlane_Ohio_North_FIPS_3401_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103130, "NAD_1983_2011_StatePlane_Ohio_South_FIPS_3402_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103131, "NAD_1983_2011_StatePlane_Oklahoma_North_FIPS_3501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103132, "NAD_1983_2011_StatePlane_Oklahoma_South_FIPS_3502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103133, "NAD_1983_2011_StatePlane_Oklahoma_North_FIPS_3501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103134, "NAD_1983_2011_StatePlane_Oklahoma_South_FIPS_3502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103135, "NAD_1983_2011_StatePlane_Oregon_North_FIPS_3601", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103136, "NAD_1983_2011_StatePlane_Oregon_South_FIPS_3602", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103137, "NAD_1983_2011_StatePlane_Oregon_North_FIPS_3601_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103138, "NAD_1983_2011_StatePlane_Oregon_South_FIPS_3602_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103139, "NAD_1983_2011_StatePlane_Pennsylvania_North_FIPS_3701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103140, "NAD_1983_2011_StatePlane_Pennsylvania_North_FIPS_3701_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103141, "NAD_1983_2011_StatePlane_Pennsylvania_South_FIPS_3702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103142, "NAD_1983_2011_StatePlane_Pennsylvania_South_FIPS_3702_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103143, "NAD_1983_2011_StatePlane_Rhode_Island_FIPS_3800", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103144, "NAD_1983_2011_StatePlane_Rhode_Island_FIPS_3800_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103145, "NAD_1983_2011_StatePlane_South_Carolina_FIPS_3900", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103146, "NAD_1983_2011_StatePlane_South_Carolina_FIPS_3900_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103147, "NAD_1983_2011_StatePlane_South_Dakota_North_FIPS_4001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103148, "NAD_1983_2011_StatePlane_South_Dakota_South_FIPS_4002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103149, "NAD_1983_2011_StatePlane_South_Dakota_North_FIPS_4001_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103150, "NAD_1983_2011_StatePlane_South_Dakota_South_FIPS_4002_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103151, "NAD_1983_2011_StatePlane_Tennessee_FIPS_4100", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103152, "NAD_1983_2011_StatePlane_Tennessee_FIPS_4100_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103153, "NAD_1983_2011_StatePlane_Texas_North_FIPS_4201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103154, "NAD_1983_2011_StatePlane_Texas_North_Central_FIPS_4202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103155, "NAD_1983_2011_StatePlane_Texas_Central_FIPS_4203", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103156, "NAD_1983_2011_StatePlane_Texas_South_Central_FIPS_4204", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103157, "NAD_1983_2011_StatePlane_Texas_South_FIPS_4205", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103158, "NAD_1983_2011_StatePlane_Texas_North_FIPS_4201_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103159, "NAD_1983_2011_StatePlane_Texas_North_Central_FIPS_4202_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103160, "NAD_1983_2011_StatePlane_Texas_Central_FIPS_4203_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103161, "NAD_1983_2011_StatePlane_Texas_South_Central_FIPS_4204_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103162, "NAD_1983_2011_StatePlane_Texas_South_FIPS_4205_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103163, "NAD_1983_2011_StatePlane_Utah_North_FIPS_4301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103164, "NAD_1983_2011_StatePlane_Utah_Central_FIPS_4302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103165, "NAD_1983_2011_StatePlane_Utah_South_FIPS_4303", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103166, "NAD_1983_2011_StatePlane_Utah_North_FIPS_4301_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103167, "NAD_1983_2011_StatePlane_Utah_Central_FIPS_4302_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103168, "NAD_1983_2011_StatePlane_Utah_South_FIPS_4303_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103169, "NAD_1983_2011_StatePlane_Utah_North_FIPS_4301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103170, "NAD_1983_2011_StatePlane_Utah_Central_FIPS_4302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103171, "NAD_1983_2011_StatePlane_Utah_South_FIPS_4303_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103172, "NAD_1983_2011_StatePlane_Vermont_FIPS_4400", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103173, "NAD_1983_2011_StatePlane_Vermont_FIPS_4400_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103174, "NAD_1983_2011_StatePlane_Virginia_North_FIPS_4501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103175, "NAD_1983_2011_StatePlane_Virginia_South_FIPS_4502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103176, "NAD_1983_2011_StatePlane_Virginia_North_FIPS_4501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103177, "NAD_1983_2011_StatePlane_Virginia_South_FIPS_4502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103178, "NAD_1983_2011_StatePlane_Washington_North_FIPS_4601", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103179, "NAD_1983_2011_StatePlane_Washington_South_FIPS_4602", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103180, "NAD_1983_2011_StatePlane_Washington_North_FIPS_4601_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103181, "NAD_1983_2011_StatePlane_Washington_South_FIPS_4602_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103182, "NAD_1983_2011_StatePlane_West_Virginia_North_FIPS_4701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103183, "NAD_1983_2011_StatePlane_West_Virginia_South_FIPS_4702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103184, "NAD_1983_2011_StatePlane_West_Virginia_North_FIPS_4701_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103185, "NAD_1983_2011_StatePlane_West_Virginia_South_FIPS_4702_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103186, "NAD_1983_2011_StatePlane_Wisconsin_North_FIPS_4801", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103187, "NAD_1983_2011_StatePlane_Wisconsin_Central_FIPS_4802", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103188, "NAD_1983_2011_StatePlane_Wisconsin_South_FIPS_4803", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103189, "NAD_1983_2011_StatePlane_Wisconsin_North_FIPS_4801_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103190, "NAD_1983_2011_StatePlane_Wisconsin_Central_FIPS_4802_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103191, "NAD_1983_2011_StatePlane_Wisconsin_South_FIPS_4803_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103192, "NAD_1983_2011_StatePlane_Wyoming_East_FIPS_4901", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103193, "NAD_1983_2011_StatePlane_Wyoming_East_Central_FIPS_4902", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103194, "NAD_1983_2011_StatePlane_Wyoming_West_Central_FIPS_4903", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103195, "NAD_1983_2011_StatePlane_Wyoming_West_FIPS_4904", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103196, "NAD_1983_2011_StatePlane_Wyoming_East_FIPS_4901_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103197, "NAD_1983_2011_StatePlane_Wyoming_E_Central_FIPS_4902_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103198, "NAD_1983_2011_StatePlane_Wyoming_W_Central_FIPS_4903_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103199, "NAD_1983_2011_StatePlane_Wyoming_West_FIPS_4904_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103200, "NAD_1983_2011_StatePlane_Puerto_Rico_Virgin_Isls_FIPS_5200", "Meter", new Double(1.0)));
      // From here on the datum part of the names changes, but the entries follow the same rule:
      // one metric row per zone, and usually one or more foot rows after it.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103220, "NAD_1983_CORS96_StatePlane_Alabama_East_FIPS_0101", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103221, "NAD_1983_CORS96_StatePlane_Alabama_West_FIPS_0102", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103222, "NAD_1983_CORS96_StatePlane_Arizona_East_FIPS_0201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103223, "NAD_1983_CORS96_StatePlane_Arizona_Central_FIPS_0202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103224, "NAD_1983_CORS96_StatePlane_Arizona_West_FIPS_0203", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103225, "NAD_1983_CORS96_StatePlane_Arizona_East_FIPS_0201_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103226, "NAD_1983_CORS96_StatePlane_Arizona_Central_FIPS_0202_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103227, "NAD_1983_CORS96_StatePlane_Arizona_West_FIPS_0203_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103228, "NAD_1983_CORS96_StatePlane_Arkansas_North_FIPS_0301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103229, "NAD_1983_CORS96_StatePlane_Arkansas_South_FIPS_0302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103230, "NAD_1983_CORS96_StatePlane_Arkansas_North_FIPS_0301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103231, "NAD_1983_CORS96_StatePlane_Arkansas_South_FIPS_0302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103232, "NAD_1983_CORS96_StatePlane_California_I_FIPS_0401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103233, "NAD_1983_CORS96_StatePlane_California_II_FIPS_0402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103234, "NAD_1983_CORS96_StatePlane_California_III_FIPS_0403", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103235, "NAD_1983_CORS96_StatePlane_California_IV_FIPS_0404", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103236, "NAD_1983_CORS96_StatePlane_California_V_FIPS_0405", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103237, "NAD_1983_CORS96_StatePlane_California_VI_FIPS_0406", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103238, "NAD_1983_CORS96_StatePlane_California_I_FIPS_0401_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103239, "NAD_1983_CORS96_StatePlane_California_II_FIPS_0402_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103240, "NAD_1983_CORS96_StatePlane_California_III_FIPS_0403_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103241, "NAD_1983_CORS96_StatePlane_California_IV_FIPS_0404_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103242, "NAD_1983_CORS96_StatePlane_California_V_FIPS_0405_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103243, "NAD_1983_CORS96_StatePlane_California_VI_FIPS_0406_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103244, "NAD_1983_CORS96_StatePlane_Colorado_North_FIPS_0501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103245, "NAD_1983_CORS96_StatePlane_Colorado_Central_FIPS_0502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103246, "NAD_1983_CORS96_StatePlane_Colorado_South_FIPS_0503", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103247, "NAD_1983_CORS96_StatePlane_Colorado_North_FIPS_0501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103248, "NAD_1983_CORS96_StatePlane_Colorado_Central_FIPS_0502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103249, "NAD_1983_CORS96_StatePlane_Colorado_South_FIPS_0503_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103250, "NAD_1983_CORS96_StatePlane_Connecticut_FIPS_0600", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103251, "NAD_1983_CORS96_StatePlane_Connecticut_FIPS_0600_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103252, "NAD_1983_CORS96_StatePlane_Delaware_FIPS_0700", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103253, "NAD_1983_CORS96_StatePlane_Delaware_FIPS_0700_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103254, "NAD_1983_CORS96_StatePlane_Florida_East_FIPS_0901", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103255, "NAD_1983_CORS96_StatePlane_Florida_West_FIPS_0902", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103256, "NAD_1983_CORS96_StatePlane_Florida_North_FIPS_0903", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103257, "NAD_1983_CORS96_StatePlane_Florida_East_FIPS_0901_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103258, "NAD_1983_CORS96_StatePlane_Florida_West_FIPS_0902_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103259, "NAD_1983_CORS96_StatePlane_Florida_North_FIPS_0903_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103260, "NAD_1983_CORS96_StatePlane_Georgia_East_FIPS_1001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103261, "NAD_1983_CORS96_StatePlane_Georgia_West_FIPS_1002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103262, "NAD_1983_CORS96_StatePlane_Georgia_East_FIPS_1001_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103263, "NAD_1983_CORS96_StatePlane_Georgia_West_FIPS_1002_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103264, "NAD_1983_CORS96_StatePlane_Idaho_East_FIPS_1101", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103265, "NAD_1983_CORS96_StatePlane_Idaho_Central_FIPS_1102", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103266, "NAD_1983_CORS96_StatePlane_Idaho_West_FIPS_1103", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103267, "NAD_1983_CORS96_StatePlane_Idaho_East_FIPS_1101_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103268, "NAD_1983_CORS96_StatePlane_Idaho_Central_FIPS_1102_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103269, "NAD_1983_CORS96_StatePlane_Idaho_West_FIPS_1103_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103270, "NAD_1983_CORS96_StatePlane_Illinois_East_FIPS_1201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103271, "NAD_1983_CORS96_StatePlane_Illinois_West_FIPS_1202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103272, "NAD_1983_CORS96_StatePlane_Illinois_East_FIPS_1201_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103273, "NAD_1983_CORS96_StatePlane_Illinois_West_FIPS_1202_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103274, "NAD_1983_CORS96_StatePlane_Indiana_East_FIPS_1301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103275, "NAD_1983_CORS96_StatePlane_Indiana_West_FIPS_1302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103276, "NAD_1983_CORS96_StatePlane_Indiana_East_FIPS_1301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103277, "NAD_1983_CORS96_StatePlane_Indiana_West_FIPS_1302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103278, "NAD_1983_CORS96_StatePlane_Iowa_North_FIPS_1401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103279, "NAD_1983_CORS96_StatePlane_Iowa_South_FIPS_1402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103280, "NAD_1983_CORS96_StatePlane_Iowa_North_FIPS_1401_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103281, "NAD_1983_CORS96_StatePlane_Iowa_South_FIPS_1402_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103282, "NAD_1983_CORS96_StatePlane_Kansas_North_FIPS_1501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103283, "NAD_1983_CORS96_StatePlane_Kansas_South_FIPS_1502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103284, "NAD_1983_CORS96_StatePlane_Kansas_North_FIPS_1501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103285, "NAD_1983_CORS96_StatePlane_Kansas_South_FIPS_1502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103286, "NAD_1983_CORS96_StatePlane_Kentucky_North_FIPS_1601", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103287, "NAD_1983_CORS96_StatePlane_Kentucky_North_FIPS_1601_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103288, "NAD_1983_CORS96_StatePlane_Kentucky_FIPS_1600", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103289, "NAD_1983_CORS96_StatePlane_Kentucky_FIPS_1600_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103290, "NAD_1983_CORS96_StatePlane_Kentucky_South_FIPS_1602", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103291, "NAD_1983_CORS96_StatePlane_Kentucky_South_FIPS_1602_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103292, "NAD_1983_CORS96_StatePlane_Louisiana_North_FIPS_1701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103293, "NAD_1983_CORS96_StatePlane_Louisiana_South_FIPS_1702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103294, "NAD_1983_CORS96_StatePlane_Louisiana_North_FIPS_1701_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103295, "NAD_1983_CORS96_StatePlane_Louisiana_South_FIPS_1702_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103296, "NAD_1983_CORS96_StatePlane_Maine_East_FIPS_1801", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103297, "NAD_1983_CORS96_StatePlane_Maine_West_FIPS_1802", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103298, "NAD_1983_CORS96_StatePlane_Maine_East_FIPS_1801_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103299, "NAD_1983_CORS96_StatePlane_Maine_West_FIPS_1802_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      // The county rows here use _Meters in the name with Meter and 1.0. The matching _Feet rows
      // further down use Foot_US with 0.3048006096012192, and their WKIDs are exactly 100 higher.
      // For example, 103300 pairs with 103400.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103300, "NAD_1983_HARN_WISCRS_Adams_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103301, "NAD_1983_HARN_WISCRS_Ashland_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103302, "NAD_1983_HARN_WISCRS_Barron_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103303, "NAD_1983_HARN_WISCRS_Bayfield_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103304, "NAD_1983_HARN_WISCRS_Brown_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103305, "NAD_1983_HARN_WISCRS_Buffalo_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103306, "NAD_1983_HARN_WISCRS_Burnett_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103307, "NAD_1983_HARN_WISCRS_Calumet_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103308, "NAD_1983_HARN_WISCRS_Chippewa_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103309, "NAD_1983_HARN_WISCRS_Clark_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103310, "NAD_1983_HARN_WISCRS_Columbia_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103311, "NAD_1983_HARN_WISCRS_Crawford_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103312, "NAD_1983_HARN_WISCRS_Dane_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103313, "NAD_1983_HARN_WISCRS_Dodge_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103314, "NAD_1983_HARN_WISCRS_Door_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103315, "NAD_1983_HARN_WISCRS_Douglas_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103316, "NAD_1983_HARN_WISCRS_Dunn_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103317, "NAD_1983_HARN_WISCRS_EauClaire_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103318, "NAD_1983_HARN_WISCRS_Florence_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103319, "NAD_1983_HARN_WISCRS_Fond_du_Lac_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103320, "NAD_1983_HARN_WISCRS_Forest_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103321, "NAD_1983_HARN_WISCRS_Grant_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103322, "NAD_1983_HARN_WISCRS_Green_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103323, "NAD_1983_HARN_WISCRS_GreenLake_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103324, "NAD_1983_HARN_WISCRS_Iowa_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103325, "NAD_1983_HARN_WISCRS_Iron_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103326, "NAD_1983_HARN_WISCRS_Jackson_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103327, "NAD_1983_HARN_WISCRS_Jefferson_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103328, "NAD_1983_HARN_WISCRS_Juneau_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103329, "NAD_1983_HARN_WISCRS_Kenosha_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103330, "NAD_1983_HARN_WISCRS_Kewaunee_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103331, "NAD_1983_HARN_WISCRS_LaCrosse_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103332, "NAD_1983_HARN_WISCRS_Lafayette_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103333, "NAD_1983_HARN_WISCRS_Langlade_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103334, "NAD_1983_HARN_WISCRS_Lincoln_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103335, "NAD_1983_HARN_WISCRS_Manitowoc_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103336, "NAD_1983_HARN_WISCRS_Marathon_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103337, "NAD_1983_HARN_WISCRS_Marinette_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103338, "NAD_1983_HARN_WISCRS_Marquette_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103339, "NAD_1983_HARN_WISCRS_Menominee_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103340, "NAD_1983_HARN_WISCRS_Milwaukee_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103341, "NAD_1983_HARN_WISCRS_Monroe_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103342, "NAD_1983_HARN_WISCRS_Oconto_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103343, "NAD_1983_HARN_WISCRS_Oneida_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103344, "NAD_1983_HARN_WISCRS_Outagamie_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103345, "NAD_1983_HARN_WISCRS_Ozaukee_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103346, "NAD_1983_HARN_WISCRS_Pepin_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103347, "NAD_1983_HARN_WISCRS_Pierce_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103348, "NAD_1983_HARN_WISCRS_Polk_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103349, "NAD_1983_HARN_WISCRS_Portage_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103350, "NAD_1983_HARN_WISCRS_Price_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103351, "NAD_1983_HARN_WISCRS_Racine_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103352, "NAD_1983_HARN_WISCRS_Richland_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103353, "NAD_1983_HARN_WISCRS_Rock_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103354, "NAD_1983_HARN_WISCRS_Rusk_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103355, "NAD_1983_HARN_WISCRS_Sauk_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103356, "NAD_1983_HARN_WISCRS_Sawyer_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103357, "NAD_1983_HARN_WISCRS_Shawano_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103358, "NAD_1983_HARN_WISCRS_Sheboygan_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103359, "NAD_1983_HARN_WISCRS_St_Croix_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103360, "NAD_1983_HARN_WISCRS_Taylor_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103361, "NAD_1983_HARN_WISCRS_Trempealeau_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103362, "NAD_1983_HARN_WISCRS_Vernon_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103363, "NAD_1983_HARN_WISCRS_Vilas_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103364, "NAD_1983_HARN_WISCRS_Walworth_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103365, "NAD_1983_HARN_WISCRS_Washburn_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103366, "NAD_1983_HARN_WISCRS_Washington_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103367, "NAD_1983_HARN_WISCRS_Waukesha_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103368, "NAD_1983_HARN_WISCRS_Waupaca_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103369, "NAD_1983_HARN_WISCRS_Waushara_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103370, "NAD_1983_HARN_WISCRS_Winnebago_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103371, "NAD_1983_HARN_WISCRS_Wood_County_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103372, "NAD_1983_CORS96_Maine_2000_East_Zone", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103373, "NAD_1983_CORS96_Maine_2000_Central_Zone", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103374, "NAD_1983_CORS96_Maine_2000_West_Zone", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103375, "NAD_1983_CORS96_StatePlane_Maryland_FIPS_1900", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103376, "NAD_1983_CORS96_StatePlane_Maryland_FIPS_1900_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103377, "NAD_1983_CORS96_StatePlane_Massachusetts_Mainland_FIPS_2001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103378, "NAD_1983_CORS96_StatePlane_Massachusetts_Island_FIPS_2002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103379, "NAD_1983_CORS96_StatePlane_Massachusetts_Mnld_FIPS_2001_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103380, "NAD_1983_CORS96_StatePlane_Massachusetts_Isl_FIPS_2002_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103381, "NAD_1983_CORS96_StatePlane_Michigan_North_FIPS_2111", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103382, "NAD_1983_CORS96_StatePlane_Michigan_Central_FIPS_2112", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103383, "NAD_1983_CORS96_StatePlane_Michigan_South_FIPS_2113", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103384, "NAD_1983_CORS96_StatePlane_Michigan_North_FIPS_2111_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103385, "NAD_1983_CORS96_StatePlane_Michigan_Central_FIPS_2112_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103386, "NAD_1983_CORS96_StatePlane_Michigan_South_FIPS_2113_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103387, "NAD_1983_CORS96_StatePlane_Minnesota_North_FIPS_2201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103388, "NAD_1983_CORS96_StatePlane_Minnesota_Central_FIPS_2202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103389, "NAD_1983_CORS96_StatePlane_Minnesota_South_FIPS_2203", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103390, "NAD_1983_CORS96_StatePlane_Minnesota_North_FIPS_2201_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103391, "NAD_1983_CORS96_StatePlane_Minnesota_Central_FIPS_2202_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103392, "NAD_1983_CORS96_StatePlane_Minnesota_South_FIPS_2203_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103393, "NAD_1983_CORS96_StatePlane_Mississippi_East_FIPS_2301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103394, "NAD_1983_CORS96_StatePlane_Mississippi_West_FIPS_2302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103395, "NAD_1983_CORS96_StatePlane_Mississippi_East_FIPS_2301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103396, "NAD_1983_CORS96_StatePlane_Mississippi_West_FIPS_2302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103397, "NAD_1983_CORS96_StatePlane_Missouri_East_FIPS_2401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103398, "NAD_1983_CORS96_StatePlane_Missouri_Central_FIPS_2402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103399, "NAD_1983_CORS96_StatePlane_Missouri_West_FIPS_2403", "Meter", new Double(1.0)));
      // Each row pairs with the metric row whose WKID is exactly 100 lower.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103400, "NAD_1983_HARN_WISCRS_Adams_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103401, "NAD_1983_HARN_WISCRS_Ashland_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103402, "NAD_1983_HARN_WISCRS_Barron_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103403, "NAD_1983_HARN_WISCRS_Bayfield_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103404, "NAD_1983_HARN_WISCRS_Brown_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103405, "NAD_1983_HARN_WISCRS_Buffalo_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103406, "NAD_1983_HARN_WISCRS_Burnett_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103407, "NAD_1983_HARN_WISCRS_Calumet_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103408, "NAD_1983_HARN_WISCRS_Chippewa_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103409, "NAD_1983_HARN_WISCRS_Clark_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103410, "NAD_1983_HARN_WISCRS_Columbia_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103411, "NAD_1983_HARN_WISCRS_Crawford_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103412, "NAD_1983_HARN_WISCRS_Dane_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103413, "NAD_1983_HARN_WISCRS_Dodge_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103414, "NAD_1983_HARN_WISCRS_Door_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103415, "NAD_1983_HARN_WISCRS_Douglas_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103416, "NAD_1983_HARN_WISCRS_Dunn_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103417, "NAD_1983_HARN_WISCRS_EauClaire_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103418, "NAD_1983_HARN_WISCRS_Florence_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103419, "NAD_1983_HARN_WISCRS_Fond_du_Lac_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103420, "NAD_1983_HARN_WISCRS_Forest_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103421, "NAD_1983_HARN_WISCRS_Grant_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103422, "NAD_1983_HARN_WISCRS_Green_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103423, "NAD_1983_HARN_WISCRS_GreenLake_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103424, "NAD_1983_HARN_WISCRS_Iowa_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103425, "NAD_1983_HARN_WISCRS_Iron_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103426, "NAD_1983_HARN_WISCRS_Jackson_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103427, "NAD_1983_HARN_WISCRS_Jefferson_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103428, "NAD_1983_HARN_WISCRS_Juneau_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103429, "NAD_1983_HARN_WISCRS_Kenosha_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103430, "NAD_1983_HARN_WISCRS_Kewaunee_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103431, "NAD_1983_HARN_WISCRS_LaCrosse_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103432, "NAD_1983_HARN_WISCRS_Lafayette_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103433, "NAD_1983_HARN_WISCRS_Langlade_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103434, "NAD_1983_HARN_WISCRS_Lincoln_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103435, "NAD_1983_HARN_WISCRS_Manitowoc_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103436, "NAD_1983_HARN_WISCRS_Marathon_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103437, "NAD_1983_HARN_WISCRS_Marinette_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103438, "NAD_1983_HARN_WISCRS_Marquette_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103439, "NAD_1983_HARN_WISCRS_Menominee_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103440, "NAD_1983_HARN_WISCRS_Milwaukee_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103441, "NAD_1983_HARN_WISCRS_Monroe_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103442, "NAD_1983_HARN_WISCRS_Oconto_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103443, "NAD_1983_HARN_WISCRS_Oneida_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103444, "NAD_1983_HARN_WISCRS_Outagamie_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103445, "NAD_1983_HARN_WISCRS_Ozaukee_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103446, "NAD_1983_HARN_WISCRS_Pepin_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103447, "NAD_1983_HARN_WISCRS_Pierce_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103448, "NAD_1983_HARN_WISCRS_Polk_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103449, "NAD_1983_HARN_WISCRS_Portage_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103450, "NAD_1983_HARN_WISCRS_Price_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103451, "NAD_1983_HARN_WISCRS_Racine_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103452, "NAD_1983_HARN_WISCRS_Richland_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103453, "NAD_1983_HARN_WISCRS_Rock_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103454, "NAD_1983_HARN_WISCRS_Rusk_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103455, "NAD_1983_HARN_WISCRS_Sauk_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103456, "NAD_1983_HARN_WISCRS_Sawyer_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103457, "NAD_1983_HARN_WISCRS_Shawano_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103458, "NAD_1983_HARN_WISCRS_Sheboygan_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103459, "NAD_1983_HARN_WISCRS_St_Croix_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103460, "NAD_1983_HARN_WISCRS_Taylor_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103461, "NAD_1983_HARN_WISCRS_Trempealeau_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103462, "NAD_1983_HARN_WISCRS_Vernon_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103463, "NAD_1983_HARN_WISCRS_Vilas_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103464, "NAD_1983_HARN_WISCRS_Walworth_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103465, "NAD_1983_HARN_WISCRS_Washburn_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103466, "NAD_1983_HARN_WISCRS_Washington_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103467, "NAD_1983_HARN_WISCRS_Waukesha_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103468, "NAD_1983_HARN_WISCRS_Waupaca_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103469, "NAD_1983_HARN_WISCRS_Waushara_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103470, "NAD_1983_HARN_WISCRS_Winnebago_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103471, "NAD_1983_HARN_WISCRS_Wood_County_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103472, "NAD_1983_CORS96_StatePlane_Montana_FIPS_2500", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103473, "NAD_1983_CORS96_StatePlane_Montana_FIPS_2500_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103474, "NAD_1983_CORS96_StatePlane_Nebraska_FIPS_2600", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103475, "NAD_1983_CORS96_StatePlane_Nebraska_FIPS_2600_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103476, "NAD_1983_CORS96_StatePlane_Nevada_East_FIPS_2701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103477, "NAD_1983_CORS96_StatePlane_Nevada_Central_FIPS_2702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103478, "NAD_1983_CORS96_StatePlane_Nevada_West_FIPS_2703", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103479, "NAD_1983_CORS96_StatePlane_Nevada_East_FIPS_2701_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103480, "NAD_1983_CORS96_StatePlane_Nevada_Central_FIPS_2702_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103481, "NAD_1983_CORS96_StatePlane_Nevada_West_FIPS_2703_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103482, "NAD_1983_CORS96_StatePlane_New_Hampshire_FIPS_2800", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103483, "NAD_1983_CORS96_StatePlane_New_Hampshire_FIPS_2800_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103484, "NAD_1983_CORS96_StatePlane_New_Jersey_FIPS_2900", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103485, "NAD_1983_CORS96_StatePlane_New_Jersey_FIPS_2900_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103486, "NAD_1983_CORS96_StatePlane_New_Mexico_East_FIPS_3001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103487, "NAD_1983_CORS96_StatePlane_New_Mexico_Central_FIPS_3002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103488, "NAD_1983_CORS96_StatePlane_New_Mexico_West_FIPS_3003", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103489, "NAD_1983_CORS96_StatePlane_New_Mexico_East_FIPS_3001_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103490, "NAD_1983_CORS96_StatePlane_New_Mexico_Central_FIPS_3002_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103491, "NAD_1983_CORS96_StatePlane_New_Mexico_West_FIPS_3003_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103492, "NAD_1983_CORS96_StatePlane_New_York_East_FIPS_3101", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103493, "NAD_1983_CORS96_StatePlane_New_York_Central_FIPS_3102", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103494, "NAD_1983_CORS96_StatePlane_New_York_West_FIPS_3103", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103495, "NAD_1983_CORS96_StatePlane_New_York_Long_Island_FIPS_3104", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103496, "NAD_1983_CORS96_StatePlane_New_York_East_FIPS_3101_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103497, "NAD_1983_CORS96_StatePlane_New_York_Central_FIPS_3102_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103498, "NAD_1983_CORS96_StatePlane_New_York_West_FIPS_3103_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103499, "NAD_1983_CORS96_StatePlane_New_York_Long_Isl_FIPS_3104_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103500, "NAD_1983_CORS96_StatePlane_North_Carolina_FIPS_3200", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103501, "NAD_1983_CORS96_StatePlane_North_Carolina_FIPS_3200_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103502, "NAD_1983_CORS96_StatePlane_North_Dakota_North_FIPS_3301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103503, "NAD_1983_CORS96_StatePlane_North_Dakota_South_FIPS_3302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103504, "NAD_1983_CORS96_StatePlane_North_Dakota_North_FIPS_3301_FtI", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103505, "NAD_1983_CORS96_StatePlane_North_Dakota_South_FIPS_3302_FtI", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103506, "NAD_1983_CORS96_StatePlane_Ohio_North_FIPS_3401", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103507, "NAD_1983_CORS96_StatePlane_Ohio_South_FIPS_3402", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103508, "NAD_1983_CORS96_StatePlane_Ohio_North_FIPS_3401_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103509, "NAD_1983_CORS96_StatePlane_Ohio_South_FIPS_3402_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103510, "NAD_1983_CORS96_StatePlane_Oklahoma_North_FIPS_3501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103511, "NAD_1983_CORS96_StatePlane_Oklahoma_South_FIPS_3502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103512, "NAD_1983_CORS96_StatePlane_Oklahoma_North_FIPS_3501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103513, "NAD_1983_CORS96_StatePlane_Oklahoma_South_FIPS_3502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103514, "NAD_1983_CORS96_StatePlane_Pennsylvania_North_FIPS_3701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103515, "NAD_1983_CORS96_StatePlane_Pennsylvania_North_FIPS_3701_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103516, "NAD_1983_CORS96_StatePlane_Pennsylvania_South_FIPS_3702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103517, "NAD_1983_CORS96_StatePlane_Pennsylvania_South_FIPS_3702_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103518, "NAD_1983_CORS96_StatePlane_Rhode_Island_FIPS_3800", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103519, "NAD_1983_CORS96_StatePlane_Rhode_Island_FIPS_3800_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103520, "NAD_1983_CORS96_StatePlane_South_Carolina_FIPS_3900", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103521, "NAD_1983_CORS96_StatePlane_South_Carolina_FIPS_3900_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103522, "NAD_1983_CORS96_StatePlane_South_Dakota_North_FIPS_4001", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103523, "NAD_1983_CORS96_StatePlane_South_Dakota_South_FIPS_4002", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103524, "NAD_1983_CORS96_StatePlane_South_Dakota_North_FIPS_4001_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103525, "NAD_1983_CORS96_StatePlane_South_Dakota_South_FIPS_4002_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103526, "NAD_1983_CORS96_StatePlane_Tennessee_FIPS_4100", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103527, "NAD_1983_CORS96_StatePlane_Tennessee_FIPS_4100_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103539, "NAD_1983_CORS96_StatePlane_Texas_North_FIPS_4201", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103540, "NAD_1983_CORS96_StatePlane_Texas_North_Central_FIPS_4202", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103541, "NAD_1983_CORS96_StatePlane_Texas_Central_FIPS_4203", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103542, "NAD_1983_CORS96_StatePlane_Texas_South_Central_FIPS_4204", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103543, "NAD_1983_CORS96_StatePlane_Texas_South_FIPS_4205", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103544, "NAD_1983_CORS96_StatePlane_Texas_North_FIPS_4201_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103545, "NAD_1983_CORS96_StatePlane_Texas_North_Central_FIPS_4202_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103546, "NAD_1983_CORS96_StatePlane_Texas_Central_FIPS_4203_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103547, "NAD_1983_CORS96_StatePlane_Texas_South_Central_FIPS_4204_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103548, "NAD_1983_CORS96_StatePlane_Texas_South_FIPS_4205_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103549, "NAD_1983_CORS96_StatePlane_Utah_North_FIPS_4301", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103550, "NAD_1983_CORS96_StatePlane_Utah_Central_FIPS_4302", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103551, "NAD_1983_CORS96_StatePlane_Utah_South_FIPS_4303", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103552, "NAD_1983_CORS96_StatePlane_Utah_North_FIPS_4301_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103553, "NAD_1983_CORS96_StatePlane_Utah_Central_FIPS_4302_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103554, "NAD_1983_CORS96_StatePlane_Utah_South_FIPS_4303_Ft_Intl", "Foot", new Double(0.3048)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103555, "NAD_1983_CORS96_StatePlane_Utah_North_FIPS_4301_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103556, "NAD_1983_CORS96_StatePlane_Utah_Central_FIPS_4302_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103557, "NAD_1983_CORS96_StatePlane_Utah_South_FIPS_4303_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103558, "NAD_1983_CORS96_StatePlane_Vermont_FIPS_4400", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103559, "NAD_1983_CORS96_StatePlane_Virginia_North_FIPS_4501", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103560, "NAD_1983_CORS96_StatePlane_Virginia_South_FIPS_4502", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103561, "NAD_1983_CORS96_StatePlane_Virginia_North_FIPS_4501_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103562, "NAD_1983_CORS96_StatePlane_Virginia_South_FIPS_4502_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103563, "NAD_1983_CORS96_StatePlane_Washington_North_FIPS_4601", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103564, "NAD_1983_CORS96_StatePlane_Washington_South_FIPS_4602", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103565, "NAD_1983_CORS96_StatePlane_Washington_North_FIPS_4601_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103566, "NAD_1983_CORS96_StatePlane_Washington_South_FIPS_4602_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103567, "NAD_1983_CORS96_StatePlane_West_Virginia_North_FIPS_4701", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103568, "NAD_1983_CORS96_StatePlane_West_Virginia_South_FIPS_4702", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103569, "NAD_1983_CORS96_StatePlane_West_Virginia_North_FIPS_4701_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103570, "NAD_1983_CORS96_StatePlane_West_Virginia_South_FIPS_4702_FtUS", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103571, "NAD_1983_CORS96_StatePlane_Wisconsin_North_FIPS_4801", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103572, "NAD_1983_CORS96_StatePlane_Wisconsin_Central_FIPS_4802", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103573, "NAD_1983_CORS96_StatePlane_Wisconsin_South_FIPS_4803", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103574, "NAD_1983_CORS96_StatePlane_Wisconsin_North_FIPS_4801_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103575, "NAD_1983_CORS96_StatePlane_Wisconsin_Central_FIPS_4802_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103576, "NAD_1983_CORS96_StatePlane_Wisconsin_South_FIPS_4803_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103577, "NAD_1983_CORS96_StatePlane_Wyoming_East_FIPS_4901", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103578, "NAD_1983_CORS96_StatePlane_Wyoming_East_Central_FIPS_4902", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103579, "NAD_1983_CORS96_StatePlane_Wyoming_West_Central_FIPS_4903", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103580, "NAD_1983_CORS96_StatePlane_Wyoming_West_FIPS_4904", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103581, "NAD_1983_CORS96_StatePlane_Wyoming_East_FIPS_4901_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103582, "NAD_1983_CORS96_StatePlane_Wyoming_E_Central_FIPS_4902_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103583, "NAD_1983_CORS96_StatePlane_Wyoming_W_Central_FIPS_4903_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103585, "NAD_1983_CORS96_StatePlane_Wyoming_West_FIPS_4904_Ft_US", "Foot_US", new Double(0.3048006096012192)));
      // Another set of metric county rows. Each pairs with a Foot_US row whose WKID is exactly 100
      // higher. For example, 103600 pairs with 103700.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103600, "NAD_1983_HARN_Adj_MN_Aitkin_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103601, "NAD_1983_HARN_Adj_MN_Clay_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103602, "NAD_1983_HARN_Adj_MN_Clearwater_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103603, "NAD_1983_HARN_Adj_MN_Hubbard_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103604, "NAD_1983_HARN_Adj_MN_Lake_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103605, "NAD_1983_HARN_Adj_MN_Mille_Lacs_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103606, "NAD_1983_HARN_Adj_MN_Washington_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103607, "NAD_1983_HARN_Adj_MN_Wilkin_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103608, "NAD_1983_HARN_Adj_MN_Anoka_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103609, "NAD_1983_HARN_Adj_MN_Becker_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103610, "NAD_1983_HARN_Adj_MN_Beltrami_North_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103611, "NAD_1983_HARN_Adj_MN_Beltrami_South_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103612, "NAD_1983_HARN_Adj_MN_Benton_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103613, "NAD_1983_HARN_Adj_MN_Big_Stone_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103614, "NAD_1983_HARN_Adj_MN_Blue_Earth_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103615, "NAD_1983_HARN_Adj_MN_Brown_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103616, "NAD_1983_HARN_Adj_MN_Carlton_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103617, "NAD_1983_HARN_Adj_MN_Carver_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103618, "NAD_1983_HARN_Adj_MN_Cass_North_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103619, "NAD_1983_HARN_Adj_MN_Cass_South_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103620, "NAD_1983_HARN_Adj_MN_Chippewa_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103621, "NAD_1983_HARN_Adj_MN_Chisago_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103622, "NAD_1983_HARN_Adj_MN_Cook_North_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103623, "NAD_1983_HARN_Adj_MN_Cook_South_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103624, "NAD_1983_HARN_Adj_MN_Cottonwood_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103625, "NAD_1983_HARN_Adj_MN_Crow_Wing_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103626, "NAD_1983_HARN_Adj_MN_Dakota_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103627, "NAD_1983_HARN_Adj_MN_Dodge_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103628, "NAD_1983_HARN_Adj_MN_Douglas_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103629, "NAD_1983_HARN_Adj_MN_Faribault_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103630, "NAD_1983_HARN_Adj_MN_Fillmore_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103631, "NAD_1983_HARN_Adj_MN_Freeborn_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103632, "NAD_1983_HARN_Adj_MN_Goodhue_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103633, "NAD_1983_HARN_Adj_MN_Grant_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103634, "NAD_1983_HARN_Adj_MN_Hennepin_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103635, "NAD_1983_HARN_Adj_MN_Houston_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103636, "NAD_1983_HARN_Adj_MN_Isanti_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103637, "NAD_1983_HARN_Adj_MN_Itasca_North_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103638, "NAD_1983_HARN_Adj_MN_Itasca_South_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103639, "NAD_1983_HARN_Adj_MN_Jackson_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103640, "NAD_1983_HARN_Adj_MN_Kanabec_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103641, "NAD_1983_HARN_Adj_MN_Kandiyohi_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103642, "NAD_1983_HARN_Adj_MN_Kittson_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103643, "NAD_1983_HARN_Adj_MN_Koochiching_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103644, "NAD_1983_HARN_Adj_MN_Lac_Qui_Parle_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103645, "NAD_1983_HARN_Adj_MN_Lake_of_the_Woods_North_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103646, "NAD_1983_HARN_Adj_MN_Lake_of_the_Woods_South_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103647, "NAD_1983_HARN_Adj_MN_Le_Sueur_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103648, "NAD_1983_HARN_Adj_MN_Lincoln_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103649, "NAD_1983_HARN_Adj_MN_Lyon_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103650, "NAD_1983_HARN_Adj_MN_McLeod_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103651, "NAD_1983_HARN_Adj_MN_Mahnomen_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103652, "NAD_1983_HARN_Adj_MN_Marshall_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103653, "NAD_1983_HARN_Adj_MN_Martin_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103654, "NAD_1983_HARN_Adj_MN_Meeker_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103655, "NAD_1983_HARN_Adj_MN_Morrison_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103656, "NAD_1983_HARN_Adj_MN_Mower_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103657, "NAD_1983_HARN_Adj_MN_Murray_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103658, "NAD_1983_HARN_Adj_MN_Nicollet_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103659, "NAD_1983_HARN_Adj_MN_Nobles_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103660, "NAD_1983_HARN_Adj_MN_Norman_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103661, "NAD_1983_HARN_Adj_MN_Olmsted_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103662, "NAD_1983_HARN_Adj_MN_Ottertail_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103663, "NAD_1983_HARN_Adj_MN_Pennington_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103664, "NAD_1983_HARN_Adj_MN_Pine_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103665, "NAD_1983_HARN_Adj_MN_Pipestone_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103666, "NAD_1983_HARN_Adj_MN_Polk_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103667, "NAD_1983_HARN_Adj_MN_Pope_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103668, "NAD_1983_HARN_Adj_MN_Ramsey_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103669, "NAD_1983_HARN_Adj_MN_Red_Lake_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103670, "NAD_1983_HARN_Adj_MN_Redwood_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103671, "NAD_1983_HARN_Adj_MN_Renville_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103672, "NAD_1983_HARN_Adj_MN_Rice_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103673, "NAD_1983_HARN_Adj_MN_Rock_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103674, "NAD_1983_HARN_Adj_MN_Roseau_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103675, "NAD_1983_HARN_Adj_MN_St_Louis_North_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103676, "NAD_1983_HARN_Adj_MN_St_Louis_Central_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103677, "NAD_1983_HARN_Adj_MN_St_Louis_South_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103678, "NAD_1983_HARN_Adj_MN_Scott_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103679, "NAD_1983_HARN_Adj_MN_Sherburne_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103680, "NAD_1983_HARN_Adj_MN_Sibley_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103681, "NAD_1983_HARN_Adj_MN_Stearns_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103682, "NAD_1983_HARN_Adj_MN_Steele_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103683, "NAD_1983_HARN_Adj_MN_Stevens_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103684, "NAD_1983_HARN_Adj_MN_Swift_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103685, "NAD_1983_HARN_Adj_MN_Todd_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103686, "NAD_1983_HARN_Adj_MN_Traverse_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103687, "NAD_1983_HARN_Adj_MN_Wabasha_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103688, "NAD_1983_HARN_Adj_MN_Wadena_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103689, "NAD_1983_HARN_Adj_MN_Waseca_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103690, "NAD_1983_HARN_Adj_MN_Watonwan_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103691, "NAD_1983_HARN_Adj_MN_Winona_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103692, "NAD_1983_HARN_Adj_MN_Wright_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103693, "NAD_1983_HARN_Adj_MN_Yellow_Medicine_Meters", "Meter", new Double(1.0)));
      // Both units of this zone sit next to each other at 103694 and 103695 rather than 100 apart,
      // so they fall outside the +100 pairing rule of the rows around them.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103694, "NAD_1983_HARN_Adj_MN_St_Louis_CS96_Meters", "Meter", new Double(1.0)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103695, "NAD_1983_HARN_Adj_MN_St_Louis_CS96_Feet", "Foot_US", new Double(0.3048006096012192)));
      // Each row pairs with the metric row whose WKID is exactly 100 lower.
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103700, "NAD_1983_HARN_Adj_MN_Aitkin_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103701, "NAD_1983_HARN_Adj_MN_Clay_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103702, "NAD_1983_HARN_Adj_MN_Clearwater_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103703, "NAD_1983_HARN_Adj_MN_Hubbard_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103704, "NAD_1983_HARN_Adj_MN_Lake_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103705, "NAD_1983_HARN_Adj_MN_Mille_Lacs_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103706, "NAD_1983_HARN_Adj_MN_Washington_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103707, "NAD_1983_HARN_Adj_MN_Wilkin_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103708, "NAD_1983_HARN_Adj_MN_Anoka_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103709, "NAD_1983_HARN_Adj_MN_Becker_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103710, "NAD_1983_HARN_Adj_MN_Beltrami_North_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103711, "NAD_1983_HARN_Adj_MN_Beltrami_South_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103712, "NAD_1983_HARN_Adj_MN_Benton_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103713, "NAD_1983_HARN_Adj_MN_Big_Stone_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103714, "NAD_1983_HARN_Adj_MN_Blue_Earth_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103715, "NAD_1983_HARN_Adj_MN_Brown_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103716, "NAD_1983_HARN_Adj_MN_Carlton_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103717, "NAD_1983_HARN_Adj_MN_Carver_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103718, "NAD_1983_HARN_Adj_MN_Cass_North_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103719, "NAD_1983_HARN_Adj_MN_Cass_South_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103720, "NAD_1983_HARN_Adj_MN_Chippewa_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103721, "NAD_1983_HARN_Adj_MN_Chisago_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103722, "NAD_1983_HARN_Adj_MN_Cook_North_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103723, "NAD_1983_HARN_Adj_MN_Cook_South_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103724, "NAD_1983_HARN_Adj_MN_Cottonwood_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103725, "NAD_1983_HARN_Adj_MN_Crow_Wing_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103726, "NAD_1983_HARN_Adj_MN_Dakota_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103727, "NAD_1983_HARN_Adj_MN_Dodge_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103728, "NAD_1983_HARN_Adj_MN_Douglas_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103729, "NAD_1983_HARN_Adj_MN_Faribault_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103730, "NAD_1983_HARN_Adj_MN_Fillmore_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103731, "NAD_1983_HARN_Adj_MN_Freeborn_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103732, "NAD_1983_HARN_Adj_MN_Goodhue_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103733, "NAD_1983_HARN_Adj_MN_Grant_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103734, "NAD_1983_HARN_Adj_MN_Hennepin_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103735, "NAD_1983_HARN_Adj_MN_Houston_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103736, "NAD_1983_HARN_Adj_MN_Isanti_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103737, "NAD_1983_HARN_Adj_MN_Itasca_North_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103738, "NAD_1983_HARN_Adj_MN_Itasca_South_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103739, "NAD_1983_HARN_Adj_MN_Jackson_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103740, "NAD_1983_HARN_Adj_MN_Kanabec_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103741, "NAD_1983_HARN_Adj_MN_Kandiyohi_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103742, "NAD_1983_HARN_Adj_MN_Kittson_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103743, "NAD_1983_HARN_Adj_MN_Koochiching_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103744, "NAD_1983_HARN_Adj_MN_Lac_Qui_Parle_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103745, "NAD_1983_HARN_Adj_MN_Lake_of_the_Woods_North_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103746, "NAD_1983_HARN_Adj_MN_Lake_of_the_Woods_South_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103747, "NAD_1983_HARN_Adj_MN_Le_Sueur_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103748, "NAD_1983_HARN_Adj_MN_Lincoln_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103749, "NAD_1983_HARN_Adj_MN_Lyon_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103750, "NAD_1983_HARN_Adj_MN_McLeod_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103751, "NAD_1983_HARN_Adj_MN_Mahnomen_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103752, "NAD_1983_HARN_Adj_MN_Marshall_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103753, "NAD_1983_HARN_Adj_MN_Martin_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103754, "NAD_1983_HARN_Adj_MN_Meeker_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103755, "NAD_1983_HARN_Adj_MN_Morrison_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103756, "NAD_1983_HARN_Adj_MN_Mower_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103757, "NAD_1983_HARN_Adj_MN_Murray_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103758, "NAD_1983_HARN_Adj_MN_Nicollet_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103759, "NAD_1983_HARN_Adj_MN_Nobles_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103760, "NAD_1983_HARN_Adj_MN_Norman_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103761, "NAD_1983_HARN_Adj_MN_Olmsted_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103762, "NAD_1983_HARN_Adj_MN_Ottertail_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103763, "NAD_1983_HARN_Adj_MN_Pennington_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103764, "NAD_1983_HARN_Adj_MN_Pine_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103765, "NAD_1983_HARN_Adj_MN_Pipestone_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103766, "NAD_1983_HARN_Adj_MN_Polk_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103767, "NAD_1983_HARN_Adj_MN_Pope_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103768, "NAD_1983_HARN_Adj_MN_Ramsey_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103769, "NAD_1983_HARN_Adj_MN_Red_Lake_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103770, "NAD_1983_HARN_Adj_MN_Redwood_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103771, "NAD_1983_HARN_Adj_MN_Renville_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103772, "NAD_1983_HARN_Adj_MN_Rice_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103773, "NAD_1983_HARN_Adj_MN_Rock_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103774, "NAD_1983_HARN_Adj_MN_Roseau_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103775, "NAD_1983_HARN_Adj_MN_St_Louis_North_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103776, "NAD_1983_HARN_Adj_MN_St_Louis_Central_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103777, "NAD_1983_HARN_Adj_MN_St_Louis_South_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103778, "NAD_1983_HARN_Adj_MN_Scott_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103779, "NAD_1983_HARN_Adj_MN_Sherburne_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103780, "NAD_1983_HARN_Adj_MN_Sibley_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103781, "NAD_1983_HARN_Adj_MN_Stearns_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103782, "NAD_1983_HARN_Adj_MN_Steele_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103783, "NAD_1983_HARN_Adj_MN_Stevens_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103784, "NAD_1983_HARN_Adj_MN_Swift_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103785, "NAD_1983_HARN_Adj_MN_Todd_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103786, "NAD_1983_HARN_Adj_MN_Traverse_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103787, "NAD_1983_HARN_Adj_MN_Wabasha_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103788, "NAD_1983_HARN_Adj_MN_Wadena_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103789, "NAD_1983_HARN_Adj_MN_Waseca_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103790, "NAD_1983_HARN_Adj_MN_Watonwan_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103791, "NAD_1983_HARN_Adj_MN_Winona_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103792, "NAD_1983_HARN_Adj_MN_Wright_Feet", "Foot_US", new Double(0.3048006096012192)));
      list.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 103793, "NAD_1983_HARN_Adj_MN_Yellow_Medicine_Feet", "Foot_US", new Double(0.3048006096012192)));
    }
  }

}
