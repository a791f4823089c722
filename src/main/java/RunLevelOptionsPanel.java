import java.awt.Checkbox;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * The Run-Level options for the program.
 *
 */
class RunLevelOptionsPanel extends JPanel
{
	/**
	 * Both list boxes default to checked, and clearing one adds -noFullList or -noGenres.
	 */
	Checkbox createFullList;
	Checkbox createGenres;
	Checkbox createMissingFile;
	/**
	 * Path, match line file and XML file are sent in that order as the first three
	 * arguments, whatever their order on screen.
	 */
	JTextField path;
	JTextField xmlFileName;
	JTextField matchLineFileName;

	public RunLevelOptionsPanel()
	{
		//define the startup panel
		Border thisBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Run-Level Options");
		this.setBorder(thisBorder);

		//create the actual checkboxes for each of the run-level options.
		createFullList = new Checkbox("Create Full List", true);
		createFullList.setBounds(10, 156, 107, 24);

		createGenres = new Checkbox("Create Genre Lists", true);
		createGenres.setBounds(153, 156, 128, 24);
		
		createMissingFile = new Checkbox("Create Missing File", true);
		createMissingFile.setBounds(309, 156, 131, 24);
		
		// With a null layout, components appear only where setBounds puts them.
		this.setLayout(null);
		this.add(createFullList);
		this.add(createGenres);
		this.add(createMissingFile);
		
		path = new JTextField();
		path.setBounds(131, 37, 265, 22);
		this.add(path);
		path.setColumns(10);
		
		JLabel lblMasterXmlList = new JLabel("Master XML List");
		lblMasterXmlList.setBounds(12, 75, 107, 16);
		this.add(lblMasterXmlList);
		
		JLabel lblMatchLineFile = new JLabel("Match Line File");
		lblMatchLineFile.setBounds(12, 109, 105, 16);
		this.add(lblMatchLineFile);
		
		JLabel lblPath = new JLabel("Path");
		lblPath.setBounds(12, 40, 107, 16);
		this.add(lblPath);
		
		xmlFileName = new JTextField();
		xmlFileName.setBounds(131, 72, 265, 22);
		this.add(xmlFileName);
		xmlFileName.setColumns(10);
		
		matchLineFileName = new JTextField();
		matchLineFileName.setBounds(131, 106, 265, 22);
		this.add(matchLineFileName);
		matchLineFileName.setColumns(10);
	}
}
