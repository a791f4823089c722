/*
 * Builds the whole window, fills its three required text fields, presses the Execute button and
 * reads back the console text to check the command line the GUI builds. Buttons and the console
 * are found by a depth-first walk of the component tree, not by field access. The expected output
 * assumes the run tool echoes each argument as "n: value", one per line.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/**
 * Presses Execute on the whole window and reads the console; runs where the stand-in HSxmlMaker.jar
 * was built.
 */
public class ConsolePanelTest
{
	/**
	 * Rebuilt before every test, so checkbox changes made in one test never carry into another.
	 */
	private XMLMakerGUI gui;

	@Before
	public void setUp()
	{
		gui = new XMLMakerGUI();
		// Fixed placeholders make every expected command start with "PATH MATCHLINE XML".
		gui.runOptions.path.setText("PATH");
		gui.runOptions.matchLineFileName.setText("MATCHLINE");
		gui.runOptions.xmlFileName.setText("XML");
	}

	//press Execute and return the console text.
	private String execute()
	{
		((JButton)find(gui, c -> c instanceof JButton && "Execute the Program".equals(((JButton)c).getText()))).doClick();
		// Takes the first JTextArea in depth-first order, so this relies on the console being the
		// first text area in the tree.
		return ((JTextArea)find(gui, c -> c instanceof JTextArea)).getText();
	}

	//the arguments of the command shown in the console.
	private String options()
	{
		// Index 1 skips the "Executing command:" header line that comes before the command.
		String command = execute().split("\n")[1];
		assertTrue(command.startsWith("java -jar HSxmlMaker.jar "));
		return command.substring("java -jar HSxmlMaker.jar ".length());
	}

	/**
	 * Pre-order search that returns the first match, testing a container itself before its
	 * children; returns null when nothing matches.
	 */
	private static Component find(Container container, Predicate<Component> match)
	{
		for(Component child : container.getComponents())
		{
			if(match.test(child))
				return child;
			if(child instanceof Container)
			{
				Component found = find((Container)child, match);
				if(found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void executeShowsCommandAndToolOutput()
	{
		//a path with a space and a trailing backslash reaches the tool as one argument, as it is.
		gui.runOptions.path.setText("C:\\my games\\");
		String text = execute();
		// Even with no option changed, the default "-sort DESCR" is appended after the three
		// required arguments.
		assertTrue(text, text.startsWith("Executing command:\njava -jar HSxmlMaker.jar C:\\my games\\ MATCHLINE XML -sort DESCR\n\n"));
		assertTrue(text, text.contains("\nOutput:\n1: C:\\my games\\\n2: MATCHLINE\n3: XML\n4: -sort\n5: DESCR\n\nErrors:\n"));
	}

	@Test
	public void runLevelOptions()
	{
		gui.runOptions.createFullList.setState(false);
		assertEquals("PATH MATCHLINE XML -noFullList -sort DESCR", options());
		// Each box is restored before the next is cleared, so exactly one "-no..." switch appears
		// in each command.
		gui.runOptions.createFullList.setState(true);
		gui.runOptions.createGenres.setState(false);
		assertEquals("PATH MATCHLINE XML -noGenres -sort DESCR", options());
		gui.runOptions.createGenres.setState(true);
		gui.runOptions.createMissingFile.setState(false);
		assertEquals("PATH MATCHLINE XML -noMissingFile -sort DESCR", options());
	}

	@Test
	public void genreLevelOptions()
	{
		gui.genreOptions.sort.setState(false);
		gui.genreOptions.numberedDesc.setState(true);
		// With sorting off, "-sort false" is sent and numberedDesc alone adds nothing; it shows up
		// only once numbered is also on, as "-numbered desc".
		assertEquals("PATH MATCHLINE XML -sort false", options());
		gui.genreOptions.sort.setState(true);
		gui.genreOptions.sortKey.setSelectedItem("YEAR");
		gui.genreOptions.numbered.setState(true);
		gui.genreOptions.createMissingGames.setState(true);
		assertEquals("PATH MATCHLINE XML -createMissing -sort YEAR -numbered desc", options());
	}

	@Test
	public void matchLineOptionsEachSendTheirSwitch()
	{
		MatchLineOptionsPanel match = gui.matchLineOptions;
		for(Checkbox box : new Checkbox[] { match.noSeq, match.noClones, match.noMatchClones, match.loose, match.strict, match.any, match.regex, match.unique, match.matchGenre, match.matchManufacturer, match.year })
			box.setState(true);
		match.genre.setText("Shooter");
		match.manufacturer.setText("Acme");
		match.minYear.setText("1980");
		match.maxYear.setText("1989");
		// Switches come out in a fixed order, and the year bounds are joined with a hyphen into a
		// single argument.
		assertEquals("PATH MATCHLINE XML -sort DESCR -noSeq -noClones -noMatchClones -loose -strict -any -regex -unique -genre Shooter -manufacturer Acme -year 1980-1989", options());
	}
}
