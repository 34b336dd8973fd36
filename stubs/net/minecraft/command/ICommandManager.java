// Stand-in for the Minecraft 1.7 server: runs the command lines that senders type.
package net.minecraft.command;

public interface ICommandManager {

	void executeCommand(ICommandSender sender, String line);
}
