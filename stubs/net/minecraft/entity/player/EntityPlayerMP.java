// Stand-in for the Minecraft 1.7 server: an online player, who can type commands.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender {

	public EntityPlayerMP(String name)
	{
		super(name);
	}

	@Override
	public void sendMessage(String text)
	{
		System.out.println("(to " + getDisplayName() + ") " + text);
	}
}
