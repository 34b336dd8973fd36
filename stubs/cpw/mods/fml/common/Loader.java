// Stand-in for Forge Mod Loader (FML): holds the loaded mods.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {

	private static final Loader INSTANCE = new Loader();

	private final List<ModContainer> mods = new ArrayList<ModContainer>();

	public static Loader instance()
	{
		return INSTANCE;
	}

	public List<ModContainer> getModList()
	{
		return mods;
	}
}
