/*
 * Keeps a server-wide map from player display name to red or blu and an on/off flag, stores both
 * in the properties file TF2Teams.txt, and copies the flag by reflection into loaded mods whose
 * class names contain TF2SentryMod, TF2DispenserMod or TF2TeleporterMod. Once the server has
 * started it reads the file, pushes the flag out, and hands seven command objects to the command
 * manager. Those commands change the static map or flag and then call writeTeams, while
 * isPlayerInTeam answers lookups from the same state.
 */
package de.cytalor.TF2TeamAddon.common;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;

import de.cytalor.TF2TeamAddon.common.command.CommandBlu;
import de.cytalor.TF2TeamAddon.common.command.CommandDisableTeams;
import de.cytalor.TF2TeamAddon.common.command.CommandEnableTeams;
import de.cytalor.TF2TeamAddon.common.command.CommandPrintBluTeam;
import de.cytalor.TF2TeamAddon.common.command.CommandPrintRedTeam;
import de.cytalor.TF2TeamAddon.common.command.CommandRed;
import de.cytalor.TF2TeamAddon.common.command.CommandSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Properties;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.MinecraftServer;

@Mod(modid = "TF2TeamAddon", name = "TF2 TeamAddon", version = "1.7.2")
public class TF2TeamAddon{

	public static HashMap<String, String> teams = new HashMap<String, String>();
	/**
	 * Starts true, so the post-init updateMods pushes true to the other mods before the file has
	 * been read.
	 */
	public static boolean teamsEnabled = true;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event){

	}

	@Mod.EventHandler
	public void modsLoaded(FMLPostInitializationEvent event){
		updateMods();
	}

	private static void updateMods(){
		// Update other Mods
		try{
			// Class.toString gives "class " plus the qualified name, which the contains checks
			// search. setBoolean with a null target needs teamsEnabled to be a static boolean
			// field on the matched class; any exception ends the whole loop, so mods later in the
			// list are not updated in that pass.
			for(ModContainer mod : Loader.instance().getModList())
			{
				if(mod.getMod() == null) continue;
				Class<?> modClass = mod.getMod().getClass();
				String className = modClass.toString();
				if(className.contains("TF2SentryMod")){
					modClass.getDeclaredField("teamsEnabled").setBoolean(null, teamsEnabled);
				}
				else if(className.contains("TF2DispenserMod")){
					modClass.getDeclaredField("teamsEnabled").setBoolean(null, teamsEnabled);
				}
				else if(className.contains("TF2TeleporterMod")){
					modClass.getDeclaredField("teamsEnabled").setBoolean(null, teamsEnabled);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Mod.EventHandler
	public void serverStarted(FMLServerStartedEvent event) 
	{

		// readTeams comes first so that updateMods pushes the flag loaded from the file rather
		// than the default.
		readTeams();
		updateMods();

		ServerCommandManager manager = (ServerCommandManager) MinecraftServer.func_71276_C().func_71187_D();
		manager.func_71560_a(new CommandRed());
		manager.func_71560_a(new CommandBlu());
		manager.func_71560_a(new CommandSpec());
		manager.func_71560_a(new CommandDisableTeams());
		manager.func_71560_a(new CommandEnableTeams());

		manager.func_71560_a(new CommandPrintBluTeam());
		manager.func_71560_a(new CommandPrintRedTeam());
	}

	public static void updateTeams(boolean enabled){
		teamsEnabled = enabled;
		updateMods();
	}

	/**
	 * Example: with teams {p1=red}, isPlayerInTeam("p1", false) compares red with red and returns
	 * true, while blu=true returns false; unknown names and disabled teams always give false.
	 */
	public static boolean isPlayerInTeam(String user, boolean blu){
		if(!teamsEnabled) 
			return false;
		if(teams.containsKey(user)) {
			return teams.get(user).equals(blu?"blu":"red");
		} 
		return false;
	}

	public static String printTeams(String team){

		StringBuilder sb = new StringBuilder();

		sb.append(team.equals("RED") ? "\u00a74" : "\u00a79");
		sb.append("Team ").append(team).append(" : ");

		for(String name : teams.keySet()){
			if(teams.get(name).equals(team.toLowerCase()))
				sb.append(name).append(" ");
		}

		return sb.toString();
	}

	public static void readTeams(){
		try{
			Properties properties = new Properties();
			String path = getPath();
			try(FileInputStream in = new FileInputStream(path)){
				properties.load(in);
			}
			// Only the exact value false disables teams; a missing key or any other value enables
			// them.
			if(properties.getProperty("teamsEnabled") != null && properties.getProperty("teamsEnabled").equals("false")){
				teamsEnabled = false;
			} else {
				teamsEnabled = true;
			}
			// Only values red or blu are kept, so the teamsEnabled line normally drops out here;
			// entries are added to the current map without clearing it first.
			for (Object key : properties.keySet()) {
				if(properties.getProperty((String)key).equals("red")  || properties.getProperty((String)key).equals("blu")){
					teams.put((String)key, properties.getProperty((String)key));
				}
			}
		} catch (FileNotFoundException e) {
			// A missing file is created with defaults, and createTeams reads it again once they are
			// written.
			createTeams();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewrites the whole file from memory: FileOutputStream truncates it, then the flag and every
	 * map entry are stored, so lines not held in memory are lost.
	 */
	public static void writeTeams(){
		Properties properties = new Properties();
		String path = getPath();
		try {
			if(teamsEnabled){
				properties.setProperty("teamsEnabled", "true");
			} else {
				properties.setProperty("teamsEnabled", "false");
			}
			for(String key : teams.keySet()){
				properties.setProperty(key, teams.get(key));
			}
			try(FileOutputStream out = new FileOutputStream(path)){
				properties.store(out, "TF2 Teams");
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Creates the file if it is absent. The default flag is written only when the file is
	 * writable, and only then is the file reread.
	 */
	public static void createTeams(){
		Properties properties = new Properties();
		File file = new File(getPath());
		try{
			if(!file.exists())
				file.createNewFile();
			if(file.canWrite()){
				properties.setProperty("teamsEnabled", "true");
				try(FileOutputStream out = new FileOutputStream(file)){
					properties.store(out, "TF2 Teams");
				}
				readTeams();
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}

	private static String getPath() {
		MinecraftServer server = MinecraftServer.func_71276_C();
		// Concatenating with "" turns the result of func_71209_f into a String.
		return server.func_71209_f("/TF2Teams.txt") + "";
	}

}
