// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.main;

import com.google.gson.JsonElement;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import standin.WeavingClassLoader;

/**
 * The stand-in launcher: what Fabric Loader and Minecraft do for this mod. Run it with
 * {@code -Djava.system.class.loader=standin.WeavingClassLoader}, which weaves the mixins into the
 * stand-in Minecraft. Each line of standard input is typed into chat, then the client runs one
 * tick and one frame.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        final Minecraft minecraft = launch();
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            run(minecraft, line);
        }
    }

    /** Starts a client with the mod's {@code client} entrypoints, in a level with a few mobs near the player. */
    public static Minecraft launch() throws Exception {
        final Minecraft minecraft = new Minecraft();
        for (JsonElement entrypoint : WeavingClassLoader.modJson().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        final ClientPacketListener connection = new ClientPacketListener();
        minecraft.player = new LocalPlayer(connection, new Vec3(0, 64, 0));
        minecraft.player.addEffect(MobEffects.DARKNESS);
        minecraft.gameMode = new MultiPlayerGameMode(connection);
        minecraft.level = new ClientLevel();
        minecraft.level.addEntity(minecraft.player);
        minecraft.level.addEntity(new LivingEntity(new Vec3(0, 64, 5)));
        minecraft.level.addEntity(new LivingEntity(new Vec3(3, 64, 0)));
        minecraft.level.addEntity(new LivingEntity(new Vec3(10, 64, 10)));
        return minecraft;
    }

    /** A non-empty line is sent as chat, as when the player presses Enter; then a tick and a frame. */
    public static void run(Minecraft minecraft, String line) {
        if (!line.isEmpty()) {
            new ChatScreen().handleChatInput(line);
        }
        minecraft.tick();
        minecraft.gameRenderer.render(minecraft.getDeltaTracker());
    }
}
