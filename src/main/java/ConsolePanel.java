import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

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
			String optionsLine = "";
			
			//add in for all options.
			optionsLine = parent.runOptions.path.getText();
			//a trailing backslash would escape the closing quote, so double it.
			if(optionsLine.matches(".*\\\\"))
				optionsLine += "\\";
			// Each argument starts with a space. The path is quoted first, then the match line
			// file, then the XML file; e.g. a path of C:\games\ is sent as "C:\games\\".
			optionsLine = " \"" + optionsLine + "\"";
			
			optionsLine += " \"" + parent.runOptions.matchLineFileName.getText() + "\"";
			optionsLine += " \"" + parent.runOptions.xmlFileName.getText() + "\"";
			if(!parent.runOptions.createFullList.getState())
				optionsLine += " -noFullList";
			if(!parent.runOptions.createGenres.getState())
				optionsLine += " -noGenres";
			if(!parent.runOptions.createMissingFile.getState())
				optionsLine += " -noMissingFile";

			if(parent.genreOptions.createMissingGames.getState())
				optionsLine += " -createMissing";
			
			if(parent.genreOptions.sort.getState())
			{
				optionsLine += " -sort";
				String sortKey = "";
				// The combo box holds only strings and starts at index 0, so the cast holds and
				// the item is never null.
				sortKey = (String)(parent.genreOptions.sortKey.getSelectedItem());
				optionsLine += " " + sortKey;
			}
			else
			{
				// When unchecked, an explicit value is sent instead of dropping the flag.
				optionsLine += " -sort false";
			}

			if(parent.genreOptions.numbered.getState())
			{
				optionsLine += " -numbered";
				// Descending numbering only takes effect when numbering itself is on.
				if(parent.genreOptions.numberedDesc.getState())
					optionsLine += " desc";
			}
			if(parent.matchLineOptions.noSeq.getState())
				optionsLine += " -noSeq";
			if (parent.matchLineOptions.noClones.getState())
				optionsLine += " -noClones";
			if(parent.matchLineOptions.noMatchClones.getState())
				optionsLine += " -noMatchClones";
			if(parent.matchLineOptions.loose.getState())
				optionsLine += " -loose";
			if(parent.matchLineOptions.strict.getState())
				optionsLine += " -strict";
			if(parent.matchLineOptions.any.getState())
				optionsLine += " -any";
			if(parent.matchLineOptions.regex.getState())
				optionsLine += " -regex";
			if(parent.matchLineOptions.unique.getState())
				optionsLine += " -unique";
			if(parent.matchLineOptions.matchGenre.getState())
				optionsLine += " -genre " + parent.matchLineOptions.genre.getText();
			if(parent.matchLineOptions.matchManufacturer.getState())
				optionsLine += " -manufacturer " + parent.matchLineOptions.manufacturer.getText();
			if(parent.matchLineOptions.year.getState())
				optionsLine += " -year " + parent.matchLineOptions.minYear.getText() + "-" + parent.matchLineOptions.maxYear.getText();
			
			String startProcessing = "";  //starting text for screen.
			
			//OK, now we've got the output information, try executing it.
			String command = "java -jar HSxmlMaker.jar" + optionsLine;
			
			startProcessing = "executing " + command + "\n";
			startProcessing += "in directory:" + System.getProperty("user.dir") + "\n";
			startProcessing += "Please wait...\n";
			System.out.println("executing: " + command);
			System.out.println("current working dir:" + System.getProperty("user.dir"));
			
			try
			{
			    Process child = Runtime.getRuntime().exec(command);

			    BufferedReader stdInput = new BufferedReader(new InputStreamReader(child.getInputStream()));
			    BufferedReader stdError = new BufferedReader(new InputStreamReader(child.getErrorStream()));

			    // read the output from the command
			    String consoleOutput = "Executing command:\n";
			    consoleOutput += command + "\n\n";
			    consoleOutput += "Output:\n";
			    String s = "";
			    // Standard output is read to its end before standard error is read at all.
			    while ((s = stdInput.readLine()) != null)
			        consoleOutput += s + "\n";
			    consoleOutput += "\n";
	            consoleOutput += "Errors:\n";
			    while ((s = stdError.readLine()) != null)
			        consoleOutput += s + "\n";
	            
			    //update the output line with the results.
			    this.consoleOutput.setText(consoleOutput);
			    return;
			}
			catch (IOException ex)
			{
			    // On failure the text area keeps its previous text, and the trace goes only to the
			    // console.
			    ex.printStackTrace();
			}
		}
	}

}
