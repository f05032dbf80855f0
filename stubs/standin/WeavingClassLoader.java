// Stand-in launcher part (Fabric Loader's role): weaves the real Mixin into classes as they load.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * The system class loader of the launcher and the tests. Every class read from a directory of the
 * class path (the stand-in Minecraft, the mod, the example addon, the tests) is defined here
 * through Mixin's transformer, with the mixin configs that {@code fabric.mod.json} names; classes
 * from jars and this package come from the parent.
 */
public final class WeavingClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public WeavingClassLoader(ClassLoader parent) {
        super(parent);
    }

    public static JsonObject modJson() {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            final Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            final URL url = name.startsWith("standin.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !"file".equals(url.getProtocol())) {
                return super.loadClass(name, resolve);
            }
            try (InputStream in = url.openStream()) {
                final byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            MixinBootstrap.init();
            for (JsonElement config : modJson().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            try {
                final Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transformer = MixinService.transformerFactory.createTransformer();
        }
        return transformer;
    }
}
