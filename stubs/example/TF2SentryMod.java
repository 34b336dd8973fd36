// Stand-in for another mod that the server loads beside TF2TeamAddon: TF2TeamAddon sets its
// teamsEnabled.
package example;

public class TF2SentryMod {

	public static boolean teamsEnabled;
}
