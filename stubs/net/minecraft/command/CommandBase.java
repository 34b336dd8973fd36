// Stand-in for the Minecraft 1.7 server: a command that the server's command manager runs.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class CommandBase {

	/**
	 * The name typed after the slash.
	 */
	public abstract String func_71517_b();

	/**
	 * How the command is typed.
	 */
	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_71515_b(ICommandSender sender, String[] args);

	/**
	 * The sender as a player. Throws PlayerNotFoundException when the sender is the console.
	 */
	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if(sender instanceof EntityPlayerMP)
			return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException();
	}
}
