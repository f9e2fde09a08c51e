/*
 * Holds one extension's listing data: repository name, last push time, sets of providers,
 * languages and categories, a one-line promotion, and download and image links. The main
 * constructor turns comma-separated key strings into enum sets and a timestamp string into a
 * calendar. The no-argument constructor leaves every field at its default. Each of the three
 * nested enums carries a display tag. The tag is read from resource strings when the enum loads
 * and is overwritten by refreshTags on each full construction, so the tags are static state shared
 * by all instances. Getters return the strings and calendar directly and copies of the sets.
 */
package com.qualara.shared.extensionmanager.utilities;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Provide information regarding one branch of data from GitHub.
 */
public class GitHubInfo {

    /**
     * Name of the repository.
     */
    private String mRepositoryName = "";

    /**
     * Date and time when extension was last updated.
     */
    private GregorianCalendar mPushedDate = null;

    /**
     * Definition of IBM, Community, Business Partner, Private
     */
    private Set<PROVIDER> mProvider = new HashSet<PROVIDER>();

    /**
     * Definition of R, Java, Python2, Python3, Native
     */
    private Set<LANGUAGE> mLanguage = new HashSet<LANGUAGE>();

    /**
     * Definition of Analysis, Data manipulation, Presentation, Watson, Visualization, Geospatial, Utility
     */
    private Set<CATEGORY> mCategory = new HashSet<CATEGORY>();

    /**
     * One-line sentence of the extension
     */
    private String mPromotion = "";

    /**
     * URL For download extension itself
     */
    private String mDownloadLink = "";

    /**
     * URL of image which shows effect of extension
     */
    private String mImageLink = "";
    
    /**
     * Category, provider and language keys as they appear in the extension data.
     */
    private static final String CAT_KEY_ANALYSIS = "Analysis";
    private static final String CAT_KEY_DATA_MANIPULATION = "Data manipulation";
    private static final String CAT_KEY_UTILITY = "Utility";
    private static final String CAT_KEY_GEOSPATIAL = "Geospatial";
    private static final String CAT_KEY_PRESENTATION = "Presentation";
    private static final String CAT_KEY_WATSON = "Watson";
    private static final String CAT_KEY_VISUALIZATION = "Visualization";

    private static final String PROVIDER_KEY_IBM = "IBM";
    private static final String PROVIDER_KEY_COMMUNITY = "Community";
    private static final String PROVIDER_KEY_BUSINESS_PARTNER = "Business Partner";
    
    private static final String LAN_KEY_JAVA = "Java";
    private static final String LAN_KEY_PYTHON2 = "Python 2";
    private static final String LAN_KEY_PYTHON3 = "Python 3";
    private static final String LAN_KEY_R = "R";
    private static final String LAN_KEY_NATIVE = "Native product";
    
