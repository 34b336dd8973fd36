// Stand-in for the Minecraft 1.7 server: a chat message.
package net.minecraft.util;

public class ChatComponentText {

	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}
}
