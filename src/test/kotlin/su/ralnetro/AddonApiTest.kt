/*
 * Tests the addon API on a fully launched client with the example addon loaded, typing lines
 * through TestClient and filtering the printed output by prefix. As the expected call orders show,
 * each typed line is handled as chat before that line's player tick and frame, so a blank line is
 * just one tick and one frame.
 */
package su.ralnetro

import com.example.addon.FaceTargetRotation
import com.example.addon.NoDarknessModule
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.phys.Vec3
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import su.ralnetro.api.addon.feature.AddonAuraRotation
import su.ralnetro.api.addon.feature.AddonModule
import su.ralnetro.api.addon.feature.AddonWidget
import su.ralnetro.api.addon.feature.AddonWidgetContext
import su.ralnetro.api.addon.feature.Rotation

class AddonApiTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own launched client.
     */
    private val test = TestClient()
    private val client = test.client

    enum class Mode { FAST, SLOW }

    class Counter : AddonModule("counter", aliases = listOf("c")) {
        val calls = mutableListOf<String>()
        val flag by setting("flag", false)
        val count by setting("count", 5, 0..10)
        val speed by setting("speed", 0.5f, 0f..1f)
        val name by setting("name", "a")
        val mode by setting("mode", Mode.FAST)

        override fun onEnable() { calls += "enable" }
        override fun onDisable() { calls += "disable" }
        override fun onPlayerUpdate() { calls += "update" }
    }

    @Test
    fun addonFoundByServiceLoaderReachesTheRegistry() {
        assertNotNull(client.category("misc"))
        assertNotNull(client.category("combat"))
        assertEquals("example-render", client.category("example")!!.subCategories.single().id)
        assertNotNull(client.subCategory("example-render"))
        // Lookups keep the two levels apart: a sub-category id is not a category, and a category
        // id is not a sub-category.
        assertNull(client.category("example-render"))
        assertNull(client.subCategory("misc"))
        assertTrue(client.module("nd") is NoDarknessModule)
        assertTrue(client.auraRotations.single() is FaceTargetRotation)
        // Enabling the example module logs through its logger, and the same line's frame reports a
        // darkness scale of 0.0.
        assertEquals(listOf("[ExampleAddon/INFO] darkness off", "[lightmap] darkness scale 0.0"),
            test.type(".toggle nodarkness").filter { it.startsWith("[lightmap]") || it.startsWith("[ExampleAddon") })
    }

    @Test
    fun toggleCallsEnableAndDisableAndTicksReachEnabledModules() {
        val counter = Counter()
        client.registerModule(counter)
        // The first blank line ticks while the module is off; ".toggle c" enables it by alias and
        // its tick updates; the next blank line updates again; ".toggle counter" disables it
        // before its tick; the last blank line adds nothing.
        test.type("", ".toggle c", "", ".toggle counter", "")
        assertEquals(listOf("enable", "update", "update", "disable"), counter.calls)
        assertEquals(listOf("[chat] Usage: .toggle <module>", "[chat] Unknown module: x"),
            test.type(".toggle", ".toggle x").filter { it.startsWith("[chat]") })
    }

    @Test
    fun setReadsEachKindAndRefusesBadValues() {
        val counter = Counter()
        client.registerModule(counter)
        val chat = test.type(
            ".set counter flag true", ".set counter count 10", ".set counter speed 0.25", ".set counter name b c", ".set counter mode SLOW",
            ".set counter count 11", ".set counter speed -1", ".set counter count x", ".set counter flag yes", ".set counter mode MEDIUM",
            ".set counter nothing 1", ".set nobody flag true", ".set counter flag"
        ).filter { it.startsWith("[chat]") }.map { it.removePrefix("[chat] ") }
        // count 11 and speed -1 fall outside their ranges, which print as floats; x is no int, yes
        // is no strict boolean, MEDIUM is no Mode; the last command has only two arguments.
        assertEquals(listOf(
            "flag = true", "count = 10", "speed = 0.25", "name = b c", "mode = SLOW",
            "count must be within 0.0..10.0", "speed must be within 0.0..1.0", "Cannot read 'x' as INT",
            "Cannot read 'yes' as BOOLEAN", "Cannot read 'MEDIUM' as ENUM",
            "Unknown setting: nothing", "Unknown module or widget: nobody", "Usage: .set <module or widget> <setting> <value>"
        ), chat)
        assertEquals(listOf(true, 10, 0.25f, "b c", Mode.SLOW), listOf(counter.flag, counter.count, counter.speed, counter.name, counter.mode))
        // Widget settings are found by widget id, here the example's ticks widget.
        assertEquals("[chat] style = BRACKETS", test.type(".set ticks style BRACKETS").first())
    }

    @Test
    fun commandsAreDispatchedByNameOrAliasAndNeverSent() {
        assertEquals(listOf("[chat] Hello, a b!", "[chat] Hello, player!", "[chat] Unknown command: nope", "[server] chat hi"),
            test.type(".hello a b", ".hi", ".nope", "hi").filter { it.startsWith("[chat]") || it.startsWith("[server]") })
    }

    class Lines(id: String, private val lines: Int, private val height: Float) : AddonWidget(id) {
        private var updates = 0

        override fun update() {
            updates++
        }

        override fun render(context: AddonWidgetContext) {
            repeat(lines) { context.drawSingleLine("$id $updates") }
            context.setBounds(40f, height)
        }
    }

    @Test
    fun widgetsStackDownTheLeftEdgeInRegistrationOrder() {
        client.registerWidget(Lines("tall", 1, 30f))
        client.registerWidget(Lines("short", 3, 5f))
        // The example widget draws at 0 and 9 with bounds 20, so tall starts at 20; its bounds of
        // 30 beat its one line, so short starts at 50; short's three lines beat its bounds of 5
        // and land at 50, 59 and 68.
        assertEquals(listOf("'No darkness' at 0,0", "'ticks on: 0' at 0,9", "'tall 1' at 0,20", "'short 1' at 0,50", "'short 1' at 0,59", "'short 1' at 0,68"),
            test.type("").filter { it.startsWith("[gui]") }.map { it.removePrefix("[gui] ") })
    }

    @Test
    fun auraTurnsToTheNearestEntityInRangeAndAttacksOnFullCooldown() {
        val asked = mutableListOf<String>()
        // Registered after the example's rotation, so the aura uses this last one.
        client.registerAuraRotation(object : AddonAuraRotation() {
            override fun getRotation(target: Entity, currentRotation: Rotation, attackTick: Boolean): Rotation {
                asked += "${target.position().x} $currentRotation $attackTick"
                return Rotation(currentRotation.yaw + 1, 5f)
            }

            override fun getPoint(target: Entity) = target.position()
        })
        // This dead entity at x=1 must be skipped; only the target at x=3 is ever asked about.
        test.minecraft.level.addEntity(LivingEntity(Vec3(1.0, 64.0, 0.0)).apply { setHealth(0f) })
        val lines = test.type(*Array(10) { "" }, ".toggle aura", "")
        // Ten idle ticks fill the cooldown, so the toggle line's tick attacks; the next tick has
        // attackTick false and sees the yaw 1 and pitch 5 this rotation set.
        assertEquals(listOf("3.0 Rotation(yaw=0.0, pitch=0.0) true", "3.0 Rotation(yaw=1.0, pitch=5.0) false"), asked)
        assertEquals(2f, test.minecraft.player.yRot)
        val target = test.minecraft.level.entitiesForRendering().first { it.position().x == 3.0 }
        assertEquals(listOf("[server] attack entity ${target.id}"), lines.filter { it.startsWith("[server]") })

        // At range 2 the target at x=3 is out of reach, so ten more ticks ask nothing.
        test.type(".set aura range 2", *Array(10) { "" })
        assertEquals(2, asked.size)
        // With no rotation registered the aura returns at its first line: no turning and no
        // attack, even back in range.
        client.auraRotations.clear()
        test.type(".set aura range 4")
        assertTrue(test.type(*Array(11) { "" }).none { it.startsWith("[server]") })
        assertEquals(2f, test.minecraft.player.yRot)
    }
}
