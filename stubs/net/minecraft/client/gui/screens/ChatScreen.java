// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

/** The chat box: pressing Enter hands the typed line to {@link #handleChatInput}. */
public class ChatScreen {
    public void handleChatInput(String message) {
        Minecraft.getInstance().player.connection.sendChat(message);
    }
}
