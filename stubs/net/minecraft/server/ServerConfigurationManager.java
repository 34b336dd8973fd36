// Stand-in for the Minecraft 1.7 server: the online players.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class ServerConfigurationManager {

	private final Map<String, EntityPlayerMP> players = new HashMap<String, EntityPlayerMP>();

	public ServerConfigurationManager(String... names)
	{
		for(String name : names)
			players.put(name, new EntityPlayerMP(name));
	}

	/**
	 * Sends a chat message to everyone. The server console prints it.
	 */
	public void func_148539_a(ChatComponentText message)
	{
		System.out.println(message.getText());
	}

	/**
	 * The online player of that name, or null.
	 */
	public EntityPlayerMP func_72361_f(String name)
	{
		return players.get(name);
	}
}
