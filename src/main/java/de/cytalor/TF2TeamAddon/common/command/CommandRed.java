/*
 * Puts a player into the red team of the shared map, sends a message about it, and saves the file.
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

public class CommandRed extends CommandBase {

	@Override
	public String func_71517_b() 
	{
		return "red";
	}

	@Override
	public String func_71518_a(ICommandSender player) 
	{
		return "/red [player]";
	}

	@Override
	public void func_71515_b(ICommandSender commandSender, String[] args) 
	{
		// With an argument, the name must match a player found by func_72361_f, or
		// PlayerNotFoundException is thrown; with none, the sender is passed to func_71521_c.
		// Extra arguments are ignored.
		EntityPlayer target = ((args.length >= 1) ? checkPlayer(args[0]) : func_71521_c(commandSender));
		// put replaces any earlier entry, so a player stored as blu moves straight to red.
		TF2TeamAddon.teams.put(target.getDisplayName(), "red");

		MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText(target.getDisplayName() + " joins team RED"));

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
