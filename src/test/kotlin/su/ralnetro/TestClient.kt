package su.ralnetro

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.minecraft.client.main.Main

/** A client started as the stand-in launcher starts it, with the example addon loaded. */
class TestClient {
    val minecraft = Main.launch()
    val client = RalneTro.client

    /** Runs each line as the launcher does; gives what the stand-ins printed. */
    fun type(vararg lines: String): List<String> {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            lines.forEach { Main.run(minecraft, it) }
        } finally {
            System.setOut(out)
        }
        return buffer.toString().lines().filter { it.isNotEmpty() }
    }
}
