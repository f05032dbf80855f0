/*
 * Tests the render, darkness and chat hooks and the bus itself. Listeners are anonymous objects
 * whose EventHandler methods print or draw, so the order of the captured lines shows the order in
 * which events fired within a frame.
 */
package su.ralnetro

import net.minecraft.network.protocol.game.ServerboundAttackPacket
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import su.ralnetro.api.event.EventHandler
import su.ralnetro.api.event.events.player.ChatSendEvent
import su.ralnetro.api.event.events.render.DarknessEffectEvent
import su.ralnetro.api.event.events.render.PostRenderHandEvent
import su.ralnetro.api.event.events.render.Release2DEvent
import su.ralnetro.api.event.events.render.Render2DEvent
import su.ralnetro.api.event.events.render.RenderScreenEvent
import su.ralnetro.mixins.accessors.ServerboundAttackPacketAccessor

class EventsTest {
    private val test = TestClient()

    private val frame = object {
        @EventHandler
        fun onHand(event: PostRenderHandEvent) = println("hand")

        @EventHandler
        fun onRender2D(event: Render2DEvent) = event.extractor.drawString(test.minecraft.font, "overlay", 1, 2, -1)

        @EventHandler
        fun onScreen(event: RenderScreenEvent) = println("screen ${event.mouseX},${event.mouseY} ${event.partialTick}")

        @EventHandler
        fun onRelease(event: Release2DEvent) = println("released")
    }

    @Test
    fun guiRendererRunsOneExtraPassAfterTheHand() {
        test.client.events.subscribe(frame)
        val lines = test.type("").filterNot { it.startsWith("[gui] 'No darkness'") || it.startsWith("[gui] 'ticks") }
        // One frame gives the hand, then the screen pass with its mouse position and partial tick,
        // the 2D overlay, the release, and finally the lightmap at 0.45 with nothing cancelling.
        assertEquals(listOf("hand", "screen 50,30 0.5", "[gui] 'overlay' at 1,2", "released", "[lightmap] darkness scale 0.45"), lines)

        // Without a level Render2DEvent isn't fired, so the overlay and widget lines vanish while
        // the other events still fire.
        test.minecraft.level = null
        assertEquals(listOf("hand", "screen 50,30 0.5", "released", "[lightmap] darkness scale 0.45"), test.type(""))
    }

    @Test
    fun cancelledDarknessEventForcesScaleZero() {
        test.client.events.subscribe(object {
            @EventHandler
            fun onDarkness(event: DarknessEffectEvent) = event.cancel()
        })
        // One listener cancelling is enough to force the scale to 0.0.
        assertTrue("[lightmap] darkness scale 0.0" in test.type(""))
    }

    @Test
    fun accessorSetsTheFinalEntityId() {
        val packet = ServerboundAttackPacket(1)
        (packet as ServerboundAttackPacketAccessor).setEntityId(7)
        assertEquals(7, packet.entityId())
    }

    @Test
    fun cancelledChatEventIsNotSent() {
        val seen = mutableListOf<String>()
        test.client.events.subscribe(object {
            @EventHandler
            fun onChat(event: ChatSendEvent) {
                seen += event.message
                if (event.message == "secret") event.cancel()
            }
        })
        val lines = test.type("secret", "hello")
        assertEquals(listOf("secret", "hello"), seen)
        // Both messages reached the handler; only the uncancelled one went to the server.
        assertEquals(listOf("[server] chat hello"), lines.filter { it.startsWith("[server]") })
    }

    class Ping

    @Test
    fun busPostsToHandlersWhoseParameterAcceptsTheObject() {
        val received = mutableListOf<String>()
        val listener = object {
            @EventHandler
            fun onPing(ping: Ping) {
                received += "ping"
            }

            @EventHandler
            fun onAnything(any: Any) {
                received += "any"
            }

            // Not annotated, so never registered: plain never appears.
            fun notAHandler(ping: Ping) {
                received += "plain"
            }
        }
        val bus = test.client.events
        bus.subscribe(listener)
        bus.post(Ping())
        bus.post("text")
        bus.unsubscribe(listener)
        bus.post(Ping())
        // A Ping reaches onPing and onAnything in reflection order, which isn't fixed, hence
        // sorting the first two; the String reaches only onAnything; after unsubscribe nothing is
        // received.
        assertEquals(listOf("any", "ping", "any"), received.subList(0, 2).sorted() + received.drop(2))
    }
}
