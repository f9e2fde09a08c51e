package com.qualara.java_client.ui.print.output;

/**
 * Class used to hold information in association with output items representing text.
 *
 */
public class TextPrintData extends PrintData {
	/**
	 * The renderer may be shared by several items. Each item shows only the page given by
	 * mTextRendererPage.
	 */
	private TextRenderer mRenderer;
	/**
	 * This is the page index inside the renderer, not the printed page number held in mPageIndex.
	 */
	private int mTextRendererPage;
	
	/**
	 * Returns text renderer containing text for this item.
	 * @return text renderer
	 */
	public TextRenderer getRenderer() {
		return mRenderer;
	}
	
	/**
	 * Sets text renderer for this object.
	 * @param renderer text renderer
	 */
	public void setRenderer(TextRenderer renderer) {
		this.mRenderer = renderer;
	}
	
	/**
	 * Returns the page within text renderer that corresponds to this item.
	 * @return page number
	 */
	public int getTextRendererPage() {
		return mTextRendererPage;
	}

	/**
	 * Sets textRenderer page number.
	 * @param page integer page number
	 */
	public void setTextRendererPage(int page) {
		this.mTextRendererPage = page;
	}
}
