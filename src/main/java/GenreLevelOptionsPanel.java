/*
 * Holds the genre-level options that ConsolePanel reads when it builds the command line, placed at
 * fixed bounds under a null layout.
 */
import java.awt.Checkbox;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.Border;

class GenreLevelOptionsPanel extends JPanel
{
	Checkbox createMissingGames;
	Checkbox sort;
	JComboBox<String> sortKey;
	Checkbox numbered;
	Checkbox numberedDesc;

	public GenreLevelOptionsPanel()
	{
		Border thisBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Genre-Level Options");
		this.setBorder(thisBorder);

		createMissingGames = new Checkbox("Create Game XML where no match found.", false);
		createMissingGames.setBounds(10, 26, 260, 24);

		// Checked by default, so ConsolePanel sends -sort with the chosen key; unchecked, it sends
		// -sort false.
		sort = new Checkbox("Sort Output Lists.", true);
		sort.setBounds(10, 86, 122, 24);

		String[] sortKeys = { "DESCR", "GENRE", "MANUFACTURER", "YEAR", "NAME", "RATING" };
		numbered = new Checkbox("Number Lists", false);
		numbered.setBounds(10, 56, 96, 24);

		// Read only when numbered is checked, and then it appends desc after -numbered.
		numberedDesc = new Checkbox("Descending numbers", false);
		numberedDesc.setBounds(112, 56, 141, 24);
		this.setLayout(null);
		this.add(createMissingGames);
		this.add(sort);
		this.add(numbered);
		sortKey = new JComboBox<String>(sortKeys);
		sortKey.setBounds(138, 88, 123, 22);
		sortKey.setSelectedIndex(0);

		this.add(sortKey);
		this.add(numberedDesc);
	}
}
