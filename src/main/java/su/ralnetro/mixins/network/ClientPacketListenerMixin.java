/*
 * Runs at the head of the client's sendChat, so every outgoing chat line is posted as
 * ChatSendEvent before vanilla code sees it; cancellable = true lets a cancel skip the rest of
 * sendChat.
 */
package su.ralnetro.mixins.network;

import net.minecraft.client.multiplayer.ClientPacketListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ralnetro.api.event.events.player.ChatSendEvent;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {
    @Inject(method = "sendChat", at = @At("HEAD"), cancellable = true)
    private void ralnetro$sendChat(String message, CallbackInfo ci) {
        // A cancelled message, such as a client command, never reaches the server.
        if (ChatSendEvent.INSTANCE.call(message)) {
            ci.cancel();
        }
    }
}