    public GitHubInfo(String repositoryName, String pushedDate, String providers, String languages, String categories,
            String promotion, String downloadLink, String imageLink) {
        // Spaces become underscores, so "My Ext" is stored as "My_Ext". repositoryName must be
        // non-null, as must providers, languages and categories, which are split below.
        mRepositoryName = repositoryName.replace(" ", "_");

        mPromotion = promotion;
        mDownloadLink = downloadLink;
        mImageLink = imageLink;

        // Resets every enum constant's tag before the sets are filled. Because tags live on the
        // shared enum constants, this changes the labels seen through every GitHubInfo, not just
        // this one.
        refreshTags();

        // set providers info
        String delims = ",";
        // Tokens are compared exactly, including case and spaces. "IBM,Community" yields both
        // providers, but "IBM, Community" yields only IBM, because the second token is "
        // Community". Unknown tokens are skipped, duplicates collapse in the set, and PRIVATE is
        // never added here.
        String[] tokens = providers.split(delims);
        for (String token : tokens) {
            if (token.equals(PROVIDER_KEY_IBM)) {
                mProvider.add(PROVIDER.IBM);
            } else if (token.equals(PROVIDER_KEY_BUSINESS_PARTNER)) {
                mProvider.add(PROVIDER.BUSINESS_PARTNER);
            } else if (token.equals(PROVIDER_KEY_COMMUNITY)) {
                mProvider.add(PROVIDER.COMMUNITY);
            }
        }

        // Set  categories, if exists one of list of categories then set it.
        tokens = categories.split(delims);
        // Uses the same exact matching as for providers. An empty string splits into one empty
        // token, which matches nothing, so the set stays empty.
        for (String token : tokens) {
            if (token.equals(CAT_KEY_ANALYSIS)) {
                mCategory.add(CATEGORY.ANALYSIS);
            } else if (token.equals(CAT_KEY_DATA_MANIPULATION)) {
                mCategory.add(CATEGORY.DATA_MANIPULATION);
            } else if (token.equals(CAT_KEY_UTILITY)) {
                mCategory.add(CATEGORY.UTILITY);
            } else if (token.equals(CAT_KEY_VISUALIZATION)) {
                mCategory.add(CATEGORY.VISUALIZATION);
            } else if (token.equals(CAT_KEY_WATSON)) {
                mCategory.add(CATEGORY.WATSON);
            } else if (token.equals(CAT_KEY_GEOSPATIAL)) {
                mCategory.add(CATEGORY.GEOSPATIAL);
            } else if (token.equals(CAT_KEY_PRESENTATION)) {
                mCategory.add(CATEGORY.PRESENTATION);
            }
        }

        // set languages info
        tokens = languages.split(delims);
        // Some language keys contain an inner space, such as "Python 3", which must appear exactly
        // that way in the input.
        for (String token : tokens) {
            if (token.equals(LAN_KEY_JAVA)) {
                mLanguage.add(LANGUAGE.JAVA);
            } else if (token.equals(LAN_KEY_NATIVE)) {
                mLanguage.add(LANGUAGE.NATIVE_PRODUCT);
            } else if (token.equals(LAN_KEY_PYTHON2)) {
                mLanguage.add(LANGUAGE.PYTHON2);
            } else if (token.equals(LAN_KEY_PYTHON3)) {
                mLanguage.add(LANGUAGE.PYTHON3);
            } else if (token.equals(LAN_KEY_R)) {
                mLanguage.add(LANGUAGE.R);
            }
        }

        // set push date
        if (pushedDate != null) {
            // A null pushedDate leaves mPushedDate null. Otherwise the text must have the form
            // yyyy-MM-ddTHH:mm:ssZ; a missing T or too few fields throws from the array indexing
            // or parseInt below.
            mPushedDate = new GregorianCalendar();
            String[] sdate = pushedDate.split("T");
            // Cutting at the first Z leaves only HH:mm:ss as the time part.
            String[] stime = sdate[1].split("Z");
            sdate[1] = stime[0];
            String[] syear = sdate[0].split("-");
            String[] stimedetail = sdate[1].split(":");
            // Calendar months count from zero, so a month field of "03" is set as 2. The fields
            // are applied in the new calendar's default time zone.
            mPushedDate.set(Integer.parseInt(syear[0]), Integer.parseInt(syear[1]) - 1, Integer.parseInt(syear[2]),
                    Integer.parseInt(stimedetail[0]), Integer.parseInt(stimedetail[1]), Integer.parseInt(stimedetail[2]));
        }

    }

    /**
     * Leaves all defaults (empty strings, null pushed date, empty sets) and does not touch the
     * enum tags.
     */
    public GitHubInfo() {

    }

    /**
     * @return the repositoryName
     */
    public String getRepositoryName() {
        return mRepositoryName;
    }

    /**
     * @return the pushedDate
     */
    public GregorianCalendar getPushedDate() {
        return mPushedDate;
    }

    /**
     * @return the provider
     */
    public Set<PROVIDER> getProvider() {
        // Returns a copy, so callers can change the set without affecting this object; getLanguage
        // and getCategory copy the same way.
        return new HashSet<PROVIDER>(mProvider);
    }

    /**
     * @return the language
     */
    public Set<LANGUAGE> getLanguage() {
        return new HashSet<LANGUAGE>(mLanguage);
    }

    /**
     * @return the category
     */
    public Set<CATEGORY> getCategory() {
        return new HashSet<CATEGORY>(mCategory);
    }

    /**
     * @return the promotion
     */
    public String getPromotion() {
        return mPromotion;
    }

    /**
     * @return the downloadLink
     */
    public String getDownloadLink() {
        return mDownloadLink;
    }

    /**
     * @return the imageLink
     */
    public String getImageLink() {
        return mImageLink;
    }

