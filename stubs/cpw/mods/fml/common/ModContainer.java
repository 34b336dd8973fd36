// Stand-in for Forge Mod Loader (FML): one loaded mod.
package cpw.mods.fml.common;

public class ModContainer {

	private final Object mod;

	public ModContainer(Object mod)
	{
		this.mod = mod;
	}

	/**
	 * The mod's instance, or null.
	 */
	public Object getMod()
	{
		return mod;
	}
}
