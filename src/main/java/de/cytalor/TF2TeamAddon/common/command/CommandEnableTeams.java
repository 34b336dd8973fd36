/*
 * Turns teams back on with updateTeams(true), which sets the flag and pushes it to the other mods,
 * then sends a message.
 */
package de.cytalor.TF2TeamAddon.common.command;

import de.cytalor.TF2TeamAddon.common.TF2TeamAddon;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandEnableTeams extends CommandBase{

	@Override
	public String func_71517_b() 
	{
		return "enableteams";
	}

	@Override
	public String func_71518_a(ICommandSender player) 
	{
		return "/enableteams";
	}

	@Override
	public void func_71515_b(ICommandSender commandSender, String[] args) 
	{
		TF2TeamAddon.updateTeams(true);
		MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("Teams enabled"));
		// Saving writes teamsEnabled=true and keeps every stored team entry, since disabling does
		// not remove them.
		TF2TeamAddon.writeTeams();
	}

	/**
	 * Returns the player func_72361_f finds for the name, throwing PlayerNotFoundException when it
	 * finds none.
	 */
	protected EntityPlayer checkPlayer(String playerName)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_72361_f(playerName);

		if(player == null)
			throw new PlayerNotFoundException();
		else
			return player;
	}
}