    /**
     * Overwrites the tag of each constant in the three enums, using the same resource keys as the
     * enum constructors. The tags therefore reflect what EmResUtil returns at this call rather
     * than when the enums loaded.
     */
    private void refreshTags() {
        // update provider tags
        PROVIDER.IBM.setTag(EmResUtil.getString("IDS_IBM"));
        PROVIDER.COMMUNITY.setTag(EmResUtil.getString("IDS_COMMUNITY"));
        PROVIDER.BUSINESS_PARTNER.setTag(EmResUtil.getString("IDS_BUSINESS_PARTNER"));
        PROVIDER.PRIVATE.setTag(EmResUtil.getString("IDS_PRIVATE_EXTENSION"));

        // update language tags
        LANGUAGE.R.setTag(EmResUtil.getString("IDK_LAN_R"));
        LANGUAGE.PYTHON2.setTag(EmResUtil.getString("IDK_LAN_PY2"));
        LANGUAGE.PYTHON3.setTag(EmResUtil.getString("IDK_LAN_PY3"));
        LANGUAGE.JAVA.setTag(EmResUtil.getString("IDK_LAN_JAVA"));

        // The native-product label depends on the application type: STATS gets the syntax label
        // and every other type gets the generic native label. LANGUAGE makes the same choice when
        // it loads.
        if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {
            LANGUAGE.NATIVE_PRODUCT.setTag(EmResUtil.getString("IDS_STATS_SYNTAX"));
        } else {
            LANGUAGE.NATIVE_PRODUCT.setTag(EmResUtil.getString("IDS_LAN_NATIVE"));
        }

        // update category tags
        CATEGORY.ANALYSIS.setTag(EmResUtil.getString("IDS_ANALYSIS"));
        CATEGORY.DATA_MANIPULATION.setTag(EmResUtil.getString("IDS_DATA_MANIPULATION"));
        CATEGORY.GEOSPATIAL.setTag(EmResUtil.getString("IDS_GEOSPATIAL"));
        CATEGORY.PRESENTATION.setTag(EmResUtil.getString("IDS_PRESENTATION"));
        CATEGORY.WATSON.setTag(EmResUtil.getString("IDS_WATSON"));
        CATEGORY.VISUALIZATION.setTag(EmResUtil.getString("IDS_VISUALIZATION"));
        CATEGORY.UTILITY.setTag(EmResUtil.getString("IDS_UTILITY"));

    }

    /**
     * Each constant's tag starts from a resource string at enum load and is later overwritten by
     * refreshTags.
     */
    public static enum PROVIDER {
        IBM(EmResUtil.getString("IDS_IBM")), COMMUNITY(EmResUtil.getString("IDS_COMMUNITY")), BUSINESS_PARTNER(
                EmResUtil.getString("IDS_BUSINESS_PARTNER")), PRIVATE(
                EmResUtil.getString("IDS_PRIVATE_EXTENSION"));

        private String tag;

        private PROVIDER(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return this.tag;
        }

        /**
         * Changes the tag for every holder of this constant, since each enum constant is a single
         * shared instance.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

    }

    public static enum LANGUAGE {
        /**
         * NATIVE_PRODUCT's initial tag is chosen by application type, so loading this enum calls
         * ExtensionManageUtil.getInstance().
         */
        R(EmResUtil.getString("IDK_LAN_R")), PYTHON2(EmResUtil.getString("IDK_LAN_PY2")), PYTHON3(
                EmResUtil.getString("IDK_LAN_PY3")), JAVA(EmResUtil.getString("IDK_LAN_JAVA")), NATIVE_PRODUCT(
                ExtensionManageUtil.getInstance().getAppType() == AppType.STATS ? EmResUtil.getString("IDS_STATS_SYNTAX")
                        : EmResUtil.getString("IDS_LAN_NATIVE"));

        private String tag;

        private LANGUAGE(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return this.tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public static enum CATEGORY {
        ANALYSIS(EmResUtil.getString("IDS_ANALYSIS")), DATA_MANIPULATION(EmResUtil.getString("IDS_DATA_MANIPULATION")), UTILITY(
                EmResUtil.getString("IDS_UTILITY")), GEOSPATIAL(EmResUtil.getString("IDS_GEOSPATIAL")), PRESENTATION(
                EmResUtil.getString("IDS_PRESENTATION")), WATSON(EmResUtil.getString("IDS_WATSON")), VISUALIZATION(
                EmResUtil.getString("IDS_VISUALIZATION"));

        private String tag;

        private CATEGORY(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return this.tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

}
