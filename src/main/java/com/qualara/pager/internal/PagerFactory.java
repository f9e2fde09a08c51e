package com.qualara.pager.internal;

import com.qualara.configsys.Config;
import com.qualara.configsys.ConfigConfiguration;
import com.qualara.language.I18nText;
import com.qualara.pager.Copyright;
import com.qualara.pager.Pager;
import com.qualara.pager.spi.SortPageProvider;

import java.util.Comparator;

/**
 * Factory class for creating the public Pager implementation.
 */
@Copyright  (value  =
    "\r\n\r\n" +
    "Licensed Materials - Property of Example\r\n\r\n" +
    "Example SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
    "by GSA ADP\r\n" +
    "Schedule Contract with Example Corp.\r\n\r\n")
public class PagerFactory
	{

	private Config m_config = null;
	
	public PagerFactory()
		{
		// The no-argument form builds its own ConfigConfiguration for each factory.
		m_config = new ConfigConfiguration();
		}
    /**
     * Constructor connecting a configuration.
     * 
     * @param config Configuration handed to the created pagers' providers.
     */
	public PagerFactory(Config config)
		{
		m_config = config;
		}
	
	/**
	 * Create a Pager instance
	 * 
	 * @param sortPageProvider Internal pageable provider implementation
	 * @param i18nText internationalisation text provider
	 * @param comparator Comparator used for generic comparison of objects 
	 * @return the Pager
	 */
	public Pager create(SortPageProvider sortPageProvider, I18nText i18nText, Comparator<?> comparator)
		{
		// The provider's configuration is replaced on every create, so a provider shared between
		// factories ends up with the last factory's config.
		sortPageProvider.setConfig(m_config);
		PagerImpl pager = new PagerImpl(sortPageProvider, i18nText, comparator);
		return pager;
		}
	}
