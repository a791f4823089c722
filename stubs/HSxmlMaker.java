/**
 * Stand-in for HSxmlMaker.jar, the outside tool that ConsolePanel runs: it does none of the
 * tool's work and only prints each argument it receives, numbered, one to a line.
 */
public class HSxmlMaker
{
	public static void main(String[] args)
	{
		for(int i = 0; i < args.length; i++)
			System.out.println((i + 1) + ": " + args[i]);
	}
}
