// Stand-in for the Minecraft 1.7 server: the server's registered commands.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ServerCommandManager implements ICommandManager {

	private final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();

	public void func_71560_a(CommandBase command)
	{
		commands.put(command.func_71517_b(), command);
	}

	/**
	 * Runs a line such as "/red Alice". An unknown command, or a player who is not found, ends
	 * as a message to the sender.
	 */
	@Override
	public void executeCommand(ICommandSender sender, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		CommandBase command = commands.get(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		try {
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		} catch (PlayerNotFoundException e) {
			sender.sendMessage(e.getMessage() + ", usage: " + command.func_71518_a(sender));
		}
	}
}
