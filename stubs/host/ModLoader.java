// Stand-in for the game's launcher: defines each class child first, with the mod's mixins applied by Mixin.
package host;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends ClassLoader {
    private static IMixinTransformerFactory factory;
    private IMixinTransformer transformer;

    public ModLoader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Lookup is child-first: every class outside the java, jdk, sun and org packages, other
        // than ModLoader itself, is defined here, unlike ClassLoader's default parent-first
        // lookup.
        boolean own = findLoadedClass(name) == null && !name.matches("(java|jdk|sun|org)\\..*|host\\.ModLoader.*");
        InputStream in = own ? getResourceAsStream(name.replace('.', '/') + ".class") : null;
        if (in == null) return super.loadClass(name, resolve);
        if (transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("createtweaks.mixins.json");
            transformer = factory.createTransformer();
        }
        try (in) {
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) { throw new ClassNotFoundException(name, e); }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        private record Key(String name) implements IPropertyKey {}
        public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
        public String getName() { return "ModLoader"; }
        public boolean isValid() { return true; }
        public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
        /**
         * runTransformers is ignored: the node is read from the class file through the system
         * class loader, without any transformation.
         */
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { ClassNode node = new ClassNode(); new ClassReader(name).accept(node, ClassReader.EXPAND_FRAMES); return node; }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
    }
}
