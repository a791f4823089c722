import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Holds the three option panels, which ConsolePanel reads by field name.
 */
public class XMLMakerGUI extends JPanel
{
	
	RunLevelOptionsPanel runOptions;
	GenreLevelOptionsPanel genreOptions;
	MatchLineOptionsPanel matchLineOptions;
	public XMLMakerGUI()
	{
		// Option panels stack in the left column at y 13, 220 and 361, and the console fills the
		// right from x 480.
		this.setLayout(null);
		runOptions = new RunLevelOptionsPanel();
		runOptions.setBounds(12, 13, 455, 194);
		add(runOptions);
		
		matchLineOptions = new MatchLineOptionsPanel();
		matchLineOptions.setBounds(12, 361, 455, 370);
		add(matchLineOptions);
		
		genreOptions = new GenreLevelOptionsPanel();
		genreOptions.setBounds(12, 220, 455, 128);
		add(genreOptions);
		
		ConsolePanel consolePanel = new ConsolePanel();  //created last, since it reads the other option panels.
		consolePanel.setBounds(480, 13, 700, 718);
		add(consolePanel);
		//let the console read the option panels.
		consolePanel.setParent(this);
	}

	public static void main(String[] args)
	{
		JFrame frame = new JFrame("XML Maker");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//the null layout needs room for the console, which reaches x 1180 and y 731.
		frame.add(new XMLMakerGUI());
		frame.setSize(1210, 790);
		frame.setVisible(true);
	}
}
