/*
 * Looks up the DataStore protobuf ExtensionRegistry class once, when the class loads, and holds
 * it, or null when the class is absent.
 */
package unnamed;

public abstract class RegistryClassHolder {
   public static final Class<?> EXTENSION_REGISTRY_CLASS;

   static {
      Class<?> registryClass = null;
      try {
         registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         // the registry class is optional
      }

      EXTENSION_REGISTRY_CLASS = registryClass;
   }
}
