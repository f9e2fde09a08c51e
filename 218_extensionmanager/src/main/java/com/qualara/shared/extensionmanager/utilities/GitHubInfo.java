/*
 * Holds one extension's listing data: repository name, type, push time, promotion text, download
 * and image links, plus sets of provider, language and category enum values. The full constructor
 * first rewrites the display tags of the shared enum constants, then turns each comma-separated
 * token of the provider, category and language strings into an enum value, and finally parses the
 * timestamp into a GregorianCalendar. The set getters hand out copies, so callers cannot change
 * this object's sets through them. The enum tags are static shared state, so each full
 * construction overwrites the tag text that every other instance sees.
 */
package com.qualara.shared.extensionmanager.utilities;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

public class GitHubInfo {
    private String mRepositoryName = "";
    private String mExtensionType = "";
    /**
     * Stays null when built with the no-argument constructor or when publishedDate is null.
     */
    private GregorianCalendar mPushedDate = null;
    /**
     * These sets hold only the values whose tokens matched a key exactly, and a repeated token
     * collapses into one entry.
     */
    private final Set<PROVIDER> mProvider = new HashSet<>();
    private final Set<LANGUAGE> mLanguage = new HashSet<>();
    private final Set<CATEGORY> mCategory = new HashSet<>();
    private String mPromotion = "";
    private String mDownloadLink = "";
    private String mImageLink = "";

    // config category names.
    private static final String CAT_KEY_ANALYSIS = "Analysis";
    private static final String CAT_KEY_DATA_MANIPULATION = "Data manipulation";
    private static final String CAT_KEY_UTILITY = "Utility";
    private static final String CAT_KEY_GEOSPATIAL = "Geospatial";
    private static final String CAT_KEY_PRESENTATION = "Presentation";
    private static final String CAT_KEY_WATSON = "Watson";
    private static final String CAT_KEY_VISUALIZATION = "Visualization";
    private static final String CAT_KEY_DEVELOPMENT = "Development";

    // config provider names.
    private static final String PROVIDER_KEY_IBM = "IBM";
    private static final String PROVIDER_KEY_COMMUNITY = "Community";
    private static final String PROVIDER_KEY_BUSINESS_PARTNER = "Business Partner";

    private static final String LAN_KEY_PYTHON2 = "Python 2";
    private static final String LAN_KEY_PYTHON3 = "Python 3";
    private static final String LAN_KEY_R = "R";
    private static final String LAN_KEY_NATIVE = "Native product";

