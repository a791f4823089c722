import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Builds the command line for HSxmlMaker.jar from the three option panels and shows the child's
 * output and errors in the text area.
 */
public class ConsolePanel extends JPanel implements ActionListener
{

	private JButton execute;
	private JTextArea consoleOutput;
	private JScrollPane scrollPane;  //support for scrolling of the consoleOutput.
	private XMLMakerGUI parent;
	private JLabel lblSeeReadmetxtFor;

	public ConsolePanel()
	{
		Border thisBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Console Output");
		this.setBorder(thisBorder);
		// With a null layout, every child appears only where its setBounds call puts it.
		this.setLayout(null);

		//add in the executer button at the BOTTOM of the panel.
		execute = new JButton("Execute the Program");
		execute.setBounds(449, 674, 215, 25);
		execute.addActionListener(this);  //make it able to actually do something.
		this.add(execute);

		consoleOutput = new JTextArea();
		consoleOutput.setBounds(1, 1, 483, 634);
		consoleOutput.setColumns(80);
		consoleOutput.setEditable(false);
		consoleOutput.setLineWrap(true);
		consoleOutput.setWrapStyleWord(true);
		this.add(consoleOutput);

		//add ability to scroll to the output.
		scrollPane = new JScrollPane(consoleOutput);
		scrollPane.setBounds(12, 25, 652, 636);
		this.add(scrollPane);
		
		lblSeeReadmetxtFor = new JLabel("See Readme.txt for usage and how to create MatchLine files.");
		lblSeeReadmetxtFor.setBounds(22, 674, 415, 16);
		this.add(lblSeeReadmetxtFor);
		

	}
	
	/**
	 * Must be called before Execute is pressed, since actionPerformed reads parent without a null
	 * check.
	 */
	public void setParent(XMLMakerGUI parent)
	{
		this.parent = parent;
		System.out.println("setting parent");
	}

	/**
	 * Runs on the Swing event thread, so the window stays unresponsive until the child process has
	 * closed both streams.
	 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == execute)
		{
			// The command and each of its arguments, handed to the child as they are, spaces and
			// backslashes included.
			List<String> commandLine = new ArrayList<String>(Arrays.asList("java", "-jar", "HSxmlMaker.jar"));
			
			//add in for all options.
			// The path comes first, then the match line file, then the XML file.
			commandLine.add(parent.runOptions.path.getText());
			
			commandLine.add(parent.runOptions.matchLineFileName.getText());
			commandLine.add(parent.runOptions.xmlFileName.getText());
			if(!parent.runOptions.createFullList.getState())
				commandLine.add("-noFullList");
			if(!parent.runOptions.createGenres.getState())
				commandLine.add("-noGenres");
			if(!parent.runOptions.createMissingFile.getState())
				commandLine.add("-noMissingFile");

			if(parent.genreOptions.createMissingGames.getState())
				commandLine.add("-createMissing");
			
			if(parent.genreOptions.sort.getState())
			{
				commandLine.add("-sort");
				String sortKey = "";
				// The combo box holds only strings and starts at index 0, so the cast holds and
				// the item is never null.
				sortKey = (String)(parent.genreOptions.sortKey.getSelectedItem());
				commandLine.add(sortKey);
			}
			else
			{
				// When unchecked, an explicit value is sent instead of dropping the flag.
				commandLine.add("-sort");
				commandLine.add("false");
			}

			if(parent.genreOptions.numbered.getState())
			{
				commandLine.add("-numbered");
				// Descending numbering only takes effect when numbering itself is on.
				if(parent.genreOptions.numberedDesc.getState())
					commandLine.add("desc");
			}
			if(parent.matchLineOptions.noSeq.getState())
				commandLine.add("-noSeq");
			if (parent.matchLineOptions.noClones.getState())
				commandLine.add("-noClones");
			if(parent.matchLineOptions.noMatchClones.getState())
				commandLine.add("-noMatchClones");
			if(parent.matchLineOptions.loose.getState())
				commandLine.add("-loose");
			if(parent.matchLineOptions.strict.getState())
				commandLine.add("-strict");
			if(parent.matchLineOptions.any.getState())
				commandLine.add("-any");
			if(parent.matchLineOptions.regex.getState())
				commandLine.add("-regex");
			if(parent.matchLineOptions.unique.getState())
				commandLine.add("-unique");
			if(parent.matchLineOptions.matchGenre.getState())
			{
				commandLine.add("-genre");
				commandLine.add(parent.matchLineOptions.genre.getText());
			}
			if(parent.matchLineOptions.matchManufacturer.getState())
			{
				commandLine.add("-manufacturer");
				commandLine.add(parent.matchLineOptions.manufacturer.getText());
			}
			if(parent.matchLineOptions.year.getState())
			{
				commandLine.add("-year");
				commandLine.add(parent.matchLineOptions.minYear.getText() + "-" + parent.matchLineOptions.maxYear.getText());
			}
			
			String startProcessing = "";  //starting text for screen.
			
			//OK, now we've got the output information, try executing it.
			String command = String.join(" ", commandLine);
			
			startProcessing = "executing " + command + "\n";
			startProcessing += "in directory:" + System.getProperty("user.dir") + "\n";
			startProcessing += "Please wait...\n";
			System.out.println("executing: " + command);
			System.out.println("current working dir:" + System.getProperty("user.dir"));
			
			try
			{
			    Process child = Runtime.getRuntime().exec(commandLine.toArray(new String[0]));

			    BufferedReader stdInput = new BufferedReader(new InputStreamReader(child.getInputStream()));
			    BufferedReader stdError = new BufferedReader(new InputStreamReader(child.getErrorStream()));

			    // read the output from the command
			    String consoleOutput = "Executing command:\n";
			    consoleOutput += command + "\n\n";
			    consoleOutput += "Output:\n";
			    String s = "";
			    // Standard error is read on a second thread while standard output is read here, so
			    // that the child can't stall on a full pipe.
			    StringBuilder errors = new StringBuilder();
			    Thread errorReader = new Thread(() -> stdError.lines().forEach(line -> errors.append(line).append("\n")));
			    errorReader.start();
			    while ((s = stdInput.readLine()) != null)
			        consoleOutput += s + "\n";
			    consoleOutput += "\n";
	            consoleOutput += "Errors:\n";
			    errorReader.join();
			    consoleOutput += errors;
			    stdInput.close();
			    stdError.close();
	            
			    //update the output line with the results.
			    this.consoleOutput.setText(consoleOutput);
			    return;
			}
			catch (IOException | InterruptedException ex)
			{
			    // On failure the text area shows the command and the error, and the trace goes to the
			    // console.
			    this.consoleOutput.setText("Executing command:\n" + command + "\n\nFailed: " + ex + "\n");
			    ex.printStackTrace();
			}
		}
	}

}
