// Stand-in for the Minecraft 1.7 server: the running server, whose console is a command sender.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;

public class MinecraftServer implements ICommandSender {

	private static MinecraftServer server;

	private final File folder;
	private final ICommandManager commandManager = new ServerCommandManager();
	private final ServerConfigurationManager playerList;

	/**
	 * Starts a server in folder with these players online.
	 */
	public MinecraftServer(File folder, String... players)
	{
		this.folder = folder;
		this.playerList = new ServerConfigurationManager(players);
		server = this;
	}

	/**
	 * The running server.
	 */
	public static MinecraftServer func_71276_C()
	{
		return server;
	}

	public ICommandManager func_71187_D()
	{
		return commandManager;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return playerList;
	}

	/**
	 * A file in the server's folder.
	 */
	public File func_71209_f(String name)
	{
		return new File(folder, name);
	}

	@Override
	public void sendMessage(String text)
	{
		System.out.println(text);
	}
}
