/*
 * Sends a line listing every name stored as blu, built by printTeams, then rewrites the file from
 * memory.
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

public class CommandPrintBluTeam extends CommandBase{

	@Override
	public String func_71517_b() 
	{
		return "bluteam";
	}

	@Override
	public String func_71518_a(ICommandSender player) 
	{
		return "/bluteam";
	}

	@Override
	public void func_71515_b(ICommandSender commandSender, String[] args) 
	{
		MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText(TF2TeamAddon.printTeams("BLU")));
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
