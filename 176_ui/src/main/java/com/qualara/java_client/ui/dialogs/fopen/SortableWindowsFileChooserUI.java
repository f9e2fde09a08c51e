package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.sun.java.swing.plaf.windows.WindowsFileChooserUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicDirectoryModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class SortableWindowsFileChooserUI extends WindowsFileChooserUI
{
	// Constants for Windows Details columns.
	private static final int WIN_DETAILS_COLUMN_FILENAME = 0;
	private static final int WIN_DETAILS_COLUMN_FILESIZE = 1;
	private static final int WIN_DETAILS_COLUMN_FILETYPE = 2;
	private static final int WIN_DETAILS_COLUMN_FILEDATE = 3;
	private static final int WIN_DETAILS_COLUMN_FILEATTR = 4;

	// Constants for Linux Details columns. The purpose of these constants is,
	// in lieu of using literals, to make the Linux Details columns compatible
	// with the WINDOWS Details columns.
	private static final int LINUX_DETAILS_COLUMN_FILENAME = 0;
	private static final int LINUX_DETAILS_COLUMN_FILESIZE = 1;
	private static final int LINUX_DETAILS_COLUMN_FILEDATE = 2;

	// State information for each column of the Details view.
	private static FileDetailsColumn[] fFileDetailsColumns = null;

	private DirectoryModel model;

	public SortableWindowsFileChooserUI(final JFileChooser b)
	{
		super(b);

		// Linux shows three columns (name, size, date) where Windows shows five. The literals 1 to
		// 3 match DO_FILENAME_SORT, DO_FILESIZE_SORT and DO_FILEDATE_SORT.
		if (OSCheck.getOSType().equals(OSInfo.OSType.LINUX))
		{
			fFileDetailsColumns = new FileDetailsColumn[] {
					new FileDetailsColumn(LINUX_DETAILS_COLUMN_FILENAME, true, 1),
					new FileDetailsColumn(LINUX_DETAILS_COLUMN_FILESIZE, true, 2),
					new FileDetailsColumn(LINUX_DETAILS_COLUMN_FILEDATE, true, 3)
			};
		}
		else
		{
			fFileDetailsColumns = new FileDetailsColumn[] {
					new FileDetailsColumn(WIN_DETAILS_COLUMN_FILENAME, true, FileDetailsColumn.DO_FILENAME_SORT),
					new FileDetailsColumn(WIN_DETAILS_COLUMN_FILESIZE, true, FileDetailsColumn.DO_FILESIZE_SORT),
					new FileDetailsColumn(WIN_DETAILS_COLUMN_FILETYPE, false, FileDetailsColumn.NO_SORT),
					new FileDetailsColumn(WIN_DETAILS_COLUMN_FILEDATE, true, FileDetailsColumn.DO_FILEDATE_SORT),
					new FileDetailsColumn(WIN_DETAILS_COLUMN_FILEATTR, false, FileDetailsColumn.NO_SORT)
			};
		}
	}//End Constructor

	/**
	 * Replaces the parent's model so that directory listings go through the sorting model below.
	 */
	@Override
	protected final void createModel()
	{
		model = new DirectoryModel(getFileChooser());
	}

	@Override
	public final BasicDirectoryModel getModel()
	{
		return model;
	}

	@Override
	protected final JPanel createDetailsView(final JFileChooser chooser)
	{
		// Call the parent method.
		JPanel mainPanel = super.createDetailsView(chooser);

		// Add functionality to the Details view's table header.
		final JTable table = findJTable(mainPanel.getComponents());
		if (table != null)
		{
			JTableHeader header = table.getTableHeader();
			// This cast relies on this renderer staying the default; the click handler later casts
			// it back.
			header.setDefaultRenderer(new FileDetailsTableHeaderRenderer());

			// Turn off column re-ordering.
			header.setReorderingAllowed(false);

			header.addMouseListener(new MouseAdapter()
			{
				// Toggle sort order on this click.
				@Override
				public void mouseClicked(MouseEvent e)
				{
					// Double-clicking a column header causes Java to sort
					// the details view. Thus, we're ignoring
					// multiple-clicks.
					if (e.getClickCount() > 1)
					{
						return;
					}

					e.consume();

					int columnSelected = table.getTableHeader().columnAtPoint(e.getPoint());
					// Guards against clicks outside any column, which give -1, and against columns
					// with no sort routine.
					if (columnSelected >= 0 && columnSelected < fFileDetailsColumns.length
							&& fFileDetailsColumns[columnSelected].isSortable())
					{
						((FileDetailsTableHeaderRenderer) table.getTableHeader().getDefaultRenderer())
								.setSortedColumn(columnSelected);
						// Each click flips the direction, even when switching to a different
						// column.
						model.sort(columnSelected, table);

						// Record the state of the sort widget, so that the
						// header will be repainted the next time the
						// directory is selected and displayed. Why the
						// directory? At this point, the header will
						// have already been repainted, properly.
						fFileDetailsColumns[columnSelected].setSortSequenceAscending(model
								.isSortSequenceAcsending());
					}
				}
			});
		}
		return mainPanel;
	}//End createDetailsView

	/**
	 * Returns the first JTable found in depth-first order, or null if there is none.
	 */
	private static final JTable findJTable(Component[] components)
	{
		for (Component component : components)
		{
			if (component instanceof JTable)
			{
				return ((JTable) component);
			}
			else if (component instanceof java.awt.Container)
			{
				JTable t = findJTable(((Container) component).getComponents());
				if (t != null)
				{
					return t;
				}
			}
		}
		return null;
	}//End findJTable

	private class FileDetailsTableHeaderRenderer implements TableCellRenderer
	{
		private JPanel mRenderer = new JPanel(new BorderLayout(0, 0));
		private JLabel mTextRenderer = new JLabel();
		private int fSortedColumnNumber = -1; // Initialize to something invalid.

		public FileDetailsTableHeaderRenderer()
		{
			mRenderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			mTextRenderer.setHorizontalTextPosition(SwingConstants.LEADING);
			mTextRenderer.setHorizontalAlignment(SwingConstants.CENTER);
			mRenderer.add(mTextRenderer, BorderLayout.CENTER);
		}

		// Set the column whose header will be decorated with a sort indicator.
		public void setSortedColumn(int sortedColumnNumber)
		{
			fSortedColumnNumber = sortedColumnNumber;
		}

		public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column
		)
		{
			if (table != null)
			{
				// Only the column last clicked gets an arrow. Its direction comes from the column
				// state saved after the click.
				if (fSortedColumnNumber == column)
				{
					boolean ascending = fFileDetailsColumns[column].isSortSequenceAscending();
					mTextRenderer.setIcon(new ImageIcon(ascending ?
							ResUtil.getImageResource("sortasc.gif") : ResUtil.getImageResource("sortdesc.gif")));
				}
				else
				{
					mTextRenderer.setIcon(null);
				}
			}
			// Assumes a non-null header value.
			mTextRenderer.setText(value.toString());
			return mRenderer;
		}
	} // End FileDetailsTableHeaderRenderer

	private static final class DirectoryModel extends BasicDirectoryModel
	{
		private int fSelectedColumn          = 0;
		private boolean fSortSequenceAscending = true;

		DirectoryModel(final JFileChooser filechooser)
		{
			super(filechooser);
		}

		/**
		 * @return the column number for the currently selected column of the
		 *         file details View.
		 */
		protected int getSelectedColumn()
		{
			return fSelectedColumn;
		}

		/**
		 * @return true if the sort sequence is 'ascending', false if it is
		 *         'descending'.
		 */
		protected boolean isSortSequenceAcsending()
		{
			return fSortSequenceAscending;
		}

		/**
		 * Invert the order of the sort. Save the column that is being sorted.
		 */
		protected final void sort(final int selectedColumn, JTable table)
		{
			// Flips the direction before the cache reload, so the re-read listing is sorted in the
			// new direction.
			fSelectedColumn = selectedColumn;
			fSortSequenceAscending = !fSortSequenceAscending;

			table.getTableHeader().repaint();
			// Reloads the directory, which calls sort(Vector) with the updated column and
			// direction.
			validateFileCache();
		}

		@SuppressWarnings("unchecked")
		@Override
		protected final void sort(final Vector<? extends File> v)
		{
			Collections.sort((Vector<File>) v, new Comparator<Object>()
			{
				public int compare(Object o1, Object o2)
				{
					// Size and date start with larger values ordering first (-1). The final block
					// negates this when ascending, so ascending puts the smallest or oldest first.
					int result = 1;
					File file1 = (File) o1;
					File file2 = (File) o2;

					switch (fFileDetailsColumns[fSelectedColumn].getSortRoutine())
					{
						case FileDetailsColumn.DO_FILENAME_SORT:

							// Return the sorted result here instead of modifying the value of result.
							if (fSortSequenceAscending)
							{
								return file1.getName().compareToIgnoreCase(file2.getName());
							}
							else
							{
								// Name sort returns here so that it skips the inversion below,
								// which is applied only to size and date.
								return -1 * (file1.getName().compareToIgnoreCase(file2.getName()));
							}
						case FileDetailsColumn.DO_FILESIZE_SORT:
							if (file1.length() > file2.length())
							{
								result = -1;
							}
							else if (file1.length() == file2.length())
							{
								result = 0;
							}
							break;

						case FileDetailsColumn.DO_FILEDATE_SORT:
							if (file1.lastModified() > file2.lastModified())
							{
								result = -1;
							}
							else if (file1.lastModified() == file2.lastModified())
							{
								result = 0;
							}
							break;

						case FileDetailsColumn.NO_SORT:
						// Unsortable columns leave result at 1 for every pair. The comparator then
						// gives no consistent order.
						default: // Won't happen.
					}// End switch

					// Invert the sort, if dealing with any column other than the file name column.
					if (fSortSequenceAscending)
					{
						result = -1 * result;
					}
					return result;
				}// End compare
			});
		}// End sort
	}// End DirectoryModel
}//End SortableWindowsFileChooserUI
