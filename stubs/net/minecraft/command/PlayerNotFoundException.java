// Stand-in for the Minecraft 1.7 server: a command named no online player.
package net.minecraft.command;

public class PlayerNotFoundException extends RuntimeException {

	public PlayerNotFoundException()
	{
		super("Player not found");
	}
}
