// Example that does the part of FML and the dedicated server: it loads the mod, fires its events
// and hands the lines typed on standard input to the registered commands.
package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;

import de.cytalor.TF2TeamAddon.common.TF2TeamAddon;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ExampleServer {

	/**
	 * Starts a server in folder with these players online, loads the mod beside TF2SentryMod and
	 * fires the mod's events in FML's order.
	 */
	public static MinecraftServer start(File folder, String... players)
	{
		MinecraftServer server = new MinecraftServer(folder, players);
		TF2TeamAddon mod = new TF2TeamAddon();
		Loader.instance().getModList().clear();
		Loader.instance().getModList().addAll(Arrays.asList(new ModContainer(mod), new ModContainer(new TF2SentryMod())));
		mod.preInit(new FMLPreInitializationEvent());
		mod.load(new FMLInitializationEvent());
		mod.modsLoaded(new FMLPostInitializationEvent());
		mod.serverStarted(new FMLServerStartedEvent());
		return server;
	}

	/**
	 * "/command args" is typed at the console, "NAME /command args" by the online player NAME.
	 */
	public static void type(MinecraftServer server, String line)
	{
		if(line.startsWith("/")) {
			server.func_71187_D().executeCommand(server, line);
			return;
		}
		String[] words = line.split(" ", 2);
		EntityPlayerMP player = server.func_71203_ab().func_72361_f(words[0]);
		if(player == null || words.length < 2)
			System.out.println("Type /command at the console, or NAME /command for an online player");
		else
			server.func_71187_D().executeCommand(player, words[1]);
	}

	/**
	 * The working directory is the server's folder, and the arguments name the online players.
	 */
	public static void main(String[] args) throws IOException
	{
		MinecraftServer server = start(new File("."), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; )
			type(server, line);
	}
}
