// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.gui.components;

/** The player's chat: prints each line it is given. */
public class ChatComponent {
    public void addMessage(String message) {
        System.out.println("[chat] " + message);
    }
}
