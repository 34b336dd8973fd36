// Stand-in for the Minecraft 1.7 server: a player.
package net.minecraft.entity.player;

public class EntityPlayer {

	private final String name;

	public EntityPlayer(String name)
	{
		this.name = name;
	}

	public String getDisplayName()
	{
		return name;
	}
}
