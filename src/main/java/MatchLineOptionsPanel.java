/*
 * Holds the match-line options that ConsolePanel turns into flags when it builds the command line.
 * Each checked box adds its own flag. Genre, manufacturer and the year range also send the text of
 * their fields after the flag, but only when their checkbox is set. Every component sits at fixed
 * bounds.
 */
import java.awt.Checkbox;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

class MatchLineOptionsPanel extends JPanel
{
	Checkbox noSeq;
	Checkbox noClones;
	Checkbox noMatchClones;
	Checkbox loose;  //substitute '.*' for spaces
	Checkbox strict;  //no leading/trailing '.*' in the regex
	Checkbox any;
	Checkbox regex;
	Checkbox matchGenre;
	/**
	 * Its text is sent as it stands after -genre, so an empty field still adds an empty argument.
	 */
	JTextField genre;
	Checkbox matchManufacturer;
	JFormattedTextField manufacturer;
	Checkbox year;
	/**
	 * minYear and maxYear are joined with a hyphen into one argument after -year, so 1980 and 1989
	 * give 1980-1989.
	 */
	JTextField minYear;
	JTextField maxYear;
	Checkbox unique;
	JLabel label;

	public MatchLineOptionsPanel()
	{
		Border thisBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Match Line-Level Options");
		this.setBorder(thisBorder);

		noSeq = new Checkbox("Do not match sequels", false);
		noSeq.setBounds(10, 23, 146, 24);

		noClones = new Checkbox("If match on clone, include parent only", false);
		noClones.setBounds(10, 51, 281, 24);

		noMatchClones = new Checkbox("Do not match clones at all", false);
		noMatchClones.setBounds(10, 81, 171, 24);

		loose = new Checkbox("Loose regex matches - sub '.*' for ' '", false);
		loose.setBounds(10, 112, 224, 24);

		strict = new Checkbox("strict regex matches - no trail/lead '.*'", false);
		strict.setBounds(10, 142, 234, 24);

		any = new Checkbox("Any - match regex if any keyword matches", false);
		any.setBounds(10, 172, 267, 24);

		unique = new Checkbox("Unique - only match 'best' match", false);
		unique.setBounds(10, 232, 208, 24);

		regex = new Checkbox("Match against all games", false);
		regex.setBounds(10, 202, 161, 24);

		matchGenre = new Checkbox("Match against genre", false);
		matchGenre.setBounds(10, 262, 137, 24);

		genre = new JFormattedTextField();
		genre.setBounds(154, 262, 281, 22);
		genre.setColumns(25);
		
		matchManufacturer = new Checkbox("Match against manufacturer", false);
		matchManufacturer.setBounds(10, 292, 180, 24);
		manufacturer = new JFormattedTextField();
		manufacturer.setBounds(198, 292, 237, 22);
		manufacturer.setColumns(25);
		
		year = new Checkbox("Match against release year", false);
		year.setBounds(10, 322, 176, 24);
		minYear = new JTextField();
		minYear.setBounds(198, 324, 50, 22);
		minYear.setColumns(4);
		maxYear = new JTextField();
		maxYear.setBounds(266, 324, 50, 22);
		maxYear.setColumns(4);
		// Without the null layout, the panel's default flow layout would replace the bounds set
		// above.
		this.setLayout(null);
		this.add(noSeq);
		this.add(noClones);
		this.add(noMatchClones);
		this.add(loose);
		this.add(strict);
		this.add(any);
		this.add(unique);
		this.add(regex);
		this.add(matchGenre);
		this.add(genre);
		this.add(matchManufacturer);
		this.add(manufacturer);
		this.add(year);
		this.add(minYear);
		this.add(maxYear);
		// Fills the 17-pixel gap between minYear, which ends at x 248, and maxYear, which starts
		// at x 266.
		label = new JLabel("-");
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setBounds(248, 327, 17, 16);
		this.add(label);
	}
}