    public GitHubInfo(String name, String publishedDate, String type, String provider, String language, String category,
            String promotion, String download, String imagePath)
    {
        // Spaces become underscores, so "My Ext" is stored as "My_Ext". A null name throws
        // NullPointerException here.
        mRepositoryName = name.replace(" ", "_");
        mExtensionType = type;
        mPromotion = promotion;
        mDownloadLink = download;
        mImageLink = imagePath;

        // Runs before parsing, so the tags are current when a caller reads them from the parsed
        // values.
        refreshTags();

        {
            // A null provider throws NullPointerException. An empty string splits into one empty
            // token that matches nothing, which leaves the set empty. PRIVATE has no key, so it
            // can never come from this string.
            for (String str : provider.split(",")) {
                switch (str) {
                    case PROVIDER_KEY_IBM:
                        mProvider.add(PROVIDER.IBM);
                        break;
                    case PROVIDER_KEY_COMMUNITY:
                        mProvider.add(PROVIDER.COMMUNITY);
                        break;
                    case PROVIDER_KEY_BUSINESS_PARTNER:
                        mProvider.add(PROVIDER.BUSINESS_PARTNER);
                        break;
                    default:
                        break;
                }
            }
        }
        {
            // Same token rules as the provider loop. The category string must be non-null, and
            // unknown tokens are skipped silently.
            for (String str : category.split(",")) {
                switch (str) {
                    case CAT_KEY_ANALYSIS:
                        mCategory.add(CATEGORY.ANALYSIS);
                        break;
                    case CAT_KEY_DATA_MANIPULATION:
                        mCategory.add(CATEGORY.DATA_MANIPULATION);
                        break;
                    case CAT_KEY_UTILITY:
                        mCategory.add(CATEGORY.UTILITY);
                        break;
                    case CAT_KEY_GEOSPATIAL:
                        mCategory.add(CATEGORY.GEOSPATIAL);
                        break;
                    case CAT_KEY_PRESENTATION:
                        mCategory.add(CATEGORY.PRESENTATION);
                        break;
                    case CAT_KEY_WATSON:
                        mCategory.add(CATEGORY.WATSON);
                        break;
                    case CAT_KEY_VISUALIZATION:
                        mCategory.add(CATEGORY.VISUALIZATION);
                        break;
                    case CAT_KEY_DEVELOPMENT:
                        mCategory.add(CATEGORY.DEVELOPMENT);
                        break;
                    default:
                        break;
                }
            }
        }
        {
            // Same token rules as the provider loop, applied to the language string.
            for (String str : language.split(",")) {
                switch (str) {
                    case LAN_KEY_R:
                        mLanguage.add(LANGUAGE.R);
                        break;
                    case LAN_KEY_PYTHON2:
                        mLanguage.add(LANGUAGE.PYTHON2);
                        break;
                    case LAN_KEY_PYTHON3:
                        mLanguage.add(LANGUAGE.PYTHON3);
                        break;
                    case LAN_KEY_NATIVE:
                        mLanguage.add(LANGUAGE.NATIVE_PRODUCT);
                        break;

                    default:
                        break;
                }
            }
        }
        if (publishedDate != null) {
            // expected form: yyyy-MM-ddTHH:mm:ssZ
            mPushedDate = new GregorianCalendar();
            // Splitting on "T" separates the date part from "HH:mm:ssZ", and splitting that on "Z"
            // drops the zone marker. If there is no "T", temp[1] throws
            // ArrayIndexOutOfBoundsException. A non-numeric field throws NumberFormatException.
            String[] temp = publishedDate.split("T");
            String[] temp2 = temp[1].split("Z");
            String date = temp[0];
            String time = temp2[0];
            String[] dataTmp = date.split("-");
            String[] timeTmp = time.split(":");
            // The month is reduced by one because Calendar months start at zero, so "05" becomes
            // index 4 (May). The fields are read in the calendar's default time zone. The
            // millisecond field is left at the value the calendar had from the current time when
            // it was created.
            mPushedDate.set(Integer.parseInt(dataTmp[0]), Integer.parseInt(dataTmp[1]) - 1, Integer.parseInt(dataTmp[2]),
                    Integer.parseInt(timeTmp[0]), Integer.parseInt(timeTmp[1]), Integer.parseInt(timeTmp[2]));
        }
    }

    /**
     * Leaves the strings empty, the sets empty and the date null, and does not refresh the enum
     * tags.
     */
    public GitHubInfo()
    {
    }

    public String getRepositoryName() {
        return mRepositoryName;
    }

    public GregorianCalendar getPushedDate() {
        return mPushedDate;
    }

    /**
     * Returns a new HashSet each call, so changes to the result do not affect this instance.
     */
    public Set<PROVIDER> getProvider() {
        return new HashSet<>(mProvider);
    }

    public Set<LANGUAGE> getLanguage() {
        return new HashSet<>(mLanguage);
    }

    public Set<CATEGORY> getCategory() {
        return new HashSet<>(mCategory);
    }

    public String getPromotion() {
        return mPromotion;
    }

    public String getDownloadLink() {
        return mDownloadLink;
    }

    public String getImageLink() {
        return mImageLink;
    }

    public String getExtensionType() {
        return mExtensionType;
    }

    /**
     * Each constant gets its tag from a resource lookup when the enum class initializes. Later
     * changes come only through setTag or refreshTags.
     */
    public enum PROVIDER {
        IBM(EmResUtil.getString("IDS_IBM")),
        COMMUNITY(EmResUtil.getString("IDS_COMMUNITY")),
        BUSINESS_PARTNER(EmResUtil.getString("IDS_BUSINESS_PARTNER")),
        PRIVATE(EmResUtil.getString("IDS_PRIVATE_EXTENSION"));

