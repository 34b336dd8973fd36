/*
 * Takes a player out of both teams by removing their map entry, sends a message naming the team
 * left when there was one, then saves the file.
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

public class CommandSpec extends CommandBase{

	@Override
	public String func_71517_b() 
	{
		return "spec";
	}

	@Override
	public String func_71518_a(ICommandSender player) 
	{
		return "/spec [player]";
	}

	@Override
	public void func_71515_b(ICommandSender commandSender, String[] args) 
	{
		// With an argument, the name must match a player found by func_72361_f, or
		// PlayerNotFoundException is thrown; with none, the sender is passed to func_71521_c.
		EntityPlayer target = ((args.length >= 1) ? checkPlayer(args[0]) : func_71521_c(commandSender));

		// The message uses the stored lowercase value, for example "p1 leaves team red"; a player
		// with no entry gets no message.
		if(TF2TeamAddon.teams.get(target.getDisplayName()) != null){
			MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText(target.getDisplayName() + " leaves team " + TF2TeamAddon.teams.get(target.getDisplayName())));
		}

		// Removing an absent key changes nothing, but writeTeams still rewrites the file.
		TF2TeamAddon.teams.remove(target.getDisplayName());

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
