// Stand-in for the Minecraft 1.7 server: who typed a command, the server console or a player.
package net.minecraft.command;

public interface ICommandSender {

	void sendMessage(String text);
}