        private String tag;
        PROVIDER(String tag)
        {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        /**
         * The change applies to the single enum constant, so every GitHubInfo that holds this
         * value sees the new tag.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public enum CATEGORY {
        ANALYSIS(EmResUtil.getString("IDS_ANALYSIS")),
        DATA_MANIPULATION(EmResUtil.getString("IDS_DATA_MANIPULATION")),
        UTILITY(EmResUtil.getString("IDS_UTILITY")),
        GEOSPATIAL(EmResUtil.getString("IDS_GEOSPATIAL")),
        PRESENTATION(EmResUtil.getString("IDS_PRESENTATION")),
        WATSON(EmResUtil.getString("IDS_WATSON")),
        VISUALIZATION(EmResUtil.getString("IDS_VISUALIZATION")),
        /**
         * DEVELOPMENT uses the raw config key as its tag instead of a resource string, both here
         * and in refreshTags.
         */
        DEVELOPMENT(CAT_KEY_DEVELOPMENT);

        private String tag;
        CATEGORY(String tag)
        {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public enum LANGUAGE {
        R(EmResUtil.getString("IDK_LAN_R")),
        PYTHON2(EmResUtil.getString("IDK_LAN_PY2")),
        PYTHON3(EmResUtil.getString("IDK_LAN_PY3")),
        /**
         * The tag depends on the application type when the enum class initializes: STATS gets the
         * IDS_STATS_SYNTAX text, and any other type gets IDS_LAN_NATIVE.
         */
        NATIVE_PRODUCT(ExtensionManageUtil.getInstance().getAppType() == AppType.STATS ? EmResUtil.getString("IDS_STATS_SYNTAX") : EmResUtil.getString("IDS_LAN_NATIVE"));

        private String tag;
        LANGUAGE(String tag)
        {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    // re-reads the localized tag texts for all enum values
    private void refreshTags()
    {
        // Repeats the lookups from the enum initializers on every full construction, so a changed
        // resource value or application type shows up in the tags once another GitHubInfo is
        // built.
        PROVIDER.IBM.setTag(EmResUtil.getString("IDS_IBM"));
        PROVIDER.COMMUNITY.setTag(EmResUtil.getString("IDS_COMMUNITY"));
        PROVIDER.BUSINESS_PARTNER.setTag(EmResUtil.getString("IDS_BUSINESS_PARTNER"));
        PROVIDER.PRIVATE.setTag(EmResUtil.getString("IDS_PRIVATE_EXTENSION"));

        LANGUAGE.R.setTag(EmResUtil.getString("IDK_LAN_R"));
        LANGUAGE.PYTHON2.setTag(EmResUtil.getString("IDK_LAN_PY2"));
        LANGUAGE.PYTHON3.setTag(EmResUtil.getString("IDK_LAN_PY3"));
        // The application type is checked again here, so NATIVE_PRODUCT follows the current type,
        // not the type at class initialization.
        LANGUAGE.NATIVE_PRODUCT.setTag(ExtensionManageUtil.getInstance().getAppType() == AppType.STATS ? EmResUtil.getString("IDS_STATS_SYNTAX") : EmResUtil.getString("IDS_LAN_NATIVE"));

        CATEGORY.ANALYSIS.setTag(EmResUtil.getString("IDS_ANALYSIS"));
        CATEGORY.DATA_MANIPULATION.setTag(EmResUtil.getString("IDS_DATA_MANIPULATION"));
        CATEGORY.GEOSPATIAL.setTag(EmResUtil.getString("IDS_GEOSPATIAL"));
        CATEGORY.PRESENTATION.setTag(EmResUtil.getString("IDS_PRESENTATION"));
        CATEGORY.WATSON.setTag(EmResUtil.getString("IDS_WATSON"));
        CATEGORY.VISUALIZATION.setTag(EmResUtil.getString("IDS_VISUALIZATION"));
        CATEGORY.UTILITY.setTag(EmResUtil.getString("IDS_UTILITY"));
        // Reset to the literal key to match its initializer, because DEVELOPMENT has no resource
        // string.
        CATEGORY.DEVELOPMENT.setTag(CAT_KEY_DEVELOPMENT);
    }
}
