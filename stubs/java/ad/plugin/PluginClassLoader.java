// Stand-in for the host ad SDK's plug-in class loader (ad.plugin.PluginClassLoader), a dex class
// loader over the plug-in jar. On the JVM the plug-in's classes are compiled into the app, so it
// finds them on the app's own class path through its parent; the dex path is not read.
package ad.plugin;

public class PluginClassLoader extends ClassLoader {
    public PluginClassLoader(String dexPath, String optimizedDir, String libraryPath, ClassLoader parent) {
        super(parent);
    }
}
